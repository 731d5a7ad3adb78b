package cn.brimetec.chat.kit.contact;

import cn.brimetec.chat.kit.contact.model.UIUserInfo;

/**
 * The contact list's click contract; the list itself is shown by a GroupieAdapter of CardItems.
 */
public class UserListAdapter {

    public interface OnUserClickListener {
        void onUserClick(UIUserInfo userInfo);
    }
}
