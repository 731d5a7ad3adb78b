/*
 * Typed binding for redpackage_recode_item. NoVariableBinding supplies the whole flag and rebind
 * cycle, so the constructor only forwards its arguments.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for redpackage_recode_item, which declares no variables.
 */
public abstract class RedpackageRecodeItemBinding extends NoVariableBinding {
    protected RedpackageRecodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
