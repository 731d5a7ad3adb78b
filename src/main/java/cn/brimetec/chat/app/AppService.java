/*
 * Implements the kit's app-server calls on top of HttpHelper.post, each posting a parameter map to
 * a server path. getResult and sendRedPackage pass the answer's JSON text straight to the caller.
 * The three friend-group calls go through the private post helper, which parses the answer, treats
 * code 0 as accepted, and otherwise shows the server's message and reports the code. userParams
 * starts each friend-group map with the signed-in user's id from SpUtils, so that id must be
 * stored before these calls run.
 */
package cn.brimetec.chat.app;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import cn.brimetec.chat.kit.AppServiceProvider;
import cn.brimetec.chat.kit.net.HttpHelper;
import cn.brimetec.chat.kit.utils.SpUtils;
import cn.brimetec.chat.kit.utils.ToastUtils;
import cn.wildfirechat.remote.EmptyResultCallback;
import cn.wildfirechat.remote.GeneralCallback;
import cn.wildfirechat.remote.GeneralCallback2;
import cn.wildfirechat.remote.StringListResultCallback;
import cn.wildfirechat.remote.StringResultCallback;

/**
 * The app server's calls, posted as the signed-in user. A refused call shows the server's message.
 */
public class AppService implements AppServiceProvider {

    @Override
    public void getResult(Map<String, Object> params, String path, GeneralCallback2 callback) {
        // No parsing happens here; callers such as OnlineStateService read the answer's code
        // themselves.
        HttpHelper.post(path, params, callback);
    }

    @Override
    public void addGroupName(String groupName, EmptyResultCallback callback) {
        Map<String, Object> params = userParams();
        params.put("groupName", groupName);
        // The body of an accepted answer is ignored, and only success is reported.
        post("/friendGroup/name/add", params, answer -> callback.onSuccess(), callback::onFail);
    }

    @Override
    public void frendNameGroupList(StringListResultCallback callback) {
        // The result array is read as a list of group names through a TypeToken, because the
        // element type of a generic list is erased at runtime.
        post("/friendGroup/name/list", userParams(),
                answer -> callback.onSuccess(GsonUtils.getGson().fromJson(answer.get("result"), new TypeToken<List<String>>() {
                }.getType())), callback::onFail);
    }

    @Override
    public void editFriendGroupName(String groupName, String newName, GeneralCallback callback) {
        Map<String, Object> params = userParams();
        params.put("groupName", groupName);
        params.put("newName", newName);
        post("/friendGroup/name/edit", params, answer -> callback.onSuccess(), callback::onFail);
    }

    @Override
    public void sendRedPackage(Map<String, Object> params, StringResultCallback callback) {
        // The user id is written into the caller's own map, so the caller sees that key added as
        // well.
        params.put("userId", SpUtils.getUserId());
        // The answer goes on as unparsed JSON text, and the caller reads its code.
        HttpHelper.post("/redPacket/send", params, new GeneralCallback2() {
            @Override
            public void onSuccess(String value) {
                callback.onSuccess(value);
            }

            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }
        });
    }

    private static Map<String, Object> userParams() {
        // A new map is made on each call, so keys added by one call never leak into another.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SpUtils.getUserId());
        return params;
    }

    /**
     * Hands an accepted answer to onOk; a refused one shows its message and goes to onFail with its code.
     */
    private static void post(String path, Map<String, Object> params, Consumer<JsonObject> onOk, IntConsumer onFail) {
        HttpHelper.post(path, params, new GeneralCallback2() {
            @Override
            public void onSuccess(String value) {
                JsonObject answer = GsonUtils.fromJson(value, JsonObject.class);
                int code = answer.get("code").getAsInt();
                // Example: an answer with code 1 and message "exists" shows "exists" and passes 1
                // to onFail. A transport failure skips the toast and passes HttpHelper's own error
                // code.
                if (code == 0) {
                    onOk.accept(answer);
                } else {
                    ToastUtils.showToast(answer.get("message").getAsString());
                    onFail.accept(code);
                }
            }

            @Override
            public void onFail(int errorCode) {
                onFail.accept(errorCode);
            }
        });
    }
}
