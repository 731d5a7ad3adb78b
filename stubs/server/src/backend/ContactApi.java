// Part of the back-end stand-in (see BackEnd.java): its calls for friends, for the IM SDK stand-in.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Each user's friends (the seed's "friends": user id -> friend ids), as the IM SDK stand-in asks for them. */
class ContactApi {
    static void register(BackEnd backEnd) {
        backEnd.register("/im/friend/list", body -> {
            String userId = BackEnd.text(body, "userId");
            backEnd.user(userId);
            JsonArray friends = new JsonArray();
            JsonObject all = backEnd.state().getAsJsonObject("friends");
            if (all != null && all.has(userId)) {
                for (JsonElement friendId : all.getAsJsonArray(userId)) {
                    friends.add(ImApi.publicInfo(backEnd.user(friendId.getAsString())));
                }
            }
            return friends;
        });
    }
}
