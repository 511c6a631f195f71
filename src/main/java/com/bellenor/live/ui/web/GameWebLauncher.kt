/*
 * Adds the user id, token, client type and device UUID as query parameters to a trimmed game URL,
 * then starts the game page through LaunchParams. A blank URL or a null context returns without
 * doing anything.
 */
package com.bellenor.live.ui.web

import android.content.Context
import android.net.Uri
import com.hn.library.control.HnUserControl
import com.hn.library.utils.SharedPrefs
import com.belmelix.top.web.game.DeviceId
import com.belmelix.top.web.game.LaunchParams

/**
 * 作用：拼接游戏 URL 并启动游戏页面。
 *
 * URL query 参数顺序为 `user_id` → `token` → `client_type` → `machinecode`。
 */
object GameWebLauncher {

    @JvmStatic
    fun open(context: Context?, rawUrl: String?) {
        val trimmed = rawUrl?.trim().orEmpty()
        // A URL made only of whitespace trims to empty and is rejected here.
        if (trimmed.isEmpty() || context == null) return
        val token = SharedPrefs.getString("TOKEN", "")
        val user = HnUserControl.getInstance().loadUserInfo()
        // If no user info is loaded, user_id is still sent, with an empty value.
        val userId = user?.user_id.orEmpty()
        // 首次使用时通过构造初始化设备 UUID
        if (DeviceId.getDeviceUuid() == null) {
            DeviceId(context.applicationContext)
        }
        // This stays empty if building DeviceId did not produce a UUID.
        val upDeviceId = DeviceId.getDeviceUuid()?.toString().orEmpty()
        // The parameters go after any query the URL already has, and each value is encoded. For
        // example, a=1 becomes a=1&user_id=…&token=…&client_type=201&machinecode=…, and empty
        // values still appear as token= and so on.
        val merged = Uri.parse(trimmed).buildUpon()
            .appendQueryParameter("user_id", userId)
            .appendQueryParameter("token", token)
            .appendQueryParameter("client_type", "201")
            .appendQueryParameter("machinecode", upDeviceId)
            .build()
            .toString()
        LaunchParams.start(context) { url(merged) }
    }
}
