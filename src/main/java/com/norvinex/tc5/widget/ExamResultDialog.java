/*
 * Dialog shown after a mock exam or contest, with buttons to view results, share or close. Heading
 * and description can be set before or after show: the setters store the text and update the views
 * once onCreate has found them, and onCreate applies whatever was stored.
 */
package com.norvinex.tc5.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvinex.tc5.R;

/**
 * 模考、竞赛交卷后的结果：查看成绩、分享、关闭
 */
public class ExamResultDialog extends Dialog {

    private final OnClick onClick;
    private final String mockId;
    private CharSequence name;
    private String des;
    private TextView tvName;
    private TextView tvDes;

    public interface OnClick {
        void toResult();

        void toShare();

        void toCloss();
    }

    public ExamResultDialog(Context context, OnClick onClick, String mockId) {
        super(context, R.style.ShareDialogStyle);
        this.onClick = onClick;
        this.mockId = mockId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exam_result);
        if (getWindow() != null) {
            // Set after setContentView so the window spans the screen width and wraps its content
            // height.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvName = findViewById(R.id.tv_result_name);
        tvDes = findViewById(R.id.tv_result_des);
        findViewById(R.id.tv_to_result).setOnClickListener(v -> {
            // View-results and close dismiss before calling back, while share leaves the dialog
            // open.
            dismiss();
            onClick.toResult();
        });
        findViewById(R.id.tv_to_share).setOnClickListener(v -> onClick.toShare());
        findViewById(R.id.tv_to_close).setOnClickListener(v -> {
            dismiss();
            onClick.toCloss();
        });
        // When no heading was set, an empty mockId selects the contest text and any other value
        // selects the mock-exam text.
        if (name == null) {
            // 模考没有排名文字
            name = TextUtils.isEmpty(mockId) ? "恭喜您完成比赛" : "恭喜您完成模考";
        }
        tvName.setText(name);
        tvDes.setText(des);
    }

    public void setName(CharSequence name) {
        this.name = name;
        if (tvName != null) {
            tvName.setText(name);
        }
    }

    public void setDes(String des) {
        this.des = des;
        if (tvDes != null) {
            tvDes.setText(des);
        }
    }
}
