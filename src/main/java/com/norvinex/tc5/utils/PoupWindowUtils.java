/*
 * Builds full-width popups from a layout and keeps the last inflated content view in a static
 * field, so callers can look up its children through getView after creating the window.
 */
package com.norvinex.tc5.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow 工具
 */
public class PoupWindowUtils {

    // 最近一次弹出的内容View
    private static View view;

    /**
     * 创建全宽的PopupWindow（由调用者决定显示位置）
     */
    public static PopupWindow showPoupWindow(Activity activity, int layoutRes, int height) {
        // Each call replaces the stored view, so getView only returns content of the most recent
        // popup.
        view = LayoutInflater.from(activity).inflate(layoutRes, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Because a background is set and outside touch is enabled, tapping outside closes the
        // popup; being focusable lets the back key close it too.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        return popupWindow;
    }

    public static View getView() {
        return view;
    }
}
