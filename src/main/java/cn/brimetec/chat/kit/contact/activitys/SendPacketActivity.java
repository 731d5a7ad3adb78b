/*
 * Hosts the packet-sending screen: it reads the Conversation passed under the "info" extra and
 * puts the one-to-one fragment into the shared container layout for a Single conversation, or the
 * group fragment for any other type.
 */
package cn.brimetec.chat.kit.contact.activitys;

import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.contact.fragments.SendGroupPacketFragment;
import cn.brimetec.chat.kit.contact.fragments.SendSiglePacketFragment;
import cn.wildfirechat.model.Conversation;

public class SendPacketActivity extends WfcBaseActivity {

    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    protected void afterViews() {
        Conversation conversation = getIntent().getParcelableExtra("info");
        // Only Single selects the one-to-one fragment, so every other conversation type ends up on
        // the group screen.
        Fragment packetFragment = conversation.type == Conversation.ConversationType.Single ? SendSiglePacketFragment.newInstance() : SendGroupPacketFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout, packetFragment).commit();
    }
}
