// Part of the back-end stand-in (see BackEnd.java): its calls for friend-group names.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Each user's friend-group names. */
class FriendGroupApi {
    static void register(BackEnd backEnd) {
        backEnd.register("/friendGroup/name/list", body -> names(backEnd, body));
        backEnd.register("/friendGroup/name/add", body -> {
            JsonArray names = names(backEnd, body);
            names.add(newName(names, BackEnd.text(body, "groupName")));
            return null;
        });
        backEnd.register("/friendGroup/name/edit", body -> {
            JsonArray names = names(backEnd, body);
            int index = indexOf(names, BackEnd.text(body, "groupName"));
            names.set(index, newName(names, BackEnd.text(body, "newName")));
            return null;
        });
        backEnd.register("/friendGroup/name/delete", body -> {
            JsonArray names = names(backEnd, body);
            names.remove(indexOf(names, BackEnd.text(body, "groupName")));
            return null;
        });
    }

    private static JsonArray names(BackEnd backEnd, JsonObject body) {
        String userId = BackEnd.text(body, "userId");
        backEnd.user(userId);
        JsonObject groups = backEnd.state().getAsJsonObject("friendGroups");
        if (!groups.has(userId)) {
            groups.add(userId, new JsonArray());
        }
        return groups.getAsJsonArray(userId);
    }

    private static int indexOf(JsonArray names, String name) {
        int index = names.asList().indexOf(new JsonPrimitive(name));
        if (index < 0) {
            throw new BackEnd.Refused("分组不存在");
        }
        return index;
    }

    private static JsonPrimitive newName(JsonArray names, String name) {
        if (name.isEmpty()) {
            throw new BackEnd.Refused("分组名称不能为空");
        }
        if (names.contains(new JsonPrimitive(name))) {
            throw new BackEnd.Refused("分组已存在");
        }
        return new JsonPrimitive(name);
    }
}
