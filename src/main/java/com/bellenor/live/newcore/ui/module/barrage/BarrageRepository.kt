/*
 * Converts domain events into ChatLine values tagged with a category, then renders a ChatLine as
 * one display string. The map functions fill the fields and pick the category, and formatLine
 * chooses the prefix or sender-name layout from the category alone.
 */
package com.bellenor.live.newcore.ui.module.barrage

import com.bellenor.live.newcore.domain.DomainEvent

/**
 * 弹幕：将公聊、系统、礼物、动态消息映射为展示用 [ChatLine]，并按分类格式化为展示文案。
 */
class BarrageRepository {

    fun mapPublic(event: DomainEvent.PublicMessage): ChatLine =
        ChatLine(
            userId = event.userId,
            userNickname = event.userNickname,
            userAvatar = event.userAvatar,
            content = event.content,
            category = BarrageCategory.FLOAT
        )

    /**
     * System and behavior lines leave the user fields empty, and formatLine reads only the content
     * for those categories.
     */
    fun mapSystem(event: DomainEvent.SystemMessage): ChatLine =
        ChatLine(
            userId = "",
            userNickname = "",
            userAvatar = "",
            content = event.content,
            category = BarrageCategory.SYSTEM
        )

    fun mapGift(event: DomainEvent.GiftReceived): ChatLine {
        // The sender name falls back from nickname to user id to 用户; whitespace-only values count
        // as blank.
        val who = event.senderNickname.ifBlank { event.senderUserId.ifBlank { "用户" } }
        val gift = event.giftName.ifBlank { "礼物" }
        // Counts of zero or below display as 1: sender "u1", a blank gift name and count 0 give
        // "u1 送出 礼物 x1".
        val n = if (event.count > 0) event.count else 1
        return ChatLine(
            userId = event.senderUserId,
            userNickname = event.senderNickname,
            userAvatar = "",
            content = "$who 送出 $gift x$n",
            category = BarrageCategory.GIFT_ACTIVITY
        )
    }

    fun mapBehavior(content: String): ChatLine =
        ChatLine(
            userId = "",
            userNickname = "",
            userAvatar = "",
            content = content,
            category = BarrageCategory.BEHAVIOR
        )

    fun formatLine(line: ChatLine): String =
        when (line.category) {
            BarrageCategory.SYSTEM -> "[系统] ${line.content}"
            BarrageCategory.BEHAVIOR -> "[动态] ${line.content}"
            BarrageCategory.GIFT_ACTIVITY -> "[礼物] ${line.content}"
            BarrageCategory.STATE -> "[状态] ${line.content}"
            BarrageCategory.FLOAT -> {
                // Uses the same fallback as mapGift: a blank nickname, id "42" and content "hi"
                // give "42：hi".
                val name = line.userNickname.ifBlank {
                    line.userId.ifBlank { "用户" }
                }
                "$name：${line.content}"
            }
        }
}
