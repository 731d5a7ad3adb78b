package com.ralnebex.redpacketui.utils;

import com.blankj.utilcode.util.TimeUtils;

public class MoneyUtils {
    /** A record's date (epoch millis) as shown in the lists, e.g. "2025-11-24 16:00". */
    public static String formatTime(String date) {
        return TimeUtils.millis2String(Long.parseLong(date), "yyyy-MM-dd HH:mm");
    }
}
