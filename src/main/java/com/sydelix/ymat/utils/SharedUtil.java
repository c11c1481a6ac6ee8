/*
 * Reads and writes typed values in one private SharedPreferences file. Every method opens it
 * through sp, so all keys share that file.
 */
package com.sydelix.ymat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in one private SharedPreferences file "ymat_shared".
 */
public class SharedUtil {
    private static final String FILE_NAME = "ymat_shared";

    private static SharedPreferences sp(Context context) {
        // getSharedPreferences returns the same cached instance for a name within a process, so
        // calling it on each access is cheap.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * "" when the key is unset.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        // defValue comes back only when the key is absent. A value stored under the key with
        // another type throws ClassCastException.
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right afterwards already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 0 when the key is unset.
     */
    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
