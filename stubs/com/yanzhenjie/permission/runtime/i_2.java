/* Stand-in: AndPermission's Runtime under the obfuscated name its Boot copy (c_2) uses. */
package com.yanzhenjie.permission.runtime;

/**
 * {@link Runtime} under the name {@code com.yanzhenjie.permission.c_2} uses.
 */
public class i_2 extends Runtime implements t6.a_2 {

    public i_2(w6.d_2 source) {
        super(source);
    }
}
