/*
 * Public-field holder for one message entry in a list.
 */
package com.norvinex.tc5.bean;

/**
 * 消息（user/GetMsgList 的一项），isread 1 为已读
 */
public class NotifyMsg {
    public int id;
    public String title;
    public String content;
    public String addtime;
    public int isread;
}
