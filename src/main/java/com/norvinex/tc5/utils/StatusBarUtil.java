/*
 * Sets the status bar color and can let content draw under the bar; below Lollipop it changes
 * nothing.
 */
package com.norvinex.tc5.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    /**
     * @param translucent 内容是否延伸到状态栏下
     * @param colorRes    状态栏颜色资源
     */
    public static void setStatusBarTranslucent(Activity activity, boolean translucent, int colorRes) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the translucent flag is cleared and the window
        // draws system bar backgrounds, hence both flag changes.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // When translucent is false, the existing system UI flags are left as they are and are not
        // reset.
        if (translucent) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
