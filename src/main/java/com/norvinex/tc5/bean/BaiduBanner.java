/*
 * Holds four ad position id strings, ApplyID, StartID, BannerID and PlugID, each with a plain
 * getter and setter; being Serializable, it can be put into a Bundle or Intent extra.
 */
package com.norvinex.tc5.bean;

import java.io.Serializable;

/**
 * 联盟广告的各个位置id
 */
public class BaiduBanner implements Serializable {

    private String ApplyID;
    private String StartID;
    private String BannerID;
    private String PlugID;

    public String getApplyID() {
        return ApplyID;
    }

    public void setApplyID(String applyID) {
        ApplyID = applyID;
    }

    public String getStartID() {
        return StartID;
    }

    public void setStartID(String startID) {
        StartID = startID;
    }

    public String getBannerID() {
        return BannerID;
    }

    public void setBannerID(String bannerID) {
        BannerID = bannerID;
    }

    public String getPlugID() {
        return PlugID;
    }

    public void setPlugID(String plugID) {
        PlugID = plugID;
    }
}
