/*
 * examcount is a long count; member holds the price options.
 */
package com.norvinex.tc5.bean.resp;

import com.norvinex.tc5.bean.MemberPrice;

import java.util.List;

/**
 * 会员价格列表和题库人数
 */
public class MemberPriceWrapper {

    public long examcount;
    public List<MemberPrice> member;
}
