/*
 * Every field of the submission result, score included, stays a string.
 */
package com.norvinex.tc5.bean.resp;

/**
 * 交卷结果
 */
public class PaperPostResp {
    public String recid;
    public String realtime;
    public String mysort;
    public String score;
    public String totalscore;
}
