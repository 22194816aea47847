/*
 * Holds the title, subtitle and link text of one exam-plan entry, each a private String with a
 * plain getter and setter. None is checked or defaulted, so any missing value stays null.
 */
package com.norvinex.tc5.bean.kecheng;

import java.io.Serializable;

/**
 * 课程页的备考计划入口
 */
public class ExamPlan implements Serializable {

    private String title;
    private String subtitle;
    private String linkurl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
