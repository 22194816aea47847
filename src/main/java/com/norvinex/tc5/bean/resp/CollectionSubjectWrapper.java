/*
 * Questions with the user's saved answers, plus the encoding flag. There are getters only, so the
 * fields get their values from parsing. PricticeHistoryClickHandler decodes each question when the
 * flag is 1.
 */
package com.norvinex.tc5.bean.resp;

import com.norvinex.tc5.bean.exam.PaperSubjectBean;

import java.util.ArrayList;

/**
 * 带作答的试题列表（解析、练习记录）
 */
public class CollectionSubjectWrapper {
    private ArrayList<PaperSubjectBean> stlist;
    private int isDataEncry;

    public ArrayList<PaperSubjectBean> getStlist() {
        return stlist;
    }

    public int getIsDataEncry() {
        return isDataEncry;
    }
}
