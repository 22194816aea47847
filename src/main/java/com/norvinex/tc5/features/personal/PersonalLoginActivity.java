/*
 * Signs the user in with account and password, or through QQ, WeChat or Weibo via the Umeng SDK,
 * and then stores the signed-in user. thirdLogin gets the platform data, wraps it in the matching
 * response type, and reqThirdLogin sends its uid to user/ThirdLogin. A null data result opens
 * BindInfoActivity with thirdType and item, the same extras this screen reads when opened with
 * isBindOldAccountFrom; in that mode the password login also sends those third-party fields. Each
 * successful path ends in loginSuccess, whose login_success event makes finishIfLoginSuccess close
 * this screen.
 */
package com.norvinex.tc5.features.personal;

import android.content.Context;
import android.content.Intent;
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
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.UMQQResp;
import com.norvinex.tc5.bean.resp.UMSINAResp;
import com.norvinex.tc5.bean.resp.UMWXResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.gen.StorageUserDao;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CustomToolbar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号密码登录；QQ、微信、微博登录。
 * 从 BindInfoActivity 来时（isBindOldAccountFrom）登录成功即把第三方账号绑定到该账号。
 */
public class PersonalLoginActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * When true, the title changes and the password login also carries the third-party fields.
     */
    private boolean isBindOldAccountFrom;
    /**
     * Platform code from the intent, or -1 when absent. It is used only when isBindOldAccountFrom
     * is true.
     */
    private int thirdType;
    /**
     * Platform response from the intent, the source of thirdid. It is used only when
     * isBindOldAccountFrom is true.
     */
    private Serializable item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        isBindOldAccountFrom = getIntent().getBooleanExtra("isBindOldAccountFrom", false);
        thirdType = getIntent().getIntExtra("thirdType", -1);
        item = getIntent().getSerializableExtra("item");
        if (isBindOldAccountFrom) {
            title.setText("绑定已有账号");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_personal_login;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishIfLoginSuccess(EvenBusBean bean) {
        // Closes this screen on any login_success event, whichever screen posted it.
        if (bean.isTag("login_success")) finish();
    }

    @OnClick({R.id.btn_login, R.id.tv_regist, R.id.iv_qq, R.id.iv_wx, R.id.iv_wb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_regist:
                startActivity(new Intent(mContext, PersonalRegistActivity.class));
                break;
            case R.id.iv_qq:
                // The second argument becomes thirdType on the server request and also chooses the
                // response wrapper in onComplete.
                thirdLogin(SHARE_MEDIA.QQ, 2);
                break;
            case R.id.iv_wx:
                thirdLogin(SHARE_MEDIA.WEIXIN, 4);
                break;
            case R.id.iv_wb:
                thirdLogin(SHARE_MEDIA.SINA, 1);
                break;
        }
    }

    private void login() {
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
        String iden = getDeviceToken();
        params.put("username", username);
        params.put("password", password);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        // The token is signed from the username and iden only; the password is not part of it.
        params.put("token", getParamSign(username, iden));
        // 绑定已有账号：带上第三方类型和标识
        if (isBindOldAccountFrom) {
            // The binding travels with this login request, using the platform code and data this
            // screen was opened with.
            putThirdParams(params, thirdType, item);
        }
        showProgress();
        okManager.doPost(Constant.BASE_URL + "user/Login", params, new OkHttpManager.ResultCallback<BaseResp<StorageUser>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<StorageUser> response) {
                hideProgress();
                loginSuccess(mContext, response.data);
            }
        });
    }

    private void thirdLogin(SHARE_MEDIA media, int type) {
        UMShareAPI.get(this).getPlatformInfo(this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                Serializable resp;
                // The wrapper is chosen by code: 1 is Weibo and 2 is QQ. Any other code is parsed
                // as WeChat data.
                if (type == 1) {
                    resp = new UMSINAResp(data);
                } else if (type == 2) {
                    resp = new UMQQResp(data);
                } else {
                    resp = new UMWXResp(data);
                }
                reqThirdLogin(type, resp);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                toast("授权失败：" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                toast("授权已取消");
            }
        });
    }

    /**
     * 已绑定的第三方账号直接登录；未绑定（data 为空）去 BindInfoActivity 选择注册或绑定。
     */
    private void reqThirdLogin(int type, Serializable resp) {
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        putThirdParams(params, type, resp);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        // Signed from the thirdid placed by putThirdParams, which is "" when the platform returned
        // no uid.
        params.put("token", getParamSign(params.get("thirdid"), iden));
        showProgress();
        okManager.doPost(Constant.BASE_URL + "user/ThirdLogin", params, new OkHttpManager.ResultCallback<BaseResp<StorageUser>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<StorageUser> response) {
                hideProgress();
                // Null data means no account is linked yet. The platform code and data are passed
                // on, and this screen stays open.
                if (response.data == null) {
                    Intent intent = new Intent(mContext, BindInfoActivity.class);
                    intent.putExtra("thirdType", type);
                    intent.putExtra("item", resp);
                    startActivity(intent);
                } else {
                    loginSuccess(mContext, response.data);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the Umeng SDK can finish the authorization started by getPlatformInfo and
        // call the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * thirdType 1 微博，2 QQ，4 微信；thirdid 为平台的用户标识
     */
    static void putThirdParams(Map<String, String> params, int thirdType, Serializable item) {
        // The thirdid comes from whichever response type item actually is, not from thirdType. A
        // null or other object gives an empty thirdid.
        String thirdid = null;
        if (item instanceof UMSINAResp) {
            thirdid = ((UMSINAResp) item).getUid();
        } else if (item instanceof UMQQResp) {
            thirdid = ((UMQQResp) item).getUid();
        } else if (item instanceof UMWXResp) {
            thirdid = ((UMWXResp) item).getUid();
        }
        params.put("thirdType", String.valueOf(thirdType));
        params.put("thirdid", thirdid == null ? "" : thirdid);
    }

    /**
     * 保存登录用户：greenDAO、sxb_u1/u2/u3、application，然后发 login_success
     */
    static void loginSuccess(Context context, StorageUser user) {
        // The key saved by the previous login in sxb_u2 is used to delete that row before the new
        // user is stored.
        StorageUserDao dao = GreenDaoManager.getInstance(context, "sxb_db_normal").getDaoSession().getStorageUserDao();
        long oldKey = (long) PreferenceUtils.get("sxb_u2", -1L);
        if (oldKey != -1L) {
            dao.deleteByKey(oldKey);
        }
        // Clearing the id lets greenDAO assign a new key on insert. That key is saved in sxb_u2 so
        // the next login can delete this row.
        user.setId(null);
        long key = dao.insert(user);
        PreferenceUtils.put("sxb_u1", user.getUsername());
        PreferenceUtils.put("sxb_u2", key);
        PreferenceUtils.put("sxb_u3", true);
        // The in-memory user is updated before the event is posted, so subscribers reacting to
        // login_success see the new user.
        BaseApplication.getAppContext().updateUser(user);
        EventBus.getDefault().post(new EvenBusBean("login_success", user));
    }
}
