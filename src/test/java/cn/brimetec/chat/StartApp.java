package cn.brimetec.chat;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): starts the app under Robolectric against the back-end stand-in, opens
 * the activity named by the property "activity" (default: the launcher) and prints what it shows.
 */
public class StartApp extends BackEndTest {
    @Test
    public void start() throws ClassNotFoundException {
        String name = System.getProperty("activity", "cn.brimetec.chat.app.main.MainActivity");
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        System.out.println("== " + name + " (" + activity.getTitle() + ")");
        texts(activity.getWindow().getDecorView()).forEach(System.out::println);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
