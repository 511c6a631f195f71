/*
 * Keeps the state of the private-message overlay and turns each PrivateMsgIntent into a new state
 * plus optional one-shot effects. Rows are UserDialogBean objects that are changed in place, after
 * which a new list is put into the state. When the stranger row is present it stays first, because
 * moveToTop places ordinary rows after it. A refresh makes its three repository calls one after
 * another in a single main-thread coroutine and keeps the latest stranger dialogs for
 * peekStrangerDialogSeeds.
 */
package com.bellenor.live.newcore.ui.overlay.privatemsg

import com.seldarel.model.HnMessageListDataModel
import com.bellenor.live.newcore.base.BaseModuleStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 私信浮层 Store：会话列表首行为陌生人入口（有陌生人消息时），其余为普通会话；
 * 置顶消息与礼物头条随列表一起拉取，也可由推送单独更新。
 */
class PrivateMsgStore(
    private val repository: PrivateMsgRepository = PrivateMsgRepository(),
) : BaseModuleStore<PrivateMsgIntent, PrivateMsgState, PrivateMsgEffect>(PrivateMsgState()) {

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope, so later refreshes can
     * still be launched.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** 最近的陌生人会话，打开陌生人浮层时作为首屏数据。 */
    private var strangerSeeds: List<UserDialog> = emptyList()

    /**
     * Returns the list saved by the last successful stranger fetch. The list is empty before that
     * fetch and after DeleteStranger.
     */
    fun peekStrangerDialogSeeds(): List<UserDialog> = strangerSeeds

    override fun reduce(intent: PrivateMsgIntent) {
        when (intent) {
            is PrivateMsgIntent.Init ->
                setState(currentState.copy(roomId = intent.roomId, canLookUserHome = intent.canLookUserHome))

            PrivateMsgIntent.Refresh -> refresh()

            is PrivateMsgIntent.ReceivePrivateEvent -> {
                // A message with no IM body, no sender or a blank sender id is dropped and emits
                // no effect.
                val im = intent.info.imMessage ?: return
                val from = im.fromUser ?: return
                val userId = from.user_id.orEmpty()
                if (userId.isBlank()) return
                // 陌生人私信只累加入口未读数，普通私信把会话顶到陌生人入口之后。
                if ("Y" == im.is_stranger) {
                    // If no stranger row exists, the message changes nothing, but a new list is
                    // still set and PrivateMsgArrived is still emitted.
                    val stranger = currentState.dialogs.firstOrNull { it.itemType == UserDialog.TYPE_STRANGER }
                    stranger?.let {
                        it.unread = it.unread + 1
                        it.content = intent.info.content
                        it.update_time = im.time.toString()
                    }
                    setState(currentState.copy(dialogs = currentState.dialogs.toList()))
                } else {
                    // An existing ordinary row for the sender is reused. Otherwise a new row is
                    // built from the sender's profile and placed in the list by moveToTop.
                    val row = currentState.dialogs.firstOrNull { it.itemType != UserDialog.TYPE_STRANGER && it.user_id == userId }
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
                    setState(currentState.copy(dialogs = moveToTop(row)))
                }
                // Emitted for stranger messages and ordinary messages alike.
                emitEffect(PrivateMsgEffect.PrivateMsgArrived)
            }

            is PrivateMsgIntent.ClearUnread -> {
                if (intent.event.type != "Msg_Clear_UnRead") return
                val userId = intent.event.obj?.toString().orEmpty()
                // The row is found by user id, and if the user has no ordinary row nothing
                // happens.
                val row = currentState.dialogs.firstOrNull { it.itemType != UserDialog.TYPE_STRANGER && it.user_id == userId } ?: return
                row.unread = 0
                setState(currentState.copy(dialogs = currentState.dialogs.toList()))
            }

            PrivateMsgIntent.DeleteStranger -> {
                // The seeds are cleared along with the row so peekStrangerDialogSeeds does not
                // offer deleted conversations.
                strangerSeeds = emptyList()
                setState(currentState.copy(dialogs = currentState.dialogs.filter { it.itemType != UserDialog.TYPE_STRANGER }))
            }

            is PrivateMsgIntent.SendMsgSuccess -> {
                val event = intent.event
                val userId = event.user_id.orEmpty()
                // Messages sent to strangers are not listed here. The row's unread count stays
                // unchanged because the current user wrote the message.
                if (userId.isBlank() || "Y" == event.is_stranger) return
                val row = currentState.dialogs.firstOrNull { it.itemType != UserDialog.TYPE_STRANGER && it.user_id == userId }
                    ?: UserDialog().apply {
                        user_id = userId
                        user_nickname = event.user_nickname
                        user_avatar = event.user_avatar
                    }
                row.content = event.content
                row.setLast_forbid(event.isIs_forbidden)
                row.update_time = event.time.toString()
                setState(currentState.copy(dialogs = moveToTop(row)))
            }

            is PrivateMsgIntent.UpdateStrangerNum -> {
                val stranger = currentState.dialogs.firstOrNull { it.itemType == UserDialog.TYPE_STRANGER } ?: return
                // Replaces the count, and when no stranger row exists the number is dropped.
                stranger.unread = intent.num
                setState(currentState.copy(dialogs = currentState.dialogs.toList()))
            }

            is PrivateMsgIntent.TopMsgUpdated -> setState(currentState.copy(topMsgBean = intent.bean))

            is PrivateMsgIntent.RichUpdated -> setState(currentState.copy(richModel = intent.richModel))

            is PrivateMsgIntent.SetCanLookUserHome ->
                setState(currentState.copy(canLookUserHome = intent.canLookUserHome))
        }
    }

    /** 把会话放到陌生人入口之后的第一位。 */
    private fun moveToTop(row: UserDialog): List<UserDialog> {
        // Rows are compared by identity, so a row not yet in the list is simply added. For
        // example, dialogs [S, A, B] with row B give [S, B, A], and a new row C gives [S, C, A,
        // B].
        val others = currentState.dialogs.filter { it !== row }
        val strangers = others.filter { it.itemType == UserDialog.TYPE_STRANGER }
        return strangers + row + others.filter { it.itemType != UserDialog.TYPE_STRANGER }
    }

    private fun refresh() {
        scope.launch {
            // The calls run in order inside one coroutine, so the rich model is fetched only after
            // the list call and the stranger call have finished.
            val listResult = repository.getMessageList()
            listResult.onSuccess { model ->
                val data = model.d
                val dialogs = mutableListOf<UserDialog>()
                data?.stranger?.let { stranger ->
                    dialogs.add(UserDialog(UserDialog.TYPE_STRANGER).apply {
                        user_id = stranger.user_id
                        content = stranger.content
                        update_time = stranger.time
                        unread = stranger.unread_num
                    })
                }
                dialogs.addAll(data?.user_dialog.orEmpty())
                // The stranger row from the response comes first, followed by the ordinary
                // dialogs. A response without top_message keeps the current top message.
                setState(
                    currentState.copy(
                        dialogs = dialogs,
                        topMsgBean = data?.top_message ?: currentState.topMsgBean,
                        loading = false,
                    )
                )
                emitEffect(PrivateMsgEffect.ScrollTop)
            }.onFailure { e ->
                setState(currentState.copy(loading = false))
                emitEffect(PrivateMsgEffect.ShowFailTip(e.message.orEmpty()))
            }
            // Emitted after success and after failure alike, so the refresh indicator can stop in
            // either case.
            emitEffect(PrivateMsgEffect.RefreshComplete)
            // Failures of the stranger call and the rich call are ignored, and the previous values
            // stay in place.
            repository.getStrangerMessageTop().onSuccess { model ->
                strangerSeeds = model.d?.user_dialog.orEmpty()
            }
            repository.getFirstRich().onSuccess { rich ->
                setState(currentState.copy(richModel = rich))
            }
        }
    }
}

/**
 * Private to this file, and it shortens the nested bean name used throughout the store.
 */
private typealias UserDialog = HnMessageListDataModel.DBean.UserDialogBean
