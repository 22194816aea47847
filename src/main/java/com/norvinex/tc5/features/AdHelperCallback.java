/*
 * Finishes an ad click once the server request ends: the progress indicator is hidden, and a
 * failure shows its message. On success the link from the AdResp given at construction, not from
 * the response, opens in WebPictureActivity.
 */
package com.norvinex.tc5.features;

import android.content.Intent;
import android.net.Uri;

import com.norvinex.tc5.bean.resp.AdResp;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.settings.WebPictureActivity;
import com.norvinex.tc5.manager.LogManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.StringUtils;

class AdHelperCallback extends OkHttpManager.ResultCallback<BaseResp<String>> {

    final AdHelper helper;
    final AdResp adResp;

    AdHelperCallback(AdHelper helper, AdResp adResp) {
        this.helper = helper;
        this.adResp = adResp;
    }

    @Override
    public void onError(String msg, String code, Exception e) {
        helper.mActivity.hideProgress();
        helper.mActivity.toast(msg);
    }

    @Override
    public void onSuccess(BaseResp<String> response) {
        helper.mActivity.hideProgress();
        String adUrl = adResp.getAdlinkUrl();
        // Only valuation method "2" gets the ad id, device token, encoded user name, user id and
        // signed token appended; with no user these are "" and "0".
        if (adResp.getValuationMethodID().equals("2")) {
            String userName = helper.mActivity.user == null ? "" : helper.mActivity.user.getUsername();
            String userId = helper.mActivity.user == null ? "0" : String.valueOf(helper.mActivity.user.getUserid());
            adUrl += "?adid=" + adResp.getId() + "&GlobalAppType=35&iden=" + helper.mActivity.getDeviceToken() + "&username=" + Uri.encode(userName) + "&userid=" + userId + "&token=" + helper.mActivity.getParamSign(helper.mActivity.getDeviceToken());

        }
        LogManager.i("广告 url: " + adUrl);
        // An empty link ends the callback here after logging, and no page opens.
        if (StringUtils.isEmpty(adUrl)) {
            return;
        }
        helper.mActivity.startActivity(new Intent(helper.mActivity, WebPictureActivity.class)
                .putExtra("title", adResp.getAdTitle())
                .putExtra("url", adUrl));
    }
}
