package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.beans.ItemBean;

/**
 * Binding for the item layout; it holds an ItemBean that no view reads.
 */
public abstract class ItemBinding extends ViewDataBinding {
    @Bindable
    protected ItemBean mItem;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ItemBean item);

    @Nullable
    public ItemBean getItem() {
        return mItem;
    }
}
