/*
 * A Groupie list row that shows one contact as a card, with an optional category header, a display
 * name from UserViewModel, an optional description and a rounded avatar. A tap passes the user to
 * the supplied click listener. A long press opens AddFriendGroupActivity for that user, except for
 * the file-transfer account. The fragment given at construction scopes the ViewModel lookup and
 * ties the Glide image load to its lifecycle.
 */
package cn.brimetec.chat.kit.contact.item;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.brimetec.chat.kit.AddFriendGroupActivity;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.UserListAdapter;
import cn.brimetec.chat.kit.contact.model.UIUserInfo;
import cn.brimetec.chat.kit.databinding.ItemCardBinding;
import cn.brimetec.chat.kit.user.UserViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.xwray.groupie.viewbinding.BindableItem;

public class CardItem extends BindableItem<ItemCardBinding> {

    /**
     * Key in the item's extras map that holds its inset style; the constructor always stores INSET
     * under it.
     */
    public static final String INSET_TYPE_KEY = "inset_type";
    public static final String FULL_BLEED = "full_bleed";
    public static final String INSET = "inset";
    /**
     * Used both as the ViewModelProvider owner and as the Glide lifecycle owner in bind.
     */
    protected Fragment fragment;
    protected UserListAdapter.OnUserClickListener onUserClickListener;
    private UIUserInfo userInfo;

    public CardItem() {
        this(null, null, null);
    }

    public CardItem(UIUserInfo userInfo, Fragment fragment, UserListAdapter.OnUserClickListener onUserClickListener) {
        super();
        this.userInfo = userInfo;
        this.fragment = fragment;
        this.onUserClickListener = onUserClickListener;
        getExtras().put(INSET_TYPE_KEY, INSET);
    }

    @Override
    public int getLayout() {
        return R.layout.item_card;
    }

    @Override
    public void bind(@NonNull ItemCardBinding viewBinding, int position) {
        // Bindings are recycled between rows, so each branch sets the visibility explicitly; GONE
        // also removes the header's space when there is no category.
        if (userInfo.isShowCategory()) {
            viewBinding.categoryTextView.setVisibility(View.VISIBLE);
            viewBinding.categoryTextView.setText(userInfo.getCategory());
        } else {
            viewBinding.categoryTextView.setVisibility(View.GONE);
        }

        // ViewModelProvider returns the same UserViewModel for a given fragment, so rows share one
        // instance instead of creating one each.
        viewBinding.nameTextView.setText(new ViewModelProvider(fragment).get(UserViewModel.class).getUserDisplayName(userInfo.getUserInfo()));

        if (!TextUtils.isEmpty(userInfo.getDesc())) {
            viewBinding.descTextView.setVisibility(View.VISIBLE);
            viewBinding.descTextView.setText(userInfo.getDesc());
        } else {
            viewBinding.descTextView.setVisibility(View.GONE);
        }

        // The image is center-cropped first and then rounded with a 10-pixel corner radius, and
        // the default avatar shows until the portrait loads.
        Glide.with(fragment)
            .load(userInfo.getUserInfo().portrait)
            .placeholder(R.mipmap.avatar_def)
            .transforms(new CenterCrop(), new RoundedCorners(10))
            .into(viewBinding.portraitImageView);
        viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                onUserClickListener.onUserClick(userInfo);
            }
        });

        viewBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 判断用户名是否为 "wfc_file_transfer"
                if ("wfc_file_transfer".equals(userInfo.getUserInfo().name.trim())) {
                    return true;
                }

                // Request code 100 returns the result to the hosting activity's onActivityResult,
                // and the cast requires the row's context to be an Activity.
                Intent intent = new Intent(v.getContext(), AddFriendGroupActivity.class);
                intent.putExtra("user", userInfo.getUserInfo());
                ((Activity) v.getContext()).startActivityForResult(intent, 100);
                return true;
            }
        });
    }

    @Override
    @NonNull
    protected ItemCardBinding initializeViewBinding(@NonNull View view) {
        // DataBindingUtil.bind works only when item_card is a data-binding layout wrapped in a
        // layout tag.
        return DataBindingUtil.bind(view);
    }
}
