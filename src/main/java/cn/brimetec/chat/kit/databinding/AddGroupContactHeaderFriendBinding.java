/*
 * Typed binding for add_group_contact_header_friend. All dirty-flag and rebind handling comes from
 * NoVariableBinding, so the constructor only passes its arguments on.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for add_group_contact_header_friend, which declares no variables.
 */
public abstract class AddGroupContactHeaderFriendBinding extends NoVariableBinding {
    protected AddGroupContactHeaderFriendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
