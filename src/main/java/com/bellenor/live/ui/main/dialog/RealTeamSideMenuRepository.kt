/*
 * Implements PasswordApi by wrapping OkGo callback requests in suspendCancellableCoroutine, so
 * each call suspends until its JsonCallback reports success or failure and then returns a Result
 * instead of throwing. A failed request becomes Result.failure holding an IllegalStateException
 * with the server message, or a fixed fallback text when that message is null. Several successful
 * calls also update the cached user in HnUserControl, such as the phone, the invite code or the
 * password flag, so callers see the new state without reloading. Endpoints whose reply carries no
 * needed data go through postEmpty.
 */
package com.bellenor.live.ui.main.dialog

import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.AESCBCUtil
import com.hn.library.utils.SharedPrefs
import com.lzy.okgo.OkGo
import com.seldarel.event.EventBusBean
import com.seldarel.model.BaseResponseModel
import com.seldarel.model.HnAboutUsModel
import com.bellenor.live.ui.newlogin.LoginFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume

class RealTeamSideMenuRepository : PasswordApi {

    override suspend fun sendBindPhoneVerifyCode(phone: String): Result<Unit> {
        val params = HnHashMap()
        params.put("phone", phone)
        // The verify-code request is sent as a multipart form, the same way bindPhone sends its
        // request.
        return postEmpty("/account/verifycode/bindPhone", params, true)
    }

    override suspend fun bindPhone(phone: String, code: String): Result<Unit> {
        val params = HnHashMap()
        params.put("phone", phone)
        params.put("code", code)
        val result = postEmpty("/user/bind/phone", params, true)
        // Update the cached user and notify listeners only when binding succeeded
        if (result.isSuccess) {
            // These steps run in order after the server accepted the binding: first the in-memory
            // user, then the phone kept by LoginFlow, then the event.
            HnUserControl.getInstance().setAccountLoginMethod(false)
            HnUserControl.getInstance().loadUserInfo().setUser_phone(phone)
            LoginFlow.saveUserPhone(phone)
            // Subscribers on the default EventBus get code 998 only after the cached phone has
            // already been updated.
            EventBus.getDefault().post(EventBusBean(998, "998", null))
        }
        return result
    }

    override suspend fun fetchAboutUs(): Result<HnAboutUsModel.DBean> {
        // The coroutine resumes from whichever callback fires first, and each callback checks
        // isCompleted first, so a late callback after a resume or a cancellation does not resume
        // the continuation a second time.
        return suspendCancellableCoroutine { continuation ->
            OkGo.post<HnAboutUsModel>(NetConstant.setHttpUrl("/app/basic/aboutUs"))
                .execute(object : JsonCallback<HnAboutUsModel>() {
                    override fun onRequestFailure(errCode: Int, msg: String?) {
                        if (!continuation.isCompleted) {
                            continuation.resume(Result.failure(IllegalStateException(msg ?: "Request failed")))
                        }
                    }

                    override fun onRequestSuccess(model: HnAboutUsModel?, msg: String?) {
                        val d = model?.d
                        if (continuation.isCompleted) {
                            return
                        }
                        // A successful reply with a null body or a null d field still counts as a
                        // failure ("No data"), so callers get a usable model only on success.
                        if (d == null) {
                            continuation.resume(Result.failure(IllegalStateException("No data")))
                        } else {
                            continuation.resume(Result.success(d))
                        }
                    }
                })
        }
    }

    override suspend fun bindInviteCode(code: String): Result<String> {
        return suspendCancellableCoroutine { continuation ->
            OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/user/bind/inviteBind"))
                .params("invite_code", code)
                .execute(object : JsonCallback<BaseResponseModel>() {
                    override fun onRequestFailure(errCode: Int, msg: String?) {
                        if (!continuation.isCompleted) {
                            continuation.resume(
                                Result.failure(IllegalStateException(msg ?: "Bind invite failed"))
                            )
                        }
                    }

                    override fun onRequestSuccess(model: BaseResponseModel?, msg: String?) {
                        if (continuation.isCompleted) {
                            return
                        }
                        // The flag and the cached invite code are written before resuming, so the
                        // caller sees them as soon as it gets the result.
                        SharedPrefs.putBoolean2("ACTIVITY_DEVICE", true)
                        val userInfo = HnUserControl.getInstance().loadUserInfo()
                        // loadUserInfo may give null here, and then only the cached invite code is
                        // skipped; the result is still success.
                        userInfo?.setUser_register_invite_code(code)
                        // The server message is trimmed and used as the result text, so "  Bound
                        // " gives "Bound", while a null model, a null m or an all-blank m gives
                        // "success".
                        continuation.resume(Result.success(model?.m?.trim().orEmpty().ifEmpty { "success" }))
                    }
                })
        }
    }

    override suspend fun setLoginPassword(password: String, code: String, phone: String?): Result<Unit> {
        return suspendCancellableCoroutine { continuation ->
            val request = OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/user/profile/settingPassword"))
                .params("new_password", AESCBCUtil.encryptPwd(password))
                .params("code", code)
            // A null, empty or whitespace-only phone leaves the phone parameter out entirely, so
            // "" and "  " are treated alike.
            if (!phone.isNullOrBlank()) {
                request.params("phone", phone)
            }
            request.execute(object : JsonCallback<BaseResponseModel>() {
                override fun onRequestFailure(errCode: Int, msg: String?) {
                    if (!continuation.isCompleted) {
                        continuation.resume(Result.failure(IllegalStateException(msg ?: "Set password failed")))
                    }
                }

                override fun onRequestSuccess(model: BaseResponseModel?, msg: String?) {
                    if (!continuation.isCompleted) {
                        // The has-password flag is set to "Y" only on success and only if the
                        // continuation is still open, so a cancelled call leaves it unchanged.
                        HnUserControl.getInstance().setHasPassword("Y")
                        continuation.resume(Result.success(Unit))
                    }
                }
            })
        }
    }

    override suspend fun sendSetPasswordVerifyCode(phone: String?): Result<Unit> {
        return suspendCancellableCoroutine { continuation ->
            val request = OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/account/verifycode/settingPassword"))
            // The same null-or-blank rule as in setLoginPassword decides whether phone is sent.
            if (!phone.isNullOrBlank()) {
                request.params("phone", phone)
            }
            request.execute(object : JsonCallback<BaseResponseModel>() {
                override fun onRequestFailure(errCode: Int, msg: String?) {
                    if (!continuation.isCompleted) {
                        continuation.resume(Result.failure(IllegalStateException(msg ?: "Send code failed")))
                    }
                }

                override fun onRequestSuccess(model: BaseResponseModel?, msg: String?) {
                    if (!continuation.isCompleted) {
                        continuation.resume(Result.success(Unit))
                    }
                }
            })
        }
    }

    /**
     * Any success reply becomes Result.success(Unit) and the response body is ignored; multipart
     * is off unless the caller passes true.
     */
    private suspend fun postEmpty(
        url: String,
        params: HnHashMap,
        multipart: Boolean = false,
    ): Result<Unit> {
        return suspendCancellableCoroutine { continuation ->
            val request = OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl(url))
                .params(params)
            if (multipart) {
                request.isMultipart(true)
            }
            request.execute(object : JsonCallback<BaseResponseModel>() {
                override fun onRequestFailure(errCode: Int, msg: String?) {
                    if (!continuation.isCompleted) {
                        continuation.resume(Result.failure(IllegalStateException(msg ?: "Request failed")))
                    }
                }

                override fun onRequestSuccess(model: BaseResponseModel?, msg: String?) {
                    if (!continuation.isCompleted) {
                        continuation.resume(Result.success(Unit))
                    }
                }
            })
        }
    }
}
