/*
 * A concrete binding for the same layout that holds no data variables. Construction maps the views
 * by id into an array, hands them to the parent constructor, and marks the binding dirty.
 * executeBindings then only clears that flag, because no view receives data. hasPendingBindings
 * and invalidateAll share mDirtyFlags under this object's lock.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public class ContactHeaderOrganizationBindingImpl extends ContactHeaderOrganizationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so 4 slots cover the root and these three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNewFriend, 1);
        sViewsWithIds.put(R.id.ivNewFriend, 2);
        sViewsWithIds.put(R.id.nameTextView, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts as -1, with every bit set, so a fresh binding reports pending bindings until its
     * first execution.
     */
    private long mDirtyFlags = -1L;


    public ContactHeaderOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as accepted even though this binding has no variable fields to store it
        // in.
        return true;
    }


    private ContactHeaderOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag and then records this binding on the root, so a later bind call on
        // the same view can find it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules its first execution.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
