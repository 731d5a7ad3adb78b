/*
 * A concrete binding for add_tixian_item that connects one click listener on the root LinearLayout
 * to the bound tixian.TixianItemModel. setModel and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and when
 * either bit is set, attaches a listener that forwards clicks to model.onItemClick, or removes the
 * listener if the model is null. The model is not observed, so only another setModel or
 * invalidateAll refreshes the row.
 */
package com.mirono.chatlallghgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddTixianItemBindingImpl extends AddTixianItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl clickListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "RedundantArrayCreation"})
    public AddTixianItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AddTixianItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no model property is registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag once the mapping is done, so the view's tag is free for other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass run with the full-invalidation bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone means "rebind everything", which
                // executeBindings handles through its 0x3 mask the same way it handles a model
                // change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so a nonzero dirtyFlags is the only source of pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 nothing is observed.
        return false;
    }

    @Override
    public void setModel(@Nullable tixian.TixianItemModel Model) {
        this.model = Model;
        synchronized(this) {
            // Example: a fresh binding holds 0x2. After setModel it holds 0x3 until
            // executeBindings clears it to 0.
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is also the only id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // If variable is not a TixianItemModel, this cast throws ClassCastException.
            setModel((tixian.TixianItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setModel that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        tixian.TixianItemModel model = this.model;
        OnClickListenerImpl modelViewOnClickAndroidViewViewOnClickListener = null;
        // One listener object is reused across passes and pointed at the current model, so a
        // rebind does not allocate a new one.
        if (((dirtyFlags & 0x3L) != 0) && (model != null)) {
            modelViewOnClickAndroidViewViewOnClickListener = this.clickListener;
            if (modelViewOnClickAndroidViewViewOnClickListener == null) {
                modelViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.clickListener = modelViewOnClickAndroidViewViewOnClickListener;
            }
            modelViewOnClickAndroidViewViewOnClickListener = modelViewOnClickAndroidViewViewOnClickListener.withValue(model);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This also runs when model is null, and passing null removes any earlier listener
            // from the root.
            this.rootLayout.setOnClickListener(modelViewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private tixian.TixianItemModel model;
        public OnClickListenerImpl withValue(tixian.TixianItemModel value) {
            this.model = value;
            // Returns itself so the call can be chained. A null value returns null, which
            // setOnClickListener treats as removing the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model here is whatever withValue stored last. The clicked view is passed
            // straight through.
            this.model.onItemClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
