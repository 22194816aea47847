/*
 * Hosts the app's five main pages in a pager and keeps a bottom radio group and the current page
 * in step with each other. On creation it starts four independent jobs: a background purge of old
 * search records, a version check that may lead to a storage-permission request and an update
 * dialog, a coupon request that may show a coupon dialog, and OCR SDK setup. EventBus subscribers
 * update an unread-message badge, switch to the course page and open the unknown-app-sources
 * settings screen, whose result starts the update download service. Two back presses within two
 * seconds close the app.
 */
package com.norvinex.tc5.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.ques.SubjectSearchRecord;
import com.norvinex.tc5.bean.resp.AppVersionResp;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.CashCouponResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.dialog.DownloadProgressDialog;
import com.norvinex.tc5.features.dialog.ReminderTishiDialog;
import com.norvinex.tc5.features.dialog.YouHuiQuanDialog;
import com.norvinex.tc5.gen.SubjectSearchRecordDao;
import com.norvinex.tc5.manager.AppManager;
import com.norvinex.tc5.manager.ThreadManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.service.UpdateService;
import com.norvinex.tc5.utils.FileUtils;
import com.norvinex.tc5.utils.PhoneUtils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.RecognizeUseSDKUtils;
import com.norvinex.tc5.utils.StatusBarUtil;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.widget.CacheUtils;
import com.norvinex.tc5.widget.NoScrollViewPager;
import com.umeng.socialize.UMShareAPI;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PermissionsDispatcher generates MainActivityPermissionsDispatcher from this annotation; the
 * calls to it below route the storage request to requestStoragePermission.
 */
@permissions.dispatcher.RuntimePermissions
public class MainActivity extends BaseActivity {
    @BindView(R.id.rb_exercise)
    RadioButton rb_exercise;
    @BindView(R.id.rb_search)
    RadioButton rb_search;
    @BindView(R.id.rb_kecheng)
    RadioButton rb_kecheng;
    @BindView(R.id.rb_personal)
    RadioButton rb_personal;
    @BindView(R.id.rb_find)
    RadioButton rb_find;

    @BindView(R.id.bottom_navibar)
    RadioGroup bottom_navibar;

    @BindView(R.id.vpMain)
    NoScrollViewPager vpMain;

    @BindView(R.id.msg_count)
    TextView tvMsgCount;

    /**
     * Running unread total built from "msgs" events; it is set back to 0 once it drops to 0 or
     * below, and again on destroy.
     */
    int msgCount = 0;

    /**
     * Uptimes of the two most recent back presses, oldest first; both start at 0, so the first
     * press is measured against 0.
     */
    long backPressTimes[] = new long[2];
    /**
     * Null until updateVersion succeeds; requestStoragePermission and onActivityResult read it
     * later.
     */
    private AppVersionResp appVersionResp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarTranslucent(this, true, R.color.transparent);
        // The remaining calls start independent work; any network callback may open a dialog on
        // top of the pager set up here.
        init();
        clearOldResearchRecord();
        updateVersion();
        reqCouponList();
        RecognizeUseSDKUtils.Companion.recognizeUseSdk(this);
    }

    @Override
    public int colorfulStatuesBar() {
        return getResources().getColor(R.color.main);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    /**
     * 清除6天前的搜索历史
     */
    private void clearOldResearchRecord() {
        // The query and delete run on a ThreadManager pool thread so database work stays off the
        // main thread.
        ThreadManager.getInstance().get().execute(new Runnable() {
            @Override
            public void run() {
                GreenDaoManager daoManager = GreenDaoManager.getInstance(mContext, "sxb_db_normal");
                SubjectSearchRecordDao recordDao = daoManager.getDaoSession().getSubjectSearchRecordDao();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(System.currentTimeMillis()));
                // Calendar is lenient, so a negative day rolls back into the previous month: on
                // the 3rd the day becomes -3, which is six days earlier in the prior month, with
                // the time of day kept.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 6);
                long time = calendar.getTime().getTime();
                List<SubjectSearchRecord> subjectSearchRecords = recordDao.queryBuilder()
                        .where(SubjectSearchRecordDao.Properties.SearchTime.le(time)).list();
                if (subjectSearchRecords != null && subjectSearchRecords.size() > 0) {
                    SubjectSearchRecord[] searchRecords = new SubjectSearchRecord[subjectSearchRecords.size()];
                    subjectSearchRecords.toArray(searchRecords);
                    // deleteInTx takes an array and removes every match in one transaction; an
                    // empty result skips it.
                    recordDao.deleteInTx(searchRecords);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 is the default when no "position" extra was sent, and it leaves the page unchanged; a
        // valid index also re-checks the matching button through onPageSelected.
        int position = intent.getIntExtra("position", -1);
        if (position != -1) {
            vpMain.setCurrentItem(position);
        }
    }

    private void init() {
        // With a limit of 5 and 5 pages, every page fragment is kept once created instead of being
        // torn down on tab switches.
        vpMain.setOffscreenPageLimit(5);

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        vpMain.setAdapter(adapter);
        vpMain.setCurrentItem(0);
        vpMain.setScroll(false);
        // The radio-group listener is not attached yet, so this only sets the initial checked
        // state and fires no page change.
        rb_exercise.setChecked(true);

        // "HIDE_MULU" holds comma-separated tags; tag N hides the button for page N-1 (for example
        // "2,4" hides search and find). Unknown tags are ignored, and hidden pages still exist and
        // stay reachable through setCurrentItem.
        if (!StringUtils.isEmpty(CacheUtils.getString(mContext, "HIDE_MULU"))) {
            List<String> strings = StringUtils.getList(CacheUtils.getString(mContext, "HIDE_MULU"), ",");
            for (String tag : strings) {
                switch (tag) {
                    case "1":
                        rb_exercise.setVisibility(View.GONE);
                        break;
                    case "2":
                        rb_search.setVisibility(View.GONE);
                        break;
                    case "3":
                        rb_kecheng.setVisibility(View.GONE);
                        break;
                    case "4":
                        rb_find.setVisibility(View.GONE);
                        break;
                    case "5":
                        rb_personal.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // Syncs the button with the selected page. Checking it fires onCheckedChanged, which sets
        // the same page again; that does not select the page a second time because it is already
        // current. Each page posts the ripple reset, and page 2 also calls tongjiButton("4001").
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rb_exercise.setChecked(true);
                        rxPost("home_frag_rippleStop", "reset");
                        break;
                    case 1:
                        rb_search.setChecked(true);
                        rxPost("home_frag_rippleStop", "reset");
                        break;
                    case 2:
                        tongjiButton("4001");
                        rb_kecheng.setChecked(true);
                        rxPost("home_frag_rippleStop", "reset");
                        break;
                    case 3:
                        rb_find.setChecked(true);
                        rxPost("home_frag_rippleStop", "reset");
                        break;
                    case 4:
                        rb_personal.setChecked(true);
                        rxPost("home_frag_rippleStop", "reset");
                        break;
                }
            }
        });

        // Page order is exercise 0, search 1, kecheng 2, find 3, personal 4; this must match the
        // onPageSelected cases and the adapter's five pages.
        bottom_navibar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rb_exercise:
                        vpMain.setCurrentItem(0);
                        break;
                    case R.id.rb_search:
                        vpMain.setCurrentItem(1);
                        break;
                    case R.id.rb_kecheng:
                        vpMain.setCurrentItem(2);
                        break;
                    case R.id.rb_find:
                        vpMain.setCurrentItem(3);
                        break;
                    case R.id.rb_personal:
                        vpMain.setCurrentItem(4);
                        break;

                }
            }
        });

        // Runs after the pager and both listeners are set up.
        otherVersionRelativeInit();
    }

    private void updateVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "VersionUpdate/GetAndoridUpdateInfo", params, new OkHttpManager.ResultCallback<BaseResp<AppVersionResp>>() {

            @Override
            public void onSuccess(BaseResp<AppVersionResp> response) {
                appVersionResp = response.data;
                // Only a reported code above 360 leads on; any other code does nothing.
                if (appVersionResp.getCode() > 360) {
                    // requestStoragePermission writes "1" here once it runs, so later checks skip
                    // the explanation dialog and go straight to the permission check. Otherwise
                    // the reminder's "继续" button starts the same check and "关闭" has no handler.
                    String isStorage = (String) PreferenceUtils.get("permission_storage", "0");
                    if ("1".equals(isStorage)) {
                        MainActivityPermissionsDispatcher.requestStoragePermissionWithPermissionCheck(MainActivity.this);
                    } else {
                        ReminderTishiDialog.showReminderDialog(mContext, getResources().getString(R.string.app_name) + "APP将使用“存储权限”", "为了正常使用图像搜索、下载等服务，请允许" + getResources().getString(R.string.app_name) + "APP使用存储权限。您可以通过系统“设置”进行权限的管理。",
                                "继续", "关闭", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MainActivityPermissionsDispatcher.requestStoragePermissionWithPermissionCheck(MainActivity.this);
                                    }
                                }, null);
                    }
                }
            }

            // Errors are ignored, so a failed check simply shows no update prompt.
            @Override
            public void onError(String msg, String code, Exception e) {
            }
        });
    }

    private void reqCouponList() {
        // Coupons are only fetched for a logged-in user with a username.
        if (user == null || user.username == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderprice", "0");
        params.put("username", user.username);
        params.put("userid", String.valueOf(user.userid));
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        // The signature is built from the user id, the same "0" sent as orderprice, and the device
        // token.
        params.put("token", getParamSign(String.valueOf(user.userid), "0", getDeviceToken()));
        // Both callbacks call hideProgress, so the spinner closes on either outcome.
        showProgress();
        okManager.doPost(Constant.BASE_URL + "SignIn/LoadMyCanUseCouponList", params, new OkHttpManager.ResultCallback<BaseResp<CashCouponResp>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<CashCouponResp> response) {
                hideProgress();
                List<CashCouponResp.Coupon> mCouponList = response.data.getCoupon();
                // A null or empty list ends silently, with no dialog.
                if (mCouponList == null || mCouponList.size() == 0) {
                    return;
                }
                // Only the first coupon is used, for both the picture and its size and for the
                // click target. An isPageH5 of 0 opens VIP charging with rechargeType 2. Otherwise
                // the page URL opens in WebActivity, and an empty URL does nothing.
                YouHuiQuanDialog.showDialog(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCouponList.get(0).getIsPageH5() == 0) {
                            Intent intent = new Intent(mContext, VipChargeActivity.class);
                            intent.putExtra("isQuestion", false);
                            intent.putExtra("rechargeType", 2);
                            startActivity(intent);
                        } else {
                            if (!StringUtils.isEmpty(mCouponList.get(0).getPageUrl())) {
                                startActivity(new Intent(mContext, WebActivity.class)
                                        .putExtra("url", mCouponList.get(0).getPageUrl()));
                            }
                        }
                    }
                }, mCouponList.get(0).getCouponToUsePic(), mCouponList.get(0).getCouponToUsePicWidth(), mCouponList.get(0).getCouponToUsePicHeight());
            }
        });

    }

    /**
     * The generated dispatcher calls this only once WRITE_EXTERNAL_STORAGE is granted. The stored
     * flag then lets later launches skip the explanation dialog.
     */
    @permissions.dispatcher.NeedsPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void requestStoragePermission() {
        PreferenceUtils.put("permission_storage", "1");
        if (appVersionResp != null) {
            String filePath = appVersionResp.getUrl();
            //存储卡路径
            String sdpath = FileUtils.getSDPath();
            DownloadProgressDialog mDownloadDialog = new DownloadProgressDialog(this, "发现新版本", appVersionResp.getDetails(), "立即更新", "下次再说",
                    false, appVersionResp.getType(), filePath, sdpath, appVersionResp.getCode());
            mDownloadDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to the generated dispatcher, so a grant from the system prompt then
        // reaches requestStoragePermission.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(MainActivity.this, requestCode, grantResults);
    }

    private void otherVersionRelativeInit() {
        // -1 means no version has been stored, so this is the first launch. Any later change in
        // version code, up or down, runs the cleanup below and stores the new code last. For
        // example, stored 20 and current 21 runs clearAll (21 >= 15), and the next launch sees 21
        // and does nothing.
        int lastVersionCode = (int) PreferenceUtils.get("sxb_version", -1);
        if (lastVersionCode == -1) {
            PreferenceUtils.put("sxb_version", PhoneUtils.getVersionCode(mContext));
            PreferenceUtils.put("sxb_aps", true);

        } else {
            int curVersionCode = PhoneUtils.getVersionCode(mContext);
            if (curVersionCode != lastVersionCode) {
                //非首次启动，并且是升级以后
                if (curVersionCode >= 15) {
                    clearAll();
                }
                PreferenceUtils.put("sxb_aps", true);
                clearVersionDb();
                clearApkFiles();
                PreferenceUtils.put("sxb_version", curVersionCode);
            }
        }
    }

    private void clearApkFiles() {
    }

    private void clearAll() {
        // -1L means no local user is stored. Otherwise the user's row is deleted from the
        // StorageUser table, the three "sxb_u" preferences are reset and the application's user is
        // set to null.
        long localUserId = (long) PreferenceUtils.get("sxb_u2", -1L);
        if (localUserId != -1) {
            GreenDaoManager daoManager = GreenDaoManager.getInstance(this, "sxb_db_normal");
            daoManager.getDaoSession().getStorageUserDao().deleteByKey(localUserId);
            PreferenceUtils.put("sxb_u3", false);
            PreferenceUtils.put("sxb_u1", "");
            PreferenceUtils.put("sxb_u2", -1L);
            application.updateUser(null);
        }
    }

    private void clearVersionDb() {
        //清空VersionDb
        GreenDaoManager daoManager = GreenDaoManager.getInstance(MainActivity.this, "sxb_db_normal");
        // Empties the whole AppVersionResp table.
        daoManager.getDaoSession().getAppVersionRespDao().deleteAll();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxMsg(EvenBusBean bean) {
        if (!bean.isTag("msgs"))
            return;
        // Counts may be negative; the total changes first. A negative count while the badge is
        // hidden changes only the total and leaves the badge as it is.
        int count = (int) bean.getData();
        msgCount += count;
        if (count < 0 && tvMsgCount.getVisibility() == View.GONE)
            return;
        if (msgCount > 0) {
            tvMsgCount.setVisibility(View.VISIBLE);
            // The display is capped: a total of 120 shows "99+". Each update also tells the
            // personal page to show or hide its marker.
            if (msgCount > 99) {
                tvMsgCount.setText("99+");
            } else {
                tvMsgCount.setText(String.valueOf(msgCount));
            }
            rxPost("msg2PersonalFrag", "show");
        } else {
            msgCount = 0;
            tvMsgCount.setVisibility(View.GONE);
            rxPost("msg2PersonalFrag", "hide");

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxMsgRequestHideTmp(EvenBusBean bean) {
        if (!bean.isTag("hideTmp"))
            return;
        // Only hides the badge and keeps msgCount, so the next "msgs" event that leaves a positive
        // total shows it again.
        tvMsgCount.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        msgCount = 0;
        // Releases the share API and the OCR instance and clears FragmentManager, as finish()
        // does.
        UMShareAPI.get(this).release();
        OCR.getInstance(mContext).release();
        FragmentManager.clear();
        super.onDestroy();
    }


    /**
     * 用于安装权限设置返回及分享回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code from rxFreshWithTypeChanged; on return from that settings
        // screen, whatever the result code, the update service starts with the version's download
        // URL.
        if (requestCode == 1002) {
            Intent it = new Intent(mContext, UpdateService.class);
            it.putExtra("download_url", appVersionResp.getUrl());
            startService(it);
        } else {
            // Every other request code goes to the share API, which handles share callbacks.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Shifts the window left and appends the current uptime. Presses at 10000 and 11500 differ
        // by 1500 ms and exit the app; presses at 10000 and 12500 only show the toast.
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, backPressTimes.length - 1);
        backPressTimes[backPressTimes.length - 1] = SystemClock.uptimeMillis();
        if (backPressTimes[backPressTimes.length - 1] - backPressTimes[0] < 2000) {
            this.finish();
            AppManager.getInstance().termilate();
        } else {
            toast("再按一次退出");

        }
    }

    @Override
    public void finish() {
        // Back-press exit also passes through here, so FragmentManager is cleared before destroy
        // as well.
        FragmentManager.clear();
        super.finish();
    }

    @Override
    public boolean allowTransparentStatus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxFreshWithTypeChanged(EvenBusBean bean) {
        if (!bean.isTag("rx_setting"))
            return;
        // Opens the system unknown-app-sources screen with request code 1002, so onActivityResult
        // starts the download afterwards.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, 1002);
    }

    /**
     * Serves the fixed five pages from FragmentManager.getFragment by index; getCount must stay
     * equal to the number of radio buttons and switch cases.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FragmentManager.getFragment(position);
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxJumpTab3(EvenBusBean bean) {
        if (!bean.isTag("TAB_KECHENG_TAB"))
            return;
        // Selecting page 2 goes through onPageSelected, which checks rb_kecheng and records
        // "4001".
        vpMain.setCurrentItem(2);
    }

}
