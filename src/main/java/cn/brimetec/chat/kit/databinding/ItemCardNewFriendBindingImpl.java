/*
 * Finds the four views of item_card_new_friend, passes three of them to the base class and keeps
 * the root privately; it binds no data, so executeBindings just clears the flag.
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

public class ItemCardNewFriendBindingImpl extends ItemCardNewFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNewFriend, 1);
        sViewsWithIds.put(R.id.ivNewFriend, 2);
        // Three ids map to slots 1 to 3 of the four-slot array; slot 0 is the root LinearLayout,
        // found without an id.
        sViewsWithIds.put(R.id.unreadFriendRequestCountTextView, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCardNewFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCardNewFriendBindingImpl(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // Arguments follow the base constructor's order: the image view from slot 2, the layout
        // from slot 1, then the text view from slot 3.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts any id, returning true without storing a value, as there are no variable fields
     * here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
