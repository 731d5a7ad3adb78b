/*
 * Binds a UIUserInfo to a row. The name comes from the given fragment's UserViewModel, and Glide
 * loads the avatar tied to that fragment's lifecycle. The views are looked up once in the
 * constructor and reused on every bind.
 */
package cn.brimetec.chat.kit.contact.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.UserListAdapter;
import cn.brimetec.chat.kit.contact.model.UIUserInfo;
import cn.brimetec.chat.kit.user.UserViewModel;

/**
 * A user row (search_item_contact / contact_item_contact): avatar and display name.
 */
public class UserViewHolder extends RecyclerView.ViewHolder {
    protected final Fragment fragment;
    protected final ImageView portraitImageView;
    protected final TextView nameTextView;

    /**
     * adapter: the contact list the row belongs to, null for search results; the row itself doesn't use it.
     */
    public UserViewHolder(Fragment fragment, UserListAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.fragment = fragment;
        portraitImageView = itemView.findViewById(R.id.portraitImageView);
        nameTextView = itemView.findViewById(R.id.nameTextView);
    }

    public void onBind(UIUserInfo userInfo) {
        // ViewModelProvider hands back the fragment's existing UserViewModel on each bind rather
        // than making a new one.
        nameTextView.setText(new ViewModelProvider(fragment).get(UserViewModel.class).getUserDisplayName(userInfo.getUserInfo()));
        // Glide stops or clears the load with the fragment's lifecycle. The placeholder shows
        // while the image loads, and also when portrait is null.
        Glide.with(fragment).load(userInfo.getUserInfo().portrait).placeholder(R.mipmap.avatar_def).into(portraitImageView);
    }
}
