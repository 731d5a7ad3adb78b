/*
 * Binds one friend-name row: the item's name goes into a text view, two icons are shown or hidden
 * together by the item's edit flag, and taps on those icons reach the item's edit and delete
 * handlers. setItem and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views they cover.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.brimetec.chat.beans.FriendNameBeanItem;
import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.generated.callback.OnClickListener;

public class FriendNameItemBindingImpl extends FriendNameItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the view with id ll is found by id, into slot 4 of the five-slot array that
        // mapBindings fills; slots 0 to 3 are views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 4);
    }

    /**
     * Bit 1 means the item changed and bit 2 means a full refresh; the starting -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    /**
     * Attached to mboundView2; a tap reaches _internalCallbackOnClick with source id 1, while
     * mCallback2 on mboundView3 uses id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FriendNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FriendNameItemBindingImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        return false;
    }

    /**
     * Reads mItem at the moment of the tap, so listeners set once still reach the current item;
     * with no item bound, or any other source id, the tap does nothing.
     */
    public void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean isShow;
        switch (sourceId) {
            case 1: {
                FriendNameBeanItem itemClickListener = this.mItem;
                isShow = itemClickListener != null ? true : false;
                if (isShow) {
                    itemClickListener.onEditClick();
                }
                return;
            }
            case 2: {
                FriendNameBeanItem itemClickListener = this.mItem;
                isShow = itemClickListener != null ? true : false;
                if (isShow) {
                    itemClickListener.onDeleteClick();
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so a setItem that lands after this point sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int mboundView2VISIBLEMboundView3VISIBLEViewVISIBLE = 0;
        String itemGetName = null;

        boolean itemIsShowEdit = false;
        FriendNameBeanItem item = this.mItem;

        // Either bit refreshes the name and icon visibility. Example: construction (2) plus
        // setItem (1) gives 3, so the name is read and showEdit true makes both icons VISIBLE,
        // false makes them GONE; a null item leaves the name null and hides both icons.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                itemGetName = item.getName();
                itemIsShowEdit = item.isShowEdit();
            }

            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= (itemIsShowEdit) ? 8L : 4L;
            }

            mboundView2VISIBLEMboundView3VISIBLEViewVISIBLE = (itemIsShowEdit) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemGetName);

            this.mboundView2.setVisibility(mboundView2VISIBLEMboundView3VISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(mboundView2VISIBLEMboundView3VISIBLEViewVISIBLE);
        }

        // Listeners are set only on a full refresh (bit 2); a later setItem alone (flags 1) skips
        // this, because the listeners read mItem when tapped.
        if ((dirtyFlags & 2L) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback1);
            this.mboundView3.setOnClickListener(this.mCallback2);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Views are not touched here; the item property is announced to observers and the actual
     * update waits for executeBindings.
     */
    public void setItem(@Nullable FriendNameBeanItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.item == variableId) {
            setItem((FriendNameBeanItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
