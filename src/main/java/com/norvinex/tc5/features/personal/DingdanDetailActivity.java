/*
 * Shows the details of one course order loaded from the server and offers one action button: pay
 * when the order is unpaid, or open the course when it is paid. onCreate starts getData, and its
 * success callback fills the views and copies the order values into fields. onViewClicked and
 * xiadan read only those fields, so the button does nothing until a load succeeds. xiadan picks a
 * payment app, signs the order values and opens PayActivity on a payment URL built from them.
 */
package com.norvinex.tc5.features.personal;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.kecheng.PersonDingdanDetail;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.PayActivity;
import com.norvinex.tc5.features.kecheng.KechengDetailActivity;
import com.norvinex.tc5.features.kecheng.KechengScaiActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.AppUtils;
import com.norvinex.tc5.utils.KeFuUntils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StatusBarUtil;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.HashMap;
import java.util.Map;

public class DingdanDetailActivity extends BaseActivity {

    @BindView(R.id.dd_detail_tubiao)
    ImageView ddDetailTubiao;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;
    @BindView(R.id.tv_status2)
    TextView tvStatus2;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_keshi)
    TextView tvKeshi;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_mingcheng)
    TextView tvMingcheng;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_youhuidikou)
    TextView tvYouhuidikou;
    @BindView(R.id.tv_shifujine)
    TextView tvShifujine;
    @BindView(R.id.tv_jiaoyitime)
    TextView tvJiaoyitime;
    @BindView(R.id.tv_youxiaoqi)
    TextView tvYouxiaoqi;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.dd_detail_sure)
    TextView ddDetailSure;


    @BindView(R.id.tv_youhuidikou_bq)
    TextView tvYouhuidikouBq;

    /**
     * Payment method taken from the loaded order. xiadan may switch it between 1 and 2 depending
     * on which payment app is installed.
     */
    private int payType = 2;
    private int orderId = 0;
    private int shipinid = 0;
    /**
     * Stays -1 until the order has loaded, and onViewClicked ignores the button in that state.
     */
    private int orderStatus = -1;
    /**
     * Decides which course screen opens. The initial -1 blocks opening until the order has loaded.
     */
    private int IsPlayOnMine = -1;
    /**
     * Held as a double, so a price of 99 goes into the payment request and its signature as
     * "99.0".
     */
    private double price = 0;
    private String CouponCode = "";
    private String shortertitle = "";

    @Override
    public int getContentView() {
        return R.layout.activity_dingdan_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar is used right away, so it must already be bound when super.onCreate returns.
        toolbar.setNavigationOnClickListener(v -> finish());
        StatusBarUtil.setStatusBarTranslucent(this,true,R.color.transparent);
        // The fields keep their defaults until this request succeeds.
        getData();
    }

    @OnClick({R.id.dd_detail_sure, R.id.iv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dd_detail_sure:
                // Status 0 means unpaid and leads to payment. Statuses 1 and 2 open the course.
                // Any other value, including the initial -1, does nothing.
                if (orderStatus == 0) {
                    xiadan();
                } else if (orderStatus == 1 || orderStatus == 2) {

                    if (IsPlayOnMine == -1) {
                        return;
                    }
                    Intent intent;
                    // A value of 0 opens KechengScaiActivity and any other loaded value opens
                    // KechengDetailActivity. Both receive the same three extras.
                    if (IsPlayOnMine == 0) {
                        intent = new Intent(mContext, KechengScaiActivity.class);
                    } else {
                        intent = new Intent(mContext, KechengDetailActivity.class);
                    }
                    intent.putExtra("shortertitle", shortertitle);
                    intent.putExtra("shipinid", shipinid);
                    intent.putExtra("isVlmsOnline", true);
                    startActivity(intent);
                }
                break;
            case R.id.iv_service:
                // The service icon works no matter what state the order is in.
                KeFuUntils.doGet(this);
                break;
        }
    }

    private void getData() {
        // Both callbacks hide the progress indicator, so it does not stay up when the request
        // fails.
        showProgress();
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        // With no stored user, the request is sent as user "0" with an empty name.
        String userId = "0";
        String userName = "";
        StorageUser storageUser;
        if ((storageUser = BaseApplication.getAppContext().getUser_2()) != null) {
            userId = String.valueOf(storageUser.getUserid());
            userName = String.valueOf(storageUser.getUsername());
        }
        String cid = (String) PreferenceUtils.get("subject_cid", "");
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        String tid = (String) PreferenceUtils.get("subject_tid", "");
        // An empty subject id is sent as "0".
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        // The order id comes from the launching intent. An extra of 57 becomes "57", and a missing
        // extra becomes "0".
        String orderid = getIntent().getIntExtra("orderid", 0) + "";
        // The token signs the order id, user id and device token, which are also sent as plain
        // parameters.
        String token = getParamSign(orderid, userId, iden);
        params.put("order_id", orderid);
        params.put("userid", userId);
        params.put("iden", iden);
        params.put("sid", sid);
        params.put("token", token);
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "Course/LoadOrderDetail", params, new OkHttpManager.ResultCallback<BaseResp<PersonDingdanDetail>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<PersonDingdanDetail> response) {
                hideProgress();
                // Writes response.data straight into the views. The order status checked below
                // chooses between the unpaid and paid presentation.
                PersonDingdanDetail data = response.data;
                tvName.setText(data.getShipin_title());
                tvKeshi.setText("总时长：" + data.getHours() + "分钟");
                tvPrice.setText(data.getPrice() + "元");
                tvPriceOld.setText("");
                tvMingcheng.setText(data.getShipin_title());
                tvZhuangtai.setText(data.getStatus());
                tvYouhuidikou.setText(data.getCouponinfo());


                tvYouxiaoqi.setText(data.getKeChengCanUseDays() + "天");


                tvBianhao.setText(data.getOrderid());
                tvTitle1.setText(data.getShortertitile());


                // The coupon label is shown only when the order carries a coupon code.
                if (StringUtils.isEmpty(data.getCouponCode())) {
                    tvYouhuidikouBq.setVisibility(View.GONE);
                } else {
                    tvYouhuidikouBq.setVisibility(View.VISIBLE);
                }


                // An unpaid order shows dashes in grey for the amount paid and the payment time.
                // Any other status shows the price and the pay time in their own colors.
                if (data.getOrderstatus() == 0) {
                    ddDetailSure.setText("立即支付");
                    ddDetailTubiao.setImageResource(R.drawable.my_dd_wrong);
                    tvStatus1.setText("未支付");
                    tvStatus2.setText("暂未购买的课程，赶紧去订购学习吧~");
                    tvShifujine.setText("--");
                    tvJiaoyitime.setText("--");
                    tvShifujine.setTextColor(Color.parseColor("#a2a5a6"));
                    tvJiaoyitime.setTextColor(Color.parseColor("#a2a5a6"));
                } else {
                    ddDetailSure.setText("马上学习");
                    ddDetailTubiao.setImageResource(R.drawable.my_for);
                    tvStatus1.setText("支付成功");
                    tvStatus2.setText("您的课程购买成功，马上开始学习");
                    tvShifujine.setText(data.getPrice() + "元");


                    tvJiaoyitime.setText(data.getPayTime());

                    tvShifujine.setTextColor(Color.parseColor("#e93b13"));
                    tvJiaoyitime.setTextColor(Color.parseColor("#000000"));
                }
                // These are copied after the views are filled, so later clicks and xiadan use the
                // values from the last successful load.
                payType = data.getPaytype();
                price = data.getPrice();
                CouponCode = data.getCouponCode();
                orderId = data.getId();
                shipinid = data.getShipin_id();
                orderStatus = data.getOrderstatus();
                shortertitle = data.getShortertitile();
                IsPlayOnMine = data.getIsPlayOnMine();
            }
        });
    }

    private void xiadan() {
        // Payment stops here when neither payment app is installed.
        if (!AppUtils.checkAliPayInstalled(mContext) && !AppUtils.isWXAppInstalled(mContext)) {
            toast("您尚未安装支付宝或微信，请安装后再试一次");
            return;
        }
        // The server's payType is kept if its app is installed; otherwise it switches to the other
        // one. For example, payType 1 becomes 2 when checkAliPayInstalled is false but
        // isWXAppInstalled is true. Values other than 1 and 2 pass through unchanged.
        if (payType == 1) {
            if (AppUtils.checkAliPayInstalled(mContext)) {
                payType = 1;
            } else {
                payType = 2;
            }
        } else if (payType == 2) {
            if (AppUtils.isWXAppInstalled(mContext)) {
                payType = 2;
            } else {
                payType = 1;
            }
        }


        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        String userId = "0";
        String userName = "";
        StorageUser storageUser;
        if ((storageUser = BaseApplication.getAppContext().getUser_2()) != null) {
            userId = String.valueOf(storageUser.getUserid());
            userName = String.valueOf(storageUser.getUsername());
        }


        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        // Signs order id, user name, user id, price, pay type and device token, in that order.
        // This is a different set of values from the one signed in getData.
        String token = getParamSign(orderId + "", userName, userId, price + "", payType + "", iden);
        params.put("username", userName);
        params.put("userid", userId);
        params.put("price", price + "");
        params.put("paytype", payType + "");
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("token", token);


        params.put("couponCode", CouponCode);
        params.put("GlobalAppType", "35");

        params.put("shipinid", shipinid + "");
        params.put("orderid", orderId + "");

        // Parameters are appended in HashMap iteration order, which is unspecified. Only the
        // values are percent-encoded by Uri.encode; the keys go in as written.
        StringBuilder sb = new StringBuilder(Constant.BASE_URL + "ZhiFuH5/H5_KeChengOrderEntrance.aspx?");
        for (String key : params.keySet()) {
            sb.append(key).append("=").append(Uri.encode(params.get(key))).append("&");
        }
        // drop the trailing '&'
        sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        Log.e("pay_url===>>>", sb.toString() + "&test=1");
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("dd_name", "购买课程");
        // Passes the same final payType that went into the URL and the signature.
        intent.putExtra("type", payType);
        intent.putExtra("url", sb.toString() + "&test=1");
        mContext.startActivity(intent);
    }
}
