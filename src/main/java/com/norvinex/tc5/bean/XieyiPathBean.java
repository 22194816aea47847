/*
 * Carries up to three strings from either of two responses, with plain accessors. A field that a
 * response omits stays null, so the single-page request leaves yinsipath and content null.
 */
package com.norvinex.tc5.bean;

import java.io.Serializable;

/**
 * 协议地址：user/GetH5XieYiPath 返回单个页面地址，user/GetProtocolTip 还带用户协议、隐私政策地址和提示文字
 */
public class XieyiPathBean implements Serializable {

    private String xieyipath;
    // 隐私政策地址
    private String yinsipath;
    // 首次启动的提示文字
    private String content;

    public String getXieyipath() {
        return xieyipath;
    }

    public void setXieyipath(String xieyipath) {
        this.xieyipath = xieyipath;
    }

    public String getYinsipath() {
        return yinsipath;
    }

    public void setYinsipath(String yinsipath) {
        this.yinsipath = yinsipath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
