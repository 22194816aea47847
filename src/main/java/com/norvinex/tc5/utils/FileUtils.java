/*
 * Returns a writable directory path, preferring the app's external files directory when storage is
 * mounted and falling back to internal app storage otherwise.
 */
package com.norvinex.tc5.utils;

import android.os.Environment;

import com.norvinex.tc5.base.BaseApplication;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 下载目录：有SD卡用应用的外部目录，否则用内部目录
     */
    public static String getSDPath() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = BaseApplication.getAppContext().getExternalFilesDir(null);
        }
        // getExternalFilesDir can return null even when storage is mounted, so this also covers
        // that case.
        if (dir == null) {
            dir = BaseApplication.getAppContext().getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
