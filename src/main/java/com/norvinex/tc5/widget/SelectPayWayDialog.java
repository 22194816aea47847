/*
 * Lets the user choose WeChat (payType 2) or Alipay (payType 1) in a dialog pinned to the bottom
 * at full width. onCreate shows the passed type with the checked drawable and the other with the
 * unchecked one; any other value leaves both unchecked. Every tap on a row or on cancel closes the
 * dialog, and a row tap first calls the matching listener method.
 */
package com.norvinex.tc5.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.norvinex.tc5.R;

/**
 * 选择支付方式：微信（2）或支付宝（1），打开时勾选当前的方式
 */
public class SelectPayWayDialog extends Dialog implements View.OnClickListener {

    private int payType;
    /**
     * Optional; taps still close the dialog when none is set.
     */
    private OnClickiListener listener;

    public SelectPayWayDialog(Context context, int themeResId, int payType) {
        super(context, themeResId);
        this.payType = payType;
    }

    public void setOnClickiListener(OnClickiListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_pay_way);
        ImageView ivWechat = findViewById(R.id.iv_wechat_check);
        ImageView ivAli = findViewById(R.id.iv_ali_check);
        ivWechat.setImageResource(payType == 2 ? R.drawable.class_determine : R.drawable.class_determine2);
        ivAli.setImageResource(payType == 1 ? R.drawable.class_determine : R.drawable.class_determine2);
        findViewById(R.id.rl_wechat).setOnClickListener(this);
        findViewById(R.id.rl_ali).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        // Placed at the bottom and stretched to full width; the height is left as the theme and
        // layout give it.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_wechat) {
            payType = 2;
            if (listener != null) {
                listener.onWeChat();
            }
        } else if (id == R.id.rl_ali) {
            payType = 1;
            if (listener != null) {
                listener.onALi();
            }
        }
        // Also reached for the cancel button, which calls no listener method.
        dismiss();
    }

    public interface OnClickiListener {
        void onWeChat();

        void onALi();
    }
}
