/*
 * Closed set of private-message overlay events; only ShowFailTip carries data (its message), the
 * rest are singleton objects.
 */
package com.bellenor.live.newcore.ui.overlay.privatemsg

/** 私信遮罩层事件 */
sealed class PrivateMsgEffect {
    object RefreshComplete : PrivateMsgEffect()           // 刷新完成
    data class ShowFailTip(val msg: String) : PrivateMsgEffect()  // 失败提示
    object ScrollTop : PrivateMsgEffect()                 // 滚动到顶部
    object PrivateMsgArrived : PrivateMsgEffect()         // 收到新私信
}
