/*
 * Fills the header views from a QiangHongBaoBean. setModel, or setVariable with BR.model, stores
 * the model, sets dirty bit 1 and requests a rebind. executeBindings later snapshots and clears
 * the flags under the lock, then reads the model's result and conversation type, falling back to
 * zero values for null. It builds three strings, writes them, and hides the status text when the
 * conversation type is 0. invalidateAll sets bit 2, and any bit inside mask 3 makes all four
 * written views refresh together.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.brimetec.chat.beans.QiangHongBaoBean;
import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;

public class DetailsListHeaderBindingImpl extends DetailsListHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views that receive no data are listed, in slots 4 to 8; slots 1 to 3 hold the views
        // this class writes, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_money_sender, 5);
        sViewsWithIds.put(R.id.iv_group_random, 6);
        sViewsWithIds.put(R.id.tv_greeting, 7);
        sViewsWithIds.put(R.id.status_layout, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    /**
     * All bits are set at first, so pending bindings are reported before the first pass.
     */
    private long mDirtyFlags = -1L;


    public DetailsListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock means a setModel call during this pass sets
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QiangHongBaoBean model = mModel;
        int tvMoneyStatusVisibility = 0;
        String senderTitle = null;
        String moneyAmountText;
        String packetCountText;

        if ((dirtyFlags & 3L) != 0) {
            QiangHongBaoBean.ResultBean modelResult;
            int conversationType;
            // A null model yields conversation type 0, which hides the status text below.
            if (model != null) {
                modelResult = model.getResult();
                conversationType = model.getConversationType();
            } else {
                modelResult = null;
                conversationType = 0;
            }

            double receiveAmount;
            int totalPacket;
            String sendUserNickName = null;
            // A null result gives an amount of 0.0 and 0 packets, so the amount reads "0.0"
            // followed by its suffix.
            if (modelResult != null) {
                receiveAmount = modelResult.getReceiveAmount();
                totalPacket = modelResult.getTotalPacket();
                sendUserNickName = modelResult.getSendUserNickName();
            } else {
                receiveAmount = 0.0;
                totalPacket = 0;
            }

            // For example, conversation type 0 gives GONE, while any other value leaves the
            // visibility at 0, which is View.VISIBLE.
            boolean hideMoneyStatus = conversationType == 0;
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= hideMoneyStatus ? 8L : 4L;
            }

            // Java prints the double directly, so an amount of 12.5 becomes "12.5" with a fixed
            // text suffix; the packet count and the nickname each get their own fixed suffix.
            moneyAmountText = receiveAmount + "\u5143";
            packetCountText = totalPacket + "\u4e2a\u7ea2\u5305";
            senderTitle = sendUserNickName + "\u7684\u7ea2\u5305";
            if (hideMoneyStatus) {
                tvMoneyStatusVisibility = View.GONE;
            }
        } else {
            moneyAmountText = null;
            packetCountText = null;
        }

        // This passes after setModel (bit 1) and after invalidateAll (bit 2) alike.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, senderTitle);
            TextViewBindingAdapter.setText(this.tvMoneyAmount, moneyAmountText);
            // Visibility is written on every pass, so a change from type 0 back to another type
            // shows the status text again.
            this.tvMoneyStatus.setVisibility(tvMoneyStatusVisibility);
            TextViewBindingAdapter.setText(this.tvMoneyStatus, packetCountText);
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
            // Bit 2 stands for a full refresh and is kept apart from the model's bit 1.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout.
        if (BR.model == variableId) {
            setModel((cn.brimetec.chat.beans.QiangHongBaoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable QiangHongBaoBean Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of the model property first; requestRebind then schedules
        // executeBindings instead of running it now.
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    private DetailsListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers tie the views to their fields: amount is slot 2, status is slot 3 and
        // sender is slot 5, matching the id map above.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags on the views this class writes, then records the binding on the root and
        // schedules the first pass.
        this.tvMoneyAmount.setTag(null);
        this.tvMoneyStatus.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
