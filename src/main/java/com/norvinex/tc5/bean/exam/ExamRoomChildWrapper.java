/*
 * Holds the list of top filter items in its typelist field.
 */
package com.norvinex.tc5.bean.exam;

import java.util.List;

public class ExamRoomChildWrapper {
    public List<ExamRoomTopChild> typelist;
}
