/*
 * Holds one course-list row in private fields with plain getters and setters.
 * TeacherDetail.CourselistBean extends it to reuse the same shape for a lecturer's courses, so a
 * field added here appears there too. It implements Serializable, and with only primitives and
 * Strings as fields, rows serialize without extra work.
 */
package com.norvinex.tc5.bean.kecheng;

import java.io.Serializable;

/**
 * 课程列表的一行
 */
public class ShouYeKc implements Serializable {

    private int shipin_id;
    private String title;
    private String shortertitle;
    // 课时（分钟）
    private int hours;
    /**
     * The lecturer name as a String; TeacherDetail course rows inherit it too.
     */
    private String lec_name;
    private int buy_times;
    /**
     * A double that reads 0.0 until set, the same as a zero price, so a zero reading alone doesn't
     * show which case applies.
     */
    private double buyprice;
    // 0 在第三方平台播放（KechengScaiActivity），其它在本应用播放
    private int isPlayOnMine;

    public int getShipin_id() {
        return shipin_id;
    }

    public void setShipin_id(int shipin_id) {
        this.shipin_id = shipin_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortertitle() {
        return shortertitle;
    }

    public void setShortertitle(String shortertitle) {
        this.shortertitle = shortertitle;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public String getLec_name() {
        return lec_name;
    }

    public void setLec_name(String lec_name) {
        this.lec_name = lec_name;
    }

    public int getBuy_times() {
        return buy_times;
    }

    public void setBuy_times(int buy_times) {
        this.buy_times = buy_times;
    }

    public double getBuyprice() {
        return buyprice;
    }

    public void setBuyprice(double buyprice) {
        this.buyprice = buyprice;
    }

    public int getIsPlayOnMine() {
        return isPlayOnMine;
    }

    public void setIsPlayOnMine(int isPlayOnMine) {
        this.isPlayOnMine = isPlayOnMine;
    }
}
