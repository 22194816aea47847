/*
 * Account-cancellation screen: it shows the current username and offers a customer-service entry
 * and a logoff button. Logoff asks for confirmation, posts the request to the server and, only on
 * success, clears the stored account locally and returns to MainActivity. A failed request shows
 * the error and leaves every local record untouched.
 */
package com.norvinex.tc5.features.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.features.dialog.ReminderTishiDialog;
import com.norvinex.tc5.features.main.MainActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.KeFuUntils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.HashMap;
import java.util.Map;

public class LogoffActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.accountTv)
    TextView accountTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // The username is filled only when a user is loaded; otherwise the field keeps its layout
        // text.
        if (user != null) {
            accountTv.setText(user.getUsername());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_logoff;
    }

    @OnClick({R.id.customerTv, R.id.logoffTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customerTv:
                KeFuUntils.doGet(this);
                break;
            case R.id.logoffTv:
                // Only the confirm button has a listener; cancel passes null and so sends nothing.
                ReminderTishiDialog.showReminderDialog(this, "温馨提示", "注销账号会清空所有信息和数据，你是否确认注销", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logoff();
                    }
                }, null);
                break;
        }
    }


    private void logoff() {
        showProgress();
        String url = Constant.BASE_URL + "user/LogOffUser";

        Map<String, String> params = new HashMap<>();
        String deviceToken = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userid = "0";
        if (user != null) {
            userid = String.valueOf(user.getUserid());
        }
        String username = "";
        if (user != null) username = String.valueOf(user.getUsername());
        // The signature covers userid and the device token, the same two values sent as userid and
        // iden.
        String token = getParamSign(userid, deviceToken);

        params.put("iden", deviceToken);
        params.put("userid", userid);
        params.put("token", token);
        params.put("username", username);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");

        okManager.doPost(url, params, new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onError(String msg, String code, Exception exception) {
                toast(msg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<Object> response) {
                hideProgress();
                toast("注销成功！");
                // Local data is cleared only after the server accepts the logoff.
                clearAll();
            }
        });
    }


    private void clearAll() {
        // sxb_u2 holds the stored user's key, with -1 meaning none. In that case only the app
        // user is cleared.
        long mAccounUserId = (long) PreferenceUtils.get("sxb_u2", -1L);
        if (mAccounUserId != -1L) {
            // Deletes the saved account row by that key, then resets the three preference entries
            // so no saved account is found later.
            GreenDaoManager.getInstance(this, "sxb_db_normal").getDaoSession().getStorageUserDao().deleteByKey(mAccounUserId);
            PreferenceUtils.put("sxb_u3", false);
            PreferenceUtils.put("sxb_u1", "");
            PreferenceUtils.put("sxb_u2", -1L);
        }
            // The in-memory user is cleared in every case, whether or not a saved account existed.
            application.updateUser(null);

            openActivity(MainActivity.class);
            // Finishing after opening MainActivity removes this screen from the back stack.
            finish();
    }
}
