/*
 * Holds decoded bitmaps in one process-wide LRU memory cache keyed by strings, capped at a tenth
 * of the maximum heap. preload decodes the placeholder drawables on an IO thread and stores each
 * under its resource id as text, which is the same key getBitmapById builds, so id lookups return
 * null until that load has run.
 */
package app.bitmap

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import com.hn.library.R
import com.hn.library.utils.LogUtil
import com.hn.library.writelog.LogWriter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * bitmap工具类：
 * 1. 缓存bitmap
 * 2. 获取bitmap
 *
 */
object BitmapCache{

    const val MAX_CACHE_SIZE = 10 * 1024 * 1024

    /**
     * 定义缓存大小，这里是缓存整个应用程序的10分之一
     */
    private val cacheSize = (Runtime.getRuntime().maxMemory() / 10).toInt()

    /**
     * 缓存对象
     */
    private var memoryCache = object : LruCache<String, Bitmap>(cacheSize) {
        // Weighs each entry by its byte count, so the total is measured in bytes like cacheSize,
        // and a null bitmap counts as zero; a 100x100 ARGB_8888 bitmap takes 4 bytes per pixel, so
        // it weighs 40000.
        override fun sizeOf(key: String?, bitmap: Bitmap?): Int {
            // 获取Bitmap的字节数，默认就是byteCount
            if (bitmap != null) {
                LogWriter.logInfo("", "LruCacheUtil 缓存得到的bitmap：key=" + key + "，bitmap={width:" + bitmap.getWidth() +",height:"+ bitmap.getHeight() + "}")
            }
            return if (bitmap != null) bitmap.byteCount else 0
        }
    }

    init {
        LogWriter.logInfo("", "LruCacheUtil 缓存大小：${cacheSize}")
    }

    /**
     * 通过id获取缓存bitmap
     */
    fun getBitmapById(resourceId:Int):Bitmap? {
        LogWriter.logInfo("", "LruCacheUtil 获取key：$resourceId")
        // A miss returns null; a hit also marks the entry as most recently used.
        val bitmap = memoryCache[resourceId.toString()]
        return bitmap
    }

    /**
     * 通过key值获取缓存bitmap
     */
    fun getBitmap(key:String):Bitmap?{
        LogWriter.logInfo("", "LruCacheUtil 获取key：$key")
        val bitmap = memoryCache[key]
        return bitmap
    }

    /**
     * 预加载bitmap到缓存
     */
    @SuppressLint("CheckResult")
    fun preload(context: Context){
        // 在IO线程加载占位图片
        Observable.create<String> { emitter ->
            placeholderIcons.forEach {
                val bitmap = BitmapFactory.decodeResource(context.getResources(), it)
                LogUtil.log("", "LruCacheUtil key=$it ，size=" + bitmap.byteCount)
                // placeholderIcons repeats one id, so that resource is decoded twice and the
                // second put replaces the first.
                putBitmap(it.toString(), bitmap)
                emitter.onNext(it.toString())
            }
            // subscribeOn runs this whole loop on an IO thread, and the keys reach an empty
            // subscriber on the main thread.
            emitter.onComplete()
        }.observeOn(AndroidSchedulers.mainThread())
         .subscribeOn(Schedulers.io())
         .subscribe{ }
    }

    /**
     * 往缓存里放bitmap
     */
    fun putBitmap(key:String, bitmap:Bitmap){
        LogWriter.logInfo("", "LruCacheUtil 缓存key：$key")
        // Replaces any bitmap already under this key and evicts least recently used entries once
        // the total bytes exceed cacheSize.
        memoryCache.put(key, bitmap)
    }

    /**
     * 占位图数组
     */
    private val placeholderIcons = arrayOf(
            R.drawable.icon_def_refresh,
            R.drawable.icon_def_empty,
            R.drawable.icon_def_empty
    )

}
