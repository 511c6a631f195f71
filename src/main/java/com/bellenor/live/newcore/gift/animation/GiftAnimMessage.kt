/*
 * Defines a closed set of animation messages. Each one carries a trace id, a room id, a gift id
 * and a kind tag, plus its own payload. Each subclass fixes kind to one GiftAnimKind value, so
 * handlers can branch either on the sealed type or on kind.
 */
package com.bellenor.live.newcore.gift.animation

import com.seldarel.bean.FuserBean
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import com.bellenor.live.room.entity.TtSmallRoomGiftBean
import com.bellenor.live.ui.gift.anim.GiftModel
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean

/**
 * 动画消息模型。每个 [GiftAnimMessage] 至少包含 [roomId]，[traceId] 与具体子类型的载荷。
 */
sealed class GiftAnimMessage {
    abstract val traceId: String
    abstract val roomId: String
    /**
     * Each subclass overrides this with a constant in its body rather than taking it as a
     * constructor argument, so a message's kind cannot disagree with its class.
     */
    abstract val kind: GiftAnimKind

    /** 礼物 id；进场消息为空串。 */
    abstract val giftId: String

    /** 跑道消息。 */
    data class Strip(
        override val traceId: String,
        override val roomId: String,
        override val giftId: String,
        val model: GiftModel
    ) : GiftAnimMessage() {
        /**
         * Body properties are left out of the data-class equals, hashCode, toString and copy, so
         * two messages compare only by their constructor fields.
         */
        override val kind = GiftAnimKind.STRIP
    }

    /** 飞屏礼物消息。 */
    data class SmallFly(
        override val traceId: String,
        override val roomId: String,
        override val giftId: String,
        val senderUserId: String,
        val traces: List<TtSmallRoomGiftBean>
    ) : GiftAnimMessage() {
        override val kind = GiftAnimKind.SMALL_FLY
    }

    /** SVGA 大礼物消息。 */
    data class BigSvga(
        override val traceId: String,
        override val roomId: String,
        override val giftId: String,
        val bean: HnBigGiftBean
    ) : GiftAnimMessage() {
        /**
         * BigSvga, BigMp4 and Mount carry the same HnBigGiftBean payload; only the class and kind
         * tell them apart.
         */
        override val kind = GiftAnimKind.BIG_SVGA
    }

    /** MP4 大礼物消息。 */
    data class BigMp4(
        override val traceId: String,
        override val roomId: String,
        override val giftId: String,
        val bean: HnBigGiftBean
    ) : GiftAnimMessage() {
        override val kind = GiftAnimKind.BIG_MP4
    }

    /** 坐骑进场动画。 */
    data class Mount(
        override val traceId: String,
        override val roomId: String,
        override val giftId: String,
        val bean: HnBigGiftBean
    ) : GiftAnimMessage() {
        override val kind = GiftAnimKind.MOUNT
    }

    /** 用户进房间提示。 */
    data class EnterRoom(
        override val traceId: String,
        override val roomId: String,
        val user: FuserBean
    ) : GiftAnimMessage() {
        override val kind = GiftAnimKind.ENTER_ROOM
        /**
         * Because giftId is fixed here and not taken as a parameter, callers cannot supply a gift
         * id for EnterRoom, and it plays no part in equality.
         */
        override val giftId: String = ""
    }

    /** 全局通知消息。 */
    data class GlobalNotify(
        override val traceId: String,
        override val roomId: String,
        override val giftId: String,
        val entity: HnRoomImMsgEntity
    ) : GiftAnimMessage() {
        override val kind = GiftAnimKind.GLOBAL_NOTIFY
    }
}
