/*
 * Wraps the login HTTP calls and the chat (IM) login as suspend functions, turning OkGo callbacks
 * into coroutine resumes or NewLoginException throws. A sign-in first clears the current session,
 * posts base device and invite params plus credentials, and checks the reply with
 * validateLoginModel. It then stores the session through SessionManager and logs into IM. If no
 * chat token is held, it refreshes the profile before the IM login. SessionManager, HnUserControl
 * and AppConstants hold the user state shared across these steps.
 */
package com.bellenor.live.ui.newlogin.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import appcontext.AppContextHolder
import com.hn.library.config.AppConstants
import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.AESCBCUtil
import com.hn.library.utils.HnUiUtils
import com.hn.library.utils.ShareAttributionHelper
import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.TokenUtils
import com.hn.library.utils.checkEmulator.EmulatorChecker
import com.lzy.okgo.OkGo
import com.seldarel.model.BaseResponseModel
import com.seldarel.model.HnLoginModel
import com.umeng.analytics.MobclickAgent
import com.bellenor.live.R
import com.bellenor.live.ui.newlogin.session.SessionManager
import im.ImLoginHelper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 登录相关接口封装：发验证码、账号登录、验证码登录、profile 刷新、IM 登录。
 */
class LoginRepository(
    private val context: Context = AppContextHolder.getContext()
) {

    companion object {
        private const val TAG = "NewLogin-Repo"

        /**
         * Turns a raw login reply into a usable model or an exception. The device check runs
         * before the user_id check, so a 10082 reply throws even if it carries a user_id. For
         * example, m "success" with a blank user_id throws "empty user", while m "bad code" throws
         * "bad code".
         */
        @Throws(Exception::class)
        fun validateLoginModel(model: HnLoginModel?): HnLoginModel {
            val data = model?.d
            // 10082: login from a new device, must be confirmed with the bound phone
            if (data != null && "10082" == data.error_code) {
                // A null or whitespace-only phone becomes "", so the caller gets the localized
                // empty-phone message instead of InvalidPhoneException.
                val phone = data.user_phone?.trim() ?: ""
                if (phone.isNotBlank()) {
                    throw InvalidPhoneException(phone)
                }
                throw NewLoginException(
                    AppContextHolder.getContext().getString(R.string.nl_change_device_phone_empty)
                )
            }
            if (!data?.user_id.isNullOrBlank()) {
                // The non-null assertion holds here because a non-blank user_id means both model
                // and d were non-null.
                return model!!
            }
            throw NewLoginException(
                model?.m?.takeIf { it.isNotBlank() && !it.equals("success", ignoreCase = true) }
                    ?: "empty user"
            )
        }
    }

    private fun logI(msg: String) = Log.i(TAG, msg)
    private fun logW(msg: String) = Log.w(TAG, msg)

    /**
     * The same invite, device number and device id params are sent by both sign-in paths; the
     * caller adds its credentials afterwards.
     */
    private fun buildBaseParams(activity: Activity? = null): HnHashMap {
        val params = HnHashMap()
        params.put(
            "invite_code",
            ShareAttributionHelper.getAttribution(activity ?: context).inviteCode
        )
        // An emulator only sets a stored flag here; the request params are not changed by it.
        if (EmulatorChecker.getInstance().isEmulator(context)) {
            SharedPrefs.putBoolean2("DEVICE_NOT_REAL", true)
        }
        params.put("device_no", AppContextHolder.getDeviceNo())
        params.put(
            "shumei_device_id",
            HnUserControl.getInstance().getDeviceId()
        )
        return params
    }

    suspend fun sendSms(phone: String) {
        logI("sendSms phone=$phone")
        val params = HnHashMap()
        params.put("phone", phone)
        // The full URL is built here because postEmpty sends its URL as given, unlike postLogin.
        val url = NetConstant.setHttpUrl("/account/verifycode/register")
        postEmpty(url, params)
        logI("sendSms OK")
    }

    suspend fun signInSms(activity: Activity, phone: String, code: String) {
        logI("signInSms start phone=$phone")
        // Dropping the old session first means a failed login leaves the user logged out, not in
        // the previous account.
        SessionManager.logout("before_sms_login")
        logI("signInSms cleared session")

        val params = buildBaseParams(activity)
        params.put("phone", phone)
        params.put("code", code)

        val model = postLogin("/account/login/index", params)
        logI("signInSms login OK uid=${model.d?.user_id}")
        saveSessionAndLogin(activity, phone, model)
        logI("signInSms complete")
    }

    suspend fun signInPassword(activity: Activity, account: String, password: String) {
        logI("signInPassword start account=$account")
        SessionManager.logout("before_password_login")
        logI("signInPassword cleared session")

        val params = buildBaseParams(activity)
        params.put("account", account)
        // Only the password is encrypted before sending; the account goes as typed.
        params.put("password", AESCBCUtil.encryptPwd(password))

        val model = postLogin("/account/Login/accountLogin", params)
        logI("signInPassword login OK uid=${model.d?.user_id}")
        saveSessionAndLogin(activity, account, model)
        logI("signInPassword complete")
    }

    /**
     * For password login the account string arrives as phone, so SessionManager records whatever
     * identifier the user signed in with.
     */
    private suspend fun saveSessionAndLogin(
        activity: Activity,
        phone: String,
        model: HnLoginModel
    ) {
        SessionManager.registerLogin(model, phone)
        logI("connectIm session saved mode=${SessionManager.getModeName()}")
        imLogin(activity)
    }

    /**
     * Suspends until the IM login callback fires, so a sign-in only returns after IM succeeds or
     * throws.
     */
    private suspend fun imLogin(activity: Activity) {
        if (!ImLoginHelper.hasChatToken()) {
            logI("connectIm refresh profile for chat_token")
            // A profile refresh failure throws out of imLogin, so the IM login is not tried
            // without a chat token.
            refreshProfileForIm()
        }
        val uid = HnUserControl.getInstance().getUserId()
        // Analytics sign-in is skipped when no user id is stored, but the IM login still runs.
        if (!uid.isNullOrBlank()) {
            MobclickAgent.onProfileSignIn(uid)
        }
        logI("connectIm loginBeforeNavigate uid=$uid")
        suspendCancellableCoroutine<Unit> { cont ->
            ImLoginHelper.loginBeforeNavigate(
                activity,
                Runnable {
                    logI("connectIm OK")
                    cont.resume(Unit)
                },
                object : ImLoginHelper.LoginCallback {
                    override fun onFailure(code: Int, message: String?) {
                        logW("connectIm FAIL code=$code msg=$message")
                        cont.resumeWithException(
                            NewLoginException(
                                message?.takeIf { it.isNotBlank() }
                                    ?: AppContextHolder.getContext().getString(R.string.im_login_error_again)
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Reloads the profile, which is expected to bring the chat token, and writes it to
     * HnUserControl and AppConstants before SessionManager re-derives its mode.
     */
    private suspend fun refreshProfileForIm() {
        suspendCancellableCoroutine<Unit> { cont ->
            val channel = HnUiUtils.getAppMetaData() ?: ""
            val params = hashMapOf("special_channel" to channel)
            OkGo.post<HnLoginModel>(NetConstant.setHttpUrl("/user/profile/index"))
                .params(params)
                .execute(object : JsonCallback<HnLoginModel>() {
                    override fun onRequestSuccess(model: HnLoginModel?, msg: String?) {
                        // A success callback with no user_id is treated as a failure, using the
                        // server message or "empty user".
                        if (model?.d?.user_id.isNullOrBlank()) {
                            cont.resumeWithException(
                                NewLoginException(model?.m ?: "empty user")
                            )
                            return
                        }
                        HnUserControl.getInstance().setUserInfo(model!!.d)
                        AppConstants.saveUserInfo(model)
                        // refreshMode runs after both stores are updated, so it sees the new
                        // profile.
                        SessionManager.refreshMode()
                        cont.resume(Unit)
                    }

                    override fun onRequestFailure(code: Int, msg: String?) {
                        // Token expiry gets its own session-expired message; any other failure
                        // uses the server text or a network error that includes the code.
                        if (TokenUtils.isTokenExpired(code)) {
                            cont.resumeWithException(
                                NewLoginException(
                                    AppContextHolder.getContext().getString(
                                        R.string.nl_login_session_expired
                                    )
                                )
                            )
                        } else {
                            cont.resumeWithException(
                                NewLoginException(
                                    msg?.takeIf { it.isNotBlank() }
                                        ?: context.getString(
                                            R.string.nl_network_error,
                                            code
                                        )
                                )
                            )
                        }
                    }
                })
        }
    }

    /**
     * Used where only success matters: the reply body is ignored and the request is sent as
     * multipart.
     */
    private suspend fun postEmpty(urlWithoutBase: String, params: HnHashMap) {
        suspendCancellableCoroutine<Unit> { cont ->
            OkGo.post<BaseResponseModel>(urlWithoutBase)
                .params(params)
                .isMultipart(true)
                .execute(object : JsonCallback<BaseResponseModel>() {
                    override fun onRequestSuccess(model: BaseResponseModel?, msg: String?) {
                        // Any success callback counts as success, whatever the model holds.
                        cont.resume(Unit)
                    }

                    override fun onRequestFailure(code: Int, msg: String?) {
                        cont.resumeWithException(
                            NewLoginException(
                                msg?.takeIf { it.isNotBlank() }
                                    ?: context.getString(
                                        R.string.nl_network_error,
                                        code
                                    )
                            )
                        )
                    }
                })
        }
    }

    /**
     * Prefixes the base URL, posts multipart and resumes with a model that has passed
     * validateLoginModel.
     */
    private suspend fun postLogin(
        urlWithoutBase: String,
        params: HnHashMap
    ): HnLoginModel = suspendCancellableCoroutine { cont ->
        OkGo.post<HnLoginModel>(NetConstant.setHttpUrl(urlWithoutBase))
            .params(params)
            .isMultipart(true)
            .execute(object : JsonCallback<HnLoginModel>() {
                override fun onRequestSuccess(model: HnLoginModel?, msg: String?) {
                    // Validation runs inside the callback, so its exceptions must be caught and
                    // passed on through the continuation rather than escaping into OkGo.
                    try {
                        cont.resume(validateLoginModel(model))
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }

                override fun onRequestFailure(code: Int, msg: String?) {
                    // A blank failure message falls back to the network error string, with the
                    // code filled into the string.
                    cont.resumeWithException(
                        NewLoginException(
                            msg?.takeIf { it.isNotBlank() }
                                ?: context.getString(R.string.nl_network_error, code)
                        )
                    )
                }
            })
    }
}
