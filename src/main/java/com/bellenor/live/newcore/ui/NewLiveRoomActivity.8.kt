package com.bellenor.live.newcore.ui

import app.ui.binding.LiveRoomBinding2
import androidx.core.view.WindowInsetsCompat
import com.hn.library.base.BaseActivity
import com.hn.library.utils.ViewUtils
import com.orhanobut.hawk.Hawk
import com.seldarel.model.HnMessageListDataModel
import com.bellenor.live.R
import com.bellenor.live.live.bean.HnEndLiveCommondModel
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.ui.module.platformbroadcast.PlatformBroadcastRepository
import com.bellenor.live.newcore.ui.overlay.LiveRoomOverlayShell
import com.bellenor.live.newcore.ui.overlay.publicmsg.PublicMsgOverlayView
import com.bellenor.live.newcore.ui.overlay.strangermsg.StrangerMsgOverlayView
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 新架构直播间入口（环境：[app.ui.binding.LiveRoomBinding2]）。
 *
 * ## 嵌套类型
 * - [NewcoreOverlayKind] —— 浮层打开态的统一枚举。
 */
class NewLiveRoomActivity : BaseActivity() {
    private val roomEventBus = RoomEventBus()

    /**
     * Main.immediate runs launched work at once when already on the main thread, and SupervisorJob
     * keeps one failed child from cancelling the others.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private lateinit var binding: LiveRoomBinding2
    private lateinit var overlayShell: LiveRoomOverlayShell
    private lateinit var publicMsgOverlayView: PublicMsgOverlayView
    private lateinit var strangerMsgOverlayView: StrangerMsgOverlayView
    private var overlayOpenKind: NewcoreOverlayKind? = null
    private var activeInputOverlayState: DomainEvent.InputOverlayState = DomainEvent.InputOverlayState.None
    private var isShutUp = false
    /** 主播关播中，避免重复触发 API。 */
    private var closingRoom = false

    private fun openPublicChatWithAtUser(name: String) {
        exitCleanModeBeforeOverlay()
        // A muted user gets a tip and no sheet; clean mode has already been exited by this point.
        if (isShutUp) {
            showFailTip(ViewUtils.getStringById(R.string.you_have_notcan_send_chat))
            return
        }
        // Any open public sheet is closed first, so opening it again always starts from the @user
        // prefill.
        closePublicMsg("beforeOpenPublicMsgAt")
        overlayOpenKind = NewcoreOverlayKind.PublicMsg
        activeInputOverlayState = DomainEvent.InputOverlayState.None
        // The @user is prepared before the input is cleared and the sheet is shown;
        // onSheetPresented runs only after presentSheet.
        publicMsgOverlayView.prepareForSheetShowAtUser(name)
        publicMsgOverlayView.clearInput()
        overlayShell.presentSheet(publicMsgOverlayView, 0, false, -1, false, false)
        publicMsgOverlayView.onSheetPresented()
    }

    private fun openStrangerMsgOverlay(initialDialogList: ArrayList<HnMessageListDataModel.DBean.UserDialogBean>?) {
        exitCleanModeBeforeOverlay()
        dismissChatSheetIfShowing()
        // If the stranger sheet is already showing, it is refreshed with the new list instead of
        // being presented again.
        if (overlayOpenKind == NewcoreOverlayKind.StrangerMsg && overlayShell.isShowing) {
            strangerMsgOverlayView.openWithBootstrap(initialDialogList)
            strangerMsgOverlayView.onSheetPresented()
            return
        }
        overlayOpenKind = NewcoreOverlayKind.StrangerMsg
        strangerMsgOverlayView.openWithBootstrap(initialDialogList)
        val dm = resources.displayMetrics
        // The peek height is a fixed fraction of the screen height, for example 2000 px × 0.7316
        // gives 1463 px.
        val peekHeightPx = (dm.heightPixels * 0.7316f).toInt()
        overlayShell.presentSheet(strangerMsgOverlayView, 0, false, peekHeightPx)
        strangerMsgOverlayView.onSheetPresented()
    }

    /**
     * The payload may arrive as the model, a JSON string or another object. Other objects are
     * round-tripped through JSON, and any parse failure yields null.
     */
    private fun Any?.parseEndLiveRecommendPayload(): HnEndLiveCommondModel? =
        when (this) {
            null -> null
            is HnEndLiveCommondModel -> this
            is String ->
                runCatching { gson.fromJson(this, HnEndLiveCommondModel::class.java) }
                    .getOrNull()

            else ->
                runCatching { gson.fromJson(gson.toJson(this), HnEndLiveCommondModel::class.java) }
                    .getOrNull()
        }

    /**
     * 将 IM 负载解析为扁平 [HnRoomImGiftMsgEntity]；若 JSON 里未带 `type` 则用 [fallbackFlatType] 兜底。
     */
    private fun Any?.parseGiftImPayload(fallbackFlatType: String): HnRoomImGiftMsgEntity? {
        val bean =
            when (this) {
                null -> null
                is HnRoomImGiftMsgEntity -> this
                is String ->
                    runCatching { gson.fromJson(this, HnRoomImGiftMsgEntity::class.java) }
                        .getOrNull()

                else ->
                    runCatching { gson.fromJson(gson.toJson(this), HnRoomImGiftMsgEntity::class.java) }
                        .getOrNull()
            }
                ?: return null
        // The fallback type is used only when the parsed type is missing or blank, and a blank
        // fallback is never written.
        if (bean.type.isNullOrBlank() && fallbackFlatType.isNotBlank()) {
            bean.type = fallbackFlatType
        }
        return bean
    }

    /**
     * 主播关闭直播：接口成功后再展示结算弹窗。
     *
     * @param gameUrlAfter 非空时直接离开房间并打开该游戏地址；为空则展示结算弹窗。
     */
    private fun performEndLive(gameUrlAfter: String? = null) {
        // Guard against a second close while the end-live request is still running; it is reset
        // only on failure, so after a success any later call returns here.
        if (closingRoom) return
        closingRoom = true
        roomImHeartbeat.stop()
        overlayShell.dismissAnimated()
        showDoing("endLiveDoing", null)
        uiScope.launch {
            val endFlow =
                withContext(Dispatchers.Default) {
                    runCatching { loadEndLiveResult() }
                }
            // The loading dialog is dismissed before the result is checked, so it closes on both
            // success and failure.
            done()
            endFlow
                .onSuccess { bean ->
                    Hawk.put("is_on_live", false)
                    binding.liveCoreView.stopLiveRtcAsHost()
                    roomEventBus.patchRoomSession { copy(endLiveResult = bean) }
                    if (!gameUrlAfter.isNullOrBlank()) {
                        //我在直播页面，正常结束主播，进入游戏之后应该直接离开房间
                        finalizeLeaveRoomAndOpenGame(gameUrlAfter)
                        // The game path skips stopRoomMessage and the settlement dialog, because
                        // the room is left directly.
                        return@launch
                    }
                    binding.liveCoreView.stopRoomMessage()
                    showHostEndLiveSettlementDialog(bean)
                }.onFailure { e ->
                    closingRoom = false
                    showFailTip(e.message ?: getString(R.string.newcore_end_live_failed))
                }
        }
    }

    private fun publishGiftFromGiftData(
        gd: HnRoomImGiftMsgEntity.DataBean,
        type: String,
        isJoinGroup: Boolean = true,
    ) {
        val receiver = gd.user_list?.firstOrNull()
        val senderId = gd.fuser?.user_id.orEmpty()
        // A missing or non-numeric gift count defaults to 1.
        val count = gd.gift_number?.toIntOrNull() ?: 1
        roomEventBus.publish(
            DomainEvent.GiftReceived(
                giftId = gd.gift_id.orEmpty(),
                giftName = gd.gift_name.orEmpty(),
                giftLogo = gd.gift_logo.orEmpty(),
                senderUserId = senderId,
                senderNickname = gd.fuser?.user_nickname.orEmpty(),
                senderAvatar = gd.fuser?.user_avatar.orEmpty(),
                senderGender = gd.fuser?.user_gender.orEmpty(),
                senderLevelLogo = "",
                senderIdentityImg = "",
                senderHat = "",
                senderSvga = "",
                senderBadge = "",
                senderNumberIsOpen = false,
                senderGuardType = "",
                senderNumber = gd.fuser?.user_number.orEmpty(),
                senderJoinGroup = "",
                senderHot = "",
                receiverUserId = receiver?.user_id.orEmpty(),
                receiverNickname = receiver?.user_nickname.orEmpty(),
                receiverUserNickAvatar = "",
                quantity = count,
                giftType = type,
                weekRankTopAvatar = gd.week_rank_top_avatar,
                giftSourceUrl = gd.gift_source.orEmpty(),
                mp4SourceUrl = gd.gift_mp4_source.orEmpty(),
                bgmUrl = gd.special_gift_json_url.orEmpty(),
                bigGiftDurationMs = if (gd.single_duration > 0) gd.single_duration else 100,
                rawDataJson = gd,
                isJoinGroup = isJoinGroup,
            ),
        )
    }

    /** 发布礼物事件；未传入礼物数据时先由 IM 消息转为扁平 DataBean。 */
    private fun publishGiftReceived(src: HnRoomImMsgEntity, type: String, giftData: HnRoomImGiftMsgEntity.DataBean? = null) {
        val gd = giftData ?: toGiftImDataBean(src.getData())
        // Nothing is published when the IM data cannot be converted.
        if (gd == null) {
            return
        }
        publishGiftFromGiftData(gd, type)
    }

    private fun publishImeInsets(insets: WindowInsetsCompat) {
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val rawImeBottomPx = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navBottomPx = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // The IME inset includes the navigation bar height, so that part is subtracted and the
        // result is floored at 0. For example, an IME bottom of 900 px with a 120 px navigation
        // bar gives 780 px, and a navigation bar taller than the IME inset gives 0.
        val imeExtraPx = (rawImeBottomPx - navBottomPx).coerceAtLeast(0)
        roomEventBus.publish(
            DomainEvent.ImeInsetsChanged(
                visible = imeVisible,
                imeBottomPx = imeExtraPx,
            ),
        )
    }

    private fun publishPlatformBroadcastFromPayload(payload: Any?) {
        // A payload that cannot be parsed is dropped without publishing.
        val parsed = PlatformBroadcastRepository.parsePushPayload(payload, gson) ?: return
        roomEventBus.publish(
            DomainEvent.PlatformBroadcastReceived(
                payload = parsed.model,
                serverTimeSec = parsed.serverTimeSec
            ),
        )
    }

    enum class NewcoreOverlayKind {
        Audience,
        PublicMsg,
        PrivateMsg,
        StrangerMsg,
        ContributionRank,
        HotRank,
        SendGift,
        More,
        UserAction,
    }

}
