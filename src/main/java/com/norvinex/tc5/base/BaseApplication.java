/*
 * Keeps a static handle to the running Application and holds the logged-in user in memory.
 * updateUser replaces that user, and pickupUserState rebuilds it from preferences and the
 * sxb_db_normal GreenDao database.
 */
package com.norvinex.tc5.base;

import android.app.Application;

import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.utils.PreferenceUtils;

/**
 * Application：保存当前登录用户
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static BaseApplication instance;

    // 当前登录的用户，未登录为null
    private StorageUser user;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getAppContext() {
        return instance;
    }

    public StorageUser getUser_2() {
        return user;
    }

    public void updateUser(StorageUser user) {
        this.user = user;
    }

    /**
     * 读取本地保存的登录用户：sxb_u3 是否登录，sxb_u2 用户在数据库中的key，sxb_u1 用户名
     */
    public void pickupUserState() {
        boolean isLogin = (boolean) PreferenceUtils.get("sxb_u3", false);
        long key = (long) PreferenceUtils.get("sxb_u2", -1L);
        // A user is loaded only when the login flag and a stored key are both present; greenDAO
        // load returns null when no row has that key, which leaves user null.
        if (isLogin && key != -1L) {
            user = GreenDaoManager.getInstance(this, "sxb_db_normal").getDaoSession().getStorageUserDao().load(key);
        } else {
            user = null;
        }
    }
}
