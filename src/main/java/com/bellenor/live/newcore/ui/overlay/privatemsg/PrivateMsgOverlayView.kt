/*
 * Turns outside inputs into intents for a private-message store and redraws the overlay from each
 * state it emits. The inputs are EventBus events, pushed messages, domain events, pull-to-refresh
 * and the reload button. Each render redraws the conversation list, the pinned-message banner, the
 * gift headline bar and the load layout. One-time effects such as toasts, refresh completion,
 * scroll-to-top and the new-message domain event are handled separately in handleEffect. EventBus
 * delivery is only active between onHostStarted and onHostStopped, and click wiring happens once
 * in onHostCreated. Every click path checks the store's canLookUserHome flag to choose between
 * asking other modules for a profile sheet and opening screens or dialogs itself.
 */
package com.bellenor.live.newcore.ui.overlay.privatemsg

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.hn.library.base.BaseActivity
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ToastUtils
import com.hn.library.view.spantext.ClickableTextSpan
import com.calnotix.chatui.enity.MessageInfo
import com.calnotix.chatui.enity.MessageNumModel
import com.seldarel.bean.HnChatFriendMsgBean
import com.seldarel.event.EventBusBean
import com.seldarel.event.HnSendMsgUpdataMsgListEvent
import com.seldarel.model.HnMessageListDataModel
import com.seldarel.model.HnPublicChatTopModel
import com.seldarel.model.MsgStrangerDltModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.room.dialog.msg.HnRoomMsgPublicChatDialog
import com.bellenor.live.ui.chat.activity.HnChatActivity
import com.bellenor.live.ui.chat.adapter.MessageListAdapter
import com.bellenor.live.ui.chat.model.HnMostRichModel
import com.bellenor.live.ui.chat.model.HnTopGiftModel
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import app.ui.binding.PrivateMsgModuleBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 私信模块的浮层 View, 继承 [BaseModuleView]: 状态由 [PrivateMsgStore] 驱动,
 * 跨模块动作只通过 [DomainEvent] 与 [onCloseSheet] 回调发出, 不直接调用其它模块。
 */
class PrivateMsgOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseModuleView<PrivateMsgIntent, PrivateMsgState, PrivateMsgEffect>(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child as soon as
     * the view is constructed.
     */
    private val binding = PrivateMsgModuleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts empty; renderState replaces its whole list on every state, so the adapter never holds
     * data of its own.
     */
    private val adapter = MessageListAdapter(arrayListOf(), true)
    /**
     * Lazy because it is only needed when a gift-headline JSON payload arrives.
     */
    private val gson: Gson by lazy { GsonFactory.getSingletonGson() }

    // 外部回调: 关闭所在 Sheet; 拦截列表项点击(第一个参数为 true 表示点击会话条目, false 表示点击头像; 返回 true 表示已处理)
    var onCloseSheet: (() -> Unit)? = null
    /**
     * A non-null true result stops the default activity launch. The hook is only consulted when
     * canLookUserHome is true; otherwise the click becomes a profile-sheet domain event.
     */
    var onItemClick: ((Boolean, HnMessageListDataModel.DBean.UserDialogBean) -> Boolean)? = null

    /**
     * The new store is given an Init intent carrying the runtime's room id immediately, so
     * currentRoomId reads that room from the start.
     */
    override fun createStore(runtime: ModuleRuntime): Store<PrivateMsgIntent, PrivateMsgState, PrivateMsgEffect> =
        PrivateMsgStore().also { it.reduce(PrivateMsgIntent.Init(runtime.roomId, true)) }

    // ========== 模块外事件 -> intent ==========

    /** 外部推入的私信消息 -> 交给 Store, UI 由 renderState 渲染 */
    fun ingestPrivateMessage(event: MessageInfo) {
        // Does no view work itself; the resulting state reaches the screen through renderState.
        requireStore().reduce(PrivateMsgIntent.ReceivePrivateEvent(event))
    }

    /**
     * Receives every EventBusBean, including the gift_top_msg_change events that onTopGiftUpdate
     * also handles; the store decides which ones clear unread counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearUnread(event: EventBusBean) = requireStore().reduce(PrivateMsgIntent.ClearUnread(event))

    /**
     * The event payload is ignored; the intent carries no data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteStranger(event: MsgStrangerDltModel) = requireStore().reduce(PrivateMsgIntent.DeleteStranger)

    /**
     * Passes the whole send event on, letting the store update the matching conversation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMsgSuccess(event: HnSendMsgUpdataMsgListEvent) =
        requireStore().reduce(PrivateMsgIntent.SendMsgSuccess(event))

    /**
     * Only the count is forwarded; the rest of the model is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateStrangerNum(model: MessageNumModel) =
        requireStore().reduce(PrivateMsgIntent.UpdateStrangerNum(model.num))

    /**
     * Replaces the pinned-message banner data; renderState decides whether it counts as a real
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopMsgUpdate(bean: HnPublicChatTopModel.DBean.TopMsgBean) =
        requireStore().reduce(PrivateMsgIntent.TopMsgUpdated(bean))

    // 礼物头条更新: 解析 JSON 并转成排行模型交给 Store
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopGiftUpdate(event: EventBusBean) {
        // The shared EventBusBean type carries many kinds of events, so only this type string with
        // a payload is parsed here.
        if (event.type != "gift_top_msg_change" || event.obj == null) return
        // A payload that fails to parse sends no intent, so the previous headline stays on screen.
        val topGiftModel = try {
            gson.fromJson(event.obj.toString(), HnTopGiftModel::class.java)
        } catch (e: Throwable) {
            null
        } ?: return
        val data = topGiftModel.data
        // Unlike a parse failure, parsed but incomplete data actively clears the headline bar.
        if (data?.get_user == null || data.send_user == null || data.gift == null) {
            requireStore().reduce(PrivateMsgIntent.RichUpdated(null))  // 数据不全: 清空排行
            return
        }
        // Wraps the single headline into a one-element list, because applyRichInfo only ever reads
        // the first entry.
        val richModel = HnMostRichModel().apply {
            d = HnMostRichModel.DBean().apply {
                list = mutableListOf(HnMostRichModel.DBean.ListBean().apply {
                    send_user_avatar = data.send_user.user_avatar
                    get_user_avatar = data.get_user.user_avatar
                    send_user_nickname = data.send_user.user_nickname
                    get_user_nickname = data.get_user.user_nickname
                    gift_name = data.gift.gift_name
                    gift_logo = data.gift.gift_logo
                    gift_number = data.gift.gift_number
                    send_user_id = data.send_user.user_id
                    get_user_id = data.get_user.user_id
                    room_id = data.room_id
                })
            }
        }
        requireStore().reduce(PrivateMsgIntent.RichUpdated(richModel))
    }

    override fun onHostCreated() {
        super.onHostCreated()
        // Wiring is done once per host creation; the listeners read the store lazily when a click
        // or refresh happens.
        initUi()
    }

    override fun onHostStarted() {
        super.onHostStarted()
        // EventBus throws if the same subscriber registers twice, so a repeated start is guarded
        // by the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The banner only animates while the host is started and stops in onHostStopped.
        binding.messageFlipper.startFlipping()
    }

    override fun onHostStopped() {
        // Unregistering here means events posted while stopped are not delivered and will not
        // reach the store.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        binding.messageFlipper.stopFlipping()
        super.onHostStopped()
    }

    /**
     * Each time the sheet is shown the list is refetched instead of reusing the previous state.
     */
    override fun onSheetPresented() = requireStore().reduce(PrivateMsgIntent.Refresh)

    // ========== 一次性 effect 处理 ==========

    override fun handleEffect(effect: PrivateMsgEffect) {
        // Effects not listed fall through to the empty else branch.
        when (effect) {
            is PrivateMsgEffect.ShowFailTip -> ToastUtils.show(effect.msg)
            PrivateMsgEffect.RefreshComplete -> binding.refreshLayout.refreshComplete()
            // Scrolling an empty list is skipped.
            PrivateMsgEffect.ScrollTop -> if (adapter.getDefItemCount() > 0) binding.recyclerView.scrollToPosition(0)
            // 新私信到达: 发域事件通知其它模块
            PrivateMsgEffect.PrivateMsgArrived -> publishDomain(DomainEvent.PrivateMsgArrived)
            else -> {}
        }
    }

    // ========== 依据 state 渲染 ==========

    override fun renderState(state: PrivateMsgState) {
        // toMutableList makes a new list, so the adapter never holds a reference to the list
        // inside the state.
        adapter.setList(state.dialogs.toMutableList())
        val top = state.topMsgBean
        // The banner counts as filled only when user_id is non-null, not blank and not "0". For
        // example, user_id "0" shows the placeholder image and hint strings.
        if (top != null && !(top.user_id ?: "").isBlank() && top.user_id != "0") {
            binding.userHeadImage.loadUrlMidSized(top.user_avatar)
            binding.topUserNameText.text = top.user_nickname
            binding.topUserContentText.text = top.msg_content
            binding.userHeadImage.visibility = View.VISIBLE
            binding.noUserImage.visibility = View.GONE
        } else {
            binding.userHeadImage.visibility = View.GONE
            binding.noUserImage.visibility = View.VISIBLE
            binding.topUserNameText.setText(R.string.now_not_top_msg)
            binding.topUserContentText.setText(R.string.now_not_top_msg_hint)
        }
        applyRichInfo(state)
        applyLoadState(state)
    }

    private fun applyLoadState(state: PrivateMsgState) {
        // Without a BaseActivity host the load layout is left as it is. Loading takes precedence
        // over an empty list.
        val activity = context as? BaseActivity ?: return
        activity.setLoadViewState(when {
            state.loading -> 4
            state.dialogs.isEmpty() -> 1
            else -> 0
        }, binding.loadLayout)
        activity.setNetwork(binding.loadLayout)
    }

    /** 排行条渲染: 有数据则显示头像与上色文案, 否则显示空提示 */
    private fun applyRichInfo(state: PrivateMsgState) {
        val activity = context as? BaseActivity ?: return
        // Only the first headline entry is shown.
        val rich = state.richModel?.d?.list?.firstOrNull()
        if (rich == null) {
            binding.avatarImage.visibility = View.GONE
            // The empty case sets a plain text color, because no spans are applied to the hint
            // text.
            binding.richInfoText.setTextColor(ContextCompat.getColor(activity, R.color.comm_text_color_black_s))
            binding.richInfoText.text = context.getString(R.string.newcore_private_msg_empty_rich)
            return
        }
        binding.avatarImage.visibility = View.VISIBLE
        binding.avatarImage.loadUrlMidSized(rich.send_user_avatar)
        // Null nicknames become empty strings, and generateSp skips empty strings.
        val sendUserNickname = rich.send_user_nickname ?: ""
        val getUserNickname = rich.get_user_nickname ?: ""
        // For example, gift_name "Rose" with gift_number 3 gives "Rose x3".
        val giftDesc = (rich.gift_name ?: "") + " x" + rich.gift_number
        // The same three pieces are passed again so generateSp can find them inside the formatted
        // line and color each one.
        binding.richInfoText.text = generateSp(
            activity,
            context.getString(
                R.string.newcore_private_msg_rich_line, sendUserNickname,
                getUserNickname, rich.send_gift_text ?: "", giftDesc,
            ),
            sendUserNickname, getUserNickname, giftDesc,
        )
    }

    private fun initUi() {
        // Status 4 is also what applyLoadState sets while the store is loading, so the overlay
        // starts out in that status.
        binding.loadLayout.setStatus(4)
        binding.messageFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.filper_push_up_in))
        binding.messageFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.filper_push_up_out))
        binding.recyclerView.layoutManager = HnLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // Refresh completion comes back as the RefreshComplete effect, not from this handler.
        binding.refreshLayout.mode = PtrFrameLayout.Mode.REFRESH
        binding.refreshLayout.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) =
                requireStore().reduce(PrivateMsgIntent.Refresh)
        })
        // The reload button sends the same Refresh intent as a pull gesture.
        binding.loadLayout.setOnReloadListener {
            requireStore().reduce(PrivateMsgIntent.Refresh)
        }
        // 列表点击: 陌生人入口转域事件; 不能看主页时只请求资料 Sheet; 否则先交给 onItemClick, 未处理再跳转
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position !in 0 until adapter.getDefItemCount()) return@setOnItemChildClickListener
            // getItem can return null, so a stale position after a list swap is ignored.
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            if (item.itemType == 1) {  // 陌生人入口
                // Seeds are read only when the store is a PrivateMsgStore; otherwise the list is
                // empty.
                val strangerList = (requireStore() as? PrivateMsgStore)?.peekStrangerDialogSeeds().orEmpty()
                // An empty seed list is sent as null rather than as an empty ArrayList, and the
                // sheet is closed afterwards.
                publishDomain(DomainEvent.RequestOpenStrangerMsgSheet(strangerList.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }))
                onCloseSheet?.invoke()
                return@setOnItemChildClickListener
            }
            when (view.id) {
                // A head tap passes false to onItemClick; a tap on the row body (mLlClick) passes
                // true.
                R.id.mIvHead -> {
                    if (!currentCanLookUserHome()) {
                        // A null user_id is sent as an empty string.
                        publishDomain(DomainEvent.RequestOpenUserProfileSheet(item.user_id ?: ""))
                        onCloseSheet?.invoke()
                        return@setOnItemChildClickListener
                    }
                    if (onItemClick?.invoke(false, item) == true) return@setOnItemChildClickListener
                    // If the context is not a BaseActivity, nothing opens and the sheet stays
                    // open.
                    val activity = context as? BaseActivity ?: return@setOnItemChildClickListener
                    HnUserHomeActivity.launch(activity, item.user_id)
                }
                R.id.mLlClick -> {
                    if (!currentCanLookUserHome()) {
                        publishDomain(DomainEvent.RequestOpenUserProfileSheet(item.user_id ?: ""))
                        onCloseSheet?.invoke()
                        return@setOnItemChildClickListener
                    }
                    if (onItemClick?.invoke(true, item) == true) return@setOnItemChildClickListener
                    val activity = context as? BaseActivity ?: return@setOnItemChildClickListener
                    // The chat screen is built from the row's user fields, and the final false is
                    // passed unchanged.
                    HnChatActivity.startChatActivity(activity, HnChatFriendMsgBean(
                        item.user_id, item.user_avatar, item.user_nickname,
                        item.user_frame_source, item.user_bubble_info), false)
                }
            }
        }
        // 置顶消息 -> 公聊弹窗
        binding.topMessageLayout.setOnClickListener {
            // A fragment manager is needed to show the dialog, so a context that is not an
            // AppCompatActivity makes the click do nothing.
            val activity = context as? AppCompatActivity ?: return@setOnClickListener
            // "-1" stands for no pinned message. On the profile path it suppresses the domain
            // event, but the sheet still closes.
            val userId = requireStore().state.value.topMsgBean?.user_id ?: "-1"
            if (!currentCanLookUserHome()) {  // 不能看主页时只请求资料 Sheet
                if (userId != "-1") publishDomain(DomainEvent.RequestOpenUserProfileSheet(userId))
                onCloseSheet?.invoke()
                return@setOnClickListener
            }
            // If showing the dialog throws, a toast is shown, and the sheet closes either way.
            try {
                HnRoomMsgPublicChatDialog.newInstance(
                    userId, currentCanLookUserHome(), 0,
                ).show(activity.supportFragmentManager, "")
            } catch (e: Throwable) {
                ToastUtils.show(context.getString(R.string.newcore_private_msg_open_chat_hall_failed))
            }
            onCloseSheet?.invoke()
        }
        // 礼物头条 -> 公聊弹窗
        binding.richMsgLayout.setOnClickListener {
            val activity = context as? AppCompatActivity ?: return@setOnClickListener
            // Falls back to the pinned message's user when there is no headline entry, and to "-1"
            // when neither exists.
            val userId = requireStore().state.value.richModel?.d?.list?.firstOrNull()?.send_user_id
                ?: requireStore().state.value.topMsgBean?.user_id ?: "-1"
            if (!currentCanLookUserHome()) {  // 不能看主页时只请求资料 Sheet
                if (userId != "-1") publishDomain(DomainEvent.RequestOpenUserProfileSheet(userId))
                onCloseSheet?.invoke()
                return@setOnClickListener
            }
            try {
                HnRoomMsgPublicChatDialog.newInstance(
                    userId, currentCanLookUserHome(), 1,
                ).show(activity.supportFragmentManager, "")
            } catch (e: Throwable) {
                // Same failure handling as the pinned-message click, with its own toast text.
                ToastUtils.show(context.getString(R.string.newcore_private_msg_open_gift_headline_failed))
            }
            onCloseSheet?.invoke()
        }
    }

    // ========== 读取当前 state ==========
    private fun currentRoomId(): String = requireStore().state.value.roomId
    /**
     * Read from the latest store state on every click, so changes made through onDomainEvent apply
     * at once.
     */
    private fun currentCanLookUserHome(): Boolean = requireStore().state.value.canLookUserHome

    // 能否查看主页的开关变化 -> 写入 Store
    override fun onDomainEvent(event: DomainEvent) {
        // All other domain events are ignored.
        if (event is DomainEvent.PrivateMsgCanLookUserHomeChanged) {
            requireStore().reduce(PrivateMsgIntent.SetCanLookUserHome(event.canLookUserHome))
        }
    }

    // ========== 为排行条文案里的昵称/礼物上色 ==========

    private fun generateSp(
        activity: BaseActivity, content: String, vararg names: String,
    ): SpannableString {
        // Each span starts at the first occurrence found by indexOf. If the sender and receiver
        // share a nickname, both spans cover the same range.
        val spannableString = SpannableString(content)
        // names = 送礼人昵称, 收礼人昵称(黑色), 礼物描述(room_tip_friend)
        names.getOrNull(0)?.takeIf { it.isNotEmpty() && content.contains(it) }?.let {
            spannableString.setSpan(
                simpleSpan(activity, R.color.comm_text_color_black),
                content.indexOf(it), content.indexOf(it) + it.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        names.getOrNull(1)?.takeIf { it.isNotEmpty() && content.contains(it) }?.let {
            spannableString.setSpan(
                simpleSpan(activity, R.color.comm_text_color_black),
                content.indexOf(it), content.indexOf(it) + it.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The gift description gets its own color; the two nicknames share one.
        names.getOrNull(2)?.takeIf { it.isNotEmpty() && content.contains(it) }?.let {
            spannableString.setSpan(
                simpleSpan(activity, R.color.room_tip_friend),
                content.indexOf(it), content.indexOf(it) + it.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    // 无点击行为, 只上色
    private fun simpleSpan(activity: BaseActivity, i: Int): ClickableTextSpan {
        val color = ContextCompat.getColor(activity, i)
        // The same color is passed for both color arguments, so a pressed span looks the same as
        // an unpressed one.
        return object : ClickableTextSpan(color, color, 0, 0) {
            override fun onSpanClick(widget: View) {}
        }
    }
}
