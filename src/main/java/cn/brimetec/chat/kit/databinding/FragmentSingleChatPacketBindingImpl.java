/*
 * Keeps the red-packet form and a RedPacketModel in sync through dirty bits. A new item from
 * setItem, or a model property change reported to onFieldChange, sets bits, and executeBindings
 * clears them and pushes only the affected values into the views. Edits in the amount and greeting
 * fields flow back through inverse listeners to the model's setters, and the amount field also
 * feeds recalculateTotal. The two click callbacks are created once and installed only on a full
 * refresh.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.generated.callback.OnClickListener;
import cn.brimetec.chat.models.RedPacketModel;

/**
 * Two-way binds the amount and the greeting to the RedPacketModel, shows its total, and routes the
 * clear-greeting and send clicks to it.
 */
public class FragmentSingleChatPacketBindingImpl extends FragmentSingleChatPacketBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expression, after the root at 0 and the bound views at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        // Indexes 6 to 11 fill the rest of the 12-slot array from mapBindings. This gives the
        // superclass references to views that carry ids but no expressions.
        sViewsWithIds.put(R.id.money_layout, 6);
        sViewsWithIds.put(R.id.tv_money_amount, 7);
        sViewsWithIds.put(R.id.tv_money_unit, 8);
        sViewsWithIds.put(R.id.greeting_layout, 9);
        sViewsWithIds.put(R.id.view_line_single, 10);
        sViewsWithIds.put(R.id.target_layout, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private AfterTextChangedImpl mItemTextChange;

    /**
     * When the amount text changes, the current text is written to the model. Without an item, the
     * edit stays in the view only.
     */
    private final InverseBindingListener etMoneyAmountandroidTextAttrChanged = () -> {
        RedPacketModel item = mItem;
        if (item != null) {
            item.setAmount(TextViewBindingAdapter.getTextString(etMoneyAmount));
        }
    };
    /**
     * The same path carries the greeting text into setBlessing.
     */
    private final InverseBindingListener etGreetingsandroidTextAttrChanged = () -> {
        RedPacketModel item = mItem;
        if (item != null) {
            item.setBlessing(TextViewBindingAdapter.getTextString(etGreetings));
        }
    };

    /**
     * 0x1 item or _all, 0x2 redPackgetJinE, 0x4 zhuFuYU, 0x8 totalMoney, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentSingleChatPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: the root and bound views at 0 to 5, and the id-only views
        // listed in sViewsWithIds at 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentSingleChatPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the item, registered at slot 0 in
        // setItem.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[2]
                , (Button) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[10]
        );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.btnLayout.setTag(null);
        this.btnSinglePutMoney.setTag(null);
        this.etGreetings.setTag(null);
        this.etMoneyAmount.setTag(null);
        this.tvMoney.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-refresh bit and schedules the first pass, which installs the listeners and
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone still matches every mask tested in
            // executeBindings, since each mask includes 0x10.
            mDirtyFlags = 0x10L;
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
        // Lets generic code set the item by BR id; any other id is rejected with false.
        if (BR.item == variableId) {
            setItem((RedPacketModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable RedPacketModel Item) {
        // Registering at local field 0 routes the item's property notifications into onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 refreshes every item-derived view and the amount watcher, but not the click
            // listeners, which need 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Only the item is observed, so any other slot is ignored. Returning false means no rebind
        // is requested.
        if (localFieldId != 0) {
            return false;
        } else if (fieldId == BR._all) {
            flag = 0x1L;
        } else if (fieldId == BR.redPackgetJinE) {
            flag = 0x2L;
        } else if (fieldId == BR.zhuFuYU) {
            flag = 0x4L;
        } else if (fieldId == BR.totalMoney) {
            flag = 0x8L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means changes that arrive mid-pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedPacketModel item = mItem;
        AfterTextChangedImpl itemTextChange = null;
        // The text-change forwarder is repointed only for a new item or a full refresh. Once
        // created, the same instance is reused across passes.
        if ((dirtyFlags & 0x11L) != 0 && item != null) {
            itemTextChange = (mItemTextChange == null ? (mItemTextChange = new AfterTextChangedImpl()) : mItemTextChange).setValue(item);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            btnLayout.setOnClickListener(mCallback1);
            btnSinglePutMoney.setOnClickListener(mCallback2);
            // The greeting field gets only the inverse listener; unlike the amount field, it has
            // no after-change hook.
            TextViewBindingAdapter.setTextWatcher(etGreetings, null, null, null, etGreetingsandroidTextAttrChanged);
        }
        // For example, an amount change sets 0x2, and 0x2 & 0x13 is nonzero, so the amount text is
        // rewritten while the greeting and total are left alone.
        if ((dirtyFlags & 0x13L) != 0) {
            // read item.amount
            TextViewBindingAdapter.setText(etMoneyAmount, item != null ? item.getAmount() : null);
        }
        // The amount watcher's after-change hook calls recalculateTotal, and its inverse listener
        // writes the text back. With a null item, itemTextChange stays null and only the inverse
        // listener is set.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etMoneyAmount, null, null, itemTextChange, etMoneyAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // read item.blessing
            TextViewBindingAdapter.setText(etGreetings, item != null ? item.getBlessing() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // read (item.totalMoney) + ("元")
            TextViewBindingAdapter.setText(tvMoney, (item != null ? item.getTotalMoney() : null) + "元");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RedPacketModel item = mItem;
        if (item == null) {
            return;
        }
        // Id 1 is btnLayout, which clears the greeting. The only other id, 2, is the send button,
        // which passes the clicked view to sendRedPacket.
        if (sourceId == 1) {
            item.setBlessing("");
        } else {
            item.sendRedPacket(callbackArg_0);
        }
    }

    /**
     * Forwards afterTextChanged to the model's recalculateTotal.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private RedPacketModel value;

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.recalculateTotal(arg0);
        }

        public AfterTextChangedImpl setValue(RedPacketModel value) {
            this.value = value;
            // Returns null for a null model, so the watcher gets no after-change hook rather than
            // one holding no model.
            return value == null ? null : this;
        }
    }
}
