/*
 * Hosts the broadcast banner and links the host lifecycle to the store. On creation it sets the
 * coin font and the click handler, and on start it asks for the current broadcast. Pushed
 * broadcast events and room sessions become intents. States come back through renderState and
 * effects through handleEffect. Rendering hides the whole view unless the state is visible and has
 * a model. It then styles the banner by the super user flag and shows the countdown text.
 */
package com.bellenor.live.newcore.ui.module.platformbroadcast

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.hn.library.base.BaseActivity
import com.hn.library.ext.createRotateAnimation
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.setVisible
import com.hn.library.fresco.loadUrlSized
import com.hn.library.utils.DeviceUtils
import com.seldarel.model.HnBroadCastModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.room.activity.HnRoomEnterActivity
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import app.ui.binding.PlatformBroadcastBinding
import java.util.Locale

class PlatformBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseModuleView<PlatformBroadcastIntent, PlatformBroadcastState, PlatformBroadcastEffect>(context, attrs) {

    private val binding: PlatformBroadcastBinding =
        PlatformBroadcastBinding.inflate(LayoutInflater.from(context), this, true)

    override fun createStore(runtime: ModuleRuntime): Store<PlatformBroadcastIntent, PlatformBroadcastState, PlatformBroadcastEffect> {
        // The store gets the runtime's room id and host scope, so its fetch, countdown and click
        // coroutines all run in that scope.
        return PlatformBroadcastStore(runtime.roomId, runtime.hostScope)
    }

    override fun onHostCreated() {
        binding.coinText.typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
        // Clicks only forward the intent; the store decides whether a live host is ignored.
        binding.contentLayout.setOnClickListener {
            requireStore().reduce(PlatformBroadcastIntent.Click)
        }
    }

    override fun onHostStarted() {
        requireStore().reduce(PlatformBroadcastIntent.FetchCurrent)
    }

    override fun onDomainEvent(event: DomainEvent) {
        when (event) {
            is DomainEvent.PlatformBroadcastReceived -> {
                // A pushed broadcast is wrapped with its server time, so the store works out the
                // remaining time the same way as for a fetched one.
                requireStore().reduce(
                    PlatformBroadcastIntent.ApplyPayload(
                        PlatformBroadcastPayload(
                            model = event.model,
                            serverTimeSec = event.serverTimeSec,
                        )
                    )
                )
            }
            else -> Unit
        }
    }

    override fun onRoomSession(session: RoomSession) {
        // Keeps the store's live-host flag current, which decides whether banner clicks do
        // anything.
        requireStore().reduce(PlatformBroadcastIntent.ApplyRoomSession(session))
    }

    override fun handleEffect(effect: PlatformBroadcastEffect) {
        // Every effect, including HideLoading, is dropped when the context is not a BaseActivity.
        val activity = context as? BaseActivity ?: return
        when (effect) {
            is PlatformBroadcastEffect.NavigateToRoom -> {
                HnRoomEnterActivity.luncher(activity, effect.roomId, false, "", "-1")
            }
            is PlatformBroadcastEffect.NavigateToUserHome -> {
                HnUserHomeActivity.launch(activity, effect.userId)
            }
            PlatformBroadcastEffect.ShowLoading -> {
                // ShowLoading and HideLoading arrive as a pair around the store's click fetch.
                activity.showDoing("platformBroadcast", null)
            }
            PlatformBroadcastEffect.HideLoading -> {
                activity.done()
            }
        }
    }

    override fun renderState(state: PlatformBroadcastState) {
        // A visible state without a model still hides the view; both this view and rootLayout are
        // toggled together.
        val shouldShow = state.visible && state.model != null
        visibility = if (shouldShow) VISIBLE else GONE
        binding.rootLayout.visibility = if (shouldShow) VISIBLE else GONE
        // Returns before binding when there is no model, so the hidden views keep their last
        // content.
        val model = state.model ?: return

        bindBroadcastUi(model)

        binding.remainTimeText.text = formatRemainSeconds(state.remainingSeconds)
        // The text is hidden at zero or below, where formatRemainSeconds also returns an empty
        // string.
        binding.remainTimeText.visibility =
            if (state.remainingSeconds <= 0L) GONE else VISIBLE
    }

    /**
     * Each branch sets every styled property: background, margins, header images and their
     * animations, coin padding and text color. Switching one reused view between the two styles
     * therefore leaves nothing over from the other.
     */
    private fun bindBroadcastUi(model: HnBroadCastModel) {
        // Last month's super users get the highlighted broadcast style
        if ("Y" == model.is_last_month_super_user) {
            binding.contentLayout.background = context.getDrawableCompat(R.drawable.icon_room_broadcast_bg)
            (binding.contentLayout.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                rightMargin = DeviceUtils.dpToPx(context, 8f)
                topMargin = DeviceUtils.dpToPx(context, 12f)
                binding.contentLayout.layoutParams = this
            }

            binding.superRichCoin.setVisible(true)
            binding.headerBg3.apply {
                setVisible(true)
                setImageResource(R.drawable.icon_room_broadcast_super_rich_header_bg)
                clearAnimation()
                // Animations are cleared and then restarted on every bind; headerBg3 uses
                // createRotateAnimation(4000L) and headerBg2 uses 2000L.
                startAnimation(createRotateAnimation(4000L))
            }
            binding.headerBg.setVisible(false)
            binding.headerBg2.apply {
                setVisible(true)
                clearAnimation()
                startAnimation(createRotateAnimation(2000L))
            }
            binding.coinText.background = context.getDrawableCompat(R.drawable.icon_room_broadcast_super_rich_coin_bg)
            val padding = DeviceUtils.dpToPx(context, 3f)
            binding.coinText.setPadding(padding, padding, padding, padding)
            binding.contentText.setTextColor(context.getColorCompat(R.color.super_rich_in_room))
        } else {
            binding.contentLayout.background = context.getDrawableCompat(R.drawable.shape_comm_card_bg)
            (binding.contentLayout.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                rightMargin = 0
                topMargin = DeviceUtils.dpToPx(context, 12f)
                binding.contentLayout.layoutParams = this
            }

            binding.superRichCoin.setVisible(false)
            // The normal style clears both header animations as it hides those headers.
            binding.headerBg3.apply {
                setVisible(false)
                clearAnimation()
            }
            binding.headerBg.setVisible(true)
            binding.headerBg2.apply {
                setVisible(false)
                clearAnimation()
            }
            binding.coinText.background = context.getDrawableCompat(R.drawable.shape_bg_broad_cast_coin)
            binding.coinText.setPadding(
                DeviceUtils.dpToPx(context, 1f),
                DeviceUtils.dpToPx(context, 1f),
                DeviceUtils.dpToPx(context, 3f),
                DeviceUtils.dpToPx(context, 1f),
            )
            binding.contentText.setTextColor(context.getColorCompat(R.color.comm_room_text_blue))
        }

        binding.headerImage.loadUrlSized(
            url = model.user_avatar,
        )
        // Text fields are filled after styling in both branches, straight from the model.
        binding.coinText.text = model.coin
        binding.nameText.text = model.user_nickname
        binding.contentText.text = model.content
    }

    /**
     * Examples: 125 gives "2:05", 60 gives "1:00", 59 gives "59s", and 0 or less gives an empty
     * string.
     */
    private fun formatRemainSeconds(totalSeconds: Long): String {
        if (totalSeconds <= 0L) {
            return ""
        }
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return if (minutes > 0) {
            String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
        } else {
            "${seconds}s"
        }
    }
}
