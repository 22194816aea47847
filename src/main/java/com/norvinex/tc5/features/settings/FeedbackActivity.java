/*
 * Takes the typed feedback, rejects empty input, and posts it to user/Feedback with the user id,
 * user name, device token, device model, a fixed app-type value and a signed token. A progress
 * indicator covers the request. On success it shows thanks and closes the screen. On error it
 * shows the server or network message and stays open so the text can be sent again. The user
 * object, okManager and the token and signing helpers come from BaseActivity.
 */
package com.norvinex.tc5.features.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈：把填写的内容提交到服务器（需登录，SettingActivity 已拦住游客）
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_feedback;
    }

    /**
     * Only the submit button is routed here; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Trimmed, so input of only spaces counts as empty and is rejected.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Precondition: a logged-in user, since user is read here without a null check.
        String userid = String.valueOf(user.getUserid());
        String iden = getDeviceToken();
        params.put("userid", userid);
        params.put("username", user.getUsername());
        params.put("content", content);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        // The signature is built from the same userid and iden strings put into params above, so
        // these must stay in step.
        params.put("token", getParamSign(userid, iden));
        showProgress();
        // With BaseResp<Object>, OkHttpManager checks for code "200" before onSuccess, and both
        // callbacks run on the main thread.
        okManager.doPost(Constant.BASE_URL + "user/Feedback", params, new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                // hideProgress runs on both paths, so the indicator is removed whatever the
                // outcome.
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<Object> response) {
                hideProgress();
                toast("提交成功，感谢您的反馈");
                finish();
            }
        });
    }
}
