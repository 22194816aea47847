/*
 * Wraps the answer list in one object, so the list is sent as JSON under its field name,
 * itemMyAnsList.
 */
package com.norvinex.tc5.bean.resp;

import com.norvinex.tc5.bean.exam.Anti_PostAnswer;

import java.util.List;

/**
 * 交卷的作答列表（转json后提交）
 */
public class Anti_PostAnswerWrapper {
    public List<Anti_PostAnswer> itemMyAnsList;

    public Anti_PostAnswerWrapper(List<Anti_PostAnswer> itemMyAnsList) {
        this.itemMyAnsList = itemMyAnsList;
    }
}
