/*
 * Shows one course's details for the video id passed in the arguments as "shipinid", and lets a
 * signed-in user star or unstar the course and start a download or a purchase. getData posts to
 * Course/LoadCourseDetail when the activity is created and again on a "personal_purches_ok" event.
 * Its callback fills the views and stores the purchase flag, the star state and the cid, sid and
 * tid that checkAppType sends later. saveCollect and deleteCollect change the star state only
 * after the server confirms, and onViewClicked picks between them from isCollect. The download
 * button either opens the download screen for a bought course or asks, through a dialog and
 * checkAppType, which payment screen to open.
 */
package com.norvinex.tc5.features.kecheng;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.UrlBean;
import com.norvinex.tc5.bean.kecheng.KechengDetail;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentDetail extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_keshi)
    TextView tvKeshi;
    @BindView(R.id.tv_jiangshi)
    TextView tvJiangshi;
    @BindView(R.id.tv_renshu)
    TextView tvRenshu;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    /**
     * Its image mirrors isCollect: ic_star_checked when starred, ic_star_empty otherwise.
     */
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    /**
     * getData hides this view when the course has a play URL, and nothing in this class shows it
     * again.
     */
    @BindView(R.id.tv_xiazai)
    TextView tv_xiazai;

    @Override
    public int getContentView() {
        return R.layout.fragment_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    /**
     * Decides whether a click on the star saves or deletes. It is set from the detail response and
     * after each confirmed save or delete.
     */
    private boolean isCollect = false;
    /**
     * Set from the detail response and false until it arrives, so a download click before then
     * shows the purchase dialog.
     */
    private boolean isHasBuy = false;
    /**
     * Course ids copied from the detail response. They stay 0 until it arrives, and checkAppType
     * sends them.
     */
    private int ciid = 0;
    private int siid = 0;
    private int tiid = 0;

    /**
     * Builds the signed request for this video's details. A missing user is sent as userid "0"
     * with an empty username, and a missing or empty "subject_sid" preference is sent as "0".
     * getParamSign signs the video id, user id and device token in that order, so those same three
     * values must be the ones sent as shipinid, userid and iden.
     */
    private void getData() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        String appDeviceToken = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String sUserId = "0";
        String sUserName = "";
        if (user != null) {
            sUserId = String.valueOf(user.getUserid());
        }
        if (user != null) {
            sUserName = String.valueOf(user.getUsername());
        }
        String sSid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sSid)) {
            sSid = "0";
        }
        // The video id defaults to 0 when the arguments have no "shipinid"; for example, an
        // argument of 1234 becomes "1234".
        String sShiPinIDStr = "" + getArguments().getInt("shipinid", 0);
        String token = getParamSign(sShiPinIDStr, sUserId, appDeviceToken);

        params.put("shipinid", "" + getArguments().getInt("shipinid", 0));
        params.put("playid", "0");
        params.put("userid", sUserId);
        params.put("iden", appDeviceToken);
        params.put("sid", sSid);
        params.put("token", token);
        params.put("username", sUserName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");

        okHttpManager.doPost(Constant.BASE_URL + "Course/LoadCourseDetail", params, new OkHttpManager.ResultCallback<BaseResp<KechengDetail>>() {
            @Override
            public void onError(String errorMsg, String msg_code, Exception e) {
                hideProgress();
                toast(errorMsg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<KechengDetail> kechengInfoBaseResp) {
                hideProgress();
                KechengDetail kechengDetail = kechengInfoBaseResp.data;

                // This flag later decides whether the download button opens the download screen or
                // the purchase dialog.
                isHasBuy = kechengDetail.getCoursebasicinfo().isHasBuy();

                tvName.setText(kechengDetail.getCoursebasicinfo().getTitle());
                // The hours value is shown as sent, with the minutes unit appended and no
                // conversion.
                tvKeshi.setText(kechengDetail.getCoursebasicinfo().getHours() + "分钟");
                tvJiangshi.setText("讲师：" + kechengDetail.getCoursebasicinfo().getLec_name());
                tvRenshu.setText(kechengDetail.getCoursebasicinfo().getBuy_times() + "人在学");
                tvPrice.setText(kechengDetail.getCoursebasicinfo().getBuyprice() + "元");
                tvOldPrice.setText("");
                // A price of exactly 0 shows the free label in place of the price; any other
                // value, such as 99, shows "99元".
                if (kechengDetail.getCoursebasicinfo().getBuyprice() == 0) {
                    tvFree.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvFree.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.VISIBLE);
                }

                if (kechengDetail.getCoursebasicinfo().isHasCollected()) {
                    ivShoucang.setImageResource(R.drawable.ic_star_checked);
                    isCollect = true;
                } else {
                    ivShoucang.setImageResource(R.drawable.ic_star_empty);
                    isCollect = false;
                }

                // A non-empty play URL hides the download button. An empty one leaves the button
                // as it was, so once hidden it stays hidden across reloads.
                if (!kechengDetail.getPlayinfo().getPlayurl().isEmpty()) {
                    tv_xiazai.setVisibility(View.GONE);
                }

                // Stored for checkAppType, which the purchase dialog calls.
                ciid = kechengDetail.getCoursebasicinfo().getCid();
                siid = kechengDetail.getCoursebasicinfo().getSid();
                tiid = kechengDetail.getCoursebasicinfo().getTid();
            }
        });
    }

    /**
     * Stars the course. The request is built like getData's, but the video id goes under
     * "shipin_id" and there is no playid; the token is signed over the same three values. Only a
     * successful response sets the star icon and isCollect, so on error both stay as they were.
     */
    private void saveCollect() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        String appDeviceToken = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String sUserId = "0";
        String sUserName = "";
        if (user != null) {
            sUserId = String.valueOf(user.getUserid());
        }
        if (user != null) {
            sUserName = String.valueOf(user.getUsername());
        }
        String sSid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sSid)) {
            sSid = "0";
        }
        String sShiPinIDStr = "" + getArguments().getInt("shipinid", 0);
        String token = getParamSign(sShiPinIDStr, sUserId, appDeviceToken);

        params.put("shipin_id", "" + getArguments().getInt("shipinid", 0));
        params.put("userid", sUserId);
        params.put("iden", appDeviceToken);
        params.put("sid", sSid);
        params.put("token", token);
        params.put("username", sUserName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");

        okHttpManager.doPost(Constant.BASE_URL + "Course/SaveCollect", params, new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onError(String errorMsg, String msg_code, Exception e) {
                hideProgress();
                toast(errorMsg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<Object> objectBaseResp) {
                hideProgress();
                toast("收藏成功！");
                ivShoucang.setImageResource(R.drawable.ic_star_checked);
                isCollect = true;
            }
        });
    }

    /**
     * Works like saveCollect, against Course/DeleteCollect. On success the star empties and
     * isCollect becomes false; on error nothing changes.
     */
    private void deleteCollect() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        String appDeviceToken = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String sUserId = "0";
        String sUserName = "";
        if (user != null) {
            sUserId = String.valueOf(user.getUserid());
        }
        if (user != null) {
            sUserName = String.valueOf(user.getUsername());
        }
        String sSid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sSid)) {
            sSid = "0";
        }
        String sShiPinIDStr = "" + getArguments().getInt("shipinid", 0);
        String token = getParamSign(sShiPinIDStr, sUserId, appDeviceToken);

        params.put("shipin_id", "" + getArguments().getInt("shipinid", 0));
        params.put("userid", sUserId);
        params.put("iden", appDeviceToken);
        params.put("sid", sSid);
        params.put("token", token);
        params.put("username", sUserName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");

        okHttpManager.doPost(Constant.BASE_URL + "Course/DeleteCollect", params, new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onError(String errorMsg, String msg_code, Exception e) {
                hideProgress();
                toast(errorMsg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<Object> objectBaseResp) {
                hideProgress();
                toast("已取消收藏！");
                ivShoucang.setImageResource(R.drawable.ic_star_empty);
                isCollect = false;
            }
        });
    }

    /**
     * Each click is first reported through tongjiButton with its own code. A user who is not
     * signed in is then sent to the login screen. The user checked here is an inherited field, not
     * the local read in getData.
     */
    @OnClick({R.id.iv_shoucang, R.id.tv_xiazai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shoucang:
                tongjiButton("4045");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    // The star toggles from the last state the server confirmed.
                    if (isCollect) {
                        deleteCollect();
                    } else {
                        saveCollect();
                    }
                }
                break;
            case R.id.tv_xiazai:
                tongjiButton("4044");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    // A bought course goes straight to the download screen with the same video id.
                    if (isHasBuy) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("shipinid", getArguments().getInt("shipinid", 0));
                        openActivity(PolyvDownloadActivity.class, bundle);
                    } else {
                        new BaseDialog.Builder(mContext, R.style.ShareDialogStyle)
                                .setTitle("温馨提示")
                                .setMessage("您还未购买该课程，购买成功后可进行下载，是否现在去购买？")
                                .setPositiveButton("立即购买", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Uses the ids stored by getData; if the details never
                                        // loaded, all three are 0.
                                        checkAppType(ciid, siid, tiid);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                    }
                }
                break;
        }
    }

    /**
     * Posts the course ids to Course/CheckHasLore. Unlike the other requests here, it sends no
     * user, device or token. When data.isHaslore() is true, the VIP charge screen opens with the
     * ids as strings and source "0"; otherwise the order confirmation screen opens with only the
     * video id.
     */
    private void checkAppType(int ciid, int siid, int tiid) {
        showProgress();
        Map<String, String> params = new HashMap<>();

        params.put("cid", "" + ciid);
        params.put("sid", "" + siid);
        params.put("tid", "" + tiid);
        params.put("GlobalAppType", "35");

        okHttpManager.doPost(Constant.BASE_URL + "Course/CheckHasLore", params, new OkHttpManager.ResultCallback<BaseResp<UrlBean>>() {
            @Override
            public void onError(String errorMsg, String msg_code, Exception e) {
                // On failure no screen opens, and the progress indicator is still hidden.
                toast(errorMsg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<UrlBean> resp) {
                hideProgress();
                if(resp.data.isHaslore()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shipinid", getArguments().getInt("shipinid", 0));
                    bundle.putString("cid", "" + ciid);
                    bundle.putString("sid", "" + siid);
                    bundle.putString("tid", "" + tiid);
                    bundle.putString("source", "0");
                    openActivity(VipChargeActivity.class, bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("shipinid", getArguments().getInt("shipinid", 0));
                    openActivity(QuerenDingdanActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Delivered on the main thread because the reload ends in view updates. Events with any other
     * tag are ignored. A purchase event reloads the details so that isHasBuy and the price views
     * are read again from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxPurchesOk(EvenBusBean bean) {
        if (!bean.isTag("personal_purches_ok")) {
            return;
        }
        int shipinid = (int) bean.getData();
        getData();
    }
}
