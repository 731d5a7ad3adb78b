/*
 * Exposes the icon, subtitle and title views of the item_header layout and the static ways to
 * create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_header, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The bind methods wrap a view that is already inflated
 * from that layout.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The views are stored as given; the View root and localFieldCount go only to ViewDataBinding.
     */
    protected ItemHeaderBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                AppCompatImageView icon,
                                TextView subtitle,
                                TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // attachToRoot decides whether the inflated view joins the given parent, which may be
        // null.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // Null parent with attachToRoot false: the returned binding's root view is detached.
        return (ItemHeaderBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_header,
                null,
                false,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
        return (ItemHeaderBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_header,
                root,
                attachToRoot,
                bindingComponent);
    }

    public static ItemHeaderBinding bind(@NonNull View view) {
        // Uses the default binding component for a view already inflated from item_header.
        return bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderBinding bind(@NonNull View view,
                                         @Nullable Object bindingComponent) {
        // Hands the item_header layout id to ViewDataBinding.bind and casts its result to this
        // type.
        return (ItemHeaderBinding) bind(bindingComponent,
                view,
                R.layout.item_header);
    }
}
