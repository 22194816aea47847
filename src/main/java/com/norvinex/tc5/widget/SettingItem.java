/*
 * Builds a settings row by inflating view_setting_item into itself and filling the icon and title
 * from the si_icon and si_title XML attributes; setTitle changes the title later.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvinex.tc5.R;

/**
 * 个人中心的一行：图标、标题、右箭头
 */
public class SettingItem extends RelativeLayout {

    private ImageView ivIcon;
    private TextView tvTitle;

    public SettingItem(Context context) {
        this(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_setting_item, this, true);
        ivIcon = findViewById(R.id.setting_item_icon);
        tvTitle = findViewById(R.id.setting_item_title);
        // Lets the whole row take clicks, not only its child views.
        setClickable(true);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
            tvTitle.setText(ta.getString(R.styleable.SettingItem_si_title));
            // 0 means the attribute was absent, so the layout's own icon stays.
            int icon = ta.getResourceId(R.styleable.SettingItem_si_icon, 0);
            if (icon != 0) {
                ivIcon.setImageResource(icon);
            }
            // The TypedArray must be recycled once its values are read.
            ta.recycle();
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
