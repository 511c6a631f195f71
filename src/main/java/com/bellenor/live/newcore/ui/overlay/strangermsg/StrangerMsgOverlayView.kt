/*
 * Shows the list of stranger private-message conversations in a sheet. User actions and incoming
 * EventBus events become StrangerMsgIntent values passed to the store's reduce. Actions covered
 * are pull-to-refresh, load more, reload, row and avatar taps, and the two float-menu items.
 * renderState draws the list, the loading view and the load-more footer from each state, and
 * handleEffect runs one-shot effects such as toasts, opening a chat dialog or a user home page.
 * createStore must run first: it records roomId and seeds the store before any other intent is
 * reduced.
 */
package com.bellenor.live.newcore.ui.overlay.strangermsg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.NewcoreStrangerMsgOverlayModuleBinding
import com.hn.library.base.BaseActivity
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ToastUtils
import com.hn.library.view.CustomLoadMoreView
import com.calnotix.chatui.enity.MessageInfo
import com.seldarel.event.HnSendMsgUpdataMsgListEvent
import com.seldarel.model.HnMessageListDataModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.room.dialog.msg.HnRoomMsgChatDialog
import com.bellenor.live.ui.chat.adapter.StrangerMessageAdapter
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 陌生人消息浮层视图。
 */
class StrangerMsgOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseModuleView<StrangerMsgIntent, StrangerMsgState, StrangerMsgEffect>(context, attrs) {

    /**
     * Invoked by the back button and after a chat dialog is requested; while null, both leave the
     * sheet open.
     */
    var onCloseSheet: (() -> Unit)? = null

    private val binding = NewcoreStrangerMsgOverlayModuleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Assigned in createStore; reading it before then throws.
     */
    private lateinit var roomId: String

    /**
     * Built on first use, which is the assignment in onHostCreated, so its load-more listener can
     * reach the store created by then.
     */
    private val adapter by lazy {
        StrangerMessageAdapter(arrayListOf()).apply {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // The next page is requested when the list is scrolled to within 6 items of its end.
            loadMoreModule.preLoadNumber = 6
            loadMoreModule.setOnLoadMoreListener {
                requireStore().reduce(StrangerMsgIntent.LoadMore)
            }
        }
    }

    /**
     * Init carries the room id, then user-home access starts as allowed until a
     * PrivateMsgCanLookUserHomeChanged domain event changes it.
     */
    override fun createStore(runtime: ModuleRuntime): Store<StrangerMsgIntent, StrangerMsgState, StrangerMsgEffect> {
        roomId = runtime.roomId
        return StrangerMsgStore().also { store ->
            store.reduce(StrangerMsgIntent.Init(roomId))
            store.reduce(StrangerMsgIntent.SetCanLookUserHome(true))
        }
    }

    /**
     * Only the user-home permission event is forwarded; every other domain event is ignored.
     */
    override fun onDomainEvent(event: DomainEvent) {
        when (event) {
            is DomainEvent.PrivateMsgCanLookUserHomeChanged -> {
                requireStore().reduce(StrangerMsgIntent.SetCanLookUserHome(event.canLookUserHome))
            }
            else -> Unit
        }
    }

    override fun onHostCreated() {
        super.onHostCreated()
        // Status 4 is the loading state, the same code renderState uses, so loading shows until
        // the first state is drawn.
        binding.loading.setStatus(4)
        binding.loading.setEmptyText(context.getString(R.string.stranger_message_empty_hint))
        binding.loading.setOnReloadListener { requireStore().reduce(StrangerMsgIntent.Refresh) }
        // Orientation 1 is vertical, not reversed.
        binding.recyclerView.layoutManager = HnLinearLayoutManager(context, 1, false)
        binding.recyclerView.adapter = adapter
        // Only pull-down refresh is enabled here; paging comes from the adapter's load-more
        // module.
        binding.ptrRefresh.mode = PtrFrameLayout.Mode.REFRESH
        binding.ptrRefresh.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                requireStore().reduce(StrangerMsgIntent.Refresh)
            }
        })
        binding.ivBack.setOnClickListener { onCloseSheet?.invoke() }

        // The bounds check drops clicks for a position no longer inside adapter.data after the
        // list was replaced.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position < 0 || position >= adapter.data.size) return@setOnItemChildClickListener
            when (view.id) {
                R.id.mLlClick -> requireStore().reduce(StrangerMsgIntent.ClickRow(position))
                R.id.mIvHead -> requireStore().reduce(StrangerMsgIntent.ClickAvatar(position))
            }
        }
        adapter.setOnFloatMenuItemClickListener { _, menuPos, position ->
            if (position < 0 || position >= adapter.data.size) return@setOnFloatMenuItemClickListener
            // Menu index 0 clears unread and 1 removes the conversation; a null user_id is passed
            // as an empty string, and other indices do nothing.
            val bean = adapter.data[position] as HnMessageListDataModel.DBean.UserDialogBean
            when (menuPos) {
                0 -> requireStore().reduce(StrangerMsgIntent.ClearUnread(bean.user_id ?: "", position))
                1 -> requireStore().reduce(StrangerMsgIntent.RemoveDialog(bean.user_id ?: "", position))
            }
        }
    }

    override fun onHostStarted() {
        super.onHostStarted()
        // The check keeps repeated start calls from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Pairs with onHostStarted; while stopped, IM and send-success events are not delivered to
     * this view.
     */
    override fun onHostStopped() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onHostStopped()
    }

    /**
     * MAIN mode delivers on the UI thread, so reduce is called from the same thread as the click
     * handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateImMessage(info: MessageInfo?) {
        if (info == null) return
        // Only private messages with an imMessage whose is_stranger is exactly "Y" are forwarded;
        // a privateMsg with is_stranger "N" is dropped.
        if ("privateMsg" != info.type || info.imMessage == null) return
        if ("Y" != info.imMessage.is_stranger) return
        requireStore().reduce(StrangerMsgIntent.ReceivePrivateEvent(info))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMsgSuccess(event: HnSendMsgUpdataMsgListEvent?) {
        if (event == null) return
        requireStore().reduce(StrangerMsgIntent.SendMsgSuccess(event))
    }

    /**
     * Every time the sheet is shown, a Refresh is requested, so the list is reloaded on each
     * presentation.
     */
    override fun onSheetPresented() {
        requireStore().reduce(StrangerMsgIntent.Refresh)
    }

    /**
     * 以初始列表数据打开浮层。
     */
    fun openWithBootstrap(items: ArrayList<HnMessageListDataModel.DBean.UserDialogBean>?) {
        // A null list becomes an empty one, so Open always receives a list.
        requireStore().reduce(StrangerMsgIntent.Open(items ?: emptyList()))
    }

    override fun renderState(state: StrangerMsgState) {
        // toList hands the adapter its own copy rather than the state's collection.
        adapter.setList(state.items.toList())
        (context as? com.hn.library.base.BaseActivity)?.let { activity ->
            // 4：加载中，1：无数据，0：加载成功
            val loadStatus = when {
                state.loading -> 4
                state.items.isEmpty() -> 1
                else -> 0
            }
            activity.setLoadViewState(loadStatus, binding.loading)
            activity.setNetwork(binding.loading)
            // The first match wins. loadingMore beats an error, and an error shows the fail footer
            // only when items exist. Otherwise hasMore picks complete versus end; for example, an
            // error with an empty list falls through to hasMore.
            when {
                state.loadingMore -> adapter.loadMoreModule.loadMoreToLoading()
                state.errorMsg.isNotBlank() && state.items.isNotEmpty() ->
                    adapter.loadMoreModule.loadMoreFail()
                state.hasMore -> adapter.loadMoreModule.loadMoreComplete()
                else -> adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun handleEffect(effect: StrangerMsgEffect) {
        when (effect) {
            // Stops the pull-to-refresh animation started in onRefreshBegin.
            StrangerMsgEffect.RefreshComplete -> binding.ptrRefresh.refreshComplete()
            is StrangerMsgEffect.ShowToast -> ToastUtils.showToast(effect.message)
            is StrangerMsgEffect.OpenChatDialog -> {
                val activity = context as? androidx.appcompat.app.AppCompatActivity ?: return
                // Any exception thrown while creating or showing the dialog becomes a toast
                // instead of propagating.
                runCatching {
                    com.bellenor.live.room.dialog.msg.HnRoomMsgChatDialog.newInstance(
                        effect.bean,
                        effect.userShowNew,
                        effect.roomId,
                        effect.canLookHome,
                    ).show(
                        activity.supportFragmentManager,
                        "msgChat",
                    )
                }.onFailure {
                    ToastUtils.showToast(context.getString(R.string.newcore_private_msg_open_chat_hall_failed))
                }
                // The sheet closes whether or not the dialog opened, but not when the context is
                // not an AppCompatActivity, because that case returns early.
                onCloseSheet?.invoke()
            }
            is StrangerMsgEffect.OpenUserHome -> {
                // Nothing happens when the context is not a BaseActivity.
                val activity = context as? BaseActivity ?: return
                HnUserHomeActivity.launch(activity, effect.userId)
            }
        }
    }
}
