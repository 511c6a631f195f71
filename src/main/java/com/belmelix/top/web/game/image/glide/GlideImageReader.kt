/*
 * Looks up a URL's downloaded bytes in Glide's disk cache and returns the cached file, blocking
 * the caller for at most the given timeout.
 */
package com.belmelix.top.web.game.image.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.util.concurrent.TimeUnit

class GlideImageReader(private val context: Context) {
    fun getCachedFile(url: String, timeoutMs: Long): File? {
        return try {
            Glide.with(context)
                .downloadOnly()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .onlyRetrieveFromCache(true)
                .submit()
                .get(timeoutMs, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            // Any failure, including a timeout or a miss, becomes null.
            null
        }
    }
}
