/*
 * Read-only order result: with no setters or constructor, its values arrive only through
 * reflective deserialization.
 */
package com.norvinex.tc5.bean.kecheng;

/**
 * 生成的订单：id 用于支付，orderId 是显示的订单编号
 */
public class CreateDingdan {

    private int id;
    private String orderId;

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }
}
