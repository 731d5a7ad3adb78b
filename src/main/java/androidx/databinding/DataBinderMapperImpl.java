package androidx.databinding;

/**
 * What the data-binding compiler generates in an app: DataBindingUtil creates it by name. It merges the
 * app's mapper, which brings the kit's and the base adapters' through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mirono.chatlallghgl.DataBinderMapperImpl());
    }
}
