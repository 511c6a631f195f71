/*
 * Queues global gift notifications and plays them one at a time in a container, as a banner that
 * slides in, holds, then slides out. onConsume adds each GlobalNotify message to pending, and
 * pollNext starts one only when none is running. showOne expands a message into one banner per
 * receiver in pendingNotifies and, when public super messages are allowed, publishes a domain
 * event per receiver. renderOne and renderNext then chain the banners through the main handler;
 * once the banners run out, running is reset and the next message is polled. clear bumps renderSeq
 * so callbacks from an earlier render stop the chain.
 */
package com.bellenor.live.newcore.gift.animation.engine

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.hn.library.utils.LogUtil
import com.hn.library.utils.ScreenUtils
import com.hn.library.view.spantext.QMUISpanTouchFixTextView
import com.bellenor.live.R
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.gift.animation.GiftAnimEngine
import com.bellenor.live.newcore.gift.animation.GiftAnimKind
import com.bellenor.live.newcore.gift.animation.GiftAnimMessage
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import com.bellenor.live.room.entity.HnRoomNotifyBean
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 全平台礼物通知引擎，负责：
 *  1. 以全局 Notify 动画逐条展示礼物通知；
 *  2. 当前房间即送礼房间时，额外回调 onPostInGiftRoom；
 *  3. 多个通知之间统一排队，避免互相遮挡。
 */
class GlobalNotifyAnimationEngine(
    private val currentRoomIdProvider: () -> String?,
    private val notifyContainer: FrameLayout,
    private val publishDomain: (DomainEvent) -> Unit,
    private val onPostInGiftRoom: (HnRoomImMsgEntity) -> Unit = {}
) : GiftAnimEngine(GiftAnimKind.GLOBAL_NOTIFY) {

    companion object {
        private const val TAG = "Live[GiftAnim]"
    }

    // Messages waiting their turn; a copy-on-write list, so onConsume can append while pollNext
    // removes the head.
    private val pending = CopyOnWriteArrayList<GiftAnimMessage.GlobalNotify>()
    private val mainHandler = Handler(Looper.getMainLooper())
    // Set when pollNext takes a message, and reset only when showOne drops the message or
    // renderNext finds no banner left. While it is set, pollNext does nothing.
    @Volatile private var running = false
    // Banners built for the message now showing, one per entry of user_list, taken front to back
    // by renderNext.
    private val pendingNotifies = ArrayDeque<HnRoomNotifyBean>()
    // Generation counter, bumped by every renderOne and every clear. Animation callbacks carry on
    // only while their captured seq still equals it.
    private var renderSeq = 0

    override fun onConsume(message: GiftAnimMessage) {
        // Messages of any other kind are ignored.
        val msg = message as? GiftAnimMessage.GlobalNotify ?: return
        pending.add(msg)
        pollNext()
    }

    override fun clear() {
        // Drops the pending delayed exit start and any queued renderNext or pollNext, so nothing
        // restarts after clear.
        mainHandler.removeCallbacksAndMessages(null)
        // Makes the seq held by a banner still animating stale, so its exit listener will not call
        // renderNext.
        renderSeq++
        pendingNotifies.clear()
        notifyContainer.clearAnimation()
        notifyContainer.removeAllViews()
        notifyContainer.visibility = View.INVISIBLE
        pending.clear()
        running = false
    }

    override fun onDestroy() {
        clear()
    }

    private fun pollNext() {
        // For example, a second message arriving mid-banner stays in pending until renderNext
        // resets running and calls back here.
        if (isDestroyed || running || pending.isEmpty()) return
        val next = pending.removeAt(0)
        running = true
        showOne(next)
    }

    private fun renderNext() {
        val next = pendingNotifies.removeFirstOrNull()
        if (next != null) {
            renderOne(next)
        } else {
            running = false
            pollNext()
        }
    }

    private fun showOne(msg: GiftAnimMessage.GlobalNotify) {
        val entity = msg.entity
        val data = entity.data
        // Each dropped message resets running and polls on a later main-loop turn instead of
        // recursing straight into pollNext.
        if (data == null) {
            running = false
            mainHandler.post { pollNext() }
            return
        }
        // A message with a non-blank treasure_name is dropped without any banner or event.
        if (!data.treasure_name.isNullOrBlank()) {
            running = false
            mainHandler.post { pollNext() }
            return
        }

        val lists = data.user_list.orEmpty()
        if (lists.isEmpty()) {
            running = false
            mainHandler.post { pollNext() }
            return
        }

        val currentRoomId = currentRoomIdProvider()
        val roomId = data.room_id.orEmpty()
        // Sender fields prefer the nested fuser and fall back to top-level fields only when fuser
        // or that field is null; an empty fuser value is kept.
        val userId = data.fuser?.user_id ?: data.user_id.orEmpty()
        val userNickname = data.fuser?.user_nickname ?: data.user_nickname.orEmpty()
        val userAvatar = data.fuser?.user_avatar ?: data.user_avatar.orEmpty()
        // For example, room_id "88" with current room "88" gives true. A blank room_id never
        // matches, even when the provider also returns blank.
        val isCurrentRoomGiftRoom = roomId.isNotBlank() && roomId == currentRoomId

        for (target in lists) {
            val notify = buildNotify(
                isCurrentRoomGiftRoom = isCurrentRoomGiftRoom,
                roomId = roomId,
                userNickname = userNickname,
                userAvatar = userAvatar,
                targetNickname = target.user_nickname.orEmpty(),
                data = data,
            )
            pendingNotifies.add(notify)
            // Checked once per receiver, so a message with three receivers can publish three
            // events.
            if (HnAppConfigUtil.canShowPublicSuper()) {
                publishDomain(
                    DomainEvent.SuperGiftPublicMessage(
                        senderUserId = userId,
                        senderNickname = userNickname,
                        senderSex = data.fuser?.user_gender ?: data.user_gender.orEmpty(),
                        receiverUserId = target.user_id.orEmpty(),
                        receiverNickname = target.user_nickname.orEmpty(),
                        giftNumber = data.gift_number.orEmpty(),
                        giftCoin = data.gift_coin.orEmpty(),
                        giftName = data.gift_name.orEmpty(),
                        sendGiftText = data.send_gift_text.orEmpty(),
                    )
                )
            }
        }

        // Called once per message, after every banner is queued and before the first one renders.
        if (isCurrentRoomGiftRoom) {
            onPostInGiftRoom(entity)
        }

        // running stays set until the last target's exit animation ends; renderNext then resets it
        // and polls the next message.
        renderNext()
    }

    private fun buildNotify(
        isCurrentRoomGiftRoom: Boolean,
        roomId: String,
        userNickname: String,
        userAvatar: String,
        targetNickname: String,
        data: HnRoomImMsgEntity.DataBean,
    ): HnRoomNotifyBean {
        // The two branches differ only in that the other-room banner also passes roomId, placed
        // before send_gift_text.
        return if (isCurrentRoomGiftRoom) {
            HnRoomNotifyBean(
                "giftAllRoom",
                userNickname,
                userAvatar,
                targetNickname,
                data.gift_name.orEmpty(),
                data.gift_logo.orEmpty(),
                data.gift_number.orEmpty(),
                data.gift_coin.orEmpty(),
                data.send_gift_text.orEmpty(),
                false
            )
        } else {
            HnRoomNotifyBean(
                "giftAllRoom",
                userNickname,
                userAvatar,
                targetNickname,
                data.gift_name.orEmpty(),
                data.gift_logo.orEmpty(),
                data.gift_number.orEmpty(),
                data.gift_coin.orEmpty(),
                roomId,
                data.send_gift_text.orEmpty(),
                false
            )
        }
    }

    private fun renderOne(bean: HnRoomNotifyBean) {
        try {
            // Takes a new generation, so callbacks still pending from the previous banner now
            // compare unequal and stop.
            val seq = ++renderSeq
            notifyContainer.clearAnimation()
            // Each render first drops the previous view and its animation. When a message has
            // several targets, each one renders after the previous one's exit ends.
            notifyContainer.removeAllViews()
            val view = LayoutInflater.from(notifyContainer.context)
                .inflate(R.layout.room_anim_gift_all_room, notifyContainer, false)
            val sendInfoView: QMUISpanTouchFixTextView = view.findViewById(R.id.qtvSendInfo)
            val logoView: FrescoImageView = view.findViewById(R.id.mIvSendGiftLogo)
            val giftNumView: TextView = view.findViewById(R.id.mTvSendGiftNum)

            sendInfoView.text = "       ${bean.userName}对${bean.otherUserName}${bean.send_gift_text}，壕刷${bean.giftName}x${bean.giftNumber}"
            logoView.loadBigImage(bean.giftIcon)
            giftNumView.text = "x${bean.giftNumber}"

            notifyContainer.addView(view)
            notifyContainer.visibility = View.VISIBLE

            // Enter slides in from three screen widths to the right over 200 ms. Exit slides five
            // screen widths to the left over 200 ms, so each banner lasts about 200 + 1100 + 200 =
            // 1500 ms.
            val enterAnimation = TranslateAnimation(
                ScreenUtils.getScreenWidth(notifyContainer.context) * 3f,
                0f,
                0f,
                0f
            ).apply { duration = 200 }
            val exitAnimation = TranslateAnimation(
                0f,
                -ScreenUtils.getScreenWidth(notifyContainer.context) * 5f,
                0f,
                0f
            ).apply { duration = 200 }

            enterAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) = Unit
                override fun onAnimationRepeat(p0: Animation?) = Unit
                override fun onAnimationEnd(p0: Animation?) {
                    // Holds the banner for 1100 ms. The seq check keeps a cleared or replaced
                    // render from starting exit on whatever view is showing by then.
                    mainHandler.postDelayed({ if (seq == renderSeq) notifyContainer.startAnimation(exitAnimation) }, 1100)
                }
            })
            exitAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) = Unit
                override fun onAnimationRepeat(p0: Animation?) = Unit
                override fun onAnimationEnd(p0: Animation?) {
                    // Hides and empties the container even for a stale seq, but only the current
                    // generation moves the queue on.
                    notifyContainer.clearAnimation()
                    notifyContainer.visibility = View.INVISIBLE
                    notifyContainer.removeAllViews()
                    if (seq == renderSeq) mainHandler.post { renderNext() }
                }
            })
            notifyContainer.startAnimation(enterAnimation)
        } catch (t: Throwable) {
            // A failed banner is logged and skipped rather than ending the chain.
            LogUtil.log(TAG, "global notify render failed: ${t.message}")
            // Posting renderNext keeps the queue moving, so running is reset once the remaining
            // banners are done.
            mainHandler.post { renderNext() }
        }
    }
}
