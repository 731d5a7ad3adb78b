/*
 * Displays one user's profile from a UserInfo passed in the intent. The display name follows
 * UserViewModel's rule. The account and mobile are formatted through string resources, and Glide
 * loads the avatar.
 */
package cn.brimetec.chat.kit.user;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.wildfirechat.model.UserInfo;

/**
 * Shows the user handed over under "userInfo": avatar, display name, account name and mobile.
 */
public class UserInfoActivity extends WfcBaseActivity {

    @Override
    protected int contentLayout() {
        return R.layout.user_info_activity;
    }

    @Override
    protected void afterViews() {
        // The intent must carry a parcelable UserInfo under "userInfo"; each line below reads from
        // it.
        UserInfo userInfo = getIntent().getParcelableExtra("userInfo");
        ((TextView) findViewById(R.id.nameTextView)).setText(new ViewModelProvider(this).get(UserViewModel.class).getUserDisplayName(userInfo));
        ((TextView) findViewById(R.id.accountTextView)).setText(getString(R.string.user_account, userInfo.name));
        ((TextView) findViewById(R.id.mobileTextView)).setText(getString(R.string.user_mobile, userInfo.mobile));
        // avatar_def is shown while the portrait URL loads.
        Glide.with(this).load(userInfo.portrait).placeholder(R.mipmap.avatar_def).into((ImageView) findViewById(R.id.portraitImageView));
    }
}
