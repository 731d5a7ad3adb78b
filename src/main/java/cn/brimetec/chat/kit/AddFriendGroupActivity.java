/*
 * Shows AddFriendGroupFragment: contentLayout supplies the container layout, and afterViews puts a
 * new fragment instance into containerFrameLayout.
 */
package cn.brimetec.chat.kit;

import cn.brimetec.chat.kit.group.manage.AddFriendGroupFragment;

public class AddFriendGroupActivity extends WfcBaseActivity {

    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    protected void afterViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout, AddFriendGroupFragment.newInstance()).commit();
    }
}
