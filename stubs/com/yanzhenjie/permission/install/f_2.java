/* Stand-in: AndPermission's ORequestFactory under the obfuscated name its Boot copy (c_2) uses. */
package com.yanzhenjie.permission.install;

/**
 * {@link ORequestFactory} under the name {@code com.yanzhenjie.permission.c_2} uses from Android O on.
 */
public class f_2 extends ORequestFactory implements com.yanzhenjie.permission.c_2.a_2 {

    @Override
    public b_2 a(w6.d_2 source) {
        return new b_2(create(source));
    }
}
