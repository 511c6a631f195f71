package com.example.redpacketlibrary.bean

/**
 * Reply of the "open red packet" request: the packet's result type, text and amount, and the next
 * packet waiting in the room (sender), if any.
 */
class LyOpenModel {
    var code: Int = 0
    var message: String? = null
    var data: RedpacketData? = null

    class RedpacketData {
        /** normal（抢到）/ over（已抢完）/ return（已退回）/ repeatGet（已抢过） */
        var type: String? = null
        var text: String? = null
        var amount: Long = 0
        var sender: Sender? = null

        /**
         * The room's next red packet, shown after this one is opened.
         */
        class Sender {
            var isAvailable: Boolean = false
            var t_id: String? = null
            var room_id: String? = null
            var user_id: String? = null
            var user_avatar: String? = null
            var user_nickname: String? = null
            var content: String? = null
            var get_type: String? = null
            var duration_time: String? = null
        }
    }
}
