/*
 * Handles EventBus events of type "LoginFailure" on the main thread by passing the top activity
 * and the payload text to LoginFlow.onLoginFailure.
 */
package com.bellenor.live.ui.newlogin.watcher

import app.activity.ActivityStack
import com.seldarel.event.EventBusBean
import com.bellenor.live.ui.newlogin.LoginFlow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 全局登录失败观察
 *
 * 收到登录失败事件时，若存在栈顶页面，则交由登录流程处理。
 */
internal object LoginFailureWatcher : Any() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBusBean) {
        when (event.type) {
            "LoginFailure" -> {
                // With no activity on the stack, the event is dropped, not queued.
                val activity = ActivityStack.getInstance().topActivity ?: return
                val error: String? = event.obj?.toString()
                LoginFlow.onLoginFailure(activity, error)
            }
        }
    }
}
