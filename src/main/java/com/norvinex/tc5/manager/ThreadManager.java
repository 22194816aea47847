/*
 * Lazily created singleton that owns one cached thread pool for background work; callers submit
 * tasks through get().
 */
package com.norvinex.tc5.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class ThreadManager {

    private static ThreadManager instance;
    private final ExecutorService executor;

    private ThreadManager() {
        // A cached pool reuses idle threads and creates new ones with no upper limit, so bursts of
        // tasks can start many threads.
        executor = Executors.newCachedThreadPool();
    }

    /**
     * synchronized so concurrent first calls still create a single instance and a single pool.
     */
    public static synchronized ThreadManager getInstance() {
        if (instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }

    public ExecutorService get() {
        return executor;
    }
}
