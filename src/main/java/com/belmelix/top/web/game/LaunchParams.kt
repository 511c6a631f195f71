package com.belmelix.top.web.game

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.belmelix.top.web.game.ui.GameWebActivity

/**
 * What the game page is opened with; built by the block given to [start].
 */
class LaunchParams {

    var url: String = ""
        private set

    fun url(value: String): LaunchParams = apply { url = value }

    companion object {
        /**
         * Opens the game page; nothing is opened without a URL.
         */
        @JvmStatic
        fun start(context: Context, block: LaunchParams.() -> Unit) {
            val params = LaunchParams().apply(block)
            if (params.url.isBlank()) return
            val intent = Intent(context, GameWebActivity::class.java)
                .putExtra(GameWebActivity.EXTRA_URL, params.url)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
