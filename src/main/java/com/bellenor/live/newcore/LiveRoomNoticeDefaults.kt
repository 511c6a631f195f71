/*
 * Picks welcome or topic text and falls back to the default string resource when inputs are null
 * or blank.
 */
package com.bellenor.live.newcore

import com.hn.library.utils.ViewUtils
import com.bellenor.live.R

/**
 * 公告/欢迎语兜底文案。
 */
fun liveRoomWelcomeDefault(): String =
    ViewUtils.getStringById(R.string.live_room_welcome_default)

/**
 * Input is trimmed first, so "  hi " gives "hi" and "   " gives the default.
 */
fun normalizedLiveRoomNoticeWord(raw: String?): String {
    val n = raw?.trim().orEmpty()
    return n.ifEmpty { liveRoomWelcomeDefault() }
}

/** 公屏话题文案：优先会话公告，否则直播间字段，否则默认欢迎语 */
fun resolvePublicChatTopicWord(
    noticeSnapshot: String?,
    liveWord: String?,
): String {
    // Each source is trimmed, and the first non-blank one wins.
    val a = noticeSnapshot?.trim().orEmpty()
    if (a.isNotEmpty()) return a
    val b = liveWord?.trim().orEmpty()
    if (b.isNotEmpty()) return b
    return liveRoomWelcomeDefault()
}
