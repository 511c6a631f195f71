/*
 * Turns the profile response into a LoginResult for the suspended getUserProfile caller, resuming
 * once in each callback. On a valid profile it first updates shared user state in HnUserControl,
 * the saved user info and SessionManager's mode.
 */
package com.bellenor.live.ui.newlogin.api

import com.hn.library.config.AppConstants
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.TokenUtils
import com.seldarel.event.EventBusBean
import com.seldarel.model.HnLoginModel
import com.bellenor.live.ui.newlogin.session.SessionManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import org.greenrobot.eventbus.EventBus

/**
 * [LoginService.getUserProfile]：用户 Profile。
 * token 失效时广播 EventBus `LoginFailure` 并返回 [LoginResult.TokenInvalid]，其他失败返回 [LoginResult.Error]。
 *
 * @param cont 与 suspend 世界桥接的 [CancellableContinuation]
 */
    class UserProfileCallback(
private val cont: CancellableContinuation<LoginResult>,
) : JsonCallback<HnLoginModel>() {

override fun onRequestFailure(code: Int, msg: String?) {
    if (TokenUtils.isTokenInvalid(code)) {
        EventBus.getDefault().post(EventBusBean(0, "LoginFailure", msg))
        cont.resume(LoginResult.TokenInvalid(code, msg))
    } else {
        cont.resume(LoginResult.Error(code, msg))
    }
}

        override fun onRequestSuccess(model: HnLoginModel?, msg: String?) {
            val uid = model?.d?.user_id
            // A missing model or a blank user_id counts as an error. The code falls back to -1
            // when there is no model, so a null body gives Error(-1, null).
            if (model == null || uid.isNullOrBlank()) {
                cont.resume(LoginResult.Error(model?.c ?: -1, model?.m))
            } else {
                // User state is written before resuming, so code that runs after getUserProfile
                // returns already sees the new profile.
                HnUserControl.getInstance().userInfo = model.d
                AppConstants.saveUserInfo(model)
                SessionManager.refreshMode()
                cont.resume(LoginResult.Success(uid, model))
            }
        }
}
