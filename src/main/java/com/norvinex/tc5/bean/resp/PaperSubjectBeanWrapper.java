/*
 * Questions returned when a session starts, with the record id, encoding flag and remaining
 * minutes. leftminutes is a double, so 1.5 means ninety seconds.
 */
package com.norvinex.tc5.bean.resp;

import com.norvinex.tc5.bean.exam.PaperSubjectBean;

import java.util.ArrayList;

/**
 * 开始做题时服务器给的试题
 */
public class PaperSubjectBeanWrapper {
    public ArrayList<PaperSubjectBean> stlist;
    // 本次的记录id
    public String recid;
    // 1 试题文字已编码
    public int isDataEncry;
    // 模考剩余分钟
    public double leftminutes;

    public int getIsDataEncry() {
        return isDataEncry;
    }
}
