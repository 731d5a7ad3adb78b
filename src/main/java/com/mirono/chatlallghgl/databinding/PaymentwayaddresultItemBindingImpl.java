/*
 * Binds one PaymentWayAddResultBean to a row. No fields are observed, so only setItem or
 * invalidateAll triggers a rebind. Bit 0x1 means a new item and 0x2 means a full invalidate.
 * executeBindings clears the bits and, on either bit, rewrites both texts and both click listeners
 * from the current item.
 */
package com.mirono.chatlallghgl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.brimetec.chat.app.beans.PaymentWayAddResultBean;

/**
 * Shows the way's name and account number; the row calls itemClick and the delete word calls delete.
 */
public class PaymentwayaddresultItemBindingImpl extends PaymentwayaddresultItemBinding {
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView wayNameTextView;
    @NonNull
    private final TextView accountNumberTextView;
    @NonNull
    private final TextView deleteTextView;

    // dirty flag
    private long dirtyFlags = -1L;

    public PaymentwayaddresultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views in layout order: root, way name, account number and delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PaymentwayaddresultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: changes made inside the bean after it is set are not shown until
        // setItem is called again.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wayNameTextView = (TextView) bindings[1];
        this.wayNameTextView.setTag(null);
        this.accountNumberTextView = (TextView) bindings[2];
        this.accountNumberTextView.setTag(null);
        this.deleteTextView = (TextView) bindings[3];
        this.deleteTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside the 0x3 mask, so everything binds again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can need a rebind.
        return false;
    }

    /**
     * Id 1 is the name "item" in BrIds of DataBinderMapperImpl.
     */
    @Override
    public void setItem(@Nullable PaymentWayAddResultBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the "item" property change to observers of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false, since "item" is this layout's only variable.
        if (1 == variableId) {
            setItem((PaymentWayAddResultBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taken and cleared under the lock so a setItem during binding schedules another pass.
            this.dirtyFlags = 0;
        }
        PaymentWayAddResultBean item = this.item;
        // Either a new item (0x1) or a full invalidate (0x2) rebinds all four views together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.wayNameTextView, item != null ? item.getWayName() : null);
            TextViewBindingAdapter.setText(this.accountNumberTextView, item != null ? item.getAccountNumber() : null);
            // A null item removes both click listeners.
            this.rootLayout.setOnClickListener(item != null ? item::itemClick : null);
            // The method references capture the item being bound, so a later setItem replaces both
            // listeners; the clicked View is passed to the bean.
            this.deleteTextView.setOnClickListener(item != null ? item::delete : null);
        }
    }
}
