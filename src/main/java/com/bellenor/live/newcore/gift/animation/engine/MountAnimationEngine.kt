/*
 * Plays mount entrance SVGA animations one at a time in the container and queues any that arrive
 * while another is in progress. onConsume either starts a bean at once or appends it to pending.
 * startOne inflates a fresh layout, wires the finish callback and starts the async SVGA load. The
 * finish callback and every failure path end in nextAnim, which hides the container, resets
 * running and starts the oldest queued bean. Messages are dropped while the Hawk flag
 * "app_in_background" is true.
 */
package com.bellenor.live.newcore.gift.animation.engine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hn.library.ext.decryptAndLoadSvga
import com.hn.library.utils.LogUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.orhanobut.hawk.Hawk
import com.bellenor.live.R
import com.bellenor.live.newcore.gift.animation.GiftAnimEngine
import com.bellenor.live.newcore.gift.animation.GiftAnimKind
import com.bellenor.live.newcore.gift.animation.GiftAnimMessage
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 坐骑入场引擎。
 */
class MountAnimationEngine(
    private val container: FrameLayout,
    private val context: Context,
) : GiftAnimEngine(GiftAnimKind.MOUNT) {

    /**
     * Beans waiting for the current mount to finish; nextAnim takes them oldest first.
     */
    private val pending = CopyOnWriteArrayList<HnBigGiftBean>()
    /**
     * Set in startOne and cleared in nextAnim and clear; onConsume reads it to decide between
     * queueing and playing.
     */
    @Volatile
    private var running = false
    /**
     * Holds the path of the decrypted file for the animation now playing; only one path is kept at
     * a time.
     */
    private var currentDecryptPath: String? = null

    override fun onConsume(message: GiftAnimMessage) {
        val mount = message as? GiftAnimMessage.Mount ?: return
        // While in the background the message is discarded, not queued, so it is never played
        // later.
        if (Hawk.get<Boolean>("app_in_background", false)) return
        // A visible container also counts as busy, so a mount is queued even when running is
        // already false.
        if (container.visibility == View.VISIBLE || running) {
            pending.add(mount.bean)
        } else {
            startOne(mount.bean)
        }
    }

    override fun clear() {
        pending.clear()
        running = false
        container.removeAllViews()
        container.visibility = View.GONE
    }

    override fun onDestroy() {
        clear()
    }

    /**
     * The path is nulled before deleting, so a second call does nothing; errors from the file
     * system are swallowed.
     */
    private fun deleteCurrentDecryptFile() {
        val path = currentDecryptPath ?: return
        currentDecryptPath = null
        try {
            val f = File(path)
            if (f.exists()) f.delete()
        } catch (_: Throwable) {
        }
    }

    /**
     * After destroy this returns before touching the view, so queued beans are never played.
     */
    private fun nextAnim() {
        if (isDestroyed) return
        // Teardown runs before startOne so the next mount begins in an empty, hidden container
        // with running false.
        container.clearAnimation()
        container.removeAllViews()
        container.visibility = View.GONE
        running = false
        if (!pending.isEmpty()) {
            startOne(pending.removeAt(0))
        }
    }

    private fun startOne(bean: HnBigGiftBean) {
        try {
            // Leftover views are removed so the container only ever holds one mount layout.
            if (container.childCount != 0) {
                container.removeAllViews()
            }
            val view =
                LayoutInflater.from(context).inflate(R.layout.room_enter_mount_layout, container, false)
            container.addView(view)
            val svgaImageView = view.findViewById<SVGAImageView>(R.id.mSVGAImage)
            // Both flags clear the drawn frame when the animation stops or the view detaches, so
            // the last frame does not stay on screen.
            svgaImageView.setClearsAfterStop(true)
            svgaImageView.setClearsAfterDetached(true)
            svgaImageView.callback =
                object : SVGACallback {
                    // Order on finish: stop the player, delete the decrypted file, then advance
                    // the queue.
                    override fun onFinished() {
                        stopSvgaSafely(svgaImageView)
                        deleteCurrentDecryptFile()
                        nextAnim()
                    }

                    override fun onPause() {}

                    override fun onRepeat() {}

                    override fun onStep(frame: Int, percentage: Double) {}
                }
            // Visibility and running are set before the async load, so mounts arriving during
            // decryption are queued rather than started on top.
            container.visibility = View.VISIBLE
            running = true
            loadSvga(bean, svgaImageView)
        } catch (e: Exception) {
            // An inflate or setup failure skips to the next bean instead of stalling the queue.
            LogUtil.error(TAG, "mount startOne failed: ${e.message}")
            nextAnim()
        }
    }

    private fun loadSvga(bean: HnBigGiftBean, svgaImageView: SVGAImageView) {
        val url = bean.bigGiftUrl
        // A null or blank URL skips the bean straight away.
        if (url.isNullOrBlank()) {
            stopSvgaSafely(svgaImageView)
            nextAnim()
            return
        }
        try {
            // 记录解密文件路径，播放结束后删除
            currentDecryptPath =
                decryptAndLoadSvga(
                    url,
                    { videoItem -> onSvgaReady(bean, svgaImageView, videoItem) },
                    {
                        // A load failure reported by the callback also advances the queue, so a
                        // bad file cannot block later mounts.
                        stopSvgaSafely(svgaImageView)
                        nextAnim()
                    },
                )
        } catch (e: Exception) {
            LogUtil.error(TAG, "mount svga load failed: ${e.message}")
            stopSvgaSafely(svgaImageView)
            nextAnim()
        }
    }

    private fun onSvgaReady(bean: HnBigGiftBean, svgaImageView: SVGAImageView, videoItem: SVGAVideoEntity) {
        // The load can complete after destroy; returning here avoids starting playback on a
        // torn-down engine.
        if (isDestroyed) return
        // A null gift name becomes "", which matches no rank string, so the plain video item is
        // used.
        val hideKey = nobleHideKeyOf(bean.giftName ?: "")
        if (hideKey != null) {
            val options =
                SVGADynamicEntity().apply {
                    setHidden(true, hideKey)
                }
            val drawer = SVGADrawable(videoItem, options)
            svgaImageView.setImageDrawable(drawer)
        } else {
            svgaImageView.setVideoItem(videoItem)
        }
        svgaImageView.startAnimation()
    }

    /**
     * Every Throwable is swallowed so that callers can always go on to nextAnim.
     */
    private fun stopSvgaSafely(svgaImageView: SVGAImageView) {
        try {
            svgaImageView.stopAnimation(true)
            svgaImageView.clearAnimation()
            svgaImageView.clear()
        } catch (_: Throwable) {
        }
    }

    // 按礼物名中的贵族等级返回需隐藏的 SVGA 图层 key
    private fun nobleHideKeyOf(giftName: String): String? =
        when {
            // Ranks are tested in this order and the first match wins; a name containing both the
            // knight and the duke strings gets the knight key.
            giftName.contains(context.getString(R.string.knighthood_rank_knight)) -> "psd_1248"
            giftName.contains(context.getString(R.string.knighthood_rank_baron)) -> "psd_17"
            giftName.contains(context.getString(R.string.knighthood_rank_viscount)) -> "psd_1319"
            giftName.contains(context.getString(R.string.knighthood_rank_earl)) -> "psd_1602"
            giftName.contains(context.getString(R.string.knighthood_rank_marquis)) -> "psd_1857"
            giftName.contains(context.getString(R.string.knighthood_rank_duke)) -> "psd_2003"
            giftName.contains(context.getString(R.string.knighthood_rank_emperor)) -> "psd_2277"
            else -> null
        }

    companion object {
        private const val TAG = "Live[GiftAnim]"
    }
}
