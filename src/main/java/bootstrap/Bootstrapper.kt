/*
 * start registers the global event bridge before the private message bridge, in that order.
 */
package bootstrap

import com.bellenor.live.im.GlobalImBridge
import com.bellenor.live.im.PrivateMessageBridge

/**
 * IM 初始化之后的启动步骤：注册全局事件与私聊消息两条路由。
 */
object Bootstrapper {

    @JvmStatic
    fun start() {
        GlobalImBridge.register()
        PrivateMessageBridge.register()
    }
}
