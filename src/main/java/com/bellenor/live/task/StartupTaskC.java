/*
 * Replaces the default uncaught-exception handler with one that records the crash through
 * CrashRepository and then forwards it to the handler that was installed before; the task runs on
 * the main thread.
 */
package com.bellenor.live.task;

import com.hn.library.launchstarter.Task;
import com.bellenor.live.ui.test.CrashRepository;

/**
 * 启动任务：记录崩溃日志（崩溃记录页 TestActivity 读取），再交给原来的异常处理器。
 */
public class StartupTaskC extends Task {

    @Override
    public void run() {
        // Read before replacing; if no handler existed, the crash is recorded and nothing else
        // runs.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                CrashRepository.get().saveCrash(mContext, thread, throwable);
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    @Override
    public boolean runOnMainThread() {
        return true;
    }
}
