/*
 * Gives typed access to three views of the contact_header_organization layout, plus static entry
 * points that either inflate that layout or attach to a view tree that already exists. Each
 * overload without a component argument forwards to its counterpart, passing DataBindingUtil's
 * default component. The counterparts call ViewDataBinding.bind or inflateInternal with this
 * layout id and cast the result to this type. The view fields are final and are set once by the
 * constructor, which a subclass calls after it has located the views.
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

public abstract class ContactHeaderOrganizationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNewFriend;

    @NonNull
    public final LinearLayout llNewFriend;

    @NonNull
    public final TextView nameTextView;

    /**
     * A subclass passes in views it has already found in the inflated tree, and the local field
     * count is handed unchanged to ViewDataBinding.
     */
    protected ContactHeaderOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView ivNewFriend, LinearLayout llNewFriend,
                                               TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewFriend = ivNewFriend;
        this.llNewFriend = llNewFriend;
        this.nameTextView = nameTextView;
    }

    public static ContactHeaderOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactHeaderOrganizationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactHeaderOrganizationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view's layout is contact_header_organization, because the
        // library picks the binding class from the layout id passed here.
        return (ContactHeaderOrganizationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.contact_header_organization);
    }

    @Deprecated
    @NonNull
    public static ContactHeaderOrganizationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ContactHeaderOrganizationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.contact_header_organization, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ContactHeaderOrganizationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactHeaderOrganizationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false inflates the root detached, so the caller must
        // add getRoot() to a container itself.
        return (ContactHeaderOrganizationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.contact_header_organization, null, false, bindingComponent);
    }
}
