/*
 * Holds one saved study note: the video title, section name, note text, public flag and add time,
 * each in a private field with a plain getter and setter and no checks. Every field is a String or
 * an int, so Java serialization of the bean needs nothing extra.
 */
package com.norvinex.tc5.bean.kecheng;

import java.io.Serializable;

/**
 * 我的笔记 (Course/LoadMyStudyNoteList)：Course/SaveStudy 保存的一条笔记
 */
public class BijiBean implements Serializable {

    private String shipin_title;
    private String jiename;
    private String notecontent;
    /**
     * Kept as an int rather than a boolean, so it reads 0 until set.
     */
    private int ispublic;
    private String addtime;

    public String getShipin_title() {
        return shipin_title;
    }

    public void setShipin_title(String shipin_title) {
        this.shipin_title = shipin_title;
    }

    public String getJiename() {
        return jiename;
    }

    public void setJiename(String jiename) {
        this.jiename = jiename;
    }

    public String getNotecontent() {
        return notecontent;
    }

    public void setNotecontent(String notecontent) {
        this.notecontent = notecontent;
    }

    public int getIspublic() {
        return ispublic;
    }

    public void setIspublic(int ispublic) {
        this.ispublic = ispublic;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
