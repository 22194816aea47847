/*
 * Public-field holder for one third-level subject's ids and name.
 */
package com.norvinex.tc5.bean.exam;

import java.io.Serializable;

/**
 * 三级科目
 */
public class EntryChildClass implements Serializable {

    public int cid;
    public int sid;
    public int tid;
    public String tname;
}
