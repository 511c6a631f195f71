/*
 * Turns each incoming barrage intent into exactly one display string and adds it to the state.
 * reduce wraps the intent fields in a DomainEvent, except behavior text, which goes in as is. The
 * repository maps that to a ChatLine and formats it, and appendFormatted writes the list and the
 * counter through setState.
 */
package com.bellenor.live.newcore.ui.module.barrage

import com.bellenor.live.newcore.base.BaseModuleStore
import com.bellenor.live.newcore.domain.DomainEvent

/**
 * 弹幕 Store：将 Intent 组装为 DomainEvent → Repository.mapXxx → formatLine 拼接为列表展示文案（保留最近 80 条）。
 */
class BarrageModuleStore(
    private val repository: BarrageRepository = BarrageRepository()
) : BaseModuleStore<BarrageIntent, BarrageState, BarrageEffect>(BarrageState()) {

    private fun appendFormatted(text: String) {
        // Keeps only the newest 80 strings, so with 80 already held, appending drops the oldest;
        // index 0 is the oldest line still kept.
        val lines = (currentState.lines + text).takeLast(80)
        // totalCount counts every appended line and is never capped, so after 81 messages it reads
        // 81 while lines holds 80.
        setState(currentState.copy(totalCount = currentState.totalCount + 1, lines = lines))
    }

    override fun reduce(intent: BarrageIntent) {
        // In the gift branch, id, name, logo, sender id and nickname are passed by position, so
        // their order must match the DomainEvent.GiftReceived constructor.
        when (intent) {
            is BarrageIntent.ReceivePublic -> appendFormatted(
                repository.formatLine(
                    repository.mapPublic(
                        DomainEvent.PublicMessage(
                            userId = intent.userId,
                            userNickname = intent.userNickname,
                            userAvatar = intent.userAvatar,
                            content = intent.content
                        )
                    )
                )
            )
            is BarrageIntent.ReceiveSystem -> appendFormatted(
                repository.formatLine(
                    repository.mapSystem(DomainEvent.SystemMessage(content = intent.content))
                )
            )
            is BarrageIntent.ReceiveBehavior -> appendFormatted(
                repository.formatLine(repository.mapBehavior(intent.content))
            )
            is BarrageIntent.ReceiveGift -> appendFormatted(
                repository.formatLine(
                    repository.mapGift(
                        DomainEvent.GiftReceived(
                            intent.giftId,
                            intent.giftName,
                            intent.giftLogo,
                            intent.senderUserId,
                            intent.senderNickname,
                            count = intent.count,
                            msgType = intent.msgType,
                            weekRankTopAvatar = intent.weekRankTopAvatar
                        )
                    )
                )
            )
        }
    }
}
