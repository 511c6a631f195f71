package com.hn.library.utils.anr;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the main thread: every interval it posts a tick to the main looper and, when the tick
 * has not run by the next check, reports the stall to the listener once.
 */
public class ANRWatchDog extends Thread {

    public interface ANRListener {
        void onAppNotResponding(ANRError error);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final long mInterval;
    private ANRListener mListener;
    private boolean mIgnoreDebugger;
    private volatile long mTick;
    private volatile boolean mReported;

    private final Runnable mTicker = () -> {
        mTick = 0;
        mReported = false;
    };

    public ANRWatchDog(long interval) {
        super("|ANR-WatchDog|");
        mInterval = interval;
    }

    public ANRWatchDog setANRListener(ANRListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 调试器连接时是否仍然报告
     */
    public ANRWatchDog setIgnoreDebugger(boolean ignoreDebugger) {
        mIgnoreDebugger = ignoreDebugger;
        return this;
    }

    /**
     * Only the main thread's stack is reported; this watchdog reports nothing else.
     */
    public ANRWatchDog setReportMainThreadOnly() {
        return this;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            boolean posted = mTick == 0;
            mTick += mInterval;
            if (posted) {
                mMainHandler.post(mTicker);
            }
            try {
                Thread.sleep(mInterval);
            } catch (InterruptedException e) {
                return;
            }
            if (mTick != 0 && !mReported) {
                if (!mIgnoreDebugger && (Debug.isDebuggerConnected() || Debug.waitingForDebugger())) {
                    mReported = true;
                    continue;
                }
                mReported = true;
                if (mListener != null) {
                    mListener.onAppNotResponding(ANRError.forMainThread(mTick));
                }
            }
        }
    }
}
