/*
 * Stores and reads SharedPreferences values in named files, choosing the typed accessor from the
 * runtime class of the value or default. The two-argument put and get use spDefault, and the
 * three-argument forms accept any file name.
 */
package com.norvinex.tc5.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvinex.tc5.base.BaseApplication;

/**
 * SharedPreferences 工具，按默认值的类型读写
 */
public class PreferenceUtils {

    // 默认文件
    public static String spDefault = "sxb_sp_default";
    // 第二个文件（离线课程详情等）
    public static String spDefault2 = "sxb_sp_default2";

    private static SharedPreferences getSp(String spFile) {
        return BaseApplication.getAppContext().getSharedPreferences(spFile, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        put(spDefault, key, value);
    }

    public static void put(String spFile, String key, Object value) {
        SharedPreferences.Editor editor = getSp(spFile).edit();
        // Other types fall through to a string: put("k", 1.5) stores "1.5", and a null value
        // stores the text "null".
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        return get(spDefault, key, defaultValue);
    }

    public static Object get(String spFile, String key, Object defaultValue) {
        SharedPreferences sp = getSp(spFile);
        // The default must match the stored type; reading a key stored as a String with an Integer
        // default throws ClassCastException.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A null or other-typed default reads the key as a string with null as fallback, which
        // matches how put stores unsupported types.
        return sp.getString(key, null);
    }
}
