/*
 * A typed handle for the details_list_header layout: seven views and one bindable QiangHongBaoBean
 * model. The static bind and inflate overloads follow the usual pattern: the short forms pass
 * DataBindingUtil's default component, and the long forms cast what ViewDataBinding returns for
 * this layout id. setModel is abstract, so the subclass decides how a new model marks the binding
 * dirty and triggers a rebind. getModel returns whatever was last stored, which may be null.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.beans.QiangHongBaoBean;
import cn.brimetec.chat.kit.R;

public abstract class DetailsListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGroupRandom;

    @NonNull
    public final LinearLayout statusLayout;

    @Bindable
    protected QiangHongBaoBean mModel;
    @NonNull
    public final TextView tvGreeting;

    @NonNull
    public final TextView tvMoneyAmount;

    @NonNull
    public final TextView tvMoneySender;

    @NonNull
    public final TextView tvMoneyStatus;

    /**
     * Takes views that the subclass has already pulled out of the inflated tree; each one is
     * stored once in a final field.
     */
    protected DetailsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivAvatar, ImageView ivGroupRandom, LinearLayout statusLayout,
                                       TextView tvGreeting, TextView tvMoneyAmount, TextView tvMoneySender,
                                       TextView tvMoneyStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGroupRandom = ivGroupRandom;
        this.statusLayout = statusLayout;
        this.tvGreeting = tvGreeting;
        this.tvMoneyAmount = tvMoneyAmount;
        this.tvMoneySender = tvMoneySender;
        this.tvMoneyStatus = tvMoneyStatus;
    }

    public static DetailsListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailsListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public QiangHongBaoBean getModel() {
        return mModel;
    }

    /**
     * Implementations must store the value in mModel so that getModel and the next binding pass
     * both see it.
     */
    public abstract void setModel(@Nullable QiangHongBaoBean model);

    @Deprecated
    public static DetailsListHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only when the view was inflated from details_list_header.
        return (DetailsListHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.details_list_header);
    }

    @Deprecated
    @NonNull
    public static DetailsListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DetailsListHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.details_list_header, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static DetailsListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailsListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return (DetailsListHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.details_list_header, null, false, bindingComponent);
    }
}
