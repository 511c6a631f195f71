/*
 * Handles EventBus events of type "ImConnectFailed" on the main thread and passes the payload, as
 * text, to ImConnectionManager.onConnectFailed; a null payload becomes a null error, and other
 * event types are ignored.
 */
package com.bellenor.live.ui.newlogin.watcher

import com.seldarel.event.EventBusBean
import com.bellenor.live.im.ImConnectionManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 监听 IM 连接失败事件，并将错误信息交给 IM 模块处理。
 */
internal object ImConnectFailedWatcher : Any() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBusBean) {
        when (event.type) {
            "ImConnectFailed" -> {
                val error: String? = event.obj?.toString()
                ImConnectionManager.onConnectFailed(error)
            }
        }
    }
}
