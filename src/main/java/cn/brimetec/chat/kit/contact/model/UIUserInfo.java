package cn.brimetec.chat.kit.contact.model;

import cn.wildfirechat.model.UserInfo;

/**
 * A user as the contact and search lists show it. These lists show no category header and no
 * description, so those are off and empty.
 */
public class UIUserInfo {
    private final UserInfo userInfo;

    public UIUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isShowCategory() {
        return false;
    }

    public String getCategory() {
        return null;
    }

    public String getDesc() {
        return null;
    }
}
