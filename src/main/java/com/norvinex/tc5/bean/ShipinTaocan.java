/*
 * Read-only view of one video package offer: discounted price, a sendmonth count, category and
 * course names, its id and a check flag.
 */
package com.norvinex.tc5.bean;

/**
 * 视频套餐（送题库会员）
 */
public class ShipinTaocan {

    private double androiddiscountprice;
    private int sendmonth;
    private String threecategoryname;
    private String coursename;
    /**
     * An int flag rather than a boolean; with no setter it keeps whatever value it was given.
     */
    private int ischeck;
    private int shipinid;

    public double getAndroiddiscountprice() {
        return androiddiscountprice;
    }

    public int getSendmonth() {
        return sendmonth;
    }

    public String getThreecategoryname() {
        return threecategoryname;
    }

    public String getCoursename() {
        return coursename;
    }

    public int getIscheck() {
        return ischeck;
    }

    public int getShipinid() {
        return shipinid;
    }
}
