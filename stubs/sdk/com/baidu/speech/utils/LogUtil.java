// Stand-in for the Baidu speech SDK's LogUtil, which the app uses only as a logger: writes to
// android.util.Log.
package com.baidu.speech.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
