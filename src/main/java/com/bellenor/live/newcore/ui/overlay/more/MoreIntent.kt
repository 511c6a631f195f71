/*
 * Lists every event the More overlay can receive as one sealed hierarchy, so a `when` over
 * `MoreIntent` can be exhaustive; `Init` carries the starting configuration, while click intents
 * carry only an item's position.
 */
package com.bellenor.live.newcore.ui.overlay.more

/**
 * More 浮层 MVI：Intent。
 */
sealed class MoreIntent {
    data class Init(val config: MoreOverlayConfig) : MoreIntent()
    data class ToggleSoundPanel(val visible: Boolean) : MoreIntent()
    data class ClickTopItem(val index: Int) : MoreIntent()
    data class ClickBottomItem(val index: Int) : MoreIntent()
    data class ClickSoundItem(val index: Int) : MoreIntent()
    /**
     * Singleton with no payload, so every completion event compares equal to every other.
     */
    object SoundPlaybackCompleted : MoreIntent()
    object ConfirmNotifyFans : MoreIntent()
    data class SubmitTopic(val topic: String) : MoreIntent()
    data class SubmitTelegram(val telegramUrl: String) : MoreIntent()
    data class UpdateRoomNoticeWord(val noticeWord: String) : MoreIntent()
}
