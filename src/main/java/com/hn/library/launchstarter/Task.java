package com.hn.library.launchstarter;

import android.content.Context;
import android.os.Process;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * One start-up step run by {@link TaskDispatcher}. A task runs on a pool thread unless
 * {@link #runOnMainThread()}; it starts only after the tasks of {@link #dependsOn()} have finished,
 * and {@link TaskDispatcher#await()} waits for it when {@link #needWait()}.
 */
public abstract class Task {

    protected final String mTag = getClass().getSimpleName();
    protected Context mContext = TaskDispatcher.getContext();
    protected boolean mIsMainProcess = TaskDispatcher.isMainProcess();

    private final CountDownLatch mDepends;
    private volatile boolean mIsFinished;

    public Task() {
        List<Class<? extends Task>> depends = dependsOn();
        mDepends = new CountDownLatch(depends == null || ignoreDependencies() ? 0 : depends.size());
    }

    /**
     * 任务内容
     */
    public abstract void run();

    /**
     * 线程优先级
     */
    public int priority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }

    /**
     * 执行任务的线程池
     */
    public Executor runOn() {
        return TaskDispatcher.getExecutor();
    }

    /**
     * 是否需要在 await 处等待该任务完成
     */
    public boolean needWait() {
        return false;
    }

    /**
     * 依赖的任务
     */
    public List<Class<? extends Task>> dependsOn() {
        return null;
    }

    public boolean runOnMainThread() {
        return false;
    }

    /**
     * 只在主进程执行
     */
    public boolean onlyInMainProcess() {
        return true;
    }

    /**
     * 没有被依赖时尽早执行
     */
    public boolean needRunAsSoon() {
        return false;
    }

    public boolean ignoreDependencies() {
        return false;
    }

    /**
     * 等待依赖的任务完成
     */
    public void waitToSatisfy() {
        try {
            mDepends.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 一个依赖的任务已完成
     */
    public void satisfy() {
        mDepends.countDown();
    }

    public boolean isFinished() {
        return mIsFinished;
    }

    void setFinished() {
        mIsFinished = true;
    }
}
