/*
 * One key and value answer entry for submission.
 */
package com.norvinex.tc5.bean.exam;

/**
 * 交卷时的一条作答
 */
public class Anti_PostAnswer {
    public String key;
    public String value;

    /**
     * 题型_试题id_小题（单选多选从1开始，其余为0）
     */
    public String buildKey(int itemtype, String stid, int idx) {
        // buildKey(1, "88", 2) returns "1_88_2"; it does not set key.
        return itemtype + "_" + stid + "_" + idx;
    }
}
