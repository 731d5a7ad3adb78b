/*
 * Asks the app server, through the AppServiceProvider registered with WfcUIKit, for the online
 * state of some users, and turns the JSON answer into OnlineBean results. One shared instance
 * serves every caller and holds no state of its own. The provider must be registered before the
 * first call.
 */
package cn.brimetec.chat.app;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.brimetec.chat.beans.OnlineBean;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.net.SimpleCallback;
import cn.wildfirechat.remote.GeneralCallback2;

/**
 * The online state of users, asked of the app server.
 */
public class OnlineStateService {
    private static final OnlineStateService INSTANCE = new OnlineStateService();

    public static OnlineStateService getInstance() {
        return INSTANCE;
    }

    /**
     * targets: comma-joined user ids; users the server doesn't know are left out of the answer.
     */
    public void getOnLineSate(String targets, SimpleCallback<List<OnlineBean.ResultBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userIds", targets);
        // The call uses getResult so that the raw answer text comes back and its code is checked
        // here.
        WfcUIKit.getWfcUIKit().getAppServiceProvider().getResult(params, "/user/onlineState", new GeneralCallback2() {
            @Override
            public void onSuccess(String value) {
                OnlineBean answer = GsonUtils.fromJson(value, OnlineBean.class);
                if (answer.getCode() == 0) {
                    callback.onUiSuccess(answer.getResult());
                } else {
                    callback.onUiFailure(answer.getCode(), answer.getMessage());
                }
            }

            @Override
            public void onFail(int errorCode) {
                // A transport failure has no server message, so null is passed in its place.
                callback.onUiFailure(errorCode, null);
            }
        });
    }
}
