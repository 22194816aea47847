/*
 * Returns false for a missing user or field, a wrong marker or an unreadable expiry. Otherwise it
 * returns true only when the expiry is -1 or later than now.
 */
package com.norvinex.tc5.engine;

import android.content.Context;

import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.utils.AESUtils;

/**
 * 题库会员判断：本地用户的加密标记为 "have"+userid，且到期时间（毫秒，-1 永久）未过
 */
public class VipChecker {

    public static boolean isTikuVip(Context context, StorageUser user) {
        if (user == null || user.getPs2() == null || user.getPs2O() == null) {
            return false;
        }
        if (!("have" + user.userid).equals(AESUtils.decrypt(user.getPs2()))) {
            return false;
        }
        long time;
        try {
            time = Long.parseLong(AESUtils.decrypt(user.getPs2O()).trim());
        } catch (Exception e) {
            return false;
        }
        // An expiry equal to the current millisecond already counts as expired.
        return time == -1 || time > System.currentTimeMillis();
    }
}
