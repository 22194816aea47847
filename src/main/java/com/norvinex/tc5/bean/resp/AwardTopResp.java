/*
 * Holds three option lists for the prize filters; each option is a Text and Value pair of strings.
 */
package com.norvinex.tc5.bean.resp;

import java.util.List;

/**
 * 奖品筛选条件：时间、类别、排序
 */
public class AwardTopResp {

    public List<Condition> lstTime;
    public List<Condition> CategoryList;
    public List<Condition> lstSort;

    public static class Condition {
        public String Text;
        public String Value;
    }
}
