/*
 * Holds one news-list row: article id, title, publish date text, author and two int markers, each
 * behind a plain getter and setter with no checks.
 */
package com.norvinex.tc5.bean.kecheng;

import java.io.Serializable;

/**
 * 资讯列表的一行
 */
public class ShouYeZixun implements Serializable {

    private int article_id;
    private String title;
    /**
     * Kept as text rather than parsed, so any date format from the source passes through
     * unchanged.
     */
    private String publish_date;
    private String author;
    /**
     * ishot and isnew are ints rather than booleans; each reads 0 until set.
     */
    private int ishot;
    private int isnew;

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getIshot() {
        return ishot;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public int getIsnew() {
        return isnew;
    }

    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }
}
