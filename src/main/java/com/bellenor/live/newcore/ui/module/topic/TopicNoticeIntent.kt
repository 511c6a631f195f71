/*
 * Commands for the topic notice store. UpdateNotice replaces the text, and the rest open, close or
 * toggle the panel.
 */
package com.bellenor.live.newcore.ui.module.topic

sealed class TopicNoticeIntent {
    data class UpdateNotice(val title: String, val word: String) : TopicNoticeIntent()
    /** 点击话题条：展开/收起。 */
    object TogglePanel : TopicNoticeIntent()
    object ShowPanel : TopicNoticeIntent()
    object HidePanel : TopicNoticeIntent()
    object AutoHide : TopicNoticeIntent()
}
