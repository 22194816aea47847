/*
 * Registers a new account from the entered username and password. When the server accepts it, the
 * returned user goes to PersonalLoginActivity.loginSuccess, so registration ends logged in.
 * onCreate reads the launching intent's extras once. When the bind flag is set, the title changes
 * and regist() adds third-party fields through PersonalLoginActivity.putThirdParams before posting
 * to user/Register. The screen also closes itself whenever an EvenBusBean tagged "login_success"
 * is delivered on the main thread.
 */
package com.norvinex.tc5.features.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.widget.CustomToolbar;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册新账号，成功后即登录。
 * 从 BindInfoActivity 来时（isBindNewAccountFrom）新账号同时绑定第三方账号。
 */
public class PersonalRegistActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * Read from the intent in onCreate. When true, the register request also carries binding
     * fields built from thirdType and item.
     */
    private boolean isBindNewAccountFrom;
    private int thirdType;
    private Serializable item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        isBindNewAccountFrom = getIntent().getBooleanExtra("isBindNewAccountFrom", false);
        // Falls back to -1 when the extra is missing, and is passed unchanged to putThirdParams.
        thirdType = getIntent().getIntExtra("thirdType", -1);
        item = getIntent().getSerializableExtra("item");
        if (isBindNewAccountFrom) {
            title.setText("绑定新账号");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_personal_regist;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishIfLoginSuccess(EvenBusBean bean) {
        // Tags other than "login_success" are ignored, so unrelated events leave the screen open.
        if (bean.isTag("login_success")) finish();
    }

    @OnClick({R.id.btn_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_regist:
                regist();
                break;
        }
    }

    private void regist() {
        // Both fields are trimmed, so input made only of spaces counts as empty and is rejected
        // before any request is made.
        String username = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            toast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            toast("请输入密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The device token is used twice: as the iden field and, together with the username, as
        // input to the token signature. Changing either field without recomputing token leaves
        // them out of step.
        String iden = getDeviceToken();
        params.put("username", username);
        params.put("password", password);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", getParamSign(username, iden));
        if (isBindNewAccountFrom) {
            // Binding fields are added only in bind mode and after the base fields, so
            // putThirdParams can add to the map or replace entries already in it.
            PersonalLoginActivity.putThirdParams(params, thirdType, item);
        }
        // Progress is shown before the post and hidden again in both onError and onSuccess.
        showProgress();
        okManager.doPost(Constant.BASE_URL + "user/Register", params, new OkHttpManager.ResultCallback<BaseResp<StorageUser>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<StorageUser> response) {
                hideProgress();
                toast("注册成功");
                // response.data is handed over as the newly logged-in user after the success toast
                // is shown.
                PersonalLoginActivity.loginSuccess(mContext, response.data);
            }
        });
    }
}
