/*
 * Exercises the red-packet record screen and its pieces: RecordActivity loading against the back
 * end, DetailAdapter, RecordAdapter and MemberAdapter bound by hand, and the fragment bases that
 * own presenters. freshManagers resets the RedPacketManager and UserInfoManager singletons before
 * each test, since getInstance returns objects that outlive a single test. render and reused
 * create and bind view holders without a RecyclerView, so each adapter's output and its handling
 * of a reused holder are checked directly. header and row build RedPacketRecord entries with fixed
 * values, varying only what each test compares.
 */
package com.ralnebex.redpacketui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralnebex.redpacketsdk.RedPacketManager;
import com.ralnebex.redpacketsdk.bean.RedPacketMember;
import com.ralnebex.redpacketsdk.bean.RedPacketRecord;
import com.ralnebex.redpacketui.adapter.DetailAdapter;
import com.ralnebex.redpacketui.adapter.MemberAdapter;
import com.ralnebex.redpacketui.adapter.RecordAdapter;
import com.ralnebex.redpacketui.ui.activity.RecordActivity;
import com.ralnebex.redpacketui.ui.base.PresenterDialogFragment;
import com.ralnebex.redpacketui.ui.base.PresenterFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.brimetec.chat.BackEndTest;
import cn.brimetec.chat.kit.utils.SpUtils;
import manager.UserInfoManager;
import presenter.BasePresenter;

public class RecordTest extends BackEndTest {

    @Before
    public void freshManagers() {
        // Releasing the manager and blanking the account name make every test start with the
        // header's bind button, which boundAlipayAccountShowsInTheHeader relies on.
        RedPacketManager.getInstance().release();
        UserInfoManager.getInstance().setAliAccountName("");
    }

    /**
     * Texts of the whole window, title bar and header included.
     */
    private static List<String> shown(RecordActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Only texts inside the record fragment container, so a title or menu string cannot satisfy
     * the check.
     */
    private static boolean listShows(RecordActivity activity, String text) {
        return texts(activity.findViewById(R.id.record_fragment_container)).contains(text);
    }

    @Test
    public void receivedHeaderAndRowsThenMenuSwitchesToSent() {
        // A subtitle set on the shared manager before launch shows under the title; destroying the
        // activity must reset it to "".
        UserInfoManager.getInstance().setSubtitle("我的红包");
        ActivityController<RecordActivity> controller = Robolectric.buildActivity(RecordActivity.class).setup();
        RecordActivity activity = controller.get();
        // Once the total appears the header is bound, and the first eleven texts follow layout
        // order.
        waitFor(() -> listShows(activity, "￥9.50"));
        List<String> texts = shown(activity);
        // title, subtitle, header (user, total, count, best pick count, bind button), newest row first
        assertEquals(Arrays.asList("返回", "收到的红包", "我的红包", "切换", "Alice", "￥9.50", "2", "1", "绑定支付宝账号",
                "Carol", "谢谢你"), texts.subList(0, 11));
        assertTrue(texts.contains("5.00元"));

        // The title's right text opens a popup; its send choice swaps the list to sent packets,
        // whose status line gives the count, the total and the time taken.
        activity.findViewById(R.id.title_right_text).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.tv_choose_send).performClick();
        waitFor(() -> listShows(activity, "恭喜发财"));
        texts = shown(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("发出的红包", "2个红包共8.00元，45秒被抢光",
                "Bob", "5.10元", "手气最佳", "Carol", "2.90元")));

        // destroy runs the activity's teardown, which must clear the shared subtitle.
        controller.destroy();
        assertEquals("", UserInfoManager.getInstance().getSubtitle());
    }

    @Test
    public void failedLoadShowsRetryViewAndRetryLoads() {
        // u9 has no user on the back end, so the first load fails and the status view shows; the
        // view that takes the retry tap is the status view's parent.
        SpUtils.setUserId("u9");
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        View status = activity.findViewById(R.id.tv_status);
        waitFor(() -> status.isShown());
        assertEquals("加载失败，点击重试", texts((View) status.getParent()).get(0));

        // the menu, while nothing has loaded, chooses a list that shows no records
        activity.findViewById(R.id.title_right_text).performClick();
        // The send choice is taken while nothing has loaded, and the container must end with no
        // texts at all.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_choose_send).performClick();
        settle();
        assertEquals(Arrays.asList(), texts(activity.findViewById(R.id.record_fragment_container)));

        // a retry that fails again keeps the retry view and shows the server's message
        ((View) status.getParent()).performClick();
        // The progress bar shows right after the tap and is hidden once the failure toast appears.
        assertTrue(activity.findViewById(R.id.progressBar1).isShown());
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.findViewById(R.id.progressBar1).isShown());

        // Adding u9 to the back end lets the next retry succeed; with no records the header shows
        // a zero total and the empty hint.
        JsonObject user = new JsonObject();
        user.addProperty("uid", "u9");
        user.addProperty("displayName", "Zoe");
        user.addProperty("portrait", "");
        backEnd.array("users").add(user);
        ((View) status.getParent()).performClick();
        waitFor(() -> listShows(activity, "Zoe"));
        assertFalse(status.isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        assertTrue(shown(activity).containsAll(Arrays.asList("￥0.00", "还没有收到红包")));
    }

    @Test
    public void boundAlipayAccountShowsInTheHeader() {
        // With no account bound the header offers a bind button; typing an account into the dialog
        // and confirming replaces the button with that account.
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        waitFor(() -> listShows(activity, "绑定支付宝账号"));
        clickText(activity.getWindow().getDecorView(), "绑定支付宝账号");
        waitFor(() -> first(activity.getWindow().getDecorView(), android.widget.EditText.class) != null);
        first(activity.getWindow().getDecorView(), android.widget.EditText.class).setText("alice@alipay.example");
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.confirm));
        waitFor(() -> listShows(activity, "alice@alipay.example"));
        assertFalse(listShows(activity, "绑定支付宝账号"));
    }

    /**
     * A header entry for 1 of 3 packets claimed, 2.00 of 6.00, with a taken time; only status and
     * packetType change between calls, and they pick the status wording.
     */
    private static RedPacketRecord header(int status, String packetType) {
        RedPacketRecord record = new RedPacketRecord();
        record.status = status;
        record.packetType = packetType;
        record.senderName = "Bob";
        record.myAmount = "";
        record.totalCount = 3;
        record.receivedCount = 1;
        record.receivedMoney = "2.00";
        record.money = "6.00";
        record.takenTime = "25秒";
        return record;
    }

    /**
     * itemType 1 makes the adapter bind this entry as a pick row, while header leaves it at 0;
     * packetType rand is the mode where a best-pick mark can show.
     */
    private static RedPacketRecord row(String name, boolean best) {
        RedPacketRecord record = new RedPacketRecord();
        record.itemType = 1;
        record.packetType = "rand";
        record.userName = name;
        record.money = "1.00";
        record.date = "1764000000000";
        record.isBest = best;
        return record;
    }

    /** What each entry shows when the adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<List<String>> render(RecyclerView.Adapter adapter) {
        // Each position gets a fresh holder of its own view type, bound once, so no view state
        // from one entry can leak into another; the texts are collected in position order.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<List<String>> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            shown.add(texts(holder.itemView));
        }
        return shown;
    }

    /** The row of a holder bound at position from, then reused for position to. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View reused(RecyclerView.Adapter adapter, int from, int to) {
        // Binding one holder twice mimics recycling: any view state set for from must be reset
        // when to is bound.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()),
                adapter.getItemViewType(from));
        adapter.bindViewHolder(holder, from);
        adapter.bindViewHolder(holder, to);
        return holder.itemView;
    }

    /**
     * Renders the four headers (status 0 avg, 1 rand, 1 avg, -1 rand) and keeps each one's last
     * text, which is the status line.
     */
    private static List<String> statuses(String mode) {
        DetailAdapter adapter = new DetailAdapter(RuntimeEnvironment.getApplication(), mode);
        adapter.addItems(new ArrayList<>(Arrays.asList(header(0, "avg"), header(1, "rand"), header(1, "avg"), header(-1, "rand"))));
        List<String> statuses = new ArrayList<>();
        for (List<String> texts : render(adapter)) {
            statuses.add(texts.get(texts.size() - 1));
        }
        return statuses;
    }

    @Test
    public void detailAdapterWordsEachStatusForSenderAndReceiverAndMarksBest() {
        // For SEND, status 0 gives the claimed counts and money, status 1 gives the total with the
        // taken time for rand and without it for avg, and -1 prefixes expiry; RECEIVE drops the
        // money except when expired.
        assertEquals(Arrays.asList("已领取1/3个，共2.00/6.00元", "1个红包共6.00元，25秒被抢光", "1个红包共6.00元",
                "该红包已过期，已领取1/3个，共2.00/6.00元"), statuses("SEND"));
        assertEquals(Arrays.asList("已领取1/3个", "1个红包，25秒被抢光", "1个红包",
                "该红包已过期，已领取1/3个，共2.00/6.00元"), statuses("RECEIVE"));

        DetailAdapter adapter = new DetailAdapter(RuntimeEnvironment.getApplication(), "SEND");
        RedPacketRecord even = row("Cal", false);
        even.packetType = "avg";
        // Ann is the best pick, Ben is not, and Cal is an avg row that must never show the mark.
        adapter.addItems(new ArrayList<>(Arrays.asList(row("Ann", true), row("Ben", false), even)));
        List<List<String>> rows = render(adapter);
        assertTrue(rows.get(0).containsAll(Arrays.asList("Ann", "1.00元", "手气最佳")));
        assertFalse(rows.get(1).contains("手气最佳"));
        // a row reused from a best pick shows no mark on an even-split row
        List<String> cal = texts(reused(adapter, 0, 2));
        // A holder first bound to Ann's best-pick row, then rebound to Cal's avg row, must lose
        // the mark.
        assertTrue(cal.contains("Cal"));
        assertFalse(cal.contains("手气最佳"));
        // addFirstItem puts the new entry at position 0, ahead of those already added.
        adapter.addFirstItem(row("Zed", false));
        assertEquals("Zed", render(adapter).get(0).get(0));
    }

    @Test
    public void recordHeaderHidesTheNoRecordHintOnceRowsAreAdded() {
        // A header bound alone shows the no-record hint; after a row is added, rebinding position
        // 0 must hide it on the same holder.
        RecordAdapter adapter = new RecordAdapter(RuntimeEnvironment.getApplication(), "Zoe", "", null);
        RedPacketRecord header = new RedPacketRecord();
        header.totalMoney = "1.00";
        adapter.addItems(new ArrayList<>(Arrays.asList(header)));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, 0);
        assertTrue(texts(holder.itemView).contains("还没有收到红包"));
        adapter.addItems(new ArrayList<>(Arrays.asList(row("Ann", false))));
        adapter.bindViewHolder(holder, 0);
        assertFalse(texts(holder.itemView).contains("还没有收到红包"));
    }

    @Test
    public void memberAdapterLabelsEveryoneAndFindsLetters() {
        List<RedPacketMember> members = new ArrayList<>();
        // The "$" letter marks the everyone entry: its sticky header reads 任何人, while its row
        // reads 所有人.
        for (String[] m : new String[][]{{"$", "所有人"}, {"a", "Ann"}, {"a", "Amy"}, {"b", "Ben"}}) {
            RedPacketMember member = new RedPacketMember();
            member.sortLetters = m[0];
            member.name = m[1];
            members.add(member);
        }
        MemberAdapter adapter = new MemberAdapter(RuntimeEnvironment.getApplication());
        adapter.setMembers(members);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder header = adapter.onCreateHeaderViewHolder(parent);
        adapter.bindHeaderViewHolder(header, 0);
        assertEquals(Arrays.asList("任何人"), texts(header.itemView));
        adapter.bindHeaderViewHolder(header, 3);
        assertEquals(Arrays.asList("b"), texts(header.itemView));
        // An uppercase letter finds the first member whose sort letter is its lowercase form: 'A'
        // gives 1, 'B' gives 3, and a letter no member has gives -1.
        assertEquals(1, adapter.getPositionForLetter('A'));
        assertEquals(3, adapter.getPositionForLetter('B'));
        assertEquals(-1, adapter.getPositionForLetter('C'));
        assertEquals(Arrays.asList(Arrays.asList("所有人"), Arrays.asList("Ann"), Arrays.asList("Amy"), Arrays.asList("Ben")),
                render(adapter));
        // the divider shows only where the next member has the same letters, on a reused row too
        assertEquals(View.VISIBLE, reused(adapter, 0, 1).findViewById(R.id.item_line).getVisibility());
        assertEquals(View.GONE, reused(adapter, 1, 2).findViewById(R.id.item_line).getVisibility());
    }

    /**
     * Records each presenter call in order, so the test can check that the bases attach once and
     * detach with retainInstance true.
     */
    static class RecordingPresenter extends BasePresenter<Object> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void attachView(Object view) {
            calls.add("attach");
        }

        @Override
        public void detachView(boolean retainInstance) {
            calls.add("detach " + retainInstance);
        }
    }

    /**
     * Returns a presenter the fragment also keeps in made, so the calls can still be read after
     * the base clears its own presenter field.
     */
    public static class ListFragment extends PresenterFragment<Object, RecordingPresenter> {
        final RecordingPresenter made = new RecordingPresenter();

        @Override
        public RecordingPresenter createPresenter() {
            return made;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.rp_fragment_record;
        }

        @Override
        protected void initViews(View view, Bundle savedInstanceState) {
        }
    }

    /**
     * The dialog counterpart, keeping its presenter in made for the same reason.
     */
    public static class PacketDialog extends PresenterDialogFragment<Object, RecordingPresenter> {
        final RecordingPresenter made = new RecordingPresenter();

        @Override
        public RecordingPresenter createPresenter() {
            return made;
        }
    }

    @Test
    public void presenterBasesAttachOnCreateDetachOnDestroyAndDialogBaseShowsDialogs() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager manager = host.getSupportFragmentManager();
        ListFragment fragment = new ListFragment();
        // commitNow runs the add at once, so the presenter is attached by the next line; the
        // removal then detaches with true and leaves presenter null.
        manager.beginTransaction().add(fragment, "list").commitNow();
        assertEquals(Arrays.asList("attach"), fragment.made.calls);
        manager.beginTransaction().remove(fragment).commitNow();
        assertEquals(Arrays.asList("attach", "detach true"), fragment.made.calls);
        assertNull(fragment.presenter);

        PacketDialog dialog = new PacketDialog();
        // showDialogFragment adds the dialog under "rp_packet_dialog_tag", and
        // executePendingTransactions makes it findable right away.
        dialog.showDialogFragment(dialog, host);
        manager.executePendingTransactions();
        assertSame(dialog, manager.findFragmentByTag("rp_packet_dialog_tag"));
        assertEquals(Arrays.asList("attach"), dialog.made.calls);
        int[] confirmed = {-1};
        // The tip dialog is a second fragment under its own tag; tapping its OK button hands the
        // position passed in, 7, back to the callback.
        dialog.showTipDialog(7, "确定解除？", position -> confirmed[0] = position);
        manager.executePendingTransactions();
        View tip = manager.findFragmentByTag("rp_tip_dialog_tag").getView();
        assertEquals(Arrays.asList("确定解除？", "取消", "确定"), texts(tip));
        tip.findViewById(R.id.btn_tip_ok).performClick();
        assertEquals(7, confirmed[0]);
        // Removing the dialog detaches its presenter the same way as the list fragment's.
        manager.beginTransaction().remove(dialog).commitNow();
        assertEquals(Arrays.asList("attach", "detach true"), dialog.made.calls);
    }
}
