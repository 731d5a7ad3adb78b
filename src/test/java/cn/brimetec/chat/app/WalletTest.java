/*
 * Drives the wallet, withdrawal and add-way screens under Robolectric against the back end from
 * BackEndTest, and checks both what the screens show and what the back end stored. openWallet
 * builds the wallet and waits for its list to reach an expected row count, because the rows arrive
 * after setup. openWithdrawal and addWay build on that by following or building the activities
 * that taps start. The tests assume a fixture of two payment ways for u1 plus a trailing add row
 * (three rows) and a balance of 500.00, so every count and amount below is measured from those
 * values.
 */
package cn.brimetec.chat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.brimetec.chat.BackEndTest;
import cn.brimetec.chat.app.activitys.TiXianTypeActivity;
import cn.brimetec.chat.app.activitys.TxianActivity;
import cn.brimetec.chat.app.activitys.WalletActivity;
import cn.brimetec.chat.app.beans.PaymentWayAddResultBean;

public class WalletTest extends BackEndTest {

    /**
     * Builds and sets up the wallet, then waits until the list holds exactly rows children, so the
     * caller gets a screen whose list has already loaded; callers pass the count their fixture
     * state implies.
     */
    private static WalletActivity openWallet(int rows) {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> list(activity).getChildCount() == rows);
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return first(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /**
     * Asks the back end for u1's balance instead of reading the screen, so tests check what was
     * stored; the string form of the result's balance is returned, e.g. "379.50".
     */
    private static String balance() {
        JsonObject body = new JsonObject();
        body.addProperty("userId", "u1");
        return backEnd.call("/wallet/balance", body).getAsJsonObject("result").get("balance").getAsString();
    }

    /** TxianActivity as a tap on the wallet's first row opens it. */
    private static Activity openWithdrawal() {
        // Three rows are the two ways plus the add row; row 0 is the first way, and its bean must
        // travel in the started intent before TxianActivity is built from that same intent.
        WalletActivity wallet = openWallet(3);
        list(wallet).getChildAt(0).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TxianActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("alice@alipay.example", ((PaymentWayAddResultBean) intent.getSerializableExtra("bean")).getAccountNumber());
        Activity activity = Robolectric.buildActivity(TxianActivity.class, intent).setup().get();
        waitFor(() -> first(activity.getWindow().getDecorView(), EditText.class) != null);
        return activity;
    }

    /**
     * Types into the first EditText and taps the first Button in the window, relying on the amount
     * field and the submit button being the first of their kind.
     */
    private static void withdraw(Activity activity, String amount) {
        first(activity.getWindow().getDecorView(), EditText.class).setText(amount);
        first(activity.getWindow().getDecorView(), Button.class).performClick();
    }

    @Test
    public void walletListsBalanceWaysAndAddRow() {
        WalletActivity activity = openWallet(3);
        // the balance comes in its own call, which may end after the list's
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("500.00"));
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("alice@alipay.example"));
        assertTrue(texts.contains("6222000011112222"));
        assertTrue(texts.contains("+ 添加提现方式"));
        assertFalse(texts.contains("bob@alipay.example"));

        // Row 2 is the trailing add row; tapping it opens TiXianTypeActivity rather than a
        // withdrawal.
        list(activity).getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiXianTypeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deleteAsksThenRemovesTheWayAndReloads() {
        WalletActivity activity = openWallet(3);
        // Row 1 holds the bank card; its delete asks for confirmation, and once the back end
        // removes it the wallet reloads and drops to two rows.
        clickText(list(activity).getChildAt(1), "删除");
        clickText(activity.getWindow().getDecorView(), "确定");
        waitFor(() -> list(activity).getChildCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(activity.getWindow().getDecorView()).contains("6222000011112222"));
    }

    @Test
    public void refusedDeleteShowsTheServersMessage() {
        WalletActivity activity = openWallet(3);
        // Removes the second way from the back-end state while the screen still lists it, so the
        // delete names a way the server no longer has and the server's refusal message is toasted.
        backEnd.state().getAsJsonArray("paymentWays").remove(1);
        clickText(list(activity).getChildAt(1), "删除");
        clickText(activity.getWindow().getDecorView(), "确定");
        waitFor(() -> "提现账号不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withdrawLowersTheBalance() {
        Activity activity = openWithdrawal();
        // 500.00 minus 120.5 leaves 379.50 on the back end, and the screen finishes on success.
        withdraw(activity, "120.5");
        waitFor(activity::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("379.50", balance());
    }

    @Test
    public void refusedWithdrawalShowsTheServersMessage() {
        Activity activity = openWithdrawal();
        // 500.01 is one cent over the 500.00 balance, so the server refuses, the screen stays open
        // and the balance is untouched.
        withdraw(activity, "500.01");
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("500.00", balance());
    }

    @Test
    public void addedWayIsListedOnTheWalletAndAnIncompleteWayIsRefused() {
        // With the third field empty the screen toasts a refusal and stays open; filling field 2
        // and submitting again succeeds.
        Activity activity = addWay("微信", "wx-alice", "");
        waitFor(() -> "请填写完整的提现方式信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        fields(activity).get(2).setText("张爱丽");
        first(activity.getWindow().getDecorView(), Button.class).performClick();
        waitFor(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The added way makes four rows: three ways plus the add row.
        WalletActivity wallet = openWallet(4);
        assertTrue(texts(wallet.getWindow().getDecorView()).contains("wx-alice"));
    }

    /**
     * Fills the three fields in layout order (way name, account, real name) and submits without
     * waiting, so each caller waits for the outcome it expects.
     */
    private static Activity addWay(String wayName, String accountNumber, String realName) {
        Activity activity = Robolectric.buildActivity(TiXianTypeActivity.class).setup().get();
        waitFor(() -> first(activity.getWindow().getDecorView(), EditText.class) != null);
        List<EditText> fields = fields(activity);
        fields.get(0).setText(wayName);
        fields.get(1).setText(accountNumber);
        fields.get(2).setText(realName);
        first(activity.getWindow().getDecorView(), Button.class).performClick();
        return activity;
    }

    /**
     * Collects only the EditTexts that share a parent with the first one, in child order, so
     * indexes 0 to 2 follow the form's layout; EditTexts nested deeper are skipped.
     */
    private static List<EditText> fields(Activity activity) {
        List<EditText> fields = new java.util.ArrayList<>();
        android.view.ViewGroup form = (android.view.ViewGroup) first(activity.getWindow().getDecorView(), EditText.class).getParent();
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof EditText) {
                fields.add((EditText) form.getChildAt(i));
            }
        }
        return fields;
    }
}
