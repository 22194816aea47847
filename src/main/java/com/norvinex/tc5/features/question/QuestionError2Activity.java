/*
 * Lets the user report an error in one question: pick an error type, describe it, and submit it to
 * exam/t_ItemErrorAdd.ashx. The question id comes from the "questionId" extra. Guests are sent to
 * login when they press submit, and an empty description is rejected before any request. On
 * success a thanks message shows and the screen closes; on failure it stays open with the text
 * kept, so the report can be sent again.
 */
package com.norvinex.tc5.features.question;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.JumpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 试题纠错：选错误类型、写说明，提交给服务器
 */
public class QuestionError2Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    com.norvinex.tc5.widget.CustomToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rg_error_type)
    RadioGroup rgErrorType;
    @BindView(R.id.et_error_content)
    EditText etErrorContent;

    private String questionId;

    @Override
    public int getContentView() {
        return R.layout.activity_question_error2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionId = getIntent().getStringExtra("questionId");
        toolbar.setNavigationOnClickListener(v -> finish());
        title.setText("试题纠错");
    }

    @OnClick(R.id.tv_error_submit)
    public void onViewClicked(View view) {
        // Checked at submit time, not in onCreate, so guests can open the screen. prepareParam
        // depends on this check because it reads the user's fields directly.
        if (user == null) {
            JumpUtils.jumpToLogin(mContext);
            return;
        }
        String content = etErrorContent.getText().toString().trim();
        // The text is trimmed, so whitespace-only input is treated as empty.
        if (TextUtils.isEmpty(content)) {
            toast("请填写错误说明");
            return;
        }
        showProgress();
        okManager.doPost(Constant.BASE_URL + "exam/t_ItemErrorAdd.ashx", prepareParam(content), new OkHttpManager.ResultCallback<BaseResp<String>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<String> response) {
                hideProgress();
                toast("提交成功，感谢您的反馈");
                finish();
            }
        });
    }

    private String errorType() {
        // Maps the checked button to the label the server receives. No selection (-1) or any other
        // button falls back to the last label.
        int checked = rgErrorType.getCheckedRadioButtonId();
        if (checked == R.id.rb_error_answer) {
            return "答案错误";
        } else if (checked == R.id.rb_error_analyses) {
            return "解析错误";
        } else if (checked == R.id.rb_error_title) {
            return "题目错误";
        }
        return "其他";
    }

    private Map<String, String> prepareParam(String content) {
        Map<String, String> params = new HashMap<>();
        String userid = String.valueOf(user.getUserid());
        String iden = getDeviceToken();
        params.put("stid", questionId);
        params.put("errortype", errorType());
        params.put("content", content);
        params.put("Userid", userid);
        params.put("username", user.getUsername());
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        // The signature covers the user id, the question id and the device token, matching the
        // Userid, stid and iden fields.
        params.put("token", getParamSign(userid, questionId, iden));
        return params;
    }
}
