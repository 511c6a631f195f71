package q6;

import com.yanzhenjie.permission.notify.option.NotifyOption;

/**
 * {@link NotifyOption} under the name {@code com.yanzhenjie.permission.c_2} uses.
 */
public interface a_2 extends NotifyOption {
}
