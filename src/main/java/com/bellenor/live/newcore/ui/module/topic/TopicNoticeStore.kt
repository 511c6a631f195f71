/*
 * Reduces topic intents into TopicNoticeState and emits no effects. UpdateNotice replaces the text
 * and keeps visibility, while the other intents only change the panel flag.
 */
package com.bellenor.live.newcore.ui.module.topic

import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleStore
import com.bellenor.live.newcore.normalizedLiveRoomNoticeWord

internal class TopicNoticeStore :
    BaseModuleStore<TopicNoticeIntent, TopicNoticeState, TopicNoticeEffect>(TopicNoticeState()) {

    override fun reduce(intent: TopicNoticeIntent) {
        when (intent) {
            is TopicNoticeIntent.UpdateNotice -> {
                // A blank title falls back to the topic string resource, the same as the state
                // default.
                val title = intent.title.ifBlank {
                    ViewUtils.getStringById(R.string.topic)
                }
                val word = normalizedLiveRoomNoticeWord(intent.word)
                // Visibility is copied through unchanged, so a notice update never opens or closes
                // the panel.
                setState(currentState.copy(title = title, word = word, visible = currentState.visible))
            }
            TopicNoticeIntent.ShowPanel -> {
                setState(currentState.copy(visible = true))
                // 不自动收起。
            }
            TopicNoticeIntent.HidePanel -> {
                setState(currentState.copy(visible = false))
            }
            TopicNoticeIntent.TogglePanel -> {
                if (currentState.visible) {
                    setState(currentState.copy(visible = false))
                } else {
                    setState(currentState.copy(visible = true))
                }
            }
            // Writes only when the panel is visible, so an AutoHide on a hidden panel sets no new
            // state.
            TopicNoticeIntent.AutoHide -> {
                if (currentState.visible) setState(currentState.copy(visible = false))
            }
        }
    }
}
