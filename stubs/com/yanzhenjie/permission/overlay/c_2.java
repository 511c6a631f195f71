/* Stand-in: AndPermission's LRequestFactory under the obfuscated name its Boot copy (c_2) uses. */
package com.yanzhenjie.permission.overlay;

/**
 * {@link LRequestFactory} under the name {@code com.yanzhenjie.permission.c_2} uses below Android M.
 */
public class c_2 extends LRequestFactory implements com.yanzhenjie.permission.c_2.b_2 {

    @Override
    public f_2 a(w6.d_2 source) {
        return new f_2(create(source));
    }
}
