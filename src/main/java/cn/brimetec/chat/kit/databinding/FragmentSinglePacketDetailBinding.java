/*
 * Typed binding for fragment_single_packet_detail. NoVariableBinding supplies the whole flag and
 * rebind cycle, so the constructor only forwards its arguments.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_single_packet_detail, which declares no variables.
 */
public abstract class FragmentSinglePacketDetailBinding extends NoVariableBinding {
    protected FragmentSinglePacketDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
