/*
 * Binds fragment_wallet to a WalletViewModel. Dirty bits record why a rebind is needed: 0x1 means
 * model.balance changed, 0x2 means a new model was set, and 0x4 means a full invalidate.
 * executeBindings takes and clears the bits under the lock. It then reruns only the parts whose
 * mask they hit: the balance text for 0x7, and the list adapter for 0x6.
 */
package com.mirono.chatlallghgl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows model.balance, observed in local field 0, and puts model.adapter on the list.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding {
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView balanceTextView;
    @NonNull
    private final RecyclerView listView;

    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * mapBindings collects three views in layout order: 0 the root, 1 the balance text and 2 the
     * list.
     */
    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which is used for observing model.balance.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags that data binding left on the views lets these views be reused without
        // being taken for unbound layouts.
        this.rootLayout.setTag(null);
        this.balanceTextView = (TextView) bindings[1];
        this.balanceTextView.setTag(null);
        this.listView = (RecyclerView) bindings[2];
        this.listView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x4, which is inside both masks in executeBindings, so every part binds again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits.
            return dirtyFlags != 0;
        }
    }

    /**
     * Slot 0 is model.balance; any change to it rebinds the balance text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                // Sets only 0x1, so a balance update reruns the text (0x7) but not the adapter
                // (0x6 & 0x1 is 0).
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3 is the name "model" in BrIds of DataBinderMapperImpl.
     */
    @Override
    public void setModel(@Nullable cn.brimetec.chat.app.models.WalletViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x2 is in both masks, so a new model rebinds the text and the adapter.
            dirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's "model" property know it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setModel((cn.brimetec.chat.app.models.WalletViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.brimetec.chat.app.models.WalletViewModel model = this.model;
        if ((dirtyFlags & 0x7L) != 0) {
            // read model.balance
            ObservableField<String> modelBalance = model != null ? model.balance : null;
            // Moves slot 0's observation to the current balance field; a null field leaves nothing
            // observed.
            updateRegistration(0, modelBalance);
            // With no model or no balance field, the text is set to null.
            TextViewBindingAdapter.setText(this.balanceTextView, modelBalance != null ? modelBalance.get() : null);
        }
        // A balance-only change (0x1) skips this, so the list adapter is not reset on each balance
        // update.
        if ((dirtyFlags & 0x6L) != 0) {
            // read model.adapter
            this.listView.setAdapter(model != null ? model.adapter : null);
        }
    }
}
