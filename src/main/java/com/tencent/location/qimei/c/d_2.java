/*
 * Thread factory that names threads qimei-thread-1, -2 and so on from one counter per factory. It
 * logs and returns null when a thread cannot be created.
 */
package com.tencent.location.qimei.c;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class d_2 implements ThreadFactory {  public final AtomicInteger a = new AtomicInteger(1);

    public String a() {
        return "qimei-thread-" + a.getAndIncrement();
    }

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        try {
            Thread thread = new Thread(runnable, a());
            return thread;
        } catch (Exception e) {
            com.tencent.location.qimei.l.a_2.a(e);
            // Returning null tells the executor that no thread was made, rather than letting the
            // exception escape from newThread.
            return null;
        } catch (OutOfMemoryError e) {
            com.tencent.location.qimei.l.a_2.b("[task] memory not enough, create thread failed.", new Object[0]);
            return null;
        }
    }
}
