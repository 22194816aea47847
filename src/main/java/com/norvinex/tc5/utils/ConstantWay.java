/*
 * Scales a text view's font size by the size level the user chose, read from preferences under
 * TEXT_SIZE_LEVEL.
 */
package com.norvinex.tc5.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 做题界面字号：按设置的档位缩放
 */
public class ConstantWay {

    // 字号档位（int）：0 小，1 标准，2 大，3 特大；设置界面写入
    public static final String TEXT_SIZE_LEVEL = "sxb_text_size_level";

    /**
     * Multipliers indexed by level; level 1 keeps the standard size.
     */
    private static final float[] SCALES = {0.85f, 1.0f, 1.15f, 1.3f};

    /**
     * @param px 标准字号（像素）
     */
    public static void setTextSize(Context context, TextView textView, float px) {
        if (textView == null) {
            return;
        }
        int level = (int) PreferenceUtils.get(TEXT_SIZE_LEVEL, 1);
        // A stored level outside 0..3 falls back to 1, the standard size.
        if (level < 0 || level >= SCALES.length) {
            level = 1;
        }
        // The size is applied in raw pixels, e.g. 40 px at level 2 becomes 46 px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px * SCALES[level]);
    }
}
