/*
 * Frees an ImageView's bitmap: only a BitmapDrawable with an unrecycled bitmap is touched,
 * clearing the view first, then recycling and logging.
 */
package com.hn.library.ext

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.hn.library.utils.LogUtil

/**
 * 回收ImageView的Bitmap
 */
fun ImageView.recycleImageViewBitmap() {
    drawable?.let {
        if (it is BitmapDrawable) {
            val bitmap = it.bitmap
            bitmap?.let { bm ->
                if (!bm.isRecycled) {
                    // The view is cleared before recycle, so it never draws the recycled bitmap.
                    setImageBitmap(null)
                    bm.recycle()
                    LogUtil.e("回收房间背景")
                }
            }
        }
    }

}
