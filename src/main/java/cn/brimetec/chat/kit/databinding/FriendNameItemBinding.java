/*
 * Abstract binding for friend_name_item. It exposes the public LinearLayout field ll and holds one
 * bindable FriendNameBeanItem, which subclasses store through setItem.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.beans.FriendNameBeanItem;

/**
 * Binding for friend_name_item: a friend-group name with its edit and delete icons.
 */
public abstract class FriendNameItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;

    @Bindable
    protected FriendNameBeanItem mItem;

    /**
     * ll is supplied by the subclass constructor, which takes it from the inflated layout.
     */
    protected FriendNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
    }

    public abstract void setItem(@Nullable FriendNameBeanItem item);

    @Nullable
    public FriendNameBeanItem getItem() {
        return mItem;
    }
}
