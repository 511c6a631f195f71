package w6;

import com.yanzhenjie.permission.source.Source;
import com.yanzhenjie.permission.source.WrapperSource;

/**
 * The {@link Source} under the name {@code com.yanzhenjie.permission.c_2} uses: any source, wrapped.
 */
public class d_2 extends WrapperSource {

    public d_2(Source source) {
        super(source);
    }
}
