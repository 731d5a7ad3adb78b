/*
 * Tests the friend-group screens, which read and write the back end's friendGroups list for u1;
 * that list starts with three names. FriendGroupActivity and MyFriendGroupActivity show the same
 * rows, but only the latter shows edit and delete icons. An edit, delete or add writes the back
 * end and sets result 101, the code the contact list reloads on. names() reads the live state so
 * each test can check what was stored.
 */
package cn.brimetec.chat.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.brimetec.chat.BackEndTest;

public class FriendGroupTest extends BackEndTest {

    /**
     * The null check comes first because the RecyclerView may not be in the window yet, and
     * list(activity) returns whatever first finds.
     */
    private static <T extends Activity> T open(Class<T> type, int rows) {
        T activity = Robolectric.buildActivity(type).setup().get();
        waitFor(() -> list(activity) != null && list(activity).getChildCount() == rows);
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return first(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /** The edit (0) or delete (1) icon of a row. */
    private static View icon(Activity activity, int row, int which) {
        // The icons are the children of the row's R.id.ll container in layout order, so which must
        // be 0 or 1.
        return ((ViewGroup) list(activity).getChildAt(row).findViewById(R.id.ll)).getChildAt(which);
    }

    /**
     * Returns the live state array, not a copy taken at startup, so assertions see renames and
     * removals in their stored order.
     */
    private static JsonArray names() {
        return backEnd.state().getAsJsonObject("friendGroups").getAsJsonArray("u1");
    }

    @Test
    public void listsTheGroupsWithEditAndDeleteOnlyInMyFriendGroups() {
        FriendGroupActivity activity = open(FriendGroupActivity.class, 3);
        assertTrue(texts(list(activity)).containsAll(Arrays.asList("家人", "同事", "同学")));
        // FriendGroupActivity hides both icons on its rows.
        assertEquals(View.GONE, icon(activity, 0, 0).getVisibility());
        assertEquals(View.GONE, icon(activity, 0, 1).getVisibility());

        MyFriendGroupActivity mine = open(MyFriendGroupActivity.class, 3);
        assertEquals(View.VISIBLE, icon(mine, 0, 0).getVisibility());
        assertEquals(View.VISIBLE, icon(mine, 0, 1).getVisibility());

        // A long press on a row in MyFriendGroupActivity only shows a toast.
        list(mine).getChildAt(0).performLongClick();
        assertEquals("我被长按了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editRenamesAndFinishesWith101() {
        MyFriendGroupActivity activity = open(MyFriendGroupActivity.class, 3);
        // Row 1's edit icon opens an editor with an EditText; confirming renames index 1 in the
        // back end and finishes the screen with 101.
        icon(activity, 1, 0).performClick();
        waitFor(() -> first(activity.getWindow().getDecorView(), EditText.class) != null);
        first(activity.getWindow().getDecorView(), EditText.class).setText("老同事");
        clickText(activity.getWindow().getDecorView(), "确定");
        waitFor(activity::isFinishing);
        assertEquals(101, shadowOf(activity).getResultCode());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("老同事", names().get(1).getAsString());
    }

    @Test
    public void deleteAsksThenRemovesAndFinishesWith101() {
        MyFriendGroupActivity activity = open(MyFriendGroupActivity.class, 3);
        // Row 2's delete icon asks first; confirming removes the third name, leaving two.
        icon(activity, 2, 1).performClick();
        clickText(activity.getWindow().getDecorView(), "确定");
        waitFor(activity::isFinishing);
        assertEquals(101, shadowOf(activity).getResultCode());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, names().size());
        assertFalse(names().toString().contains("同学"));
    }

    @Test
    public void addListsTheNewNameAndRefusesADuplicateName() {
        AddFriendGroupActivity activity = open(AddFriendGroupActivity.class, 3);
        EditText name = activity.findViewById(R.id.nameEditText);
        name.setText("球友");
        activity.findViewById(R.id.addButton).performClick();
        // A new name adds a fourth row and sets result 101 while the screen stays open.
        waitFor(() -> list(activity).getChildCount() == 4);
        assertTrue(texts(list(activity)).contains("球友"));
        assertEquals(101, shadowOf(activity).getResultCode());

        // A name already in the list is refused with a toast; settle lets pending work finish
        // before checking that neither the list nor the back end grew past four.
        name.setText("家人");
        activity.findViewById(R.id.addButton).performClick();
        waitFor(() -> "分组已存在".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(4, list(activity).getChildCount());
        assertEquals(4, names().size());
    }
}
