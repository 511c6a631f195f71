/*
 * Keeps the stranger-conversation list in StrangerMsgState and changes it through reduce. Each
 * intent becomes a state copy, an effect, or a repository call launched on the main-thread scope.
 * Paging goes through load, which replaces the list on page 1 and appends on later pages; LoadMore
 * first checks the loading flags and hasMore. Rows are mutable beans edited in place and then put
 * into a fresh list for setState. The paths that change unread counts end in publishUnread, which
 * posts the new total on EventBus only when it differs from the stored one.
 */
package com.bellenor.live.newcore.ui.overlay.strangermsg

import com.calnotix.chatui.enity.MessageNumModel
import com.seldarel.bean.HnChatFriendMsgBean
import com.seldarel.model.HnMessageListDataModel
import com.seldarel.model.MsgStrangerDltModel
import com.bellenor.live.newcore.base.BaseModuleStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 陌生人消息 Store：分页拉取陌生人会话，点击行打开私聊弹窗，点击头像按能否看主页打开主页或聊天；
 * 未读总数变化时通知私信浮层刷新陌生人入口。
 */
class StrangerMsgStore(
    private val repository: StrangerMsgRepository = StrangerMsgRepository(),
) : BaseModuleStore<StrangerMsgIntent, StrangerMsgState, StrangerMsgEffect>(StrangerMsgState()) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the Main dispatcher
     * makes the result callbacks call setState on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun reduce(intent: StrangerMsgIntent) {
        when (intent) {
            is StrangerMsgIntent.Init -> setState(currentState.copy(roomId = intent.roomId))

            is StrangerMsgIntent.SetCanLookUserHome ->
                setState(currentState.copy(canLookUserHome = intent.canLookUserHome))

            is StrangerMsgIntent.Open -> {
                // 首屏数据先行展示，随后 onSheetPresented 的 Refresh 会替换为完整第一页。
                setState(currentState.copy(items = intent.bootstrap, errorMsg = ""))
                publishUnread(intent.bootstrap)
            }

            // Refresh always reloads page 1, which replaces the list rather than appending to it.
            StrangerMsgIntent.Refresh -> load(page = 1)

            StrangerMsgIntent.LoadMore -> {
                // Drops the request while any load is in flight or after a short page has cleared
                // hasMore, so a fast scroll cannot fetch the same page twice.
                if (currentState.loading || currentState.loadingMore || !currentState.hasMore) return
                load(page = currentState.page + 1)
            }

            is StrangerMsgIntent.ClickRow -> {
                // A stale or out-of-range position is ignored.
                val item = currentState.items.getOrNull(intent.position) ?: return
                openChat(item)
            }

            is StrangerMsgIntent.ClickAvatar -> {
                val item = currentState.items.getOrNull(intent.position) ?: return
                if (currentState.canLookUserHome) {
                    emitEffect(StrangerMsgEffect.OpenUserHome(item.user_id.orEmpty()))
                } else {
                    openChat(item)
                }
            }

            is StrangerMsgIntent.ClearUnread -> {
                val item = currentState.items.getOrNull(intent.position) ?: return
                if (item.user_id != intent.userId) return
                // The bean is changed in place, so the list is copied to give state a new list
                // object.
                item.unread = 0
                val items = currentState.items.toList()
                setState(currentState.copy(items = items))
                publishUnread(items)
            }

            is StrangerMsgIntent.RemoveDialog -> {
                if (intent.userId.isBlank()) return
                scope.launch {
                    repository.removeMessage(intent.userId).onSuccess {
                        // On success, every row with this user id is dropped. When no rows remain,
                        // MsgStrangerDltModel is posted so that listeners learn the stranger list
                        // is empty.
                        val items = currentState.items.filter { it.user_id != intent.userId }
                        setState(currentState.copy(items = items))
                        publishUnread(items)
                        if (items.isEmpty()) EventBus.getDefault().post(MsgStrangerDltModel())
                    }.onFailure { e ->
                        emitEffect(StrangerMsgEffect.ShowToast(e.message.orEmpty()))
                    }
                }
            }

            is StrangerMsgIntent.ReceivePrivateEvent -> {
                val im = intent.info.imMessage ?: return
                val from = im.fromUser ?: return
                val userId = from.user_id.orEmpty()
                if (userId.isBlank()) return
                // Reuses the existing row for this sender, or builds a new one from the sender's
                // profile when the user is not listed yet.
                val row = currentState.items.firstOrNull { it.user_id == userId }
                    ?: UserDialog().apply {
                        user_id = userId
                        user_nickname = from.user_nickname
                        user_avatar = from.user_avatar
                        user_frame_source = from.user_frame_source
                        user_bubble_info = from.user_bubble_info
                    }
                row.unread = row.unread + 1
                row.content = intent.info.content
                row.update_time = im.time.toString()
                // The identity comparison removes the reused row from its old place, so the row
                // moves to the top without being duplicated. With [A, B, C] and a message from C,
                // the result is [C, A, B] and C's unread count goes up by 1. A message from an
                // unlisted D gives [D, A, B, C].
                val items = listOf(row) + currentState.items.filter { it !== row }
                setState(currentState.copy(items = items))
                publishUnread(items)
            }

            is StrangerMsgIntent.SendMsgSuccess -> {
                val event = intent.event
                // Only rows already in the list are updated, so a send to an unlisted user changes
                // nothing. Unread counts are not touched here, so publishUnread is not called.
                val row = currentState.items.firstOrNull { it.user_id == event.user_id } ?: return
                row.content = event.content
                row.setLast_forbid(event.isIs_forbidden)
                row.update_time = event.time.toString()
                setState(currentState.copy(items = listOf(row) + currentState.items.filter { it !== row }))
            }
        }
    }

    private fun openChat(item: UserDialog) {
        // A row without a user id opens nothing.
        val userId = item.user_id.orEmpty()
        if (userId.isBlank()) return
        emitEffect(
            StrangerMsgEffect.OpenChatDialog(
                bean = HnChatFriendMsgBean(
                    userId, item.user_avatar, item.user_nickname,
                    item.user_frame_source, item.user_bubble_info,
                ),
                userShowNew = item.userShowNew,
                roomId = currentState.roomId,
                canLookHome = currentState.canLookUserHome,
            ),
        )
    }

    private fun load(page: Int) {
        val firstPage = page == 1
        // The full loading flag is set only for page 1 over an empty list, so a pull-to-refresh
        // over shown rows keeps them visible. Later pages use loadingMore instead.
        setState(currentState.copy(loading = firstPage && currentState.items.isEmpty(), loadingMore = !firstPage, errorMsg = ""))
        scope.launch {
            repository.getStrangerList(page).onSuccess { model ->
                val rows = model.d?.user_dialog.orEmpty()
                val items = if (firstPage) rows else currentState.items + rows
                // page advances only on success, so after a failure the next LoadMore asks for the
                // same page again. A page shorter than PAGE_SIZE ends paging; a full page keeps
                // hasMore true, so one more LoadMore may come back empty.
                setState(
                    currentState.copy(
                        loading = false,
                        loadingMore = false,
                        page = page,
                        hasMore = rows.size >= StrangerMsgRepository.PAGE_SIZE,
                        items = items,
                    )
                )
                publishUnread(items)
            }.onFailure { e ->
                setState(currentState.copy(loading = false, loadingMore = false, errorMsg = e.message.orEmpty()))
                emitEffect(StrangerMsgEffect.ShowToast(e.message.orEmpty()))
            }
            // Runs after both success and failure, so the refresh indicator always stops for page
            // 1.
            if (firstPage) emitEffect(StrangerMsgEffect.RefreshComplete)
        }
    }

    /** 未读总数写入 state，并通知私信浮层的陌生人入口。 */
    private fun publishUnread(items: List<UserDialog>) {
        val total = items.sumOf { it.unread }
        // Skipping an unchanged total avoids repeated EventBus posts. For rows with unread counts
        // 2, 0 and 3 the total is 5, and a second call with the same rows posts nothing.
        if (total == currentState.unreadTotal) return
        setState(currentState.copy(unreadTotal = total))
        EventBus.getDefault().post(MessageNumModel(total))
    }
}

/**
 * Short local name for the dialog row bean used throughout the store.
 */
private typealias UserDialog = HnMessageListDataModel.DBean.UserDialogBean
