/*
 * Finds the eight views of item_card once and hands them to the base class, but binds no data, so
 * a rebind only clears its dirty flag.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public class ItemCardBindingImpl extends ItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id, into slots 1 to 7 of the eight-slot array; slot 0 is the
        // root LinearLayout. The constructor passes these slots in the base class's parameter
        // order, not slot order.
        sViewsWithIds.put(R.id.categoryTextView, 1);
        sViewsWithIds.put(R.id.contactLinearLayout, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.portraitImageView, 4);
        sViewsWithIds.put(R.id.nameTextView, 5);
        sViewsWithIds.put(R.id.descTextView, 6);
        sViewsWithIds.put(R.id.dividerLine, 7);
    }

    private long mDirtyFlags = -1L;

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (CheckBox) bindings[3],
                (LinearLayout) bindings[2],
                (TextView) bindings[6],
                (View) bindings[7],
                (TextView) bindings[5],
                (ImageView) bindings[4],
                (LinearLayout) bindings[0]);
        // this.root is the LinearLayout from slot 0; its binding tag is cleared now that the view
        // has been found.
        this.root.setTag(null);
        this.setRootTag(root);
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
            // Bit 1 is the only flag; it marks the binding as pending until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and stores nothing; this binding has no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
