/*
 * Abstract type that takes Runnables through a(Runnable). It has one shared instance, which the
 * synchronized static a() creates lazily as a c_2, so concurrent first calls still build only one.
 */
package com.tencent.location.qimei.c;

import androidx.annotation.NonNull;

public abstract class a_2 {
    public abstract void a(@NonNull Runnable runnable);

    public static volatile a_2 a;  public static synchronized a_2 a() {
        if (a == null) {
            a = new c_2();
        }
        return a;
    }
}
