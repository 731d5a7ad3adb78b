/*
 * Concrete class for the abstract binding, adding no behaviour; the constructor passes the
 * component and root view up to NoVariableBinding.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSinglePacketDetailBindingImpl extends FragmentSinglePacketDetailBinding {
    public FragmentSinglePacketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
