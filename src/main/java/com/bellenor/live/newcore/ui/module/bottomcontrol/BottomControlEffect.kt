package com.bellenor.live.newcore.ui.module.bottomcontrol

/**
 * 底部按钮 Effect。
 *
 * Effect 负责一次性 UI 事件：
 * - Toast 属于一次性反馈，不放进 state
 */
sealed class BottomControlEffect {
    /**
     * Carries one message to show once; it is not kept as part of the state.
     */
    data class Toast(val message: String) : BottomControlEffect()
}
