/*
 * Queues big-gift MP4 messages and plays them one at a time on a VAP AnimView. onConsume enqueues
 * a gift, pollNext starts the next job by configuring the view, attaching a listener and loading
 * the file through the gift cache, and startPlay waits for the view to have a size before playing
 * and arming a 90-second watchdog. A play normally ends through postTerminal, which posts one END
 * or ERROR wrapper on EventBus, and then resumeAfterTerminal releases the engine and polls again.
 * A generation counter, bumped on each start and on clear, makes late callbacks from an earlier
 * play return without effect.
 */
package com.bellenor.live.newcore.gift.animation.engine

import android.os.Handler
import android.os.Looper
import com.hn.library.control.HnUserControl
import com.hn.library.ext.PairCallback
import com.hn.library.ext.loadGiftCached
import com.hn.library.utils.LogUtil
import com.orhanobut.hawk.Hawk
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.bellenor.live.newcore.gift.animation.GiftAnimEngine
import com.bellenor.live.newcore.gift.animation.GiftAnimKind
import com.bellenor.live.newcore.gift.animation.GiftAnimMessage
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean
import com.bellenor.live.ui.gift.biganim.HnBigGiftVideoBeanWrapper
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Big-gift MP4 engine: plays queued gifts one at a time on a VAP [AnimView], with a watchdog timeout.
 */
class BigMp4AnimationEngine(
    private val playerView: AnimView,
    private val roomIdProvider: () -> String,
    private val onMp4Failure: (giftId: String, errorType: Int, errorMsg: String) -> Unit = { _, _, _ -> },
) : GiftAnimEngine(GiftAnimKind.BIG_MP4) {

    data class Pending(val message: GiftAnimMessage.BigMp4, val bean: HnBigGiftBean)

    // True from the start of a play until resumeAfterTerminal or clear; pollNext returns while it
    // is set, so only one gift plays at a time.
    @Volatile
    private var running = false

    // Each play captures its value; cache, layout and player callbacks compare it with the current
    // value and return if they differ.
    private var generation = 0
    // Reset for each play and set by postTerminal or clear, so a play emits at most one terminal
    // event and a pending watchdog does nothing afterwards.
    private var terminalPosted = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private var watchdog: Runnable? = null

    // Other users' gifts append in arrival order, while the current user's gifts are inserted at
    // index 0.
    private val pending = CopyOnWriteArrayList<Pending>()
    private var inflight: GiftAnimMessage.BigMp4? = null
    private var currentBean: HnBigGiftBean? = null

    override fun onConsume(message: GiftAnimMessage) {
        val mp = message as? GiftAnimMessage.BigMp4 ?: return
        // While the app_in_background flag in Hawk is true, incoming gifts are dropped, not
        // queued.
        if (Hawk.get("app_in_background", false)) return
        if (HnUserControl.getInstance().isCurrentUser(mp.bean.sendUserId)) {
            // Own gifts jump ahead of everything waiting; if two own gifts arrive back to back,
            // the newer one plays first.
            pending.add(0, Pending(mp, mp.bean))
        } else {
            pending.add(Pending(mp, mp.bean))
        }
        pollNext()
    }

    private fun pollNext() {
        if (isDestroyed || running || pending.isEmpty()) return
        val job = pending.removeAt(0)
        val bean = job.bean
        val urlMp4 = bean.bigGiftUrlMp4
        // pollNext is posted rather than called directly, so a run of blank-URL entries drains one
        // main-loop message at a time without recursion.
        if (urlMp4.isNullOrBlank()) {
            LogUtil.warn(TAG, "skip empty mp4 url giftId=${bean.giftid}")
            postTerminal(bean, HnBigGiftVideoBeanWrapper.STATUS.ERROR)
            mainHandler.post { pollNext() }
            return
        }
        running = true
        inflight = job.message
        currentBean = bean
        // The flag is reset and generation bumped before the listener and cache load, so their
        // closures capture the new play's generation.
        terminalPosted = false
        generation += 1
        val playGeneration = generation
        cancelWatchdog()
        configurePlayer(bean)
        attachListener(job.message, bean, playGeneration)
        playerView.bringToFront()
        startFromCache(job.message, bean, playGeneration)
    }

    private fun configurePlayer(bean: HnBigGiftBean) {
        playerView.setScaleType(ScaleType.CENTER_CROP)
        playerView.enableVersion1(true)
        // Maps the bean's singleDuration to the player's video mode
        val loopMode = when (bean.singleDuration) {
            1 -> 1
            2 -> 3
            3 -> 2
            4 -> 4
            else -> null
        }
        // Values outside 1..4 leave whatever video mode the view kept from an earlier gift.
        if (loopMode != null) {
            playerView.setVideoMode(loopMode)
        }
    }

    private fun attachListener(
        mp: GiftAnimMessage.BigMp4,
        bean: HnBigGiftBean,
        playGeneration: Int,
    ) {
        // The listener is replaced for each play; it only acts when its captured generation is
        // still current.
        playerView.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {}

            override fun onVideoRender(frame: Int, config: AnimConfig?) {}

            override fun onVideoConfigReady(config: AnimConfig): Boolean = true

            override fun onVideoComplete() {
                // On completion the cache path is cleared, END is posted, and the next gift is
                // started from a posted main-thread message.
                if (playGeneration != generation) return
                bean.svgaGiftCachePath = null
                postTerminal(bean, HnBigGiftVideoBeanWrapper.STATUS.END)
                mainHandler.post { resumeAfterTerminal() }
            }

            override fun onVideoDestroy() {}

            override fun onFailed(errorType: Int, errorMsg: String?) {
                // The generation is checked on the calling thread and again inside the posted
                // block, since clear or a new play may run in between.
                if (playGeneration != generation) return
                mainHandler.post {
                    if (playGeneration != generation) return@post
                    val msg = "vap_error type=$errorType msg=${errorMsg.orEmpty()}"
                    LogUtil.warn(TAG, "mp4 play failed giftId=${mp.giftId} $msg")
                    onMp4Failure.invoke(mp.giftId, errorType, msg)
                    postTerminal(bean, HnBigGiftVideoBeanWrapper.STATUS.ERROR)
                    resumeAfterTerminal()
                }
            }
        })
    }

    private fun startFromCache(
        mp: GiftAnimMessage.BigMp4,
        bean: HnBigGiftBean,
        playGeneration: Int,
    ) {
        val urlMp4 = bean.bigGiftUrlMp4
        // The ready callback hands the cached file to startPlay; the failed callback reports
        // CACHE_FAILED (-10001), posts ERROR and moves on; the third callback only logs cache
        // phases.
        loadGiftCached(
            urlMp4,
            ready@{ resource ->
                if (playGeneration != generation) return@ready
                startPlay(mp, bean, resource.file, playGeneration, retryCount = 0)
            },
            failed@{
                if (playGeneration != generation) return@failed
                LogUtil.warn(TAG, "mp4 cache failed giftId=${mp.giftId}")
                onMp4Failure.invoke(mp.giftId, CACHE_FAILED, "cache_failed")
                postTerminal(bean, HnBigGiftVideoBeanWrapper.STATUS.ERROR)
                resumeAfterTerminal()
            },
            PairCallback { method, msg ->
                LogUtil.d(TAG, "mp4 cache giftId=${mp.giftId} phase=$method $msg")
            },
        )
    }

    private fun startPlay(
        mp: GiftAnimMessage.BigMp4,
        bean: HnBigGiftBean,
        file: File,
        playGeneration: Int,
        retryCount: Int,
    ) {
        // A missing, zero-length or non-.mp4 file ends the play with ERROR without touching the
        // view.
        if (!file.exists() || file.length() <= 0L) {
            LogUtil.warn(TAG, "mp4 empty file path=${file.absolutePath}")
            postTerminal(bean, HnBigGiftVideoBeanWrapper.STATUS.ERROR)
            resumeAfterTerminal()
            return
        }
        if (!file.absolutePath.endsWith(".mp4", ignoreCase = true)) {
            LogUtil.warn(TAG, "mp4 non_mp4_suffix path=${file.absolutePath}")
            postTerminal(bean, HnBigGiftVideoBeanWrapper.STATUS.ERROR)
            resumeAfterTerminal()
            return
        }
        // If the view still has no size, it is re-checked every 50 ms; retryCount 0 to 19
        // reschedules, and at 20 playback starts anyway, so the wait is about 20 × 50 = 1000 ms
        // plus posting delay.
        playerView.post {
            if (playGeneration != generation) return@post
            if (playerView.getWidth() <= 0 || playerView.getHeight() <= 0) {
                if (retryCount >= SURFACE_RETRY_LIMIT) {
                    // View still has no size after the retry limit; start playback anyway.
                    playerView.startPlay(file)
                    bean.svgaGiftCachePath = file.absolutePath
                    scheduleWatchdog(mp, bean)
                    return@post
                }
                playerView.postDelayed({
                    startPlay(mp, bean, file, playGeneration, retryCount + 1)
                }, 50L)
                return@post
            }
            playerView.startPlay(file)
            bean.svgaGiftCachePath = file.absolutePath
            scheduleWatchdog(mp, bean)
        }
    }

    // Arms a 90 000 ms timer; if no terminal event was posted by then, it stops the player,
    // reports WATCHDOG_TIMEOUT (-10002), posts ERROR and starts the next gift.
    private fun scheduleWatchdog(mp: GiftAnimMessage.BigMp4, bean: HnBigGiftBean) {
        cancelWatchdog()
        val r = Runnable {
            if (terminalPosted) return@Runnable
            LogUtil.warn(TAG, "mp4 timeout giftId=${mp.giftId}")
            playerView.stopPlay()
            onMp4Failure.invoke(mp.giftId, WATCHDOG_TIMEOUT, "timeout")
            postTerminal(bean, HnBigGiftVideoBeanWrapper.STATUS.ERROR)
            resumeAfterTerminal()
        }
        watchdog = r
        mainHandler.postDelayed(r, WATCHDOG_TIMEOUT_MS)
    }

    private fun cancelWatchdog() {
        watchdog?.let { mainHandler.removeCallbacks(it) }
        watchdog = null
    }

    // The first caller per play wins; it also cancels the watchdog, clears the bean's cache path
    // and reads the room id at posting time.
    private fun postTerminal(bean: HnBigGiftBean, status: HnBigGiftVideoBeanWrapper.STATUS) {
        if (terminalPosted) return
        terminalPosted = true
        cancelWatchdog()
        bean.svgaGiftCachePath = null
        EventBus.getDefault().post(
            HnBigGiftVideoBeanWrapper(bean, status, roomIdProvider.invoke()),
        )
    }

    // Releases the single play slot and immediately tries the next queued gift.
    private fun resumeAfterTerminal() {
        running = false
        inflight = null
        currentBean = null
        pollNext()
    }

    // Drops the queue and the current play without posting any terminal event; setting
    // terminalPosted keeps a late watchdog or terminal call from reporting, and exceptions from
    // stopPlay are swallowed.
    override fun clear() {
        pending.clear()
        cancelWatchdog()
        terminalPosted = true
        // Bumped so cache, layout and player callbacks from the cleared play no longer match.
        generation += 1
        currentBean?.svgaGiftCachePath = null
        currentBean = null
        inflight = null
        running = false
        runCatching { playerView.stopPlay() }
    }

    override fun onDestroy() {
        clear()
        // Removes every callback still queued on the main handler, including posted pollNext and
        // failure blocks.
        mainHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TAG = "Live[GiftAnim]"
        private const val WATCHDOG_TIMEOUT_MS = 90_000L
        private const val SURFACE_RETRY_LIMIT = 20
        private const val WATCHDOG_TIMEOUT = -10002
        private const val CACHE_FAILED = -10001
    }
}
