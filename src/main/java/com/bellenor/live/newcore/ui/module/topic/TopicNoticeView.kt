/*
 * Shows the room notice as a panel whose title, text and open state come from a TopicNoticeState,
 * with a transparent scrim behind it that catches taps outside the panel. Room session data and
 * notice update events become an UpdateNotice intent, a toggle request becomes TogglePanel, and a
 * scrim tap becomes HidePanel; each intent is passed to the store built in createStore.
 * renderState then copies the texts and drives setPanelVisible. Opening the panel positions it
 * under a notice title view found in the window and fades it in.
 */
package com.bellenor.live.newcore.ui.module.topic

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.newcore.liveRoomWelcomeDefault
import app.ui.binding.TopicNoticeModuleBinding
import kotlin.jvm.JvmOverloads

class TopicNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseModuleView<
        TopicNoticeIntent,
        TopicNoticeState,
        TopicNoticeEffect
        >(context, attrs) {

    /** 公告展开后的遮罩，点击任意区域时收起 */
    private val dismissScrim = View(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.TRANSPARENT)
        visibility = GONE
        // Being clickable lets the full-size scrim consume taps so they do not reach views behind
        // this module while the panel is open.
        isClickable = true
        isFocusable = true
    }.also { addView(it) }

    // The binding inflates after the scrim was added, so the panel becomes the later child and
    // draws above the scrim; swapping these two fields would put the scrim on top.
    private val binding = TopicNoticeModuleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun createStore(runtime: ModuleRuntime): Store<
            TopicNoticeIntent,
            TopicNoticeState,
            TopicNoticeEffect
            > = TopicNoticeStore()

    override fun onHostCreated() {
        // The listener is set here, not in the scrim initializer, and it only reaches the store
        // when a tap happens.
        dismissScrim.setOnClickListener {
            requireStore().reduce(TopicNoticeIntent.HidePanel)
        }
    }

    override fun onRoomSession(session: RoomSession) {
        requireStore().reduce(
            TopicNoticeIntent.UpdateNotice(
                title = session.roomNoticeTitle,
                word = session.roomNoticeWord
            )
        )
    }

    override fun onDomainEvent(event: DomainEvent) {
        // Only these two events are handled; every other DomainEvent is ignored.
        when (event) {
            DomainEvent.RequestToggleRoomNotice -> {
                requireStore().reduce(TopicNoticeIntent.TogglePanel)
            }

            is DomainEvent.RoomNoticeUpdated -> {
                requireStore().reduce(
                    TopicNoticeIntent.UpdateNotice(
                        title = event.title,
                        word = event.word
                    )
                )
            }

            else -> Unit
        }
    }

    private fun alignPanelToNoticeAnchor() {
        // Posting waits for the next layout pass, when the anchor and the parent have screen
        // positions; if neither anchor id is found or the parent is not a View, the panel keeps
        // its previous position.
        post {
            val anchor = rootView.findViewById<View>(R.id.mIvNoticeTitle)
                ?: rootView.findViewById<View>(R.id.tvNoticeTitle)
                ?: return@post
            val parentView = parent as? View ?: return@post
            // Existing FrameLayout params are reused; otherwise wrap-content params are created
            // and installed so later margins have an object to live on.
            val lp = (binding.root.layoutParams as? FrameLayout.LayoutParams)
                ?: FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    binding.root.layoutParams = it
                }
            val screenDensity = context.resources.displayMetrics.density
            val anchorLocation = IntArray(2)
            val parentLocation = IntArray(2)
            anchor.getLocationOnScreen(anchorLocation)
            parentView.getLocationOnScreen(parentLocation)
            // The panel is measured with the parent width as an upper bound so its width is known
            // before it is laid out.
            binding.root.measure(
                MeasureSpec.makeMeasureSpec(parentView.width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val panelWidth = binding.root.measuredWidth.coerceAtLeast(1)
            // With density 3, anchor x 300 and parent x 0, the left edge is 300 - 54 = 246.
            val leftScreenX = anchorLocation[0] - parentLocation[0] - (18f * screenDensity).toInt()
            val maxLeft = (parentView.width - panelWidth).coerceAtLeast(0)
            // Clamping keeps the panel inside the parent: with parent width 1080 and panel width
            // 900, maxLeft is 180, so 246 becomes 180; a panel wider than its parent gets 0.
            lp.leftMargin = leftScreenX.coerceIn(0, maxLeft)
            // The top sits 6dp below the anchor's bottom: anchor y 200, parent y 50, anchor height
            // 60 and density 3 give 150 + 60 + 18 = 228.
            lp.topMargin = anchorLocation[1] - parentLocation[1] + anchor.height + (6f * screenDensity).toInt()
            lp.rightMargin = 0
            lp.bottomMargin = 0
            // TOP or START gravity makes both margins count from the parent's top-left corner.
            lp.gravity = Gravity.TOP or Gravity.START
            binding.root.layoutParams = lp
        }
    }

    private fun setPanelVisible(visible: Boolean) {
        // The scrim follows the requested state at once, without animation.
        dismissScrim.visibility = if (visible) VISIBLE else GONE
        if (visible) {
            alignPanelToNoticeAnchor()
            // Cancelling first stops a running hide animation, whose end action would otherwise
            // set the panel GONE after it reappears; ViewPropertyAnimator skips the end action of
            // a cancelled animation.
            binding.root.animate().cancel()
            binding.root.alpha = 0f
            // The offset is in pixels, not dp, so the slide-in distance varies with screen
            // density.
            binding.root.translationY = -12f
            binding.root.visibility = VISIBLE
            binding.root.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(180L)
                .start()
        } else {
            // A panel that is not showing, as on a first render with visible false, is just set
            // GONE without animating.
            if (binding.root.visibility != VISIBLE) {
                binding.root.visibility = GONE
                return
            }
            binding.root.animate().cancel()
            binding.root.animate()
                .alpha(0f)
                .translationY(-8f)
                .setDuration(150L)
                .withEndAction {
                    binding.root.visibility = GONE
                }
                .start()
        }
    }

    override fun renderState(state: TopicNoticeState) {
        binding.tvRoomNoticeTitle.text = state.title
        binding.tvRoomNoticeWord.text = state.word.ifBlank { liveRoomWelcomeDefault() }
        // The whole module view follows state.visible as well, separately from the panel animation
        // below.
        visibility = if (state.visible) VISIBLE else GONE
        setPanelVisible(state.visible)
    }
}
