/*
 * Small string helpers: blank checks, splitting into trimmed non-blank parts, masking phone
 * numbers, and converting option positions to and from letters.
 */
package com.norvinex.tc5.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 按分隔符拆分，去掉空项
     */
    public static List<String> getList(String str, String separator) {
        List<String> list = new ArrayList<>();
        if (isEmpty(str)) {
            return list;
        }
        // The separator is a regular expression, so "|" or "." must be escaped; "a, ,b" split on
        // "," gives [a, b].
        for (String item : str.split(separator)) {
            if (!isEmpty(item)) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * 手机号中间四位用*代替，其他原样返回
     */
    public static String desenPhoneNumber(String phone) {
        if (phone != null && phone.matches("^1\\d{10}$")) {
            // For example, "13800001111" becomes "138****1111".
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

    /**
     * 选项位置转字母：0 -> A
     */
    public static String getCharactorIndex(int index) {
        // There is no range check: 26 gives '[' and negative values give characters before 'A'.
        return String.valueOf((char) ('A' + index));
    }

    /**
     * 字母转选项位置：A -> 0
     */
    public static int getNumIndex(char c) {
        // Case does not matter: 'b' and 'B' both give 1, and non-letters give values outside 0 to
        // 25.
        return Character.toUpperCase(c) - 'A';
    }
}
