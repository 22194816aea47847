package com.norvinex.tc5.bean.exam;

/**
 * 试卷列表顶部的筛选项：type 1科目 2试卷类型 3热门 4排序
 */
public class ExamRoomTopChild {
    public int type;
    public int id;
    public String name;
}
