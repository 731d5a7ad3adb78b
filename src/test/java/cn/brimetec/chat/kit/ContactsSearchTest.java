/*
 * Checks the contact list and user search under Robolectric against the back end. The contact test
 * adds a friend to the back-end state before launching, checks the initial headers and order,
 * opens user info by tap and the friend-group screen by long press, then feeds back a result to
 * make the list reload. shownUser is the shared check for what a tap starts and what the info
 * screen then shows.
 */
package cn.brimetec.chat.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import cn.brimetec.chat.BackEndTest;
import cn.brimetec.chat.kit.contact.ContactListActivity;
import cn.brimetec.chat.kit.contact.newfriend.SearchUserActivity;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.wildfirechat.model.UserInfo;

public class ContactsSearchTest extends BackEndTest {

    private static RecyclerView list(Activity activity) {
        return first(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /** The started activity must be UserInfoActivity with the user under "userInfo"; returns what it shows. */
    private static String shownUser(Intent started, String uid) {
        // The intent is checked first, then the same intent builds the info screen so its content
        // is read exactly as the app would show it.
        assertEquals(UserInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(uid, started.<UserInfo>getParcelableExtra("userInfo").uid);
        Activity info = Robolectric.buildActivity(UserInfoActivity.class, started).setup().get();
        // The content texts joined by List.toString, so a whole card compares against one string
        // such as "[Carol, 账号：carol, 手机号：13900000003]".
        return texts(info.findViewById(android.R.id.content)).toString();
    }

    @Test
    public void contactsListFriendsInInitialOrderOpenInfoAndFriendGroups() {
        // Adds user u5 and makes them u1's friend in the state before the activity loads, so the
        // first load includes them.
        JsonObject ben = new JsonObject();
        ben.addProperty("uid", "u5");
        ben.addProperty("name", "ben");
        ben.addProperty("displayName", "Ben");
        backEnd.array("users").add(ben);
        JsonArray friends = backEnd.state().getAsJsonObject("friends").getAsJsonArray("u1");
        friends.add("u5");
        ContactListActivity activity = Robolectric.buildActivity(ContactListActivity.class).setup().get();
        // Five children hold nine texts because each initial's header sits inside the first card
        // under it: B with two cards, then C, D and W with one each.
        waitFor(() -> list(activity).getChildCount() == 5);
        // the initial heads the first card of each initial; 文件传输助手 comes under its pinyin's W
        assertEquals(Arrays.asList("B", "Bob", "Ben", "C", "Carol", "D", "Dave", "W", "文件传输助手"), texts(list(activity)));
        ShadowActivity shadow = shadowOf(activity);

        // Child 2 is the third card, after the two under B.
        list(activity).getChildAt(2).performClick();
        assertEquals("[Carol, 账号：carol, 手机号：13900000003]", shownUser(shadow.getNextStartedActivity(), "u3"));

        // A long press on the last card, the file-transfer one, starts nothing; the one on child 0
        // starts AddFriendGroupActivity for result with request code 100.
        list(activity).getChildAt(4).performLongClick();
        assertNull(shadow.getNextStartedActivity());
        list(activity).getChildAt(0).performLongClick();
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(AddFriendGroupActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(100, forResult.requestCode);

        // result 101 (a group was added) reloads the list from the back end
        friends.remove(0);
        // The first friend was removed from the state just before, so the reload is visible: four
        // children remain and the B group keeps only Ben.
        shadow.receiveResult(forResult.intent, 101, null);
        waitFor(() -> list(activity).getChildCount() == 4);
        assertEquals(Arrays.asList("B", "Ben", "C", "Carol"), texts(list(activity)).subList(0, 4));
    }

    @Test
    public void searchListsMatchingUsersAndOpensInfo() {
        SearchUserActivity activity = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        EditText keyword = activity.findViewById(R.id.searchEditText);

        // Keyword "o" matches two users; child 1 is the second match and opens the same info card
        // as the contact list does.
        keyword.setText("o");
        activity.findViewById(R.id.sousuo).performClick();
        waitFor(() -> list(activity).getChildCount() == 2);
        assertEquals(Arrays.asList("Bob", "Carol"), texts(list(activity)));
        list(activity).getChildAt(1).performClick();
        assertEquals("[Carol, 账号：carol, 手机号：13900000003]", shownUser(shadowOf(activity).getNextStartedActivity(), "u3"));

        // A keyword that matches nobody must empty the list to zero rows.
        keyword.setText("nobody");
        activity.findViewById(R.id.sousuo).performClick();
        waitFor(() -> list(activity).getChildCount() == 0);
    }
}
