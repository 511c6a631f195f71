/*
 * Picks a request object for each kind of permission work, all bound to the one Source given to
 * the constructor. Setting, runtime and notification requests are built directly on each call.
 * Install and overlay requests come from the factories chosen in the static block.
 */
package com.yanzhenjie.permission;

import android.os.Build;

import com.yanzhenjie.permission.install.InstallRequest;
import com.yanzhenjie.permission.install.NRequestFactory;
import com.yanzhenjie.permission.install.ORequestFactory;
import com.yanzhenjie.permission.notify.Notify;
import com.yanzhenjie.permission.notify.option.NotifyOption;
import com.yanzhenjie.permission.option.Option;
import com.yanzhenjie.permission.overlay.LRequestFactory;
import com.yanzhenjie.permission.overlay.MRequestFactory;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import com.yanzhenjie.permission.runtime.Runtime;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;
import com.yanzhenjie.permission.setting.Setting;
import com.yanzhenjie.permission.source.Source;

/**
 * 权限处理的实现类，只要处理传进来的source，将权限检查、申请调用对应的方法即可
 */
public class c_2 implements Option {
    /**
     * Source passed to every request this class builds; it is not reassigned after construction.
     */
    private Source source;

    public c_2(Source source) {
        this.source = source;
    }

    /**
     * The handlers are chosen once per process by SDK level. Install uses ORequestFactory from O onward and
     * NRequestFactory below. Overlay uses MRequestFactory from M onward and LRequestFactory below.
     */
    private static Boot.InstallRequestFactory installRequestFactory;
    private static Boot.OverlayRequestFactory overlayRequestFactory;

    static {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.O) {
            installRequestFactory = new ORequestFactory();
        } else {
            installRequestFactory = new NRequestFactory();
        }

        if (version >= Build.VERSION_CODES.M) {
            overlayRequestFactory = new MRequestFactory();
        } else {
            overlayRequestFactory = new LRequestFactory();
        }
    }

    /**
     * Each of these methods passes the same source, so every request made from one instance acts
     * for the same caller.
     */
    @Override
    public Setting setting() {
        return new Setting(source);
    }

    @Override
    public RuntimeOption runtime() {
        return new Runtime(source);
    }

    @Override
    public InstallRequest install() {
        // Going through the factory lets the caller get the request type for the running SDK
        // without checking the version itself.
        return installRequestFactory.create(source);
    }

    @Override
    public OverlayRequest overlay() {
        return overlayRequestFactory.create(source);
    }

    @Override
    public NotifyOption notification() {
        return new Notify(source);
    }
}
