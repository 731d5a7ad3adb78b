/*
 * Abstract binding for friend_group_list that holds one bindable FriendNameGroupViewModel.
 * FriendGroupListBindingImpl implements setModel, and inflate builds the binding for this layout
 * through DataBindingUtil.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.models.FriendNameGroupViewModel;

/**
 * Binding for friend_group_list: the list of friend-group names of a FriendNameGroupViewModel.
 */
public abstract class FriendGroupListBinding extends ViewDataBinding {
    @Bindable
    protected FriendNameGroupViewModel mModel;

    /**
     * _localFieldCount is the number of observed fields. FriendGroupListBindingImpl passes 0
     * because the model is not observed.
     */
    protected FriendGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FriendGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when DataBindingUtil maps this layout to a subclass of this type.
        return (FriendGroupListBinding) DataBindingUtil.inflate(inflater, R.layout.friend_group_list, root, attachToRoot);
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable FriendNameGroupViewModel model);

    @Nullable
    public FriendNameGroupViewModel getModel() {
        return mModel;
    }
}
