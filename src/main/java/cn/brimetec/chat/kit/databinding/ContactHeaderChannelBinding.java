/*
 * Typed binding for contact_header_channel. NoVariableBinding supplies the whole flag and rebind
 * cycle, so the constructor only forwards its arguments.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for contact_header_channel, which declares no variables.
 */
public abstract class ContactHeaderChannelBinding extends NoVariableBinding {
    protected ContactHeaderChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
