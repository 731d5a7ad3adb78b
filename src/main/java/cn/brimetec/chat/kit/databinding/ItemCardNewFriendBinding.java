/*
 * Holds the three id-bearing views of the item_card_new_friend layout and gives the static inflate
 * and bind entry points for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from the layout, and
 * subclasses pass the found views into the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public abstract class ItemCardNewFriendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNewFriend;
    @NonNull
    public final LinearLayout llNewFriend;
    @NonNull
    public final TextView unreadFriendRequestCountTextView;

    /**
     * The View root goes to the superclass; the three views are stored in the matching public
     * fields.
     */
    protected ItemCardNewFriendBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView ivNewFriend, LinearLayout llNewFriend,
                                       TextView unreadFriendRequestCountTextView) {
        super(bindingComponent,
                root,
                localFieldCount);
        this.ivNewFriend = ivNewFriend;
        this.llNewFriend = llNewFriend;
        this.unreadFriendRequestCountTextView = unreadFriendRequestCountTextView;
    }

    @NonNull
    public static ItemCardNewFriendBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // The parent may be null; attachToRoot controls whether the inflated view is added to it.
        return inflate(inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCardNewFriendBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached to any parent.
        return (ItemCardNewFriendBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card_new_friend,
                null,
                false,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCardNewFriendBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot,
                                          @Nullable Object bindingComponent) {
        return (ItemCardNewFriendBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card_new_friend,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * Binds an already inflated item_card_new_friend view using the default component.
     */
    public static ItemCardNewFriendBinding bind(@NonNull View view) {
        return bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardNewFriendBinding bind(@NonNull View view,
                                       @Nullable Object bindingComponent) {
        // Passes the layout id so the base class can match the view to this layout before the
        // cast.
        return (ItemCardNewFriendBinding) bind(bindingComponent,
                view,
                R.layout.item_card_new_friend);
    }
}
