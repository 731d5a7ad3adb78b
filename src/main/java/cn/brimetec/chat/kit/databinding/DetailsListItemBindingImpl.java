/*
 * Shows one record in a list row. setItem, or setVariable with BR.item, stores the record, sets
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and
 * clears the flags under the lock. It then reads the user name, amount, url and update date from
 * the record and writes them to the four data views, sending the url through
 * DataBindingUtils.image. A null record leaves the strings null and the amount at 0.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.brimetec.chat.beans.QiangHongBaoBean;
import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.utils.DataBindingUtils;

public class DetailsListItemBindingImpl extends DetailsListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_best_icon is the only view in an id-only slot (5); slots 1 to 4 are the views written
        // here, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.tv_best_icon, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits start set, so a new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;


    public DetailsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and clearing them inside one lock lets a concurrent setItem leave
            // its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QiangHongBaoBean.ResultBean.RedPacketRecordsBean item = mItem;

        String tvItemMoneyAmountAndroidStringDoubleAmountMoneyUnit = null;
        String itemUserName = null;
        String itemUrl = null;
        String itemUpdateDate = null;
        // These defaults are what the views receive when the record is null: null texts, a null
        // url and a 0 amount.
        double itemAmount = 0;

        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                itemUserName = item.getUserName();
                itemAmount = item.getAmount();
                itemUrl = item.getUrl();
                itemUpdateDate = item.getUpdateDate();
            }
            // The double is concatenated directly, so an amount of 3.2 shows as "3.2" followed by
            // a fixed suffix, and a missing record shows "0.0" with the suffix.
            tvItemMoneyAmountAndroidStringDoubleAmountMoneyUnit = itemAmount + "\u5143";
        }

        if ((dirtyFlags & 3L) != 0) {
            // The url is handed to the project's DataBindingUtils.image helper together with the
            // avatar view; it is null when no record is set.
            DataBindingUtils.image(this.ivItemAvatarIcon, itemUrl);
            TextViewBindingAdapter.setText(this.tvItemMoneyAmount, tvItemMoneyAmountAndroidStringDoubleAmountMoneyUnit);
            TextViewBindingAdapter.setText(this.tvMoneyToUser, itemUserName);
            TextViewBindingAdapter.setText(this.tvTime, itemUpdateDate);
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
            // Bit 2 is the full-refresh bit, separate from bit 1 for a new item; either one passes
            // the mask 3 check.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows this layout
        // does not declare it.
        if (BR.item == variableId) {
            setItem((cn.brimetec.chat.beans.QiangHongBaoBean.ResultBean.RedPacketRecordsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable QiangHongBaoBean.ResultBean.RedPacketRecordsBean Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of the item property and then schedules executeBindings instead of
        // running it immediately.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private DetailsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots line up with the id map: tvBestIcon is slot 5, and the four written
        // views sit in slots 1 to 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tags on the views this class writes, records the binding on the root, and
        // then forces the first full pass.
        this.ivItemAvatarIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemMoneyAmount.setTag(null);
        this.tvMoneyToUser.setTag(null);
        this.tvTime.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
