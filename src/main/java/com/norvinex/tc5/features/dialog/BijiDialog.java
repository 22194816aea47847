/*
 * Shows a note dialog and keeps the saved text and visibility in static fields, which the save
 * listener reads back through getContent and getItem. Each showBiji call first resets them to
 * empty and public, so a cancelled dialog leaves "" and 1 rather than earlier values.
 */
package com.norvinex.tc5.features.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;

import com.norvinex.tc5.R;

/**
 * 记笔记弹窗：笔记内容和公开/私密，点保存时交给调用方（Course/SaveStudy）
 */
public class BijiDialog {

    private static String content = "";
    // 1 公开，0 私密
    private static int item = 1;

    public static void showBiji(Activity activity, final View.OnClickListener onSave) {
        content = "";
        item = 1;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_biji);
        final EditText etContent = dialog.findViewById(R.id.et_content);
        final RadioButton rbPublic = dialog.findViewById(R.id.rb_public);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are set before dismiss and before onSave runs, so the listener reads
                // the new values.
                content = etContent.getText().toString().trim();
                // Anything other than the public button being checked is stored as 0, private.
                item = rbPublic.isChecked() ? 1 : 0;
                dialog.dismiss();
                if (onSave != null) {
                    onSave.onClick(v);
                }
            }
        });
        dialog.show();
    }

    public static String getContent() {
        return content;
    }

    public static int getItem() {
        return item;
    }
}
