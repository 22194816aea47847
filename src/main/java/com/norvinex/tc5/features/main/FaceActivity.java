/*
 * Launch screen that decides between the agreement prompt and the splash ad, then routes onward.
 * When IS_FIRST_START is false it fetches the agreement tip and shows a dialog: declining closes
 * the app screen, while accepting stores the flag, restores the user state and continues on the
 * same path as later launches. That path fetches the ad configuration, caches its four ids and
 * shows a splash ad. An ad-config error, a dismissed or failed ad, or a closed landing page calls
 * jump, which opens either CandidateActivity or MainActivity and finishes this screen.
 */
package com.norvinex.tc5.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.baidu.mobads.AdView;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashLpCloseListener;
import com.baidu.speech.utils.LogUtil;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.BaiduBanner;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.XieyiPathBean;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.dialog.ReminderTishiDialog;
import com.norvinex.tc5.features.route.CandidateActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.AppUtils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.widget.CacheUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Map;

public class FaceActivity extends BaseActivity {

    @BindView(R.id.adsRl)
    RelativeLayout adsParent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four cached ad ids are cleared before any request, so a failed ad-config request
        // leaves none from an earlier launch; a successful one stores them again.
        CacheUtils.remove(mContext, "APPLYID");
        CacheUtils.remove(mContext, "STARTID");
        CacheUtils.remove(mContext, "INFOID");
        CacheUtils.remove(mContext, "PLUGID");
        boolean isFirstStart = (boolean) PreferenceUtils.get("IS_FIRST_START", false);
        if (!isFirstStart) {
            // This call runs only on the path where the agreement has not yet been accepted.
            QbSdk.disableSensitiveApi();
            getXieyi();
        } else {
            BaseApplication.getAppContext().pickupUserState();
            getLianMengBanner();
        }
    }

    private void jump() {
        // The subject picker opens when the parent name is empty, or when sid, cid and tid are all
        // empty. For example, a parent name with only tid set goes to MainActivity.
        if (StringUtils.isEmpty((String) PreferenceUtils.get("subject_parent_name", "")) || (StringUtils.isEmpty((String) PreferenceUtils.get("subject_sid", "")) && StringUtils.isEmpty((String)PreferenceUtils.get("subject_cid", "")) && StringUtils.isEmpty( (String) PreferenceUtils.get("subject_tid", "")))) {
            startActivity(new Intent(FaceActivity.this, CandidateActivity.class));
        } else {
            startActivity(new Intent(FaceActivity.this, MainActivity.class));
        }
        // Finishing here keeps the launch screen out of the back stack.
        finish();
    }

    private void getLianMengBanner() {
        Map<String, String> params = new HashMap<>();
        String deviceToken = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userId = "0";
        if (user != null) {
            userId = String.valueOf(user.getUserid());
        }
        String userName = user != null ? String.valueOf(user.getUsername()) : "";
        String clientType = "1";
        String globalAppType = "35";
        // Unlike the other requests, this token signs only the app type and the device token.
        String token = getParamSign(globalAppType, deviceToken);
        params.put("ClientType", clientType);
        params.put("userid", userId);
        params.put("username", userName);
        params.put("iden", deviceToken);
        params.put("token", token);
        params.put("GlobalAppType", globalAppType);
        params.put("type", getDeviceModel());

        String url = Constant.BASE_URL + "AppAdvertisement/LoadAppAdvertise";
        okManager.doPost(url, params, new OkHttpManager.ResultCallback<BaseResp<BaiduBanner>>() {
            @Override
            public void onError(String msg, String code, Exception exception) {
                // On error the app still moves on, so a failed ad request never leaves the user on
                // this screen.
                LogUtil.e("msg==>>" + msg + "code==>>" + code + "exception=>>" + exception.getMessage());
                jump();
            }

            @Override
            public void onSuccess(BaseResp<BaiduBanner> response) {
                BaiduBanner data = response.data;
                // The ids are stored under the same keys that onCreate removed.
                CacheUtils.putString(mContext, "APPLYID", data.getApplyID());
                CacheUtils.putString(mContext, "STARTID", data.getStartID());
                CacheUtils.putString(mContext, "INFOID", data.getBannerID());
                CacheUtils.putString(mContext, "PLUGID", data.getPlugID());
                initSplash(data.getApplyID(), data.getStartID());
            }
        });
    }

    /**
     * 初始化开屏广告
     */
    private void initSplash(String APPLYID, String STARTID) {
        // The app sid must be set before the SplashAd is created below, since the ad is requested
        // with it.
        AdView.setAppSid(mContext, APPLYID);

        SplashLpCloseListener listener = new SplashLpCloseListener() {
            @Override
            public void onLpClosed() {
                //开屏落地页关闭，继续后续流程
                LogUtil.e("lp页面关闭");
                // Landing-page close, dismissal and failure all lead to jump; onAdPresent and
                // onAdClick only log.
                jump();
            }

            @Override
            public void onAdDismissed() {
                Log.e("FaceActivity", "onAdDismissed");
                //广告结束,开始后续任务
                jump();
            }

            @Override
            public void onAdFailed(String reason) {
                Log.e("FaceActivity", reason);
                //没能拿到广告,开始后续任务
                jump();
            }

            @Override
            public void onAdPresent() {
                //广告展示的回调
                Log.i("FaceActivity", "onAdPresent");
            }


            @Override
            public void onAdClick() {
                //广告被点击
                Log.i("FaceActivity", "onAdClick");
            }
        };

        // Creating the SplashAd starts the ad in adsParent; the flow continues only through the
        // listener above.
        new SplashAd(this, adsParent, listener, STARTID, true);
        //后续任务在监听器的回调里执行
    }


    /**
     * On error the message is shown and the prompt comes without the agreement's links.
     */
    private void getXieyi() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("AppName", AppUtils.getAppName(mContext));
        params.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "user/GetProtocolTip", params, new OkHttpManager.ResultCallback<BaseResp<XieyiPathBean>>() {

            @Override
            public void onError(String msg, String code, Exception exception) {
                hideProgress();
                toast(msg);
                // A null bean still shows the dialog, so the user can accept or decline even when
                // the request failed.
                showDialogReminder(null);
            }

            @Override
            public void onSuccess(BaseResp<XieyiPathBean> response) {
                hideProgress();
                showDialogReminder(response.data);
            }
        });
    }

    /**
     * The first listener is the decline action and closes the screen; the second is the accept
     * action.
     */
    private void showDialogReminder(XieyiPathBean bean) {
        ReminderTishiDialog.showAgreementDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before continuing so the next launch skips the agreement and
                // goes straight to the ad path.
                PreferenceUtils.put("IS_FIRST_START", true);
                BaseApplication.getAppContext().pickupUserState();
                getLianMengBanner();
            }
        }, bean);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_face;
    }
}
