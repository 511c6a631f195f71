/*
 * Bottom bar of the live room. It turns taps into domain events or store intents and draws the
 * store's state into icon visibility, margins and the mic image. Domain events and room sessions
 * are passed into BottomControlStore through reduce. The top-game config is loaded when the host
 * is created and again after each room session. The Telegram icon opens the URL kept in state and
 * shows a toast when nothing could be launched. The private-message unread mark lives only on the
 * view's selected flag.
 */
package com.bellenor.live.newcore.ui.module.bottomcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.config.TopCategoryConfig
import app.ui.binding.NewcoreBottomControlModuleBinding
import com.hn.library.newconfig.AppConfig
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomSession

class BottomControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseModuleView<
    BottomControlIntent,
    BottomControlState,
    BottomControlEffect
    >(context, attrs) {
    // Inflated with attachToParent set to true, so the layout becomes this view's children.
    private val binding = NewcoreBottomControlModuleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /** 显示礼物按钮时 32dp；不显示时 10dp */
    private val myFarmBottomDefault by lazy { dpToPx(32) }
    // These margins are lazy, so resources are read only on first render.
    private val myFarmBottomNoGift by lazy { dpToPx(10) }
    /** 显示礼物按钮时 13dp；不显示时 8dp */
    private val yuejuBottomDefault by lazy { dpToPx(13) }
    private val yuejuBottomNoGift by lazy { dpToPx(8) }

    // The result is truncated; at density 2.75, 32dp gives 88px and 13dp gives 35px from 35.75.
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    override fun createStore(runtime: ModuleRuntime): Store<BottomControlIntent, BottomControlState, BottomControlEffect> {
        // A new store is made on each call, and runtime is not used.
        return BottomControlStore()
    }

    override fun onHostCreated() {
        // The config load is started before the listeners are wired, so the game icons can show
        // once the state updates.
        requireStore().reduce(BottomControlIntent.LoadTopGameConfig)
        binding.publicChatLayout.setOnClickListener {
            // chatEnabled is read from the current state at tap time. When it is false, a toast is
            // shown in place of the sheet.
            if (!requireStore().state.value.chatEnabled) {
                Toast.makeText(context, context.getString(R.string.you_have_notcan_send_chat), Toast.LENGTH_SHORT).show()
            } else publishDomain(DomainEvent.RequestTogglePublicMsgSheet)
        }
        binding.privateMsgIcon.setOnClickListener {
            // Clears the unread mark set by PrivateMsgArrived before the sheet is requested.
            binding.privateMsgIcon.isSelected = false
            publishDomain(DomainEvent.RequestTogglePrivateMsgSheet)
        }
        binding.giftIcon.setOnClickListener {
            publishDomain(DomainEvent.RequestToggleSendGiftSheet)
        }
        binding.moreIcon.setOnClickListener { publishDomain(DomainEvent.RequestToggleMoreSheet) }
        // The mic toggle goes to the store, not to another module.
        binding.micIcon.setOnClickListener { requireStore().reduce(BottomControlIntent.ToggleMic) }
        binding.myFarmIcon.setOnClickListener {
            // The game config is looked up in AppConfig at tap time, not taken from state.
            publishDomain(
                DomainEvent.RequestOpenGame(
                    AppConfig.getConfigByType(TopCategoryConfig.LinkType.WHEAT)
                )
            )
        }
        binding.yuejuIcon.setOnClickListener {
            publishDomain(
                DomainEvent.RequestOpenGame(
                    AppConfig.getConfigByType(TopCategoryConfig.LinkType.FRIENDS_GAME)
                )
            )
        }
        binding.telegramIcon.setOnClickListener {
            // roomTelegramUrl may be null; openGroup then returns false and the toast is shown.
            if (!BottomControlTelegram.openGroup(context, requireStore().state.value.roomTelegramUrl)) {
                Toast.makeText(context, R.string.live_room_telegram_open_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDomainEvent(event: DomainEvent) {
        when (event) {
            is DomainEvent.MineMicStateChanged -> requireStore().reduce(
                BottomControlIntent.ApplyMicState(
                    event.micOpen,
                    event.micServerOpen
                )
            )

            is DomainEvent.MineSeatStateChanged -> requireStore().reduce(
                BottomControlIntent.ApplySeatState(
                    meIsOnSeat = event.meIsOnSeat,
                    micPos = event.micPos
                )
            )

            is DomainEvent.LiveChatShutUpChanged -> requireStore().reduce(BottomControlIntent.ApplyChatEnabled(!event.shutUp))
            // The selected flag is set here, cleared when the icon is tapped, and is not part of
            // the state, so renderState never resets it.
            DomainEvent.PrivateMsgArrived -> binding.privateMsgIcon.isSelected = true

            else -> Unit
        }
    }

    override fun onRoomSession(session: RoomSession) {
        // The session is applied before the config reload is requested.
        requireStore().reduce(BottomControlIntent.ApplyRoomSession(session))
        requireStore().reduce(BottomControlIntent.LoadTopGameConfig)
    }

    override fun handleEffect(effect: BottomControlEffect) {
        when (effect) {
            is BottomControlEffect.Toast -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun renderState(state: BottomControlState) {
        // The mic button shows only when the room is live and this user is host.
        binding.micIcon.visibility = if (state.roomOnLive && state.meIsHost) View.VISIBLE else View.GONE

        binding.telegramIcon.visibility = if (state.showTelegram) View.VISIBLE else View.GONE
        binding.myFarmIcon.visibility = if (state.showWheat) View.VISIBLE else View.GONE
        binding.yuejuIcon.visibility = if (state.showFriendsGame) View.VISIBLE else View.GONE
        // Hosts get no gift button, and the farm and friends-game icons drop lower when it is
        // hidden.
        val showGift = !state.meIsHost
        binding.giftIcon.visibility = if (showGift) View.VISIBLE else View.GONE
        applyFarmAndYuejuOffset(showGift)
        binding.micIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (state.micOpen) R.drawable.icon_room_mic else R.drawable.icon_room_close_mic
            )
        )
    }

    // Returns early for non-RelativeLayout params. Params are reassigned only when the margin
    // changed, because setting layoutParams requests a new layout on every render.
    private fun applyFarmAndYuejuOffset(showGift: Boolean) {
        val myFarmLp = binding.myFarmIcon.layoutParams as? RelativeLayout.LayoutParams
        val yuejuLp = binding.yuejuIcon.layoutParams as? RelativeLayout.LayoutParams
        val farmBottom = if (showGift) myFarmBottomDefault else myFarmBottomNoGift
        val yuejuBottom = if (showGift) yuejuBottomDefault else yuejuBottomNoGift
        if (myFarmLp != null && myFarmLp.bottomMargin != farmBottom) {
            myFarmLp.bottomMargin = farmBottom
            binding.myFarmIcon.layoutParams = myFarmLp
        }
        if (yuejuLp != null && yuejuLp.bottomMargin != yuejuBottom) {
            yuejuLp.bottomMargin = yuejuBottom
            binding.yuejuIcon.layoutParams = yuejuLp
        }
    }
}
