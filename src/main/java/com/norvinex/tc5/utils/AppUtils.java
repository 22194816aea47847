/*
 * Reads the app's display label and checks whether other apps are installed by looking up fixed
 * package names in the package manager.
 */
package com.norvinex.tc5.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 应用相关：应用名、第三方应用是否安装
 */
public class AppUtils {

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // String.valueOf turns the label, a CharSequence, into a String.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which becomes
            // false; flag 0 asks for no extra package details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isWXAppInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * Alias of isWXAppInstalled; both check the same package.
     */
    public static boolean isWXInstalled(Context context) {
        return isWXAppInstalled(context);
    }

    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWBInstalled(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }
}
