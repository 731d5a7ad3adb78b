/*
 * Binds one pinned-message ResultBean to a row. executeBindings writes its content into the first
 * TextView and, on a full refresh, installs two click wrappers whose ids route taps to the item's
 * onClick or delete. setItem sets bit 0x1 and requests a rebind. The item is not observed, so
 * changes inside it appear only after setItem or invalidateAll.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.brimetec.chat.beans.TopListBean;
import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.generated.callback.OnClickListener;

/**
 * Shows item.content; a tap on the row calls item.onClick, a tap on delete calls item.delete.
 */
public class TopMessageItemLayoutBindingImpl extends TopMessageItemLayoutBinding implements OnClickListener.Listener {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public TopMessageItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row at 0, the content text at 1 and the delete view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TopMessageItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values tested in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit; 0x1 is kept for a new item.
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
        if (BR.item == variableId) {
            setItem((TopListBean.ResultBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TopListBean.ResultBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        TopListBean.ResultBean item = mItem;
        // For example, after setItem the flags are 0x1, so only the content is rewritten. The
        // listeners, set under 0x2, remain from the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.content
            TextViewBindingAdapter.setText(mboundView1, item != null ? item.getContent() : null);
        }
        // The listeners don't depend on the item, because the callback reads mItem at click time,
        // so they are installed only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView0.setOnClickListener(mCallback1);
            mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TopListBean.ResultBean item = mItem;
        // Taps before an item is set are ignored.
        if (item == null) {
            return;
        }
        // Id 1 is the whole row; id 2, the delete view, takes the else branch.
        if (sourceId == 1) {
            item.onClick(callbackArg_0);
        } else {
            item.delete(callbackArg_0);
        }
    }
}
