/*
 * Supplies the shared dirty-flag cycle for bindings with nothing to bind. Construction clears the
 * root's tag, sets the flag and requests a pass, and each pass just zeroes the flag. setVariable
 * and onFieldChange both return false, so no variable id is accepted and no field change triggers
 * a rebind.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts declare no variables and bind no views: a pass only clears the
 * dirty flag.
 */
public abstract class NoVariableBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    protected NoVariableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because the only kind of change is a full refresh.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
