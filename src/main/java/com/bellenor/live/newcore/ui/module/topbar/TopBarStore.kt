/*
 * Turns top-bar intents into TopBarState updates and one close-room effect. ApplyRoomSession
 * rebuilds nearly every field from a RoomSession, resolving the host avatar frame and clearing the
 * audience pile with audienceSynced false, so a later AudienceSynced fills the pile again. Other
 * intents patch single fields. Every path that changes roomOnlineCount passes through
 * withAudienceLabel, so audienceCountText always matches the count. ApplyHostAvatarFrame depends
 * on meIsHost, which only ApplyRoomSession sets, so a session must arrive first.
 */
package com.bellenor.live.newcore.ui.module.topbar

import com.hn.library.control.HnUserControl
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleStore
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.newcore.normalizedLiveRoomNoticeWord
import com.bellenor.live.utils.StringHelper

/**
 * 顶栏 **MVI Store**。
 *
 * `reduce` 内完成头像框合成、`"0"` 清空、贡献默认 `"0"` 等 UI 合成；状态见 [TopBarState]。
 */
internal class TopBarStore(
    private val roomId: String,
) : BaseModuleStore<TopBarIntent, TopBarState, TopBarEffect>(TopBarState(roomId = roomId)) {

    override fun reduce(intent: TopBarIntent) {
        when (intent) {
            is TopBarIntent.ApplyRoomSession -> {
                // Pile avatars and audienceSynced are reset here rather than kept, because the
                // session carries no audience list.
                val s = intent.session
                val (frameResolved, frameSrcResolved, svgaResolved) =
                    resolveHostAvatarFrame(s)
                // A blank total, such as "" or " ", is shown as "0".
                val contribution =
                    s.roomTotalCoin.ifBlank { "0" }
                val dailyHot =
                    s.hotRankDisplay.ifBlank { ViewUtils.getStringById(R.string.rank_not_on_board) }
                setState(
                    withAudienceLabel(
                        currentState.copy(
                            roomId = roomId,
                            hostUserId = s.hostUserId,
                            hostNickname = s.hostNickname,
                            hostAvatar = s.hostAvatar,
                            hostAvatarFrameId = frameResolved,
                            hostFrameSource = frameSrcResolved,
                            hostFrameSvga = svgaResolved,
                            roomNumber = s.roomNumber,
                            roomOnLive = s.roomOnLive,
                            meIsHost = s.meIsHost,
                            isAdmin = s.isAdmin,
                            roomNoticeTitle = s.roomNoticeTitle,
                            roomNoticeWord = normalizedLiveRoomNoticeWord(s.roomNoticeWord),
                            collectFlg = s.collectFlg,
                            roomOnlineCount = s.roomOnlineCount,
                            pileAvatarUrls = emptyList(),
                            audienceSynced = false,
                            contributionText = contribution,
                            hotRankText = dailyHot,
                            liveDurationSecBase = s.liveDurationSec,
                        ),
                    ),
                )
            }
            is TopBarIntent.AudienceSynced -> {
                // A null server count keeps the last known count. For example, null with a current
                // count of 120 keeps 120, and the label is still rebuilt.
                val n = intent.serverOnlineCount ?: currentState.roomOnlineCount
                setState(
                    withAudienceLabel(
                        currentState.copy(
                            roomOnlineCount = n,
                            pileAvatarUrls = TopBarAudienceFormat.pileUrlsFromTop3(intent.rawTop3),
                            audienceSynced = true,
                        ),
                    ),
                )
            }
            is TopBarIntent.ApplyHotRank -> {
                // A blank text falls back to the not-on-board string, the same as the session
                // path. No label rebuild is needed because the count is untouched.
                setState(
                    currentState.copy(
                        hotRankText =
                            intent.text.ifBlank {
                                ViewUtils.getStringById(R.string.rank_not_on_board)
                            },
                    ),
                )
            }
            is TopBarIntent.ApplyContribution -> {
                // Unlike the session path, the text is stored as given, and blank is not replaced
                // with "0".
                setState(currentState.copy(contributionText = intent.text))
            }
            is TopBarIntent.ApplyCollectFlg -> {
                setState(currentState.copy(collectFlg = intent.flg))
            }
            is TopBarIntent.ApplyNotice -> {
                setState(
                    currentState.copy(
                        roomNoticeTitle = intent.title,
                        roomNoticeWord = normalizedLiveRoomNoticeWord(intent.word),
                    ),
                )
            }
            is TopBarIntent.ApplyRoomOnlineCount -> {
                // Negative counts clamp to zero. For example, -3 is stored as 0 and labelled from
                // 0.
                setState(
                    withAudienceLabel(
                        currentState.copy(roomOnlineCount = intent.count.coerceAtLeast(0)),
                    ),
                )
            }
            is TopBarIntent.ApplyHostAvatarFrame -> {
                // Dropped unless the state marks me as host, including any update that arrives
                // before the first ApplyRoomSession.
                if (!currentState.meIsHost) return
                val id = intent.frameId
                // A blank id is stored as "0", the same no-frame value resolveHostAvatarFrame
                // uses. Source and svga are taken as given.
                setState(
                    currentState.copy(
                        hostAvatarFrameId = if (id.isBlank()) "0" else id,
                        hostFrameSource = intent.frameSource,
                        hostFrameSvga = intent.frameSvga,
                    ),
                )
            }
            // This is the only intent that emits an effect. Intents not listed fall to else and
            // change nothing.
            TopBarIntent.ClickCloseRoom -> emitEffect(TopBarEffect.RequestCloseRoom)
            else -> Unit
        }
    }

    /** 主播自己进房时用「我的信息」补全；对方主播不重取。 */
    private fun resolveHostAvatarFrame(s: RoomSession): Triple<String, String, String> {
        var frameId = s.hostAvatarFrameId
        // "0" marks no frame, so the host branch below can detect it and fill it from user info.
        if (frameId.isBlank()) frameId = "0"
        var frameSrc = s.hostFrameSource ?: ""
        // A viewer who is not the host always gets an empty svga.
        if (!s.meIsHost) {
            return Triple(frameId, frameSrc, "")
        }
        // Without local user info, the session values come back with an empty svga.
        val user = HnUserControl.getInstance().loadUserInfo()
            ?: return Triple(frameId, frameSrc, "")
        // The session frame wins. The user frame only fills in when the session has none, and a
        // blank user frame leaves "0".
        if (frameId == "0") {
            frameId = user.user_avatar_frame.orEmpty().takeIf { it.isNotBlank() } ?: "0"
        }
        // The source follows the same rule: user info is used only when the session source is
        // blank.
        if (frameSrc.isBlank()) {
            frameSrc = user.user_frame_source ?: ""
        }
        // On the host path the svga always comes from local user info, made absolute by
        // StringHelper.
        val svga = StringHelper.toAbsoluteUrl(user.user_avatar_frame_svga)
        return Triple(frameId, frameSrc, svga)
    }

    /**
     * Takes the already-copied next state, so the label is formatted from its new roomOnlineCount.
     */
    private fun withAudienceLabel(next: TopBarState): TopBarState =
        next.copy(
            audienceCountText =
                TopBarAudienceFormat.formatAudienceCount(next.roomOnlineCount),
        )
}
