/*
 * Builds a payment redirect URL for a purchase and opens PayActivity with it. A caller creates the
 * engine with an activity and a purchase kind (TYPE_VIP or TYPE_IMG), optionally sets VIP or
 * photo-renewal extras, then calls doGetPrepayOrderId. That method checks the payment app, turns
 * prepareParam's fields into a query string, launches PayActivity and finishes the calling
 * activity. The setters must run before the order call, because prepareParam reads their fields
 * then.
 */
package com.norvinex.tc5.engine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.features.PayActivity;
import com.norvinex.tc5.utils.AppUtils;
import com.norvinex.tc5.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class PurchesEngine {
    private BaseActivity mContext;
    private StorageUser user;
    private int type;
    private int viptype;
    public static final int TYPE_VIP = 1;
    public static final int TYPE_IMG = 0;
    // 图片续费参数
    private int PhotoNumberID, PhotoCount;

    public PurchesEngine(BaseActivity mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    /**
     * A null ComponentName means no installed activity handles an alipays: view intent.
     */
    private static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImgRenewExtra(int PhotoNumberID, int PhotoCount) {
        this.PhotoNumberID = PhotoNumberID;
        this.PhotoCount = PhotoCount;
    }

    public void setVipPurchesExtra(int viptype) {
        this.viptype = viptype;
    }

    public void doGetPrepayOrderId(int paytype, String totalFee, StorageUser user, int... args) {
        doGetPrepayOrderId("", paytype, totalFee, user, args);
    }

    /**
     * For paytype 1 (Alipay) or 2 (WeChat), a missing app shows a toast and returns with the
     * current activity still open; other paytypes skip both checks.
     */
    public void doGetPrepayOrderId(String couponCode, int paytype, String totalFee, StorageUser user, int... args) {
        if (paytype == 1) {
            if (!checkAliPayInstalled(mContext)) {
                Toast.makeText(mContext, "您尚未安装支付宝，请切换支付方式或安装支付宝后再试一次", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (paytype == 2) {
            if (!AppUtils.isWXAppInstalled(mContext)) {
                Toast.makeText(mContext, "您尚未安装微信，请切换支付方式或安装微信后再试一次", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Stored before the fee check because prepareParam reads this field, not the argument.
        this.user = user;
        if (TextUtils.isEmpty(totalFee)) {
            mContext.toast("请选择购买的套餐");
            return;
        }
        StringBuilder url = new StringBuilder(Constant.BASE_URL + "ZhiFuH5/H5_guoduye.aspx?");
        Map<String, String> param = prepareParam(paytype, totalFee);
        // Any varargs marks a photo renewal: args[0] and args[1] replace prepareParam's photo
        // fields, so at least two values are needed or args[1] throws. With no varargs the flag is
        // 0, whatever this.type is.
        if (args != null && args.length != 0) {
            param.put("goumai_leixing", "1");
            param.put("PhotoNumberID", args[0] + "");
            param.put("PhotoCount", args[1] + "");
        } else {
            param.put("goumai_leixing", "0");
        }
        // Replaces the empty couponCode that prepareParam put in.
        param.put("couponCode", couponCode);
        // HashMap order is unspecified, so parameter order in the URL can vary; only values are
        // percent-encoded.
        for (String key : param.keySet()) {
            url.append(key).append("=").append(Uri.encode(param.get(key))).append("&");
        }
        // Drops the trailing '&', so "...?a=1&b=2&" becomes "...?a=1&b=2"; prepareParam never
        // returns an empty map.
        url = new StringBuilder(url.substring(0, url.length() - 1));
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("type", paytype);
        intent.putExtra("url", url.toString());
        mContext.startActivity(intent);
        mContext.finish();
    }

    /**
     * A null user gives name "" and id "0", and an empty stored sid becomes "0". Image orders send
     * the photo fields and the user's own token, so TYPE_IMG needs a non-null user. VIP orders
     * send viptype and a getParamSign token over name, id, fee, pay type and device token.
     */
    private Map<String, String> prepareParam(int paytype, String totalFee) {
        String userName = user == null ? "" : user.getUsername();
        String userId = user == null ? "0" : String.valueOf(user.getUserid());
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        String iden = mContext.getDeviceToken();
        String deviceModel = mContext.getDeviceModel();
        String payType = String.valueOf(paytype);
        String vipType = String.valueOf(viptype);
        String photoNumberId = String.valueOf(PhotoNumberID);
        String photoCount = String.valueOf(PhotoCount);

        Map<String, String> mapData = new HashMap<>();
        mapData.put("GlobalAppType", "35");
        mapData.put("test", "1");
        mapData.put("sid", TextUtils.isEmpty(sid) ? "0" : sid);
        mapData.put("iden", iden);
        mapData.put("type", deviceModel);
        mapData.put("username", userName);
        mapData.put("userid", userId);
        mapData.put("price", totalFee);
        mapData.put("paytype", payType);
        mapData.put("couponCode", "");
        if (this.type == TYPE_IMG) {
            mapData.put("PhotoNumberID", photoNumberId);
            mapData.put("PhotoCount", photoCount);
        } else {
            mapData.put("viptype", vipType);
        }
        if (this.type == TYPE_IMG)
            mapData.put("token", user.getToken());
        else
            mapData.put("token", mContext.getParamSign(userName, userId, totalFee, payType, mContext.getDeviceToken()));
        return mapData;
    }
}
