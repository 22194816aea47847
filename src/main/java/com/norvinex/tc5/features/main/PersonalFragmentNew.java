package com.norvinex.tc5.features.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.speech.utils.LogUtil;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.XieyiPathBean;
import com.norvinex.tc5.bean.kecheng.SignIn;
import com.norvinex.tc5.bean.recharge.ShowBean;
import com.norvinex.tc5.bean.resp.AdResp;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.ShareResp;
import com.norvinex.tc5.bean.resp.User;
import com.norvinex.tc5.bean.resp.UserResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.engine.VipChecker2;
import com.norvinex.tc5.features.AdHelper;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.kecheng.LiXianKechengActivity;
import com.norvinex.tc5.features.kecheng.MyStudyKechengActivity;
import com.norvinex.tc5.features.notify.NotifyEntryActivity;
import com.norvinex.tc5.features.personal.AwardListActivity;
import com.norvinex.tc5.features.personal.DingdanManagerActivity;
import com.norvinex.tc5.features.personal.InterestedActivity;
import com.norvinex.tc5.features.personal.MyCollectionActivity;
import com.norvinex.tc5.features.personal.PersonalInfoActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.features.personal.PricticeHistoryActivity;
import com.norvinex.tc5.features.personal.SearchHistoryActivity;
import com.norvinex.tc5.features.personal.WodeBijiActivity;
import com.norvinex.tc5.features.personal.WodeShoucangActivity;
import com.norvinex.tc5.features.settings.SettingActivity;
import com.norvinex.tc5.features.settings.WebPictureActivity;
import com.norvinex.tc5.manager.LogManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.AESUtils;
import com.norvinex.tc5.utils.KeFuUntils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.widget.CacheUtils;
import com.norvinex.tc5.widget.SettingItem;
import com.norvinex.tc5.widget.ShareDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 1.设置打开。
 * 2.登录与个人信息。
 * 3.考试VIP与问答VIP。
 * 4.签到，权益分享。
 */
public class PersonalFragmentNew extends BaseFragment {
    /**
     * The ask VIP flag lives in the high nibble of myVipType and the exam VIP flag in the low
     * nibble, so both can be held at once: ASK | EXAM = 0xF0 | 0x0F = 0xFF.
     */
    public static final int ASK_VIP_MASK = 0xF0;
    public static final int EXAM_VIP_MASK = 0x0F;
    @BindView(R.id.iv_mkds)
    View ivMkds;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_vip_to)
    ImageView ivVipTo;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_error_collect)
    SettingItem rlErrorCollect;
    @BindView(R.id.rl_prictice_history)
    SettingItem rlPricticeHistory;
    @BindView(R.id.rl_kecheng)
    SettingItem rlKecheng;
    @BindView(R.id.rl_collect)
    SettingItem rlCollect;
    @BindView(R.id.rl_biji)
    SettingItem rlBiji;
    @BindView(R.id.rl_search_history)
    SettingItem rlSearchHistory;
    @BindView(R.id.rl_award)
    SettingItem rlAward;
    @BindView(R.id.rl_interedted)
    SettingItem rlInteredted;
    @BindView(R.id.rl_invite)
    SettingItem rlInvite;
    @BindView(R.id.rl_xiazai)
    SettingItem rlXiazai;
    @BindView(R.id.rl_vip_tiku)
    LinearLayout rlVipTiku;
    @BindView(R.id.rl_dingdan)
    SettingItem rlDingdan;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_vip_to_open)
    TextView tvVipToOpen;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.tv_login_explain)
    TextView tvLoginExplain;
    @BindView(R.id.ask_overtime)
    TextView askOvertime;
    @BindView(R.id.exam_overtime)
    TextView examOvertime;
    @BindView(R.id.tv_vip_)
    TextView tvVip;
    @BindView(R.id.tv_vip_text)
    TextView tvVipText;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.rl_info)
    LinearLayout rlInfo;
    @BindView(R.id.rl_kefu)
    SettingItem rlKefu;
    @BindView(R.id.view_class)
    View viewClass;
    @BindView(R.id.view_search_history)
    View viewSearchHistory;
    @BindView(R.id.rl_noti)
    ImageView rlNoti;
    @BindView(R.id.scroll)
    ScrollView scroll;
    private boolean isAskVip = false;
    private boolean isExamVip = false;
    private long askOverTime, examOverTime;
    private VipChecker2 checker;
    private int myVipType;
    private ShareDialog dialog;
    private List<AdResp> adRespList;
    private AdHelper mAdHelper;
    ShowBean showBean;

    @OnClick({R.id.iv_info, R.id.my_account, R.id.tv_login_explain, R.id.tv_nick_name, R.id.iv_setting,
            R.id.rl_award, R.id.rl_biji, R.id.rl_class, R.id.rl_collect, R.id.rl_dingdan, R.id.rl_error_collect,
            R.id.rl_interedted, R.id.rl_invite, R.id.rl_kecheng, R.id.rl_noti,R.id.rl_prictice_history, R.id.rl_search_history, R.id.rl_vip_tiku,
            R.id.rl_xiazai, R.id.tv_vip_to_open, R.id.tv_sign, R.id.rl_kefu, R.id.ts_jb_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_kefu:
                tongjiButton("4060");
                KeFuUntils.doGet(mContext);
                break;
            case R.id.my_account:
            case R.id.tv_login_explain:
            case R.id.tv_nick_name:
            case R.id.iv_info:
                // Any of the four header views leads to login for a guest or to the profile page
                // for a logged-in user.
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                    intent.putExtra("user", user);
                    startActivity(intent);
                }
                break;
            case R.id.iv_setting:
                openActivity(SettingActivity.class);
                break;
            case R.id.rl_award:
                tongjiButton("4047");
                // Most entries below require login and send a guest to the login page instead.
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    openActivity(AwardListActivity.class);
                }
                break;
            case R.id.rl_biji:
                tongjiButton("4050");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    openActivity(WodeBijiActivity.class);
                }
                break;
            case R.id.rl_class:
                // Only the first ad is used; the row is visible only when the ad list is
                // non-empty.
                mAdHelper.clickAd(adRespList.get(0));
                break;
            case R.id.rl_collect:
                tongjiButton("4048");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    openActivity(WodeShoucangActivity.class);
                }
                break;
            case R.id.rl_dingdan:
                tongjiButton("4057");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    openActivity(DingdanManagerActivity.class);
                }
                break;
            case R.id.rl_error_collect:
                tongjiButton("4052");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    Intent intent = new Intent(mContext, MyCollectionActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.rl_interedted:
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    openActivity(InterestedActivity.class);
                }
                break;
            case R.id.rl_invite:
                tongjiButton("4053");
                // Sharing is available without login; the request then sends an empty user name
                // and user id.
                requestShare();
                break;
            case R.id.tv_sign:
                tongjiButton("4046");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    sign();
                }
                break;
            case R.id.rl_kecheng:
                tongjiButton("4056");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    openActivity(MyStudyKechengActivity.class);
                }
                break;
            case R.id.rl_noti:
                tongjiButton("4061");
                openActivity(NotifyEntryActivity.class, 200);
                break;
            case R.id.rl_prictice_history:
                tongjiButton("4051");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    openActivity(PricticeHistoryActivity.class);
                }
                break;
            case R.id.rl_search_history:
                tongjiButton("4049");
                // Search history is open to guests too; the user is attached only when logged in.
                Intent intent = new Intent(mContext, SearchHistoryActivity.class);
                if (user != null) {
                    intent.putExtra("user", user);
                }
                startActivity(intent);
                break;
            case R.id.rl_xiazai:
                tongjiButton("4058");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    openActivity(LiXianKechengActivity.class);
                }
                break;
            case R.id.rl_vip_tiku:
            case R.id.tv_vip_to_open:
                tongjiButton("4059");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    // Opens the exam VIP purchase: isQuestion false with recharge type 2.
                    intent = new Intent(mContext, VipChargeActivity.class);
                    intent.putExtra("isQuestion", false);
                    intent.putExtra("rechargeType", 2);
                    startActivity(intent);
                }
                break;
            case R.id.ts_jb_tv:
                getWebUrl("ReportComplaint", "投诉&举报");
                break;
        }
    }

    private void getWebUrl(String fileName, String title) {
        // Progress is hidden on both the error and the success path.
        showProgress();
        Map<String, String> params_webUrl = new HashMap<>();
        params_webUrl.put("filename", fileName);
        params_webUrl.put("GlobalAppType", "35");
        okHttpManager.doPost(Constant.BASE_URL + "user/GetH5XieYiPath", params_webUrl, new OkHttpManager.ResultCallback<BaseResp<XieyiPathBean>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<XieyiPathBean> result) {
                hideProgress();
                // A response without data only hides the progress and opens nothing.
                if (result.data == null) {
                    return;
                }
                String url = result.data.getXieyipath();
                startActivity(new Intent(mContext, WebPictureActivity.class).putExtra("url", url).putExtra("title", title));
            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_person_new;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checker is created once and reused on later resumes.
        if (checker == null) {
            checker = new VipChecker2();
        }
        if (user != null) {
            resetUser();
        } else {
            showNotVip();
            // Guards against views that are not bound when the fragment resumes.
            if (tvNickName != null) {
                tvNickName.setText("请登录");
                tvLoginExplain.setText(getResources().getString(R.string.login_des));
            }
        }
        isSignIn();
        getBanner();

        // HIDE_MULU is a comma-separated list of section ids. Only "2" is handled, and it hides
        // the search history row and its divider.
        if (!StringUtils.isEmpty(CacheUtils.getString(mContext, "HIDE_MULU"))) {
            List<String> list = StringUtils.getList(CacheUtils.getString(mContext, "HIDE_MULU"), ",");
            for (String tag : list) {
                switch (tag) {
                    case "2":
                        if (rlSearchHistory != null) {
                            rlSearchHistory.setVisibility(View.GONE);
                            viewSearchHistory.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed when the fragment pauses so it does not stay attached to a page
        // the user has left.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the dialog here makes the next share request build a fresh one.
        dialog = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used when opening the notification page, so returning from it
        // refreshes the unread marker.
        if (requestCode == 200) {
            isSignIn();
        }
    }

    private void getBanner() {
        // Skips the ad request while the views are not bound. A new AdHelper is created on every
        // resume.
        if (rlClass == null) {
            return;
        }
        mAdHelper = new AdHelper(mActivity);
        mAdHelper.requestAd("2", new AdHelper.CallBack() {
            @Override
            public void adList(List<AdResp> adList) {
                adRespList = adList;
                // The class row is shown only for a non-empty list, so the click handler's get(0)
                // is reached only when an ad exists.
                if (adRespList.size() > 0) {
                    rlClass.setVisibility(View.VISIBLE);
                    viewClass.setVisibility(View.VISIBLE);
                    tvAd.setText(adRespList.get(0).getName());
                } else {
                    rlClass.setVisibility(View.GONE);
                    viewClass.setVisibility(View.GONE);
                }
            }
        });
    }

    private void isSignIn() {
        // The view is not bound yet or is already unbound, so there is nothing to update and no
        // request is sent.
        if (ivMkds == null) {
            return;
        }
        String url = Constant.BASE_URL + "BaDaYuan/BDY_User_GetNotReadMsg.ashx";
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser netUser = BaseApplication.getAppContext().getUser_2();
        // Without a stored user the request is sent with user id "0" and an empty user name.
        String userId = netUser != null ? String.valueOf(netUser.getUserid()) : "0";
        String userName = netUser != null ? String.valueOf(netUser.getUsername()) : "";
        String cId = (String) PreferenceUtils.get("subject_cid", "");
        String sId = (String) PreferenceUtils.get("subject_sid", "");
        String tId = (String) PreferenceUtils.get("subject_tid", "");
        if (TextUtils.isEmpty(cId)) {
        }
        if (TextUtils.isEmpty(sId)) {
            sId = "0";
        }
        if (TextUtils.isEmpty(tId)) {
        }
        String token = getParamSign(iden);
        params.put("userid", userId);
        params.put("iden", iden);
        params.put("sid", sId);
        params.put("token", token);
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        okHttpManager.doPost(url, params, new OkHttpManager.ResultCallback<BaseResp<SignIn>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                ivMkds.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(BaseResp<SignIn> result) {
                // A positive push count shows the unread marker; zero or less hides it, and so
                // does a failed request.
                if (result.data != null && result.data.getPushCount() > 0) {
                    ivMkds.setVisibility(View.VISIBLE);
                } else {
                    ivMkds.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    private void updateInfo(StorageUser user) {
        if (tvNickName != null)
            tvNickName.setText(StringUtils.desenPhoneNumber(user.username));

        // A detached fragment has no activity to pass to the checker, so the VIP check is skipped.
        if (getActivity() != null) {
            checker.check(getActivity(), user, new VipChecker2.Callback() {
                @Override
                public void notVip() {
                    // Clears both nibbles at once, unlike the overdue callbacks, which clear only
                    // their own half.
                    myVipType = 0;
                    showNotVip();
                }

                @Override
                public void isAskVip(boolean tag, long time) {
                    LogUtil.e("答案vip时间==》》" + time);
                    LogUtil.e("当前时间==》》" + System.currentTimeMillis());
                    isAskVip = tag;
                    if (isAskVip) {
                        myVipType |= ASK_VIP_MASK;
                        askOverTime = time;
                        if (askOvertime != null) {
                            // An expiry of -1 marks a permanent ask membership and is shown as
                            // such instead of being formatted as a date.
                            if (askOverTime == -1) {
                                askOvertime.setText("永久会员");
                            } else {
                                if (System.currentTimeMillis() > askOverTime) {
                                    askOvertime.setText("找答案：" + "已过期");
                                } else {
                                    askOvertime.setText("找答案：" + new SimpleDateFormat("yyyy.MM.dd").format(new Date(askOverTime)) + "到期");
                                }
                            }
                        }
                        // showVip runs after the expiry text is set, so its " / " check sees the
                        // new text.
                        showVip();
                    } else {
                        askOvertime.setText("");
                        tvVip.setVisibility(View.GONE);
                        // If exam VIP is already known, only the ask line is hidden so the exam
                        // status stays on screen; otherwise the whole card falls back to the
                        // non-member state.
                        if (isExamVip) {
                            askOvertime.setVisibility(View.GONE);
                            tvVip.setVisibility(View.GONE);
                        } else {
                            showNotVip();
                        }
                    }
                }

                @Override
                public void isExamVip(boolean tag, long time) {
                    LogUtil.e("题库vip时间==》》" + time);
                    isExamVip = tag;
                    if (isExamVip) {
                        myVipType |= EXAM_VIP_MASK;
                        examOverTime = time;
                        if (examOvertime != null) {
                            if (examOverTime == -1) {
                                examOvertime.setText("题库：" + "永久会员");
                            } else if (System.currentTimeMillis() > examOverTime) {
                                examOvertime.setText("题库：" + "已过期");
                            } else {
                                examOvertime.setText("题库：" + new SimpleDateFormat("yyyy.MM.dd").format(new Date(examOverTime)) + "到期");
                            }
                        }
                        showVip();
                    } else {
                        examOvertime.setText("");
                        tvVip.setVisibility(View.GONE);
                        // Mirrors the ask branch: keep the ask status visible if it is set, else
                        // show the non-member state.
                        if (isAskVip) {
                            tvVip.setVisibility(View.GONE);
                            examOvertime.setVisibility(View.GONE);
                        } else {
                            showNotVip();
                        }
                    }
                }

                @Override
                public void isAskVipOverdure() {
                    // Keeping only the exam nibble drops the ask flag and leaves the exam flag as
                    // it was, e.g. 0xFF & 0x0F = 0x0F.
                    myVipType &= EXAM_VIP_MASK;
                    askOvertime.setText("找答案：已过期");
                }

                @Override
                public void isExamVipOverdure() {
                    // Keeping only the ask nibble drops the exam flag and leaves the ask flag as
                    // it was, e.g. 0xFF & 0xF0 = 0xF0.
                    myVipType &= ASK_VIP_MASK;
                    examOvertime.setText("题库：已过期");
                }

                @Override
                public void complete() {

                }
            });
        }
    }

    private void showVip() {
        tvVipToOpen.setVisibility(View.GONE);
        ivVipTo.setVisibility(View.VISIBLE);
        askOvertime.setVisibility(View.VISIBLE);
        examOvertime.setVisibility(View.VISIBLE);
        tvVip.setVisibility(View.VISIBLE);
        // The separator is shown only when both expiry lines have non-blank text; otherwise it is
        // cleared.
        if (askOvertime.getText().toString().trim().length() > 0 && examOvertime.getText().toString().trim().length() > 0)
            tvVip.setText(" / ");
        else {
            tvVip.setText("");
        }
        tvLoginExplain.setText("您好，尊敬的上学吧会员");
    }

    private void showNotVip() {
        tvVipToOpen.setVisibility(View.VISIBLE);
        ivVipTo.setVisibility(View.GONE);
        askOvertime.setVisibility(View.GONE);
        examOvertime.setVisibility(View.GONE);
        tvVip.setVisibility(View.VISIBLE);
        tvVip.setText("优先享特权 快速通关考试");
        tvLoginExplain.setText("开通上学吧会员畅享多项特权");
    }

    private void sign() {
        StringBuilder url = new StringBuilder(Constant.BASE_URL + "FaXian/html/signIn.html?");
        Map<String, String> params = new HashMap<>();
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        params.put("sid", sid != null ? sid : "");
        // Callers reach this only after checking that user is non-null.
        params.put("username", user.username);
        params.put("userid", String.valueOf(user.userid));
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", user.token);
        for (String p : params.keySet()) {
            url.append(p).append("=").append(Uri.encode(params.get(p))).append("&");
        }
        // Drops the trailing "&" left by the loop. The map always holds seven entries, so there is
        // always one to drop. HashMap gives no fixed key order, so the order of the query
        // parameters can vary.
        String signUrl = url.substring(0, url.length() - 1);
        // query carries the user token, so only the page address is logged
        LogManager.i("sign url: " + Constant.BASE_URL + "FaXian/html/signIn.html");
        startActivity(new Intent(mContext, WebActivity.class).putExtra("url", signUrl));
    }

    private void requestShare() {
        Map<String, String> params = new HashMap<>();
        params.put("username", user == null ? "" : user.username);
        params.put("userid", user != null ? String.valueOf(user.userid) : "");
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        // The token signs only the device token, so it does not depend on login state.
        params.put("token", getParamSign(getDeviceToken()));
        showProgress();
        okHttpManager.doPost(Constant.BASE_URL + "SignIn/LoadAppShareInfo", params, new OkHttpManager.ResultCallback<BaseResp<ShareResp>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseResp<ShareResp> result) {
                hideProgress();
                showShareDialog(result.data);
            }
        });
    }

    private void showShareDialog(ShareResp data) {
        // An existing dialog keeps the data and user it was built with. Only after onStop clears
        // it does a new share response produce a new dialog.
        if (dialog == null) {
            dialog = new ShareDialog(mContext, data, user);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishIfLoginSuccess(EvenBusBean bean) {
        if (!bean.isTag("login_success")) {
            return;
        }
        resetUser();
    }

    private void resetUser() {
        // Re-reads the user from the application each time, so a logout leaves user null and no
        // request is made.
        user = application.getUser_2();
        if (user == null) {
            return;
        }
        String sId = (String) PreferenceUtils.get("subject_sid", "");
        // A missing subject id is sent as "0".
        if (TextUtils.isEmpty(sId)) {
            sId = "0";
        }
        // 请求查询会员状态接口
        Map<String, String> params = new HashMap<>();
        params.put("GlobalAppType", "35");
        params.put("iden", getDeviceToken());
        String type = getDeviceModel();
        params.put("type", type);
        String subjectGradeId = sId;
        params.put("sid", subjectGradeId);
        params.put("userid", String.valueOf(user.getUserid()));
        // Unlike the other requests here, this token signs the user id together with the device
        // token.
        params.put("token", getParamSign(String.valueOf(user.userid), getDeviceToken()));
        okHttpManager.doPost(Constant.BASE_URL + "user/Com_App_GetUserInfo.ashx", params, new OkHttpManager.ResultCallback<UserResp>() {
            // Failures are ignored, so the screen keeps whatever VIP state it showed before.
            @Override
            public void onError(String msg, String code, Exception e) {

            }

            @Override
            public void onSuccess(UserResp result) {
                // A response without data or user leaves the stored user and the screen untouched.
                if (result.data != null && result.data.user != null) {
                    User resp_user = result.data.user;
                    // Membership flags are stored encrypted. A positive flag carries the user id
                    // as a suffix, e.g. "have" + 123 gives "have123", while a negative flag is
                    // just "no".
                    user.setPs2(AESUtils.encrypt(resp_user.isExamMember == 1 ? "have" + user.userid : "no"));
                    user.setPs(AESUtils.encrypt(resp_user.ismember == 1 ? "yes" + user.userid : "no"));
                    user.setPs2O(AESUtils.encrypt(String.valueOf(resp_user.exam_time)));
                    user.setPsO(AESUtils.encrypt(String.valueOf(resp_user.ask_Time)));
                    // The refreshed user is written to the local database first, then to the
                    // in-memory copy in the application, and only then is the UI redrawn from it.
                    GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession().getStorageUserDao().update(user);
                    BaseApplication.getAppContext().updateUser(user);
                    updateInfo(user);
                }
            }
        });

    }
}
