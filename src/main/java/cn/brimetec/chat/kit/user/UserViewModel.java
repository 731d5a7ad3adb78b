package cn.brimetec.chat.kit.user;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import cn.wildfirechat.model.UserInfo;

public class UserViewModel extends ViewModel {

    /**
     * The name a user is shown under: the display name, else the account name.
     */
    public String getUserDisplayName(UserInfo userInfo) {
        return TextUtils.isEmpty(userInfo.displayName) ? userInfo.name : userInfo.displayName;
    }
}
