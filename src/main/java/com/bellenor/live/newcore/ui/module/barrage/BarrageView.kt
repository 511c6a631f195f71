/*
 * Shows a room's public chat as a scrolling list, driven by domain events rather than by store
 * state. Incoming events are mapped into HnRoomPublicChatBean rows of numbered item types and
 * appended through appendMessage, which caps the list length and scrolls to the newest row. The
 * first RoomSession seeds notice and welcome rows and is kept in lastRoomSession, which a chat
 * clear and the admin-sheet check both reuse. Taps on names or bodies either open the user home
 * page or publish a domain request for a profile or action sheet, depending on canLookUserHome and
 * the roles of both users.
 */
package com.bellenor.live.newcore.ui.module.barrage

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BarrageModuleBinding
import com.hn.library.control.HnUserControl
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.newcore.resolvePublicChatTopicWord
import com.bellenor.live.room.TtRoomConstans
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter
import com.bellenor.live.room.entity.HnRoomPublicChatBean
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity

/**
 * Host-embedded module view whose store does no rendering work; all visible changes come from
 * onDomainEvent and onRoomSession.
 */
class BarrageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseModuleView<BarrageIntent, BarrageState, BarrageEffect>(context, attrs) {

    /**
     * Inflated with attachToParent true, so the module layout becomes this view's child
     * immediately.
     */
    private val binding = BarrageModuleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Backing list handed to the adapter; clearing it directly (as the chat clear does) must be
     * followed by a notify call.
     */
    private val publicData = mutableListOf<HnRoomPublicChatBean>()
    private val publicChatAdapter = HnRoomPublicChatAdapter(publicData)
    /**
     * Empty until createStore runs; if onHostCreated ran first, the adapter would receive this
     * empty id.
     */
    private var currentRoomId = ""
    /**
     * Lets only the first RoomSession add the seeded notice and welcome rows, so repeated sessions
     * do not duplicate them.
     */
    private var isFirstJoin = true
    /** 是否允许跳个人主页。 */
    private var canLookUserHome = true

    /**
     * Lazy so that resources are read only when the first item offset is measured, not during
     * construction.
     */
    private val itemSpacingPx: Int by lazy { dpToPx(4) }

    init {
        setupRecyclerView()
    }

    /**
     * Guards ensureItemSpacing so that a second onHostCreated call does not stack another spacing
     * decoration.
     */
    private var spacingDecorationAdded = false


    override fun createStore(runtime: ModuleRuntime): Store<BarrageIntent, BarrageState, BarrageEffect> {
        // Captured here for onHostCreated, which passes it to the adapter.
        currentRoomId = runtime.roomId
        return BarrageModuleStore()
    }

    override fun onHostCreated() {
        super.onHostCreated()
        publicChatAdapter.setNowRoomId(currentRoomId)
        // Spacing and click wiring are done at host creation rather than in init.
        ensureItemSpacing()
        bindClickActions()
    }

    override fun onRoomSession(session: RoomSession) {
        applyRoomSession(session)
    }

    override fun onDomainEvent(event: DomainEvent) {
        when (event) {
            is DomainEvent.PublicMessage -> {
                // Every visible field of the sender is copied, so row layouts can show badges and
                // levels without looking the user up again.
                appendMessage(
                    HnRoomPublicChatBean.Builder()
                        .setItemType(publicMessageItemType(event))
                        .setUserId(event.userId)
                        .setUserName(event.userNickname)
                        .setUserAvater(event.userAvatar)
                        .setContent(event.content)
                        .setColor_word(event.colorWord)
                        .setWord_color(event.wordColor)
                        .setUserSex(event.userSex)
                        .setUserRichLv(event.userRichLevel)
                        .setUserCharmLv(event.userCharmLevel)
                        .setUserNobilitySource(event.userNobilitySource)
                        .setUserTitleSource(event.userTitleSource)
                        .setUserType(event.userType)
                        .setUserShowNew(event.userShowNew)
                        .setGuardType(event.guardType)
                        .setUserNumber(event.userNumber)
                        .setUser_agent_category(event.userAgentCategory)
                        .setIs_last_month_super_user(event.isLastMonthSuperUser)
                        .setFans_group_name(event.welviLioName)
                        .setFans_group_user_level(event.welviLioUserLevel)
                        .setIsForbidden(event.isForbidden)
                        .setForbiddenMsg(event.forbiddenMsg)
                        .setUserBubbleInfo(event.userBubbleInfo)
                        .build(),
                )
            }

            is DomainEvent.SystemMessage -> {
                // System messages carry only content, using the same item type 1 as the notice
                // rows seeded from the session.
                appendMessage(
                    HnRoomPublicChatBean.Builder()
                        .setItemType(1)
                        .setContent(event.content)
                        .build(),
                )
            }

            is DomainEvent.UserJoined -> {
                appendEnterRoomPublicChat(event)
            }

            is DomainEvent.GiftReceived -> {
                // Gift events with this msgType add no row here; item type 8 rows come only from
                // SuperGiftPublicMessage.
                if (event.msgType == "send_super_gift") {
                    return
                }
                // Item type 6 row; the mic fields hold the receiver, which the click handler later
                // opens for mIncomeName taps.
                appendMessage(
                    HnRoomPublicChatBean.Builder()
                        .setItemType(6)
                        .setUserId(event.senderUserId)
                        .setUserName(event.senderNickname)
                        .setUserAvater(event.senderAvatar)
                        .setUserSex(event.senderSex)
                        .setUserRichLv(event.senderRichLevel)
                        .setUserCharmLv(event.senderCharmLevel)
                        .setUserNobilitySource(event.senderNobilitySource)
                        .setUserTitleSource(event.senderTitleSource)
                        .setUserType(event.senderType)
                        .setUserShowNew(event.senderShowNew)
                        .setGuardType(event.senderGuardType)
                        .setUserNumber(event.senderUserNumber)
                        .setUser_agent_category(event.senderAgentCategory)
                        .setIs_last_month_super_user(event.senderIsLastMonthSuperUser)
                        .setUserMicId(event.receiverUserId)
                        .setUserMicName(event.receiverNickname)
                        .setGiftName(event.giftName)
                        .setGiftNumber(event.count.toString())
                        .setGiftLogo(event.giftLogo)
                        .setContent(
                            event.sendGiftText.ifBlank {
                                // Falls back to the gift name when the send text is blank, so a
                                // row is never shown without content.
                                event.giftName
                            },
                        )
                        .build(),
                )
            }

            is DomainEvent.SuperGiftPublicMessage -> {
                appendMessage(
                    HnRoomPublicChatBean.Builder()
                        .setItemType(8)
                        .setUserId(event.senderUserId)
                        .setUserName(event.senderNickname)
                        .setUserSex(event.senderSex)
                        .setUserMicId(event.receiverUserId)
                        .setUserMicName(event.receiverNickname)
                        .setGiftNumber(event.giftNumber)
                        .setGiftCoin(event.giftCoin)
                        .setGiftName(event.giftName)
                        .setSend_gift_text(event.sendGiftText)
                        .build(),
                )
            }

            // Clears the list and re-adds the session notices.
            DomainEvent.PublicChatResetAfterClear -> {
                applyPublicChatClearLikeLegacy()
            }

            is DomainEvent.PrivateMsgCanLookUserHomeChanged -> {
                // Read on later taps; when false, taps publish sheet requests instead of launching
                // the home page.
                canLookUserHome = event.canLookUserHome
            }

            is DomainEvent.InputOverlayStateChanged -> {
                event.owner
            }

            else -> Unit
        }
    }

    override fun renderState(state: BarrageState) {
        // 公屏列表只由领域事件驱动，状态无需渲染。
    }

    /** 表情消息（未被禁）使用 24，其余为普通文本 4。 */
    private fun publicMessageItemType(event: DomainEvent.PublicMessage): Int =
        if (event.isExpression && !event.isForbidden) {
            24
        } else {
            4
        }

    /**
     * Truncates toward zero: 4dp at density 2.75 gives 11px, and at density 1.5 gives 6px.
     */
    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    /**
     * Last session received; it stays null until the first onRoomSession, and until then a clear
     * leaves the list empty and no admin sheet is offered.
     */
    private var lastRoomSession: RoomSession? = null

    /**
     * Runs from init, before any event can arrive, so appends always have an adapter to write
     * into.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = publicChatAdapter
    }

    private fun ensureItemSpacing() {
        if (spacingDecorationAdded) return
        spacingDecorationAdded = true
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Only rows after the first get a top gap; position 0 and views without an adapter
                // position get none.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = itemSpacingPx
                }
            }
        })
    }

    private fun applyRoomSession(session: RoomSession) {
        // Stored on every session, so the clear and role checks use the most recent one even after
        // the first-join seeding is done.
        lastRoomSession = session
        if (isFirstJoin) {
            addPublicChatSysData(session)
            isFirstJoin = false
        }
    }

    /**
     * Appends up to three rows without scrolling each time, then scrolls once to the end.
     */
    private fun addPublicChatSysData(session: RoomSession) {
        if (session.systemNotice.isNotBlank()) {
            appendMessage(
                HnRoomPublicChatBean.Builder()
                    .setItemType(1)
                    .setContent(session.systemNotice)
                    .build(),
                scrollToBottom = false,
            )
        }
        if (session.msgShow.isNotBlank()) {
            appendMessage(
                HnRoomPublicChatBean.Builder()
                    .setItemType(1)
                    .setContent(session.msgShow)
                    .build(),
                scrollToBottom = false,
            )
        }
        // The topic row (item type 22) is always added, even when the resolved text is empty,
        // unlike the two notice rows.
        val topicWelcome =
            resolvePublicChatTopicWord(session.roomWelcomeWord, session.roomNoticeWord)
        appendMessage(
            HnRoomPublicChatBean.Builder()
                .setItemType(22)
                .setContent(topicWelcome)
                .build(),
            scrollToBottom = false,
        )
        // A single scroll after the batch replaces the per-row scrolls suppressed above.
        if (publicChatAdapter.itemCount > 0) {
            binding.recyclerView.scrollToPosition(publicChatAdapter.itemCount - 1)
        }
    }

    /**
     * 清屏：清空公屏，只保留系统欢迎/公告。
     */
    private fun applyPublicChatClearLikeLegacy() {
        // publicData is the adapter's list, so this empties the adapter before it is notified.
        publicData.clear()
        publicChatAdapter.notifyDataSetChanged()
        // Without a session the list stays empty after the clear.
        val session = lastRoomSession ?: return
        // Only the system notice and msgShow rows are re-added here; the topic row from the first
        // join is not.
        if (session.systemNotice.isNotBlank()) {
            appendMessage(
                HnRoomPublicChatBean.Builder()
                    .setItemType(1)
                    .setContent(session.systemNotice)
                    .build(),
                scrollToBottom = false,
            )
        }
        if (session.msgShow.isNotBlank()) {
            appendMessage(
                HnRoomPublicChatBean.Builder()
                    .setItemType(1)
                    .setContent(session.msgShow)
                    .build(),
                scrollToBottom = false,
            )
        }
        if (publicChatAdapter.itemCount > 0) {
            binding.recyclerView.scrollToPosition(publicChatAdapter.itemCount - 1)
        }
    }

    /** 用户进入房间播报。 */
    private fun appendEnterRoomPublicChat(event: DomainEvent.UserJoined) {
        // A blank nickname shows the user id instead, so the entry row always names someone.
        val nick = event.userNickname.ifBlank { event.userId }
        // Styles other than the three handled here add no row.
        when (event.enterPublicChatStyle) {
            DomainEvent.EnterPublicChatStyle.Normal ->
                appendMessage(
                    HnRoomPublicChatBean.Builder()
                        .setItemType(3)
                        .setContent(nick)
                        .setUserId(event.userId)
                        .setUserSex(event.userSex)
                        .setUserRichLv(event.userRichLevel)
                        .setUserCharmLv(event.userCharmLevel)
                        .setUserNobilitySource(event.userNobilitySource)
                        .setUserShowNew(event.userShowNew)
                        .setUser_agent_category(event.userAgentCategory)
                        .setEnter_room_day_number(event.enterRoomDayNumber)
                        .build(),
                )

            // FollowInvite and AllNoticeBroadcast both use item type 12 with the inviter in the
            // mic fields; only the broadcast also sets content from allNoticeFlag.
            DomainEvent.EnterPublicChatStyle.FollowInvite ->
                appendMessage(
                    HnRoomPublicChatBean.Builder()
                        .setItemType(12)
                        .setUserId(event.userId)
                        .setUserName(nick)
                        .setUserSex(event.userSex)
                        .setUserRichLv(event.userRichLevel)
                        .setUserShowNew(event.userShowNew)
                        .setUserMicName(event.inviteUserNickname)
                        .setUserMicSex(event.inviteUserGender)
                        .setUser_agent_category(event.userAgentCategory)
                        .build(),
                )

            DomainEvent.EnterPublicChatStyle.AllNoticeBroadcast ->
                appendMessage(
                    HnRoomPublicChatBean.Builder()
                        .setItemType(12)
                        .setContent(event.allNoticeFlag)
                        .setUserId(event.userId)
                        .setUserName(nick)
                        .setUserSex(event.userSex)
                        .setUserRichLv(event.userRichLevel)
                        .setUserShowNew(event.userShowNew)
                        .setUserMicName(event.inviteUserNickname)
                        .setUserMicSex(event.inviteUserGender)
                        .setUser_agent_category(event.userAgentCategory)
                        .build(),
                )

            else -> Unit
        }
    }

    /**
     * Single entry point for adding rows; scrollToBottom defaults to true for live events and is
     * turned off when several rows are added in a batch.
     */
    private fun appendMessage(bean: HnRoomPublicChatBean, scrollToBottom: Boolean = true) {
        // Keeps the list bounded: at 80 items nothing is removed and the count becomes 81; at 81
        // the oldest row is removed before adding, so the count stays at 81.
        if (publicChatAdapter.itemCount > 80) {
            publicChatAdapter.removeAt(0)
        }
        publicChatAdapter.addData(bean)
        if (scrollToBottom) {
            // Scrolls to the row just added, which is the last position after the add.
            binding.recyclerView.scrollToPosition(publicChatAdapter.itemCount - 1)
        }
    }

    private fun bindClickActions() {
        // Child taps route by view id: sender or chat name opens the row's user, the income name
        // opens the receiver, and the body may offer the admin sheet.
        publicChatAdapter.setOnItemChildClickListener { _, view, position ->
            if (position < 0 || position >= publicChatAdapter.getDefItemCount()) return@setOnItemChildClickListener
            // Rows the adapter cannot return are ignored.
            val element = publicChatAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.mTvSendName, R.id.mTvPublicChatName -> openPublicChatUserProfile(element.userId)
                R.id.mTvIncomeName -> openPublicChatUserProfile(element.userMicId)
                R.id.mTvPublicChatBody -> openPublicChatBodyClick(element)
            }
        }
        // Whole-row taps skip item types 8 and 4 and rows without a user id before deciding
        // between the home page and the profile sheet.
        publicChatAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= publicChatAdapter.getDefItemCount()) return@setOnItemClickListener
            val bean = publicChatAdapter.getItem(position) ?: return@setOnItemClickListener
            // type=8 或 type=4 时不进个人主页
            when (bean.itemType) {
                8 -> return@setOnItemClickListener
            }
            if (bean.userId.isNullOrBlank()) {
                return@setOnItemClickListener
            }
            if (bean.itemType == 4) {
                return@setOnItemClickListener
            }
            // When the home page is allowed it launches for any user id here, including the
            // viewer's own; the sheet branch excludes the viewer.
            if (canLookUserHome) {
                HnUserHomeActivity.launch(context, bean.userId)
            } else if (shouldOpenUserProfileForOthers(bean.userId)) {
                publishDomain(DomainEvent.RequestOpenUserProfileSheet(bean.userId.orEmpty()))
            }
        }
    }

    private fun openPublicChatBodyClick(bean: HnRoomPublicChatBean) {
        val userId = bean.userId ?: return
        if (userId.isBlank()) return
        // Taps on the viewer's own message body do nothing.
        if (HnUserControl.getInstance().isCurrentUser(userId)) return
        // A missing role becomes an empty string, which the role checks below then evaluate like
        // any other value.
        val userType = bean.userType.orEmpty()
        if (shouldOfferPublicChatAdminStrip(userId, userType)) {
            publishDomain(DomainEvent.RequestOpenUserActionSheet(userId))
        } else {
            openPublicChatUserProfile(userId)
        }
    }

    /**
     * Shared by the name taps and the body fallback; blank ids and the viewer's own id are ignored
     * before choosing the home page or the sheet.
     */
    private fun openPublicChatUserProfile(userId: String?) {
        if (userId.isNullOrBlank()) return
        if (HnUserControl.getInstance().isCurrentUser(userId)) return
        if (canLookUserHome) {
            HnUserHomeActivity.launch(context, userId)
        } else {
            publishDomain(DomainEvent.RequestOpenUserProfileSheet(userId))
        }
    }

    /** 公屏点击是否弹出管理操作弹窗。 */
    private fun shouldOfferPublicChatAdminStrip(participantUserId: String, participantRole: String): Boolean {
        // Role rules, checked in order: the host is never offered the sheet; a super admin viewer
        // is offered it for anyone else; an owner viewer for anyone not a super admin; an admin
        // viewer for anyone neither owner nor super admin. For example, an admin tapping an owner
        // gets false and falls back to the profile.
        val session = lastRoomSession ?: return false
        val myRole = session.userRole
        // Trimmed so that padded ids still match; a blank host id skips the host check.
        val hostUserId = session.hostUserId.trim()

        if (hostUserId.isNotEmpty() && hostUserId == participantUserId) {
            return false
        }
        if (TtRoomConstans.userIsSuperAdmin(myRole)) {
            return true
        }
        if (TtRoomConstans.userIsOwner(myRole) && !TtRoomConstans.userIsSuperAdmin(participantRole)) {
            return true
        }
        if (
            TtRoomConstans.userIsAdmin(myRole) &&
            !TtRoomConstans.userIsOwner(participantRole) &&
            !TtRoomConstans.userIsSuperAdmin(participantRole)
        ) {
            return true
        }
        return false
    }

    /** 不能看个人主页时，点别人仍可打开资料弹窗。 */
    private fun shouldOpenUserProfileForOthers(userId: String?): Boolean {
        // Used only when the home page is disallowed; the viewer's own id and blank ids produce no
        // sheet request.
        if (userId.isNullOrBlank()) return false
        return !HnUserControl.getInstance().isCurrentUser(userId)
    }
}
