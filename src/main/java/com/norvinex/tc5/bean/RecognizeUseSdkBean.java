/*
 * Carries which recognition SDK to use, plus a temporary id and key pair, with plain getters and
 * setters.
 */
package com.norvinex.tc5.bean;

import java.io.Serializable;

/**
 * ask/RecogUseSDK：图片识别走哪个SDK（1 百度，2 腾讯），腾讯识别所用的临时密钥
 */
public class RecognizeUseSdkBean implements Serializable {

    /**
     * Stays 0 when never set, which matches neither 1 nor 2.
     */
    private int sdkType;
    private String TmpSecretId;
    private String TmpSecretKey;

    public int getSdkType() {
        return sdkType;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public String getTmpSecretId() {
        return TmpSecretId;
    }

    public void setTmpSecretId(String tmpSecretId) {
        TmpSecretId = tmpSecretId;
    }

    public String getTmpSecretKey() {
        return TmpSecretKey;
    }

    public void setTmpSecretKey(String tmpSecretKey) {
        TmpSecretKey = tmpSecretKey;
    }
}
