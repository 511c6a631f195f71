/* Stand-in: AndPermission's InstallRequest under the obfuscated name its Boot copy (c_2) uses. */
package com.yanzhenjie.permission.install;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;

import java.io.File;

/**
 * {@link InstallRequest} under the name {@code com.yanzhenjie.permission.c_2} uses: the request a factory made.
 */
public class b_2 implements InstallRequest {
    private final InstallRequest request;

    b_2(InstallRequest request) {
        this.request = request;
    }

    @Override
    public InstallRequest file(File file) {
        return request.file(file);
    }

    @Override
    public InstallRequest rationale(Rationale<File> rationale) {
        return request.rationale(rationale);
    }

    @Override
    public InstallRequest onGranted(Action<File> granted) {
        return request.onGranted(granted);
    }

    @Override
    public InstallRequest onDenied(Action<File> denied) {
        return request.onDenied(denied);
    }

    @Override
    public void start() {
        request.start();
    }
}
