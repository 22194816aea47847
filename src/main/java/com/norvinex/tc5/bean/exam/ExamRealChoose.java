package com.norvinex.tc5.bean.exam;

import android.util.SparseArray;

/**
 * 点选题的一个选项
 */
public class ExamRealChoose {
    // 选项位置 0->A
    public int index;
    // 选项标号
    public String num;
    // 选项内容
    public String contant;
    // 各小题的正确答案
    public String[] answerAr;
    // 第几个小题
    public int row;
    // 题型 0单选 1多选
    public int type;
    // 1 选中
    public int checked;
    // 查看模式下的用户作答
    public transient SparseArray<String> userAnswerList;
}
