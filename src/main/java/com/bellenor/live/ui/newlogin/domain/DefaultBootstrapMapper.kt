/*
 * Maps login results, session snapshots and logout requests to LoginEffect decisions that
 * BootstrapRunner.run carries out. A null result means no navigation. Logout-style effects clear
 * the task, while token problems redirect without clearing it. Error and restore failures become
 * AskRetry, and a null or blank message is replaced by a localized fallback string.
 */
package com.bellenor.live.ui.newlogin.domain

import appcontext.AppContextHolder
import com.bellenor.live.R
import com.bellenor.live.ui.newlogin.api.LoginResult
import com.bellenor.live.ui.newlogin.session.LogoutReason
import com.bellenor.live.ui.newlogin.session.SessionSnapshot
import com.bellenor.live.ui.newlogin.session.SessionState

/**
 * 默认的登录决策（BootstrapMapper）实现
 *
 * 该类负责根据登录结果和会话状态，映射到相应的登录效果
 */
object DefaultBootstrapMapper : BootstrapMapper {

    /**
     * 获取当前会话
     *
     * @return 返回登录效果，指示去登录界面
     */
    override fun getCurrentSession(): LoginEffect {
        // A user logout always clears the task and carries the localized logout-success toast.
        return LoginEffect.GoLogin(
            reason = LogoutReason.USER_LOGOUT,  // 用户登出原因
            clearTask = true,  // 清除所有之前的活动
            toast = AppContextHolder.getContext().getString(R.string.bootstrap_logout_success)
        )
    }

    /**
     * 核心业务逻辑：处理登录结果
     */
    override fun login(result: LoginResult, prevKind: SessionState): LoginEffect? = when (result) {
        is LoginResult.Success -> null
        is LoginResult.Error -> LoginEffect.AskRetry(
            result.msg?.takeIf { it.isNotBlank() }
                ?: AppContextHolder.getContext().getString(R.string.bootstrap_fetch_profile_failed)
        )
        is LoginResult.TokenInvalid -> if (prevKind == SessionState.REGISTERED) {
            // An invalid token sends the user to login only when the previous state was
            // REGISTERED; the task is kept and no toast is set.
            LoginEffect.GoLogin(reason = LogoutReason.TOKEN_EXPIRED, clearTask = false)
        } else {
            // In any other previous state, an invalid token produces no effect.
            null
        }
    }

    /**
     * 处理恢复失败的情况
     */
    override fun restoreSession(msg: String?): LoginEffect = LoginEffect.AskRetry(
        message = msg?.takeIf { it.isNotBlank() }
            ?: AppContextHolder.getContext().getString(R.string.bootstrap_network_error_retry)
    )

    /**
     * Token 有效后，决定是否需要跳转登录
     */
    override fun startSession(snapshot: SessionSnapshot): LoginEffect? =
        if (snapshot.isReauthRequired()) {
            // If the snapshot requires re-authentication but carries no reauth reason,
            // TOKEN_EXPIRED is used instead.
            LoginEffect.GoLogin(
                reason = snapshot.reauth ?: LogoutReason.TOKEN_EXPIRED,
                clearTask = false
            )
        } else null

    /**
     * 处理登出请求
     */
    override fun logout(reason: LogoutReason, message: String?): LoginEffect =
        LoginEffect.GoLogin(
            reason = reason,
            clearTask = true,
            toast = message
        )
}
