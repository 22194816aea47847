package com.norvinex.tc5.bean.exam;

/**
 * 练习记录
 */
public class ExamPricticeHistory {
    // 试卷模式 1试卷 2知识点 4每日一练
    public int type;
    public String PaperName;
    public String pid;
    public String recid;
    public String score;
    public String addtime;
}
