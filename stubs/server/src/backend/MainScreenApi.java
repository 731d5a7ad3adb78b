// Part of the back-end stand-in (see BackEnd.java): its calls for conversations, online state, version check, pinned messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The main screen's data: conversations, online state, the latest app version; and groups' pinned messages. */
class MainScreenApi {
    static void register(BackEnd backEnd) {
        backEnd.register("/im/conversation/list", body -> {
            String userId = BackEnd.text(body, "userId");
            backEnd.user(userId);
            JsonObject all = backEnd.state().getAsJsonObject("conversations");
            JsonArray infos = new JsonArray();
            for (JsonElement element : all.has(userId) ? all.getAsJsonArray(userId) : new JsonArray()) {
                JsonObject seed = element.getAsJsonObject();
                JsonObject conversation = new JsonObject();
                conversation.add("type", seed.get("type"));
                conversation.add("target", seed.get("target"));
                JsonObject lastMessage = seed.getAsJsonObject("lastMessage").deepCopy();
                lastMessage.add("conversation", conversation);
                JsonObject info = new JsonObject();
                info.add("conversation", conversation);
                info.addProperty("title", "Group".equals(BackEnd.text(seed, "type"))
                        ? BackEnd.text(backEnd.find("groups", "gid", BackEnd.text(seed, "target")), "name")
                        : BackEnd.text(backEnd.user(BackEnd.text(seed, "target")), "displayName"));
                info.add("lastMessage", lastMessage);
                infos.add(info);
            }
            return infos;
        });
        backEnd.register("/user/onlineState", body -> {
            JsonArray states = new JsonArray();
            for (String userId : BackEnd.text(body, "userIds").split(",")) {
                JsonObject user = backEnd.find("users", "uid", userId.trim());
                if (user != null) {
                    JsonObject state = new JsonObject();
                    state.add("userId", user.get("uid"));
                    state.add("onlineStatus", user.get("online"));
                    state.add("lastAccessTime", user.get("lastAccessTime"));
                    states.add(state);
                }
            }
            return states;
        });
        backEnd.register("/appVersion/check", body -> {
            JsonObject latest = backEnd.state().getAsJsonObject("appVersions").getAsJsonObject(BackEnd.text(body, "clientType"));
            if (latest == null) {
                throw new BackEnd.Refused("不支持的客户端");
            }
            if (compare(BackEnd.text(body, "version"), BackEnd.text(latest, "version")) >= 0) {
                throw new BackEnd.Refused("已是最新版本");
            }
            return latest;
        });
        backEnd.register("/topMessage/list", body -> {
            String groupId = BackEnd.text(body, "groupId");
            if (backEnd.find("groups", "gid", groupId) == null) {
                throw new BackEnd.Refused("群组不存在");
            }
            JsonArray pinned = new JsonArray();
            for (JsonElement message : backEnd.array("topMessages")) {
                if (groupId.equals(BackEnd.text(message.getAsJsonObject(), "groupId"))) {
                    pinned.add(message);
                }
            }
            return pinned;
        });
        backEnd.register("/topMessage/delete", body -> {
            JsonObject message = backEnd.find("topMessages", "id", BackEnd.text(body, "id"));
            if (message == null) {
                throw new BackEnd.Refused("置顶消息不存在");
            }
            backEnd.array("topMessages").remove(message);
            return null;
        });
    }

    /** Compares dotted version numbers part by part ("1.2.10" is after "1.2.9"); refused when not numbers. */
    static int compare(String version, String other) {
        String[] a = version.split("\\.");
        String[] b = other.split("\\.");
        try {
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int diff = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length ? Integer.parseInt(b[i]) : 0);
                if (diff != 0) {
                    return diff;
                }
            }
        } catch (NumberFormatException e) {
            throw new BackEnd.Refused("版本号不正确");
        }
        return 0;
    }
}
