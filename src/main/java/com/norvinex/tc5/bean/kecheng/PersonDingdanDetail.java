/*
 * Holds order detail: the list row's fields plus coupon info, usable days, pay time and a
 * play-location flag. Like the list row it has only getters, so its values come only from
 * reflective deserialization.
 */
package com.norvinex.tc5.bean.kecheng;

/**
 * 订单详情。orderstatus：0 待支付，1/2 已购买，3 已过期
 */
public class PersonDingdanDetail {

    private int id;
    private String orderid;
    /**
     * Spelled shortertitile, unlike shortertitle in PersonDingdan, so code that moves between the
     * two classes calls different getters.
     */
    private String shortertitile;
    private String status;
    private String shipin_title;
    private int hours;
    private double price;
    private int orderstatus;
    private String couponinfo;
    private String CouponCode;
    private int KeChengCanUseDays;
    private String PayTime;
    private int paytype;
    private int shipin_id;
    /**
     * IsPlayOnMine is an int read through getIsPlayOnMine, the same shape as isPlayOnMine in
     * ShouYeKc, whose comment gives the meaning of 0.
     */
    private int IsPlayOnMine;

    public int getId() {
        return id;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getShortertitile() {
        return shortertitile;
    }

    public String getStatus() {
        return status;
    }

    public String getShipin_title() {
        return shipin_title;
    }

    public int getHours() {
        return hours;
    }

    public double getPrice() {
        return price;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public String getCouponinfo() {
        return couponinfo;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public int getKeChengCanUseDays() {
        return KeChengCanUseDays;
    }

    public String getPayTime() {
        return PayTime;
    }

    public int getPaytype() {
        return paytype;
    }

    public int getShipin_id() {
        return shipin_id;
    }

    public int getIsPlayOnMine() {
        return IsPlayOnMine;
    }
}
