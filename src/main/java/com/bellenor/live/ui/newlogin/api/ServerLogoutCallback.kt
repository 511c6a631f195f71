/*
 * Bridges the logout request to its suspended caller. Failure and success both resume the
 * continuation with Unit, so awaiting serverLogout completes normally whatever the server answers.
 */
package com.bellenor.live.ui.newlogin.api

import com.hn.library.okgocallback.JsonCallback
import com.seldarel.model.BaseResponseModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** [LoginService.serverLogout]：登出，无论成功失败都 resume(Unit) */
internal class ServerLogoutCallback(
    private val cont: CancellableContinuation<Unit>,
) : JsonCallback<BaseResponseModel>() {
    override fun onRequestFailure(code: Int, msg: String?) { cont.resume(Unit) }
    override fun onRequestSuccess(model: BaseResponseModel?, msg: String?) { cont.resume(Unit) }
}
