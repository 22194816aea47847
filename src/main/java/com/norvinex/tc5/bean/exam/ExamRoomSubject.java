/*
 * Paper row with its id, latest record and, for ad rows, an AdResp.
 */
package com.norvinex.tc5.bean.exam;

import com.norvinex.tc5.bean.resp.AdResp;

/**
 * 试卷列表的一行，papername 为空时是广告
 */
public class ExamRoomSubject {
    public String papername;
    public int pid;
    // 最近一次交卷的记录id，没有为0
    public int recid;
    // 该记录的试卷模式
    public int recid_type;
    public AdResp adResp;
}
