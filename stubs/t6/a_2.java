package t6;

import com.yanzhenjie.permission.runtime.option.RuntimeOption;

/**
 * {@link RuntimeOption} under the name {@code com.yanzhenjie.permission.c_2} uses.
 */
public interface a_2 extends RuntimeOption {
}
