/*
 * Holds one own ad entry as the server sends it: id, name, title, image, link and valuation
 * method. AdHelper.clickAd reads the id for the click report. The class is Serializable, so an
 * entry can go into an Intent or Bundle.
 */
package com.norvinex.tc5.bean.resp;

import java.io.Serializable;

/**
 * 自有广告
 */
public class AdResp implements Serializable {

    /**
     * The id is sent as the adid parameter when a click is reported, and it is also the value
     * signed for that report's token.
     */
    private int id;
    private String name;
    private String adTitle;
    private String imageUrl;
    private String adlinkUrl;
    // 计费方式，"2" 时点击链接带上统计参数
    private String valuationMethodID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAdlinkUrl() {
        return adlinkUrl;
    }

    public void setAdlinkUrl(String adlinkUrl) {
        this.adlinkUrl = adlinkUrl;
    }

    public String getValuationMethodID() {
        return valuationMethodID;
    }

    public void setValuationMethodID(String valuationMethodID) {
        this.valuationMethodID = valuationMethodID;
    }
}
