/* Stand-in: AndPermission's Notify under the obfuscated name its Boot copy (c_2) uses. */
package com.yanzhenjie.permission.notify;

/**
 * {@link Notify} under the name {@code com.yanzhenjie.permission.c_2} uses.
 */
public class d_2 extends Notify implements q6.a_2 {

    public d_2(w6.d_2 source) {
        super(source);
    }
}
