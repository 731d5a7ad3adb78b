package cn.brimetec.chat.kit.adapter.bindingadapter;

/**
 * A row of a BindingAdapter: its layout, whose binding gets the row as BR.item.
 */
public interface BindingAdapterItem {
    int getViewType();
}
