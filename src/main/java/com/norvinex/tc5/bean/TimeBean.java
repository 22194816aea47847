/*
 * Splits a duration in seconds into hours, minutes and seconds, and converts back.
 */
package com.norvinex.tc5.bean;

import java.io.Serializable;
import java.util.Locale;

/**
 * 做题用时
 */
public class TimeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public int hour;
    public int minute;
    public int second;

    public TimeBean() {
    }

    /**
     * 3725 seconds gives 1 hour, 2 minutes and 5 seconds.
     */
    public TimeBean(long seconds) {
        hour = (int) (seconds / 3600);
        minute = (int) (seconds % 3600 / 60);
        second = (int) (seconds % 60);
    }

    public long getSeconds() {
        // Long arithmetic keeps large hour counts from overflowing int.
        return hour * 3600L + minute * 60L + second;
    }

    @Override
    public String toString() {
        // Prints 01:02:05 for that example.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }
}
