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
 * A new payment way: its name (firstValue), account number (secondValue) and real name (thirdValue).
 */
public class TixianTypeViewModel extends BaseObservable {
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    public String getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    /**
     * Adds the way and goes back to the wallet, which lists it when it resumes.
     */
    public void onConfirmClick(View view) {
        Activity activity = ActivityUtils.getTopActivity();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SpUtils.getUserId());
        params.put("wayName", firstValue);
        params.put("accountNumber", secondValue);
        params.put("realName", thirdValue);
        WfcUIKit.getWfcUIKit().getAppServiceProvider().getResult(params, "/withdraw/paymentWay/add", new ServerAnswer("添加失败") {
            @Override
            public void onAccepted(JsonObject answer) {
                ToastUtils.showToast("添加成功");
                activity.finish();
            }
        });
    }
}
