package com.bellenor.live.newcore.ui.overlay.more

/** 粉丝通知结果 */
data class NotifyFansResult(val msg: String, val seconds: Int)
