/*
 * Reads both membership markers and expiry times from the stored user and reports them in a fixed
 * order: isAskVip, isAskVipOverdure if expired, isExamVip, isExamVipOverdure if expired, then
 * complete. With no user, or when neither marker matches, only notVip and complete are called.
 */
package com.norvinex.tc5.engine;

import android.app.Activity;

import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.utils.AESUtils;

/**
 * 读本地用户里加密保存的会员标记和到期时间，分别回调找答案会员和题库会员的状态
 * 标记：找答案 "yes"+userid，题库 "have"+userid，否则 "no"；到期时间为毫秒，-1 为永久
 */
public class VipChecker2 {

    public interface Callback {
        void notVip();

        void isAskVip(boolean tag, long time);

        void isExamVip(boolean tag, long time);

        void isAskVipOverdure();

        void isExamVipOverdure();

        default void complete() {
        }
    }

    public void check(Activity activity, StorageUser user, Callback callback) {
        if (user == null) {
            callback.notVip();
            callback.complete();
            return;
        }
        // A missing or undecodable value becomes an empty string, which never equals the marker.
        boolean askVip = ("yes" + user.userid).equals(decrypt(user.getPs()));
        boolean examVip = ("have" + user.userid).equals(decrypt(user.getPs2()));
        if (!askVip && !examVip) {
            callback.notVip();
            callback.complete();
            return;
        }
        long now = System.currentTimeMillis();
        // A time that does not parse becomes 0, and 0 counts as expired for a member.
        long askTime = toTime(decrypt(user.getPsO()));
        long examTime = toTime(decrypt(user.getPs2O()));
        // 先报是否会员，已过期的再报过期
        callback.isAskVip(askVip, askTime);
        // A member whose time is 5000 while now is 6000 gets isAskVip(true, 5000) first, then
        // isAskVipOverdure.
        if (askVip && askTime != -1 && askTime < now) {
            callback.isAskVipOverdure();
        }
        // Called even when examVip is false, with tag false and the parsed time.
        callback.isExamVip(examVip, examTime);
        if (examVip && examTime != -1 && examTime < now) {
            callback.isExamVipOverdure();
        }
        callback.complete();
    }

    private static String decrypt(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        try {
            return AESUtils.decrypt(s);
        } catch (Exception e) {
            return "";
        }
    }

    private static long toTime(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
