/*
 * Sends red packets from SendPacketActivity in a single or group conversation and checks the typed
 * amounts, the total the screen shows, u1's balance on the back end and the last packet stored.
 * open passes the conversation as the "info" extra, and each typed edit and the type toggle are
 * followed by settle, so the total text is read only after it updates. assertSent requires the
 * success toast, the finished screen, the new balance and the exact stored JSON together. The last
 * test renders the details header and row data bindings straight from Gson-parsed beans, with no
 * activity.
 */
package cn.brimetec.chat.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.brimetec.chat.BackEndTest;
import cn.brimetec.chat.beans.QiangHongBaoBean;
import cn.brimetec.chat.kit.contact.activitys.SendPacketActivity;
import cn.brimetec.chat.kit.databinding.DetailsListHeaderBinding;
import cn.brimetec.chat.kit.databinding.DetailsListItemBinding;
import cn.wildfirechat.model.Conversation;

public class RedPacketTest extends BackEndTest {

    /**
     * Builds the launch intent with the conversation type and target under "info", which the
     * activity reads to choose single or group mode.
     */
    private static Activity open(Conversation.ConversationType type, String target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendPacketActivity.class)
                .putExtra("info", new Conversation(type, target));
        Activity activity = Robolectric.buildActivity(SendPacketActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Settles after each edit so whatever recomputes the total has run before the next read.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        settle();
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the button and waits for any toast, so the caller can tell success from refusal by its
     * text.
     */
    private static void sendAndWait(Activity activity, int button) {
        activity.findViewById(button).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static String balance() {
        // Reads u1's balance from the back end as plain decimal text, so it compares with strings
        // such as "488.00".
        return backEnd.balance("u1").toPlainString();
    }

    @Test
    public void sendsFromSingleChat() {
        Activity activity = open(Conversation.ConversationType.Single, "u2");
        // 12 out of 500.00 leaves 488.00; in a single chat the total shown is the amount itself.
        type(activity, R.id.et_money_amount, "12");
        type(activity, R.id.et_greetings, "生日快乐");
        assertEquals("12元", shown(activity, R.id.tv_money));
        assertSent(activity, R.id.btn_single_put_money, "488.00", "{\"id\":5,\"sender\":\"u1\",\"conversationType\":0,\"target\":\"u2\","
                + "\"type\":1,\"totalPacket\":1,\"total\":\"12.00\",\"amountOne\":\"12.00\",\"blessing\":\"生日快乐\",\"shares\":[]}");
    }

    /** Sends; the screen closes with the success toast, the balance drops and the packet is kept in this form. */
    private static void assertSent(Activity activity, int button, String balance, String packet) {
        sendAndWait(activity, button);
        assertEquals("红包发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(balance, balance());
        // The newest packet is the last element of redPackets.
        JsonObject kept = backEnd.array("redPackets").get(backEnd.array("redPackets").size() - 1).getAsJsonObject();
        // The send time differs each run, so it is removed once it is checked to be above a fixed
        // lower bound, and the rest is compared as exact JSON text, field order included.
        assertTrue(kept.remove("time").getAsLong() > 1_700_000_000_000L);
        assertEquals(packet, kept.toString());
    }

    @Test
    public void sendsFromGroupChatWithTotalAndTypeFollowingInput() {
        Activity activity = open(Conversation.ConversationType.Group, "g1");
        // A group chat opens in the mode whose toggle offers the normal packet, with the amount
        // label reading as the total.
        assertEquals("改为普通红包", shown(activity, R.id.tv_change_type));
        assertEquals(activity.getString(R.string.group_money_total), shown(activity, R.id.tv_total_money));
        type(activity, R.id.et_money_count, "3");
        // With a count of 3, an amount typed with a leading zero shows 0元, while a plain 5 shows
        // 5元 as the total itself.
        type(activity, R.id.et_money_amount, "05");
        assertEquals("0元", shown(activity, R.id.tv_money));
        type(activity, R.id.et_money_amount, "5");
        assertEquals("5元", shown(activity, R.id.tv_money));

        // the toggle recomputes the total: 3 × 5 each
        activity.findViewById(R.id.tv_change_type).performClick();
        settle();
        assertEquals("改为拼手气红包", shown(activity, R.id.tv_change_type));
        assertEquals(activity.getString(R.string.group_money_every), shown(activity, R.id.tv_total_money));
        assertEquals("15元", shown(activity, R.id.tv_money));
        // an amount each with decimals, also while typing it
        type(activity, R.id.et_money_amount, "1.");
        // "1." is taken as 1, so 3 × 1 shows 3元; then 3 × 1.5 shows 4.5元.
        assertEquals("3元", shown(activity, R.id.tv_money));
        type(activity, R.id.et_money_amount, "1.5");
        assertEquals("4.5元", shown(activity, R.id.tv_money));

        // The 4.50 total comes off 500.00, leaving 495.50, and the stored packet keeps 3 shares of
        // 1.50 with the default blessing.
        assertSent(activity, R.id.btn_group_put_money, "495.50", "{\"id\":5,\"sender\":\"u1\",\"conversationType\":1,\"target\":\"g1\","
                + "\"type\":1,\"totalPacket\":3,\"total\":\"4.50\",\"amountOne\":\"1.50\",\"blessing\":\"恭喜发财，大吉大利\",\"shares\":[]}");
    }

    @Test
    public void refusedPacketKeepsScreenOpenWithServerMessage() {
        // Counts the stored packets first, so the refusal can be shown to store nothing.
        int kept = backEnd.array("redPackets").size();
        Activity activity = open(Conversation.ConversationType.Single, "u2");
        // 600 is over the 500.00 balance.
        type(activity, R.id.et_money_amount, "600");
        sendAndWait(activity, R.id.btn_single_put_money);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("500.00", balance());
        assertEquals(kept, backEnd.array("redPackets").size());
    }

    @Test
    public void detailsBindingsRenderPacket() {
        // The sender's nickname and receiveAmount fill the header, which shows them as the owner
        // line and an amount with 元.
        QiangHongBaoBean bean = new Gson().fromJson("{\"code\":0,\"conversationType\":0,\"result\":{\"receiveAmount\":12.5,"
                + "\"totalPacket\":3,\"sendUserNickName\":\"Bob\",\"redPacketRecords\":[{\"userName\":\"Alice\",\"amount\":4.5,"
                + "\"url\":\"\",\"updateDate\":\"2025-12-01 10:00\"}]}}", QiangHongBaoBean.class);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DetailsListHeaderBinding header = DataBindingUtil.inflate(inflater, R.layout.details_list_header, null, false);
        header.setModel(bean);
        header.executePendingBindings();
        assertEquals("[Bob的红包, 12.5元]", texts(header.getRoot()).toString());

        // A group bean with only totalPacket 3 makes the status line visible, reading 3个红包.
        QiangHongBaoBean group = new Gson().fromJson("{\"conversationType\":1,\"result\":{\"totalPacket\":3}}", QiangHongBaoBean.class);
        header.setModel(group);
        header.executePendingBindings();
        assertEquals(View.VISIBLE, header.tvMoneyStatus.getVisibility());
        assertEquals("3个红包", header.tvMoneyStatus.getText().toString());

        DetailsListItemBinding row = DataBindingUtil.inflate(inflater, R.layout.details_list_item, null, false);
        // Binds the bean's first record as an item row, which shows the name, the update time and
        // the amount with 元.
        row.setItem(bean.getResult().getRedPacketRecords().get(0));
        row.executePendingBindings();
        assertEquals("[Alice, 2025-12-01 10:00, 4.5元]", texts(row.getRoot()).toString());
    }
}
