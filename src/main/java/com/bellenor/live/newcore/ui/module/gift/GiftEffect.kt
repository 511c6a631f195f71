package com.bellenor.live.newcore.ui.module.gift

import com.seldarel.bean.FuserBean
import com.bellenor.live.room.entity.TtSmallRoomGiftBean
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean

/** Effect 端：描述"想要做什么"。 */
sealed class GiftEffect {

    /** 飘一串头像 Banner（小礼物）。 */
    data class PlaySmallGift(
        val senderUserId: String,
        val traces: List<TtSmallRoomGiftBean>,
        val giftId: String = ""
    ) : GiftEffect()

    /** 大礼物 SVGA 全屏礼物层。 */
    data class PlayBigSvga(val bean: HnBigGiftBean) : GiftEffect()

    /** 大礼物 MP4 全屏礼物层。 */
    data class PlayBigMp4(val bean: HnBigGiftBean) : GiftEffect()

    /** 坐骑/座驾入场动画。 */
    data class PlayEnterMount(val bean: HnBigGiftBean) : GiftEffect()

    /** 进场 Banner。 */
    data class PlayEnterRoomBanner(val user: FuserBean) : GiftEffect()

    /** 停止当前所有动画。 */
    object StopAll : GiftEffect()
}
