/*
 * Declares the view references of the item_card layout and the static ways to get a binding for
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_card, and
 * the shorter ones fill in DataBindingUtil.getDefaultComponent() as the binding component. bind
 * attaches a binding to a view already inflated from that layout, and a concrete subclass supplies
 * the views through the protected constructor.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryTextView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout contactLinearLayout;
    @NonNull
    public final TextView descTextView;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final ImageView portraitImageView;
    /**
     * Holds the LinearLayout given as rootLayout; inside the constructor the name root refers to
     * the View parameter, not to this field.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Stores each view argument in the matching public field; the View root and localFieldCount go
     * only to the superclass.
     */
    protected ItemCardBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              TextView categoryTextView,
                              CheckBox checkbox,
                              LinearLayout contactLinearLayout,
                              TextView descTextView,
                              View dividerLine,
                              TextView nameTextView,
                              ImageView portraitImageView,
                              LinearLayout rootLayout) {
        super(bindingComponent,
                root,
                localFieldCount);
        this.categoryTextView = categoryTextView;
        this.checkbox = checkbox;
        this.contactLinearLayout = contactLinearLayout;
        this.descTextView = descTextView;
        this.dividerLine = dividerLine;
        this.nameTextView = nameTextView;
        this.portraitImageView = portraitImageView;
        this.root = rootLayout;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // With a parent given, attachToRoot decides whether the new view is added to it; the
        // default binding component is used.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // No parent: the view is inflated with a null parent and attachToRoot false, so it is not
        // attached anywhere.
        return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card,
                null,
                false,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot,
                                          @Nullable Object bindingComponent) {
        return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * Uses the default binding component to bind a view already inflated from item_card.
     */
    public static ItemCardBinding bind(@NonNull View view) {
        return bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardBinding bind(@NonNull View view,
                                       @Nullable Object bindingComponent) {
        // Passes the item_card layout id to ViewDataBinding.bind and casts the result to this
        // type.
        return (ItemCardBinding) bind(bindingComponent,
                view,
                R.layout.item_card);
    }
}
