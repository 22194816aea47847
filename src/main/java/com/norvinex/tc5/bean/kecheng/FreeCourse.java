/*
 * Describes one free course section by title, purchase count and two ids, with plain getters and
 * setters and no validation.
 */
package com.norvinex.tc5.bean.kecheng;

import java.io.Serializable;

/**
 * 限时免费的课程小节
 */
public class FreeCourse implements Serializable {

    private String jietitle;
    private int buy_times;
    /**
     * play_id and shipin_id are separate ints; an absent value reads as 0, which callers cannot
     * tell apart from a real zero.
     */
    private int play_id;
    private int shipin_id;

    public String getJietitle() {
        return jietitle;
    }

    public void setJietitle(String jietitle) {
        this.jietitle = jietitle;
    }

    public int getBuy_times() {
        return buy_times;
    }

    public void setBuy_times(int buy_times) {
        this.buy_times = buy_times;
    }

    public int getPlay_id() {
        return play_id;
    }

    public void setPlay_id(int play_id) {
        this.play_id = play_id;
    }

    public int getShipin_id() {
        return shipin_id;
    }

    public void setShipin_id(int shipin_id) {
        this.shipin_id = shipin_id;
    }
}
