/*
 * Result summary after submission: the counts and score are strings, per-question results are in
 * stlist and knowledge points in lstLore.
 */
package com.norvinex.tc5.bean.exam;

import android.content.Context;

import java.util.List;

/**
 * 交卷后的成绩
 */
public class ExamScoreBoardBean {
    public List<StlistBean> stlist;
    // 正确率
    public int Rightlv;
    public String score;
    public String realtime;
    // 排名
    public String mysort;
    // 已做
    public String yizuo;
    public String AllCount;
    // 未做
    public String weizuo;
    public String alldui;
    public String allcuo;
    // 击败的比例
    public String allsort;
    public List<LstLore> lstLore;

    public static class StlistBean {
        public String stid;
        // "1" 答对
        public String result;
        public String answer;
        public String analyses;
        public String WYanalyses;
        public int loid;

        /**
         * Decodes answer and both analyses with PaperSubjectBean.decode, which returns empty or
         * non-Base64 text unchanged; the Context is not used. Call it once, because a second pass
         * would try to decode the text again.
         */
        public void decrypt(Context context) {
            answer = PaperSubjectBean.decode(answer);
            analyses = PaperSubjectBean.decode(analyses);
            WYanalyses = PaperSubjectBean.decode(WYanalyses);
        }
    }

    public static class LstLore {
        public int loid;
        public String loname;
    }
}
