/*
 * Defines the abstract binding type for the fragment_group_chat_packet layout. It holds final
 * references to the layout's button, edit texts, images, layouts and text views, plus a bindable
 * RedPacketModel item that a subclass applies through setItem. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with this layout id. When the
 * caller passes no component, DataBindingUtil's default component is used. The constructor assigns
 * each view reference once, and none of them changes afterwards.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.models.RedPacketModel;

@SuppressWarnings("unchecked")
public abstract class FragmentGroupChatPacketBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGroupPutMoney;

    @NonNull
    public final RelativeLayout btnLayout;

    @NonNull
    public final EditText etGreetings;

    @NonNull
    public final EditText etMoneyAmount;

    @NonNull
    public final EditText etMoneyCount;

    @NonNull
    public final RelativeLayout greetingLayout;

    @NonNull
    public final LinearLayout groupMain;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivRandomIcon;

    @NonNull
    public final RelativeLayout layoutMembers;

    @NonNull
    public final RelativeLayout moneyAmountLayout;

    @NonNull
    public final RelativeLayout popLayout;

    @NonNull
    public final LinearLayout targetLayout;

    @NonNull
    public final TextView tvChangeType;

    @NonNull
    public final TextView tvCountUnit;

    @NonNull
    public final TextView tvGroupCount;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyCount;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final TextView tvPopupMsg;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvReceiveName;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvTypeInfo;

    @NonNull
    public final View viewLineGroup;

    /**
     * Null until setItem stores a model. getItem returns whatever was stored last, including null.
     */
    @Bindable
    protected RedPacketModel mItem;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The view arguments
     * are stored in the same order as the field declarations, so a subclass must pass them in that
     * order.
     */
    protected FragmentGroupChatPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             Button btnGroupPutMoney, RelativeLayout btnLayout, EditText etGreetings, EditText etMoneyAmount, EditText etMoneyCount,
                                             RelativeLayout greetingLayout, LinearLayout groupMain, ImageView ivArrow, ImageView ivRandomIcon,
                                             RelativeLayout layoutMembers, RelativeLayout moneyAmountLayout, RelativeLayout popLayout,
                                             LinearLayout targetLayout, TextView tvChangeType, TextView tvCountUnit, TextView tvGroupCount,
                                             TextView tvMoney, TextView tvMoneyCount, TextView tvMoneyUnit, TextView tvPopupMsg,
                                             TextView tvReceive, TextView tvReceiveName, TextView tvTotalMoney, TextView tvTypeInfo, View viewLineGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGroupPutMoney = btnGroupPutMoney;
        this.btnLayout = btnLayout;
        this.etGreetings = etGreetings;
        this.etMoneyAmount = etMoneyAmount;
        this.etMoneyCount = etMoneyCount;
        this.greetingLayout = greetingLayout;
        this.groupMain = groupMain;
        this.ivArrow = ivArrow;
        this.ivRandomIcon = ivRandomIcon;
        this.layoutMembers = layoutMembers;
        this.moneyAmountLayout = moneyAmountLayout;
        this.popLayout = popLayout;
        this.targetLayout = targetLayout;
        this.tvChangeType = tvChangeType;
        this.tvCountUnit = tvCountUnit;
        this.tvGroupCount = tvGroupCount;
        this.tvMoney = tvMoney;
        this.tvMoneyCount = tvMoneyCount;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvPopupMsg = tvPopupMsg;
        this.tvReceive = tvReceive;
        this.tvReceiveName = tvReceiveName;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTypeInfo = tvTypeInfo;
        this.viewLineGroup = viewLineGroup;
    }

    /**
     * The subclass below registers the model for property callbacks, stores it in mItem and
     * requests a rebind. Null is accepted and clears the bound model.
     */
    public abstract void setItem(@Nullable RedPacketModel item);

    @Nullable
    public RedPacketModel getItem() {
        return mItem;
    }

    /**
     * Supplies the default component and lets the four-argument overload do the inflation. root
     * and attachToRoot keep their LayoutInflater meaning.
     */
    @NonNull
    public static FragmentGroupChatPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the two-argument overload.
     */
    @NonNull
    public static FragmentGroupChatPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentGroupChatPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take an explicit component are deprecated. The public ones without it
     * route here with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentGroupChatPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGroupChatPacketBinding)ViewDataBinding.<FragmentGroupChatPacketBinding>inflateInternal(inflater, R.layout.fragment_group_chat_packet, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentGroupChatPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (FragmentGroupChatPacketBinding)ViewDataBinding.<FragmentGroupChatPacketBinding>inflateInternal(inflater, R.layout.fragment_group_chat_packet, null, false, component);
    }
    @Deprecated
    public static FragmentGroupChatPacketBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base bind can match the view to this layout's binding.
        return (FragmentGroupChatPacketBinding)bind(component, view, R.layout.fragment_group_chat_packet);
    }
}
