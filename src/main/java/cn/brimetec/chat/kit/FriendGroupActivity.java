/*
 * Hosts `FriendGroupFragment` in a single container layout, placing a new instance into the
 * container once the base activity has set up its views.
 */
package cn.brimetec.chat.kit;

import cn.brimetec.chat.kit.group.manage.FriendGroupFragment;

public class FriendGroupActivity extends WfcBaseActivity {

    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    protected void afterViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout, FriendGroupFragment.newInstance()).commit();
    }
}
