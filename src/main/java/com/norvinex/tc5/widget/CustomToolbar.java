/*
 * Toolbar that falls back to the back icon when neither XML nor a style supplies a navigation
 * icon; handling the icon's click is left to the host.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.norvinex.tc5.R;

/**
 * 标题栏：默认带返回图标，标题用 app:title
 */
public class CustomToolbar extends Toolbar {

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        // Passes toolbarStyle as the default so the theme's toolbar style applies, as it would for
        // a stock Toolbar.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getNavigationIcon() == null) {
            setNavigationIcon(R.drawable.icon_back);
        }
    }
}
