/*
 * Drives the settings screen: it shows the cache size, app version, push toggle and subject name,
 * and routes taps on its rows through onViewClicked to other screens, dialogs and network calls.
 * The push flag lives in isPushAllow; init loads it and onStop writes it back to preferences.
 * Update checking runs in two steps. updateVersion stores the server reply in appVersionResp, then
 * the storage permission flow ends in requestStoragePermission, which reads that field to build
 * the download dialog. onActivityResult refreshes the subject name after the subject picker
 * returns.
 */
package com.norvinex.tc5.features.settings;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.XieyiPathBean;
import com.norvinex.tc5.bean.resp.AppVersionResp;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.features.dialog.DownloadProgressDialog;
import com.norvinex.tc5.features.dialog.ReminderTishiDialog;
import com.norvinex.tc5.features.personal.PersonalInfoActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.features.route.ChoiceZhuanyeActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.DataCleanManager;
import com.norvinex.tc5.utils.FileUtils;
import com.norvinex.tc5.utils.JumpUtils;
import com.norvinex.tc5.utils.PhoneUtils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.BaseDialog;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class SettingActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.cache_size)
    TextView cacheSize;
    @BindView(R.id.current_version)
    TextView currentVersion;
    @BindView(R.id.allow_push)
    CheckBox allowPush;
    @BindView(R.id.btn_exit)
    TextView btn_exit;
    @BindView(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @BindView(R.id.rl_qiehuan_zhuanye)
    RelativeLayout rlQiehuanZhuanye;

    /**
     * Mirror of the checkbox state, flipped by its listener rather than read from the box, and
     * loaded from and saved to the "sxb_aps" preference.
     */
    boolean isPushAllow;
    /**
     * Built on the first clear-cache request that gets past the size check, then reused on later
     * taps.
     */
    private BaseDialog clearComfirmDialog;
    /**
     * Latest data from a successful update check, or null until one arrives.
     * requestStoragePermission shows nothing while it is null.
     */
    private AppVersionResp appVersionResp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the views created from then on.
        // initToolbar and init read the bound view fields, so they come after it.
        setTheme(R.style.BlueAccentTheme);
        super.onCreate(savedInstanceState);
        initToolbar();
        init();
    }

    private void init() {
        // The stored flag is read before the listener is attached below. Setting the box here
        // therefore does not trigger the flip.
        isPushAllow = (boolean) PreferenceUtils.get("sxb_aps", false);
        allowPush.setChecked(isPushAllow);
        currentVersion.setText(PhoneUtils.getVersionName(mContext));
        // Attach only after setChecked. Otherwise restoring a stored true would fire the
        // listener and invert the flag.
        allowPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPushAllow = !isPushAllow;
            }
        });
        // The subject switch row is hidden, but its label is still filled in from preferences.
        rlQiehuanZhuanye.setVisibility(View.GONE);
        tvZhuanye.setText((String) PreferenceUtils.get("subject_parent_name", ""));
        // If measuring the cache throws, the size label keeps its layout default and the screen
        // still opens.
        try {
            cacheSize.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume so that returning from the login screen shows
        // the exit button.
        if (user == null) {
            btn_exit.setVisibility(View.GONE);
        } else {
            btn_exit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        // Saving before super.onStop keeps the value that init reads next time equal to the last
        // state of the box.
        PreferenceUtils.put("sxb_aps", isPushAllow);
        super.onStop();
    }

    private void initToolbar() {
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.sl_about_app, R.id.sl_clear_cache, R.id.sl_feedback, R.id.sl_check_update, R.id.sl_msg_push, R.id.sl_info, R.id.rl_qiehuan_zhuanye, R.id.sl_user_xieyi, R.id.sl_yinsi_zhengce, R.id.btn_exit})
    public void onViewClicked(View view) {
        // Feedback and profile need a user. Without one the tap opens the login screen and the
        // switch below is skipped. Every other row works signed out.
        if (user == null && (view.getId() == R.id.sl_feedback || view.getId() == R.id.sl_info)) {
            startActivity(new Intent(mContext, PersonalLoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.sl_about_app:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.sl_clear_cache:
                showComfirmDialog();
                break;
            case R.id.sl_feedback:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.sl_check_update:
                updateVersion();
                break;
            case R.id.sl_msg_push:
                // Clicking the row toggles the box, which runs its listener, so the flag
                // follows.
                allowPush.setChecked(!allowPush.isChecked());
                break;
            case R.id.sl_info:
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                intent.putExtra("user", user);
                startActivity(intent);
                break;
            case R.id.rl_qiehuan_zhuanye:
                Bundle bundle = new Bundle();
                bundle.putString("type", "qiehuan");
                // Request code 100 is the one onActivityResult checks for.
                openActivity(ChoiceZhuanyeActivity.class, bundle, 100);
                break;
            case R.id.btn_exit:
                clearAll();
                break;
            case R.id.sl_user_xieyi:
                getWebUrl("RegisterNote", "用户协议");
                break;
            case R.id.sl_yinsi_zhengce:
                getWebUrl("Privacy", "隐私政策");
                break;
        }
    }

    /**
     * Asks the server for the address of a policy page named by filename and opens it in
     * WebPictureActivity under pageTitle. The progress indicator shown first is hidden on both
     * error and success. A reply without data ends there with nothing opened.
     */
    private void getWebUrl(String filename, String pageTitle) {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("filename", filename);
        params.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "user/GetH5XieYiPath", params, new OkHttpManager.ResultCallback<BaseResp<XieyiPathBean>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<XieyiPathBean> response) {
                hideProgress();
                if (response.data == null)
                    return;
                String url = response.data.getXieyipath();
                startActivity(new Intent(mContext, WebPictureActivity.class).putExtra("url", url).putExtra("title", pageTitle));
            }
        });
    }

    /**
     * Signs out. It removes the stored user's row from the local database and resets the three
     * user preferences. It then clears the user held by the application, opens login and closes
     * this screen.
     */
    private void clearAll() {
        // -1 means no stored user. In that case only the app user is cleared.
        long localUserId = (long) PreferenceUtils.get("sxb_u2", -1L);
        if (localUserId != -1L) {
            // The id read from "sxb_u2" is the key of the deleted row. Resetting "sxb_u2" to -1
            // afterwards keeps a later call from deleting again.
            GreenDaoManager.getInstance(this, "sxb_db_normal").getDaoSession().getStorageUserDao().deleteByKey(localUserId);
            PreferenceUtils.put("sxb_u3", false);
            PreferenceUtils.put("sxb_u1", "");
            PreferenceUtils.put("sxb_u2", -1L);
        }
        application.updateUser(null);
        JumpUtils.jumpToLogin(mContext);
        finish();
    }


    /**
     * Asks for confirmation before wiping the cache, and only when the label shows something other
     * than "0B".
     */
    private void showComfirmDialog() {
        // The comparison is on the displayed text. "0B" is also what the dialog below writes after
        // clearing, so a second tap does nothing.
        if (!"0B".equals(cacheSize.getText().toString())) {
            if (clearComfirmDialog == null) {
                clearComfirmDialog = new BaseDialog.Builder(mContext, R.style.ShareDialogStyle)
                        .setTitle("温馨提示")
                        .setMessage("确认清除缓存？")
                        .setPositiveButton("暂不清除", null)
                        .setNegativeButton("立即清除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DataCleanManager.clearAllCache(mContext);
                                try {
                                    cacheSize.setText("0B");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).create();
            }
            // An open dialog is dismissed before being shown again, so one instance stays on
            // screen.
            if (clearComfirmDialog != null) {
                if (clearComfirmDialog.isShowing()) {
                    clearComfirmDialog.dismiss();
                }
                clearComfirmDialog.show();
            }
        }
    }

    /**
     * Checks for a newer release. Unlike getWebUrl, it shows no progress indicator, and errors are
     * only toasted.
     */
    private void updateVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "VersionUpdate/GetAndoridUpdateInfo", params, new OkHttpManager.ResultCallback<BaseResp<AppVersionResp>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<AppVersionResp> response) {
                // Kept in a field so requestStoragePermission can still use it after a system
                // permission prompt has come and gone.
                appVersionResp = response.data;
                if (appVersionResp == null)
                    return;
                // 360 is the version code of this build
                if (appVersionResp.getCode() > 360) {
                    // "1" is written by requestStoragePermission after a grant, which skips the
                    // explanation dialog on later checks.
                    String isStorage = (String) PreferenceUtils.get("permission_storage", "0");
                    if ("1".equals(isStorage)) {
                        // The dispatcher runs requestStoragePermission directly when write access
                        // is already held. Otherwise it asks the system first.
                        SettingActivityPermissionsDispatcher.requestStoragePermissionWithPermissionCheck(SettingActivity.this);
                    } else {
                        // With no grant recorded, this dialog explains the need first. Its confirm
                        // button starts the same request, and its close button has no action.
                        ReminderTishiDialog.showReminderDialog(mContext, getResources().getString(R.string.app_name) + "APP将使用“存储权限”", "为了正常使用图像搜索、下载等服务，请允许" + getResources().getString(R.string.app_name) + "APP使用存储权限。您可以通过系统“设置”进行权限的管理。", "继续", "关闭", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SettingActivityPermissionsDispatcher.requestStoragePermissionWithPermissionCheck(SettingActivity.this);
                            }
                        }, null);
                    }
                } else {
                    // Reached when the server code is 360 or lower. A reply with code 361 would
                    // take the update branch instead.
                    toast("当前已是最新版本");
                }
            }
        });
    }

    /**
     * Runs only once write access is granted. It records the grant, then opens the download dialog
     * with the stored release's details, link, type and code, saving to the SD path.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void requestStoragePermission() {
        PreferenceUtils.put("permission_storage", "1");
        if (appVersionResp != null) {
            String url = appVersionResp.getUrl();
            String savePath = FileUtils.getSDPath();
            new DownloadProgressDialog(this, "发现新版本", appVersionResp.getDetails(), "立即更新", "下次再说", false, appVersionResp.getType(), url, savePath, appVersionResp.getCode()).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's answer to the dispatcher, which calls requestStoragePermission on a
        // grant. Without this forwarding, a fresh grant would not start the download.
        SettingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100: the request code used when opening the subject picker, and the
        // result code that picker has to return.
        if (requestCode == 100 && resultCode == 100) {
            tvZhuanye.setText((String) PreferenceUtils.get("subject_parent_name", ""));
            // Subscribers on the default bus are told the subject tab should refresh, with this
            // screen named as the source.
            EventBus.getDefault().post(new EvenBusBean("TAB_KECHENG_KEMU", "setting"));
        }
    }
}
