/*
 * Implements LoginService by wrapping OkGo callback requests in suspendCancellableCoroutine so
 * callers can await them. Guest registration goes through postLogin, which throws ApiException on
 * failure. Profile and logout hand their responses to UserProfileCallback and
 * ServerLogoutCallback. Device activation returns an InviteResult instead of throwing, and a
 * stored ACTIVITY_DEVICE flag decides whether its request is sent at all. persistGuest passes a
 * login model to SessionManager.
 */
package com.bellenor.live.ui.newlogin.api

import android.app.Activity
import android.content.Context
import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.HnUiUtils
import com.hn.library.utils.ShareAttributionHelper
import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.checkEmulator.EmulatorChecker
import com.lzy.okgo.OkGo
import com.seldarel.model.BaseResponseModel
import com.seldarel.model.HnLoginModel
import com.bellenor.live.R
import com.bellenor.live.ui.newlogin.NewLoginLogger
import com.bellenor.live.ui.newlogin.session.SessionManager
import kotlinx.coroutines.suspendCancellableCoroutine
import appcontext.AppContextHolder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 登录相关网络请求的实现：发请求、解析响应。
 */
class LoginApiImpl(
    private val context: Context = AppContextHolder.getContext(),
) : LoginService {

    /**
     * Prefers the server's message. A null or blank one falls back to the localized network-error
     * text formatted with the code, so code 500 with msg "" yields nl_network_error filled with
     * 500.
     */
    private fun errorMessage(code: Int, msg: String?): String {
        if (!msg.isNullOrBlank()) return msg
        return context.getString(R.string.nl_network_error, code)
    }

    /**
     * Sends a multipart POST and resolves only to a model whose d.user_id is non-blank. A
     * transport failure becomes UserMessageError. A success without a uid becomes ServerError
     * carrying the server's m, or "empty user" when there is no model.
     */
    private suspend fun postLogin(url: String, map: HnHashMap): HnLoginModel =
        suspendCancellableCoroutine { cont ->
            OkGo.post<HnLoginModel>(NetConstant.setHttpUrl(url))
                .params(map)
                .isMultipart(true)
                .execute(object : JsonCallback<HnLoginModel>() {
                    override fun onRequestFailure(code: Int, msg: String?) {
                        cont.resumeWithException(ApiException(ApiError.UserMessageError(errorMessage(code, msg))))
                    }

                    override fun onRequestSuccess(model: HnLoginModel?, msg: String?) {
                        val uid = model?.d?.user_id
                        if (uid.isNullOrBlank()) {
                            cont.resumeWithException(
                                ApiException(ApiError.ServerError(model?.m ?: "empty user")),
                            )
                        } else {
                            // The uid is non-blank only when model and model.d are non-null, so
                            // the assertion cannot throw here.
                            cont.resume(model!!)
                        }
                    }
                })
        }

    override suspend fun getUserProfile(): LoginResult {
        NewLoginLogger.logApi("getUserProfile", "start")
        // A null channel is sent as an empty string rather than a null parameter.
        val channel = HnUiUtils.getAppMetaData() ?: ""
        val map = hashMapOf("special_channel" to channel)
        // Server errors do not throw here. UserProfileCallback maps every outcome to a
        // LoginResult.
        val result = suspendCancellableCoroutine<LoginResult> { cont ->
            OkGo.post<HnLoginModel>(NetConstant.setHttpUrl("/user/profile/index"))
                .params(map)
                .execute(UserProfileCallback(cont))
        }
        NewLoginLogger.logApi("getUserProfile", "result=${result::class.simpleName}")
        return result
    }

    override suspend fun activateDevice(activity: Activity): InviteResult {
        // A device already flagged as activated returns Idle with no network call.
        if (SharedPrefs.getBoolean("ACTIVITY_DEVICE", false)) {
            NewLoginLogger.logApi("activateDevice", "skip already=true")
            return InviteResult.Idle
        }
        NewLoginLogger.logApi("activateDevice", "start")
        // The flag is set before the request, so a second call made while this one is in flight
        // also skips. The failure callback clears it so that a later call retries.
        SharedPrefs.putBoolean2("ACTIVITY_DEVICE", true)
        val result = suspendCancellableCoroutine<InviteResult> { cont ->
            OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/app/basic/activeDevice"))
                .params("invite_code", HnUiUtils.getAppMetaData())
                .params("shumei_device_id", HnUserControl.getInstance().deviceId)
                .isMultipart(true)
                .execute(object : JsonCallback<BaseResponseModel>() {
                    override fun onRequestFailure(code: Int, msg: String?) {
                        SharedPrefs.putBoolean2("ACTIVITY_DEVICE", false)
                        // The isActive check stops a continuation that was cancelled while the
                        // request ran from being resumed.
                        if (cont.isActive) cont.resume(InviteResult.Failed(code, msg))
                    }

                    override fun onRequestSuccess(model: BaseResponseModel?, msg: String?) {
                        SharedPrefs.putBoolean2("ACTIVITY_DEVICE", true)
                        // Success reports the app metadata value together with the literal
                        // "channel".
                        if (cont.isActive) cont.resume(InviteResult.Success(HnUiUtils.getAppMetaData(), "channel"))
                    }
                })
        }
        NewLoginLogger.logApi("activateDevice", "result=${result::class.simpleName}")
        return result
    }

    /**
     * Attribution is read from the activity when one is given, otherwise from the stored context.
     * The model is returned without being persisted.
     */
    override suspend fun guestLogin(activity: Activity?, autoLogin: Boolean): HnLoginModel {
        val map = HnHashMap()
        val inviteCode = ShareAttributionHelper.getAttribution(activity ?: context).inviteCode
        NewLoginLogger.logApi("guestLogin", " inviteCode=${inviteCode?.ifBlank { "none" }}")
        map.put("invite_code", inviteCode)

        // Emulator detection only records a preference flag, and registration proceeds either way.
        if (EmulatorChecker.getInstance().isEmulator(context)) {
            SharedPrefs.putBoolean2("DEVICE_NOT_REAL", true)
        }
        map.put("device_no", AppContextHolder.getDeviceNo())
        map.put("gender", "unset")
        map.put("shumei_device_id", HnUserControl.getInstance().deviceId)

        // Any ApiException from postLogin propagates, so the success log below is written only for
        // a valid model.
        val model = postLogin("/account/register/index", map)
        NewLoginLogger.logApiOk("guestLogin")
        return model
    }

    override suspend fun serverLogout() {
        NewLoginLogger.logApi("serverLogout", "start")
        // ServerLogoutCallback resumes on both outcomes, so this await never fails on a server
        // error and the success log always follows.
        suspendCancellableCoroutine<Unit> { cont ->
            OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/account/logout/index"))
                .execute(ServerLogoutCallback(cont))
        }
        NewLoginLogger.logApiOk("serverLogout")
    }

    /**
     * Not suspending; it stores a model such as guestLogin returns through SessionManager.
     */
    override fun persistGuest(model: HnLoginModel) {
        NewLoginLogger.logApi("persistGuest", "uid=${model.d?.user_id}")
        SessionManager.loginWithModel(model)
        NewLoginLogger.logApiOk("persistGuest")
    }
}
