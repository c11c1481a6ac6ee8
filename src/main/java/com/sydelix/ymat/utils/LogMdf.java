package com.sydelix.ymat.utils;

import android.util.Log;

/**
 * Error-level log under one tag.
 */
public class LogMdf {
    private static final String TAG = "LogMdf";

    public static void LogE(String msg) {
        Log.e(TAG, "" + msg);
    }
}
