/*
 * Concrete binding for the group chat packet layout. It maps the inflated views by index, tracks
 * what needs refreshing in a bitmask, and on each rebind copies values from the RedPacketModel
 * item into the views. Data also flows back: inverse listeners write edits in the three EditTexts
 * into the item, and amount or count edits additionally call item.recalculateTotal. Property
 * changes raised by the item arrive through onFieldChange, which sets one dirty bit per property.
 * executeBindings then refreshes only the views tied to those bits. Clicks route by source id to
 * toggleNormal, clearing the blessing, or sendRedPacket. Every read or write of mDirtyFlags
 * happens inside synchronized(this).
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;

public class FragmentGroupChatPacketBindingImpl extends FragmentGroupChatPacketBinding implements cn.brimetec.chat.kit.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views that only need a field reference, with no expression. They fill slots 11 to
        // 25, after slots 0 to 10, which hold the root and the views with expressions or
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_main, 11);
        sViewsWithIds.put(R.id.layout_members, 12);
        sViewsWithIds.put(R.id.tv_receive, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.tv_receive_name, 15);
        sViewsWithIds.put(R.id.tv_money_count, 16);
        sViewsWithIds.put(R.id.tv_count_unit, 17);
        sViewsWithIds.put(R.id.tv_group_count, 18);
        sViewsWithIds.put(R.id.money_amount_layout, 19);
        sViewsWithIds.put(R.id.tv_money_unit, 20);
        sViewsWithIds.put(R.id.greeting_layout, 21);
        sViewsWithIds.put(R.id.view_line_group, 22);
        sViewsWithIds.put(R.id.target_layout, 23);
        sViewsWithIds.put(R.id.pop_layout, 24);
        sViewsWithIds.put(R.id.tv_popup_msg, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Callback names do not match their source ids: the constructor gives mCallback5 id 3,
     * mCallback4 id 2 and mCallback3 id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etGreetingsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the watcher installed on etGreetings. Copies the current text into
        // item.blessing, and does nothing while no item is set.
        @Override
        public void onChange() {
            // Inverse of item.blessing
            //         is item.setBlessing((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGreetings);
            // Reads mItem at event time, so the edit goes to whichever model is bound at that
            // moment.
            cn.brimetec.chat.models.RedPacketModel item = mItem;
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setBlessing(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etMoneyAmount into item.amount. The text is passed on as a String, possibly
     * empty, with no number parsing here.
     */
    private androidx.databinding.InverseBindingListener etMoneyAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.amount
            //         is item.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoneyAmount);
            cn.brimetec.chat.models.RedPacketModel item = mItem;
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etMoneyCount into item.packetCount, again as an unparsed String.
     */
    private androidx.databinding.InverseBindingListener etMoneyCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.packetCount
            //         is item.setPacketCount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoneyCount);
            cn.brimetec.chat.models.RedPacketModel item = mItem;
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setPacketCount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Kept across rebinds so one AfterTextChanged instance is reused. executeBindings points it at
     * the current item through setValue.
     */
    private cn.brimetec.chat.kit.databinding.FragmentGroupChatPacketBindingImpl.AfterTextChangedImpl mItemTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * mapBindings walks root and fills a 26-slot array. Views tagged for expressions land at 0 to
     * 10, and the ids in sViewsWithIds land at 11 to 25.
     */
    public FragmentGroupChatPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentGroupChatPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the item, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[22]
            );
        // Clears the view tags used during mapping to locate each bound view.
        this.btnGroupPutMoney.setTag(null);
        this.btnLayout.setTag(null);
        this.etGreetings.setTag(null);
        this.etMoneyAmount.setTag(null);
        this.etMoneyCount.setTag(null);
        this.ivRandomIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeType.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTotalMoney.setTag(null);
        this.tvTypeInfo.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new cn.brimetec.chat.kit.generated.callback.OnClickListener(this, 3);
        // Each listener calls back into _internalCallbackOnClick with its id.
        mCallback4 = new cn.brimetec.chat.kit.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.brimetec.chat.kit.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40, so the first executeBindings also attaches the click listeners and text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the listener-setup bit. Every mask tested in executeBindings includes
                // it, so this assignment also refreshes every view, not just the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one still waiting from a property change, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id leaves state untouched and returns false.
        if (BR.item == variableId) {
            setItem((cn.brimetec.chat.models.RedPacketModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.brimetec.chat.models.RedPacketModel Item) {
        // Registers Item at local field slot 0 for property callbacks before storing it, replacing
        // the previous item's registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every item-dependent mask, so all item-driven views refresh.
            // Listeners (0x40) are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.brimetec.chat.models.RedPacketModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property to a dirty bit: _all 0x1, redPackgetNumber 0x2, puTongRedPackget
     * 0x4, redPackgetJinE 0x8, zhuFuYU 0x10, totalMoney 0x20. Returning true makes the base class
     * schedule a rebind, and unknown ids return false. Example: redPackgetNumber sets 0x2, which
     * matches only the 0x43 masks, so only etMoneyCount is rewritten.
     */
    private boolean onChangeItem(cn.brimetec.chat.models.RedPacketModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.redPackgetNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.puTongRedPackget) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.redPackgetJinE) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.zhuFuYU) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.totalMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set while this pass runs are kept for
        // the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsNormal = false;
        int itemViewGONEViewVISIBLE1 = 0;
        cn.brimetec.chat.models.RedPacketModel item = mItem;
        java.lang.String itemBlessing = null;
        java.lang.String itemGetTotalMoney = null;
        java.lang.String changeTypeR = null;
        java.lang.String changeTypeR1 = null;
        java.lang.String typeInfoR = null;
        cn.brimetec.chat.kit.databinding.FragmentGroupChatPacketBindingImpl.AfterTextChangedImpl mItemTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String moneyPitGetPacketCountEtData = null;
        java.lang.String moneyPitGetAmountEtData = null;

        // 0x7f covers bits 0x1 through 0x40. Values are read from item only when at least one of
        // these bits is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Packet count depends on 0x2 (redPackgetNumber) plus the whole-item and setup bits.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.packetCount
                        moneyPitGetPacketCountEtData = item.getPacketCount();
                    }
            }
            // Amount depends on 0x8 (redPackgetJinE).
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.amount
                        moneyPitGetAmountEtData = item.getAmount();
                    }
            }
            // Mode views depend on 0x4 (puTongRedPackget). With item null, itemIsNormal stays
            // false, so the non-normal texts show and the random icon is visible.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.normal
                        itemIsNormal = item.isNormal();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(itemIsNormal) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // the switch button offers the mode that is not active
                    changeTypeR1 = ((itemIsNormal) ? ("改为拼手气红包") : ("改为普通红包"));
                    typeInfoR = ((itemIsNormal) ? ("当前为普通红包，") : ("当前为拼手气红包，"));
                    // Label for tvTotalMoney comes from string resources: group_money_every when
                    // normal, group_money_total otherwise.
                    changeTypeR = ((itemIsNormal) ? (tvTotalMoney.getResources().getString(R.string.group_money_every)) : (tvTotalMoney.getResources().getString(R.string.group_money_total)));
                    // read item.normal ? View.GONE : View.VISIBLE
                    itemViewGONEViewVISIBLE1 = ((itemIsNormal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // With item null the local watcher stays null, so the amount and count fields get no
            // AfterTextChanged on this pass.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (item != null) {
                        // cached watcher forwarding text changes to item.recalculateTotal
                        mItemTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((this.mItemTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (this.mItemTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new cn.brimetec.chat.kit.databinding.FragmentGroupChatPacketBindingImpl.AfterTextChangedImpl()) : (this.mItemTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged)).setValue(item);
                    }
            }
            // Runs even when item is null; string concatenation then turns the null into the text
            // "null" followed by the unit suffix. Example: a total of "12.50" is shown as "12.50"
            // with the suffix appended.
            if ((dirtyFlags & 0x61L) != 0) {

                        // read item.totalMoney
                        itemGetTotalMoney = (item != null) ? (item.getTotalMoney()) : (null);
                        // read (item.totalMoney) + ("元")
                        itemGetTotalMoney = (itemGetTotalMoney) + ("元");
            }
            // Blessing depends on 0x10 (zhuFuYU).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.blessing
                        itemBlessing = item.getBlessing();
                    }
            }
        }
        // Click listeners and the greeting watcher are attached only on the 0x40 pass, not on item
        // changes. The greeting watcher has no AfterTextChanged, so editing the blessing never
        // calls recalculateTotal.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnGroupPutMoney.setOnClickListener(mCallback5);
            this.btnLayout.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGreetings, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGreetingsandroidTextAttrChanged);
            this.tvChangeType.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The adapter skips the write when the text is unchanged. That skip keeps the inverse
            // listener from writing the same value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGreetings, itemBlessing);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoneyAmount, moneyPitGetAmountEtData);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Amount and count share one AfterTextChanged, so editing either field calls
            // item.recalculateTotal with that field's Editable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoneyAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mItemTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etMoneyAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoneyCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mItemTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etMoneyCountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoneyCount, moneyPitGetPacketCountEtData);
        }
        // All four mode-dependent views change together, driven by the single itemIsNormal value.
        if ((dirtyFlags & 0x45L) != 0) {

            this.ivRandomIcon.setVisibility(itemViewGONEViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeType, changeTypeR1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, changeTypeR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeInfo, typeInfoR);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Refreshed on 0x20 (totalMoney) or a whole-item change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemGetTotalMoney);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener got in the constructor: 1 for tvChangeType,
        // 2 for btnLayout, 3 for btnGroupPutMoney. With no item bound, each click is ignored.
        switch(sourceId) {
            case 1: {
                cn.brimetec.chat.models.RedPacketModel item_1 = mItem;
                boolean itemJavaLangObjectNull_1 = false;



                itemJavaLangObjectNull_1 = (item_1) != (null);
                if (itemJavaLangObjectNull_1) {




                    // The mode views refresh only once the item reports a change for
                    // BR.puTongRedPackget or BR._all.
                    item_1.toggleNormal();
                }
                break;
            }
            case 2: {
                cn.brimetec.chat.models.RedPacketModel item_2 = mItem;
                boolean itemJavaLangObjectNull_2 = false;



                itemJavaLangObjectNull_2 = (item_2) != (null);
                if (itemJavaLangObjectNull_2) {




                    // etGreetings shows the cleared blessing only after the item notifies zhuFuYU
                    // or _all.
                    item_2.setBlessing("");
                }
                break;
            }
            case 3: {
                cn.brimetec.chat.models.RedPacketModel item_3 = mItem;
                boolean itemJavaLangObjectNull_3 = false;



                itemJavaLangObjectNull_3 = (item_3) != (null);
                if (itemJavaLangObjectNull_3) {




                    // Receives the clicked button view as its argument.
                    item_3.sendRedPacket(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Adapter from the text watcher to a bound item. afterTextChanged dereferences value, so it
     * relies on setValue having been given a non-null item.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private cn.brimetec.chat.models.RedPacketModel value;
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.recalculateTotal(arg0);
        }
        /**
         * Returns null for a null item, so the caller then installs no AfterTextChanged on the
         * edit fields.
         */
        public AfterTextChangedImpl setValue(cn.brimetec.chat.models.RedPacketModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
