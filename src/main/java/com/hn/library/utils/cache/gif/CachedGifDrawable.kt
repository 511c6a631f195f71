/*
 * Wraps an optional AnimatedImageDrawable so a cached animated image can be put on an ImageView
 * and looped forever, with stopGif halting playback.
 */
package com.hn.library.utils.cache.gif

import android.graphics.drawable.AnimatedImageDrawable
import android.widget.ImageView
import com.hn.library.utils.LogUtil

open class CachedGifDrawable(private var drawable: AnimatedImageDrawable?= null) {
    private var state = 0

    fun showOn(imageView: ImageView) {
        try {
            val drawable = this.drawable
            // A null drawable leaves the ImageView unchanged.
            if(null != drawable) {
                imageView.setImageDrawable(drawable)
                drawable.repeatCount = AnimatedImageDrawable.REPEAT_INFINITE
                drawable.start()
                LogUtil.log("", "LruCacheUtil HnGifDrawable 获取缓存图片成功")
            }
        }catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    fun stopGif() {
        drawable?.stop()
    }
}
