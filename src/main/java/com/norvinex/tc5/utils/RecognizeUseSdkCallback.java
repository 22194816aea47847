/*
 * On success, the response data is saved as JSON in the default preferences file and replaces any
 * earlier value; errors only produce a log line.
 */
package com.norvinex.tc5.utils;

import com.google.gson.Gson;
import com.norvinex.tc5.bean.RecognizeUseSdkBean;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.LogManager;
import com.norvinex.tc5.manager.net.OkHttpManager;

/**
 * ask/RecogUseSDK 的结果存到 recognize_use_sdk_bean，RecognizeUseSDKUtils.getRecognize() 读回
 */
public class RecognizeUseSdkCallback extends OkHttpManager.ResultCallback<BaseResp<RecognizeUseSdkBean>> {

    @Override
    public void onSuccess(BaseResp<RecognizeUseSdkBean> response) {
        // When data is null, the previously saved value is left unchanged.
        if (response.data != null) {
            PreferenceUtils.put("recognize_use_sdk_bean", new Gson().toJson(response.data));
        }
    }

    @Override
    public void onError(String msg, String code, Exception e) {
        LogManager.i("RecogUseSDK: " + msg + " " + code);
    }
}
