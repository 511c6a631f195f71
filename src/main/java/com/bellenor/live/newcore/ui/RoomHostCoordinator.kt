/*
 * Keeps the room session, the More and send-gift overlays and the event bus in step. applySession
 * pushes a whole session outward: it signals join-push readiness, rebinds both overlays and
 * publishes the caller's seat and mic state. The notice and Telegram handlers patch the session
 * held by roomEventBus instead, and only the notice handler also refreshes the More overlay
 * directly.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.newcore.normalizedLiveRoomNoticeWord
import com.bellenor.live.newcore.ui.overlay.more.MoreOverlayConfig
import com.bellenor.live.newcore.ui.overlay.more.MoreOverlayView
import com.bellenor.live.newcore.ui.overlay.sendgift.SendGiftOverlayView

/**
 * 房间壳协调：应用会话、落账房间通告/Telegram 更新、通知加入推送、刷新覆盖层并广播本人麦位/麦克风状态。
 */
internal class RoomHostCoordinator(
    private val roomId: String,
    private val roomEventBus: RoomEventBus,
    private val moreOverlayView: MoreOverlayView,
    private val sendGiftOverlayView: SendGiftOverlayView,
    private val onJoinPushReady: () -> Unit,
    private val mineMicServerOpenProvider: () -> Boolean,
) {
    fun applyNoticeUpdated(
        title: String,
        word: String,
    ) {
        // Normalizing once here means the stored session and the overlay receive the same text.
        val normalized = normalizedLiveRoomNoticeWord(word)
        roomEventBus.patchRoomSession { session ->
            session.copy(
                roomNoticeTitle = title,
                roomNoticeWord = normalized,
            )
        }
        moreOverlayView.updateRoomNoticeWord(normalized)
    }

    fun applySession(session: RoomSession) {
        // Runs first on every applySession call, before any overlay or event work.
        onJoinPushReady()
        val wordNorm = normalizedLiveRoomNoticeWord(session.roomNoticeWord)
        moreOverlayView.updateRoomNoticeWord(wordNorm)
        moreOverlayView.bindConfig(buildMoreOverlayConfig(session, wordNorm))
        // The gift target is always the room host, whatever seat the caller holds.
        sendGiftOverlayView.bindTargetUser(
            userId = session.hostUserId,
            userName = session.hostNickname,
            userAvatar = session.hostAvatar,
            showTag = false,
        )
        roomEventBus.publish(
            DomainEvent.MineSeatStateChanged(
                meIsOnSeat = session.meIsOnSeat,
                micPos = session.micPos,
            ),
        )
        // micOpen is always published as true; only micServerOpen comes from
        // mineMicServerOpenProvider, which is read at publish time.
        roomEventBus.publish(
            DomainEvent.MineMicStateChanged(
                micOpen = true,
                micServerOpen = mineMicServerOpenProvider(),
            ),
        )
    }

    fun applyTelegramUpdated(telegramUrl: String) {
        // Stored already trimmed, and buildMoreOverlayConfig trims again, so the overlay gets a
        // trimmed URL whichever path set it.
        val trimmed = telegramUrl.trim()
        roomEventBus.patchRoomSession { it.copy(roomTelegramUrl = trimmed) }
    }

    /**
     * The notice word is passed in already normalized instead of being read from the session, so
     * the config matches what updateRoomNoticeWord was given.
     */
    private fun buildMoreOverlayConfig(
        session: RoomSession,
        roomNoticeWord: String,
    ): MoreOverlayConfig =
        MoreOverlayConfig(
            roomId = roomId,
            isOnLive = session.roomOnLive,
            isAdmin = session.isAdmin,
            meIsHost = session.meIsHost,
            meIsOnSeat = session.meIsOnSeat,
            micPos = session.micPos,
            userRole = session.userRole,
            roomNoticeWord = roomNoticeWord,
            roomTelegramUrl = session.roomTelegramUrl.trim(),
            roomCategory = session.roomCategory,
        )
}
