/*
 * Holds the parent category list, read from the response key SubClassList.
 */
package com.norvinex.tc5.bean.resp;

import com.norvinex.tc5.bean.exam.EntryParentClass;

import java.util.List;

/**
 * BDY_HomeIndexNew 的返回
 */
public class EntryClassWrapper {

    public List<EntryParentClass> SubClassList;
}
