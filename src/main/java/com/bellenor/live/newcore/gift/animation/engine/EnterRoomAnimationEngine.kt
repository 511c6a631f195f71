/*
 * Plays user room-entry animations in the given container one at a time, queueing the rest.
 * onConsume drops entries while a background flag is set, queues them while a segment is showing,
 * and otherwise hands the user to startOne. startOne picks one of two paths. A ".png" source
 * becomes a 9-patch bubble that showAnim slides in, then waits 1.5s, then hideAnim slides out. Any
 * other source loads the avatar and then plays an SVGA template, custom or chosen by guardType,
 * filled with the head, level and name. Success and failure paths end in nextAnim, which resets
 * the container and pulls the next queued user; running, pending, currentDecryptPath and
 * headBitmap are shared across these steps.
 */
package com.bellenor.live.newcore.gift.animation.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hn.library.config.NetConstant
import com.hn.library.ext.loadSvga
import com.hn.library.ext.resolveSvgaPathWithKey
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.glide.NinePatchUtils
import com.hn.library.svga.SvgaPlayer
import com.hn.library.utils.LevelIconUtils
import com.hn.library.utils.LogUtil
import com.hn.library.utils.ScreenUtils
import com.hn.library.utils.ViewUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.orhanobut.hawk.Hawk
import com.seldarel.bean.FuserBean
import com.bellenor.live.R
import com.bellenor.live.newcore.gift.animation.GiftAnimEngine
import com.bellenor.live.newcore.gift.animation.GiftAnimKind
import com.bellenor.live.newcore.gift.animation.GiftAnimMessage
import com.bellenor.live.utils.ImageUtils
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 入场动画引擎：
 *
 * PNG 入场节奏：进场动画 400ms → 等待 1.5 秒 → 退场动画 400ms
 *  - 进入：水平从右向左滑入（translationX 3 屏 → 0）
 *  - 退出：水平向左滑出（translationX 0 → -5 屏）
 *
 * 视觉：
 *  - 9-patch 气泡背景（NinePatchUtils）
 *  - user_charm_level / user_rich_level 徽章（LevelIconUtils）
 *  - user_nobility_source 爵位，user_title_source 称号
 *
 * 队列：同一时间只展示一段，其余按顺序排队。
 */
class EnterRoomAnimationEngine(
    private val container: FrameLayout,
    private val context: Context
) : GiftAnimEngine(GiftAnimKind.ENTER_ROOM) {

    /**
     * Layer keys inside the SVGA templates; setAnimEntity binds the circular avatar, the wealth
     * level icon and the name text to them.
     */
    companion object {
        private const val TAG = "Live[GiftAnim]"
        const val SVGA_HEAD = "psd_37"
        const val SVGA_LV = "psd_43"
        const val SVGA_NAME = "psd_45"
    }

    /**
     * True from startOne until nextAnim or clear, so entries that arrive while assets are still
     * loading are queued rather than started over the current one.
     */
    @Volatile private var running = false
    /**
     * FIFO queue of waiting users: onConsume appends and nextAnim takes index 0, so entries play
     * in arrival order.
     */
    private val pending = CopyOnWriteArrayList<FuserBean>()
    /** 当前解密临时文件路径（SVGA 播放结束时删除）。 */
    private var currentDecryptPath: String? = null
    /** 当前展示的头像圆形 Bitmap（切换下一段 / 清空时回收）。 */
    private var headBitmap: android.graphics.Bitmap? = null

    /**
     * One instance is shared by every PNG entry. X moves from 3 screen widths to 0, e.g. 3240px to
     * 0 on a 1080px screen, over 400ms. fillAfter holds the bubble in place during the pause.
     */
    private val showAnim = TranslateAnimation(
        Animation.ABSOLUTE,
        ScreenUtils.getScreenWidth(context) * 3f,
        Animation.ABSOLUTE,
        0f,
        Animation.ABSOLUTE,
        0f,
        Animation.ABSOLUTE,
        0f
    ).apply {
        duration = 400
        fillAfter = true
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if (isDestroyed) return
                // 进场完成后停 1.5s 再触发退场
                container.postDelayed({
                    if (!isDestroyed) container.startAnimation(hideAnim)
                }, 1500L)
            }
        })
    }

    /**
     * Slides from 0 to -5 screen widths (-5400px on a 1080px screen). Its end is the normal way a
     * PNG segment hands over to the next one.
     */
    private val hideAnim = TranslateAnimation(
        Animation.ABSOLUTE,
        0f,
        Animation.ABSOLUTE,
        -ScreenUtils.getScreenWidth(context) * 5f,
        Animation.ABSOLUTE,
        0f,
        Animation.ABSOLUTE,
        0f
    ).apply {
        duration = 400
        fillAfter = true
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                nextAnim()
            }
        })
    }

    override fun onConsume(message: GiftAnimMessage) {
        val m = message as? GiftAnimMessage.EnterRoom ?: return
        // 后台态丢弃
        if (Hawk.get<Boolean>("app_in_background", false)) {
            return
        }
        // A visible container also means busy. nextAnim leaves it INVISIBLE and clear leaves it
        // GONE, so both count as idle.
        if (container.visibility == android.view.View.VISIBLE || running) {
            pending.add(m.user)
            return
        }
        startOne(m.user)
    }

    private fun startOne(bean: FuserBean) {
        try {
            // Drops any views left from an earlier segment before the new layout is added.
            if (container.childCount != 0) container.removeAllViews()
            // Set before branching because both paths finish asynchronously.
            running = true
            val effects = bean.user_entrance_effects_source.orEmpty()
            // Only a non-blank source ending exactly in ".png" takes the bubble path. Null, blank
            // or any other ending goes to SVGA.
            if (effects.isNotBlank() && effects.endsWith(".png")) {
                showPngEnter(bean)
            } else {
                showSvgaEnter(bean)
            }
        } catch (e: Exception) {
            LogUtil.log("Live[GiftAnim]", "enter startOne failed: ${e.message}")
            nextAnim()
        }
    }

    /**
     * SVGA 入场动画：
     *
     * - 有 `user_entrance_effects_source` 时走 loadSvga，失败时降级本地默认 svga。
     * - 默认：本地 svga（def_enter_room / guard_bronze / guard_silver / guard_gold）。
     * - API 28+ 才注入 psd_XX 动态内容；以下版本不播放自定义/默认模板。
     */
    private fun showSvgaEnter(bean: FuserBean) {
        val inflater = LayoutInflater.from(context)
        // Inflated against the container with attachToRoot false, then attached explicitly on the
        // next line.
        val view = inflater.inflate(R.layout.layout_room_knighthood_upgrad_anim, container, false)
        container.addView(view)
        val enterSvga = view.findViewById<SVGAImageView>(R.id.mSVGAEnterRoom)
        enterSvga.setClearsAfterStop(true)
        enterSvga.setClearsAfterDetached(true)
        enterSvga.setCallback(object : SVGACallback {
            override fun onPause() {}
            // Cleanup runs inside runCatching so a throw there cannot stop the temp file from
            // being deleted or the queue from advancing.
            override fun onFinished() {
                runCatching {
                    enterSvga.stopAnimation(true)
                    enterSvga.clearAnimation()
                    enterSvga.clear()
                }
                deleteCurrentDecryptFile()
                nextAnim()
            }
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
        // Shown before the avatar arrives, so new entries queue during the load.
        container.visibility = android.view.View.VISIBLE

        // 头像异步加载 → 成功后切换 SVGA 模板
        loadAvatarThenPlay(bean, enterSvga)
    }

    /**
     * 加载头像 → 成功后切换 SVGA 模板；出错则切到下一段。
     */
    private fun loadAvatarThenPlay(bean: FuserBean, svgaView: SVGAImageView) {
        try {
            // The avatar is fetched as a 40x40 center-cropped bitmap. It is only a source;
            // setAnimEntity draws a circular copy of it into the template.
            Glide.with(context)
                .asBitmap()
                .load(NetConstant.setImageUriMin(bean.user_avatar))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .override(40, 40)
                .into(object : SimpleTarget<android.graphics.Bitmap>() {
                    override fun onResourceReady(resource: android.graphics.Bitmap, transition: Transition<in android.graphics.Bitmap>?) {
                        if (isDestroyed) return
                        try {
                            val src = bean.user_entrance_effects_source
                            // A null or blank source reaches this path from startOne's else
                            // branch, so it always plays a default template.
                            if (src.isNullOrBlank()) {
                                loadDefaultSvga(bean, resource, svgaView)
                            } else {
                                loadCustomSvga(bean, resource, svgaView)
                            }
                        } catch (e: Exception) {
                            LogUtil.log("Live[GiftAnim]", "enter avatar load failed: ${e.message}")
                            nextAnim()
                        }
                    }

                    // Without an avatar no SVGA is played at all; the entry is skipped.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        nextAnim()
                    }
                })
        } catch (e: Exception) {
            LogUtil.log("Live[GiftAnim]", "enter glide failed: ${e.message}")
            nextAnim()
        }
    }

    /**
     * 自定义入场 svga：加载并解密 → SVGAVideoEntity。
     * Android 9 以下不注入动态内容，降级默认动画。
     */
    private fun loadCustomSvga(bean: FuserBean, resource: android.graphics.Bitmap, svgaView: SVGAImageView) {
        val src = bean.user_entrance_effects_source ?: ""
        // The returned path is kept so onFinished can delete the decrypted file. The first
        // callback receives the parsed entity and the second, on failure, falls back to the
        // default asset.
        currentDecryptPath = resolveSvgaPathWithKey(
            src,
            { parsedVideoItem ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setAnimEntity(bean, resource, parsedVideoItem, svgaView)
                } else {
                    // Below API 28 the default loader also calls nextAnim, so on those versions no
                    // SVGA entry is ever played.
                    loadDefaultSvga(bean, resource, svgaView)
                }
            },
            {
                loadDefaultSvga(bean, resource, svgaView)
            }
        )
    }

    /**
     * 默认 svga 资产（按 [FuserBean.guardType] 分层）。
     *
     * bronze/silver/gold 各有资产；其余取值统一走 default。
     */
    internal fun loadDefaultSvga(bean: FuserBean, resource: android.graphics.Bitmap, svgaView: SVGAImageView) {
        // Exact, case-sensitive match: "gold" gives guard_gold.svga, while null or "GOLD" gives
        // def_enter_room.svga.
        val asset = when (bean.guardType) {
            "bronze" -> "guard_bronze.svga"
            "silver" -> "guard_silver.svga"
            "gold" -> "guard_gold.svga"
            else -> "def_enter_room.svga"
        }
        SvgaPlayer.loadSvgaByName(
            asset,
            { videoItem ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setAnimEntity(bean, resource, videoItem, svgaView)
                } else {
                    nextAnim()
                }
            },
            {
                // A default asset that fails to load skips the entry.
                nextAnim()
            }
        )
    }

    /**
     * 删除当前解密临时文件（SVGA 播放结束时调用）。
     */
    internal fun deleteCurrentDecryptFile() {
        // The field is cleared before deleting, so a second call does nothing; delete errors are
        // swallowed.
        val path = currentDecryptPath ?: return
        currentDecryptPath = null
        runCatching {
            val f = File(path)
            if (f.exists()) f.delete()
        }
    }

    private fun showPngEnter(bean: FuserBean) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_room_enter_anim, container, false)

        val ivCharmLv = view.findViewById<ImageView>(R.id.mIvCharmLv)
        val ivRichLv = view.findViewById<ImageView>(R.id.mIvRichLv)
        val ivMedal = view.findViewById<FrescoImageView>(R.id.mIvMedal)
        val ivTitle = view.findViewById<FrescoImageView>(R.id.mIvHeadTitle)
        // Fills the charm and rich level badges plus the nobility and title images from the bean.
        LevelIconUtils.setLevelIconsWithTwoBadges(
            ivCharmLv, bean.user_charm_level,
            ivRichLv, bean.user_rich_level,
            ivMedal, bean.user_nobility_source,
            ivTitle, bean.user_title_source
        )

        view.findViewById<TextView>(R.id.mTvName).text =
            bean.user_nickname12 + context.getString(R.string.user_enter_room)
        val mIvHead = view.findViewById<FrescoImageView>(R.id.mIvHead)
        mIvHead.loadUrlMidWithPlaceholder(bean.user_avatar)

        val bgView = view.findViewById<LinearLayout>(R.id.mLlBg)
        // Inflating with a parent normally provides FrameLayout params. The fallback uses
        // wrap_content so gravity and margin can still be set.
        val lp = (view.layoutParams as? FrameLayout.LayoutParams)
            ?: FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
        // Pins the bubble to the top-start corner, offset down by the dimension resource.
        lp.gravity = Gravity.START or Gravity.TOP
        lp.topMargin = context.resources.getDimensionPixelSize(R.dimen.newcore_enter_room_margin_top)
        container.addView(view, lp)
        // Made visible before the background loads so later arrivals queue.
        container.visibility = android.view.View.VISIBLE

        // The bubble stays without background until this bitmap arrives. Only then does showAnim
        // start; a failed load skips the entry.
        Glide.with(context).asBitmap().load(bean.user_entrance_effects_source)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .into(object : SimpleTarget<android.graphics.Bitmap>() {
                override fun onResourceReady(resource: android.graphics.Bitmap, transition: Transition<in android.graphics.Bitmap>?) {
                    if (isDestroyed) return
                    // The stretch chunk is derived from the bitmap's width and height, with an
                    // empty padding Rect.
                    val nineBmp = NinePatchDrawable(
                        context.resources, resource,
                        NinePatchUtils.chunk(resource.width, resource.height),
                        Rect(), null
                    )
                    bgView?.background = nineBmp
                    bgView?.visibility = android.view.View.VISIBLE
                    container.startAnimation(showAnim)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    nextAnim()
                }
            })
    }

    /**
     * When destroyed it returns at once, so the queue no longer advances. Otherwise it resets this
     * segment and starts at most one queued user.
     */
    internal fun nextAnim() {
        if (isDestroyed) return
        // 清理当前段的头像 Bitmap
        recycleBitmap()
        // Removes the fillAfter offset left by hideAnim, which would otherwise keep the container
        // shifted off-screen for the next segment.
        container.clearAnimation()
        container.visibility = android.view.View.INVISIBLE
        container.removeAllViews()
        running = false
        if (pending.isNotEmpty()) {
            val next = pending.removeAt(0)
            startOne(next)
        }
    }

    /**
     * Recycles only the circular copy made in setAnimEntity, not Glide's source bitmap.
     */
    private fun recycleBitmap() {
        val b = headBitmap
        if (b != null && !b.isRecycled) {
            b.recycle()
        }
        headBitmap = null
    }

    @RequiresApi(Build.VERSION_CODES.P)
    internal fun setAnimEntity(
        bean: FuserBean,
        resource: android.graphics.Bitmap,
        videoItem: SVGAVideoEntity,
        headView: SVGAImageView
    ) {
        // The avatar may have been recycled while the SVGA was decoding. In that case the segment
        // is skipped instead of being drawn from a dead bitmap.
        if (isDestroyed || resource.isRecycled) {
            nextAnim()
            return
        }
        val anim = SVGADynamicEntity()
        // 头像变圆 + 设置进入 SVGADynamicEntity
        headBitmap = ImageUtils.toCircleBitmap(resource)
        anim.setDynamicImage(headBitmap!!, SVGA_HEAD)
        val levelResId = LevelIconUtils.getWealthIconRes(bean.user_rich_level)
        anim.setDynamicImage(BitmapFactory.decodeResource(context.resources, levelResId), SVGA_LV)
        // 昵称
        val displayName = bean.enter_room_notify.let {
            if (it.isNullOrBlank()) bean.user_nickname8 + ViewUtils.getString(R.string.user_enter_room) else it
        }
        val nameText = StringBuilder(displayName)
        val textPaint = TextPaint()
        textPaint.color = Color.WHITE
        textPaint.textSize = 24F
        val staticLayout = StaticLayout(nameText, 0, nameText.length, textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        anim.setDynamicText(staticLayout, SVGA_NAME)

        val imageDrawable = SVGADrawable(videoItem, anim)
        headView.setImageDrawable(imageDrawable)
        // Starts playback from frame 0; the callback's onFinished then advances the queue.
        headView.stepToFrame(0, true)
    }

    /**
     * Unlike nextAnim, clear empties the queue, leaves the container GONE and starts nothing.
     */
    override fun clear() {
        pending.clear()
        running = false
        container.clearAnimation()
        container.removeAllViews()
        container.visibility = android.view.View.GONE
        recycleBitmap()
    }

    /**
     * Clears first, then cancels both shared animations so their end listeners do not drive the
     * queue afterward.
     */
    override fun onDestroy() {
        clear()
        showAnim.cancel()
        hideAnim.cancel()
    }
}
