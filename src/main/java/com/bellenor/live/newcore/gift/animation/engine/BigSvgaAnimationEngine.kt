/*
 * Plays big-gift SVGA animations one at a time in the given container, drawing from a queue of
 * big-gift messages. onConsume queues an item and calls pollNext, which starts a play only when
 * none is running. A play ends when the animation finishes, when loading fails, when the player is
 * found detached or when the stale-check watchdog fires. Every ending resets the shared in-flight
 * state through finishCurrent, and all but clear then call pollNext to start the next queued item.
 */
package com.bellenor.live.newcore.gift.animation.engine

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.hn.library.control.HnUserControl
import com.hn.library.ext.resolveSvgaPathWithKey
import com.hn.library.utils.LogUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.orhanobut.hawk.Hawk
import com.bellenor.live.newcore.gift.animation.GiftAnimEngine
import com.bellenor.live.newcore.gift.animation.GiftAnimKind
import com.bellenor.live.newcore.gift.animation.GiftAnimMessage
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 豪华 SVGA 礼物动画引擎：按队列逐个播放大礼物 SVGA，超时由看门狗强制收尾。
 */
internal class BigSvgaAnimationEngine(
    private val container: ViewGroup,
) : GiftAnimEngine(GiftAnimKind.BIG_SVGA) {

    companion object {
        private const val TAG = "Live[GiftAnim]"
        /**
         * A play still running more than 90 s after playStartMs is force-finished. Checks run
         * every 3 s, so the real cutoff can land up to one interval later.
         */
        private const val BIG_SVGA_WATCHDOG_MS = 90_000L
        private const val STALE_CHECK_INTERVAL_MS = 3_000L
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val pending = CopyOnWriteArrayList<Pending>()
    @Volatile private var running = false
    private var inflight: Pending? = null
    private var currentSvgaView: SVGAImageView? = null
    private var playStartMs = 0L

    override fun onConsume(message: GiftAnimMessage) {
        val big = message as? GiftAnimMessage.BigSvga ?: return
        // If the "app_in_background" flag is set, the message is dropped, not queued for later.
        // The flag defaults to false when absent.
        if (Hawk.get("app_in_background", false)) return
        val item = Pending(big, big.bean)
        // 当前用户自己送的大礼物插到队首
        val jumpQueue = HnUserControl.getInstance().isCurrentUser(big.bean.sendUserId)
        // Each of the user's own gifts is inserted at index 0, so several of them play newest
        // first, ahead of both earlier own gifts and other users' gifts.
        if (jumpQueue) pending.add(0, item) else pending.add(item)
        pollNext()
    }

    override fun clear() {
        pending.clear()
        // The queue is emptied before the current play is stopped, and forceFinish does not poll,
        // so nothing starts afterwards.
        forceFinish("clear")
    }

    override fun onDestroy() {
        clear()
        // Also drops any queued pollNext posts that are still waiting.
        mainHandler.removeCallbacksAndMessages(null)
    }

    // ---- 内部 ----

    private fun pollNext() {
        // The running flag lets only one play run at a time. Calls made during a play do nothing,
        // and the queue advances only from the end paths.
        if (isDestroyed || running) return
        val item = if (pending.isEmpty()) null else pending.removeAt(0)
        if (item == null) return
        val bean = item.bean
        if (bean.bigGiftUrl.isNullOrBlank()) {
            LogUtil.log(TAG, "skip empty svga url giftId=${bean.giftid}")
            // The next poll is posted rather than called directly, so a long run of blank-URL
            // items never recurses on the stack.
            mainHandler.post { pollNext() }
            return
        }
        running = true
        inflight = item
        playStartMs = System.currentTimeMillis()
        startSvgaPlay(bean)
        // This must come after running is set, because scheduleStaleCheck returns without posting
        // when running is false.
        scheduleStaleCheck()
    }

    private fun scheduleStaleCheck() {
        mainHandler.removeCallbacks(staleCheck)
        if (!running || isDestroyed) return
        mainHandler.postDelayed(staleCheck, STALE_CHECK_INTERVAL_MS)
    }

    private val staleCheck = Runnable {
        if (!running || isDestroyed) return@Runnable
        val now = System.currentTimeMillis()
        // finishCurrent resets playStartMs to 0, so a check that slips through after a reset
        // cannot time out.
        if (playStartMs > 0L && now - playStartMs > BIG_SVGA_WATCHDOG_MS) {
            LogUtil.log(TAG, "big svga timeout giftId=${inflight?.bean?.giftid}")
            forceFinish("stale_timeout")
            pollNext()
            return@Runnable
        }
        scheduleStaleCheck()
    }

    private fun startSvgaPlay(bean: HnBigGiftBean) {
        val context = container.context
        val svgaView = SVGAImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT,
            )
            isClickable = false
            clearsAfterStop = true
            clearsAfterDetached = true
            // 只播放一次，结束时由 onFinished 回收
            loops = 1
        }
        currentSvgaView = svgaView
        // Any leftover player is removed so the container holds only the current view.
        container.removeAllViews()
        container.addView(svgaView)
        container.visibility = View.VISIBLE

        svgaView.callback = object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                runCatching {
                    svgaView.stopAnimation(true)
                    svgaView.clearAnimation()
                    svgaView.clear()
                }
                // The cached SVGA file is deleted once the animation has played.
                bean.svgaGiftCachePath?.takeIf { it.isNotBlank() }?.let { svgaPath ->
                    runCatching { File(svgaPath).takeIf { it.exists() }?.delete() }
                }
                finishCurrent("ok")
                pollNext()
            }
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }

        // The returned path is stored on the bean so that both the finish path and forceFinish can
        // delete that file.
        bean.svgaGiftCachePath = resolveSvgaPathWithKey(
            bean.bigGiftUrl,
            { entity ->
                if (isDestroyed) return@resolveSvgaPathWithKey
                // A load that completes after its item was replaced belongs to an ended item.
                if (currentSvgaView !== svgaView) return@resolveSvgaPathWithKey
                if (svgaView.parent == null) {
                    // 播放器已被移除，直接收尾
                    finishCurrent("view_detached")
                    pollNext()
                    return@resolveSvgaPathWithKey
                }
                svgaView.videoItem = entity
                svgaView.startAnimation()
            },
            {
                LogUtil.log(TAG, "svga load failed giftId=${bean.giftid}")
                // A failure reported after this view was replaced or cleared is ignored, so it
                // cannot end a newer play.
                if (currentSvgaView === svgaView) {
                    finishCurrent("load_failed")
                    pollNext()
                }
            },
            bean.giftid.orEmpty(),
        )
    }

    private fun finishCurrent(reason: String) {
        mainHandler.removeCallbacks(staleCheck)
        running = false
        inflight = null
        playStartMs = 0L
        // With this set to null, late load callbacks for the old view fail their identity check
        // and return without doing anything.
        currentSvgaView = null
        container.removeAllViews()
    }

    private fun forceFinish(reason: String) {
        currentSvgaView?.let { view ->
            runCatching {
                view.stopAnimation(true)
                view.clearAnimation()
                view.clear()
            }
        }
        inflight?.bean?.svgaGiftCachePath?.takeIf { it.isNotBlank() }?.let { svgaPath ->
            runCatching { File(svgaPath).takeIf { it.exists() }?.delete() }
        }
        finishCurrent(reason)
    }

    data class Pending(val message: GiftAnimMessage.BigSvga, val bean: HnBigGiftBean)
}
