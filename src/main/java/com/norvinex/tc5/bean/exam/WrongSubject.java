/*
 * Pairs a wrong answer's paper data with its list of knowledge points.
 */
package com.norvinex.tc5.bean.exam;

import java.util.ArrayList;

/**
 * 错题：做错的题和它的知识点（exam/GetWrongItemList 的一项）
 */
public class WrongSubject {
    // 试卷名
    public String papername;
    public PaperSubjectBean paper;
    public ArrayList<ExamPoint> points;
}
