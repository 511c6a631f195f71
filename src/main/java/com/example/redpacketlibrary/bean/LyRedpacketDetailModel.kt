/*
 * Response model for a red packet's detail. It extends the shared base response with a nullable
 * payload: the packet's name, coin, status, counts and amounts, plus the list of users who took a
 * share with their coin and time. The counts arrive as strings, while the two amounts are nullable
 * longs.
 */
package com.example.redpacketlibrary.bean

import com.seldarel.model.BaseResponseModel

/**
 * Red packet detail: totals, state and the list of users who took a share.
 */
class LyRedpacketDetailModel : BaseResponseModel() {
    var d: Detail? = null

    class Detail {
        var name: String? = null
        var coin: String? = null
        var status: String? = null
        var totalNum: String? = null
        var remainNum: String? = null
        var receivedNum: String? = null
        var totalAmount: Long? = null
        var remainAmount: Long? = null
        var list: List<Item>? = null

        class Item {
            var user_id: String? = null
            var user_avatar: String? = null
            var user_nickname: String? = null
            var coin: String? = null
            var time: String? = null
        }
    }
}
