/*
 * Runs one live room screen, using the room id and join options passed in the intent. Room IM
 * arrives through EventBus subscribers. Each message is turned into an HnRoomImMsgEntity, and
 * handleLiveImEvent converts it into DomainEvents on a per-room RoomEventBus. onDomainEvent
 * collects that bus and opens or toggles bottom sheets in one shared overlay shell. It also starts
 * the leave, end-live and open-game flows. Main-thread flags such as overlayOpenKind, closingRoom
 * and endLiveSettlementShowing are shared by all these paths and stop exits or sheets from
 * stacking. onCreateNew must run first, because it assigns the binding, the shell, the overlay
 * views and the coordinator that everything else touches.
 */
package com.bellenor.live.newcore.ui

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.hn.library.base.BaseActivity
import com.hn.library.dialog.HnTipDialog
import com.umeng.socialize.ShareAction
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.gift.animation.GiftAnimDispatcher
import com.bellenor.live.newcore.gift.animation.GiftAnimQueue
import com.bellenor.live.newcore.gift.animation.GiftAnimSource
import com.bellenor.live.newcore.live.RoomImHeartbeat
import com.bellenor.live.newcore.ui.overlay.LiveRoomOverlayShell
import com.bellenor.live.newcore.ui.overlay.audience.AudienceOverlayView
import com.bellenor.live.newcore.ui.overlay.contributionrank.ContributionRankOverlayView
import com.bellenor.live.newcore.ui.overlay.hotrank.HotRankOverlayView
import com.bellenor.live.newcore.ui.overlay.more.MoreOverlayView
import com.bellenor.live.newcore.ui.overlay.privatemsg.PrivateMsgOverlayView
import com.bellenor.live.newcore.ui.overlay.publicmsg.PublicMsgOverlayView
import com.bellenor.live.newcore.ui.overlay.sendgift.SendGiftOverlayView
import com.bellenor.live.newcore.ui.overlay.strangermsg.StrangerMsgOverlayView
import com.bellenor.live.newcore.ui.overlay.useraction.UserActionOverlayView
import com.bellenor.live.newcore.ui.widget.LiveRoomCleanGestureLayout
import app.ui.binding.LiveRoomBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.bellenor.live.R
import com.bellenor.live.newcore.ui.module.livecore.RoomEnterRepository
import com.bellenor.live.newcore.ui.module.topbar.TopBarRepository
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import com.bellenor.live.ui.web.GameWebLauncher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.torvania.ImLog
import app.torvania.LogStep
import com.hn.library.utils.ViewUtils
import com.hn.library.control.HnUserControl
import com.bellenor.live.newcore.PublicChatBubbleUtil
import com.bellenor.live.newcore.normalizedLiveRoomNoticeWord
import android.view.View
import com.hn.library.utils.SharedPrefs
import com.orhanobut.hawk.Hawk
import com.seldarel.event.EventBusBean
import com.bellenor.live.im.ImMessageSender
import com.bellenor.live.live.HnLiveRoomMessageActivity
import com.bellenor.live.live.LiveRoomIncomeActivity
import com.bellenor.live.room.dialog.HnRoomVolDialog
import com.bellenor.live.room.dialog.mic.HnRoomMicEmojiDialog
import com.bellenor.live.ui.gift.HnSendGiftModel
import com.bellenor.live.ui.mall.activity.HnMyDressUpActivity
import androidx.activity.OnBackPressedCallback
import org.greenrobot.eventbus.EventBus
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.bellenor.live.newcore.gift.animation.engine.GlobalNotifyAnimationEngine
import kotlinx.coroutines.delay
import com.hn.library.utils.ToastUtils
import com.seldarel.model.TtUserMessageDialogModel
import com.bellenor.live.live.dialog.HnLiveRoomUserMsgDialog
import com.bellenor.live.room.activity.HnRoomEnterActivity
import com.seldarel.model.HnMessageListDataModel
import com.bellenor.live.live.bean.HnEndLiveCommondModel
import com.bellenor.live.newcore.ui.module.platformbroadcast.PlatformBroadcastRepository
import android.view.ViewGroup
import com.hn.library.dialog.CommDialog
import com.bellenor.live.live.dialog.LiveRoomEndLiveCommondDialog
import com.bellenor.live.live.dialog.LiveRoomEndLiveDialog
import com.bellenor.live.live.bean.HnLiveRoomEndModel
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.utils.StringHelper
import android.os.Bundle
import com.hn.library.config.AppConstants
import com.hn.library.network.NetworkUtils
import com.calnotix.chatui.enity.MessageInfo
import app.ui.statusbar.StatusBarStyler as InsetsHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.app.Activity
import android.content.Intent
import com.bellenor.live.room.model.TtEnterRoomMessageModel

class NewLiveRoomActivity : BaseActivity() {

    /**
     * Names the sheet that the single overlayShell currently holds. The value is stored in
     * overlayOpenKind so that toggle, close and back handling can decide whether a repeated
     * request should refresh, dismiss or replace the sheet.
     */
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

    companion object {
        /**
         * These keys are what startFromEnter writes and what the lazy readers below read back. The
         * room id travels under the plain "room_id" key instead, which roomId reads.
         */
        const val EXTRA_INVITE_USER_ID = "extra_invite_user_id"
        const val EXTRA_JOIN_FOR_TRACKING = "extra_join_for_tracking"
        const val EXTRA_ROOM_AUTH = "extra_room_auth"
        const val EXTRA_TRACK_CONST = "extra_track_const"

        private const val IM_CONNECT_GIVE_UP_LEAVE_DELAY_MS = 1300L
        private const val LIST_OVERLAY_HEIGHT_RATIO: Float = 0.7316f

        /**
         * Starts this activity from an enter-room model. A null roomAuth, invite user id or
         * tracking key is written as an empty string, so the lazy readers always get non-null
         * text. join defaults to true and later decides in tryDispatchJoinRoomPush whether a join
         * push is sent at all.
         */
        @JvmStatic
        @JvmOverloads
        fun startFromEnter(
            activity: Activity,
            bean: TtEnterRoomMessageModel.DBean,
            roomAuth: String? = null,
            trackSessionKey: String? = null,
            join: Boolean = true,
        ) {
            activity.startActivity(
                Intent(activity, NewLiveRoomActivity::class.java)
                    .putExtra("room_id", bean.room_id)
                    .putExtra("extra_room_auth", roomAuth ?: "")
                    .putExtra("extra_invite_user_id", bean.inviteUserId ?: "")
                    .putExtra("extra_track_const", trackSessionKey ?: "")
                    .putExtra("extra_join_for_tracking", join)
            )
        }
    }

    /**
     * Assigned in onCreateNew from the first child of layout_content. Every member that touches
     * views depends on that assignment having already happened.
     */
    internal lateinit var binding: LiveRoomBinding2
    internal lateinit var hostCoordinator: RoomHostCoordinator

    /**
     * Per-room bus that modules and this activity publish DomainEvents to. It also holds the
     * RoomSession state flow. Both streams are collected in onCreateNew, and the session is
     * cleared in onDestroy.
     */
    internal val roomEventBus: RoomEventBus = RoomEventBus()
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings. Main.immediate
     * starts launched blocks at once when already on the main thread. The scope is cancelled in
     * onDestroy, which also cancels any leave or end-live coroutine still running.
     */
    internal val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Mirrors the mute state from prohibit_talk and cancel_prohibit_talk IM and from
     * LiveChatShutUpChanged events. Both ways of opening the public chat check it first and show a
     * tip instead.
     */
    private var isShutUp: Boolean = false
    /**
     * Set by closePublicMsg and cleared only in overlayShell.onDismissed. A second close request
     * that arrives before the dismiss callback is therefore ignored.
     */
    private var isPublicMsgClosing: Boolean = false
    private var tipDialog: HnTipDialog? = null

    /**
     * null while no sheet is open; reset in onDismissed and onDestroy. A non-null value alone does
     * not prove the sheet is visible, which is why every check pairs it with
     * overlayShell.isShowing().
     */
    private var overlayOpenKind: NewcoreOverlayKind? = null

    /**
     * Read lazily so the intent is available on first use. A missing extra becomes an empty
     * string.
     */
    private val initialRoomAuth: String by lazy { intent?.getStringExtra(EXTRA_ROOM_AUTH).orEmpty() }

    internal val roomId: String by lazy { intent?.getStringExtra("room_id").orEmpty() }
    private val inviteUserId: String by lazy { intent?.getStringExtra(EXTRA_INVITE_USER_ID).orEmpty() }

    /**
     * Defaults to true both when the extra is absent and when the intent is null, so the join push
     * is sent unless a caller explicitly passed false.
     */
    private val joinForEnter: Boolean by lazy { intent?.getBooleanExtra(EXTRA_JOIN_FOR_TRACKING, true) ?: true }

    private val gson: Gson by lazy { Gson() }

    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Updated only for the PublicChat owner. Any value other than None makes back close the chat
     * sheet first, and it disables the clean-mode gesture. It is reset to None whenever a sheet is
     * dismissed or the chat sheet is reopened.
     */
    private var activeInputOverlayState: DomainEvent.InputOverlayState = DomainEvent.InputOverlayState.None

    /**
     * Gift animation pipeline. The source submits into the queue, and the queue feeds the
     * dispatcher. The source reads roomId through a lambda, so it always sees the current value.
     * All three are created on first access; onCreateNew hands the dispatcher and source to
     * ModuleRuntime and registers the global notify engine on the dispatcher.
     */
    private val giftAnimDispatcher: GiftAnimDispatcher by lazy { GiftAnimDispatcher() }
    private val giftAnimQueue by lazy { GiftAnimQueue(giftAnimDispatcher) }
    private val giftAnimSource by lazy { GiftAnimSource(giftAnimQueue) { roomId } }

    /**
     * Server-side mic flag for the current user. It becomes false only when room_seat_voice_flg is
     * exactly "N", so a missing flag counts as open. hostCoordinator reads it through
     * mineMicServerOpenProvider.
     */
    private var mineMicServerOpen: Boolean = true

    /**
     * Together with joinPushPending and imGroupJoined, this makes the join push go out at most
     * once. It is sent only after both readiness flags are true, and they may arrive in either
     * order.
     */
    private var joinPushDispatched: Boolean = false
    private var joinPushPending: Boolean = false
    private var imGroupJoined: Boolean = false
    /**
     * Set at the start of every exit flow, before any async work. While true it blocks a second
     * exit, end live, opening a game and the join push. The failure branches of the leave and
     * end-live requests reset it so the user can try again.
     */
    private var closingRoom: Boolean = false
    /**
     * True while the host settlement dialog is up. It blocks close and open-game requests, the
     * audience end-live handling and the IM give-up exit, and is cleared when the settlement leave
     * starts.
     */
    private var endLiveSettlementShowing = false
    private var audienceEndLiveRecommendShowing = false
    /**
     * Marks that the user closed the public chat sheet through the chat button, the back key or
     * the view's own close. onDismissed clears it again.
     */
    private var manualCloseRequested = false

    /**
     * Assigned in onCreateNew and initOverlayModules. allModules() and onDestroy read all of them.
     * onPrivateImMessage checks isInitialized before using the private message view.
     */
    private lateinit var moduleRuntime: ModuleRuntime
    private lateinit var overlayShell: LiveRoomOverlayShell
    private lateinit var audienceOverlayView: AudienceOverlayView
    private lateinit var contributionRankOverlayView: ContributionRankOverlayView
    private lateinit var hotRankOverlayView: HotRankOverlayView
    private lateinit var privateMsgOverlayView: PrivateMsgOverlayView
    private lateinit var strangerMsgOverlayView: StrangerMsgOverlayView
    private lateinit var publicMsgOverlayView: PublicMsgOverlayView
    private lateinit var sendGiftOverlayView: SendGiftOverlayView
    private lateinit var moreOverlayView: MoreOverlayView
    private lateinit var userActionOverlayView: UserActionOverlayView

    /**
     * Created lazily and passed to the host settlement dialog only.
     */
    private val umShareAction: ShareAction by lazy { ShareAction(this@NewLiveRoomActivity) }

    /**
     * Started in onStart when roomId is not blank. It is stopped in onStop, in onDestroy and at
     * the start of every exit flow; none of the exit paths restart it.
     */
    private val roomImHeartbeat: RoomImHeartbeat by lazy {
        RoomImHeartbeat(roomId, "NewLiveRoomHeartbeat", RoomImHeartbeatReconnect(this))
    }

    /**
     * Lazy because binding is lateinit. It is first touched in onCreateNew after binding has been
     * assigned, and the order of the list is the order in which lifecycle calls reach these
     * modules.
     */
    private val alwaysVisibleModules: List<BaseModuleView<*, *, *>> by lazy {
        listOf(
            binding.liveCoreView,
            binding.topBar,
            binding.platformBroadcast,
            binding.topicNotice,
            binding.gift,
            binding.barrage,
            binding.bottomControl,
        )
    }

    /**
     * Builds a fresh list on each call: the always-visible modules followed by the overlay views.
     * Calling it before initOverlayModules has run throws UninitializedPropertyAccessException,
     * because the overlay fields are lateinit.
     */
    private fun allModules(): List<BaseModuleView<*, *, *>> =
        alwaysVisibleModules + listOf<BaseModuleView<*, *, *>>(
            audienceOverlayView,
            contributionRankOverlayView,
            hotRankOverlayView,
            privateMsgOverlayView,
            strangerMsgOverlayView,
            publicMsgOverlayView,
            sendGiftOverlayView,
            moreOverlayView,
            userActionOverlayView,
        )

    /**
     * Marks the session as no longer live, so that handleCloseRoomRequest and
     * handleOpenGameRequest stop offering the end-live path. It then lets the core view react to
     * the end.
     */
    private fun applyLiveRoomEndedState() {
        roomEventBus.patchRoomSession { it.copy(roomOnLive = false) }
        binding.liveCoreView.notifyLiveRoomEnded()
    }

    /**
     * A blank userId is ignored. The target user is bound before any present call, so the sheet
     * never shows a stale user. If the gift sheet is already the visible sheet, it is only
     * refreshed through onSheetPresented and not presented again.
     */
    private fun bindAndShowSendGiftOverlay(
        userId: String,
        name: String,
        avatar: String,
    ) {
        if (userId.isBlank()) return
        exitCleanModeBeforeOverlay()
        dismissChatSheetIfShowing()
        sendGiftOverlayView.bindTargetUser(userId, name, avatar, true)
        // 送礼层已在展示时只刷新，不再重复弹出
        if (overlayOpenKind == NewcoreOverlayKind.SendGift && overlayShell.isShowing()) {
            sendGiftOverlayView.onSheetPresented()
            return
        }
        overlayOpenKind = NewcoreOverlayKind.SendGift
        overlayShell.presentSheet(sendGiftOverlayView, 0, false, -2)
        sendGiftOverlayView.onSheetPresented()
    }

    /**
     * The binding root is the clean-mode gesture layout, so this is only a typed shortcut.
     */
    private fun cleanGestureLayout(): LiveRoomCleanGestureLayout = binding.root

    /**
     * Acts only when the public chat sheet is both the current kind and showing. It closes without
     * animation. isPublicMsgClosing is reset in onDismissed, so the next close after a real
     * dismiss works again.
     */
    private fun closePublicMsg(reason: String) {
        if (overlayOpenKind != NewcoreOverlayKind.PublicMsg) return
        if (!overlayShell.isShowing()) return
        // 防止重复关闭
        if (isPublicMsgClosing) return
        isPublicMsgClosing = true
        "closePublicMsg reason=$reason"
        overlayShell.dismissImmediate()
    }

    /**
     * Order matters. closingRoom is set first so a second tap is ignored, the heartbeat is stopped
     * and the sheet dismissed, and then the leave request runs on IO. On success, room messages
     * are stopped and the activity finishes. On failure only the flag is reset and a tip is shown;
     * the heartbeat stays stopped.
     */
    private fun closeRoomWithApi() {
        if (closingRoom) return
        closingRoom = true
        roomImHeartbeat.stop()
        overlayShell.dismissAnimated()
        uiScope.launch {
            ImLog.debug(LogStep.LIVE, "leaveRoom start roomId=${roomId}")
            val result = withContext(Dispatchers.IO) { TopBarRepository().leaveRoom(roomId) }
            result.onSuccess {
                ImLog.debug(LogStep.LIVE, "leaveRoom success roomId=${roomId}")
                binding.liveCoreView.stopRoomMessage()
                finish()
            }.onFailure { error ->
                closingRoom = false
                ImLog.warn(LogStep.LIVE, "leaveRoom failed roomId=${roomId} err=${error.message}")
                showFailTip(error.message ?: getString(R.string.newcore_leave_room_for_game_failed))
            }
        }
    }

    /**
     * Called before another sheet opens, so the chat sheet and its input are closed immediately
     * instead of animating under the new sheet.
     */
    private fun dismissChatSheetIfShowing() {
        if (overlayOpenKind == NewcoreOverlayKind.PublicMsg && overlayShell.isShowing()) {
            overlayShell.dismissImmediate()
        }
    }

    /**
     * Local echo of a gift this user has just sent. onRoomImEvent drops gift IM whose sender is
     * the current user, so this path is how the sender sees their own gift. The entity is
     * converted to a generic room message through a Gson round trip, handled locally with its
     * original data, and then sent to the room group.
     */
    private fun dispatchGiftImMessage(entity: HnRoomImGiftMsgEntity) {
        val giftId = entity.data?.gift_id.orEmpty()
        val senderId = entity.data?.fuser?.user_id.orEmpty()
        "dispatchGiftIm type=${entity.type} giftId=$giftId senderId=$senderId roomId=${roomId}"
        // entity.data is passed as payloadBean, so handleGiftRoute uses the original gift data
        // instead of converting the generic data back.
        handleLiveImEvent(gson.fromJson(gson.toJson(entity), HnRoomImMsgEntity::class.java), entity.data)
        sendRoomGroupMessage(entity)
    }

    /**
     * The fetch runs on IO. A failure is logged and dropped. A null result means nothing to send,
     * per the log text. A returned push goes through matchImMessageFromSend, so it is shown
     * locally and also sent to the group. joinPushDispatched was already set by the caller and
     * stays true, so no later retry happens.
     */
    private suspend fun dispatchJoinRoomPush() {
        ImLog.debug(LogStep.LIVE, "sendJoinPush start roomId=${roomId} inviteUserId=${inviteUserId}")
        val push = withContext(Dispatchers.IO) {
            RoomEnterRepository().fetchJoinPush(roomId, inviteUserId)
        }.getOrElse { error ->
            ImLog.warn(LogStep.LIVE, "sendJoinPush failed roomId=${roomId} err=${error.message}")
            return
        }
        if (push == null) {
            ImLog.debug(LogStep.LIVE, "sendJoinPush skip: send_flg!=Y or empty payload")
            return
        }
        ImLog.debug(LogStep.LIVE, "sendJoinPush dispatch type=${push.type}")
        matchImMessageFromSend(push)
    }

    /**
     * Back priority is, in order: close the chat sheet at once when its input overlay is active;
     * otherwise dismiss any showing sheet with animation; otherwise leave clean mode; otherwise
     * ask to close the room. For example, back with the More sheet open only dismisses More.
     */
    private fun dispatchLiveRoomBack() {
        if (
            overlayOpenKind == NewcoreOverlayKind.PublicMsg &&
            overlayShell.isShowing() &&
            activeInputOverlayState != DomainEvent.InputOverlayState.None
        ) {
            manualCloseRequested = true
            closePublicMsg("systemBack")
            return
        }
        when {
            overlayShell.isShowing() -> overlayShell.dismissAnimated()
            cleanGestureLayout().isCleanModeEnabled -> cleanGestureLayout().exitCleanMode()
            else -> handleCloseRoomRequest()
        }
    }

    /**
     * Restores the normal layer before a sheet opens. It passes false, unlike the no-argument
     * exitCleanMode used by back and the restore button.
     */
    private fun exitCleanModeBeforeOverlay() {
        cleanGestureLayout().exitCleanMode(false)
    }

    /**
     * Room messages are stopped before the leave request, so they remain stopped even if the
     * request fails. The game opens and the activity finishes only when it is not already
     * finishing. Callers must already have set closingRoom; the failure branch resets it. Used by
     * both the plain leave-for-game flow and host end live.
     */
    private suspend fun finalizeLeaveRoomAndOpenGame(gameUrl: String) {
        binding.liveCoreView.stopRoomMessage()
        val leaveResult = withContext(Dispatchers.IO) {
            TopBarRepository().leaveRoom(roomId)
        }
        leaveResult.onSuccess {
            ImLog.debug(LogStep.LIVE, "leaveRoom for game success roomId=${roomId}")
            if (!isFinishing) {
                GameWebLauncher.open(this@NewLiveRoomActivity, gameUrl)
                finish()
            }
        }.onFailure { error ->
            closingRoom = false
            ImLog.warn(LogStep.LIVE, "leaveRoom for game failed roomId=${roomId} err=${error.message}")
            showFailTip(error.message ?: getString(R.string.newcore_leave_room_for_game_failed))
        }
    }

    /**
     * Muted users get a tip and nothing opens. When the chat sheet is showing, the button closes
     * it. Otherwise the kind and input state are set before presentSheet, and the input is
     * prepared and cleared before presenting, so onDismissed and the gesture provider see
     * consistent state.
     */
    private fun handleChatButtonClick() {
        exitCleanModeBeforeOverlay()
        if (isShutUp) {
            showFailTip(ViewUtils.getStringById(R.string.you_have_notcan_send_chat))
            return
        }
        if (overlayOpenKind == NewcoreOverlayKind.PublicMsg && overlayShell.isShowing()) {
            manualCloseRequested = true
            closePublicMsg("chatButtonToggle")
        } else {
            closePublicMsg("beforeOpenPublicMsg")
            overlayOpenKind = NewcoreOverlayKind.PublicMsg
            activeInputOverlayState = DomainEvent.InputOverlayState.None
            publicMsgOverlayView.prepareForSheetShow()
            publicMsgOverlayView.clearInput()
            overlayShell.presentSheet(publicMsgOverlayView, 0, false, -1, false, false)
            publicMsgOverlayView.onSheetPresented()
        }
    }

    /**
     * Ignored while any exit is running or the settlement dialog is showing. A host whose session
     * is still live gets the end-live confirmation. Everyone else, including a host after the
     * session has been marked ended, gets the plain exit confirmation.
     */
    private fun handleCloseRoomRequest() {
        if (closingRoom || endLiveSettlementShowing) return
        val session = roomSession()
        if (session?.meIsHost == true && session.roomOnLive) {
            showEndLiveConfirmDialog()
        } else {
            showExitRoomConfirmDialog()
        }
    }

    /**
     * The three plain gift types publish one GiftReceived each. send_treasure_user fans out one
     * GiftReceived per gift_list item and ignores giftData. In that path sender id, nickname and
     * avatar prefer fuser, while sex, levels and badges prefer the data fields. The count falls
     * back to 1 when gift_number is missing or not an integer: "3" gives 3, "x" gives 1.
     */
    private fun handleGiftRoute(
        entity: HnRoomImMsgEntity,
        giftData: HnRoomImGiftMsgEntity.DataBean? = null,
    ) {
        when (entity.type.orEmpty()) {
            "send_gift",
            "break_egg_gift",
            "break_special_egg_gift",
            -> publishGiftReceived(entity, entity.type.orEmpty(), giftData)
            "send_treasure_user" -> {
                val data = entity.data
                val fuser = data?.fuser
                data?.gift_list.orEmpty().forEach { giftItem ->
                    roomEventBus.publish(
                        DomainEvent.GiftReceived(
                            giftId = giftItem.gift_id.orEmpty(),
                            giftName = giftItem.gift_name.orEmpty(),
                            giftLogo = giftItem.gift_logo.orEmpty(),
                            senderUserId = fuser?.user_id ?: data?.user_id.orEmpty(),
                            senderNickname = fuser?.user_nickname ?: data?.user_nickname.orEmpty(),
                            senderAvatar = fuser?.user_avatar ?: data?.user_avatar.orEmpty(),
                            senderSex = data?.user_gender ?: fuser?.user_gender.orEmpty(),
                            senderRichLevel = data?.user_rich_level ?: fuser?.user_rich_level.orEmpty(),
                            senderCharmLevel = data?.user_charm_level ?: fuser?.user_charm_level.orEmpty(),
                            senderNobilitySource = data?.user_nobility_source ?: fuser?.user_nobility_source.orEmpty(),
                            senderTitleSource = data?.user_title_source ?: fuser?.user_title_source.orEmpty(),
                            senderType = data?.user_role_flg.orEmpty(),
                            senderShowNew = fuser?.userShowNew == true,
                            senderGuardType = data?.guard_category ?: fuser?.guardType.orEmpty(),
                            senderUserNumber = fuser?.user_number.orEmpty(),
                            senderAgentCategory = data?.user_agent_category ?: fuser?.user_agent_category.orEmpty(),
                            senderIsLastMonthSuperUser = fuser?.is_last_month_super_user.orEmpty(),
                            receiverUserId = data?.to_user_id.orEmpty(),
                            receiverNickname = data?.to_user_nickname.orEmpty(),
                            sendGiftText = data?.send_gift_text.orEmpty(),
                            count = giftItem.gift_number?.toIntOrNull() ?: 1,
                            msgType = "send_treasure_user",
                            weekRankTopAvatar = data?.week_rank_top_avatar,
                            giftSource = giftItem.gift_source.orEmpty(),
                            giftMp4Source = giftItem.gift_mp4_source.orEmpty(),
                            specialGiftJsonUrl = giftItem.special_gift_json_url.orEmpty(),
                            singleDuration = giftItem.single_duration,
                        ),
                    )
                }
            }
            "send_super_gift" -> publishSuperGiftPublicMessages(entity)
            else -> Unit
        }
    }

    /**
     * 单条 IM 事件入口。
     * 按消息类型映射为标准事件并发布到 roomEventBus；
     * 涉及本人的座位、麦克风与踢出/离开在此直接处理。
     */
    private fun handleLiveImEvent(entity: HnRoomImMsgEntity?, payloadBean: HnRoomImGiftMsgEntity.DataBean? = null) {
        // Entities with a null type are dropped. Branches that concern the current user's own
        // seat, mic, kick or leave compare against HnUserControl's current user id. A blank
        // current id never matches, so those branches then do nothing for the user.
        if (entity == null) return
        val type = entity.type ?: return
        when (type) {
            "cancel_prohibit_talk" -> {
                isShutUp = false
                roomEventBus.publish(DomainEvent.LiveChatShutUpChanged(false))
            }
            "prohibit_talk" -> {
                isShutUp = true
                roomEventBus.publish(DomainEvent.LiveChatShutUpChanged(true))
            }
            // 重开麦：仅处理本人
            "room_seat_voice_flg" -> {
                // Any value other than "N", including a missing flag, counts as the mic being
                // open.
                val userId = entity.data?.user_id ?: ""
                val mineUserId = HnUserControl.getInstance().userId ?: ""
                if (!mineUserId.isBlank() && mineUserId == userId) {
                    mineMicServerOpen = entity.data?.room_seat_voice_flg != "N"
                    roomEventBus.publish(DomainEvent.MineMicStateChanged(true, mineMicServerOpen))
                }
            }
            // 房间生命周期：开播请求
            "start_live" -> {
                roomEventBus.publish(DomainEvent.RequestStartLive)
            }
            "update_notice" -> {
                val noticeTitle = entity.data?.room_notice_title ?: ""
                val noticeWord = normalizedLiveRoomNoticeWord(entity.data?.room_notice_word ?: "")
                roomEventBus.publish(DomainEvent.RoomNoticeUpdated(noticeTitle, noticeWord))
            }
            // 坐上座位：仅处理本人
            "add_room_seat" -> {
                val userId = entity.data?.user_id ?: ""
                val mineUserId = HnUserControl.getInstance().userId ?: ""
                if (!mineUserId.isBlank() && mineUserId == userId) {
                    // A missing or non-numeric seat number becomes -1, which updateMineSeat treats
                    // as not on a seat.
                    updateMineSeat(entity.data?.seat_number?.toIntOrNull() ?: -1)
                    mineMicServerOpen = entity.data?.room_seat_voice_flg != "N"
                    roomEventBus.publish(DomainEvent.MineMicStateChanged(true, mineMicServerOpen))
                }
            }
            "kick" -> {
                // When the current user is kicked, the server message is shown if it is not blank.
                // The activity finishes unless an exit flow is already running and will finish it.
                // The early return means no UserLeft event is published for the user. Kicks of
                // other users are published as UserLeft with the online count.
                val userId = entity.data?.user_id ?: ""
                if (HnUserControl.getInstance().isCurrentUser(userId)) {
                    entity.msg?.takeIf { it.isNotBlank() }?.let { showFailTip(it) }
                    if (!closingRoom) {
                        finish()
                    }
                    return
                }
                roomEventBus.publish(DomainEvent.UserLeft(userId, entity.data?.room_online_count))
            }
            "leave" -> {
                // The leaving user's id is the first non-null of fuser.user_id, data.user_id and
                // action_user_id. The current user leaving finishes the activity unless an exit
                // flow is already running, just like a kick.
                val userId = entity.data?.fuser?.user_id
                    ?: entity.data?.user_id
                    ?: entity.data?.action_user_id
                    ?: ""
                val onlineCount = entity.data?.room_online_count
                ImLog.info(LogStep.LIVE, "Leave_Room userId=$userId onlineCount=$onlineCount closing=$closingRoom")
                if (HnUserControl.getInstance().isCurrentUser(userId)) {
                    if (!closingRoom) {
                        finish()
                    }
                    return
                }
                ImLog.info(LogStep.LIVE, "UserLeft publish userId=$userId onlineCount=$onlineCount")
                roomEventBus.publish(DomainEvent.UserLeft(userId, onlineCount))
            }
            // 换座：本人为被换座者或操作者时更新本人座位
            "change_room_seat" -> {
                // A blank current user id returns from the whole handler. The seat is updated when
                // the current user is either the moved user or the operator. A non-numeric new
                // seat gives -1.
                val mineUserId = HnUserControl.getInstance().userId ?: ""
                if (mineUserId.isBlank()) return
                val userId = entity.data?.user_id ?: ""
                val actionUserId = entity.data?.action_user_id ?: ""
                if (mineUserId == userId || mineUserId == actionUserId) {
                    updateMineSeat(entity.data?.new_seat_number?.toIntOrNull() ?: -1)
                }
            }
            "all_platform_broadcast" -> {
                // The IM entity is turned back into JSON so PlatformBroadcastRepository can parse
                // it the same way as the raw EventBus payload in onRoomImEvent.
                publishPlatformBroadcastFromPayload(gson.toJson(entity))
            }
            // 下座位：仅处理本人
            "leave_room_seat" -> {
                val userId = entity.data?.user_id ?: ""
                val mineUserId = HnUserControl.getInstance().userId ?: ""
                if (!mineUserId.isBlank() && mineUserId == userId) {
                    updateMineSeat(-1)
                }
            }
            "follow_anchor" -> {
                // The follower is named by the first non-null of nickname, fuser nickname and user
                // id. A blank result publishes no message.
                val identity = entity.data?.user_nickname
                    ?: entity.data?.fuser?.user_nickname
                    ?: entity.data?.user_id
                    ?: ""
                if (!identity.isBlank()) {
                    roomEventBus.publish(
                        DomainEvent.SystemMessage(getString(R.string.user_live_room_follow_host, identity))
                    )
                }
            }
            "room_clear_public" -> {
                // Only clears for this room. A blank or different room_id is ignored.
                val clearedRoomId = entity.data?.room_id ?: ""
                if (!clearedRoomId.isBlank() && clearedRoomId == roomId) {
                    roomEventBus.publish(DomainEvent.PublicChatResetAfterClear)
                }
            }
            "join", "first_enter_room_notify" -> {
                // Profile fields prefer data and fall back to fuser. allNoticeFlag is only carried
                // when the style is AllNoticeBroadcast, and is empty for every other style.
                val userId = entity.data?.user_id ?: entity.data?.fuser?.user_id ?: ""
                val nickname = entity.data?.user_nickname ?: entity.data?.fuser?.user_nickname ?: ""
                val publicChatStyle = resolveEnterPublicChatStyle(entity.data)
                roomEventBus.publish(
                    DomainEvent.UserJoined(
                        userId = userId,
                        userNickname = nickname,
                        userSex = entity.data?.user_gender ?: entity.data?.fuser?.user_gender ?: "",
                        userRichLevel = entity.data?.user_rich_level ?: entity.data?.fuser?.user_rich_level ?: "",
                        userCharmLevel = entity.data?.user_charm_level ?: entity.data?.fuser?.user_charm_level ?: "",
                        userNobilitySource = entity.data?.user_nobility_source ?: entity.data?.fuser?.user_nobility_source ?: "",
                        userShowNew = entity.data?.fuser?.userShowNew ?: false,
                        userAgentCategory = entity.data?.user_agent_category ?: entity.data?.fuser?.user_agent_category ?: "",
                        enterRoomDayNumber = entity.data?.enter_room_day_number ?: 0,
                        roomOnlineCount = entity.data?.room_online_count,
                        enterPublicChatStyle = publicChatStyle,
                        inviteUserNickname = entity.data?.invite_user_nickname ?: "",
                        inviteUserGender = entity.data?.invite_user_gender ?: "",
                        allNoticeFlag = if (publicChatStyle == DomainEvent.EnterPublicChatStyle.AllNoticeBroadcast)
                            entity.data?.is_all_notice ?: "" else ""
                    )
                )
                // This writes the guard flag into fuser.guardType, changing the entity itself,
                // before the banner event carries fuser to its consumers. A missing flag writes an
                // empty string.
                val enterNobilityId = entity.data?.user_radio_guard_top_flg ?: ""
                // 进房横幅资格：贵族（有守护flag）/富豪级别达阈值 / 携带坐骑。三者任一命中即展示。
                val fuser = entity.data?.fuser
                if (fuser != null) {
                    fuser.guardType = enterNobilityId
                    // A missing or non-numeric threshold is 0. A missing rich level is also 0, and
                    // 0 <= 0, so without a threshold every user with fuser gets a banner. With
                    // threshold "10" and rich "8", no guard flag and no mount, the banner is
                    // skipped; with rich "12" it is shown.
                    val threshold = roomSession()?.enterRoomScrollRichLevel?.toIntOrNull() ?: 0
                    val richLevel = fuser.user_rich_level?.toIntOrNull() ?: 0
                    val hasRichLevel = threshold <= richLevel
                    val hasNobility = enterNobilityId.isNotBlank()
                    val hasMount = !fuser.user_mount_source.isNullOrBlank()
                    if (hasRichLevel || hasNobility || hasMount) {
                        // 日志文本只构造，不输出
                        "EnterRoomBanner publish userId=${fuser.user_id} nick=${fuser.user_nickname} threshold=$threshold rich=$richLevel byRich=$hasRichLevel byGuard=$hasNobility byMount=$hasMount"
                        roomEventBus.publish(DomainEvent.EnterRoomBanner(fuser))
                    } else {
                        "EnterRoomBanner skip userId=${fuser.user_id} threshold=$threshold rich=$richLevel guard=$enterNobilityId"
                    }
                } else {
                    "EnterRoomBanner skip fuser=null enterUserId=$userId"
                }
                // 坐骑入场：IM 自带 user_mount_source + user_mount_name
                val mountSource = fuser?.user_mount_source ?: ""
                // The mount animation is published independently of the banner decision. When
                // fuser is null the source is empty and nothing is published.
                if (mountSource.isNotBlank()) {
                    val mountName = fuser?.user_mount_name ?: ""
                    roomEventBus.publish(
                        DomainEvent.EnterMountAnim(
                            userId = userId,
                            nickname = nickname,
                            mountSource = mountSource,
                            mountName = mountName,
                        )
                    )
                }
            }
            // 公聊
            "send_room_chat", "send_room_chat_expression" -> {
                // Both plain and expression chat use one event, which differs only by
                // isExpression. Content prefers a non-blank data.content, then msg. Blank content
                // drops the message entirely, so no bubble is resolved and nothing is published.
                val isExpressionMessage = type == "send_room_chat_expression"
                val nickname = entity.data?.user_nickname
                    ?: entity.data?.fuser?.user_nickname
                    ?: ""
                val content = (entity.data?.content?.takeIf { it.isNotBlank() } ?: entity.msg ?: "")
                if (content.isNotBlank()) {
                    // 解析公聊气泡
                    val fuser = entity.data?.fuser
                    // The bubble is resolved from the data user id, falling back to fuser.user_id,
                    // together with fuser, before the event is built.
                    val bubbleBean = PublicChatBubbleUtil.resolve(
                        userId = entity.data?.user_id ?: fuser?.user_id ?: "",
                        fuser = fuser,
                    )
                    roomEventBus.publish(
                        DomainEvent.PublicMessage(
                            userId = entity.data?.user_id
                                ?: entity.data?.fuser?.user_id
                                ?: "",
                            userNickname = nickname,
                            userAvatar = entity.data?.user_avatar
                                ?: entity.data?.fuser?.user_avatar
                                ?: "",
                            content = content,
                            colorWord = entity.data?.color_word
                                ?: "",
                            wordColor = entity.data?.word_color
                                ?: "",
                            userSex = entity.data?.user_gender
                                ?: entity.data?.fuser?.user_gender
                                ?: "",
                            userRichLevel = entity.data?.user_rich_level
                                ?: entity.data?.fuser?.user_rich_level
                                ?: "",
                            userCharmLevel = entity.data?.user_charm_level
                                ?: entity.data?.fuser?.user_charm_level
                                ?: "",
                            userNobilitySource = entity.data?.user_nobility_source
                                ?: entity.data?.fuser?.user_nobility_source
                                ?: "",
                            userTitleSource = entity.data?.user_title_source
                                ?: entity.data?.fuser?.user_title_source
                                ?: "",
                            userType = entity.data?.user_role_flg ?: "",
                            userShowNew = entity.data?.fuser?.userShowNew ?: false,
                            guardType = entity.data?.guard_category
                                ?: entity.data?.fuser?.guardType
                                ?: "",
                            userNumber = entity.data?.fuser?.user_number ?: "",
                            userAgentCategory = entity.data?.user_agent_category
                                ?: entity.data?.fuser?.user_agent_category
                                ?: "",
                            isLastMonthSuperUser = entity.data?.fuser?.is_last_month_super_user ?: "",
                            welviLioName = entity.data?.fuser?.fans_group_name ?: "",
                            welviLioUserLevel = entity.data?.fuser?.fans_group_user_level ?: "",
                            isExpression = isExpressionMessage,
                            userBubbleInfo = bubbleBean,
                        )
                    )
                }
            }
            // 礼物类消息
            "send_gift", "break_egg_gift", "send_super_gift",
            "break_special_egg_gift", "send_treasure_user" -> {
                // payloadBean is non-null only on the local-echo path and the gift path of
                // onRoomImEvent; elsewhere handleGiftRoute converts entity.data itself.
                handleGiftRoute(entity, payloadBean)
            }
            // 系统通知：依次取 msg / data.msg / data.room_notice_word / data.content
            "room_system_notify", "room_system" -> {
                // Uses the first non-null text. For example, with msg null and data.msg "Hi" the
                // system message is "Hi". A text that is null or blank publishes nothing.
                val systemText = entity.msg ?: entity.data?.msg ?: entity.data?.room_notice_word ?: entity.data?.content
                if (systemText != null && !systemText.isNullOrBlank()) {
                    roomEventBus.publish(DomainEvent.SystemMessage(systemText))
                }
            }
            else -> {
            }
        }
    }

    // Only audiences react to the host ending the live; hosts handle it elsewhere.
    private fun handleLiveRoomEndIm(data: Any?) {
        // The Hawk live flag is cleared for every receiver, hosts included, before the host check.
        // For audiences, the payload is parsed leniently and the session is marked ended. A system
        // message is always published. With recommend data the recommend dialog opens; otherwise
        // only a success tip shows and the user stays in the room.
        Hawk.put("is_on_live", false)
        if (roomSession()?.meIsHost == true) {
            return
        }
        if (endLiveSettlementShowing || closingRoom) {
            return
        }
        ImLog.debug(LogStep.LIVE, "handleLiveRoomEndIm audience roomId=${roomId}")
        val endCommand = data.parseEndLiveRecommendPayload()
        applyLiveRoomEndedState()
        val msg = endCommand?.msg?.takeUnless { it.isBlank() }
            ?: getString(R.string.newcore_host_end_live_audience_notice)
        roomEventBus.publish(DomainEvent.SystemMessage(msg))
        val dataean = endCommand?.data
        if (dataean != null) {
            showAudienceEndLiveRecommendDialog(dataean)
        } else {
            showSuccessTip(msg)
        }
    }

    /**
     * The return value tells the More sheet callback whether to dismiss the sheet. true closes it;
     * false leaves it open. roomMessage returns false when there is no session yet, and unknown
     * actions also return false after a tip.
     */
    private fun handleMoreAction(action: String): Boolean {
        when (action) {
            "income" -> {
                LiveRoomIncomeActivity.actionStart(this@NewLiveRoomActivity, roomId)
                return true
            }

            "roomVol" -> {
                HnRoomVolDialog.getInstance().show(supportFragmentManager)
                return true
            }

            "roomMessage" -> {
                val session = roomSession() ?: return false
                HnLiveRoomMessageActivity.luncher(
                    this@NewLiveRoomActivity,
                    roomId,
                    session.meIsHost,
                    session.roomBackgroundUrl,
                    session.roomBackgroundSource,
                )
                return true
            }

            "headWear" -> {
                HnMyDressUpActivity.startDressUp(this@NewLiveRoomActivity, true)
                return true
            }

            "clearPublic" -> {
                // Builds a room_clear_public IM for this room and sends it without a callback. The
                // public chat is reset locally at once, without waiting for the IM to come back.
                val imMsgEntity = HnRoomImMsgEntity()
                imMsgEntity.setType("room_clear_public")
                val dataBean = HnRoomImMsgEntity.DataBean()
                dataBean.setRoom_id(roomId)
                imMsgEntity.setData(dataBean)
                ImMessageSender.sendJsonWithCallback(roomId, gson.toJson(imMsgEntity), null)
                roomEventBus.publish(DomainEvent.PublicChatResetAfterClear)
                return true
            }

            "roomMicEmoji" -> {
                HnRoomMicEmojiDialog.newInstance(roomId).show(supportFragmentManager, "micEmoji")
                return true
            }

            "switchCamera" -> {
                roomEventBus.publish(DomainEvent.RequestSwitchCamera)
                return true
            }

            "roomCloseAnim" -> {
                // Applies whatever ROOM_ANIM_OPEN currently holds, default true, to the gift layer
                // visibility. It then publishes and announces the same value.
                val enabled = SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)
                binding.gift.visibility = if (enabled) View.VISIBLE else View.GONE
                roomEventBus.publish(DomainEvent.RoomAnimSwitchChanged(enabled))
                showSuccessTip(
                    ViewUtils.getString(
                        if (enabled) R.string.newcore_more_room_effects_enabled
                        else R.string.newcore_more_room_effects_disabled,
                    ),
                )
                return true
            }

            else -> {
                // Unknown actions are posted as an EventBusBean with type 0 and the action text,
                // and a pending-feature tip is shown.
                EventBus.getDefault().post(EventBusBean(0, action, null))
                showFailTip(getString(R.string.newcore_more_feature_pending, action))
                return false
            }
        }
    }

    /**
     * The URL is trimmed and an empty result is ignored. Requests are also ignored while exiting
     * or during settlement. A host with a live session must end the live first, with game-specific
     * text; everyone else confirms leaving the room for the game.
     */
    private fun handleOpenGameRequest(gameUrlAfter: String) {
        val gameUrl = gameUrlAfter.trim()
        if (gameUrl.isEmpty()) {
            return
        }
        if (closingRoom || endLiveSettlementShowing) {
            return
        }
        val session = roomSession()
        if (session?.meIsHost == true && session.roomOnLive) {
            showEndLiveConfirmDialog(gameUrl)
            return
        }
        showLeaveRoomForGameConfirmDialog(gameUrl)
    }

    /**
     * Only the first available source is used, in this order: msg_push_data with data as one gift,
     * then push_data_user entries as send_treasure_user, then push_data entries as send_gift. In
     * both lists the entries are dispatched in order until a null entry ends the method.
     */
    private fun handleSendGiftSuccess(data: HnSendGiftModel) {
        val payload = data.getD() ?: return
        val msgPushData = payload.getMsg_push_data()
        if (msgPushData != null && msgPushData.getData() != null) {
            dispatchGiftImMessage(msgPushData)
            return
        }
        val pushDataUser = payload.getPush_data_user()
        if (pushDataUser != null && pushDataUser.isNotEmpty()) {
            for (dataBean in pushDataUser) {
                if (dataBean == null) {
                    return
                }
                dispatchGiftImMessage(HnRoomImGiftMsgEntity("send_treasure_user", dataBean))
            }
            return
        }
        val pushData = payload.getPush_data()
        if (pushData != null && pushData.isNotEmpty()) {
            for (dataBean in pushData) {
                if (dataBean == null) {
                    return
                }
                dispatchGiftImMessage(HnRoomImGiftMsgEntity("send_gift", dataBean))
            }
        }
    }

    /**
     * Each view gets onHostCreate with the shared runtime and scope before its callbacks are
     * wired. Close callbacks go through overlayShell so that onDismissed bookkeeping always runs.
     * The public chat closes through closePublicMsg instead. Must run after moduleRuntime and
     * overlayShell exist, because both are captured here.
     */
    private fun initOverlayModules() {
        audienceOverlayView = AudienceOverlayView(this).also { it.onHostCreate(moduleRuntime, uiScope) }
        contributionRankOverlayView = ContributionRankOverlayView(this).also { it.onHostCreate(moduleRuntime, uiScope) }
        hotRankOverlayView = HotRankOverlayView(this).also { it.onHostCreate(moduleRuntime, uiScope) }
        privateMsgOverlayView = PrivateMsgOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.onCloseSheet = { overlayShell.dismissAnimated() }
        }
        strangerMsgOverlayView = StrangerMsgOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.onCloseSheet = { overlayShell.dismissAnimated() }
        }
        publicMsgOverlayView = PublicMsgOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.onCloseSheet = {
                manualCloseRequested = true
                closePublicMsg("viewManualClose")
            }
            // Messages the chat view sends come back through matchImMessageFromSend, so they show
            // locally and then go to the room group.
            view.onRoomImFromSend = { data -> matchImMessageFromSend(data) }
        }
        sendGiftOverlayView = SendGiftOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.onCloseSheet = { overlayShell.dismissAnimated() }
            view.onCloseSheetImmediate = { overlayShell.dismissImmediate() }
            view.onGiftSendSuccess = { data -> handleSendGiftSuccess(data) }
        }
        moreOverlayView = MoreOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.onRequestDismiss = { overlayShell.dismissAnimated() }
            view.onAction = { action ->
                if (handleMoreAction(action)) {
                    overlayShell.dismissAnimated()
                }
            }
        }
        userActionOverlayView = UserActionOverlayView(this).also { view ->
            view.onHostCreate(moduleRuntime, uiScope)
            view.onCloseSheet = { overlayShell.dismissAnimated() }
        }
    }

    /**
     * The callback is always enabled, so every back press goes to dispatchLiveRoomBack. The room
     * is only left through its confirmation dialogs.
     */
    private fun installBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dispatchLiveRoomBack()
            }
        })
    }

    /**
     * The engine reads roomId through a lambda and draws into notifyFrame. It publishes its own
     * events on the room bus, and super gifts it wants shown in this room come back through
     * publishSuperGiftInGiftRoom.
     */
    private fun installGlobalNotifyEngine() {
        giftAnimDispatcher.register(
            GlobalNotifyAnimationEngine(
                currentRoomIdProvider = { roomId },
                notifyContainer = binding.notifyFrame,
                publishDomain = { ev -> roomEventBus.publish(ev) },
                onPostInGiftRoom = { entity -> publishSuperGiftInGiftRoom(entity) },
            ),
        )
    }

    /**
     * Both the insets listener and every IME animation frame re-apply ADJUST_NOTHING and publish
     * the keyboard height, so modules can follow the keyboard frame by frame. The insets are
     * returned unchanged so child views still receive them. requestApplyInsets triggers a first
     * pass right away.
     */
    private fun installImeInsetsBridge() {
        val root = window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            publishImeInsets(insets)
            insets
        }
        ViewCompat.setWindowInsetsAnimationCallback(
            root,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE,
            ) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: List<WindowInsetsAnimationCompat>,
                ): WindowInsetsCompat {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    publishImeInsets(insets)
                    return insets
                }
            },
        )
        ViewCompat.requestApplyInsets(root)
    }

    /**
     * Runs when an audience member dismisses the recommend dialog without picking a room. The
     * flags are set, the heartbeat stopped and any sheet dismissed. Room messages are stopped on
     * main, the leave helper runs on IO, and the activity finishes unless it is already finishing.
     */
    private fun leaveRoomAfterEndLiveRecommendDismiss() {
        if (closingRoom || isFinishing) return
        closingRoom = true
        audienceEndLiveRecommendShowing = false
        roomImHeartbeat.stop()
        overlayShell.dismissAnimated()

        uiScope.launch {
            binding.liveCoreView.stopRoomMessage()
            withContext(Dispatchers.IO) {
                leaveRoomAfterEndLiveRecommendDismiss11(this@NewLiveRoomActivity)
            }
            if (!isFinishing) finish()
        }
    }

    /**
     * Ignored while another exit, the settlement dialog or the recommend dialog is active. A blank
     * reason falls back to a default text. The tip dismisses itself after 1200 ms, inside the 1300
     * ms delay before messages stop and the leave helper runs on IO.
     */
    private fun leaveRoomAfterImConnectGiveUp(reason: String) {
        if (closingRoom || endLiveSettlementShowing || audienceEndLiveRecommendShowing) return
        closingRoom = true
        roomImHeartbeat.stop()
        overlayShell.dismissAnimated()

        val tip = reason.ifBlank { getString(R.string.newcore_im_connect_give_up) }
        showFailTip(tip)

        uiScope.launch {
            delay(1300L)
            binding.liveCoreView.stopRoomMessage()
            withContext(Dispatchers.IO) {
                leaveRoomAfterImConnectGiveUp11(this@NewLiveRoomActivity)
            }
            if (!isFinishing) finish()
        }
    }

    /**
     * 直播结束结算关闭后：停消息、在 IO 线程离房，然后 finish。
     */
    private fun leaveRoomAfterSettlement() {
        // Does not check closingRoom, because performEndLive already set it. The settlement flag
        // is cleared first so later close requests are no longer blocked by it.
        if (isFinishing) return
        endLiveSettlementShowing = false

        uiScope.launch {
            binding.liveCoreView.stopRoomMessage()
            withContext(Dispatchers.IO) {
                leaveRoomAfterSettlement11(this@NewLiveRoomActivity)
            }
            if (!isFinishing) finish()
        }
    }

    /**
     * 关闭 overlay、停心跳后，交给 [finalizeLeaveRoomAndOpenGame] 离房并打开游戏。
     */
    private fun leaveRoomAndOpenGame(gameUrl: String) {
        // Clears the gift animation queue, in addition to the usual stop-and-dismiss steps, before
        // the suspend leave-and-open runs in uiScope.
        if (closingRoom) return
        if (gameUrl.isBlank()) return
        closingRoom = true
        roomImHeartbeat.stop()
        overlayShell.dismissAnimated()
        // 丢弃动画队列中剩余的条目。
        giftAnimQueue.clear()

        uiScope.launch {
            finalizeLeaveRoomAndOpenGame(gameUrl)
        }
    }

    /**
     * Starts when the user picks a recommended room. A blank target room id is ignored. On a
     * successful leave, HnRoomEnterActivity is launched for the target room and this activity
     * finishes. On failure closingRoom is reset and a tip is shown; the recommend dialog flag
     * stays cleared.
     */
    private fun leaveRoomThenEnterRecommend(
        targetRoomId: String,
        targetUserId: String?
    ) {
        if (closingRoom || isFinishing || targetRoomId.isBlank()) {
            return
        }
        closingRoom = true
        audienceEndLiveRecommendShowing = false
        roomImHeartbeat.stop()
        overlayShell.dismissAnimated()
        uiScope.launch {
            binding.liveCoreView.stopRoomMessage()
            val leaveResult = withContext(Dispatchers.IO) {
                leaveRoomThenEnterRecommend1LeaveResult1(this@NewLiveRoomActivity)
            }
            val leaveError = leaveResult.exceptionOrNull()
            if (leaveError == null) {
                if (!isFinishing) {
                    HnRoomEnterActivity.luncher(this@NewLiveRoomActivity, targetRoomId, false, "", targetUserId ?: "")
                    finish()
                }
            } else {
                closingRoom = false
                showFailTip(leaveError.message ?: getString(R.string.newcore_leave_room_for_game_failed))
            }
        }
    }

    /**
     * Both flags are only ever set to true here; imGroupJoined is cleared on ImGroupLeft. For
     * example, the coordinator signals first, so pending is true but the group is not joined and
     * the call waits. A later ImGroupJoined for this room then dispatches.
     */
    private fun markJoinPushReady(
        needJoinPush: Boolean = false,
        groupJoined: Boolean = false
    ) {
        if (needJoinPush) {
            joinPushPending = true
        }
        if (groupJoined) {
            imGroupJoined = true
        }
        tryDispatchJoinRoomPush()
    }

    /**
     * Local echo for messages this user originates, such as public chat and the join push. Null
     * data drops the message, and so does a null result from enrichOutgoingIm. Otherwise the
     * message is handled locally before being sent, so the sender sees it without waiting for the
     * server.
     */
    private fun matchImMessageFromSend(sendIm: HnRoomImMsgEntity) {
        if (sendIm.data == null) return
        val localPublicChat = PublicChatBubbleUtil.enrichOutgoingIm(sendIm) ?: return
        handleLiveImEvent(localPublicChat)
        sendRoomGroupMessage(localPublicChat)
    }

    /**
     * UserAction gets no presented callback here. Its content is set by openForUser before
     * toggleOverlay runs.
     */
    private fun notifyOverlayPresented(overlayKind: NewcoreOverlayKind) {
        when (overlayKind) {
            NewcoreOverlayKind.Audience -> audienceOverlayView.onSheetPresented()
            NewcoreOverlayKind.PublicMsg -> publicMsgOverlayView.onSheetPresented()
            NewcoreOverlayKind.PrivateMsg -> privateMsgOverlayView.onSheetPresented()
            NewcoreOverlayKind.StrangerMsg -> strangerMsgOverlayView.onSheetPresented()
            NewcoreOverlayKind.ContributionRank -> contributionRankOverlayView.onSheetPresented()
            NewcoreOverlayKind.HotRank -> hotRankOverlayView.onSheetPresented()
            NewcoreOverlayKind.SendGift -> sendGiftOverlayView.onSheetPresented()
            NewcoreOverlayKind.More -> moreOverlayView.onSheetPresented()
            NewcoreOverlayKind.UserAction -> Unit
        }
    }

    /**
     * Runs on the main thread, because it is collected in uiScope. Both rank toggle events open
     * the contribution rank sheet. All user-action results are shown with the fail-tip style. The
     * IM group joined and left events are ignored unless their room id equals this room.
     */
    internal fun onDomainEvent(event: DomainEvent) {
        when (event) {
            DomainEvent.RequestToggleContributionRankSheet, DomainEvent.RequestToggleRankSheet -> toggleOverlay(NewcoreOverlayKind.ContributionRank)
            DomainEvent.RequestToggleHotRankSheet -> toggleOverlay(NewcoreOverlayKind.HotRank)
            DomainEvent.RequestToggleAudienceListSheet -> toggleOverlay(NewcoreOverlayKind.Audience)
            DomainEvent.RequestTogglePrivateMsgSheet -> toggleOverlay(NewcoreOverlayKind.PrivateMsg)
            is DomainEvent.RequestOpenStrangerMsgSheet -> openStrangerMsgOverlay(event.bootstrapRows)
            DomainEvent.RequestTogglePublicMsgSheet -> toggleOverlay(NewcoreOverlayKind.PublicMsg)
            DomainEvent.RequestToggleSendGiftSheet -> toggleOverlay(NewcoreOverlayKind.SendGift)
            is DomainEvent.RequestOpenSendGiftOverlay -> bindAndShowSendGiftOverlay(
                userId = event.userId,
                name = event.userName,
                avatar = event.userAvatar
            )
            DomainEvent.RequestToggleMoreSheet -> toggleOverlay(NewcoreOverlayKind.More)
            DomainEvent.RequestCloseRoom -> handleCloseRoomRequest()
            is DomainEvent.RequestOpenGame -> handleOpenGameRequest(event.url)
            is DomainEvent.RequestOpenUserProfileSheet -> openLiveUserProfile(event.userId)
            is DomainEvent.RequestOpenUserActionSheet -> {
                userActionOverlayView.openForUser(event.userId)
                toggleOverlay(NewcoreOverlayKind.UserAction)
            }
            is DomainEvent.UserActionApplied -> {
                when (event.action) {
                    "shutUp" -> showFailTip(getString(if (event.enabled) R.string.newcore_user_action_muted else R.string.newcore_user_action_unmuted))
                    "kickOut" -> showFailTip(getString(R.string.newcore_user_action_kicked_out))
                    "admin" -> showFailTip(getString(if (event.enabled) R.string.set_room_admin_success else R.string.newcore_user_action_remove_admin_success))
                    "black" -> showFailTip(getString(if (event.enabled) R.string.set_room_black_success else R.string.newcore_user_action_unblock_success))
                }
            }
            is DomainEvent.LiveChatShutUpChanged -> {
                isShutUp = event.shutUp
            }
            is DomainEvent.RoomImReceived -> handleLiveImEvent(event.entity)
            is DomainEvent.InputOverlayStateChanged -> {
                if (event.owner == DomainEvent.InputOverlayOwner.PublicChat) {
                    activeInputOverlayState = event.state
                }
            }
            is DomainEvent.RoomNoticeUpdated -> hostCoordinator.applyNoticeUpdated(event.title, event.word)
            is DomainEvent.ImGroupJoined -> {
                if (event.roomId.isBlank() || event.roomId != roomId) return
                markJoinPushReady(groupJoined = true)
            }
            is DomainEvent.ImGroupLeft -> {
                if (event.roomId.isBlank() || event.roomId != roomId) return
                imGroupJoined = false
                ImLog.debug(LogStep.LIVE, "imGroupLeft roomId=${roomId}")
            }
            is DomainEvent.ImConnectGiveUp -> {
                leaveRoomAfterImConnectGiveUp(event.message)
            }
            else -> Unit
        }
    }

    /**
     * A blank user or room id does nothing. A loading indicator shows until the callback returns.
     * A missing or mistyped bean shows a load-failed toast. Otherwise the profile dialog is built
     * with the current seat, role and live state from the session. Its "atUser" action opens the
     * public chat prefilled with that name.
     */
    private fun openLiveUserProfile(userId: String) {
        if (userId.isBlank() || roomId.isBlank()) return
        showDoing("", null)
        HnUserControl.getInstance().loadRoomUserMessage(userId, roomId, object : HnUserControl.ActionListener {
            override fun onError(requestCode: Int, msg: String) {
                done()
                ToastUtils.showToast(msg)
            }

            override fun onSuccess(uid: String, url: String?, any: Any?) {
                done()
                val bean = any as? TtUserMessageDialogModel.DBean
                if (bean == null) {
                    ToastUtils.showToast(getString(R.string.newcore_user_action_load_failed))
                    return
                }
                val session = roomSession()
                HnLiveRoomUserMsgDialog.newInstance(
                    bean,
                    userId,
                    roomId,
                    true,
                    false,
                    session?.micPos ?: -1,
                    session?.meIsHost == true,
                    session?.roomOnLive == true
                )
                    .setOnUserMsgClickListener { dialogFun, dialogContent ->
                        when (dialogFun) {
                            "atUser" -> openPublicChatWithAtUser(dialogContent)
                        }
                    }
                    .setOnFollowListener(NewLiveRoomActivityOpenLiveUserProfile1OnSuccess2())
                    .show(supportFragmentManager, "userMessageDialog")
            }
        })
    }

    /**
     * Same sequence as the open branch of handleChatButtonClick, including the mute check. The
     * only difference is that the input is prepared with the given name.
     */
    private fun openPublicChatWithAtUser(name: String) {
        exitCleanModeBeforeOverlay()
        if (isShutUp) {
            showFailTip(ViewUtils.getStringById(R.string.you_have_notcan_send_chat))
            return
        }
        closePublicMsg("beforeOpenPublicMsgAt")
        overlayOpenKind = NewcoreOverlayKind.PublicMsg
        activeInputOverlayState = DomainEvent.InputOverlayState.None
        publicMsgOverlayView.prepareForSheetShowAtUser(name)
        publicMsgOverlayView.clearInput()
        overlayShell.presentSheet(publicMsgOverlayView, 0, false, -1, false, false)
        publicMsgOverlayView.onSheetPresented()
    }

    /**
     * If the stranger sheet is already showing, it is bootstrapped again in place. Otherwise it
     * opens at 0.7316 of the screen height; on a 2400 px screen that is 1755 px, since 1755.84 is
     * truncated by toInt.
     */
    private fun openStrangerMsgOverlay(initialDialogList: ArrayList<HnMessageListDataModel.DBean.UserDialogBean>?) {
        exitCleanModeBeforeOverlay()
        dismissChatSheetIfShowing()
        if (overlayOpenKind == NewcoreOverlayKind.StrangerMsg && overlayShell.isShowing()) {
            strangerMsgOverlayView.openWithBootstrap(initialDialogList)
            strangerMsgOverlayView.onSheetPresented()
            return
        }
        overlayOpenKind = NewcoreOverlayKind.StrangerMsg
        strangerMsgOverlayView.openWithBootstrap(initialDialogList)
        val dm = resources.displayMetrics
        val peekHeightPx = (dm.heightPixels * 0.7316f).toInt()
        overlayShell.presentSheet(strangerMsgOverlayView, 0, false, peekHeightPx)
        strangerMsgOverlayView.onSheetPresented()
    }

    /**
     * Accepts an already parsed model, a JSON string or any object, which is re-serialised through
     * Gson. Any parse exception yields null, so the caller falls back to the default notice text.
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
        // Accepts the same three input shapes as the end-live parser, and any parse failure
        // returns null. The fallback type is applied only when the parsed type is null or blank.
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
        // Shows a loading indicator while endLiveResult runs on the Default dispatcher, then hides
        // it. On success it clears the Hawk live flag, stops host RTC and resets the session
        // before either opening the game or showing settlement. On failure only closingRoom is
        // reset; the heartbeat stays stopped and dismissed sheets stay closed.
        if (closingRoom) return
        closingRoom = true
        roomImHeartbeat.stop()
        overlayShell.dismissAnimated()
        showDoing("endLiveDoing", null)
        uiScope.launch {
            val endFlow =
                withContext(Dispatchers.Default) {
                    endLiveResult()
                }
            done()
            endFlow
                .onSuccess { bean ->
                    Hawk.put("is_on_live", false)
                    binding.liveCoreView.stopLiveRtcAsHost()
                    roomEventBus.patchRoomSession(EndLiveSessionReset)
                    if (!gameUrlAfter.isNullOrBlank()) {
                        //我在直播页面，正常结束主播，进入游戏之后应该直接离开房间
                        finalizeLeaveRoomAndOpenGame(gameUrlAfter)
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

    /**
     * The receiver is the first entry of user_list, or empty when the list is missing. A
     * single_duration of zero or less becomes 100. The guard type is always empty on this path.
     * playRoomAnimation is false only for super gifts republished by the global notify engine.
     */
    private fun publishGiftFromGiftData(
        gd: HnRoomImGiftMsgEntity.DataBean,
        type: String,
        isJoinGroup: Boolean = true,
    ) {
        val receiver = gd.user_list?.firstOrNull()
        val senderId = gd.fuser?.user_id.orEmpty()
        val count = gd.gift_number?.toIntOrNull() ?: 1
        roomEventBus.publish(
            DomainEvent.GiftReceived(
                giftId = gd.gift_id.orEmpty(),
                giftName = gd.gift_name.orEmpty(),
                giftLogo = gd.gift_logo.orEmpty(),
                senderUserId = senderId,
                senderNickname = gd.fuser?.user_nickname.orEmpty(),
                senderAvatar = gd.fuser?.user_avatar.orEmpty(),
                senderSex = gd.fuser?.user_gender.orEmpty(),
                senderGuardType = "",
                senderUserNumber = gd.fuser?.user_number.orEmpty(),
                receiverUserId = receiver?.user_id.orEmpty(),
                receiverNickname = receiver?.user_nickname.orEmpty(),
                sendGiftText = gd.send_gift_text.orEmpty(),
                count = count,
                msgType = type,
                weekRankTopAvatar = gd.week_rank_top_avatar,
                giftSource = gd.gift_source.orEmpty(),
                giftMp4Source = gd.gift_mp4_source.orEmpty(),
                specialGiftJsonUrl = gd.special_gift_json_url.orEmpty(),
                singleDuration = if (gd.single_duration > 0) gd.single_duration else 100,
                giftImData = gd,
                playRoomAnimation = isJoinGroup,
            ),
        )
    }

    /** 发布礼物事件；未传入礼物数据时先由 IM 消息转为扁平 DataBean。 */
    private fun publishGiftReceived(src: HnRoomImMsgEntity, type: String, giftData: HnRoomImGiftMsgEntity.DataBean? = null) {
        // When no gift data is given, it is produced by converting the room data through a Gson
        // round trip. A null result, for example from missing data, publishes nothing.
        val gd = giftData ?: toGiftImDataBean(src.getData())
        if (gd == null) {
            return
        }
        publishGiftFromGiftData(gd, type)
    }

    /**
     * Publishes only the keyboard height above the navigation bar. For example, an IME bottom of
     * 900 px with a 120 px navigation bar gives 780. With the keyboard hidden, 0 minus 120 is
     * clamped to 0.
     */
    private fun publishImeInsets(insets: WindowInsetsCompat) {
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val rawImeBottomPx = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navBottomPx = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val imeExtraPx = (rawImeBottomPx - navBottomPx).coerceAtLeast(0)
        roomEventBus.publish(
            DomainEvent.ImeInsetsChanged(
                visible = imeVisible,
                bottom = imeExtraPx,
            ),
        )
    }

    /**
     * A null payload, or one the repository cannot parse, publishes nothing.
     */
    private fun publishPlatformBroadcastFromPayload(payload: Any?) {
        val parsed = PlatformBroadcastRepository.parsePushPayload(payload, gson) ?: return
        roomEventBus.publish(
            DomainEvent.PlatformBroadcastReceived(
                model = parsed.model,
                serverTimeSec = parsed.serverTimeSec
            ),
        )
    }

    /**
     * Only the host publishes the frame, and only once a session and local user info exist. A
     * blank frame id is sent as "0". Runs on every resume and after a head-wear change.
     */
    private fun publishSelfAvatarFrameFromLocalUserIfHost() {
        val session = roomSession() ?: return
        if (!session.meIsHost) return
        val user = HnUserControl.getInstance().loadUserInfo() ?: return
        roomEventBus.publish(
            DomainEvent.SelfAvatarFrameChanged(
                frameId = user.user_avatar_frame?.takeIf { it.isNotBlank() } ?: "0",
                frameSource = user.user_frame_source.orEmpty(),
                frameSvga = StringHelper.toAbsoluteUrl(user.user_avatar_frame_svga)
            )
        )
    }

    /** 超级礼物 IM 转为礼物数据后按礼物消息发布。 */
    private fun publishSuperGiftInGiftRoom(entity: HnRoomImMsgEntity) {
        // Missing data, or data that does not convert, is dropped. isJoinGroup false sets
        // playRoomAnimation to false on the resulting GiftReceived.
        val bean = entity.data ?: return
        val giftBean = toGiftImDataBean(bean) ?: return
        publishGiftFromGiftData(giftBean, "send_super_gift", isJoinGroup = false)
    }

    /** 超级礼物非本人回显时交给礼物动效源。 */
    private fun publishSuperGiftPublicMessages(entity: HnRoomImMsgEntity) {
        // Super gifts from room IM enter the animation pipeline through the source, unless they
        // are the current user's own echo for this room.
        if (shouldSkipSuperGiftSelfEcho(entity)) return
        giftAnimSource.submitIm(entity)
    }

    /** 根据全站通知与邀请人区分入场公屏样式。 */
    private fun resolveEnterPublicChatStyle(bean: HnRoomImMsgEntity.DataBean?): DomainEvent.EnterPublicChatStyle {
        // The all-notice check wins over the invite check, and "Y" is compared case-insensitively.
        // For example, is_all_notice "y" gives AllNoticeBroadcast, invite id "0" or blank gives
        // Normal, and invite id "123" gives FollowInvite.
        if (bean == null) return DomainEvent.EnterPublicChatStyle.Normal
        if ("Y".equals(bean.is_all_notice, ignoreCase = true)) {
            return DomainEvent.EnterPublicChatStyle.AllNoticeBroadcast
        }
        val inviteId = bean.invite_user_id.orEmpty()
        return if (inviteId.isNotBlank() && inviteId != "0") {
            DomainEvent.EnterPublicChatStyle.FollowInvite
        } else {
            DomainEvent.EnterPublicChatStyle.Normal
        }
    }


    /**
     * Snapshot of the current session. It is null before the first session arrives and after
     * onDestroy clears it, so callers treat null as not host and not live.
     */
    private fun roomSession(): RoomSession? = roomEventBus.roomSession.value

    /**
     * Does nothing without a room id. The type is taken only for the log and the send callback;
     * for any other message class it is empty.
     */
    private fun sendRoomGroupMessage(message: Any?) {
        if (roomId.isBlank()) return
        val json = gson.toJson(message)
        val type = when (message) {
            is HnRoomImMsgEntity -> message.type
            is HnRoomImGiftMsgEntity -> message.type
            else -> ""
        }
        ImLog.debug(LogStep.LIVE, "sendGroupMessage type=$type roomId=$roomId")
        ImMessageSender.sendJsonWithCallback(roomId, json, GroupMessageSendCallback(type.orEmpty(), this))
    }

    private fun onRestoreUiClick() {
        cleanGestureLayout().exitCleanMode()
    }

    private fun onCleanCloseClick() {
        handleCloseRoomRequest()
    }

    /**
     * Clean-mode changes are re-published on the room bus. The gesture provider lambda reads
     * overlayShell, which is assigned later in onCreateNew, so it must not be invoked before that.
     */
    private fun setupCleanGestureLayout() {
        val layout = cleanGestureLayout()
        layout.bindTargets(
            binding.interactiveLayer,
            binding.restoreUi,
            binding.cleanClose
        )
        layout.listener = object : LiveRoomCleanGestureLayout.Listener {
            override fun onCleanModeChanged(clean: Boolean) {
                roomEventBus.publish(DomainEvent.CleanModeChanged(clean))
            }
        }
        // 叠层展开或输入叠层打开时禁用清屏手势
        layout.gestureEnabledProvider = {
            !overlayShell.isShowing() && activeInputOverlayState == DomainEvent.InputOverlayState.None
        }
    }

    /**
     * 超级礼物 IM 来自本人，且房间号为空或为当前房间时，视为本人回显，跳过。
     */
    private fun shouldSkipSuperGiftSelfEcho(entity: HnRoomImMsgEntity): Boolean {
        // For example, the current user's super gift with room_id blank or equal to this room is
        // skipped. The same user's super gift carrying another room id is kept.
        val userId = entity.data?.fuser?.user_id ?: entity.data?.user_id ?: ""
        if (!HnUserControl.getInstance().isCurrentUser(userId)) return false
        val msgRoomId = entity.data?.room_id ?: ""
        return msgRoomId.isBlank() || msgRoomId == roomId
    }


    /**
     * Does nothing once the activity is finishing or destroyed. While shown, the flag blocks the
     * IM give-up exit. Dismissing the dialog leaves the room; picking a room leaves and then
     * enters that room.
     */
    private fun showAudienceEndLiveRecommendDialog(
        recommendData: HnEndLiveCommondModel.Dataean
    ) {
        if (isFinishing || isDestroyed) return
        audienceEndLiveRecommendShowing = true
        LiveRoomEndLiveCommondDialog.newInstance(recommendData)
            .setOnActionListener(object : LiveRoomEndLiveCommondDialog.OnActionListener {
                override fun onDismissWithoutEnter() {
                    leaveRoomAfterEndLiveRecommendDismiss()
                }

                override fun onRecommendRoomClick(roomId: String, userId: String) {
                    leaveRoomThenEnterRecommend(roomId, userId)
                }
            })
            .show(supportFragmentManager, "endLiveRecommend")
    }

    /** 房主下播前确认；gameUrlAfter 非空时使用游戏相关的提示文案。 */
    private fun showEndLiveConfirmDialog(gameUrlAfter: String? = null) {
        // The left button does nothing, so cancelling leaves every flag untouched. Confirming runs
        // performEndLive with the same game URL, or null.
        CommDialog.create(this)
            .setHintText(
                if (gameUrlAfter.isNullOrBlank()) getString(R.string.newcore_end_live_confirm)
                else getString(R.string.newcore_end_live_for_game_confirm)
            )
            .setCloseIconVisible(true)
            .setDualButtonsOnly(object : CommDialog.DualListener {
                override fun rightClick() {
                    performEndLive(gameUrlAfter)
                }

                override fun leftClick() {
                }
            })
            .show()
    }

    /** 退房确认。 */
    private fun showExitRoomConfirmDialog() {
        // Confirming leaves through the leave-room API, and cancelling does nothing.
        CommDialog.create(this)
            .setHintText(getString(R.string.newcore_exit_room_confirm))
            .setLeftText(getString(R.string.live_room_dialog_cancel))
            .setRightText(getString(R.string.live_room_dialog_confirm))
            .setDualButtonsOnly(object : CommDialog.DualListener {
                override fun rightClick() {
                    closeRoomWithApi()
                }

                override fun leftClick() {
                }
            })
            .show()
    }

    /**
     * Only one tip exists at a time, and any previous one is dismissed first. The auto-dismiss is
     * posted on uiHandler, whose callbacks are removed in onDestroy. This differs from
     * showSuccessTip only in the type passed to the builder.
     */
    private fun showFailTip(message: String) {
        tipDialog?.dismiss()
        tipDialog = HnTipDialog.TipBuilder(this).setType(3).setMessage(message).build().also { dialog ->
            dialog.show()
            uiHandler.postDelayed({ dialog.dismiss() }, 1200L)
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Null settlement data leaves the
     * room at once. Otherwise the dialog is filled with the session's host details, and only its
     * dismiss callback leaves the room; close() does nothing.
     */
    private fun showHostEndLiveSettlementDialog(endData: HnLiveRoomEndModel.DBean?) {
        if (isFinishing || isDestroyed) return
        if (endData == null) {
            leaveRoomAfterSettlement()
            return
        }
        endLiveSettlementShowing = true
        val session = roomSession()
        LiveRoomEndLiveDialog.newInstance(
            umShareAction,
            roomId,
            session?.share,
            endData,
            session?.hostAvatar ?: "",
            session?.hostFrameSource ?: "",
            session?.hostNickname ?: ""
        ).setOnCloseListener(object : LiveRoomEndLiveDialog.OnCloseListener {
            override fun dismiss() {
                leaveRoomAfterSettlement()
            }

            override fun close() {
            }
        }).show(supportFragmentManager, "liveEnd")
    }

    /**
     * Confirming starts leaveRoomAndOpenGame with the trimmed URL, and cancelling does nothing.
     */
    private fun showLeaveRoomForGameConfirmDialog(gameUrl: String) {
        CommDialog.create(this)
            .setHintText(getString(R.string.newcore_leave_room_for_game_confirm))
            .setLeftText(getString(R.string.live_room_dialog_cancel))
            .setRightText(getString(R.string.live_room_dialog_confirm))
            .setDualButtonsOnly(object : CommDialog.DualListener {
                override fun rightClick() {
                    leaveRoomAndOpenGame(gameUrl)
                }

                override fun leftClick() {
                }
            })
            .show()
    }

    /**
     * Shares the single tipDialog slot and the 1200 ms auto-dismiss with showFailTip.
     */
    private fun showSuccessTip(message: String) {
        tipDialog?.dismiss()
        tipDialog = HnTipDialog.TipBuilder(this).setType(2).setMessage(message).build().also { dialog ->
            dialog.show()
            uiHandler.postDelayed({ dialog.dismiss() }, 1200L)
        }
    }

    /**
     * Converts between the two DataBean classes through JSON. Only fields whose JSON names match
     * are carried over, and a null bean returns null.
     */
    private fun toGiftImDataBean(bean: HnRoomImMsgEntity.DataBean?): HnRoomImGiftMsgEntity.DataBean? {
        if (bean == null) return null
        return gson.fromJson(gson.toJson(bean), HnRoomImGiftMsgEntity.DataBean::class.java)
    }

    /**
     * PublicMsg is handed to the chat toggle. Any other open chat sheet is closed immediately. The
     * same kind already showing is dismissed, which makes the button a toggle. List-style sheets
     * open at 0.7316 of the screen height, and the others wrap their content.
     */
    private fun toggleOverlay(kind: NewcoreOverlayKind) {
        exitCleanModeBeforeOverlay()
        if (kind == NewcoreOverlayKind.PublicMsg) {
            handleChatButtonClick()
            return
        }
        dismissChatSheetIfShowing()
        if (overlayOpenKind == kind && overlayShell.isShowing()) {
            overlayShell.dismissAnimated()
            return
        }
        overlayOpenKind = kind
        val view: BaseModuleView<*, *, *> = when (kind) {
            NewcoreOverlayKind.Audience -> audienceOverlayView
            NewcoreOverlayKind.PublicMsg -> publicMsgOverlayView
            NewcoreOverlayKind.PrivateMsg -> privateMsgOverlayView
            NewcoreOverlayKind.StrangerMsg -> strangerMsgOverlayView
            NewcoreOverlayKind.ContributionRank -> contributionRankOverlayView
            NewcoreOverlayKind.HotRank -> hotRankOverlayView
            NewcoreOverlayKind.SendGift -> sendGiftOverlayView
            NewcoreOverlayKind.More -> moreOverlayView
            NewcoreOverlayKind.UserAction -> userActionOverlayView
        }
        // 观众/私信/榜单高度 73.16%；其余为 wrap_content
        val sheetHeightPx = when (kind) {
            NewcoreOverlayKind.Audience,
            NewcoreOverlayKind.PrivateMsg,
            NewcoreOverlayKind.StrangerMsg,
            NewcoreOverlayKind.ContributionRank,
            NewcoreOverlayKind.HotRank -> (resources.displayMetrics.heightPixels * 0.7316f).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        overlayShell.presentSheet(
            view,
            0,
            kind != NewcoreOverlayKind.PrivateMsg &&
                kind != NewcoreOverlayKind.StrangerMsg &&
                kind != NewcoreOverlayKind.Audience &&
                kind != NewcoreOverlayKind.ContributionRank &&
                kind != NewcoreOverlayKind.HotRank &&
                kind != NewcoreOverlayKind.More &&
                kind != NewcoreOverlayKind.SendGift &&
                kind != NewcoreOverlayKind.UserAction,
            sheetHeightPx
        )
        notifyOverlayPresented(kind)
    }

    /**
     * Returns without sending while join is off, the push has already gone out, an exit is
     * running, the room id is blank or either readiness flag is still false. The dispatched flag
     * is set before launching, so a second call cannot send twice.
     */
    private fun tryDispatchJoinRoomPush() {
        if (!joinForEnter || joinPushDispatched || closingRoom) {
            return
        }
        if (roomId.isBlank() || !joinPushPending || !imGroupJoined) {
            return
        }
        joinPushDispatched = true
        uiScope.launch { dispatchJoinRoomPush() }
    }

    /**
     * -1 means off seat. Any seat of 0 or more, including 0, counts as seated, and the same number
     * is written to the session's mic position.
     */
    private fun updateMineSeat(slot: Int) {
        val seat = slot
        roomEventBus.patchRoomSession(UpdateMineSeatSession(seat))
        roomEventBus.publish(
            DomainEvent.MineSeatStateChanged(meIsOnSeat = seat >= 0, micPos = seat)
        )
    }

    /**
     * Setup order matters. The binding comes first, and moduleRuntime is built before the notify
     * engine and overlays. overlayShell is created before initOverlayModules because the overlay
     * callbacks capture it. The coordinator is built before the session collector calls it, and
     * the always-visible modules are created before the event collectors start.
     */
    override fun onCreateNew(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setShowTitleBar(false)
        setToolLineVisibility(false)
        setSwipeBackEnable(false)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // The content view is the first child of layout_content. Without it the activity fails
        // fast with an exception instead of binding nothing.
        val contentView = findViewById<ViewGroup>(R.id.layout_content).getChildAt(0)
            ?: throw IllegalStateException("activity_new_live_room content view missing")
        binding = LiveRoomBinding2.bind(contentView)

        setupCleanGestureLayout()
        binding.restoreUi.setOnClickListener { onRestoreUiClick() }
        binding.cleanClose.setOnClickListener { onCleanCloseClick() }

        // 是否显示由 SharedPrefs 的 ROOM_ANIM_OPEN 控制
        binding.gift.visibility = if (SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        InsetsHelper.setupEdgeToEdge(
            this,
            binding.topBar,
            false,
            InsetsHelper.InsetMode.MARGIN_ONLY,
            true,
            false
        )

        moduleRuntime = ModuleRuntime(
            roomId = roomId,
            roomEventBus = roomEventBus,
            hostScope = uiScope,
            initialRoomAuth = initialRoomAuth,
            giftAnimDispatcher = giftAnimDispatcher,
            giftAnimSource = giftAnimSource,
        )
        installGlobalNotifyEngine()

        overlayShell = LiveRoomOverlayShell(binding.overlayContainer).apply {
            // Single place that resets sheet state after any dismiss. The gift sheet is reset
            // first, while overlayOpenKind still says SendGift; then the kind, the closing flags
            // and the input state are cleared.
            onDismissed = {
                if (overlayOpenKind == NewcoreOverlayKind.SendGift) {
                    sendGiftOverlayView.resetAfterSheetDismissed()
                }
                overlayOpenKind = null
                isPublicMsgClosing = false
                manualCloseRequested = false
                // 浮层关闭后清空输入浮层状态
                activeInputOverlayState = DomainEvent.InputOverlayState.None
            }
        }
        initOverlayModules()

        // hostCoordinator receives the More and gift views. Its join-ready signal calls
        // markJoinPushReady(true), and it reads the mic flag through a lambda so it always sees
        // the latest value.
        hostCoordinator = RoomHostCoordinator(
            roomId = roomId,
            roomEventBus = roomEventBus,
            moreOverlayView = moreOverlayView,
            sendGiftOverlayView = sendGiftOverlayView,
            onJoinPushReady = { markJoinPushReady(true) },
            mineMicServerOpenProvider = { mineMicServerOpen },
        )
        moreOverlayView.onTelegramUpdated = { url ->
            hostCoordinator.applyTelegramUpdated(url)
        }

        alwaysVisibleModules.forEach { module ->
            module.onHostCreate(moduleRuntime, uiScope)
        }

        uiScope.launch {
            // onDomainEvent never suspends, so collectLatest still handles every event to
            // completion.
            roomEventBus.events.collectLatest { event ->
                onDomainEvent(event)
            }
        }
        uiScope.launch {
            // Each session change is handed to hostCoordinator; the modules collect the session
            // themselves.
            roomEventBus.roomSession.filterNotNull().collectLatest { session ->
                hostCoordinator.applySession(session)
            }
        }

        installImeInsetsBridge()
        installBackPressHandler()
    }

    /**
     * Teardown order: the heartbeat, tips and pending handler callbacks stop first, then EventBus
     * is unregistered. Next the shell is dismissed and every module destroyed, followed by the
     * gesture layout and gift animations. The session is cleared last. Cancelling uiScope also
     * cancels any leave or end-live coroutine still running.
     */
    override fun onDestroy() {
        roomImHeartbeat.stop()
        tipDialog?.dismiss()
        tipDialog = null
        uiHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        overlayShell.dismissImmediate()
        allModules().forEach { module ->
            module.onHostDestroy()
        }
        overlayOpenKind = null
        cleanGestureLayout().release()
        giftAnimQueue.clear()
        giftAnimDispatcher.destroyAllEngines()
        roomEventBus.clearRoomSession()
        uiScope.cancel()
        super.onDestroy()
    }

    /**
     * EventBusBean posts reach this subscriber and the other EventBusBean subscribers alike, so
     * each one filters by type. Here only the head-wear success type refreshes the host frame.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeadWearChanged(bean: EventBusBean?) {
        if (bean?.type != "Change_HeadWear_Success") {
            return
        }
        publishSelfAvatarFrameFromLocalUserIfHost()
    }

    /**
     * No network publishes connect state 2 and stops. Any other network type publishes state 0 and
     * asks the core view to reconnect room messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChange(bean: EventBusBean?) {
        if (bean?.type != AppConstants.MessageEvent.NETWORK_CHANGE_HINT) return
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            roomEventBus.publish(DomainEvent.ImConnectStateChanged(state = 2))
            return
        }
        roomEventBus.publish(DomainEvent.ImConnectStateChanged(state = 0))
        binding.liveCoreView.reconnectRoomMessage()
    }

    /**
     * Ignores anything that is not a private message with an IM payload. Also ignores messages
     * that arrive before the overlay views are initialised.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateImMessage(info: MessageInfo?) {
        if (info?.type != "privateMsg" || info.imMessage == null) return
        if (!::privateMsgOverlayView.isInitialized) return
        privateMsgOverlayView.ingestPrivateMessage(info)
    }

    override fun onResume() {
        super.onResume()
        publishSelfAvatarFrameFromLocalUserIfHost()
    }

    override fun getContentViewId(): Int = R.layout.activity_new_live_room

    override fun getInitData() {}

    /**
     * Lets other components inject a DomainEvent into this room's bus.
     */
    fun publishRoomEvent(event: DomainEvent) {
        roomEventBus.publish(event)
    }

    /**
     * Platform broadcast, end_live and start_live are handled directly. Other non-gift types are
     * parsed into an entity; a blank entity type is filled from the bean type, and the user's own
     * super gift echo is dropped. send_gift and send_treasure_user sent by the current user are
     * dropped because dispatchGiftImMessage already echoed them locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomImEvent(bean: EventBusBean?) {
        if (bean == null) return
        ImLog.debug(LogStep.LIVE, "onRoomImEvent type=${bean.type} payloadClass=${bean.obj?.javaClass?.simpleName}")
        val type = bean.type ?: ""
        when (type) {
            "all_platform_broadcast" -> {
                publishPlatformBroadcastFromPayload(bean.obj)
                return
            }
            "end_live" -> {
                handleLiveRoomEndIm(bean.obj)
                return
            }
            "start_live" -> {
                ImLog.debug(LogStep.LIVE, "handleLiveRoomStartIm roomId=${roomId}")
                roomEventBus.publish(DomainEvent.RequestStartLive)
                return
            }
        }
        if (type != "send_gift" && type != "send_treasure_user") {
            val entity = when (val obj = bean.obj) {
                is HnRoomImMsgEntity ->
                    obj
                is String ->
                    runCatching { gson.fromJson(obj, HnRoomImMsgEntity::class.java) }
                        .getOrNull()
                else ->
                    runCatching {
                        gson.fromJson(gson.toJson(obj), HnRoomImMsgEntity::class.java)
                    }.getOrNull()
            }
            if (entity == null) {
                ImLog.error(LogStep.LIVE, "onRoomImEvent skip type=${bean.type} payloadClass=${bean.obj?.javaClass?.name}")
                return
            }
            if (entity.type.isNullOrBlank() && type.isNotBlank()) {
                entity.type = type
            }
            if ((entity.type ?: "") == "send_super_gift" &&
                shouldSkipSuperGiftSelfEcho(entity)
            ) {
                return
            }
            handleLiveImEvent(entity, null)
            return
        }
        val gift = bean.obj.parseGiftImPayload(type)
        if (gift == null) {
            ImLog.error(LogStep.LIVE, "onRoomImEvent skip gift type=$type payloadClass=${bean.obj?.javaClass?.name}")
            return
        }
        val senderId = gift.data?.fuser?.user_id ?: ""
        if (HnUserControl.getInstance().isCurrentUser(senderId)) {
            ImLog.debug(LogStep.LIVE, "onRoomImEvent skip self gift type=$type senderId=$senderId")
            return
        }
        // Gift payloads are re-read as a generic room message, keeping the gift data alongside.
        val giftEntity = gson.fromJson(gson.toJson(gift), HnRoomImMsgEntity::class.java)
        if (giftEntity.type.isNullOrBlank()) {
            giftEntity.type = type
        }
        handleLiveImEvent(giftEntity, gift.data)
    }

    /**
     * The emotion fragment check runs before super.onStart. Every module is started after super,
     * and the heartbeat runs only when a room id exists.
     */
    override fun onStart() {
        PublicMsgOverlayView.detachEmotionFragmentIfContainerMissing(this)
        super.onStart()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        allModules().forEach { it.onHostStart() }
        if (roomId.isNotBlank()) {
            roomImHeartbeat.start(uiScope)
        }
    }

    /**
     * The heartbeat stops whenever the screen is no longer visible and resumes in onStart. Modules
     * are stopped before super.onStop.
     */
    override fun onStop() {
        roomImHeartbeat.stop()
        allModules().forEach { it.onHostStop() }
        super.onStop()
    }
}
