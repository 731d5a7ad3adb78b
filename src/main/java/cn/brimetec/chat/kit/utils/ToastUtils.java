/*
 * Shows a short toast using the application context, so no activity is needed.
 */
package cn.brimetec.chat.kit.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    public static void showToast(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
