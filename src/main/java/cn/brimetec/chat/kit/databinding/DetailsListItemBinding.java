/*
 * A typed handle for the details_list_item layout: five views and one bindable record taken from
 * QiangHongBaoBean.ResultBean. The static overloads either inflate details_list_item or attach to
 * an existing view, passing DataBindingUtil's default component when none is given, and cast the
 * library's result to this type. setItem is abstract, so the subclass supplies the dirty marking
 * and rebind scheduling. getItem returns the last stored record, or null.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.beans.QiangHongBaoBean;
import cn.brimetec.chat.kit.R;

public abstract class DetailsListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemAvatarIcon;

    @NonNull
    public final TextView tvBestIcon;

    @NonNull
    public final TextView tvItemMoneyAmount;

    @NonNull
    public final TextView tvMoneyToUser;

    @NonNull
    public final TextView tvTime;

    @Bindable
    protected QiangHongBaoBean.ResultBean.RedPacketRecordsBean mItem;

    /**
     * The subclass passes views already located in the inflated tree; the field count goes to
     * ViewDataBinding unchanged.
     */
    protected DetailsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivItemAvatarIcon, TextView tvBestIcon,
                                     TextView tvItemMoneyAmount, TextView tvMoneyToUser, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemAvatarIcon = ivItemAvatarIcon;
        this.tvBestIcon = tvBestIcon;
        this.tvItemMoneyAmount = tvItemMoneyAmount;
        this.tvMoneyToUser = tvMoneyToUser;
        this.tvTime = tvTime;
    }

    public static DetailsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailsListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public QiangHongBaoBean.ResultBean.RedPacketRecordsBean getItem() {
        return mItem;
    }

    /**
     * Implementations store the record in mItem; a null record is allowed and leads to empty or
     * zero values in the views.
     */
    public abstract void setItem(@Nullable QiangHongBaoBean.ResultBean.RedPacketRecordsBean itemRecordsBean);

    @Deprecated
    public static DetailsListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from details_list_item.
        return (DetailsListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.details_list_item);
    }

    @Deprecated
    @NonNull
    public static DetailsListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DetailsListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.details_list_item, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static DetailsListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailsListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, so the caller must attach the root.
        return (DetailsListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.details_list_item, null, false, bindingComponent);
    }
}
