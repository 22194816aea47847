/*
 * Holds one boolean flag, which stays false when never set.
 */
package com.norvinex.tc5.bean;

import java.io.Serializable;

/**
 * Course/CheckHasLore 的结果：该科目是否有知识点（有则走会员/套餐购买与知识点练习）
 */
public class UrlBean implements Serializable {

    private boolean haslore;

    public boolean isHaslore() {
        return haslore;
    }

    public void setHaslore(boolean haslore) {
        this.haslore = haslore;
    }
}
