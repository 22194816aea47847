/*
 * Describes one membership price option; nothing in this class assigns its fields except
 * setChecked, so the rest come from outside.
 */
package com.norvinex.tc5.bean;

/**
 * 会员价格套餐
 */
public class MemberPrice {

    private String name;
    private double price;
    private int type;
    private String dayprice;
    private int times;
    /**
     * The only writable field; it marks whether this option is selected.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public String getDayprice() {
        return dayprice;
    }

    public int getTimes() {
        return times;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
