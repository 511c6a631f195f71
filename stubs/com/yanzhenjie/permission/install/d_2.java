/* Stand-in: AndPermission's NRequestFactory under the obfuscated name its Boot copy (c_2) uses. */
package com.yanzhenjie.permission.install;

/**
 * {@link NRequestFactory} under the name {@code com.yanzhenjie.permission.c_2} uses below Android O.
 */
public class d_2 extends NRequestFactory implements com.yanzhenjie.permission.c_2.a_2 {

    @Override
    public b_2 a(w6.d_2 source) {
        return new b_2(create(source));
    }
}
