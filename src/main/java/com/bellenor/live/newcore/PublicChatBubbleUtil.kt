/*
 * Chooses the chat bubble shown on public room chat messages. A usable bubble already in the
 * sender's data wins; otherwise, when the sender is the current user, the logged-in user's stored
 * bubble is used. Mall items are turned into bubble beans and set on the loaded user info, and
 * resolve reads that as its fallback.
 */
package com.bellenor.live.newcore

import android.text.TextUtils
import com.hn.library.control.HnUserControl
import com.seldarel.bean.FuserBean
import com.seldarel.bean.HnUserBubbleBean
import com.seldarel.model.HnMallListModel
import com.bellenor.live.room.entity.HnRoomImMsgEntity

object PublicChatBubbleUtil {

    @JvmStatic
    fun enrichOutgoingIm(msg: HnRoomImMsgEntity?): HnRoomImMsgEntity? {
        if (msg == null) return null
        val type = msg.type.orEmpty()
        // Only plain and expression chat messages are changed; all others pass through untouched.
        if (type != "send_room_chat" && type != "send_room_chat_expression") {
            return msg
        }
        val fuser = msg.data?.fuser ?: return msg
        val resolved = resolve(fuser.user_id, fuser)
        // Only a usable bubble is written, so otherwise the sender keeps what it had.
        if (hasEffectiveBubble(resolved)) {
            fuser.user_bubble_info = resolved
        }
        return msg
    }

    private fun hasEffectiveBubble(bubble: HnUserBubbleBean?): Boolean {
        if (bubble == null) {
            return false
        }
        // A bubble counts as usable when either image field is non-empty; a gif list alone does
        // not count.
        return !TextUtils.isEmpty(bubble.user_bubble_9patch) ||
            !TextUtils.isEmpty(bubble.user_bubble_source)
    }

    fun applyToLocalUser(item: HnMallListModel.DBean.ListBean?) {
        val user = HnUserControl.getInstance().loadUserInfo() ?: return
        // A null item, or one with neither ornament field, sets the bubble to null.
        user.user_bubble_info = item?.let { fromMallItem(it) }
    }

    fun fromMallItem(item: HnMallListModel.DBean.ListBean): HnUserBubbleBean? {
        val nine = item.ornament_9patch?.trim().orEmpty()
        val src = item.ornament_source?.trim().orEmpty()
        if (nine.isEmpty() && src.isEmpty()) {
            return null
        }
        return HnUserBubbleBean().apply {
            user_bubble_source = src
            user_bubble_9patch = nine
            user_bubble_gif_list = item.bobble_gif_list
        }
    }

    fun resolve(userId: String?, fuser: FuserBean?): HnUserBubbleBean? {
        val fromRoom = fuser?.user_bubble_info
        if (hasEffectiveBubble(fromRoom)) {
            return fromRoom
        }
        if (!userId.isNullOrBlank() && HnUserControl.getInstance().isCurrentUser(userId)) {
            val fromLogin = HnUserControl.getInstance().loadUserInfo()?.user_bubble_info
            if (hasEffectiveBubble(fromLogin)) {
                return fromLogin
            }
        }
        // This returns the room value even when it is unusable, and it may be null.
        return fromRoom
    }
}
