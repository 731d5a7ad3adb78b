/*
 * Concrete class for the abstract binding with no added behaviour; the constructor hands both
 * arguments to NoVariableBinding.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ContactHeaderGroupBindingImpl extends ContactHeaderGroupBinding {
    public ContactHeaderGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
