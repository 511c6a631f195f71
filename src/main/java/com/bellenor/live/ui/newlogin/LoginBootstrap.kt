/*
 * Runs three login flows: cold start, logout and auth-invalid recovery. Each is a loop over its
 * own state type, where a step function either returns the next state or ends the flow (cold start
 * and auth-invalid stop on null, logout stops at StepStateThree). Steps call the LoginService,
 * SessionManager and ImConnectionManager. They ask the BootstrapMapper to turn snapshots and
 * results into a LoginEffect, and hand every effect to one BootstrapRunner. Guest login and
 * profile fetch are wrapped in retry helpers whose attempt count and delay come from
 * SessionSettings, and the auth-invalid flow runs only when LoginRecovery lets it.
 */
package com.bellenor.live.ui.newlogin

import android.app.Activity
import app.session2.SessionConfig
import app.session2.SessionSettings
import com.seldarel.model.HnLoginModel
import com.bellenor.live.im.ImConnectionManager
import com.bellenor.live.ui.newlogin.LoginEvent.AuthInvalid
import com.bellenor.live.ui.newlogin.LoginEvent.ColdStart
import com.bellenor.live.ui.newlogin.LoginEvent.Logout
import com.bellenor.live.ui.newlogin.api.ApiError
import com.bellenor.live.ui.newlogin.api.ApiException
import com.bellenor.live.ui.newlogin.api.InviteResult
import com.bellenor.live.ui.newlogin.api.LoginApiImpl
import com.bellenor.live.ui.newlogin.api.LoginResult
import com.bellenor.live.ui.newlogin.api.LoginService
import com.bellenor.live.ui.newlogin.domain.BootstrapRunner
import com.bellenor.live.ui.newlogin.domain.DefaultBootstrapMapper
import com.bellenor.live.ui.newlogin.domain.LoginEffect
import com.bellenor.live.ui.newlogin.domain.BootstrapMapper
import com.bellenor.live.ui.newlogin.domain.LoginStates.FlowState
import com.bellenor.live.ui.newlogin.domain.LoginStates.FlowState.FlowStateOne
import com.bellenor.live.ui.newlogin.domain.LoginStates.FlowState.FlowStateThree
import com.bellenor.live.ui.newlogin.domain.LoginStates.FlowState.FlowStateTwo
import com.bellenor.live.ui.newlogin.domain.LoginStates.ScreenState
import com.bellenor.live.ui.newlogin.domain.LoginStates.ScreenState.ScreenStateDone
import com.bellenor.live.ui.newlogin.domain.LoginStates.ScreenState.ScreenStateFour
import com.bellenor.live.ui.newlogin.domain.LoginStates.ScreenState.ScreenStateOne
import com.bellenor.live.ui.newlogin.domain.LoginStates.ScreenState.ScreenStateThree
import com.bellenor.live.ui.newlogin.domain.LoginStates.ScreenState.ScreenStateTwo
import com.bellenor.live.ui.newlogin.domain.LoginStates.StepState
import com.bellenor.live.ui.newlogin.domain.LoginStates.StepState.StepStateOne
import com.bellenor.live.ui.newlogin.domain.LoginStates.StepState.StepStateThree
import com.bellenor.live.ui.newlogin.domain.LoginStates.StepState.StepStateTwo
import com.bellenor.live.ui.newlogin.manager.LoginRecovery
import com.bellenor.live.ui.newlogin.manager.LoginUiPreferences
import com.bellenor.live.ui.newlogin.session.LogoutReason
import com.bellenor.live.ui.newlogin.session.SessionManager
import com.bellenor.live.ui.newlogin.session.SessionState
import kotlinx.coroutines.delay

/**
 * 登录域编排入口。
 *
 * - 冷启动、登出、鉴权失效均以状态机驱动。
 * - 状态迁移：`while + when(state)`。
 * - 决策结果为 [LoginEffect]，由 [BootstrapRunner] 执行。
 */
class LoginBootstrap(
    private val api: LoginService = LoginApiImpl(),
    private val retryPolicy: SessionSettings = SessionConfig.INSTANCE,
    private val decision: BootstrapMapper = DefaultBootstrapMapper,
) {
    /**
     * Single runner shared by all three flows; every LoginEffect produced here is executed through
     * it.
     */
    private val flow = BootstrapRunner()

    /**
     * Dispatches on the entry event type and logs the host class name before the flow starts.
     */
    suspend fun run(entry: LoginEvent, activity: Activity) {
        NewLoginLogger.logBootstrap("run entry=${entry::class.simpleName} host=${activity.javaClass.simpleName}")
        when (entry) {
            ColdStart -> runColdStart(activity)
            is AuthInvalid -> runAuthInvalid(entry, activity)
            Logout -> runLogout(activity)
        }
    }

    // ═══════════════════════════════════════════════════════════════
    // 冷启动：ScreenState
    // ═══════════════════════════════════════════════════════════════

    private suspend fun runColdStart(host: Activity) {
        // Begins at device activation and loops until a step returns null; steps can send the
        // state back to ScreenStateTwo, so the session check can run more than once in one cold
        // start.
        var state: ScreenState = ScreenStateOne
        while (true) {
            NewLoginLogger.logBootstrap("coldStart step=${state::class.simpleName}")
            val next = runStep(state, host) ?: return
            state = next
        }
    }

    /**
     * ScreenStateDone is the only case that does not yield a next state: it connects IM and then
     * returns null to end the loop.
     */
    private suspend fun runStep(state: ScreenState, host: Activity): ScreenState? = when (state) {
        ScreenStateOne -> stepActivateDevice(host)
        ScreenStateTwo -> stepCheckSession(host)
        ScreenStateThree -> stepEnsureCredentials(host)
        ScreenStateFour -> stepFetchProfile(host)
        ScreenStateDone -> {
            stepConnectIm(host)
            null
        }
    }

    /**
     * The activation outcome is only logged; Idle, Success and Failed all move on to the session
     * check.
     */
    private suspend fun stepActivateDevice(host: Activity): ScreenState? {
        when (val r = api.activateDevice(host)) {
            is InviteResult.Idle -> NewLoginLogger.logBootstrap("coldStart ActivateDevice skipped")
            is InviteResult.Success -> NewLoginLogger.logBootstrap(
                "coldStart ActivateDevice ok invite=${r.inviteCode} source=${r.source}",
            )
            is InviteResult.Failed -> NewLoginLogger.logBootstrapWarning(
                "coldStart ActivateDevice fail code=${r.code} msg=${r.msg}",
            )
        }
        return ScreenStateTwo
    }

    /**
     * A non-null effect from the mapper is run and ends cold start; with no effect, a session that
     * already has credentials skips straight to the profile fetch, otherwise credentials are
     * obtained first.
     */
    private suspend fun stepCheckSession(host: Activity): ScreenState? {
        val snap = SessionManager.getSnapshot()
        NewLoginLogger.logSnapshot("bootstrap")
        val effect = decision.startSession(snap)
        if (effect == null) {
            if (snap.hasCredentials) {
                NewLoginLogger.logBootstrap("coldStart skip EnsureCredentials hasCredentials=true")
                return ScreenStateFour
            }
            return ScreenStateThree
        }
        NewLoginLogger.logDecision("session", effect)
        flow.run(effect, host)
        return null
    }

    private suspend fun stepEnsureCredentials(host: Activity): ScreenState? {
        NewLoginLogger.logBootstrap("coldStart EnsureCredentials start")
        // runCatching catches whatever guestLoginWithRetry throws once its attempts are used up,
        // so a failed guest login does not escape this step.
        val result = runCatching { guestLoginWithRetry(host, true) }
        if (result.isSuccess) {
            api.persistGuest(result.getOrThrow())
            NewLoginLogger.logBootstrap("coldStart EnsureCredentials ok")
            return ScreenStateFour
        }
        // The message is taken only from an ApiException; any other exception gives null to
        // restoreSession.
        val msg = (result.exceptionOrNull() as? ApiException)?.error?.message
        val effect = decision.restoreSession(msg)
        NewLoginLogger.logDecision("guestFail", effect)
        flow.run(effect, host)
        // After the restore effect runs, control returns to the session check, which re-reads the
        // snapshot.
        return ScreenStateTwo
    }

    private suspend fun stepFetchProfile(host: Activity): ScreenState? {
        // Read before the fetch and before any reauthenticate call, so the mapper is given the
        // account kind held when the step began.
        val prevKind = SessionManager.getAccountKind()
        val result = fetchProfileWithRetry()
        if (result is LoginResult.TokenInvalid) {
            SessionManager.reauthenticate(LogoutReason.TOKEN_EXPIRED)
        }
        val effect = decision.login(result, prevKind)
        if (effect != null) {
            NewLoginLogger.logDecision("profile prevKind=$prevKind", effect)
            flow.run(effect, host)
            // A GoLogin effect ends cold start; any other effect sends the flow back to the
            // session check.
            return if (effect is LoginEffect.GoLogin) null else ScreenStateTwo
        }
        // With no effect from the mapper, Success finishes the flow via ScreenStateDone, while
        // TokenInvalid and Error both retry from the session check.
        return when (result) {
            is LoginResult.Success -> ScreenStateDone
            is LoginResult.TokenInvalid -> {
                NewLoginLogger.logBootstrap("coldStart tokenInvalid guest, retry from CheckSession")
                ScreenStateTwo
            }
            is LoginResult.Error -> ScreenStateTwo
        }
    }

    private suspend fun stepConnectIm(host: Activity) {
        NewLoginLogger.logLogin("connectForBootstrap start")
        val connected = ImConnectionManager.connectForBootstrap(host)
        NewLoginLogger.logLogin("connectForBootstrap result connected=$connected")
        // Main is opened whether or not IM connected; imPending is true exactly when
        // connectForBootstrap returned false.
        val effect = LoginEffect.GoMain(imPending = !connected)
        NewLoginLogger.logDecision("coldStartDone", effect)
        flow.run(effect, host)
    }

    // ═══════════════════════════════════════════════════════════════
    // 登出：StepState
    // ═══════════════════════════════════════════════════════════════

    private suspend fun runLogout(host: Activity) {
        // Runs server logout (One), then local logout (Two), and stops on StepStateThree before
        // reporting the resulting session.
        var state: StepState = StepStateOne
        while (true) {
            NewLoginLogger.logBootstrap("logout step=${state::class.simpleName}")
            if (state == StepStateThree) break
            state = runStep(state)
        }
        // The effect is taken from the mapper only after local logout has run, so it reflects the
        // cleared session.
        reportStateOf(decision.getCurrentSession(), host)
    }

    private suspend fun runStep(state: StepState): StepState = when (state) {
        StepStateOne -> stepLogoutServer()
        StepStateTwo -> stepLogoutLocal()
        StepStateThree -> state
    }

    private suspend fun stepLogoutServer(): StepState {
        // A server logout failure is swallowed; local logout always follows.
        runCatching { api.serverLogout() }
        return StepStateTwo
    }

    private fun stepLogoutLocal(): StepState {
        SessionManager.reauthenticate(LogoutReason.USER_LOGOUT)
        // After logout the login UI is reset to SMS mode.
        LoginUiPreferences.setUiMode(LoginUiPreferences.LoginUiMode.SMS)
        return StepStateThree
    }

    private suspend fun reportStateOf(effect: LoginEffect, host: Activity) {
        NewLoginLogger.logDecision("logout", effect)
        flow.run(effect, host)
    }

    // ═══════════════════════════════════════════════════════════════
    // 鉴权失效：FlowState
    // ═══════════════════════════════════════════════════════════════

    private suspend fun runAuthInvalid(entry: AuthInvalid, host: Activity) {
        // A null result from runIfAllowed is treated as the gate refusing the flow, so nothing
        // else happens beyond a warning.
        val executed = LoginRecovery.runIfAllowed { runAuthInvalidFlow(entry, host) }
        if (executed == null) {
            NewLoginLogger.logBootstrapWarning("authInvalid skipped by LoginRecovery gate")
        }
    }

    /**
     * Carries the event and host through the auth-invalid steps; prevKind is filled in by the
     * first step and read by the later ones.
     */
    class AuthInvalidContext(
        val entry: AuthInvalid,
        val host: Activity,
        var prevKind: SessionState = SessionState.NONE,
    )

    private suspend fun runAuthInvalidFlow(entry: AuthInvalid, host: Activity) {
        val ctx = AuthInvalidContext(entry, host)
        var state: FlowState = FlowStateOne
        while (true) {
            NewLoginLogger.logBootstrap("authInvalid step=${state::class.simpleName}")
            val next = runStep(state, ctx) ?: break
            state = next
        }
    }

    private suspend fun runStep(state: FlowState, ctx: AuthInvalidContext): FlowState? = when (state) {
        FlowStateOne -> resolveAuthInvalid(ctx)
        FlowStateTwo -> stepAuthGuestRecover(ctx)
        FlowStateThree -> {
            reportAuthInvalid(ctx.entry, ctx)
            null
        }
    }

    private fun resolveAuthInvalid(ctx: AuthInvalidContext): FlowState {
        // The snapshot is read before reauthenticate so prevKind holds the account kind from
        // before the reset.
        ctx.prevKind = SessionManager.getSnapshot().accountKind
        NewLoginLogger.logBootstrap("authInvalid reason=${ctx.entry.reason} prevKind=${ctx.prevKind}")
        SessionManager.reauthenticate(ctx.entry.reason)
        // Only a guest session attempts automatic recovery; every other kind goes straight to
        // reporting.
        return if (ctx.prevKind == SessionState.GUEST) FlowStateTwo else FlowStateThree
    }

    private suspend fun stepAuthGuestRecover(ctx: AuthInvalidContext): FlowState? {
        NewLoginLogger.logBootstrap("authInvalid guest recover start")
        val result = runCatching {
            // Passes false for cacheHit, whereas cold start passes true.
            val model = guestLoginWithRetry(ctx.host, false)
            api.persistGuest(model)
            ImConnectionManager.connect()
        }
        // A failure in guest login, persisting, or the IM connect all fall through to the report
        // step.
        if (!result.isSuccess) {
            NewLoginLogger.logBootstrapWarning("authInvalid guest recover fail: ${result.exceptionOrNull()?.message}")
            return FlowStateThree
        }
        NewLoginLogger.logBootstrap("authInvalid guest recover ok")
        // GoMain is issued only when the host's simple class name is HnSplashActivity; for any
        // other host, recovery ends without running an effect.
        if (ctx.host.javaClass.simpleName == "HnSplashActivity") {
            val effect = LoginEffect.GoMain(imPending = false)
            NewLoginLogger.logDecision("authInvalid.guestRecover", effect)
            flow.run(effect, ctx.host)
        }
        // A successful recovery ends the flow without the report step.
        return null
    }

    private suspend fun reportAuthInvalid(entry: AuthInvalid, ctx: AuthInvalidContext) {
        // The effect is built from the event's reason and message and then run on the host.
        val effect = decision.logout(entry.reason, entry.message)
        NewLoginLogger.logDecision("authInvalid", effect)
        flow.run(effect, ctx.host)
    }

    // ═══════════════════════════════════════════════════════════════
    // 重试（仅 io 层封装，不含状态迁移）
    // ═══════════════════════════════════════════════════════════════

    private suspend fun fetchProfileWithRetry(): LoginResult =
        retryProfile(retryPolicy.maxRetries, "getUserProfile") { api.getUserProfile() }

    /**
     * Throws the last ApiException if every attempt fails, which stepEnsureCredentials and
     * stepAuthGuestRecover catch with runCatching.
     */
    private suspend fun guestLoginWithRetry(activity: Activity, cacheHit: Boolean): HnLoginModel =
        retryIo(retryPolicy.maxRetries, "guestLogin") { api.guestLogin(activity, cacheHit) }

    /**
     * Retries only on ApiException, and any other exception propagates at once. For example, with
     * attempts = 3 the block runs up to three times, logging "retry 2/3" and "retry 3/3" and
     * waiting timeoutMillis after each of the first two failures, then throws the last error. With
     * attempts ≤ 0 the block never runs and UnknownError(tag) is thrown.
     */
    private suspend fun <T> retryIo(
        attempts: Int,
        tag: String,
        block: suspend () -> T,
    ): T {
        var last: ApiException? = null
        repeat(attempts) { attempt ->
            try {
                // repeat is inline, so this return leaves retryIo itself on the first success.
                return block()
            } catch (e: ApiException) {
                last = e
                if (attempt < attempts - 1) {
                    NewLoginLogger.logSessionWarning(
                        "$tag failed: ${e.error.message}, retry ${attempt + 2}/$attempts",
                    )
                    delay(retryPolicy.timeoutMillis)
                }
            }
        }
        throw last ?: ApiException(ApiError.UnknownError(tag))
    }

    /**
     * Only LoginResult.Error is retried; Success and TokenInvalid are returned on the first
     * occurrence, since retrying would not change them.
     */
    private suspend fun retryProfile(
        attempts: Int,
        tag: String,
        block: suspend () -> LoginResult,
    ): LoginResult {
        var last: LoginResult.Error? = null
        repeat(attempts) { attempt ->
            when (val r = block()) {
                is LoginResult.Success, is LoginResult.TokenInvalid -> return r
                is LoginResult.Error -> {
                    last = r
                    if (attempt < attempts - 1) {
                        NewLoginLogger.logSessionWarning(
                            "$tag failed code=${r.code} msg=${r.msg}, retry ${attempt + 2}/$attempts",
                        )
                        delay(retryPolicy.timeoutMillis)
                    }
                }
            }
        }
        // The fallback Error(-1, "unknown") is reached only when attempts ≤ 0, because otherwise
        // last holds the final Error.
        return last ?: LoginResult.Error(-1, "unknown")
    }
}
