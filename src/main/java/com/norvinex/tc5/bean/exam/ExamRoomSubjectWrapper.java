/*
 * Holds a list of paper rows in its plist field.
 */
package com.norvinex.tc5.bean.exam;

import java.util.List;

public class ExamRoomSubjectWrapper {
    public List<ExamRoomSubject> plist;
}
