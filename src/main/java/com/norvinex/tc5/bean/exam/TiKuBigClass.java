/*
 * Java-serializable holder for a single int id, 0 until set.
 */
package com.norvinex.tc5.bean.exam;

import java.io.Serializable;

/**
 * 题库大类
 */
public class TiKuBigClass implements Serializable {

    public int id;
}
