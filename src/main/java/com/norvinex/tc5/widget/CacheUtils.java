/*
 * Reads and writes strings and ints in a preference file separate from PreferenceUtils' files.
 * Missing keys read as "" or 0, so an absent key cannot be told from a stored empty string or
 * zero.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单缓存（SharedPreferences）
 */
public class CacheUtils {

    private static final String NAME = "sxb_cache";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply makes the value visible at once and saves it to disk asynchronously.
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getSp(context).getInt(key, 0);
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
