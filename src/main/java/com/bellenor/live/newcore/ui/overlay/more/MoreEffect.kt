package com.bellenor.live.newcore.ui.overlay.more

/**
 * 更多面板副作用：一次性事件。
 */
sealed class MoreEffect {

    /** 触发外部动作。 */
    data class TriggerAction(val type: String) : MoreEffect()

    /** 播放音效。 */
    data class PlaySound(val url: String, val soundId: String) : MoreEffect()

    /** 一次性提示。 */
    data class Toast(val message: String) : MoreEffect()

    /** 二次确认后再通知粉丝。 */
    object AskNotifyFansConfirm : MoreEffect()

    /** 通知粉丝冷却中，携带剩余冷却秒数。 */
    data class NotifyFansCooldown(val seconds: Int) : MoreEffect()

    /** 弹出设置话题输入框，携带当前值。 */
    data class AskSetTopic(val currentTopic: String) : MoreEffect()

    /** 弹出设置 Telegram 输入框，携带当前值。 */
    data class AskSetTelegram(val currentTelegramUrl: String) : MoreEffect()

    /** Telegram 已保存，携带最新值。 */
    data class TelegramSaved(val telegramUrl: String) : MoreEffect()
}
