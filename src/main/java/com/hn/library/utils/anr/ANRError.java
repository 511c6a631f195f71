package com.hn.library.utils.anr;

import android.os.Looper;

/**
 * A main-thread stall found by {@link ANRWatchDog}. Its cause carries the main thread's stack at
 * the moment of the stall.
 */
public class ANRError extends Error {

    private ANRError(String message, Throwable cause) {
        super(message, cause);
    }

    static ANRError forMainThread(long duration) {
        Thread main = Looper.getMainLooper().getThread();
        Throwable stack = new Throwable(main.getName() + " (state = " + main.getState() + ")");
        stack.setStackTrace(main.getStackTrace());
        return new ANRError("Application Not Responding for at least " + duration + " ms.", stack);
    }
}
