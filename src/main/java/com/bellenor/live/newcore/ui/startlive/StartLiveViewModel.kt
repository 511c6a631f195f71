/*
 * Drives the start-live screen as an MVI state machine. Intents enter through onAction, which
 * handles the ones with side effects itself: config loading, tab switching, cover upload and
 * submit. The rest go to MviDelegate, which was given reduceState as its reducer. State keeps a
 * separate form and loaded flag for Personal and Agency, and activeMode picks which form edits,
 * validation and submission use. Async work runs in vmScope on the Main dispatcher. Most writes
 * outside the reducer replace the whole state with ReplaceState built from a fresh copy of the
 * current state, and one-shot UI actions are sent as Effects.
 */
package com.bellenor.live.newcore.ui.startlive

import androidx.lifecycle.ViewModel
import com.hn.library.control.HnUserControl
import com.hn.library.control.UploadManager
import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.Mvi
import com.bellenor.live.newcore.base.MviDelegate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * 开播页 ViewModel
 *
 * 职责：
 * - 拉取配置数据并提供发起开播所需字段
 * - 管理个人/公会两个版本配置状态
 * - 处理审核中/待审核/需申请/公会无权限流程
 * - 发起开播并返回结果
 */
class StartLiveViewModel(
    private val repository: StartLiveRepository = RealStartLiveRepository()
) : ViewModel(), Mvi<StartLiveViewModel.State, StartLiveViewModel.Intent, StartLiveViewModel.Effect> {

    /**
     * Selects which of the two forms in State is read and written; each mode also has its own
     * loaded flag.
     */
    enum class StartLiveMode {
        Personal,
        Agency
    }

    /**
     * Loading covers a config fetch, Submitting covers repository.submit, Success follows
     * LaunchRoom, and Error follows only a failed config load.
     */
    enum class StartLivePhase {
        Loading,
        Ready,
        Submitting,
        Success,
        Error
    }

    /**
     * 页面意图
     */
    sealed class Intent {
        data class LoadInitialConfig(val defaultMode: StartLiveMode) : Intent()
        data class SwitchMode(val mode: StartLiveMode) : Intent()
        data class UpdateTitle(val value: String) : Intent()
        data class UpdateBasicInfo(
            val title: String,
            val topic: String,
            val telegram: String
        ) : Intent()

        data class UpdateCover(val value: String) : Intent()
        data class UpdateTopic(val value: String) : Intent()
        data class UpdateTelegram(val value: String) : Intent()
        /**
         * Handled in onAction by emitting RequestPreview; the three preview intents below go
         * through reduceState and set previewReady and previewHint.
         */
        object RequestPreviewCheck : Intent()
        object PreviewStarted : Intent()
        data class PreviewPermissionDenied(val message: String) : Intent()
        data class PreviewFailed(val message: String) : Intent()

        object FlipCameraClicked : Intent()
        object CoverClicked : Intent()
        data class CoverPicked(val path: String) : Intent()
        object Submit : Intent()
        /**
         * reduceState returns the carried state unchanged, so the view model can write whole
         * snapshots it has built from currentState.
         */
        data class ReplaceState(val state: State) : Intent()
    }

    /**
     * 自定义客服账号
     */
    data class CustomServiceAccount(
        val name: String,
        val account: String
    )

    /**
     * 表单数据
     */
    data class StartLiveForm(
        val mode: StartLiveMode = StartLiveMode.Personal,
        val title: String = "",
        val cover: String = "",
        val topic: String = "",
        val telegram: String = "",
        val personalCheckStatus: String = "N",
        val customServiceAccounts: List<CustomServiceAccount> = emptyList()
    )

    /**
     * 页面状态
     */
    data class State(
        val phase: StartLivePhase = StartLivePhase.Loading,
        val activeMode: StartLiveMode = StartLiveMode.Personal,
        val personalForm: StartLiveForm = StartLiveForm(mode = StartLiveMode.Personal),
        val agencyForm: StartLiveForm = StartLiveForm(mode = StartLiveMode.Agency),
        val personalConfigLoaded: Boolean = false,
        val agencyConfigLoaded: Boolean = false,
        val submitEnabled: Boolean = false,
        val permissionTip: String = "",
        val errorTip: String = "",
        val previewReady: Boolean = false,
        val previewHint: String = ViewUtils.getStringById(R.string.start_live_preview_hint)
    ) {
        /**
         * Both forms always exist, so a tab whose config has not loaded still returns its default
         * empty form.
         */
        fun formFor(mode: StartLiveMode): StartLiveForm = when (mode) {
            StartLiveMode.Personal -> personalForm
            StartLiveMode.Agency -> agencyForm
        }

        /**
         * Derived from activeMode on each read, so switching tabs changes which form edits and
         * submit use without copying any data.
         */
        val form: StartLiveForm
            get() = formFor(activeMode)

        fun isConfigLoaded(mode: StartLiveMode): Boolean = when (mode) {
            StartLiveMode.Personal -> personalConfigLoaded
            StartLiveMode.Agency -> agencyConfigLoaded
        }
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the others, and Main keeps state
     * writes from launched coroutines on the main thread.
     */
    private val vmScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val mvi = MviDelegate<State, Intent, Effect>(initialState = State(), reducer = ::reduceState)
    /**
     * Holds only the latest config load, so a superseded load can be cancelled before its result
     * overwrites newer state.
     */
    private var loadConfigJob: Job? = null

    override val uiState: StateFlow<State> = mvi.uiState
    override val effect: Flow<Effect> = mvi.effect

    private val currentState: State
        get() = mvi.currentState

    /**
     * Alias for onAction, kept so callers can use either name.
     */
    fun reduce(intent: Intent) {
        onAction(intent)
    }

    /**
     * Intents with side effects stop here; every other intent goes to the delegate and then to
     * reduceState, which returns null for those it does not handle.
     */
    override fun onAction(intent: Intent) {
        when (intent) {
            is Intent.LoadInitialConfig -> onInit(intent.defaultMode)
            Intent.RequestPreviewCheck -> emitEffect(Effect.RequestPreview)
            Intent.FlipCameraClicked -> {
                // previewReady becomes true only through PreviewStarted and goes back to false on
                // denial or failure.
                if (currentState.previewReady) {
                    emitEffect(Effect.SwitchCamera)
                } else {
                    emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.start_live_camera_preview_not_ready)))
                }
            }
            Intent.CoverClicked -> emitEffect(Effect.RequestCoverPicker)
            is Intent.CoverPicked -> {
                // A blank path means no picture was chosen or the pick failed, so no upload is
                // started.
                if (intent.path.isBlank()) {
                    emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.start_live_cover_pick_failed)))
                } else {
                    uploadCover(intent.path)
                }
            }
            Intent.Submit -> submit()
            is Intent.SwitchMode -> onSwitchMode(intent.mode)
            else -> mvi.onAction(intent)
        }
    }

    /**
     * Builds a read-only view of another tab without writing it back. Phase, submitEnabled and
     * errorTip are still those of the stored state, and only activeMode and permissionTip are
     * swapped in.
     */
    fun displayStateForTab(mode: StartLiveMode): State {
        return mvi.currentState.copy(
            activeMode = mode,
            permissionTip = buildPermissionTip(mode)
        )
    }

    /**
     * Pure reducer for form edits, preview status and ReplaceState; it returns null for every
     * other intent.
     */
    internal fun reduceState(state: State, intent: Intent): State? = when (intent) {
        is Intent.UpdateTitle -> updateActiveForm(state) { form -> form.copy(title = intent.value) }
        is Intent.UpdateBasicInfo -> updateActiveForm(state) { form ->
            form.copy(
                title = intent.title,
                topic = intent.topic,
                telegram = intent.telegram
            )
        }
        is Intent.UpdateCover -> updateActiveForm(state) { form -> form.copy(cover = intent.value) }
        is Intent.UpdateTopic -> updateActiveForm(state) { form -> form.copy(topic = intent.value) }
        is Intent.UpdateTelegram -> updateActiveForm(state) { form -> form.copy(telegram = intent.value) }
        // Clearing the hint lets the view show the live preview without a message over it.
        Intent.PreviewStarted -> state.copy(previewReady = true, previewHint = "")
        is Intent.PreviewPermissionDenied -> state.copy(
            previewReady = false,
            previewHint = ViewUtils.getStringById(R.string.start_live_camera_mic_permission_required)
        )
        is Intent.PreviewFailed -> state.copy(
            previewReady = false,
            previewHint = intent.message
        )
        is Intent.ReplaceState -> intent.state
        else -> null
    }

    public override fun onCleared() {
        // The load job is a child of vmScope, so cancelling the scope afterwards also covers any
        // submit or effect coroutines still running.
        loadConfigJob?.cancel()
        vmScope.cancel()
        super.onCleared()
    }

    /**
     * 初始化：按默认 Tab 拉取对应配置。
     */
    private fun onInit(initialMode: StartLiveMode) {
        // Uses the same path as a tab switch to an unloaded mode, so the first render starts in
        // Loading for that tab.
        loadModeConfig(initialMode)
    }

    /**
     * 切换 Tab。
     * 已有缓存时直接切换；必须拉接口时只进入请求等待态，完成后再展示输入页。
     */
    private fun onSwitchMode(mode: StartLiveMode) {
        val state = currentState
        // Tabs are locked while a submit is running, so the payload's mode, which is read later
        // from currentState, stays as it was.
        if (state.phase == StartLivePhase.Submitting) {
            return
        }
        // Ignores repeat taps on the tab that is already loading; a tap on the other tab falls
        // through and cancels that load.
        if (state.phase == StartLivePhase.Loading && state.activeMode == mode) {
            return
        }
        // Re-selecting the tab that is already shown does nothing. In Error with a loaded config
        // it falls through to showLoadedMode and returns to Ready.
        if (state.activeMode == mode && state.isConfigLoaded(mode) && state.phase == StartLivePhase.Ready) {
            return
        }
        // A cached tab is shown at once without a request, for example Personal loaded and Agency
        // active, then the Personal tab is tapped.
        if (state.isConfigLoaded(mode)) {
            showLoadedMode(mode)
            return
        }
        loadModeConfig(mode)
    }

    private fun loadModeConfig(mode: StartLiveMode) {
        // Cancelling first keeps an older load for the other tab from finishing later and taking
        // over activeMode.
        loadConfigJob?.cancel()
        // Loading and the new activeMode are set synchronously, before the coroutine starts, so
        // guards in onSwitchMode and submit see them at once.
        mvi.onAction(
            Intent.ReplaceState(
                mvi.currentState.copy(
                    phase = StartLivePhase.Loading,
                    activeMode = mode,
                    errorTip = ""
                )
            )
        )
        loadConfigJob = vmScope.launch {
            // runCatching also catches cancellation, so the failure branch rethrows
            // CancellationException to keep a superseded load from showing Error.
            val loadResult = runCatching { repository.preload(mode) }
            loadResult
                .onSuccess(::applyPreloadedForm)
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    // The exception message is shown when there is one; otherwise a generic
                    // load-failure text is used.
                    mvi.onAction(
                        Intent.ReplaceState(
                            mvi.currentState.copy(
                                phase = StartLivePhase.Error,
                                errorTip = throwable.message
                                    ?: ViewUtils.getStringById(R.string.start_live_config_load_failed)
                            )
                        )
                    )
                }
        }
    }

    /**
     * Recomputes submitEnabled and permissionTip from the cached form, because the organization
     * status or the form may have changed since it was loaded.
     */
    private fun showLoadedMode(mode: StartLiveMode) {
        val form = currentState.formFor(mode)
        mvi.onAction(
            Intent.ReplaceState(
                mvi.currentState.copy(
                    phase = StartLivePhase.Ready,
                    activeMode = mode,
                    submitEnabled = validate(form).isEmpty(),
                    permissionTip = buildPermissionTip(mode),
                    errorTip = ""
                )
            )
        )
    }

    /**
     * Stores the form in the slot chosen by form.mode, not by the current activeMode, marks that
     * mode loaded, and makes it the active Ready tab.
     */
    private fun applyPreloadedForm(form: StartLiveForm) {
        val nextState = when (form.mode) {
            StartLiveMode.Personal -> currentState.copy(
                personalForm = form,
                personalConfigLoaded = true
            )
            StartLiveMode.Agency -> currentState.copy(
                agencyForm = form,
                agencyConfigLoaded = true
            )
        }.copy(
            phase = StartLivePhase.Ready,
            activeMode = form.mode,
            submitEnabled = validate(form).isEmpty(),
            permissionTip = buildPermissionTip(form.mode),
            errorTip = ""
        )
        mvi.onAction(Intent.ReplaceState(nextState))
    }

    /**
     * Guards run in a fixed order, and each failure returns before the later checks: loading,
     * submitting, review status, voice call, guild permission, then field validation.
     */
    private fun submit() {
        if (mvi.currentState.phase == StartLivePhase.Loading) {
            emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.start_live_config_loading)))
            return
        }
        if (mvi.currentState.phase == StartLivePhase.Submitting) {
            return
        }
        val form = mvi.currentState.form

        // Only the Personal tab is blocked by review status; after normalizing, " c " counts as C,
        // while Y and N pass.
        if (mvi.currentState.activeMode == StartLiveMode.Personal &&
            normalizeCheckStatus(form.personalCheckStatus) == CHECK_STATUS_C
        ) {
            emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.start_live_under_review_try_later)))
            return
        }

        // Sets submitEnabled to false but leaves the phase as it is, so the next field edit turns
        // submit back on through updateActiveForm.
        if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
            val message = ViewUtils.getStringById(R.string.room_enter_in_call)
            emitEffect(Effect.Toast(message))
            mvi.onAction(Intent.ReplaceState(mvi.currentState.copy(submitEnabled = false, errorTip = message)))
            return
        }

        // Agency submission needs an organization; without one the user gets a toast and is sent
        // to the guild apply page.
        if (mvi.currentState.activeMode == StartLiveMode.Agency && !HnUserControl.getInstance().hasOrganization()) {
            emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.start_live_guild_no_permission_toast)))
            emitEffect(Effect.OpenGuildApplyPage)
            return
        }

        // 本地校验
        val validationError = validate(form)
        // A failed check shows the first message from validate, both as a toast and in errorTip.
        if (validationError.isNotEmpty()) {
            emitEffect(Effect.Toast(validationError))
            mvi.onAction(Intent.ReplaceState(mvi.currentState.copy(submitEnabled = false, errorTip = validationError)))
            return
        }

        // Submitting is set before launching, so a second Submit or a tab switch returns early
        // until the result arrives.
        mvi.onAction(
            Intent.ReplaceState(
                mvi.currentState.copy(
                    phase = StartLivePhase.Submitting,
                    submitEnabled = false,
                    errorTip = ""
                )
            )
        )
        // The form was captured before the launch, while the mode is read inside; trimming here
        // means stored values keep any spaces the user typed.
        vmScope.launch {
            val result = repository.submit(
                StartLiveSubmitPayload(
                    mode = mvi.currentState.activeMode,
                    title = form.title.trim(),
                    cover = form.cover.trim(),
                    topic = form.topic.trim(),
                    telegram = form.telegram.trim(),
                )
            )

            when (result) {
                is StartLiveSubmitResult.LaunchRoom -> {
                    // State is written before the LaunchRoom effect is queued, so the page is
                    // already in Success when navigation happens.
                    mvi.onAction(
                        Intent.ReplaceState(
                            mvi.currentState.copy(
                                phase = StartLivePhase.Success,
                                submitEnabled = true
                            )
                        )
                    )
                    emitEffect(Effect.LaunchRoom(result.roomId))
                }

                is StartLiveSubmitResult.NeedApply -> {
                    // NeedApply always resets the personal form's check status, even when the
                    // active tab is Agency, and only the personal form is written.
                    val pendingState = mvi.currentState.copy(
                        personalForm = mvi.currentState.personalForm.copy(personalCheckStatus = CHECK_STATUS_N)
                    )
                    // Returns to Ready with submit turned back on so the user can retry after
                    // reading the message.
                    mvi.onAction(
                        Intent.ReplaceState(
                            pendingState.copy(
                                phase = StartLivePhase.Ready,
                                submitEnabled = true,
                                errorTip = ""
                            )
                        )
                    )
                    emitEffect(Effect.Toast(result.message))
                }

                is StartLiveSubmitResult.Fail -> {
                    // The failure message shows both in errorTip and as a toast.
                    mvi.onAction(
                        Intent.ReplaceState(
                            mvi.currentState.copy(
                                phase = StartLivePhase.Ready,
                                submitEnabled = true,
                                errorTip = result.message
                            )
                        )
                    )
                    emitEffect(Effect.Toast(result.message))
                }

                is StartLiveSubmitResult.PendingReview -> {
                    // 重新拉取个人配置；失败时本地标记为审核中
                    val preloadResult = runCatching { repository.preload(StartLiveMode.Personal) }
                    // Both branches go through applyPreloadedForm, which makes the form's mode
                    // active and sets Ready. On failure the cached Personal form is marked C
                    // locally, so the next Personal submit is blocked.
                    preloadResult
                        .onSuccess(::applyPreloadedForm)
                        .onFailure {
                            applyPreloadedForm(
                                mvi.currentState.personalForm.copy(personalCheckStatus = CHECK_STATUS_C)
                            )
                        }

                    // Queued after the state update, so the toast appears over the refreshed form.
                    emitEffect(Effect.Toast(result.message))
                }
            }
        }
    }

    private fun uploadCover(path: String) {
        emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.start_live_cover_uploading)))
        // The upload starts before the listener is attached.
        UploadManager.upload(path, 1)
        UploadManager.setListener(object : UploadManager.UploadListener {
            override fun uploadSuccess(url: String?, result: Any?, type: Int) {
                val uploadedUrl = url.orEmpty()
                if (uploadedUrl.isBlank()) {
                    emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.start_live_cover_upload_failed)))
                    return
                }
                // Goes through the reducer, so the URL lands in the form of whichever tab is
                // active when the callback runs, which is not always the tab where the cover was
                // picked.
                mvi.onAction(Intent.UpdateCover(uploadedUrl))
                emitEffect(Effect.Toast(ViewUtils.getStringById(R.string.start_live_cover_upload_success)))
            }

            override fun uploadError(code: Int, message: String?) {
                // A null server message falls back to the generic upload-failure text.
                emitEffect(Effect.Toast(message ?: ViewUtils.getStringById(R.string.start_live_cover_upload_failed)))
            }

            override fun uploadProgress(progress: Int) = Unit
        })
    }

    private fun updateActiveForm(
        state: State,
        transform: (StartLiveForm) -> StartLiveForm
    ): State {
        // A field edit moves the page to Ready and clears errorTip, including edits made while
        // it is in Error; a running load or submit keeps its phase.
        val nextForm = transform(state.form)
        // The edited form replaces only the active tab's slot; the other tab's form stays as it
        // was.
        val nextState = withActiveForm(state, nextForm)
        // Example: typing a title during Submitting keeps Submitting and submitEnabled false. In
        // Ready, a valid title and cover give submitEnabled true.
        val busy = state.phase == StartLivePhase.Loading || state.phase == StartLivePhase.Submitting
        return nextState.copy(
            phase = if (busy) state.phase else StartLivePhase.Ready,
            submitEnabled = !busy && validate(nextForm).isEmpty(),
            permissionTip = buildPermissionTip(state.activeMode),
            errorTip = ""
        )
    }

    /**
     * 校验表单
     */
    private fun validate(form: StartLiveForm): String {
        // 必填项：标题、封面
        if (form.title.trim().length !in 4..20) {
            // Length is counted after trimming and the bounds are inclusive, so "  abc  " (3
            // characters) fails and "abcd" passes. The title is checked before the cover, so only
            // the title error shows when both fail.
            return ViewUtils.getStringById(R.string.room_name_length_hint)
        }
        if (form.cover.isBlank()) {
            return ViewUtils.getStringById(R.string.start_live_cover_required)
        }
        // An empty string means valid; every caller checks isEmpty on the result.
        return ""
    }

    /**
     * 构造权限提示文本
     */
    private fun buildPermissionTip(mode: StartLiveMode): String {
        // Personal never has a tip. The Agency tip is shown only while the user has no
        // organization, and HnUserControl is read again on every call.
        return when (mode) {
            StartLiveMode.Personal -> {
                ""
            }

            StartLiveMode.Agency -> {
                if (HnUserControl.getInstance().hasOrganization()) ""
                else ViewUtils.getStringById(R.string.start_live_guild_no_permission_tip)
            }
        }
    }

    private fun normalizeCheckStatus(rawStatus: String): String {
        // The value is trimmed and uppercased, so "y" becomes "Y". Any other value, including an
        // empty one, becomes "N".
        return when (rawStatus.trim().uppercase()) {
            "Y" -> "Y"
            "C" -> "C"
            else -> "N"
        }
    }

    private fun withActiveForm(state: State, form: StartLiveForm): State {
        // The slot is chosen by activeMode, not by form.mode, so the reducer writes follow the
        // visible tab.
        return when (state.activeMode) {
            StartLiveMode.Personal -> state.copy(personalForm = form)
            StartLiveMode.Agency -> state.copy(agencyForm = form)
        }
    }

    private fun emitEffect(effect: Effect) {
        // Sent in its own coroutine so non-suspending callers can emit. The effect is delivered
        // after any state write made earlier in the same synchronous call.
        vmScope.launch {
            mvi.emitEffect(effect)
        }
    }

    /**
     * 页面副作用
     */
    sealed class Effect {
        object RequestPreview : Effect()
        object SwitchCamera : Effect()
        object RequestCoverPicker : Effect()
        data class Toast(val message: String) : Effect()
        object OpenGuildApplyPage : Effect()
        data class LaunchRoom(val roomId: String) : Effect()
    }

    companion object {
        /**
         * 个人归属审核状态：
         * N 未审核，C 审核中，Y 通过。
         */
        const val CHECK_STATUS_N = "N"
        /**
         * submit compares only against C, after normalizeCheckStatus.
         */
        const val CHECK_STATUS_C = "C"
        const val CHECK_STATUS_Y = "Y"
    }
}
