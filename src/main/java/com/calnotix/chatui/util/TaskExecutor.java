/*
 * Lazily creates one process-wide instance that runs callables on a cached thread pool, which
 * starts threads on demand and reuses idle ones; submit wraps each callable in a FutureTask and
 * returns it, so callers can wait for the result or cancel it.
 */
package com.calnotix.chatui.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * 后台任务线程池。
 */
public class TaskExecutor {

    private static volatile TaskExecutor instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        // Double-checked locking: the volatile field lets other threads see the instance once one
        // thread has built it.
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public <T> FutureTask<T> submit(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        executor.execute(task);
        return task;
    }
}
