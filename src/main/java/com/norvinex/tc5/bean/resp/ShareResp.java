/*
 * Holds the four share fields: link, title, description and logo. Their snake_case names match the
 * server keys, and each has a getter and setter. The class is Serializable, so it can travel as an
 * Intent extra.
 */
package com.norvinex.tc5.bean.resp;

import java.io.Serializable;

/**
 * 分享内容
 */
public class ShareResp implements Serializable {

    /**
     * All four are plain strings that stay null until set. Nothing here checks that share_url or
     * share_logo is a valid address.
     */
    private String share_url;
    private String share_title;
    private String share_des;
    private String share_logo;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_des() {
        return share_des;
    }

    public void setShare_des(String share_des) {
        this.share_des = share_des;
    }

    public String getShare_logo() {
        return share_logo;
    }

    public void setShare_logo(String share_logo) {
        this.share_logo = share_logo;
    }
}
