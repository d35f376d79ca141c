// Stands in for the HMT analytics SDK (not served here): one background thread for its tasks.
package com.hmt.analytics.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskPool {

    private static final TaskPool INSTANCE = new TaskPool();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
