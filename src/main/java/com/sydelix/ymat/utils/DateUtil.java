package com.sydelix.ymat.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Epoch-millisecond stamps (given as text) to dates. A stamp that is not a number gives "".
 */
public class DateUtil {

    /**
     * "yyyy-MM-dd HH:mm:ss"
     */
    public static String stampToDate(String stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * "yyyy-MM-dd"
     */
    public static String stampToDateShort(String stamp) {
        return format(stamp, "yyyy-MM-dd");
    }

    private static String format(String stamp, String pattern) {
        long time;
        try {
            time = Long.parseLong(stamp.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
