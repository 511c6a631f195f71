/*
 * Registers the login-failure watcher and the IM-failure watcher on the default EventBus, then
 * logs the install; the application argument is not used.
 */
package com.bellenor.live.ui.newlogin.watcher

import android.app.Application
import com.bellenor.live.ui.newlogin.NewLoginLogger
import org.greenrobot.eventbus.EventBus

/**
 * 新登录模块的全局事件监听注册器。
 *
 * 职责：
 * 1. 监听登录失败事件，交由登录流程处理
 * 2. 监听 IM 连接失败事件，交由 IM 模块处理
 *
 * 通过 EventBusBean 解耦业务层。
 */
object NewLoginWatcherInstaller {

    @JvmStatic
    fun install(@Suppress("UNUSED_PARAMETER") app: Application) {
        // Checking isRegistered first lets install run more than once, because EventBus throws
        // when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(LoginFailureWatcher)) {
            EventBus.getDefault().register(LoginFailureWatcher)
        }
        if (!EventBus.getDefault().isRegistered(ImConnectFailedWatcher)) {
            EventBus.getDefault().register(ImConnectFailedWatcher)
        }
        NewLoginLogger.logBootstrap("NewLogin installed")
    }
}
