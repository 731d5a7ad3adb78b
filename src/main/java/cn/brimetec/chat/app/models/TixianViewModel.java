/*
 * Holds the withdrawal amount as entered text. On tap it posts that amount with the user id and
 * the account number of the payment way found under "bean" in the top activity's intent. An
 * accepted answer shows a toast and closes that activity.
 */
package cn.brimetec.chat.app.models;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import cn.brimetec.chat.app.beans.PaymentWayAddResultBean;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.net.ServerAnswer;
import cn.brimetec.chat.kit.utils.SpUtils;
import cn.brimetec.chat.kit.utils.ToastUtils;

/**
 * Withdraws the entered amount to the payment way that TxianActivity got under "bean".
 */
public class TixianViewModel {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void onWithdrawClick(View view) {
        Activity activity = ActivityUtils.getTopActivity();
        // The extra must be a PaymentWayAddResultBean. It is read at tap time from whichever
        // activity is on top.
        PaymentWayAddResultBean bean = (PaymentWayAddResultBean) activity.getIntent().getSerializableExtra("bean");
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SpUtils.getUserId());
        params.put("accountNumber", bean.getAccountNumber());
        // An amount that was never entered is posted as an empty string instead of null.
        params.put("amount", amount == null ? "" : amount);
        WfcUIKit.getWfcUIKit().getAppServiceProvider().getResult(params, "/withdraw/apply", new ServerAnswer("提现失败") {
            @Override
            public void onAccepted(JsonObject answer) {
                ToastUtils.showToast("提现成功");
                activity.finish();
            }
        });
    }
}
