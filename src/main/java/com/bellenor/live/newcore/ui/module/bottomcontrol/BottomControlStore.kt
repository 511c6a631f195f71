/*
 * Turns bottom-bar intents into new BottomControlState values and toast effects. Session, mic,
 * seat, chat and game-config intents each copy only their own fields onto currentState, so values
 * from earlier intents are kept. The top game config is fetched through the repository and applied
 * on the main thread. The mic toggle checks the live, host and server-mic flags before calling the
 * repository and updating state.
 */
package com.bellenor.live.newcore.ui.module.bottomcontrol

import android.os.Handler
import android.os.Looper
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleStore

class BottomControlStore(
    private val repository: BottomControlRepository = BottomControlRepository(),
) : BaseModuleStore<BottomControlIntent, BottomControlState, BottomControlEffect>(BottomControlState()) {

    /**
     * Moves the config callback onto the main looper before setState runs.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shared by ApplyTopGameConfig and LoadTopGameConfig so both replace the same four fields.
     */
    private fun BottomControlState.withTopGameConfig(config: BottomTopGameConfig): BottomControlState {
        return copy(
            wheatUrl = config.wheatUrl,
            friendsGameUrl = config.friendsGameUrl,
            showWheat = config.showWheat,
            showFriendsGame = config.showFriendsGame,
        )
    }

    override fun reduce(intent: BottomControlIntent) {
        when (intent) {
            is BottomControlIntent.ApplyRoomSession -> {
                // Trimmed once so the stored URL and showTelegram agree; for example, "  " becomes
                // "" and hides the entry.
                val tg = intent.session.roomTelegramUrl.trim()
                setState(
                    currentState.copy(
                        roomOnLive = intent.session.roomOnLive,
                        meIsHost = intent.session.meIsHost,
                        meIsOnSeat = intent.session.meIsOnSeat,
                        micPos = intent.session.micPos,
                        roomTelegramUrl = tg,
                        showTelegram = tg.isNotBlank(),
                    ),
                )
            }
            is BottomControlIntent.ApplyMicState -> {
                setState(currentState.copy(micOpen = intent.micOpen, micServerOpen = intent.micServerOpen))
            }
            is BottomControlIntent.ApplySeatState -> {
                setState(currentState.copy(meIsOnSeat = intent.meIsOnSeat, micPos = intent.micPos))
            }
            is BottomControlIntent.ApplyChatEnabled -> {
                setState(currentState.copy(chatEnabled = intent.enabled))
            }
            is BottomControlIntent.ApplyTopGameConfig -> {
                setState(currentState.withTopGameConfig(intent.config))
            }
            BottomControlIntent.LoadTopGameConfig -> {
                repository.loadTopCategoryConfig { config ->
                    mainHandler.post {
                        // Reads currentState when the posted block runs, not when loading starts,
                        // so updates that land while loading are kept.
                        setState(currentState.withTopGameConfig(config))
                    }
                }
            }
            BottomControlIntent.ToggleMic -> {
                // Does nothing, with no toast, unless the room is live and the user is host.
                if (!currentState.roomOnLive || !currentState.meIsHost) return
                if (!currentState.micServerOpen) {
                    emitEffect(BottomControlEffect.Toast(ViewUtils.getStringById(R.string.newcore_bottom_mic_muted_by_admin)))
                    return
                }
                // State changes only after the repository reports success, so a failure leaves
                // micOpen unchanged.
                val newOpen = !currentState.micOpen
                val result = repository.updateMicOpen(newOpen)
                result.onSuccess {
                    setState(currentState.copy(micOpen = newOpen))
                    val key = if (newOpen) R.string.newcore_bottom_mic_turned_on else R.string.newcore_bottom_mic_turned_off
                    emitEffect(BottomControlEffect.Toast(ViewUtils.getStringById(key)))
                }
                result.onFailure {
                    emitEffect(BottomControlEffect.Toast(ViewUtils.getStringById(R.string.newcore_bottom_mic_toggle_failed)))
                }
            }
        }
    }
}
