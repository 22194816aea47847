/*
 * Public fields keep the server's key names as they are, such as PrizeList, IsUsed and HasTimeOut.
 */
package com.norvinex.tc5.bean.resp;

import java.util.List;

/**
 * 我的奖品列表
 */
public class AwardListResp {

    public List<Award> PrizeList;

    public static class Award {
        public String PrizeName;
        public String PrizeDes;
        public String AddTime;
        public String EndTime;
        public String CouponUrl;
        public boolean IsUsed;
        public int HasTimeOut;
    }
}
