/*
 * Keeps one process-wide greenDAO manager. It opens the named database through DevOpenHelper and
 * holds a DaoMaster and its current DaoSession. getInstance returns the same manager while the
 * application context and database name match, and builds a new one otherwise.
 */
package com.norvinex.tc5.dao;

import android.content.Context;

import com.norvinex.tc5.gen.DaoMaster;
import com.norvinex.tc5.gen.DaoSession;

/**
 * greenDAO 数据库管理
 */
public class GreenDaoManager {

    private static GreenDaoManager instance;

    private final Context appContext;
    private final String dbName;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private GreenDaoManager(Context context, String dbName) {
        // Keeps the application context, not the passed one, so an Activity passed in is not held.
        this.appContext = context.getApplicationContext();
        this.dbName = dbName;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, dbName);
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    /**
     * 同一个应用、同一个库名只打开一次
     */
    public static synchronized GreenDaoManager getInstance(Context context, String dbName) {
        // Asking for another name, say "b.db" after "a.db", replaces the held instance; later
        // callers get the new database.
        if (instance == null || instance.appContext != context.getApplicationContext()
                || !instance.dbName.equals(dbName)) {
            instance = new GreenDaoManager(context, dbName);
        }
        return instance;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Replaces the held session, so later getDaoSession calls return this new one.
     */
    public DaoSession getNewSession() {
        daoSession = daoMaster.newSession();
        return daoSession;
    }
}
