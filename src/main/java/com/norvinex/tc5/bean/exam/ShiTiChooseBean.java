/*
 * Holds one choice sub-question as a list of per-option string maps.
 */
package com.norvinex.tc5.bean.exam;

import java.util.List;
import java.util.Map;

/**
 * 点选题的一个小题：每个选项一个 map（标号 -> 内容）
 */
public class ShiTiChooseBean {
    public List<Map<String, String>> options;
}
