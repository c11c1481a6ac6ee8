package com.sydelix.ymat.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App version name and dotted version comparison.
 */
public class APKVersionCodeUtils {

    /**
     * The app's versionName, "" when it has none.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName == null ? "" : verName;
    }

    /**
     * 1 when version1 is newer than version2, -1 when older, 0 when equal. Parts are compared as
     * numbers ("1.10" > "1.9"); a missing or non-numeric part counts as 0.
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1 == null ? new String[0] : version1.split("\\.");
        String[] parts2 = version2 == null ? new String[0] : version2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? toNumber(parts1[i]) : 0;
            long v2 = i < parts2.length ? toNumber(parts2[i]) : 0;
            if (v1 > v2) {
                return 1;
            } else if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }

    private static long toNumber(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
