/*
 * Runs each Runnable it is given on a scheduled thread pool. The pool is either one passed in or
 * one built with a d_2 as its thread factory. Each task is first wrapped in a b_2 that also holds
 * this runner. Once the flag h is true, a() logs a message and drops every further task.
 */
package com.tencent.location.qimei.c;

import android.os.Handler;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class c_2 extends a_2 {
    public final ScheduledExecutorService e;
    public final d_2 i;
    public static final int b = Runtime.getRuntime().availableProcessors();
    /**
     * The pool size is the processor count minus one, kept between 2 and 3. For example, 8
     * processors give min(7, 3) = 3, and 2 processors give max(2, min(1, 3)) = 2.
     */
    public static final int c = Math.max(2, Math.min(b - 1, 3));
    public static final AtomicInteger d = new AtomicInteger(0);
    public boolean h = false;
    public final SparseArray<Object> f;
    public final SparseArray<Handler> g;

    public c_2() {
        this(null);
    }

    public c_2(ScheduledExecutorService scheduledExecutorService) {
        i = new d_2();
        this.e = scheduledExecutorService == null ?
                Executors.newScheduledThreadPool(c, i) : scheduledExecutorService;
        f = new SparseArray<>();
        g = new SparseArray<>();
    }

    @Override
    public synchronized void a(@NonNull Runnable runnable) {
        if (b()) {
            return;
        }
        // The wrapping is done under the same lock as the closed check, so each task reaching the
        // executor has passed that check.
        Runnable wrapTask = b(runnable);
        e.execute(wrapTask);
    }

    public final Runnable b(Runnable runnable) {
        return new b_2(this, runnable);
    }
    public final boolean b() {
        if (h) {
            com.tencent.location.qimei.l.a_2.b("[task] was closed , should all stopped!", new Object[0]);
            return true;
        }
        return false;
    }
}
