package com.norvinex.tc5.bean.ques;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 一次题目搜索的记录
 */
@Entity
public class SubjectSearchRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    private String keyword;
    // 搜索的用户，游客为 0
    private int userid;
    private long searchTime;

    @Generated(hash = 1191525163)
    public SubjectSearchRecord(Long id, String keyword, int userid, long searchTime) {
        this.id = id;
        this.keyword = keyword;
        this.userid = userid;
        this.searchTime = searchTime;
    }

    @Generated(hash = 1416493232)
    public SubjectSearchRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getUserid() {
        return this.userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public long getSearchTime() {
        return this.searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
