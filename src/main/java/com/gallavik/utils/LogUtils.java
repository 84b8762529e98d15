/*
 * Logs messages under one fixed tag; error messages are written only when show is true.
 */
package com.gallavik.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "gallavik";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(boolean show, String msg) {
        if (show) {
            Log.e(TAG, msg);
        }
    }
}
