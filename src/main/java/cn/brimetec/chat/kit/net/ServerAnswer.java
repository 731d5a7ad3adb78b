/*
 * Callback for server requests such as HttpHelper.post, which delivers on the main thread. A
 * successful body is parsed as a JSON object and its "code" is checked. Code 0 goes to onAccepted;
 * any other code shows the server's "message" as a toast.
 */
package cn.brimetec.chat.kit.net;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;

import cn.brimetec.chat.kit.utils.ToastUtils;
import cn.wildfirechat.remote.GeneralCallback2;

/**
 * Hands an accepted answer on; a refused one shows the server's message, an unreachable server failText.
 */
public abstract class ServerAnswer implements GeneralCallback2 {
    private final String failText;

    public ServerAnswer(String failText) {
        this.failText = failText;
    }

    public abstract void onAccepted(JsonObject answer);

    @Override
    public void onSuccess(String value) {
        JsonObject answer = GsonUtils.fromJson(value, JsonObject.class);
        // For example, {"code":0} reaches onAccepted, while {"code":5,"message":"x"} only toasts
        // "x".
        if (answer.get("code").getAsInt() == 0) {
            onAccepted(answer);
        } else {
            ToastUtils.showToast(answer.get("message").getAsString());
        }
    }

    @Override
    public void onFail(int errorCode) {
        // errorCode is ignored; HttpHelper.post passes -1 for any IOException, including an HTTP
        // error status.
        ToastUtils.showToast(failText);
    }
}
