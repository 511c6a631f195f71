/*
 * A static switch, a, set by a(boolean), gates four message methods that build a string only while
 * it is true; b brackets the tag before the message, while c, d and a(String, String) prefix a
 * fixed label and ignore the tag.
 */
package com.cmic.sso.wy.h;

public class f_2 {
    public static boolean a;

    static {
        new f_2();
        // Starts off, so nothing is built until a(true) is called.
        a = false;
    }

    public static void a(boolean enabled) {
        f_2.a = enabled;
    }

    // The messages below are built but not written anywhere.
    public static final void b(String tag, String message) {
        if (a) {
            new StringBuilder().append("[").append(tag).append("] : ").append(message);
        }
    }

    public static final void c(String tag, String message) {
        if (a) {
            new StringBuilder().append("CMCC-SDK:").append(message);
        }
    }

    public static final void d(String tag, String message) {
        if (a) {
            new StringBuilder().append("CMCC-SDK:").append(message);
        }
    }

    public static final void a(String tag, String message) {
        if (a) {
            new StringBuilder().append("CMCC-SDK:").append(message);
        }
    }
}
