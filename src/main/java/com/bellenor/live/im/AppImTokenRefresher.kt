/*
 * Refreshes the IM chat token by fetching the user profile again, sending the channel name. When
 * the response carries both a chat token and a user id, it stores the profile, refreshes the
 * session mode, and only then hands the token to the callback. Any other outcome reaches the
 * callback as an error with a code and message.
 */
package com.bellenor.live.im

import app.torvania.ImLog
import app.torvania.LogStep
import com.hn.library.config.AppConstants
import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.ViewUtils
import com.lzy.okgo.OkGo
import com.seldarel.model.HnLoginModel
import com.belmelix.im.core.ImCallback
import com.belmelix.im.core.ImStringLoader
import com.bellenor.live.ui.newlogin.session.SessionManager

object AppImTokenRefresher : ImStringLoader {

    override fun refresh(callback: ImCallback<String>) {
        // A missing channel name is sent as an empty string instead of being left out.
        val map = hashMapOf("special_channel" to (ViewUtils.getChannelName() ?: ""))
        OkGo.post<HnLoginModel>(NetConstant.setHttpUrl("/user/profile/index"))
            .params(map)
            .execute(object : JsonCallback<HnLoginModel>() {
                override fun onRequestFailure(code: Int, msg: String?) {
                    ImLog.warn(LogStep.CONNECT, "refresh chat_token fail code=$code msg=$msg")
                    callback.onError(code, msg ?: "profile request failed")
                }

                override fun onRequestSuccess(model: HnLoginModel?, msg: String?) {
                    val chatToken = model?.d?.agora?.chat_token
                        .orEmpty()
                        .trim()
                    val uid = model?.d?.user_id
                        .orEmpty()
                        .trim()
                    // Both values must be non-empty after trimming. The saves run before
                    // onSuccess, so the stored profile is already updated when the callback sees
                    // the new token.
                    if (chatToken.isNotEmpty() && uid.isNotEmpty()) {
                        // model cannot be null here, because both non-empty strings were read from
                        // it.
                        HnUserControl.getInstance().setUserInfo(model!!.d)
                        AppConstants.saveUserInfo(model)
                        SessionManager.refreshMode()
                        ImLog.debug(LogStep.CONNECT, "refresh chat_token ok uid=$uid")
                        callback.onSuccess(chatToken)
                    } else {
                        ImLog.warn(LogStep.CONNECT, "refresh chat_token empty uid=$uid")
                        // -1 marks a request that succeeded but lacked a token or user id, as
                        // distinct from the server codes passed on by onRequestFailure.
                        callback.onError(-1, "empty chat_token from profile")
                    }
                }
            })
    }
}
