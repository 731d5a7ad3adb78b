// Stand-in for the IM client SDK's ChatManager (the SDK is not served by any registry): a thin client of
// the back-end stand-in's /im/ calls, with only the members that the app calls.
package cn.wildfirechat.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.brimetec.chat.kit.net.HttpHelper;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UserInfo;

public class ChatManager {
    public enum SearchUserType {
        NameOrMobile
    }

    private static final ChatManager INSTANCE = new ChatManager();
    private String userId;

    public static ChatManager Instance() {
        return INSTANCE;
    }

    /**
     * Signs the given user in; every later call is made as that user.
     */
    public void connect(String userId) {
        this.userId = userId;
    }

    /**
     * The member's alias in the group, else the user's display name; the user id when the back end can't tell.
     */
    public String getGroupMemberDisplayName(String groupId, String memberId) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("memberId", memberId);
        JsonElement name = call("/im/group/memberDisplayName", params);
        return name == null || name.isJsonNull() ? memberId : name.getAsString();
    }

    /**
     * The signed-in user's conversations with their titles and last messages; empty when the call fails.
     */
    public List<ConversationInfo> getConversationList() {
        return list("/im/conversation/list", Collections.singletonMap("userId", userId), new TypeToken<List<ConversationInfo>>() {
        }.getType());
    }

    /**
     * The signed-in user's friends; blocks until the back end answers (empty when the call fails), so call
     * it off the main thread. refresh: the stand-in keeps no cache and always asks.
     */
    public List<UserInfo> getMyFriendListInfo(boolean refresh) {
        return list("/im/friend/list", Collections.singletonMap("userId", userId), new TypeToken<List<UserInfo>>() {
        }.getType());
    }

    public void searchUser(String keyword, SearchUserType searchType, int page, SearchUserCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("keyword", keyword);
        params.put("type", searchType.name());
        params.put("page", page);
        HttpHelper.post("/im/user/search", params, new GeneralCallback2() {
            @Override
            public void onSuccess(String value) {
                JsonObject answer = JsonParser.parseString(value).getAsJsonObject();
                if (answer.get("code").getAsInt() != 0) {
                    callback.onFail(answer.get("code").getAsInt());
                    return;
                }
                callback.onSuccess(fromJson(answer.get("result"), new TypeToken<List<UserInfo>>() {
                }.getType()));
            }

            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }
        });
    }

    /**
     * Blocks until the back end answers; returns the answer's result, or null when the call fails.
     */
    JsonElement call(String path, Map<String, Object> params) {
        try {
            JsonObject answer = JsonParser.parseString(HttpHelper.postSync(path, params)).getAsJsonObject();
            return answer.get("code").getAsInt() == 0 ? answer.get("result") : null;
        } catch (IOException e) {
            return null;
        }
    }

    <T> List<T> list(String path, Map<String, Object> params, Type type) {
        JsonElement result = call(path, params);
        return result == null ? Collections.emptyList() : fromJson(result, type);
    }

    static <T> T fromJson(JsonElement json, Type type) {
        return com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, type);
    }
}
