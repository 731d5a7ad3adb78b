/*
 * Stores the signed-in user id under "userId" in the private preferences file "config". getUserId
 * returns null until setUserId has been called.
 */
package cn.brimetec.chat.kit.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The signed-in user, kept in the app's preferences.
 */
public class SpUtils {
    private static final String FILE = "config";
    private static final String USER_ID = "userId";

    public static String getUserId() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(USER_ID, null);
    }

    public static void setUserId(String userId) {
        // apply writes to disk in the background, but getUserId sees the new value at once.
        Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(USER_ID, userId).apply();
    }
}
