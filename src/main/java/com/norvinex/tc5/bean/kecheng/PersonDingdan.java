/*
 * Holds one row of the order list, with fields read only through getters. Having no setters or
 * constructor, it gets its values only by reflective deserialization, and every unset field keeps
 * its default (0, 0.0 or null).
 */
package com.norvinex.tc5.bean.kecheng;

/**
 * 订单列表的一行。orderstatus：0 待支付，1/2 已购买，3 已过期
 */
public class PersonDingdan {

    private int id;
    private String orderid;
    private String shortertitle;
    private String status;
    private String shipin_title;
    private int hours;
    private double price;
    private int orderstatus;
    /**
     * AddTime and CouponCode keep their capital first letter, so their getters are getAddTime and
     * getCouponCode; renaming a field changes the name that a field-based mapper matches.
     */
    private String AddTime;
    private String enddate;
    private int paytype;
    private int shipin_id;
    private String CouponCode;

    public int getId() {
        return id;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getShortertitle() {
        return shortertitle;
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

    public String getAddTime() {
        return AddTime;
    }

    public String getEnddate() {
        return enddate;
    }

    public int getPaytype() {
        return paytype;
    }

    public int getShipin_id() {
        return shipin_id;
    }

    public String getCouponCode() {
        return CouponCode;
    }
}
