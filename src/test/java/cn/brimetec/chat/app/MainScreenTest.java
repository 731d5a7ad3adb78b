/*
 * Robolectric tests of the main conversation list and the chat screen against the back end started
 * by BackEndTest. Some tests change its seed data through backEnd before opening an activity. They
 * check the online marks on rows, the chat title's online state or last access time, and the
 * update dialog for the latest version. They also check that a peer keeps its mark when the back
 * end stops reporting it, and that an empty list sends no online-state request. Helpers read the
 * visible texts of a list row or of the whole window.
 */
package cn.brimetec.chat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackEnd;
import cn.brimetec.chat.BackEndTest;
import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.utils.SpUtils;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import timeutil.TimeFormatUtils;

public class MainScreenTest extends BackEndTest {

    /**
     * The first RecyclerView in the window, depth first, which these tests take to be the
     * conversation list.
     */
    private static RecyclerView list(MainActivity activity) {
        return first(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /**
     * getChildAt counts laid-out rows, so this matches an adapter position only while every row
     * shows from the top.
     */
    private static List<String> row(MainActivity activity, int position) {
        return texts(list(activity).getChildAt(position));
    }

    /**
     * The seed's latest Android version entry; tests change it before building MainActivity, and
     * BackEndTest's reset restores it for the next test.
     */
    private static JsonObject latestVersion() {
        return backEnd.state().getAsJsonObject("appVersions").getAsJsonObject("Android");
    }

    private static List<String> screen(MainActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void mainListsConversationsWithOnlineMarks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the online mark as well as the row count, so the rows are not read before
        // their marks are filled in.
        waitFor(() -> list(activity).getChildCount() == 3 && row(activity, 0).contains("在线"));
        // Rows read name, mark (在线 online, 离线 offline) and last message; the group row Team has no
        // mark, so it yields only two texts.
        assertEquals(List.of("Bob", "在线", "晚上一起吃饭吗？"), row(activity, 0));
        assertEquals(List.of("Carol", "离线", "明天见"), row(activity, 1));
        assertEquals(List.of("Team", "会议改到下午三点"), row(activity, 2));

        // Clicking Carol's row must start the chat with the conversation target u3 and her name as
        // the title extra.
        list(activity).getChildAt(1).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u3", chat.<Conversation>getParcelableExtra("conversation").target);
        assertEquals("Carol", chat.getStringExtra("conversationTitle"));
    }

    /**
     * Opens the chat screen for a single conversation with target as the peer and title as the
     * conversationTitle extra.
     */
    private static ConversationActivity chat(String target, String title) {
        Intent intent = new Intent().putExtra("conversation", new Conversation(Conversation.ConversationType.Single, target))
                .putExtra("conversationTitle", title);
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    @Test
    public void chatTitleShowsPeerOnlineOrLastAccessTime() {
        ConversationActivity online = chat("u2", "Bob");
        // For an online peer, the title is just the online word 在线.
        waitFor(() -> "在线".contentEquals(online.getSupportActionBar().getTitle()));

        ConversationActivity offline = chat("u3", "Carol");
        // For an offline peer, the title is the last access time 1700000000000 millis, formatted
        // through TimeFormatUtils in the default locale and time zone, followed by 在线.
        String expected = TimeFormatUtils.format(1700000000000L) + "在线";
        waitFor(() -> expected.contentEquals(offline.getSupportActionBar().getTitle()));
    }

    @Test
    public void forcedUpdateForOlderClientHasNoLaterButtonAndOpensTheLink() {
        // forceUpdate 1 marks the latest version as forced: the later button (以后升级) must be absent
        // and the dialog not cancelable.
        latestVersion().addProperty("forceUpdate", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> screen(activity).contains("立即更新"));
        assertTrue(screen(activity).contains("示例聊天V1.3.0更新内容"));
        assertFalse(screen(activity).contains("以后升级"));
        // The update dialog is taken to be the last of the running dialogs.
        List<BaseDialog> dialogs = BaseDialog.getRunningDialogList();
        assertFalse(((CustomDialog) dialogs.get(dialogs.size() - 1)).isCancelable());

        // The update-now button must start an ACTION_VIEW intent for the version's download
        // address.
        activity.getWindow().getDecorView().findViewById(com.mirono.chatlallghgl.R.id.bt_lijigengxin).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://download.example.com/chat-1.3.0.apk", view.getDataString());
    }

    @Test
    public void noUpdateDialogForCurrentVersion() {
        // With the latest version set to 1.2.5, the test expects no update dialog.
        latestVersion().addProperty("version", "1.2.5");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> list(activity).getChildCount() == 3);
        // The rows can show before the version answer arrives, so settle gives that answer time
        // before checking that no dialog appeared.
        settle();
        assertFalse(screen(activity).contains("立即更新"));
    }

    @Test
    public void peerMissingFromAnswerKeepsItsMark() {
        // Keeps the controller so the activity can later be taken through stop, restart and
        // resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> list(activity).getChildCount() == 3 && row(activity, 0).contains("在线"));

        // u2 drops out of the users list and u3 goes online. After the restart, Carol's row must
        // show online, and Bob's row must keep its earlier mark instead of losing it.
        backEnd.array("users").remove(backEnd.user("u2"));
        backEnd.user("u3").addProperty("online", "1");
        controller.pause().stop().restart().start().resume();
        waitFor(() -> row(activity, 1).contains("在线"));
        assertTrue(row(activity, 0).contains("在线"));
    }

    @Test
    public void emptyListSendsNoOnlineRequest() throws Exception {
        // A second back end on a free port whose online-state path only counts requests and
        // returns an empty array, so the test can see whether that request is made at all.
        BackEnd counting = BackEnd.start(0);
        AtomicInteger requests = new AtomicInteger();
        counting.register("/user/onlineState", body -> {
            requests.incrementAndGet();
            return new JsonArray();
        });
        System.setProperty("backend.url", counting.url());
        try {
            // Logs in as u4, who the test expects to have no conversations; the list must stay
            // empty and the counter at 0.
            SpUtils.setUserId("u4");
            ChatManager.Instance().connect("u4");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            assertEquals(0, list(activity).getChildCount());
            assertEquals(0, requests.get());
        } finally {
            counting.stop();
            System.setProperty("backend.url", backEnd.url());
        }
    }
}
