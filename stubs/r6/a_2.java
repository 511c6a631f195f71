package r6;

import com.yanzhenjie.permission.install.InstallRequest;
import com.yanzhenjie.permission.notify.option.NotifyOption;
import com.yanzhenjie.permission.option.Option;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;
import com.yanzhenjie.permission.setting.Setting;

/**
 * {@link Option} under the name {@code com.yanzhenjie.permission.c_2} implements, its members under the short names.
 */
public interface a_2 extends Option {
    v6.a_2 a();

    t6.a_2 b();

    com.yanzhenjie.permission.install.b_2 c();

    com.yanzhenjie.permission.overlay.f_2 d();

    q6.a_2 e();

    @Override
    default Setting setting() {
        return a();
    }

    @Override
    default RuntimeOption runtime() {
        return b();
    }

    @Override
    default InstallRequest install() {
        return c();
    }

    @Override
    default OverlayRequest overlay() {
        return d();
    }

    @Override
    default NotifyOption notification() {
        return e();
    }
}
