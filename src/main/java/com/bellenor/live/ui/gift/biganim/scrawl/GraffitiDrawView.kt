/*
 * Lets the user draw with a gift image: each finger stroke drops copies of the current bitmap
 * along its path, spaced at least the bitmap's shorter side apart, up to 88 points. Moves are
 * ignored until setPicBitmap() has supplied a bitmap. Each point records its gift and a stroke
 * number taken from count, and revocation() uses that number to undo the last stroke. clear(), or
 * an undo on an empty list, wipes the canvas on the next onDraw. onPointsChanged receives the live
 * positions list after each change.
 */
package com.bellenor.live.ui.gift.biganim.scrawl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.hn.library.utils.LogUtil
import com.hn.library.utils.ToastUtils
import com.seldarel.event.HnGiftEvent
import kotlin.math.sqrt

class GraffitiDrawView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var positions= ArrayList<GraffitiPosition>()//已经完成涂鸦的

    /**
     * These are not reset on a new stroke, so a stroke's first point is spaced against the
     * previous stroke's last point, or against 0,0 at first.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Stroke counter: raised on each ACTION_DOWN and reset to 0 only when a clear is drawn.
     */
    private var count = 0
    private var cleared = false  // 画布是否需要清空
    private var bitmap: Bitmap? = null
    private var mGift: HnGiftEvent? = null
    private val maxCount=8*11

    /**
     * 改变涂鸦监听
     */
    var onPointsChanged: ((ArrayList<GraffitiPosition>) -> Unit)? = null

    /**
     * 清空涂鸦
     */
    fun clear() {
        cleared = true
        positions.clear()
        invalidate()
        // Listeners get the same list object, so they also see later changes to it.
        onPointsChanged?.invoke(positions)
    }
    private var bitmapData=HashMap<String?,Bitmap?>()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (cleared) {
            val emptyPaint = Paint()
            emptyPaint.color = Color.TRANSPARENT
            emptyPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

            /* 使用了内层图像之后，调用这一句就可以清楚画布 */
            val layerId =
                canvas.saveLayer(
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
            count = 0
            cleared = false
        } else {
            // The limit toast repeats on every redraw while the list is full.
            if (positions.size >= maxCount) {
                ToastUtils.showToast("最多绘制${maxCount}个礼物")
            }
            if (positions.size > 0&&bitmapData.size>0) {
                for (i in positions) {
                    if (bitmapData.containsKey(i.gift?.giftImage)&&bitmapData[i.gift?.giftImage]?.let { !it.isRecycled }!!){
                        if(bitmapData[i.gift?.giftImage]!=null){
                            // The touch point is the bitmap's top-left corner, not its centre.
                            canvas.drawBitmap(bitmapData[i.gift?.giftImage]!!, i.x,
                                i.y, null)
                        }
                    }

                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                count++

            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                var w = 0
                if (bitmap != null) {
                    val bit = bitmap
                    w = if (bit!!.width < bit.height) {
                        bit.width
                    } else {
                        bit.height
                    }
                } else {
                    return true
                }
                // 与上一个点的距离不足图案尺寸时不落点
                if (sqrt(((x - lastX) * (x - lastX) + (y - lastY) * (y - lastY)).toDouble()) < w) {
                    return true
                }
                if (positions.size < maxCount) {
                    positions.add(GraffitiPosition(x, y, mGift, count))
                } else {
                    ToastUtils.showToast("最多绘制${maxCount}个礼物")
                    return true
                }
                invalidate() //刷新onDraw方法
                onPointsChanged?.invoke(positions)
                lastX = x
                lastY = y
            }
        }
        return true
    }

    fun recycler(){
        LogUtil.e("Scrawl----bitmap销毁")
    }

    fun revocation() {
        if(positions?.size==0){
            // An undo on an empty list only wipes the canvas.
            cleared=true
        }else{
            // This local maxCount is the newest point's stroke number; every point of that stroke
            // is removed, walking backwards so removals don't shift indexes not yet visited.
            val maxCount=positions[positions.size-1].count
            for (i in positions.size-1 downTo  0){
                if(positions[i].count==maxCount){
                    positions?.removeAt(i)
                }
            }
        }

        invalidate()
        onPointsChanged?.invoke(positions)

    }


    /**
     * 设置绘制的图案
     */
    fun setPicBitmap(bit: Bitmap, gift: HnGiftEvent) {
            // Only the first bitmap per gift image is kept for drawing, while bitmap, which sets
            // the spacing, always takes the new one.
            if(!bitmapData.containsKey(gift?.giftImage)){
                bitmapData.put(gift.giftImage,bit)
            }
            mGift=gift
            bitmap=bit

    }
}
