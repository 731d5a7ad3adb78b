/*
 * Holds the fields of the add-payment-way form, filled through data binding, and posts them to the
 * app server when confirm is tapped. The setters send no change notifications, so data flows from
 * the form into the model and not back. An accepted answer shows a toast and closes the screen
 * that was on top at tap time.
 */
package cn.brimetec.chat.app.models;

import android.app.Activity;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.net.ServerAnswer;
import cn.brimetec.chat.kit.utils.SpUtils;
import cn.brimetec.chat.kit.utils.ToastUtils;

/**
 * A new payment way: its name, account number and real name.
 */
public class TixianTypeViewModel extends BaseObservable {
    private String wayName;
    private String accountNumber;
    private String realName;

    public String getWayName() {
        return wayName;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Adds the way and goes back to the wallet, which lists it when it resumes.
     */
    public void onConfirmClick(View view) {
        // The activity is captured before the request goes out. The one finished later is
        // therefore the form's own screen, even if another activity is on top when the answer
        // arrives.
        Activity activity = ActivityUtils.getTopActivity();
        Map<String, Object> params = new HashMap<>();
        // The fields go into the map as they are, null included, with no check before the post.
        params.put("userId", SpUtils.getUserId());
        params.put("wayName", wayName);
        params.put("accountNumber", accountNumber);
        params.put("realName", realName);
        // ServerAnswer receives the failure text, and only acceptance is handled here.
        WfcUIKit.getWfcUIKit().getAppServiceProvider().getResult(params, "/withdraw/paymentWay/add", new ServerAnswer("添加失败") {
            @Override
            public void onAccepted(JsonObject answer) {
                ToastUtils.showToast("添加成功");
                activity.finish();
            }
        });
    }
}
