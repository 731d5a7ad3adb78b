/*
 * Finds the root and three child views of item_header once, gives the children to the base class
 * and binds no data, so each rebind only resets the dirty flag.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        // Ids map to slots 1 to 3 of a four-slot array; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.icon, 3);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The base constructor takes icon, subtitle and title, so the slots go in reverse order:
        // 3, 2, 1.
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the sole flag; it stays set, and hasPendingBindings returns true, until
            // executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
