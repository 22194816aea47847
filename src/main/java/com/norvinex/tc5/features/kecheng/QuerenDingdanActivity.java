/*
 * Runs a course order-confirmation screen. On creation it requests the course details and a newly
 * generated order in parallel. Once the details arrive, it loads the coupons usable at that price.
 * The user picks WeChat or Alipay, and may pick a coupon that comes back through onActivityResult.
 * The confirm button turns these choices into a signed payment URL for PayActivity. The steps
 * share state through fields: buyMoney from the detail response, orderId from the generated order,
 * payType from the two pay rows and CouponCode from the coupon result.
 */
package com.norvinex.tc5.features.kecheng;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.XieyiPathBean;
import com.norvinex.tc5.bean.kecheng.CreateDingdan;
import com.norvinex.tc5.bean.kecheng.KechengDetail;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.CashCouponResp;
import com.norvinex.tc5.features.PayActivity;
import com.norvinex.tc5.features.personal.CashCouponActivity;
import com.norvinex.tc5.features.settings.WebPictureActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.AppUtils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CacheUtils;
import com.norvinex.tc5.widget.CustomToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单界面
 */

public class QuerenDingdanActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_keshi)
    TextView tvKeshi;
    @BindView(R.id.tv_jiangshi)
    TextView tvJiangshi;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_study)
    TextView tvStudy;
    @BindView(R.id.iv_determi_01)
    ImageView ivDetermi01;
    @BindView(R.id.iv_determi_02)
    ImageView ivDetermi02;
    @BindView(R.id.ll_youhui_dikou)
    LinearLayout llYouhuiDikou;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_daijinquan)
    TextView tvDaijinquan;
    @BindView(R.id.tv_qixian)
    TextView tvQixian;
    /**
     * Starts at 2, matching the WeChat row that rl_determi_01 selects. It is sent in the payment
     * URL and passed to PayActivity as the "type" extra.
     */
    private int payType = 2;//1为支付宝，2为微信
    /**
     * Replaced whole by the coupon response, then handed to CashCouponActivity as a Serializable
     * extra when the coupon row is tapped.
     */
    private List<CashCouponResp.Coupon> mCouponList = new ArrayList<>();
    /**
     * Stays empty until a coupon is chosen, and xiadan sends whatever it holds as couponCode.
     */
    private String CouponCode = "";
    /**
     * Coupon amount from the picker result. It is used as tenths of the price for a "折" coupon and
     * as a flat deduction otherwise.
     */
    private int quanMoney = 0;
    /**
     * Numeric id from GenerateOrder, distinct from the order-number string shown in tvOrderNum. It
     * holds 0 until that request succeeds.
     */
    private int orderId = 0;
    /**
     * Course price from LoadCourseDetail. It holds 0 until that response arrives, and xiadan signs
     * and sends whatever value is here at tap time.
     */
    private double buyMoney = 0;
    /**
     * Request code that onActivityResult checks to recognise the coupon picker's result.
     */
    public static final int COUPON_RESULT = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_queren_dingdan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both requests start at once and their callbacks can finish in either order. They write
        // different fields (buyMoney versus orderId), so neither callback waits on the other.
        getData();
        createDingdan();
        // Counter "1002" is raised by one on each launch until it exceeds 2. From then on it stops
        // changing, and every later launch calls tongji instead.
        if (CacheUtils.getInt(mContext, "1002") > 2) {
            tongji("3");//3.启动订单界面
        } else {
            CacheUtils.putInt(mContext, "1002", CacheUtils.getInt(mContext, "1002") + 1);
        }
    }

    /**
     * One handler for all five bound views, chosen by view id. Each pay row sets payType and swaps
     * which of the two images shows the selected drawable.
     */
    @OnClick({R.id.ll_youhui_dikou, R.id.rl_determi_01, R.id.rl_determi_02, R.id.tv_btn, R.id.tv_fuwuxieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_youhui_dikou://优惠抵扣
                Intent intent = new Intent(mContext, CashCouponActivity.class);
                intent.putExtra("MyCanUseCouponList", (Serializable) mCouponList);
                // The chosen coupon returns to onActivityResult under COUPON_RESULT.
                startActivityForResult(intent, COUPON_RESULT);
                break;
            case R.id.rl_determi_01://微信
                payType = 2;
                ivDetermi01.setImageResource(R.drawable.class_determine);
                ivDetermi02.setImageResource(R.drawable.class_determine2);
                break;
            case R.id.rl_determi_02://支付宝
                payType = 1;
                ivDetermi01.setImageResource(R.drawable.class_determine2);
                ivDetermi02.setImageResource(R.drawable.class_determine);
                break;
            case R.id.tv_btn://确定
                // Same counter scheme as in onCreate, but keyed "1003" and checked on each confirm
                // tap. It runs before xiadan's install checks, so it counts taps even when payment
                // is refused.
                if (CacheUtils.getInt(mContext, "1003") > 2) {
                    tongji("4");//4.支付订单界面
                } else {
                    CacheUtils.putInt(mContext, "1003", CacheUtils.getInt(mContext, "1003") + 1);
                }
                xiadan();
                break;
            case R.id.tv_fuwuxieyi://服务协议
                getWebUrl("RegisterNote", "服务协议");
                break;
        }
    }

    /**
     * Asks the server for the agreement page path for the file key and opens it in
     * WebPictureActivity under the given title. A response without data only hides the progress
     * indicator.
     */
    private void getWebUrl(final String key, final String title) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("filename", key);
        map.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "user/GetH5XieYiPath", map, new OkHttpManager.ResultCallback<BaseResp<XieyiPathBean>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<XieyiPathBean> response) {
                hideProgress();
                if (response.data == null) {
                    return;
                }
                String url = response.data.getXieyipath();
                startActivity(new Intent(mContext, WebPictureActivity.class).putExtra("url", url).putExtra("title", title));
            }
        });
    }

    /**
     * Builds the detail request from the shipinid extra (0 when absent). A missing user falls back
     * to id "0" and an empty name, and an empty stored subject sid becomes "0". On success it
     * fills the course views, stores buyMoney and chains into reqCouponList with the same price.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userId = user != null ? String.valueOf(user.getUserid()) : "0";
        String username = user != null ? String.valueOf(user.getUsername()) : "";
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) sid = "0";
        // The token signs shipinid, userId and iden, in that order.
        String token = getParamSign(getIntent().getIntExtra("shipinid", 0) + "", userId, iden);
        map.put("shipinid", getIntent().getIntExtra("shipinid", 0) + "");
        map.put("playid", "0");
        map.put("userid", userId);
        map.put("iden", iden);
        map.put("sid", sid);
        map.put("token", token);
        map.put("username", username);
        map.put("type", getDeviceModel());
        map.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "Course/LoadCourseDetail", map, new OkHttpManager.ResultCallback<BaseResp<KechengDetail>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<KechengDetail> response) {
                hideProgress();
                final KechengDetail data = response.data;//课程详情数据
                tvQixian.setText("视频有效期限：" + data.getCoursebasicinfo().getUseDays() + "天");
                tvName.setText(data.getCoursebasicinfo().getTitle());
                tvKeshi.setText(data.getCoursebasicinfo().getHours() + "分钟");
                tvJiangshi.setText("讲师：" + data.getCoursebasicinfo().getLec_name());
                tvStudy.setText(data.getCoursebasicinfo().getBuy_times() + "人在学");
                // The price goes into both tvPrice and tvMoney. A coupon result later overwrites
                // only tvMoney, so tvPrice keeps the undiscounted price.
                buyMoney = data.getCoursebasicinfo().getBuyprice();
                tvPrice.setText(buyMoney + "元");
                tvMoney.setText(buyMoney + "元");
                tvTitle1.setText(data.getCoursebasicinfo().getShortertitle());
                reqCouponList(data.getCoursebasicinfo().getBuyprice() + "");
            }
        });
    }

    /**
     * Creates the server-side order for this course with paytype fixed at "2", whatever row the
     * user later picks. On success it shows the order-number string and keeps the numeric id for
     * xiadan.
     */
    private void createDingdan() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userId = user != null ? String.valueOf(user.getUserid()) : "0";
        String username = user != null ? String.valueOf(user.getUsername()) : "";
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) sid = "0";
        map.put("sid", sid);
        // The "2" in the signature matches the fixed paytype value sent below.
        String token = getParamSign(getIntent().getIntExtra("shipinid", 0) + "", "2", userId, iden);
        map.put("shipin_id", getIntent().getIntExtra("shipinid", 0) + "");
        map.put("paytype", "2");
        map.put("userid", userId);
        map.put("iden", iden);
        map.put("token", token);
        map.put("username", username);
        map.put("type", getDeviceModel());
        map.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "Course/GenerateOrder", map, new OkHttpManager.ResultCallback<BaseResp<CreateDingdan>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<CreateDingdan> response) {
                hideProgress();
                CreateDingdan data = response.data;
                tvOrderNum.setText(data.getOrderId());
                orderId = data.getId();
            }
        });
    }

    //获取优惠券列表
    private void reqCouponList(String orderMoney) {
        // Uses the user field from the base class rather than the getUser_2 lookup used by the
        // other requests. It hides the coupon row when the returned list is null or empty and
        // shows it otherwise.
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("orderprice", orderMoney);//订单金额
        map.put("username", user.username);//用户名
        map.put("userid", String.valueOf(user.userid));//用户id
        map.put("iden", getDeviceToken());//手机唯一标识
        map.put("type", getDeviceModel());//手机型号
        // The signature covers userid, orderMoney and the device token, in that order.
        map.put("token", getParamSign(String.valueOf(user.userid), orderMoney, getDeviceToken()));//验证
        okManager.doPost(Constant.BASE_URL + "SignIn/LoadMyCanUseCouponList", map, new OkHttpManager.ResultCallback<BaseResp<CashCouponResp>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<CashCouponResp> response) {
                hideProgress();
                mCouponList = response.data.getCoupon();
                if (mCouponList == null || mCouponList.size() == 0) {//当无优惠券时隐藏优惠抵扣条目
                    llYouhuiDikou.setVisibility(View.GONE);
                } else {//优惠抵扣条目
                    llYouhuiDikou.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Refuses with a toast when the app for the chosen method is not installed. Otherwise it packs
     * the order fields into a query string on the payment entrance URL, starts PayActivity with it
     * and closes this screen.
     */
    private void xiadan() {
        if (payType == 1 && !AppUtils.checkAliPayInstalled(mContext)) {
            toast("您尚未安装支付宝，请切换支付方式或安装支付宝后再试一次");
            return;
        }
        if (payType == 2 && !AppUtils.isWXAppInstalled(mContext)) {
            toast("您尚未安装微信，请切换支付方式或安装微信后再试一次", 0);
            return;
        }
        Map<String, String> map = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userId = user != null ? String.valueOf(user.getUserid()) : "0";
        String username = user != null ? String.valueOf(user.getUsername()) : "";
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) sid = "0";
        // Only these six values are signed, in this order. couponCode, shipinid, GlobalAppType and
        // type travel in the URL unsigned.
        String md5 = getParamSign(orderId + "", username, userId, buyMoney + "", payType + "", iden);
        map.put("username", username);//用户名
        map.put("userid", userId);//用户id
        map.put("price", buyMoney + "");//订单金额
        map.put("paytype", payType + "");//支付参数
        map.put("iden", iden);//手机唯一标识
        map.put("type", getDeviceModel());//手机型号
        map.put("token", md5);//验证
        map.put("couponCode", CouponCode);//优惠券编号
        map.put("GlobalAppType", "35");//版本参数
        map.put("shipinid", getIntent().getIntExtra("shipinid", 0) + "");//视频ID
        map.put("orderid", orderId + "");//订单号
        StringBuilder builder = new StringBuilder(Constant.BASE_URL + "ZhiFuH5/H5_KeChengOrderEntrance.aspx?");//拼接下单地址
        // HashMap iteration order is unspecified, so parameter order in the URL can vary. Each
        // value is URI-encoded and followed by "&".
        for (String key : map.keySet()) {
            builder.append(key).append("=").append(Uri.encode(map.get(key))).append("&");//拼接参数
        }
        // The map is never empty here, so a trailing "&" always exists to drop. For example,
        // "a=1&b=2&" becomes "a=1&b=2".
        StringBuilder substring = new StringBuilder(builder.substring(0, builder.length() - 1));//去掉多余的&字符
        Log.e("pay_url===>>>", substring.toString() + "&test=1");
        Intent intent = new Intent(mContext, PayActivity.class);//开启支付界面
        intent.putExtra("dd_name", "购买课程");//传入订单名称
        intent.putExtra("type", payType);//传入支付方式
        intent.putExtra("url", substring.toString() + "&test=1");//传入订单地址
        mContext.startActivity(intent);
        // Closing here means leaving PayActivity does not return to this confirmation screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker can return without an intent, and in that case any previously chosen coupon
        // stays in effect.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == COUPON_RESULT) {
            CouponCode = data.getStringExtra("CouponCode");
            String CouponName = data.getStringExtra("CouponName");
            tvDaijinquan.setText(CouponName);
            quanMoney = data.getIntExtra("CouponMoney", 0);
            String couponCategory = data.getStringExtra("CouponCategory");
            // The price is cut to an int before the integer math. For example, buyMoney 99.9 gives
            // 99, and with quanMoney 8 that is 99 * 8 / 10 = 79.
            if ("折".equals(couponCategory)) {//折扣
                int money = new Double(buyMoney).intValue() * quanMoney / 10;//实际支付金额
                tvMoney.setText(money + "元");
            } else {//满减
                // Uses the same int-cut price. For example, 99.9 with a quanMoney of 20 shows 99 -
                // 20 = 79.
                int money = new Double(buyMoney).intValue() - quanMoney;//实际支付金额
                tvMoney.setText(money + "元");
            }
        }
    }
}
