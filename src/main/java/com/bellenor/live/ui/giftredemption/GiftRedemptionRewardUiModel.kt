/*
 * Flat display model for redeemed rewards whose fields default to "", and fromBean maps null bean
 * fields to "" too. The companion builds it from the response bean and converts lists to and from
 * JSON with the shared singleton Gson.
 */
package com.bellenor.live.ui.giftredemption

import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.seldarel.model.HnGiftRedemptionRedeemModel

/**
 * 礼包码奖励展示实体。
 */
data class GiftRedemptionRewardUiModel(
    val type: String = "",
    val id: String = "",
    val number: String = "",
    val url: String = "",
) {
    companion object {
        fun fromBean(bean: HnGiftRedemptionRedeemModel.RewardItemBean): GiftRedemptionRewardUiModel = GiftRedemptionRewardUiModel(
            type = bean.type.orEmpty(),
            id = bean.id.orEmpty(),
            number = bean.number.orEmpty(),
            url = bean.url.orEmpty(),
        )

        fun listFromJson(json: String): List<GiftRedemptionRewardUiModel> {
            if (json.isBlank()) return emptyList()
            // The TypeToken keeps the element type so Gson builds GiftRedemptionRewardUiModel
            // items rather than maps. Blank input returns early, and a null parse result such as
            // "null" also becomes an empty list.
            val type = object : TypeToken<List<GiftRedemptionRewardUiModel>>() {}.type
            return GsonFactory.getSingletonGson().fromJson(json, type) ?: emptyList()
        }

        fun listToJson(list: List<GiftRedemptionRewardUiModel>): String = GsonFactory.getSingletonGson().toJson(list)
    }
}
