/*
 * Asks the server for the own ads at one position and reports the click on one ad. Both are signed
 * POSTs built from the activity's user and device token. requestAd always answers the callback
 * with a list, which is empty on error or missing data, so callers need no null check. clickAd
 * shows progress and passes this helper and the ad to AdHelperCallback.
 */
package com.norvinex.tc5.features;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.resp.AdResp;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自有广告：按位置取广告，点击时先上报再打开链接（AdHelperCallback）
 */
public class AdHelper {

    final BaseActivity mActivity;

    public AdHelper(BaseActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 取某个位置的广告，失败时回调空列表
     */
    public void requestAd(String position, final CallBack callBack) {
        Map<String, String> params = new HashMap<>();
        String iden = mActivity.getDeviceToken();
        // An unset or empty stored subject id is sent as "0".
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        params.put("position", position);
        // With no signed-in user, userid is sent as "0" and username as an empty string.
        params.put("userid", mActivity.user == null ? "0" : String.valueOf(mActivity.user.getUserid()));
        params.put("username", mActivity.user == null ? "" : String.valueOf(mActivity.user.getUsername()));
        params.put("sid", sid == null || sid.length() == 0 ? "0" : sid);
        params.put("iden", iden);
        params.put("type", mActivity.getDeviceModel());
        params.put("GlobalAppType", "35");
        // The token signs only the position and the device token.
        params.put("token", mActivity.getParamSign(position, iden));
        OkHttpManager.getInstance().doPost(Constant.BASE_URL + "AppAdvertisement/LoadAppAdList", params, new OkHttpManager.ResultCallback<BaseResp<List<AdResp>>>() {
            @Override
            public void onSuccess(BaseResp<List<AdResp>> response) {
                callBack.adList(response.data == null ? new ArrayList<AdResp>() : response.data);
            }

            @Override
            public void onError(String msg, String code, Exception e) {
                callBack.adList(new ArrayList<AdResp>());
            }
        });
    }

    /**
     * 上报点击，成功后打开广告链接
     */
    public void clickAd(AdResp adResp) {
        Map<String, String> params = new HashMap<>();
        String iden = mActivity.getDeviceToken();
        params.put("adid", String.valueOf(adResp.getId()));
        params.put("userid", mActivity.user == null ? "0" : String.valueOf(mActivity.user.getUserid()));
        params.put("username", mActivity.user == null ? "" : String.valueOf(mActivity.user.getUsername()));
        params.put("iden", iden);
        params.put("type", mActivity.getDeviceModel());
        params.put("GlobalAppType", "35");
        // The click token signs the ad id, as text, together with the device token.
        params.put("token", mActivity.getParamSign(String.valueOf(adResp.getId()), iden));
        // Progress is shown here, and nothing in this class hides it.
        mActivity.showProgress();
        OkHttpManager.getInstance().doPost(Constant.BASE_URL + "AppAdvertisement/ClickAd", params, new AdHelperCallback(this, adResp));
    }

    public interface CallBack {
        void adList(List<AdResp> adList);
    }
}
