/*
 * Reads this app's own package info to get its version code and name, and shows short toasts. Both
 * version getters go through getPackageInfo, which turns any lookup failure into null, so they
 * return 0 or an empty string instead of throwing.
 */
package com.norvinex.tc5.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.Toast;

/**
 * 手机/应用信息
 */
public class PhoneUtils {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
