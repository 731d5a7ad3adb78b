// Part of the back-end stand-in (see BackEnd.java): its calls for users and groups, for the IM SDK stand-in.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The IM data that the IM SDK stand-in asks for: users and groups. */
class ImApi {
    static void register(BackEnd backEnd) {
        backEnd.register("/im/user/search", body -> {
            String keyword = BackEnd.text(body, "keyword");
            JsonArray found = new JsonArray();
            if (keyword.isEmpty()) {
                return found;
            }
            for (JsonElement element : backEnd.array("users")) {
                JsonObject user = element.getAsJsonObject();
                if (BackEnd.text(user, "name").contains(keyword) || BackEnd.text(user, "displayName").contains(keyword)
                        || BackEnd.text(user, "mobile").equals(keyword)) {
                    found.add(publicInfo(user));
                }
            }
            return found;
        });
        backEnd.register("/im/group/memberDisplayName", body -> {
            JsonObject group = backEnd.find("groups", "gid", BackEnd.text(body, "groupId"));
            String memberId = BackEnd.text(body, "memberId");
            if (group != null) {
                for (JsonElement member : group.getAsJsonArray("members")) {
                    String alias = BackEnd.text(member.getAsJsonObject(), "alias");
                    if (memberId.equals(BackEnd.text(member.getAsJsonObject(), "uid")) && !alias.isEmpty()) {
                        return alias;
                    }
                }
            }
            return BackEnd.text(backEnd.user(memberId), "displayName");
        });
    }

    /** What the SDK's UserInfo holds of a user (no balance). */
    static JsonObject publicInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"uid", "name", "displayName", "portrait", "mobile"}) {
            if (user.has(field)) {
                info.add(field, user.get(field));
            }
        }
        return info;
    }
}
