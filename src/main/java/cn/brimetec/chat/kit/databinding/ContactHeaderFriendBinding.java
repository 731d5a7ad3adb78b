/*
 * Typed binding for contact_header_friend. NoVariableBinding supplies the whole flag and rebind
 * cycle, so the constructor only forwards its arguments.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for contact_header_friend, which declares no variables.
 */
public abstract class ContactHeaderFriendBinding extends NoVariableBinding {
    protected ContactHeaderFriendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
