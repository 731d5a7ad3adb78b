/*
 * Drives the pinned-message screen under Robolectric, starting from a group chat's options menu.
 * openFromGroupChat is the setup both tests share: it opens g1's chat and triggers the second menu
 * item. It then builds TopMessageActivity from the intent that item started, and returns once two
 * rows are shown. The tests act on those rows and check the result against the back end's
 * "topMessages" array.
 */
package topmessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.brimetec.chat.BackEndTest;
import cn.brimetec.chat.beans.TopListBean;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.conversation.DetailMessageActivity;
import cn.wildfirechat.model.Conversation;

public class TopMessageTest extends BackEndTest {

    private static RecyclerView list(TopMessageActivity activity) {
        return first(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /**
     * Position indexes the RecyclerView's attached child views, not adapter items.
     */
    private static List<String> row(TopMessageActivity activity, int position) {
        return texts(list(activity).getChildAt(position));
    }

    /** Opens g1's chat, picks "置顶消息" from its menu and starts what it opens. */
    private static TopMessageActivity openFromGroupChat() {
        Intent intent = new Intent().putExtra("conversation", new Conversation(Conversation.ConversationType.Group, "g1"))
                .putExtra("conversationTitle", "Team");
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        assertEquals("Team", chat.getSupportActionBar().getTitle().toString());
        MenuBuilder menu = new MenuBuilder(chat);
        chat.onCreateOptionsMenu(menu);
        assertEquals("发红包", menu.getItem(0).getTitle().toString());
        // The first item carries the conversation under "info", so its target must be the group
        // opened above.
        assertEquals("g1", menu.getItem(0).getIntent().<Conversation>getParcelableExtra("info").target);
        menu.performItemAction(menu.getItem(1), 0);
        // Robolectric records the started intent instead of launching it, so the next activity is
        // built from that intent to receive the same extras.
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(TopMessageActivity.class.getName(), next.getComponent().getClassName());
        TopMessageActivity activity = Robolectric.buildActivity(TopMessageActivity.class, next).setup().get();
        // Rows arrive asynchronously; waiting for two lets the tests index rows 0 and 1.
        waitFor(() -> list(activity).getChildCount() == 2);
        return activity;
    }

    @Test
    public void pinnedMessagesOpenAndDelete() {
        TopMessageActivity activity = openFromGroupChat();
        assertEquals(List.of("Bobby:周五团建，六点出发", "删除"), row(activity, 0));
        assertEquals(List.of("Carol:会议纪要已发群文件", "删除"), row(activity, 1));

        list(activity).getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailMessageActivity.class.getName(), detail.getComponent().getClassName());
        // Carol's row must pass its own bean, whose id is 2, to the detail screen.
        assertEquals(2, ((TopListBean.ResultBean) detail.getSerializableExtra("data")).getId());

        ((ViewGroup) list(activity).getChildAt(0)).getChildAt(1).performClick();
        // Child 1 of the first row is its delete control; the list shrinks to one row once the
        // delete succeeds, and the back end keeps one entry.
        waitFor(() -> list(activity).getChildCount() == 1);
        assertEquals(List.of("Carol:会议纪要已发群文件", "删除"), row(activity, 0));
        assertEquals(1, backEnd.array("topMessages").size());
    }

    @Test
    public void refusedDeleteShowsMessageAndKeepsList() {
        TopMessageActivity activity = openFromGroupChat();
        // Removing id "1" from the back end behind the screen makes the delete for row 0 find
        // nothing, so it is refused.
        backEnd.array("topMessages").remove(backEnd.find("topMessages", "id", "1"));
        ((ViewGroup) list(activity).getChildAt(0)).getChildAt(1).performClick();
        // The refusal message arrives as a toast, and both rows stay.
        waitFor(() -> "置顶消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list(activity).getChildCount());
    }
}
