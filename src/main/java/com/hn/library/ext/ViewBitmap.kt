/*
 * Decodes drawable resources into RGB_565 bitmaps, applies them to views as a background or an
 * image, and creates view-lookup delegates that run findViewById on first use. The FromResource
 * pair decodes with a sample size the caller picks and silently drops any exception. The other
 * pair goes through loadBitmap, which halves each dimension; on OutOfMemoryError it requests a
 * collection and leaves the view unchanged.
 */
package com.hn.library.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * True only when the stub is non-null and still has a parent.
 */
fun isInflated(stub: ViewStub?): Boolean = stub != null && stub.parent != null

fun loadBitmap(context: Context, resId: Int): Bitmap? {
    val opt = BitmapFactory.Options()
    opt.inPreferredConfig = Bitmap.Config.RGB_565
    // A sample size of 2 decodes at half width and half height, so a 1080×1920 image becomes
    // 540×960, a quarter of the pixels. At 2 bytes per RGB_565 pixel that is about 1 MB.
    opt.inSampleSize = 2
    opt.inPurgeable = true
    opt.inInputShareable = true
    // Decoding the raw stream skips the screen-density scaling that decodeResource applies, so the
    // bitmap's size depends only on the file and inSampleSize.
    val ins = context.resources.openRawResource(resId)
    return BitmapFactory.decodeStream(ins, null, opt)
}

fun View.setBackgroundFromResource(
    @DrawableRes resId: Int,
    inSampleSize: Int = 1
) {
    try {
        val resources = context.resources
        val optionBitmap = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
            this.inSampleSize = inSampleSize
        }
        // decodeResource returns null if decoding fails, and the view then keeps its current
        // background.
        val bitmap = BitmapFactory.decodeResource(resources, resId, optionBitmap)
        if (bitmap != null && !bitmap.isRecycled) {
            background = BitmapDrawable(context.resources, bitmap)
        }
    } catch (e: Exception) {
    }
}

fun ImageView.setImageFromResource(
    @DrawableRes resId: Int,
    inSampleSize: Int = 1
) {
    try {
        val resources = context.resources
        val optionBitmap = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
            this.inSampleSize = inSampleSize
        }
        val bitmap = BitmapFactory.decodeResource(resources, resId, optionBitmap)
        if (bitmap != null && !bitmap.isRecycled) {
            setImageBitmap(bitmap)
        }
    } catch (e: Exception) {
    }
}

fun View.setBackgroundResource(@DrawableRes resId: Int) {
    var bitmapDrawable: Bitmap? = null
    try {
        bitmapDrawable = loadBitmap(context, resId)
    } catch (e: OutOfMemoryError) {
        // The bitmap stays null here, so the finally block leaves the background unchanged instead
        // of letting the error propagate.
        System.gc()
        System.runFinalization()
        bitmapDrawable = null
    } finally {
        bitmapDrawable?.let {
            if (!it.isRecycled) {
                background = BitmapDrawable(context.resources, it)
            }
        }
    }
}

fun ImageView.setImageResource(@DrawableRes resId: Int) {
    var bitmap: Bitmap? = null
    try {
        bitmap = loadBitmap(context, resId)
    } catch (e: OutOfMemoryError) {
        System.gc()
        System.runFinalization()
        bitmap = null
    } finally {
        bitmap?.let {
            if (!it.isRecycled) {
                setImageDrawable(BitmapDrawable(context.resources, it))
            }
        }
    }
}

fun <T> lazyActivityView(context: Activity, @IdRes viewId: Int) = ViewFinder<T>(context, viewId)

/**
 * Property delegate of a view of this activity, looked up on first use.
 */
@JvmName("lazyActivityViewOf")
fun <T> Activity.lazyActivityView(@IdRes viewId: Int) = ViewFinder<T>(this, viewId)

fun <T> Activity.bindView(@IdRes viewId: Int) = ViewFinder<T>(this, viewId)

/**
 * The returned delegate runs findViewById on content at the first read of view and caches the
 * result; the cast to T is unchecked.
 */
fun <T> lazyView(content: View, @IdRes viewId: Int) = ViewFinderDelegate<T>(content, viewId)
