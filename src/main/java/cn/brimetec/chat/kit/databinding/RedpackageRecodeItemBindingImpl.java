/*
 * Concrete class for the abstract binding with no added behaviour; the component and root view go
 * straight up to NoVariableBinding.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RedpackageRecodeItemBindingImpl extends RedpackageRecodeItemBinding {
    public RedpackageRecodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
