/*
 * Each method turns a session or login outcome into a LoginEffect. login and startSession may
 * return null, while getCurrentSession, restoreSession and logout always return one.
 */
package com.bellenor.live.ui.newlogin.domain

import com.bellenor.live.ui.newlogin.api.LoginResult
import com.bellenor.live.ui.newlogin.session.LogoutReason
import com.bellenor.live.ui.newlogin.session.SessionSnapshot
import com.bellenor.live.ui.newlogin.session.SessionState

/**
 * 登录决策：把会话快照与接口结果映射为 [LoginEffect]，null 表示继续下一步。
 */
interface BootstrapMapper {

    fun getCurrentSession(): LoginEffect

    fun login(result: LoginResult, prevKind: SessionState): LoginEffect?

    fun restoreSession(msg: String?): LoginEffect

    fun startSession(snapshot: SessionSnapshot): LoginEffect?

    fun logout(reason: LogoutReason, message: String?): LoginEffect
}
