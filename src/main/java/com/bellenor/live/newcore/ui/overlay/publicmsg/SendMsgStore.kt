/*
 * Holds the input sheet's state for sending public chat messages in one room and turns intents
 * into state changes or a send. reduce routes each intent: three intents only copy values into the
 * state, while SubmitMessage goes through checks on the shut-up flag, empty text and a blank room
 * id before anything is sent. The send runs the repository call on the IO dispatcher inside a
 * main-thread scope. On success it emits effects to close the overlay and propagate the server's
 * message, or a locally built one when the server returns none. A failure with code 10089
 * publishes a forbidden message and a shut-up change on the room event bus.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg

import com.hn.library.control.HnUserControl
import com.hn.library.utils.ViewUtils
import com.seldarel.bean.FuserBean
import com.bellenor.live.R
import com.bellenor.live.newcore.PublicChatBubbleUtil
import com.bellenor.live.newcore.base.BaseModuleStore
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 发送公屏消息 Store：维护快捷话术、回复提示与禁言状态，并负责发送消息与派发 effect。
 */
class SendMsgStore(
    private val roomId: String,
    private val roomEventBus: RoomEventBus,
    private val repository: SendMsgRepository,
) : BaseModuleStore<SendMsgIntent, SendMsgState, SendMsgEffect>(SendMsgState()) {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or other sends, and
     * Main.immediate resumes the code after withContext on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Only SubmitMessage has side effects; each other intent replaces its own fields through copy
     * and leaves the rest of the state as it was.
     */
    override fun reduce(intent: SendMsgIntent) {
        when (intent) {
            is SendMsgIntent.SubmitMessage -> submitMessage(intent)
            is SendMsgIntent.RoomDetailFastChats -> {
                setState(
                    currentState.copy(fastChatBeans = intent.items),
                )
            }
            is SendMsgIntent.PrepareSheetOpen -> {
                // broadcastRoomId comes from the store's constructor, not the intent; hintText is
                // what submitMessage prepends to the text when isReplyUser is true.
                setState(
                    currentState.copy(
                        hintText = intent.hintText,
                        isReplyUser = intent.isReplyUser,
                        broadcastRoomId = roomId,
                    ),
                )
            }
            is SendMsgIntent.ShutUpChanged -> {
                setState(
                    currentState.copy(shutUp = intent.shutUp),
                )
            }
        }
    }

    /**
     * 用当前用户信息 + 请求正文拼出本地公屏消息，
     * 在接口未返回 msg_push_data 时使用。
     */
    private fun buildLocalSendRoomChatIm(
        content: String,
        isExpression: Boolean,
    ): HnRoomImMsgEntity {
        // Id, nickname and avatar are read from the control object and fall back to empty strings;
        // the other fields come from the loaded user info and stay null if it is null.
        val ctl = HnUserControl.getInstance()
        val u = ctl.loadUserInfo()
        val fuser = HnRoomImMsgEntity.DataBean.FuserBean().apply {
            user_id = ctl.userId ?: ""
            user_nickname = ctl.userNickname ?: ""
            user_avatar = ctl.userAvatar ?: ""
            user_gender = u?.user_gender
            user_rich_level = u?.user_rich_level
            user_charm_level = u?.user_charm_level
            user_nobility_source = u?.user_nobility_source
            user_title_source = u?.user_title_source
            user_number = u?.user_number
            user_agent_category = u?.user_agent_category
            // Gives "N" both when userShowNew is false and when no user info was loaded.
            user_show_new = if (u?.userShowNew == true) "Y" else "N"
            user_bubble_info = PublicChatBubbleUtil.resolve(ctl.userId, null)
        }
        val data = HnRoomImMsgEntity.DataBean().apply {
            room_id = roomId
            this.content = content
            setFuser(fuser)
        }
        // The type depends only on the expression flag, the same flag that was sent to the API.
        return HnRoomImMsgEntity().apply {
            type = if (isExpression) {
                "send_room_chat_expression"
            } else {
                "send_room_chat"
            }
            this.data = data
        }
    }

    /**
     * Checks run in order: shut-up, empty text, then blank room; each failing check emits one
     * effect and returns without calling the repository.
     */
    private fun submitMessage(message: SendMsgIntent.SubmitMessage) {
        // This is checked first, so a muted user gets only the abort effect, even with empty text,
        // and the input is not cleared.
        if (currentState.shutUp) {
            emitEffect(SendMsgEffect.SendAbortedByShutUp)
            return
        }
        // After trimming, text of only spaces counts as empty; expressions skip the empty check
        // and may be sent with empty content.
        val raw = message.text.trim()
        if (!message.expression && raw.isEmpty()) {
            emitEffect(
                SendMsgEffect.ToastShort(
                    ViewUtils.getStringById(R.string.newcore_public_msg_empty_content),
                ),
            )
            return
        }
        // This stops before HideImeAndClearInput is emitted, so the typed text stays in the input.
        if (roomId.isBlank()) {
            emitEffect(
                SendMsgEffect.ToastShort(
                    ViewUtils.getStringById(R.string.newcore_public_msg_invalid_room),
                ),
            )
            return
        }

        // For example, hintText "@abc" with raw "hi" sends "@abc hi"; expressions are always sent
        // as raw.
        val requestText = if (!message.expression && currentState.isReplyUser) {
            "${currentState.hintText} $raw"
        } else {
            raw
        }
        // Emitted before the request starts, so the input is cleared even when the send later
        // fails.
        emitEffect(SendMsgEffect.HideImeAndClearInput)

        scope.launch {
            val response = withContext(Dispatchers.IO) {
                repository.sendRoomPubMessage(roomId, requestText, message.expression)
            }
            when (response) {
                is SendRoomPubMessageResult.Success -> {
                    val model = response.model
                    emitEffect(SendMsgEffect.CloseInputOverlay)
                    // Either model or its d may be null; then a local copy built from requestText
                    // is propagated, so the sender still sees the message.
                    val immsg = model?.d?.msg_push_data
                    if (immsg != null) {
                        emitEffect(SendMsgEffect.PropagateRoomIm(immsg))
                    } else {
                        emitEffect(
                            SendMsgEffect.PropagateRoomIm(
                                buildLocalSendRoomChatIm(requestText, message.expression),
                            ),
                        )
                    }
                }

                is SendRoomPubMessageResult.Failure -> {

                    val failureCode = response.code
                    val failureMessage = response.message

                    // 10089：被禁言，本地回显这条消息并同步禁言状态
                    if (failureCode == 10089) {
                        // Builds the echo from the user control and loaded info, using
                        // empty-string or false defaults, and flags it forbidden with the server
                        // message.
                        val u = HnUserControl.getInstance().loadUserInfo()
                        roomEventBus.publish(
                            DomainEvent.PublicMessage(
                                userId = HnUserControl.getInstance().userId ?: "",
                                userNickname = HnUserControl.getInstance().userNickname ?: "",
                                userAvatar = HnUserControl.getInstance().userAvatar ?: "",
                                content = requestText,
                                userSex = u?.user_gender ?: "",
                                userRichLevel = u?.user_rich_level ?: "",
                                userCharmLevel = u?.user_charm_level ?: "",
                                userNobilitySource = u?.user_nobility_source ?: "",
                                userTitleSource = u?.user_title_source ?: "",
                                userShowNew = u?.userShowNew ?: false,
                                userNumber = u?.user_number ?: "",
                                userAgentCategory = u?.user_agent_category ?: "",
                                isForbidden = true,
                                forbiddenMsg = failureMessage ?: "",
                                userBubbleInfo = PublicChatBubbleUtil.resolve(
                                    HnUserControl.getInstance().userId,
                                    null,
                                ),
                            ),
                        )
                        // This store's own shutUp changes only through a ShutUpChanged intent, not
                        // through this publish.
                        roomEventBus.publish(DomainEvent.LiveChatShutUpChanged(true))
                        // The tip may be an empty string when the server sent no message, and
                        // return@launch skips the generic tip below.
                        emitEffect(SendMsgEffect.ShowFailTip(failureMessage ?: ""))
                        return@launch
                    }

                    // Any other failure code shows the server message, or the default send-failed
                    // text if it is null; CloseInputOverlay is not emitted here.
                    emitEffect(
                        SendMsgEffect.ShowFailTip(
                            failureMessage ?: ViewUtils.getStringById(R.string.newcore_public_msg_send_failed),
                        ),
                    )
                }
            }
        }
    }
}
