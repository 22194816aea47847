/*
 * Thin wrappers over Android Log that tag every message "tc5".
 */
package com.norvinex.tc5.manager;

import android.util.Log;

/**
 * 日志
 */
public class LogManager {

    private static final String TAG = "tc5";

    public static void i(String msg) {
        // String.valueOf makes a null msg log as the text "null" instead of passing null on.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
