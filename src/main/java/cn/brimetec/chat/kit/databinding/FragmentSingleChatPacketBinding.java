/*
 * Abstract binding type for the fragment_single_chat_packet layout. It uses the same structure as
 * the group variant: final view references, a bindable RedPacketModel item, and static inflate and
 * bind factories keyed to this layout id. It holds fewer views, with a single amount input and its
 * labels, and no count, member or mode views. The concrete subclass that applies the item to these
 * views is not shown alongside it.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
public abstract class FragmentSingleChatPacketBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout btnLayout;

    @NonNull
    public final Button btnSinglePutMoney;

    @NonNull
    public final EditText etGreetings;

    @NonNull
    public final EditText etMoneyAmount;

    @NonNull
    public final RelativeLayout greetingLayout;

    @NonNull
    public final RelativeLayout moneyLayout;

    @NonNull
    public final LinearLayout targetLayout;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyAmount;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final View viewLineSingle;

    /**
     * Null until setItem stores a model. getItem returns the last stored value, including null.
     */
    @Bindable
    protected RedPacketModel mItem;

    /**
     * The view arguments are stored in declaration order, and _localFieldCount goes to the base
     * class unchanged.
     */
    protected FragmentSingleChatPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RelativeLayout btnLayout, Button btnSinglePutMoney, EditText etGreetings, EditText etMoneyAmount,
                                              RelativeLayout greetingLayout, RelativeLayout moneyLayout, LinearLayout targetLayout, TextView tvMoney,
                                              TextView tvMoneyAmount, TextView tvMoneyUnit, View viewLineSingle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.btnSinglePutMoney = btnSinglePutMoney;
        this.etGreetings = etGreetings;
        this.etMoneyAmount = etMoneyAmount;
        this.greetingLayout = greetingLayout;
        this.moneyLayout = moneyLayout;
        this.targetLayout = targetLayout;
        this.tvMoney = tvMoney;
        this.tvMoneyAmount = tvMoneyAmount;
        this.tvMoneyUnit = tvMoneyUnit;
        this.viewLineSingle = viewLineSingle;
    }

    /**
     * Left to a subclass, which must store the model and decide how the views refresh. Null is
     * allowed by the annotation.
     */
    public abstract void setItem(@Nullable RedPacketModel item);

    @Nullable
    public RedPacketModel getItem() {
        return mItem;
    }

    /**
     * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentSingleChatPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentSingleChatPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentSingleChatPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads that take the component explicitly. The public forms above route here.
     */
    @Deprecated
    @NonNull
    public static FragmentSingleChatPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSingleChatPacketBinding)ViewDataBinding.<FragmentSingleChatPacketBinding>inflateInternal(inflater, R.layout.fragment_single_chat_packet, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentSingleChatPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSingleChatPacketBinding)ViewDataBinding.<FragmentSingleChatPacketBinding>inflateInternal(inflater, R.layout.fragment_single_chat_packet, null, false, component);
    }
    /**
     * Passes the layout id so the base bind matches the view to this layout's binding.
     */
    @Deprecated
    public static FragmentSingleChatPacketBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSingleChatPacketBinding)bind(component, view, R.layout.fragment_single_chat_packet);
    }
}
