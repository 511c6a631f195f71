/*
 * Replays a list of gift graffiti points, adding one point every 70 ms and drawing each point's
 * gift bitmap from a map keyed by gift image. display() resets state, takes the caller's bitmap
 * map and schedules the points; each emission posts its point to the UI thread, and onDraw redraws
 * every collected point scaled by valuas. startAnim() then animates valuas so the whole drawing
 * swells and shrinks, and dismiss() wipes the canvas once and empties both collections.
 */
package com.bellenor.live.ui.gift.biganim.scrawl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.hn.library.utils.DensityUtils
import com.hn.library.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 *  @Description: 送礼物界面礼物展示涂鸦view
 */
class GraffitiDisplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * onDraw redraws this whole list on every frame, so list order is draw order.
     */
    private var toDrawGraffitiPositions= ArrayList<GraffitiPosition>()//已经完成涂鸦的

    /**
     * One-shot flag set by dismiss(); the next onDraw wipes the canvas instead of drawing and
     * resets it.
     */
    private var cleared = false
    /**
     * This holds the very map object passed to display(), so clearing it here also empties the
     * caller's map.
     */
    private var bitmapData = HashMap<String?, Bitmap?>()
    /**
     * Scale applied to every bitmap and to its 18dp offset; display() resets it to 1 and
     * startAnim() drives it.
     */
    var valuas=1.0f

    fun dismiss() {
        if (cleared) {
            return
        }
        cleared = true
        invalidate()
        toDrawGraffitiPositions?.clear()
        bitmapData?.clear()
    }

    @SuppressLint("CheckResult")
    fun display(
        time: Int, id: Int, path: MutableList<GraffitiPosition>,
        bitmaps: HashMap<String?, Bitmap?>,callback: (() -> Unit)? = null
    ) {
        visibility = VISIBLE
        valuas=1.0f
        cleared = false
        // The previous map is emptied before the new one is adopted, so passing the same map again
        // leaves it empty.
        bitmapData?.clear()
        bitmapData = bitmaps
        // intervalRange emits 0..time inclusive: with 3 points, indexes 0, 1 and 2 are added at 0,
        // 70 and 140 ms, and value 3 at 210 ms runs the callback.
        var time: Long =path.size.toLong()
        // 每70毫秒追加一个点，全部追加完后回调
        Observable.intervalRange(0, time+1, 0, 70, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                if(it==null||it!=time){
                    val point = path[it!!.toInt()]
                    // Emissions arrive on an io thread, so the list change and invalidate are
                    // posted to the UI thread, where onDraw reads the list.
                    post { toDrawGraffitiPositions?.add(point); invalidate() }
                }else{
                    // The callback runs on the io scheduler thread, not the UI thread.
                    callback?.let {
                        it.invoke()
                    }
                }
            }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        // Drawing a CLEAR rect into a saved layer erases the view; the flag is then reset so later
        // frames draw points again.
        if (cleared) {
            val emptyPaint = Paint()
            emptyPaint.color = Color.TRANSPARENT
            emptyPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

            /* 使用了内层图像之后，调用这一句就可以清楚画布 */
            val layerId = canvas.saveLayer(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                null,
                Canvas.ALL_SAVE_FLAG
            )
            canvas.drawRect(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                emptyPaint
            )
            canvas.restoreToCount(layerId)
            cleared = false
        } else {
            if(bitmapData.size>0){
                if (toDrawGraffitiPositions.size>0) {
                    for (i in 0..toDrawGraffitiPositions.size-1){
                        if(bitmapData.containsKey(toDrawGraffitiPositions[i].gift!!.giftImage)&&bitmapData!![toDrawGraffitiPositions[i].gift!!.giftImage]?.let { !it.isRecycled }!!){
                            var matrix=Matrix()
                            matrix.postScale(valuas,valuas)
                            // A scaled copy is made per point on every frame; with valuas 1.5 a
                            // 40x40 bitmap gives a 60x60 copy.
                            var data=if(bitmapData.get(toDrawGraffitiPositions[i]?.gift?.giftImage)!=null) Bitmap.createBitmap(
                                bitmapData!![toDrawGraffitiPositions[i]?.gift?.giftImage]!!,
                                0,
                                0,
                                bitmapData!![toDrawGraffitiPositions[i]?.gift?.giftImage]!!.width,
                                bitmapData!![toDrawGraffitiPositions.get(i)?.gift?.giftImage]!!.height,
                                matrix,
                                true
                            ) else null
                            if(data!=null){
                                // The top-left corner is shifted up and left by 18dp times valuas,
                                // so the offset grows and shrinks with the bitmap.
                                canvas.drawBitmap(data,
                                    toDrawGraffitiPositions[i].x-DensityUtils.dp2px(ViewUtils.getAppContext(),18f)*valuas,
                                    toDrawGraffitiPositions[i].y-DensityUtils.dp2px(ViewUtils.getAppContext(),18f)*valuas,
                                    null)
                                // createBitmap can return the source itself when the scale is 1,
                                // so only a distinct copy is recycled; a recycled source would be
                                // skipped on later frames.
                                if (data !== bitmapData[toDrawGraffitiPositions[i].gift?.giftImage]) data?.recycle()
                            }
                        }
                    }
                }
            }


        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismiss()
    }

    fun startAnim(callback: (() -> Unit)? = null) {
        // Over 1500 ms the scale rises from 1 to 1.5 and then falls to 0.2; postInvalidate lets
        // each frame redraw from the animator's thread.
        val  image = ValueAnimator.ofFloat(1f,1.5f,0.2f)
        image.setRepeatCount(0)
        image.setDuration(1500)
        image.addUpdateListener {
            valuas = it.getAnimatedValue() as Float
            postInvalidate()
        }
        image.addListener(object : AnimatorListenerAdapter() {

            // The callback is wired to cancel, pause and end, so the caller hears of every way the
            // animation stops.
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                callback?.invoke()
            }

            override fun onAnimationPause(animation: Animator) {
                super.onAnimationPause(animation)
                callback?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                callback?.invoke()
            }
        })
        image.start()


    }
}
