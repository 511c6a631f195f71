/*
 * Startup login calls: guestLogin yields a login model, persistGuest takes one and is not
 * suspending, and the rest report device, profile and logout results.
 */
package com.bellenor.live.ui.newlogin.api

import android.app.Activity
import com.seldarel.model.HnLoginModel

/**
 * 启动引导用到的登录接口：激活设备、游客登录、Profile、登出、保存登录结果。
 */
interface LoginService {

    suspend fun activateDevice(activity: Activity): InviteResult

    /** 游客登录；失败抛 [ApiException]。 */
    suspend fun guestLogin(activity: Activity?, autoLogin: Boolean): HnLoginModel

    suspend fun getUserProfile(): LoginResult

    suspend fun serverLogout()

    fun persistGuest(model: HnLoginModel)
}
