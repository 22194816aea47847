/*
 * Shows a popup for exercise settings: four text-size levels and three skins, each a TextView in
 * pop_setting. The view and PopupWindow are built once on the first show() and then reused. Each
 * show, and each choice, calls refresh() to mark the saved level and skin. A choice is saved to
 * PreferenceUtils and then posted as an EvenBusBean so open screens can apply it.
 */
package com.norvinex.tc5.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.utils.ConstantWay;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.zhy.changeskin.SkinManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 做题设置：字号和背景（换肤）
 */
public class PopSetting {

    /**
     * A button's index here is the level that is saved and posted, so reordering changes what
     * stored values mean.
     */
    private static final int[] SIZE_IDS = {R.id.tv_size_small, R.id.tv_size_normal, R.id.tv_size_big, R.id.tv_size_huge};
    private static final int[] SKIN_IDS = {R.id.tv_skin_normal, R.id.tv_skin_night, R.id.tv_skin_green};
    // 与 SKIN_IDS 对应的皮肤后缀，"normal" 为默认皮肤
    private static final String[] SKINS = {"normal", "night", "green"};

    private final Activity mActivity;
    private final int gravity;
    private final View anchor;
    private PopupWindow popupWindow;
    private View content;

    public PopSetting(Activity activity, int gravity, View anchor) {
        this.mActivity = activity;
        this.gravity = gravity;
        this.anchor = anchor;
    }

    public void show() {
        if (popupWindow == null) {
            // Built only once; refresh() needs content, and show() creates it before calling
            // refresh().
            content = LayoutInflater.from(mActivity).inflate(R.layout.pop_setting, null);
            for (int i = 0; i < SIZE_IDS.length; i++) {
                final int level = i;
                content.findViewById(SIZE_IDS[i]).setOnClickListener(v -> changeTextSize(level));
            }
            for (int i = 0; i < SKIN_IDS.length; i++) {
                final String skin = SKINS[i];
                content.findViewById(SKIN_IDS[i]).setOnClickListener(v -> changeSkin(skin));
            }
            content.findViewById(R.id.v_setting_shadow).setOnClickListener(v -> dismiss());
            // Full-screen and focusable, so the shadow view covers the rest of the screen and
            // receives the dismiss tap.
            popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // A background is set together with outside-touchable so outside touches and the back
            // key can close the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(true);
        }
        refresh();
        popupWindow.showAtLocation(anchor, gravity, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void changeTextSize(int level) {
        PreferenceUtils.put(ConstantWay.TEXT_SIZE_LEVEL, level);
        refresh();
        EventBus.getDefault().post(new EvenBusBean("changeTextSize", level));
    }

    private void changeSkin(String skin) {
        // The default skin is applied by removing any skin rather than loading one named normal.
        if ("normal".equals(skin)) {
            SkinManager.getInstance().removeAnySkin();
        } else {
            SkinManager.getInstance().changeSkin(skin);
        }
        // Saved under the same key refresh() reads, with normal as the default when nothing is
        // stored.
        PreferenceUtils.put("huanfu_set_color", skin);
        refresh();
        EventBus.getDefault().post(new EvenBusBean("adapter_change_skin", skin));
    }

    private void refresh() {
        // Level defaults to 1, the second button, when unset; a stored level outside 0 to 3 marks
        // no button.
        int level = (int) PreferenceUtils.get(ConstantWay.TEXT_SIZE_LEVEL, 1);
        for (int i = 0; i < SIZE_IDS.length; i++) {
            mark(content.findViewById(SIZE_IDS[i]), i == level);
        }
        String skin = (String) PreferenceUtils.get("huanfu_set_color", "normal");
        for (int i = 0; i < SKIN_IDS.length; i++) {
            mark(content.findViewById(SKIN_IDS[i]), SKINS[i].equals(skin));
        }
    }

    private void mark(TextView tv, boolean checked) {
        tv.setSelected(checked);
        tv.setTextColor(mActivity.getResources().getColor(checked ? R.color.main : R.color.text_black));
    }
}
