/* Stand-in: AndPermission's OverlayRequest under the obfuscated name its Boot copy (c_2) uses. */
package com.yanzhenjie.permission.overlay;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;

/**
 * {@link OverlayRequest} under the name {@code com.yanzhenjie.permission.c_2} uses: the request a factory made.
 */
public class f_2 implements OverlayRequest {
    private final OverlayRequest request;

    f_2(OverlayRequest request) {
        this.request = request;
    }

    @Override
    public OverlayRequest rationale(Rationale<Void> rationale) {
        return request.rationale(rationale);
    }

    @Override
    public OverlayRequest onGranted(Action<Void> granted) {
        return request.onGranted(granted);
    }

    @Override
    public OverlayRequest onDenied(Action<Void> denied) {
        return request.onDenied(denied);
    }

    @Override
    public void start() {
        request.start();
    }
}
