/*
 * Turns intents from the room's "more" overlay into state copies and one-shot effects. reduce
 * switches on each intent. It builds the top and bottom action grids from the supplied config and
 * two persisted preference flags. Network work (sound effects, fan notification, topic and
 * telegram saves) goes to the repository on an IO coroutine scope, and results return as state
 * updates or Toast and other effects. Init should come first, because the click and submit
 * branches read the config, item lists and room id that it stores.
 */
package com.bellenor.live.newcore.ui.overlay.more

import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.ViewUtils.getString
import com.seldarel.bean.HnRoomSetBean
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleStore
import com.bellenor.live.room.TtRoomConstans
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MoreStore(
    private val repository: MoreRepository = MoreRepository()
) : BaseModuleStore<MoreIntent, MoreState, MoreEffect>(MoreState()) {

    /**
     * SupervisorJob means one failed launch does not cancel its siblings, so later loads and saves
     * on this scope can still start.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun reduce(intent: MoreIntent) {
        when (intent) {
            is MoreIntent.Init -> {
                // Each Init rebuilds both grids, hides the sound panel and clears the sound
                // selection to -1, then starts a new sound-effect load for the config's room.
                val topItems = buildTopItems(intent.config)
                val bottomItems = buildBottomItems(intent.config)
                setState(
                    getCurrentState().copy(
                        config = intent.config,
                        topItems = topItems,
                        bottomItems = bottomItems,
                        soundPanelVisible = false,
                        selectedSoundPos = -1,
                        roomNoticeWord = intent.config.roomNoticeWord,
                        roomTelegramUrl = intent.config.roomTelegramUrl.trim()
                    )
                )
                loadSoundEffect(intent.config.roomId)
            }

            is MoreIntent.ToggleSoundPanel -> {
                setState(getCurrentState().copy(soundPanelVisible = intent.visible))
            }

            is MoreIntent.ClickTopItem -> onClickTopItem(getCurrentState().topItems.getOrNull(intent.index) ?: return)
            is MoreIntent.ClickBottomItem -> {
                // An index outside the list gives null and the intent is dropped; for example,
                // index 3 on a one-item bottom grid does nothing.
                val item = getCurrentState().bottomItems.getOrNull(intent.index) ?: return
                emitEffect(MoreEffect.TriggerAction(item.type))
            }
            is MoreIntent.ClickSoundItem -> {
                val item = getCurrentState().soundItems.getOrNull(intent.index) ?: return
                // The selection is marked before the play effect goes out, and
                // SoundPlaybackCompleted later sets it back to -1. A null source or id is sent as
                // an empty string.
                setState(getCurrentState().copy(selectedSoundPos = intent.index))
                emitEffect(
                    MoreEffect.PlaySound(
                        url = item.sound_effect_source.orEmpty(),
                        soundId = item.sound_effect_id.orEmpty()
                    )
                )
            }

            MoreIntent.SoundPlaybackCompleted -> {
                setState(getCurrentState().copy(selectedSoundPos = -1))
            }

            MoreIntent.ConfirmNotifyFans -> {
                // A null config becomes an empty id here, so a missing config and a blank room id
                // both end at the same toast.
                val roomId = getCurrentState().config?.roomId.orEmpty()
                if (roomId.isBlank()) {
                    emitEffect(MoreEffect.Toast(getString(R.string.newcore_more_room_info_missing)))
                    return
                }
                notifyFans(roomId)
            }

            is MoreIntent.SubmitTopic -> {
                val roomId = getCurrentState().config?.roomId.orEmpty()
                if (roomId.isBlank()) {
                    emitEffect(MoreEffect.Toast(getString(R.string.newcore_more_room_info_missing)))
                    return
                }
                saveTopic(roomId, intent.topic)
            }

            is MoreIntent.SubmitTelegram -> {
                // Unlike the two branches above, a null config returns with no toast. Only a
                // present config with a blank roomId shows the message.
                val config = getCurrentState().config ?: return
                if (config.roomId.isBlank()) {
                    emitEffect(MoreEffect.Toast(getString(R.string.newcore_more_room_info_missing)))
                    return
                }
                saveTelegram(config, intent.telegramUrl)
            }

            is MoreIntent.UpdateRoomNoticeWord -> {
                setState(getCurrentState().copy(roomNoticeWord = intent.noticeWord))
            }
        }
    }

    /**
     * The bottom grid holds the mic-emoji entry only while live and seated on a mic (micPos 0 or
     * higher). Otherwise it is empty.
     */
    private fun buildBottomItems(config: MoreOverlayConfig): List<HnRoomSetBean> {
        val items = mutableListOf<HnRoomSetBean>()
        if (config.isOnLive && config.micPos >= 0) {
            items.add(HnRoomSetBean(R.drawable.icon_mic_emotion, getString(R.string.room_mic_emjio), "roomMicEmoji"))
        }
        return items
    }

    /**
     * The order of the adds is the grid order that ClickTopItem indexes into. For example, an
     * admin host who is live on micPos 0 gets: mute, message, topic, anim, headwear, income,
     * switch camera, volume, clear chat and telegram, which is 10 items.
     */
    private fun buildTopItems(config: MoreOverlayConfig): List<HnRoomSetBean> {
        val items = mutableListOf<HnRoomSetBean>()

        // An unset flag reads as true. The label then offers the opposite action, so sound that is
        // on shows the close-mute text.
        if (SharedPrefs.getBoolean("ROOM_SOUND_OPEN", true)) {
            items.add(HnRoomSetBean(R.drawable.icon_room_mute, getString(R.string.room_close_mute), "roomMute"))
        } else {
            items.add(HnRoomSetBean(R.drawable.icon_room_close_mute, getString(R.string.room_open_mute), "roomMute"))
        }
        if (config.isOnLive && config.isAdmin) {
            items.add(HnRoomSetBean(R.drawable.icon_room_button_message, getString(R.string.room_message), "roomMessage"))
            if (config.meIsHost) {
                items.add(HnRoomSetBean(R.drawable.icon_live_room_bottom_topic, getString(R.string.live_room_topic_title), "topic"))
            }
        }
        val roomActionSwitchRes = if (SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)) R.string.room_close_anim else R.string.room_open_anim
        items.add(HnRoomSetBean(R.drawable.select_room_anim_state, getString(roomActionSwitchRes), "roomCloseAnim"))

        items.add(HnRoomSetBean(R.drawable.icon_room_button_headwear, getString(R.string.head_wear), "headWear"))

        if (config.meIsHost) {
            items.add(HnRoomSetBean(R.drawable.icon_live_room_income, getString(R.string.live_room_income_title), "income"))
        }
        if (config.meIsHost && config.isOnLive) {
            items.add(
                HnRoomSetBean(
                    R.drawable.icon_room_buttom_flip,
                    getString(R.string.newcore_more_switch_camera),
                    "switchCamera"
                )
            )
        }

        if (config.micPos >= 0 || config.meIsHost) {
            items.add(
                HnRoomSetBean(
                    R.drawable.icon_room_button_vol,
                    getString(R.string.newcore_more_room_volume),
                    "roomVol"
                )
            )
        }
        // Clear chat depends on the owner role or seat 0, not on meIsHost, so a host who is
        // neither does not get it.
        if (TtRoomConstans.userIsOwner(config.userRole) || config.micPos == 0) {
            items.add(HnRoomSetBean(R.drawable.icon_room_button_clear, getString(R.string.room_clear_chat), "clearPublic"))
        }
        if (config.meIsHost) {
            // 电报
            items.add(
                HnRoomSetBean(
                    R.drawable.icon_room_buttom_tg,
                    getString(R.string.live_room_set_telegram_title),
                    "setTelegram"
                )
            )
        }
        return items
    }

    /**
     * Mute and animation are toggled right here. Topic and telegram ask the view for input, with
     * the current value as the prefill. Every other type goes to the view unchanged as
     * TriggerAction.
     */
    private fun onClickTopItem(item: HnRoomSetBean) {
        when (item.type) {
            "notice" -> emitEffect(MoreEffect.AskNotifyFansConfirm)
            "topic" -> emitEffect(MoreEffect.AskSetTopic(getCurrentState().roomNoticeWord))
            "roomMute" -> {
                // The flag is flipped first and the list is rebuilt from it, so the label and icon
                // follow the new value. With a null config, the flag still flips but the list
                // stays stale.
                SharedPrefs.putBoolean2("ROOM_SOUND_OPEN", !SharedPrefs.getBoolean("ROOM_SOUND_OPEN", true))
                getCurrentState().config?.let { config ->
                    setState(getCurrentState().copy(topItems = buildTopItems(config)))
                }
            }

            "setTelegram" -> {
                emitEffect(MoreEffect.AskSetTelegram(getCurrentState().roomTelegramUrl))
            }

            "roomCloseAnim" -> {
                SharedPrefs.putBoolean2("ROOM_ANIM_OPEN", !SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true))
                getCurrentState().config?.let { config ->
                    setState(getCurrentState().copy(topItems = buildTopItems(config)))
                }
                // After the local rebuild, the animation toggle is also passed to the view so it
                // can act on the new setting.
                emitEffect(MoreEffect.TriggerAction(item.type))
            }
            else -> emitEffect(MoreEffect.TriggerAction(item.type))
        }
    }

    private fun loadSoundEffect(roomId: String) {
        ioScope.launch {
            // The loading flag is set from the IO thread. On failure the list is replaced with an
            // empty one, so no sounds from an earlier load remain.
            setState(getCurrentState().copy(loadingSound = true))
            repository.fetchSoundEffect(roomId).onSuccess { list ->
                setState(getCurrentState().copy(soundItems = list, loadingSound = false))
            }.onFailure {
                setState(getCurrentState().copy(soundItems = emptyList(), loadingSound = false))
            }
        }
    }

    private fun notifyFans(roomId: String) {
        ioScope.launch {
            repository.notifyFans(roomId).onSuccess { message ->
                if (message.seconds > 0) {
                    emitEffect(MoreEffect.NotifyFansCooldown(message.seconds))
                } else {
                    emitEffect(MoreEffect.Toast(message.msg.ifBlank { getString(R.string.newcore_more_notify_success) }))
                }
            }.onFailure {
                // The throwable's message is shown when there is one. Otherwise a generic failure
                // string is used.
                emitEffect(MoreEffect.Toast(it.message ?: getString(R.string.newcore_more_notify_failed)))
            }
        }
    }

    private fun saveTopic(roomId: String, topic: String) {
        ioScope.launch {
            repository.setLiveRoomTopic(roomId, topic).onSuccess { message ->
                setState(getCurrentState().copy(roomNoticeWord = topic))
                emitEffect(
                    MoreEffect.Toast(
                        message.ifBlank { getString(R.string.save_success) }
                    )
                )
            }.onFailure {
                emitEffect(
                    MoreEffect.Toast(
                        it.message ?: getString(R.string.newcore_more_save_failed)
                    )
                )
            }
        }
    }

    private fun saveTelegram(config: MoreOverlayConfig, telegramUrl: String) {
        // The trim happens once, before launch, so the sent, stored and emitted values are all the
        // same string.
        val normalizedTelegram = telegramUrl.trim()
        ioScope.launch {
            repository.updateRoomTelegram(config.roomId, normalizedTelegram).onSuccess { message ->
                setState(getCurrentState().copy(roomTelegramUrl = normalizedTelegram))
                // TelegramSaved is emitted before the toast, so the view gets the new URL first.
                emitEffect(MoreEffect.TelegramSaved(normalizedTelegram))
                emitEffect(
                    MoreEffect.Toast(
                        message.ifBlank { getString(R.string.save_success) }
                    )
                )
            }.onFailure {
                emitEffect(
                    MoreEffect.Toast(
                        it.message ?: getString(R.string.newcore_more_save_failed)
                    )
                )
            }
        }
    }
}
