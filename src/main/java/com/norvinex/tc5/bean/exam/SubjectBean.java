package com.norvinex.tc5.bean.exam;

/**
 * 点选题的小题（与 ShiTiChooseBean 同为 content_new 的元素）
 */
public class SubjectBean extends ShiTiChooseBean {
}
