// Stand-in for com.imlaidian.utilslibrary (not served): a shared scheduled executor for periodic work.
package com.imlaidian.utilslibrary.utilsManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2, r -> {
        Thread thread = new Thread(r, "ThreadPoolManager");
        thread.setDaemon(true);
        return thread;
    });

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    /** Runs task after initialDelayMs, then every periodMs (fixed rate) until the future is cancelled. */
    public ScheduledFuture<?> fixedRate(Runnable task, long initialDelayMs, long periodMs) {
        return scheduler.scheduleAtFixedRate(task, initialDelayMs, periodMs, TimeUnit.MILLISECONDS);
    }
}
