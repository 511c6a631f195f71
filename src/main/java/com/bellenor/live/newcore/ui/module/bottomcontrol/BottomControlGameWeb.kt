/*
 * Opens a game H5 page for the bottom controls by passing the context and possibly-null address to
 * GameWebLauncher.
 */
package com.bellenor.live.newcore.ui.module.bottomcontrol

import android.content.Context

import com.bellenor.live.ui.web.GameWebLauncher

/**
 * 底部按钮模块的游戏 H5 统一打开入口。
 *
 * 只通过传入的地址区分业务。
 */
object BottomControlGameWeb {
    fun launch(context: Context, url: String?) {
        GameWebLauncher.open(context, url)
    }
}
