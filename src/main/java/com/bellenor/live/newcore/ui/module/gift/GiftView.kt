/*
 * GiftView turns upstream domain events into gift animation messages for a shared dispatcher. Each
 * received gift goes to handleGiftReceived, which always submits a side strip message to the
 * animation source. If the gift's room animation is wanted, it either plays at once or, for a
 * single receiver, is held in the pending fields until the strip engine's callback fires. Room
 * animations pass through the store as ReceiveGift intents, and the effects the store emits come
 * back into handleEffect, which builds the small-fly, big SVGA, big MP4, mount and enter-room
 * messages. createStore must run before any handler because it sets roomId, animDispatcher and
 * animSource.
 */
package com.bellenor.live.newcore.ui.module.gift

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding.NewcoreGitModuleBinding
import com.hn.library.utils.SharedPrefs
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.gift.animation.GiftAnimDispatcher
import com.bellenor.live.newcore.gift.animation.GiftAnimKind
import com.bellenor.live.newcore.gift.animation.GiftAnimMessage
import com.bellenor.live.newcore.gift.animation.GiftAnimSource
import com.bellenor.live.newcore.gift.animation.engine.BigMp4AnimationEngine
import com.bellenor.live.newcore.gift.animation.engine.BigSvgaAnimationEngine
import com.bellenor.live.newcore.gift.animation.engine.EnterRoomAnimationEngine
import com.bellenor.live.newcore.gift.animation.engine.MountAnimationEngine
import com.bellenor.live.newcore.gift.animation.engine.SmallFlyAnimationEngine
import com.bellenor.live.newcore.gift.animation.engine.StripAnimationEngine
import com.bellenor.live.ui.gift.anim.GiftModel
import java.util.concurrent.atomic.AtomicLong

/**
 * 礼物模块统一 View。
 *
 * 对外只接收领域事件，对内将业务语义转换为 [GiftIntent]，然后把结果交给 [GiftAnimDispatcher] 执行。
 */
class GiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseModuleView<GiftIntent, GiftState, GiftEffect>(context, attrs) {

    /** 动画调度器，用于注册各类动图效果并进行播放。 */
    private lateinit var animDispatcher: GiftAnimDispatcher

    /**
     * traceCounter is shared by every GiftView instance. VIEW_ENGINE_KINDS lists the six kinds
     * that ensureEngines registers, so clearViewEngines removes exactly those from the shared
     * dispatcher.
     */
    companion object {
        /** 递增计数器，用于生成唯一的追踪 ID。 */
        private val traceCounter = AtomicLong()

        /**
         * 由本视图注册的引擎种类列表。
         * 在清空时会移除这些引擎。
         */
        private val VIEW_ENGINE_KINDS = listOf(
            GiftAnimKind.STRIP,
            GiftAnimKind.SMALL_FLY,
            GiftAnimKind.BIG_SVGA,
            GiftAnimKind.BIG_MP4,
            GiftAnimKind.MOUNT,
            GiftAnimKind.ENTER_ROOM,
        )
    }

    /** 绑定对象，简化视图操作。 */
    private val binding = NewcoreGitModuleBinding.inflate(LayoutInflater.from(context), this, true)

    /** 礼物动画事件源，用于提交消息到调度器。 */
    private lateinit var animSource: GiftAnimSource

    /** 当前房间ID，用于动图来源；在创建时设置。 */
    private lateinit var roomId: String

    /**
     * Holds the latest single-receiver gift whose room animation waits for its strip to end. It is
     * null when nothing is pending or when that gift had playRoomAnimation false.
     */
    private var pendingStripAnimEvent: DomainEvent.GiftReceived? = null
    /**
     * Set and cleared together with pendingStripAnimEvent. The strip callback and the flush path
     * act only when both are non-null.
     */
    private var pendingStripTraceId: String? = null

    /**
     * Zeroes the start, left and top margins of the first child card in each strip frame. A frame
     * with no child, or a child without margin params, is skipped.
     */
    private fun applyGiftSideStripLayout() {
        listOf(binding.stripFrame1, binding.stripFrame2).forEach { stripFrame ->
            val card = stripFrame.getChildAt(0) ?: return@forEach
            val params = card.layoutParams as? ViewGroup.MarginLayoutParams ?: return@forEach
            params.marginStart = 0
            params.leftMargin = 0
            params.topMargin = 0
            card.layoutParams = params
        }

        val barrageHeightPx = resources.getDimensionPixelSize(R.dimen.newcore_barrage_height)
        val barrageMarginBottomPx = resources.getDimensionPixelSize(R.dimen.newcore_barrage_margin_bottom)
        val stripGapPx = resources.getDimensionPixelSize(R.dimen.newcore_gift_strip_above_barrage_gap)
        val stripMarginStartPx = resources.getDimensionPixelSize(R.dimen.dp_10)

        // The cast expects stripLayout to sit in a FrameLayout. The layout is then anchored
        // bottom-start above the barrage.
        val layoutParams = binding.stripLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.BOTTOM or Gravity.START
        // The strip clears the barrage and its bottom margin, plus a gap. For example, a 40 px
        // barrage with a 10 px margin and an 8 px gap gives a bottomMargin of 58 px.
        layoutParams.bottomMargin = barrageMarginBottomPx + barrageHeightPx + stripGapPx
        layoutParams.marginStart = stripMarginStartPx
        binding.stripLayout.layoutParams = layoutParams
    }

    private fun buildSideStripModel(
        received: DomainEvent.GiftReceived,
        pending: Boolean,
        treasureGift: Boolean,
    ): GiftModel {
        // Only the first entry of user_list supplies the intimacy relation. A missing or empty
        // list yields an empty string.
        val userItem = received.giftImData?.user_list?.firstOrNull()
        return GiftModel.create(
            received.giftId,
            received.giftName,
            received.count,
            received.giftLogo,
            received.senderUserId,
            received.senderNickname,
            received.senderAvatar,
            received.receiverNickname,
            received.receiverUserId,
            received.giftImData,
            pending,
            treasureGift,
            userItem?.intimacy_relation ?: "",
        )
    }

    /**
     * The engines are unregistered from the runtime's dispatcher, so a later ensureEngines call
     * registers fresh instances.
     */
    private fun clearViewEngines() {
        VIEW_ENGINE_KINDS.forEach(animDispatcher::unregister)
    }

    /** 准备本地动画引擎。 */
    private fun ensureEngines() {
        // Each kind is registered only if the dispatcher has no engine for it. This makes the
        // method safe to call before every submit and after clearViewEngines.
        if (animDispatcher.engineOf(GiftAnimKind.STRIP) == null) {
            animDispatcher.register(
                StripAnimationEngine(binding.stripFrame1, binding.stripFrame2) { model ->
                    if (model != null && model.isHaveAnim()) {
                        val event = pendingStripAnimEvent
                        val traceId = pendingStripTraceId
                        // The pending event is replayed with its count replaced by the model's
                        // giftCuont, floored at 1. For example, a giftCuont of 0 plays with count
                        // 1.
                        val totalCount = model.giftCuont.coerceAtLeast(1)
                        if (event != null && traceId != null) {
                            playGiftAnimation(event.copy(count = totalCount), traceId, "strip_end")
                        }
                        // Pending state is cleared even when no event was pending, so the next
                        // single gift starts a new wait.
                        pendingStripAnimEvent = null
                        pendingStripTraceId = null
                    }
                },
            )
        }
        if (animDispatcher.engineOf(GiftAnimKind.SMALL_FLY) == null) {
            animDispatcher.register(SmallFlyAnimationEngine(binding.smallFlyGift, isAddHeight = true, isLiveRoom = true))
        }
        if (animDispatcher.engineOf(GiftAnimKind.BIG_SVGA) == null) {
            animDispatcher.register(BigSvgaAnimationEngine(binding.bigSvgaLayout))
        }
        if (animDispatcher.engineOf(GiftAnimKind.BIG_MP4) == null) {
            // roomId is read lazily through a lambda. On a playback error, the gift is marked
            // MP4-incompatible only when GiftPlayPolicy classifies the error code as a codec
            // downgrade.
            animDispatcher.register(BigMp4AnimationEngine(
                binding.bigMp4Anim,
                { roomId },
                { giftId, errorCode, reason ->
                    if (GiftPlayPolicy.shouldDowngradeByCodecError(errorCode)) {
                        GiftPlayPolicy.markMp4Incompatible(giftId, reason)
                    }
                },
            ))
        }
        if (animDispatcher.engineOf(GiftAnimKind.MOUNT) == null) {
            animDispatcher.register(MountAnimationEngine(binding.mountLayout, context))
        }
        if (animDispatcher.engineOf(GiftAnimKind.ENTER_ROOM) == null) {
            animDispatcher.register(EnterRoomAnimationEngine(binding.enterRoomLayout, context))
        }
    }

    /** 生成精确的动画追踪 ID。 */
    private fun giftTrace(senderUserId: String, giftId: String): String =
        "${roomId}_${System.currentTimeMillis()}_${senderUserId}_${giftId}"

    /** 将礼物消息转换为动画请求。 */
    private fun handleGiftReceived(event: DomainEvent.GiftReceived) {
        // Engines are ensured first so that the strip callback exists before any strip is
        // submitted.
        ensureEngines()
        val traceId = giftTrace(event.senderUserId, event.giftId)
        val giftData = event.giftImData
        // Counts the entries in user_list when giftImData has one. Otherwise the count is 1 for a
        // non-blank receiverUserId and 0 if it is blank. For example, three listed users take the
        // parallel branch.
        val receiverCount = giftData?.user_list?.size ?: if (event.receiverUserId.isNullOrBlank()) 0 else 1
        val isTreasureGift = event.msgType == "send_treasure_user"  //是否是寻宝礼物
        val hasTreasureName = !giftData?.treasure_name.isNullOrBlank() //是否是寻宝礼物
        // treasureFlag only marks the strip model. The branch below depends on the message type
        // alone.
        val treasureFlag = isTreasureGift || hasTreasureName

        // A treasure message plays its animation immediately and never touches the pending fields,
        // so an earlier pending gift keeps waiting.
        if (isTreasureGift) {
            submitStrip(event, traceId, pending = false, treasureGift = treasureFlag)
            if (event.playRoomAnimation) {
                playGiftAnimation(event, traceId, "treasure")
            }
            return
        }

        // Zero receivers are handled like one and take the deferred path.
        if (receiverCount <= 1) {
            // 单人礼物先播放上一条待播动画，再记录当前事件，等待条幅结束后再触发动画。
            val previousEvent = pendingStripAnimEvent
            val previousTrace = pendingStripTraceId
            // A repeat of the same gift and number from the same sender to the same receiver, not a
            // treasure gift, joins the strip combo, so its total plays once at the strip end
            // instead of here.
            val sameCombo = previousEvent != null &&
                previousEvent.senderUserId == event.senderUserId &&
                previousEvent.giftId == event.giftId &&
                previousEvent.receiverUserId == event.receiverUserId &&
                previousEvent.count == event.count &&
                !hasTreasureName && previousEvent.giftImData?.treasure_name.isNullOrBlank()
            // A different gift, sender, receiver or count flushes the held animation now, before
            // it is overwritten.
            if (previousEvent != null && previousTrace != null && !sameCombo) {
                playGiftAnimation(previousEvent, previousTrace, "flush_by_next")
                pendingStripAnimEvent = null
                pendingStripTraceId = null
            }
            // For a same-combo repeat, the previous event is replaced without playing, so only the
            // latest trace survives. If the current event has playRoomAnimation false, the pending
            // fields become null.
            pendingStripAnimEvent = if(event.playRoomAnimation) event else null
            pendingStripTraceId = if(event.playRoomAnimation)traceId else null
            submitStrip(event, traceId, pending = true, treasureGift = treasureFlag)
        } else {
            // With several receivers, the animation plays at once in parallel with a non-pending
            // strip.
            if (event.playRoomAnimation) {
                playGiftAnimation(event, traceId, "multi_parallel")
            }
            submitStrip(event, traceId, pending = false, treasureGift = treasureFlag)
        }
    }

    /** 生成带前缀的唯一 trace id。 */
    private fun nextTrace(prefix: String): String =
        "${roomId}_${System.currentTimeMillis()}_${prefix}_${traceCounter.incrementAndGet()}"

    /** 将单条礼物消息转为 GiftIntent.ReceiveGift 并交由 MVI 处理。 */
    private fun playGiftAnimation(event: DomainEvent.GiftReceived, traceId: String, reason: String = "direct") {
        val store = requireStore()
        // When the view is not laid out yet and width or height is 0, the display's pixel size is
        // used instead.
        val screenWidth = if (width > 0) width else resources.displayMetrics.widthPixels
        val screenHeight = if (height > 0) height else resources.displayMetrics.heightPixels
        store.reduce(
            GiftIntent.ReceiveGift(
                event = event,
                width = screenWidth,
                height = screenHeight,
                roomId = roomId,
                traceId = traceId,
            ),
        )
    }

    private fun submitStrip(
        event: DomainEvent.GiftReceived,
        traceId: String,
        pending: Boolean,
        treasureGift: Boolean,
    ) {
        // The strip message reuses the gift's trace id, linking the strip and its animation.
        val model = buildSideStripModel(event, pending, treasureGift)
        animSource.submitRaw(GiftAnimMessage.Strip(traceId, roomId, event.giftId, model))
    }

    /** 创建 Store：在这里注入 dispatcher、source 并恢复存储的动画开关状态。 */
    override fun createStore(runtime: ModuleRuntime): Store<GiftIntent, GiftState, GiftEffect> {
        // These assignments fill the lateinit fields that every other handler reads.
        roomId = runtime.roomId
        animDispatcher = runtime.giftAnimDispatcher
        animSource = runtime.giftAnimSource
        // The stored animation switch defaults to on. It is applied to the store before the store
        // is returned.
        val animSwitch = SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)
        return GiftModuleStore().apply {
            reduce(GiftIntent.SetAnimEnabled(enabled = animSwitch))
        }
    }

    /** 把上游事件映射为对应的 GiftIntent。 */
    override fun onDomainEvent(event: DomainEvent) {
        // Any other event kind is ignored.
        when (event) {
            is DomainEvent.GiftReceived -> handleGiftReceived(event)
            is DomainEvent.EnterMountAnim -> requireStore().reduce(GiftIntent.ReceiveEnterMount(event))
            is DomainEvent.EnterRoomBanner -> requireStore().reduce(GiftIntent.ReceiveEnterRoomBanner(event))
            is DomainEvent.RoomAnimSwitchChanged -> requireStore().reduce(GiftIntent.SetAnimEnabled(event.enabled))
            is DomainEvent.HostAvatarAnchorChanged -> requireStore().reduce(GiftIntent.ApplyHostAnchor(event.x, event.y))
            else -> Unit
        }
    }

    /** 宿主创建时调整条幅布局并准备动画引擎。 */
    override fun onHostCreated() {
        // The layout is adjusted before the engines are registered, so the strip engine gets its
        // frames in final position.
        applyGiftSideStripLayout()
        ensureEngines()
    }

    /**
     * Clearing the pending fields stops a late strip callback from replaying a stale gift after
     * teardown.
     */
    override fun onHostDestroyed() {
        clearViewEngines()
        pendingStripAnimEvent = null
        pendingStripTraceId = null
    }

    /** 处理业务发出的具体播放请求，并提交给动画事件源。 */
    override fun handleEffect(effect: GiftEffect) {
        when (effect) {
            is GiftEffect.PlaySmallGift -> {
                // Every effect re-ensures the engines because StopAll may have unregistered them.
                ensureEngines()
                val senderUserId = effect.senderUserId
                val giftId = effect.giftId
                val traceId = giftTrace(senderUserId, giftId)
                animSource.submitRaw(GiftAnimMessage.SmallFly(traceId, roomId, giftId, senderUserId, effect.traces))
            }

            is GiftEffect.PlayBigSvga -> {
                ensureEngines()
                // apply mutates the effect's bean itself, blanking its MP4 URL before it is
                // submitted as SVGA.
                val bigGift = effect.bean.apply { bigGiftUrlMp4 = "" }
                // Null sender or gift ids become empty strings in both the trace and the message.
                val traceId = giftTrace(bigGift.sendUserId ?: "", bigGift.giftid ?: "")
                animSource.submitRaw(GiftAnimMessage.BigSvga(traceId, roomId, bigGift.giftid ?: "", bigGift))
            }

            is GiftEffect.PlayBigMp4 -> {
                ensureEngines()
                val bigGift = effect.bean
                val traceId = giftTrace(bigGift.sendUserId ?: "", bigGift.giftid ?: "")
                animSource.submitRaw(GiftAnimMessage.BigMp4(traceId, roomId, bigGift.giftid ?: "", bigGift))
            }

            is GiftEffect.PlayEnterMount -> {
                ensureEngines()
                // Mount and enter-room traces use nextTrace. The counter keeps two traces in the
                // same millisecond distinct.
                val traceId = nextTrace("mount")
                animSource.submitRaw(GiftAnimMessage.Mount(traceId, roomId, effect.bean.giftid ?: "", effect.bean))
            }

            is GiftEffect.PlayEnterRoomBanner -> {
                ensureEngines()
                val traceId = nextTrace("enter")
                animSource.submitRaw(GiftAnimMessage.EnterRoom(traceId, roomId, effect.user))
            }

            // StopAll tears down engines and pending state just as host destruction does. The next
            // effect re-registers the engines.
            GiftEffect.StopAll -> {
                clearViewEngines()
                pendingStripAnimEvent = null
                pendingStripTraceId = null
            }

            else -> Unit
        }
    }

    /** 渲染状态，当前仅根据 anim 开关控制可见性。 */
    override fun renderState(state: GiftState) {
        // When animations are disabled, the whole module is GONE, strips included.
        visibility = if (state.animEnabled) View.VISIBLE else View.GONE
    }
}
