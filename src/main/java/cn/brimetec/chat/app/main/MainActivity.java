/*
 * Launch screen built on WfcBaseActivity. afterViews puts the conversation list fragment into the
 * container and starts a version check. The options menu opens the wallet, friend groups,
 * contacts, user search and red-packet records screens.
 */
package cn.brimetec.chat.app.main;

import android.content.Intent;
import android.view.Menu;

import cn.brimetec.chat.app.activitys.WalletActivity;
import cn.brimetec.chat.app.fragments.ConversationOnlineFragment;
import cn.brimetec.chat.app.util.AppVersionUtils;
import cn.brimetec.chat.kit.MyFriendGroupActivity;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.contact.ContactListActivity;
import cn.brimetec.chat.kit.contact.newfriend.SearchUserActivity;

import com.mirono.chatlallghgl.R;
import com.ralnebex.redpacketui.ui.activity.RecordActivity;

/**
 * The launcher: the conversation list, a version check when it starts, and a menu of the other screens.
 */
public class MainActivity extends WfcBaseActivity {

    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    protected void afterViews() {
        // This uses replace, not add: when the activity is recreated, afterViews runs again, and
        // the restored fragment is swapped out instead of a second one being stacked on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout, new ConversationOnlineFragment()).commit();
        AppVersionUtils.checkVersion();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item carries its own Intent, so picking it starts that screen without any
        // onOptionsItemSelected handling.
        menu.add(R.string.wallet).setIntent(new Intent(this, WalletActivity.class));
        menu.add(R.string.my_friend_group).setIntent(new Intent(this, MyFriendGroupActivity.class));
        menu.add(R.string.contacts).setIntent(new Intent(this, ContactListActivity.class));
        menu.add(R.string.search_user).setIntent(new Intent(this, SearchUserActivity.class));
        menu.add(R.string.red_packet_records).setIntent(new Intent(this, RecordActivity.class));
        // Returning true makes the menu show.
        return true;
    }
}
