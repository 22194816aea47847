package com.norvinex.tc5.bean;

/**
 * 可关注的科目（user/GetInterestList 的一项），isfollow 1 为已关注
 */
public class InterestSubject {
    // 科目（三级分类）id
    public String tid;
    public String name;
    public int isfollow;
}
