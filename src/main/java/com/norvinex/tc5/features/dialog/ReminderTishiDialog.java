/*
 * Builds two-button prompt dialogs from one shared layout. showAgreementDialog and
 * showReminderDialog both get their dialog from createDialog, which fills in the title, message
 * and button texts. createDialog also wires each button to dismiss the dialog before it calls the
 * caller's listener. The agreement variant also makes the dialog non-cancelable. When a bean is
 * given, it reveals a row of two links, and each link opens WebPictureActivity with a url and
 * title extra.
 */
package com.norvinex.tc5.features.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.XieyiPathBean;
import com.norvinex.tc5.features.settings.WebPictureActivity;

/**
 * 提示对话框：首次启动的协议提示、权限说明等
 */
public class ReminderTishiDialog {

    /**
     * 首次启动的用户协议和隐私政策提示，不可取消
     *
     * @param cancelListener 不同意
     * @param okListener     同意
     */
    public static void showAgreementDialog(final Context context, final View.OnClickListener cancelListener,
                                           final View.OnClickListener okListener, final XieyiPathBean bean) {
        // The agree listener and "同意" go into the ok slot, so agreeing is the tv_ok button. A null
        // bean gives an empty message instead of failing.
        final Dialog dialog = createDialog(context, "用户协议和隐私政策",
                bean == null ? "" : bean.getContent(), "同意", "不同意", okListener, cancelListener);
        // Back key and outside touches cannot close it, so the dialog ends only through one of the
        // two buttons and one of the two listeners always runs.
        dialog.setCancelable(false);
        if (bean != null) {
            // The link row is only revealed when a bean is present. Otherwise it keeps whatever
            // visibility the layout gives it.
            dialog.findViewById(R.id.ll_xieyi).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tv_xieyi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPage(context, bean.getXieyipath(), "用户协议");
                }
            });
            dialog.findViewById(R.id.tv_yinsi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPage(context, bean.getYinsipath(), "隐私政策");
                }
            });
        }
        dialog.show();
    }

    /**
     * 两个按钮的提示，按钮点击后关闭；监听可为null
     */
    public static void showReminderDialog(Context context, String title, String msg, String okText, String cancelText,
                                           View.OnClickListener okListener, View.OnClickListener cancelListener) {
        createDialog(context, title, msg, okText, cancelText, okListener, cancelListener).show();
    }

    private static Dialog createDialog(Context context, String title, String msg, String okText, String cancelText,
                                       final View.OnClickListener okListener, final View.OnClickListener cancelListener) {
        // The dialog is returned unshown so showAgreementDialog can change cancelability and links
        // before calling show.
        final Dialog dialog = new Dialog(context, R.style.ShareDialogStyle);
        dialog.setContentView(R.layout.dialog_reminder_tishi);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(msg);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvOk.setText(okText);
        tvCancel.setText(cancelText);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs with this dialog already closed, so it
                // can open a screen or another dialog. A null listener just closes it.
                dialog.dismiss();
                if (okListener != null) {
                    okListener.onClick(v);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        return dialog;
    }

    private static void openPage(Context context, String url, String title) {
        // The path from the bean is passed through as the url extra unchanged, together with the
        // page title.
        context.startActivity(new Intent(context, WebPictureActivity.class).putExtra("url", url).putExtra("title", title));
    }
}
