/*
 * Opens a chat screen from Intent extras. afterViews stores the conversation and sets the title,
 * and onCreateOptionsMenu reads that stored conversation to build its entries, so the field must
 * be filled before the menu is created. Single chats also request the peer's last-online state,
 * and group chats get an extra pinned-message entry.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.view.Menu;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.contact.activitys.SendPacketActivity;
import cn.wildfirechat.model.Conversation;
import topmessage.TopMessageActivity;

/**
 * The chat screen of the conversation under "conversation", titled "conversationTitle"; a single chat's
 * title then shows the peer's online state.
 */
public class ConversationActivity extends WfcBaseActivity {
    /**
     * Set once from the launching Intent. Both the online-state request and the menu entries read
     * its type and target.
     */
    private Conversation conversation;

    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    protected void afterViews() {
        // ConversationListAdapter's row click passes the Conversation parcel and its title under
        // these same two keys.
        conversation = getIntent().getParcelableExtra("conversation");
        setTitle(getIntent().getStringExtra("conversationTitle"));
        // Only single chats ask for the peer's last-online state; group chats skip the request.
        if (conversation.type == Conversation.ConversationType.Single) {
            WfcUIKit.getWfcUIKit().getLastOnlineUIStateUtils().requestNetWork(conversation.target, this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each entry carries its own Intent, which the platform's default item handling starts
        // when it is selected. The red-packet screen receives the whole Conversation under "info".
        menu.add(R.string.send_red_packet).setIntent(new Intent(this, SendPacketActivity.class).putExtra("info", conversation));
        if (conversation.type == Conversation.ConversationType.Group) {
            // Only group chats get the pinned-message entry, and it passes just the group id.
            menu.add(R.string.top_message).setIntent(new Intent(this, TopMessageActivity.class).putExtra("groupId", conversation.target));
        }
        // Returning true lets the menu be shown.
        return true;
    }
}
