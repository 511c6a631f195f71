/*
 * Stand-in (Tencent location SDK's internal task wrapper, not served here): the class the pool in
 * com.tencent.location.qimei.c (a first-commit copy) wraps each task in.
 */
package com.tencent.location.qimei.c;

/**
 * Wraps one task submitted to the pool: a task that throws is logged instead of killing the
 * worker thread.
 */
public final class b_2 implements Runnable {
    public final c_2 a;
    public final Runnable b;

    public b_2(c_2 pool, Runnable runnable) {
        this.a = pool;
        this.b = runnable;
    }

    @Override
    public void run() {
        try {
            b.run();
        } catch (Throwable e) {
            com.tencent.location.qimei.l.a_2.a(e);
        }
    }
}
