/*
 * Shows the account name and nickname and lets the user save a new nickname or open the logoff
 * screen. onCreate takes the user from the user extra, which must be present, and getInfo loads
 * the current nickname from the server. modifyNickName posts the trimmed nickname and then
 * publishes a modify_nickname event carrying it. modifyOk applies that event to the edit field
 * whenever this activity receives events. Every request is built from infoUser, the user passed in
 * the intent.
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
import com.norvinex.tc5.bean.resp.UserResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料：账号、昵称（可修改），注销账号入口。
 */
public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_nickname)
    EditText etNickname;

    /**
     * Supplies the user id and name for every request on this screen.
     */
    private StorageUser infoUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        infoUser = (StorageUser) getIntent().getSerializableExtra("user");
        // Throws if the caller did not pass the user extra.
        tvAccount.setText(infoUser.getUsername());
        getInfo();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_personal_info;
    }

    /**
     * 昵称改好后更新显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyOk(EvenBusBean bean) {
        // The subscriber receives every EvenBusBean posted, so other tags are ignored.
        if (bean.isTag("modify_nickname")) {
            etNickname.setText((String) bean.getData());
        }
    }

    @OnClick({R.id.btn_save, R.id.rl_logoff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                modifyNickName();
                break;
            case R.id.rl_logoff:
                openActivity(LogoffActivity.class);
                break;
        }
    }

    /**
     * Token is signed from the same userid and iden values that are sent.
     */
    private Map<String, String> userParams() {
        Map<String, String> params = new HashMap<>();
        String userid = String.valueOf(infoUser.getUserid());
        String iden = getDeviceToken();
        params.put("userid", userid);
        params.put("username", infoUser.getUsername());
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", getParamSign(userid, iden));
        return params;
    }

    private void getInfo() {
        // Shows no progress view. A failure only shows its message and leaves the field as it is.
        okManager.doPost(Constant.BASE_URL + "user/Com_App_GetUserInfo.ashx", userParams(), new OkHttpManager.ResultCallback<UserResp>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg);
            }

            @Override
            public void onSuccess(UserResp response) {
                // Fills the nickname only when both data and user are present; otherwise the field
                // is left unchanged.
                if (response.data != null && response.data.user != null) {
                    etNickname.setText(response.data.user.nickname);
                }
            }
        });
    }

    private void modifyNickName() {
        String nickname = etNickname.getText().toString().trim();
        // Input made only of whitespace is empty after trim, so it is rejected without a request.
        if (TextUtils.isEmpty(nickname)) {
            toast("请输入昵称");
            return;
        }
        Map<String, String> params = userParams();
        params.put("nickname", nickname);
        showProgress();
        okManager.doPost(Constant.BASE_URL + "user/ModifyNickName", params, new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<Object> response) {
                hideProgress();
                toast("修改成功");
                // Posted for every subscriber, including modifyOk here when this activity is
                // registered, with the value that was saved.
                EventBus.getDefault().post(new EvenBusBean("modify_nickname", nickname));
            }
        });
    }
}
