/* Stand-in: AndPermission's MRequestFactory under the obfuscated name its Boot copy (c_2) uses. */
package com.yanzhenjie.permission.overlay;

/**
 * {@link MRequestFactory} under the name {@code com.yanzhenjie.permission.c_2} uses from Android M on.
 */
public class e_2 extends MRequestFactory implements com.yanzhenjie.permission.c_2.b_2 {

    @Override
    public f_2 a(w6.d_2 source) {
        return new f_2(create(source));
    }
}
