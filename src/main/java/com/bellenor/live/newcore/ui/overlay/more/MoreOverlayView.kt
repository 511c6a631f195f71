/*
 * Shows the live room's "more" panel as a top grid, a bottom grid and a horizontal sound-effect
 * strip, all driven by a MoreStore. Taps become intents reduced by the store. Each new state makes
 * renderState refresh all three adapters, which read their items straight from the store's current
 * state. Effects from the store open dialogs, show toasts, play sounds or call the host's
 * callbacks. A config may arrive before or after the store exists and is replayed once it does,
 * and the onPlaying flag blocks further sound taps until the player reports the end of playback.
 */
package com.bellenor.live.newcore.ui.overlay.more

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MoreOverlayModuleBinding
import com.hn.library.base.adapter.BaseRecyclerAdapter
import com.hn.library.base.adapter.BaseViewHolder2
import com.hn.library.base.adapter.ItemClickListener
import com.hn.library.dialog.CommDialog
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.edit.HnSkinTextView
import com.bellenor.live.R
import com.bellenor.live.live.dialog.HnLiveRoomSetTelegramDialog
import com.bellenor.live.live.dialog.HnLiveRoomSetTopicDialog
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.room.music.RoomMusicPlayers
import java.io.File
import kotlin.jvm.JvmOverloads

/**
 * Module view whose intents, state and effects are the More types, and whose store is created
 * without using the runtime.
 */
class MoreOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseModuleView<MoreIntent, MoreState, MoreEffect>(context, attrs) {

    private val binding = MoreOverlayModuleBinding.inflate(LayoutInflater.from(context), this, true)
    private val repository = MoreRepository()

    /**
     * Last config passed to bindConfig, kept so onHostCreated can send Init when the config
     * arrived before the store existed.
     */
    private var config: MoreOverlayConfig? = null
    /**
     * Set just before a sound intent is reduced and cleared by the player's end listener or by an
     * empty URL; while true, sound taps are ignored.
     */
    private var onPlaying = false
    /**
     * Time of the last accepted sound tap in milliseconds; starting at 0 lets the first tap
     * through.
     */
    private var clickTime = 0L

    private var topAdapter: BaseRecyclerAdapter? = null
    private var bottomAdapter: BaseRecyclerAdapter? = null
    private var soundAdapter: BaseRecyclerAdapter? = null

    /**
     * Host callbacks default to no-ops, so unset hooks simply swallow their events.
     */
    var onAction: (String) -> Unit = {}
    var onTelegramUpdated: (String) -> Unit = {}
    var onRequestDismiss: () -> Unit = {}

    /**
     * Resolved on first use, after the binding has already inflated the layout into this view.
     */
    private val rvTop: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler) }
    private val rvBottom: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvBottom) }
    private val rvSound: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerSoundEff) }

    /**
     * Before the store exists only the field is set; the reduce happens later in onHostCreated.
     */
    fun bindConfig(config: MoreOverlayConfig) {
        this.config = config
        if (store != null) requireStore().reduce(MoreIntent.Init(config))
    }

    override fun createStore(runtime: com.bellenor.live.newcore.base.ModuleRuntime): Store<MoreIntent, MoreState, MoreEffect> = MoreStore()

    /**
     * Adapters are attached before Init is reduced, so the first renderState finds adapters to
     * refresh.
     */
    override fun onHostCreated() {
        rvTop.layoutManager = GridLayoutManager(context, 5)
        rvBottom.layoutManager = GridLayoutManager(context, 5)
        rvSound.layoutManager = HnLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        initAdapters()
        // The listener is set on a shared player instance and must be cleared in onHostDestroyed,
        // or it would keep reaching this view's store.
        RoomMusicPlayers.get().setOnPlayEndListener {
            onPlaying = false
            requireStore().reduce(MoreIntent.SoundPlaybackCompleted)
        }
        config?.let { requireStore().reduce(MoreIntent.Init(it)) }
    }

    override fun onHostDestroyed() {
        RoomMusicPlayers.get().setOnPlayEndListener(null)
        super.onHostDestroyed()
    }

    /**
     * Prefers the config already held in store state over the field, and does nothing if neither
     * exists; each presentation re-runs Init.
     */
    override fun onSheetPresented() {
        val currentConfig = store?.state?.value?.config ?: config ?: return
        requireStore().reduce(MoreIntent.Init(currentConfig))
    }

    fun updateRoomNoticeWord(noticeWord: String) {
        if (store == null) return
        requireStore().reduce(MoreIntent.UpdateRoomNoticeWord(noticeWord))
    }

    /**
     * Refreshes every row in full because the adapters hold no copies of the lists. The divider
     * and bottom grid hide when there are no bottom items. The sound row needs both the visible
     * flag and at least one item.
     */
    override fun renderState(state: MoreState) {
        topAdapter?.notifyDataSetChanged()
        bottomAdapter?.notifyDataSetChanged()
        soundAdapter?.notifyDataSetChanged()
        binding.viewLine.visibility = if (state.bottomItems.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        rvBottom.visibility = if (state.bottomItems.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        binding.viewLine1.visibility = if (state.soundPanelVisible && state.soundItems.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        rvSound.visibility = if (state.soundPanelVisible && state.soundItems.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun handleEffect(effect: MoreEffect) {
        when (effect) {
            is MoreEffect.TriggerAction -> onAction.invoke(effect.type)
            is MoreEffect.Toast -> ToastUtils.showToast(effect.message)
            is MoreEffect.PlaySound -> playSound(effect.url, effect.soundId)
            // Only the right button sends ConfirmNotifyFans; cancel just closes the dialog.
            MoreEffect.AskNotifyFansConfirm -> {
                CommDialog.create(context)
                    .setHintText(context.getString(R.string.newcore_more_notify_confirm))
                    .setLeftText(context.getString(R.string.live_room_dialog_cancel))
                    .setRightText(context.getString(R.string.newcore_more_notify_now))
                    .setDualButtonsOnly(object : CommDialog.DualListener {
                        override fun rightClick() {
                            requireStore().reduce(MoreIntent.ConfirmNotifyFans)
                        }

                        override fun leftClick() {}
                    })
                    .show()
            }

            is MoreEffect.NotifyFansCooldown -> {
                // Purely informational, so both buttons do nothing. For example, 90 seconds is
                // shown through the minutes-and-seconds string as 1 and 30.
                CommDialog.create(context)
                    .setHintText(context.getString(R.string.newcore_more_notify_cooldown, formatCooldownDuration(effect.seconds.toLong())))
                    .setRightText(context.getString(R.string.newcore_more_got_it))
                    .setDualButtonsOnly(object : CommDialog.DualListener {
                        override fun rightClick() {}

                        override fun leftClick() {}
                    })
                    .show()
            }

            is MoreEffect.AskSetTopic -> {
                // The fragment dialogs need an AppCompatActivity context; with any other context
                // the effect is dropped silently.
                val activity = context as? AppCompatActivity ?: return
                HnLiveRoomSetTopicDialog.newInstance(effect.currentTopic)
                    .setOnItemClickListener { topic -> requireStore().reduce(MoreIntent.SubmitTopic(topic)) }
                    .show(activity.supportFragmentManager, "liveRoomTopicDialog")
            }
            is MoreEffect.AskSetTelegram -> {
                val activity = context as? AppCompatActivity ?: return
                // The overlay is asked to dismiss before the telegram dialog opens, which the
                // topic dialog does not do.
                onRequestDismiss.invoke()
                HnLiveRoomSetTelegramDialog.newInstance(effect.currentTelegramUrl)
                    .setOnSureListener { telegramUrl ->
                        requireStore().reduce(MoreIntent.SubmitTelegram(telegramUrl))
                    }
                    .show(activity.supportFragmentManager, "liveRoomTelegramDialog")
            }

            is MoreEffect.TelegramSaved -> onTelegramUpdated.invoke(effect.telegramUrl)
            else -> Unit
        }
    }

    override fun onDomainEvent(event: DomainEvent) {}

    private fun initAdapters() {
        topAdapter = object : BaseRecyclerAdapter() {
            // Count and binding both read the current store state, so a notifyDataSetChanged after
            // each state is enough to stay in sync; with no store the grid is empty.
            override fun getItemCount(): Int = store?.state?.value?.topItems?.size ?: 0
            override fun getLayoutID(position: Int): Int = R.layout.adapter_room_more_fun
            override fun onBindView(holder: BaseViewHolder2, position: Int) {
                val item = store?.state?.value?.topItems?.getOrNull(position) ?: return
                val tvName = holder.getView(R.id.mTvName) as HnSkinTextView
                // The room-animation item ignores its name and image and takes its label and
                // selected state from preferences.
                if (item.type == "roomCloseAnim") {
                    bindRoomAnimToggle(tvName)
                } else {
                    holder.setText(R.id.mTvName, item.name)
                    tvName.setTopDrawable(item.imageBg)
                }
            }
        }.apply {
            // The top grid sends only the clicked position; the store resolves the item.
            setOnItemClickListener { requireStore().reduce(MoreIntent.ClickTopItem(it)) }
        }
        rvTop.adapter = topAdapter

        bottomAdapter = object : BaseRecyclerAdapter() {
            override fun getItemCount(): Int = store?.state?.value?.bottomItems?.size ?: 0
            override fun getLayoutID(position: Int): Int = R.layout.adapter_room_more_fun
            override fun onBindView(holder: BaseViewHolder2, position: Int) {
                val item = store?.state?.value?.bottomItems?.getOrNull(position) ?: return
                holder.setText(R.id.mTvName, item.name)
                (holder.getView(R.id.mTvName) as HnSkinTextView).setTopDrawable(item.imageBg)
            }
        }.apply {
            // A tap on the soundEffect item only toggles the sound strip, flipping the current
            // visibility. Other items go to the store by position.
            setOnItemClickListener(object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val state = store?.state?.value ?: return
                    val item = state.bottomItems.getOrNull(position) ?: return
                    if (item.type == "soundEffect") {
                        requireStore().reduce(MoreIntent.ToggleSoundPanel(!state.soundPanelVisible))
                    } else {
                        requireStore().reduce(MoreIntent.ClickBottomItem(position))
                    }
                }
            })
        }
        rvBottom.adapter = bottomAdapter

        soundAdapter = object : BaseRecyclerAdapter() {
            override fun getItemCount(): Int = store?.state?.value?.soundItems?.size ?: 0
            override fun getLayoutID(position: Int): Int = R.layout.adapter_room_sound_effect
            override fun onBindView(holder: BaseViewHolder2, position: Int) {
                val item = store?.state?.value?.soundItems?.getOrNull(position) ?: return
                holder.setText(R.id.mTvName, item.sound_effect_name)
                // The selected position gets the highlighted background; with no store the
                // comparison against null fails and every item gets the plain background.
                val bg = if (position == store?.state?.value?.selectedSoundPos) {
                    R.drawable.icon_room_sound_effect_bg
                } else {
                    R.drawable.bg_sound_eff_item
                }
                holder.getView<android.view.View>(R.id.mTvName).setBackgroundResource(bg)
            }
        }.apply {
            setOnItemClickListener(object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    // The throttle runs first and records the time even when the tap is then
                    // rejected because a sound is playing or the position is out of range.
                    if (!canClick()) return
                    val state = store?.state?.value ?: return
                    if (onPlaying || position !in state.soundItems.indices) return
                    onPlaying = true
                    requireStore().reduce(MoreIntent.ClickSoundItem(position))
                }
            })
        }
        rvSound.adapter = soundAdapter
    }

    // Plays the cached copy when present; otherwise starts caching it and streams from the URL.
    private fun playSound(url: String, soundId: String) {
        // An empty URL clears onPlaying here because no playback starts, so no end event would
        // clear it.
        if (TextUtils.isEmpty(url)) {
            onPlaying = false
            return
        }
        // A null path becomes an empty string and goes down the download branch.
        val cachePath = repository.getCachedSoundPath(soundId).orEmpty()
        if (cachePath.isNotEmpty() && File(cachePath).exists()) {
            RoomMusicPlayers.get().playSoundEffect(cachePath)
        } else {
            // The download and the stream start together, so the first tap streams from the
            // network and later taps can use the cached file.
            repository.downloadSoundEffect(url, soundId)
            RoomMusicPlayers.get().playSoundEffect(url)
        }
    }

    private fun bindRoomAnimToggle(view: HnSkinTextView) {
        // Animations count as open when the preference has never been written.
        val open = SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)
        view.isSelected = open
        view.setTopDrawable(R.drawable.select_room_anim_state)
        // Skips the selector's transition so a recycled view shows its state at once instead of
        // animating from the old one.
        view.jumpDrawablesToCurrentState()
        view.text = if (open) ViewUtils.getStringById(R.string.room_close_anim) else ViewUtils.getStringById(R.string.room_open_anim)
    }

    // Accepts at most one click per second.
    private fun canClick(): Boolean {
        val now = System.currentTimeMillis()
        // With clickTime at 5000, a tap at 5800 is rejected and one at 6000 is accepted.
        if (now - clickTime < 1000L) return false
        clickTime = now
        return true
    }

    /**
     * Splits the seconds into parts, such as 3725 into 1 h, 2 m, 5 s using the hour format. 125
     * gives h = 0, so it uses the minutes-and-seconds format with 2 and 5.
     */
    private fun formatCooldownDuration(seconds: Long): String {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return if (h > 0) {
            context.getString(R.string.live_room_income_duration_hms, h, m, s)
        } else {
            context.getString(R.string.live_room_income_duration_ms, m, s)
        }
    }
}
