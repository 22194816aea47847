/*
 * Shows a coupon image dialog, loads picUrl into it with Glide, and returns the already shown
 * dialog. Tapping the image dismisses the dialog and then runs the listener. Tapping close only
 * dismisses it.
 */
package com.norvinex.tc5.features.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvinex.tc5.R;

/**
 * 启动时的优惠券弹窗：点图片去使用，点关闭消失
 */
public class YouHuiQuanDialog {

    public static Dialog showDialog(Context context, final View.OnClickListener listener, String picUrl, int width, int height) {
        final Dialog dialog = new Dialog(context, R.style.YouHuiQuanDialogStyle);
        dialog.setContentView(R.layout.dialog_you_hui_quan);
        ImageView ivCoupon = dialog.findViewById(R.id.iv_coupon);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        // 图片按屏宽的 80% 等比显示
        if (width > 0 && height > 0) {
            // On a 1080 px wide screen w is 864. For a 600x800 image the height is 864*800/600 =
            // 1152. Multiplying before dividing keeps integer precision. The size is only set when
            // both dimensions are positive, which also avoids dividing by zero; otherwise the
            // layout's own size stays.
            int w = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            ViewGroup.LayoutParams lp = ivCoupon.getLayoutParams();
            lp.width = w;
            lp.height = w * height / width;
            ivCoupon.setLayoutParams(lp);
        }
        Glide.with(context).load(picUrl).into(ivCoupon);
        ivCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }
}
