/*
 * Process-wide registry of open activities: activities add and remove themselves, and termilate
 * finishes every one still registered, then empties the stack.
 */
package com.norvinex.tc5.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class AppManager {

    private static AppManager instance;
    /**
     * Holds strong references, so each activity must call removeActivity when it is destroyed.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 退出应用：关闭所有Activity
     */
    public void termilate() {
        // Iterates over a copy because finish() can lead activities to call removeActivity and
        // change the stack mid-loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Activities that are already finishing are skipped, so none is finished twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
