package com.bellenor.live.newcore.ui

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import app.torvania.ImLog
import app.torvania.LogStep
import com.hn.library.base.BaseActivity
import com.hn.library.control.HnUserControl
import com.seldarel.event.EventBusBean
import com.bellenor.live.R
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.ui.overlay.publicmsg.PublicMsgOverlayView
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import com.bellenor.live.room.model.TtEnterRoomMessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewLiveRoomActivity : BaseActivity() {

    private val roomEventBus = RoomEventBus()
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun getContentViewId(): Int = R.layout.activity_new_live_room

    override fun getInitData() {}

    fun publishRoomEvent(event: DomainEvent) {
        roomEventBus.publish(event)
    }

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
                ImLog.debug(LogStep.LIVE, "handleLiveRoomStartIm roomId=${getRoomId()}")
                roomEventBus.publish(DomainEvent.RequestStartLive)
                return
            }
        }
        // Room messages may arrive as a parsed entity, a JSON string, or any other object; the
        // last is round-tripped through JSON so Gson can map matching fields, and a parse failure
        // yields null instead of throwing.
        if (type != "send_gift" && type != "send_treasure_user") {
            val entity = when (val obj = bean.obj) {
                is HnRoomImMsgEntity ->
                    obj
                is String ->
                    runCatching { getGson().fromJson(obj, HnRoomImMsgEntity::class.java) }
                        .getOrNull()
                else ->
                    runCatching {
                        getGson().fromJson(getGson().toJson(obj), HnRoomImMsgEntity::class.java)
                    }.getOrNull()
            }
            if (entity == null) {
                ImLog.error(LogStep.LIVE, "onRoomImEvent skip type=${bean.type} payloadClass=${bean.obj?.javaClass?.name}")
                return
            }
            // A payload that carries no type of its own takes the bus event type, so
            // handleLiveImEvent can still route it.
            if (entity.type.isNullOrBlank() && type.isNotBlank()) {
                entity.type = type
            }
            // A super gift echo of the current user's own send is dropped here when
            // shouldSkipSuperGiftSelfEcho reports it.
            if ((entity.type ?: "") == "send_super_gift" &&
                shouldSkipSuperGiftSelfEcho(entity)
            ) {
                return
            }
            handleLiveImEvent(entity, null)
            return
        }
        // Only "send_gift" and "send_treasure_user" reach this point; every other type returned
        // above, either after a special-case handler or after the generic room-message path.
        val gift = parseGiftImPayload(bean.obj, type)
        if (gift == null) {
            ImLog.error(LogStep.LIVE, "onRoomImEvent skip gift type=$type payloadClass=${bean.obj?.javaClass?.name}")
            return
        }
        val senderId = gift.data?.fuser?.user_id ?: ""
        // Gifts sent by the current user are ignored, so the sender does not handle them a second
        // time from the IM echo; a missing sender id is checked as an empty string.
        if (HnUserControl.getInstance().isCurrentUser(senderId)) {
            ImLog.debug(LogStep.LIVE, "onRoomImEvent skip self gift type=$type senderId=$senderId")
            return
        }
        // Gift payloads are re-read as a generic room message, keeping the gift data alongside.
        val giftEntity = getGson().fromJson(getGson().toJson(gift), HnRoomImMsgEntity::class.java)
        if (giftEntity.type.isNullOrBlank()) {
            giftEntity.type = type
        }
        handleLiveImEvent(giftEntity, gift.data)
    }

    override fun onStart() {
        // Runs before super.onStart(), so the emotion fragment is already detached when the base
        // class starts.
        PublicMsgOverlayView.detachEmotionFragmentIfContainerMissing(this)
        super.onStart()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        allModules().forEach { it.onHostStart() }
        // The heartbeat needs a room id; without one the activity starts without it, while onStop
        // still calls stop().
        if (getRoomId().isNotBlank()) {
            getRoomImHeartbeat().start(uiScope)
        }
    }

    override fun onStop() {
        // The heartbeat is stopped before the modules and the base class stop, the reverse of the
        // order used in onStart.
        getRoomImHeartbeat().stop()
        allModules().forEach { it.onHostStop() }
        super.onStop()
    }

    companion object {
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
