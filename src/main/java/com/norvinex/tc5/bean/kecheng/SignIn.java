/*
 * Wraps one int count, pushCount, with a getter and setter; it reads 0 until set.
 */
package com.norvinex.tc5.bean.kecheng;

import java.io.Serializable;

/**
 * 未读消息数
 */
public class SignIn implements Serializable {

    private int pushCount;

    public int getPushCount() {
        return pushCount;
    }

    public void setPushCount(int pushCount) {
        this.pushCount = pushCount;
    }
}
