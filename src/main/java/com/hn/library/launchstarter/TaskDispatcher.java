/*
 * Collects start-up tasks, records which tasks wait for which classes, then runs them. Calls must
 * go in this order: init, createInstance, addTask for each task, start on the main thread, then
 * await if needed. Each Task's own latch counts its unfinished dependencies. markTaskDone counts
 * down the latches of tasks waiting on the finished class, and, for waited pool tasks, the shared
 * latch that await blocks on.
 */
package com.hn.library.launchstarter;

import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.hn.library.launchstarter.utils.LaunchLog;
import com.hn.library.launchstarter.utils.ProcessUtils;

import app.startup.StartupSorter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Runs the start-up {@link Task}s in dependency order: pool tasks are sent first, then the main
 * thread tasks run in place. {@link #await()} blocks until every task that {@link Task#needWait()}
 * has finished, at most {@link #WAIT_TIME} ms.
 */
public class TaskDispatcher {

    /**
     * Milliseconds. After this, await returns even if waited tasks are still running.
     */
    private static final long WAIT_TIME = 10000;

    /**
     * Set by init. Task's field initializers read them, so tasks built before init get a null
     * context and a false main-process flag.
     */
    private static Context sContext;
    private static boolean sIsMainProcess;
    private static volatile boolean sHasInit;
    /**
     * A cached pool creates threads as needed, so tasks blocked in waitToSatisfy each hold their
     * own thread instead of starving others.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    private List<Task> mAllTasks = new ArrayList<>();
    private final List<Class<? extends Task>> mClsAllTasks = new ArrayList<>();
    /**
     * Key is a dependency's class; value is the tasks waiting on it. Lookups go by class, so tasks
     * of the same class share entries.
     */
    private final HashMap<Class<? extends Task>, List<Task>> mDependedMap = new HashMap<>();
    private final List<Class<? extends Task>> mFinishedTasks = new ArrayList<>();
    /**
     * Counts only tasks that both needWait and run on the pool.
     */
    private int mNeedWaitCount;
    private CountDownLatch mCountDownLatch;

    private TaskDispatcher() {
    }

    public static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext();
            sIsMainProcess = ProcessUtils.isMainProcess(sContext);
            sHasInit = true;
        }
    }

    public static TaskDispatcher createInstance() {
        if (!sHasInit) {
            throw new IllegalStateException("TaskDispatcher.init must be called first");
        }
        return new TaskDispatcher();
    }

    public static Context getContext() {
        return sContext;
    }

    public static boolean isMainProcess() {
        return sIsMainProcess;
    }

    static Executor getExecutor() {
        return sExecutor;
    }

    public TaskDispatcher addTask(Task task) {
        if (task != null) {
            List<Class<? extends Task>> depends = task.dependsOn();
            if (depends != null && !task.ignoreDependencies()) {
                for (Class<? extends Task> cls : depends) {
                    List<Task> children = mDependedMap.get(cls);
                    if (children == null) {
                        children = new ArrayList<>();
                        mDependedMap.put(cls, children);
                    }
                    children.add(task);
                    // If the dependency has already finished when this task is added, its latch
                    // counts down at once instead of waiting for a completion that already
                    // happened.
                    if (mFinishedTasks.contains(cls)) {
                        task.satisfy();
                    }
                }
            }
            mAllTasks.add(task);
            mClsAllTasks.add(task.getClass());
            if (needWait(task)) {
                mNeedWaitCount++;
            }
        }
        return this;
    }

    private static boolean needWait(Task task) {
        // Main-thread tasks are left out because start runs them before returning, so they finish
        // before await can be reached on the main thread.
        return !task.runOnMainThread() && task.needWait();
    }

    /**
     * 开始执行，须在主线程调用
     */
    public void start() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("TaskDispatcher.start must be called from the main thread");
        }
        if (mAllTasks.isEmpty()) {
            return;
        }
        long startTime = System.currentTimeMillis();
        // The list is replaced by the order StartupSorter returns for all tasks and their classes.
        mAllTasks = StartupSorter.sort(mAllTasks, mClsAllTasks);
        // Created only here, so await before start returns at once.
        mCountDownLatch = new CountDownLatch(mNeedWaitCount);
        List<Task> mainThreadTasks = new ArrayList<>();
        for (final Task task : mAllTasks) {
            if (task.onlyInMainProcess() && !sIsMainProcess) {
                // Skipped tasks are still marked done, so their dependents and the wait latch are
                // released.
                markTaskDone(task);
            } else if (task.runOnMainThread()) {
                mainThreadTasks.add(task);
            } else {
                // Pool tasks are submitted before any main-thread task runs, so a main-thread task
                // blocked on a pool dependency can still be released. The priority is set on the
                // pool thread itself.
                task.runOn().execute(() -> {
                    Process.setThreadPriority(task.priority());
                    execute(task);
                });
            }
        }
        // Runs in sorted order on the main thread; each call blocks until that task's dependencies
        // finish.
        for (Task task : mainThreadTasks) {
            execute(task);
        }
        LaunchLog.log("task dispatch cost " + (System.currentTimeMillis() - startTime));
    }

    private void execute(Task task) {
        task.waitToSatisfy();
        long startTime = System.currentTimeMillis();
        // A Throwable from run is logged and the task still counts as done, so a failing task does
        // not hold up its dependents or await.
        try {
            task.run();
        } catch (Throwable t) {
            LaunchLog.log(task.getClass().getSimpleName() + " failed: " + t);
        }
        LaunchLog.log(task.getClass().getSimpleName() + " cost " + (System.currentTimeMillis() - startTime));
        markTaskDone(task);
    }

    private void markTaskDone(Task task) {
        task.setFinished();
        List<Task> children;
        // Several pool threads can finish at once, so the finished list and map lookup are
        // guarded. Dependents are released outside the lock.
        synchronized (this) {
            mFinishedTasks.add(task.getClass());
            children = mDependedMap.get(task.getClass());
        }
        if (children != null) {
            for (Task child : children) {
                child.satisfy();
            }
        }
        // Matches the count taken in addTask, so each waited pool task counts down exactly once.
        if (needWait(task)) {
            mCountDownLatch.countDown();
        }
    }

    /**
     * 等待需要等待的任务完成
     */
    public void await() {
        if (mCountDownLatch == null) {
            return;
        }
        try {
            // Returns when the count reaches zero or after WAIT_TIME, whichever comes first. An
            // interrupt sets the thread's interrupt flag again and returns.
            mCountDownLatch.await(WAIT_TIME, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
