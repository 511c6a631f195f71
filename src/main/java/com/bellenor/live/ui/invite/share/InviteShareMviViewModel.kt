/*
 * Drives the invite-share screen by loading invite info from the repository into a State and
 * answering share, copy, back and dismiss actions with one-shot Effects. onAction handles the user
 * intents itself and forwards only ReplaceState to MviDelegate, whose reducer swaps in the given
 * state, so every state change goes through dispatch. Share and copy build their text from the
 * current state, so before a load fills it they emit the no-link toast. Work runs on a
 * Main-dispatcher scope owned by the view model and cancelled in onCleared.
 */
package com.bellenor.live.ui.invite.share

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.hn.library.control.HnUserControl
import com.hn.library.utils.HnUiUtils
import com.seldarel.model.HnInviteInfoModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.Mvi
import com.bellenor.live.newcore.base.MviDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteShareMviViewModel(
    private val repository: InviteInfoService = RealInviteShareRepository()
) : ViewModel(), Mvi<InviteShareMviViewModel.State, InviteShareMviViewModel.Intent, InviteShareMviViewModel.Effect> {

    /**
     * Starts with loading = true, so Dismiss is ignored until a load finishes, whether it succeeds
     * or fails.
     */
    data class State(
        val loading: Boolean = true,
        val brandTitle: String = "",
        val brandSubtitle: String = "",
        val heroImageUrl: String = "",
        val shareUrl: String = "",
        val inviteCode: String = "",
        val userNickname: String = "",
        val userAvatarUrl: String = ""
    )

    sealed class Intent {
        object Load : Intent()
        object Back : Intent()
        object ShareTelegram : Intent()
        object ShareWhatsApp : Intent()
        object CopyLink : Intent()
        object Dismiss : Intent()
        /**
         * The one intent the reducer accepts; it replaces the whole state rather than merging
         * fields.
         */
        data class ReplaceState(val state: State) : Intent()
    }

    sealed class Effect {
        object Close : Effect()
        object Dismiss : Effect()
        data class Toast(val message: String) : Effect()
        data class LaunchTextShare(val target: ShareTarget, val text: String) : Effect()
        data class CopyLink(val text: String) : Effect()
    }

    enum class ShareTarget {
        Telegram,
        WhatsApp
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val delegate = MviDelegate<State, Intent, Effect>(State(), ::reduceState)

    override val uiState: StateFlow<State> = delegate.uiState
    override val effect: Flow<Effect> = delegate.effect

    /**
     * ReplaceState falls to the else branch and is handed to the delegate's reducer.
     */
    override fun onAction(action: Intent) {
        when (action) {
            Intent.Load -> load()
            Intent.Back -> emitEffect(Effect.Close)
            Intent.ShareTelegram -> shareTo(ShareTarget.Telegram)
            Intent.ShareWhatsApp -> shareTo(ShareTarget.WhatsApp)
            Intent.CopyLink -> copyLink()
            Intent.Dismiss -> dismiss()
            else -> delegate.onAction(action)
        }
    }

    fun dispatch(intent: Intent) {
        onAction(intent)
    }

    private fun load() {
        // Copying the current state keeps the previous fields visible while a repeated Load shows
        // loading again.
        dispatch(Intent.ReplaceState(delegate.currentState.copy(loading = true)))
        scope.launch {
            repository.getInviteInfo()
                .onSuccess { bean ->
                    val state = withContext(Dispatchers.Default) { bean.toState() }
                    dispatch(Intent.ReplaceState(state))
                }
                .onFailure { throwable ->
                    dispatch(Intent.ReplaceState(delegate.currentState.copy(loading = false)))
                    emitEffect(
                        Effect.Toast(
                            throwable.message
                                ?: HnUiUtils.getString(R.string.invite_share_load_failed)
                        )
                    )
                }
        }
    }

    /**
     * A null bean or share yields empty fields, except the title, which falls back to the app
     * name.
     */
    private fun HnInviteInfoModel.DBean?.toState(): State {
        val share = this?.share
        val url = share?.url ?: ""
        return State(
            loading = false,
            // Falls back to the app name when the server sends no title
            brandTitle = share?.title.orEmpty().ifEmpty { HnUiUtils.getString(R.string.app_name) },
            brandSubtitle = share?.content.orEmpty(),
            heroImageUrl = share?.image.orEmpty(),
            shareUrl = url,
            inviteCode = extractInviteCode(url),
            userNickname = HnUserControl.getInstance().userNickname.orEmpty(),
            userAvatarUrl = HnUserControl.getInstance().userAvatar.orEmpty()
        )
    }

    /**
     * For a link ending "?invite_code=AB12&x=1" this gives "AB12"; a missing parameter or a parse
     * exception gives "".
     */
    private fun extractInviteCode(url: String): String {
        if (url.isBlank()) return ""
        return runCatching {
            Uri.parse(url).getQueryParameter("invite_code").orEmpty()
        }.getOrDefault("")
    }

    /**
     * After a successful load the title is never empty, so the no-link toast appears only before
     * loading or after a failed first load.
     */
    private fun shareTo(target: ShareTarget) {
        val text = shareText()
        if (text.isBlank()) {
            emitEffect(Effect.Toast(HnUiUtils.getString(R.string.invite_share_no_link)))
            return
        }
        emitEffect(Effect.LaunchTextShare(target, text))
    }

    private fun copyLink() {
        val text = shareText()
        if (text.isBlank()) {
            emitEffect(Effect.Toast(HnUiUtils.getString(R.string.invite_share_no_link)))
            return
        }
        emitEffect(Effect.CopyLink(text))
    }

    // Joins the non-blank title, subtitle and link, one per line
    private fun shareText(): String {
        // Reads the state at call time, so it reflects the last ReplaceState; e.g. title "T",
        // blank subtitle and link "U" give "T\nU".
        val state = delegate.currentState
        return listOf(state.brandTitle, state.brandSubtitle, state.shareUrl)
            .filter { it.isNotBlank() }
            .joinToString("\n")
    }

    private fun dismiss() {
        // Ignored while a load is in flight.
        if (delegate.currentState.loading) return
        emitEffect(Effect.Dismiss)
    }

    private fun emitEffect(effect: Effect) {
        // Emission happens in a coroutine after this call returns and is dropped once the scope
        // has been cancelled.
        scope.launch { delegate.emitEffect(effect) }
    }

    // Only ReplaceState changes the state; other intents yield null
    private fun reduceState(state: State, intent: Intent): State? {
        return when (intent) {
            is Intent.ReplaceState -> intent.state
            else -> null
        }
    }

    override fun onCleared() {
        // Cancels any in-flight load and pending effect emissions before the view model is
        // cleared.
        scope.cancel()
        super.onCleared()
    }
}
