/*
 * Reads a recognition config stored as JSON in preferences, and sends two signed form POSTs to the
 * backend: one to the RecogUseSDK endpoint, and one that submits an image URL with temporary
 * credentials to the TencentOcr endpoint. Both requests send the same app type, device token and
 * signature fields, then hand the response to a callback object. Neither sender returns a result.
 */
package com.norvinex.tc5.utils

import com.norvinex.tc5.Constant
import com.norvinex.tc5.base.BaseActivity
import com.norvinex.tc5.bean.RecognizeUseSdkBean
import com.norvinex.tc5.manager.net.OkHttpManager

class RecognizeUseSDKUtils {
    companion object{
        fun getRecognize(): RecognizeUseSdkBean? {
            var recognizeUseSdkBeanJson: String = PreferenceUtils.get("recognize_use_sdk_bean", "") as String
            // The empty-string default means nothing is stored, so null is returned without
            // parsing.
            return if (recognizeUseSdkBeanJson.isNotEmpty()) {
                GsonUtils.GsonToBean(recognizeUseSdkBeanJson, RecognizeUseSdkBean::class.java)
            }
            else {
                null
            }
        }

        fun recognizeUseSdk(activity: BaseActivity) {
            val appType = "35"
            val iden: String = activity.getDeviceToken()
            // The signature covers the app type and device token sent alongside it.
            val token: String = activity.getParamSign(appType,iden)
            val formMap = mutableMapOf<String, String>()
            formMap["GlobalAppType"] = appType
            formMap["token"] = token
            formMap["iden"] = iden
            OkHttpManager.getInstance()
                .doPost(Constant.BASE_URL + "ask/RecogUseSDK",
                    formMap, RecognizeUseSdkCallback())
        }

        fun startTencentOcr(activity: BaseActivity,imageUrl:String,
                            TmpSecretId:String,TmpSecretKey:String,successBlock: (text: String) -> Unit) {
            val appType = "35"
            val iden: String = activity.getDeviceToken()
            // Here the image URL is also signed, so it must match the posted imageUrl.
            val token: String = activity.getParamSign(appType,iden,imageUrl)
            val formMap = mutableMapOf<String, String>()
            formMap["GlobalAppType"] = appType
            formMap["imageUrl"]=imageUrl
            formMap["TmpSecretId"]=TmpSecretId
            formMap["TmpSecretKey"]=TmpSecretKey
            formMap["token"] = token
            formMap["iden"] = iden
            // The request runs asynchronously, so this method returns before any reply. The
            // TencentOcrCallback decides whether successBlock runs.
            OkHttpManager.getInstance()
                .doPost(Constant.BASE_URL + "ask/TencentOcr",
                    formMap, TencentOcrCallback(successBlock))
        }
    }

}
