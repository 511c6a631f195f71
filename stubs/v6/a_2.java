package v6;

import com.yanzhenjie.permission.setting.Setting;

/**
 * {@link Setting} under the name {@code com.yanzhenjie.permission.c_2} uses.
 */
public class a_2 extends Setting {

    public a_2(w6.d_2 source) {
        super(source);
    }
}
