/*
 * Puts a FriendNameGroupViewModel's adapter field onto the layout's RecyclerView. setModel sets a
 * dirty bit and requests a rebind. executeBindings reads and clears the flags under the lock, and
 * assigns the adapter when either the model bit or the full-refresh bit is set. The model is not
 * observed, so reassigning model.adapter shows up only after setModel or invalidateAll.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.models.FriendNameGroupViewModel;

/**
 * Puts the model's adapter on the list.
 */
public class FriendGroupListBindingImpl extends FriendGroupListBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    private long mDirtyFlags = -1L;

    public FriendGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the RecyclerView at 1. No views are listed by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FriendGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x1 marks a new model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than model is rejected.
        if (BR.model == variableId) {
            setModel((FriendNameGroupViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable FriendNameGroupViewModel Model) {
        // No observation is registered, so only this call or invalidateAll refreshes the list.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendNameGroupViewModel model = mModel;
        // 0x3 covers both bits. For example, after setModel the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the adapter is replaced. A null model sets it to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.adapter
            mboundView1.setAdapter(model != null ? model.adapter : null);
        }
    }
}
