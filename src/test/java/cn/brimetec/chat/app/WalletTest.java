package cn.brimetec.chat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.brimetec.chat.BackEndTest;
import cn.brimetec.chat.app.activitys.TiXianTypeActivity;
import cn.brimetec.chat.app.activitys.TxianActivity;
import cn.brimetec.chat.app.activitys.WalletActivity;

public class WalletTest extends BackEndTest {

    private WalletActivity openWallet() {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> list(activity).getChildCount() == 3);
        return activity;
    }

    private static RecyclerView list(WalletActivity activity) {
        return first(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    @Test
    public void walletListsBalanceWaysAndAddRow() {
        WalletActivity activity = openWallet();
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("500.00"));
        assertTrue(texts.contains("alice@alipay.example"));
        assertTrue(texts.contains("6222000011112222"));
        assertTrue(texts.contains("+ 添加提现方式"));
        assertFalse(texts.contains("bob@alipay.example"));

        list(activity).getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiXianTypeActivity.class.getName(), next.getComponent().getClassName());
    }
}
