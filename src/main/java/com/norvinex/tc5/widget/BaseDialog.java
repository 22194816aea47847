/*
 * Builds a themed dialog from dialog_base with an optional title, a message and up to two buttons.
 * Builder collects text, colors, listeners and the cancel flag. create hides every part whose text
 * is null and wires each visible button to call its listener and then dismiss. show is create
 * followed by show.
 */
package com.norvinex.tc5.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.norvinex.tc5.R;

/**
 * 通用提示对话框：标题、内容、一个或两个按钮，按钮点击后关闭
 */
public class BaseDialog extends Dialog {

    private TextView tvMsg;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The layout is set in the constructor so views can be looked up right after construction,
        // before show is called.
        setContentView(R.layout.dialog_base);
        tvMsg = findViewById(R.id.dialog_msg);
    }

    /**
     * Exposes the message view to callers for changes that the builder does not cover.
     */
    public TextView getMsg() {
        return tvMsg;
    }

    public static class Builder {

        private final Context context;
        private final int themeResId;
        private String title;
        private String message;
        /**
         * 0 here and in btnTextColor means the layout's own color is kept, so a color value of 0
         * cannot be applied through the builder.
         */
        private int msgColor = 0;
        private int btnTextColor = 0;
        /**
         * Cancelable by default; false blocks cancelling with the back key or an outside touch.
         */
        private boolean cancelable = true;
        /**
         * A null button text hides that button, while an empty string still shows it.
         */
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMsgColor(int color) {
            this.msgColor = color;
            return this;
        }

        public Builder setBtnTextColor(int color) {
            this.btnTextColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public BaseDialog create() {
            final BaseDialog dialog = new BaseDialog(context, themeResId);
            TextView tvTitle = dialog.findViewById(R.id.dialog_title);
            TextView tvMsg = dialog.findViewById(R.id.dialog_msg);
            TextView tvPositive = dialog.findViewById(R.id.dialog_positive);
            TextView tvNegative = dialog.findViewById(R.id.dialog_negative);
            View line = dialog.findViewById(R.id.dialog_btn_line);

            // Only null hides the title view; an empty string leaves it visible with no text.
            if (title == null) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            // A null message leaves the message view empty but visible.
            tvMsg.setText(message);
            if (msgColor != 0) {
                tvMsg.setTextColor(msgColor);
            }
            if (btnTextColor != 0) {
                tvPositive.setTextColor(btnTextColor);
                tvNegative.setTextColor(btnTextColor);
            }
            bindButton(dialog, tvPositive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, tvNegative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            // The divider between the buttons stays only when both have text; one button or none
            // hides it.
            if (positiveText == null || negativeText == null) {
                line.setVisibility(View.GONE);
            }
            dialog.setCancelable(cancelable);
            // The dismiss listener runs after a button's own listener, because each button calls
            // its listener and then dismisses.
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
            return dialog;
        }

        /**
         * Each call builds a new dialog from the builder's current state, so the builder can be
         * changed and reused between calls.
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private void bindButton(final BaseDialog dialog, TextView button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed, and the click then only closes the dialog; which
                    // is BUTTON_POSITIVE or BUTTON_NEGATIVE.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    // Dismissal always follows the listener, so a listener cannot keep the dialog
                    // open.
                    dialog.dismiss();
                }
            });
        }
    }
}
