/*
 * Pairs a second-level sid with its third-level subjects in ThreeClassList.
 */
package com.norvinex.tc5.bean.exam;

import java.io.Serializable;
import java.util.List;

/**
 * 二级科目及其下的三级科目
 */
public class EntryParentClass implements Serializable {

    public int sid;
    public List<EntryChildClass> ThreeClassList;
}
