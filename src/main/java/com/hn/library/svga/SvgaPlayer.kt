package com.hn.library.svga

import com.hn.library.utils.LogUtil
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.net.MalformedURLException
import java.net.URL


/**
 * SVGA loading: from assets, local files and URLs.
 */
object SvgaPlayer {
    /**
     * 根据资源名称加载 SVGA 动画
     *
     * @param name SVGA 文件名称（相对于 assets 目录）
     * @param complete 成功回调
     * @param error 错误回调
     */
    @JvmStatic
    @JvmOverloads
    fun loadSvgaByName(
        name: String,
        complete: (SVGAVideoEntity) -> Unit,
        error: () -> Unit = {}
    ) {
        // An empty name returns without calling error, unlike the path and URL loaders below.
        if (name.isEmpty()) return

        SVGAParser.shareParser().decodeFromAssets(
            name,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    complete(videoItem)
                }

                override fun onError() {
                    error()
                }
            }
        )
    }

    /**
     * 播放本地 SVGA 文件
     *
     * @param is SVGA 文件路径（本地路径，如：/storage/emulated/0/xxx/xxx.svga）
     * @param cacheKey 缓存 key（用于内部缓存管理）
     * @param complete 成功回调
     * @param error 错误回调
     */
    @JvmStatic
    @JvmOverloads
    fun playLocalSvga(
        `is`: String,
        cacheKey: String,
        complete: (SVGAVideoEntity) -> Unit,
        error: () -> Unit = {}
    ) {
        // An empty path reports failure at once rather than letting FileInputStream throw.
        if (`is`.isEmpty()) {
            error()
            return
        }

        LogUtil.log("svgaPlay", "\u672c\u5730\u52a8\u753b\u6587\u4ef6\u64ad\u653e")
        // A missing or unreadable file throws here and goes to the catch block, so error runs once and
        // complete never runs.
        try {
            val inputStream = FileInputStream(File(`is`))
            // The URL is passed as the cache key, so a local copy and a network load of the same
            // animation share one key.
            SVGAParser.shareParser().decodeFromInputStream(
                inputStream,
                cacheKey,
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        complete(videoItem)
                    }

                    override fun onError() {
                        error()
                    }
                }
            )
        } catch (e: Exception) {
            LogUtil.log("svgaPlay", "\u672c\u5730\u52a8\u753b\u6587\u4ef6\u64ad\u653e\u5931\u8d25: ${e.message}")
            error()
        }
    }

    /**
     * 从 URL 加载 SVGA 动画
     *
     * @param url SVGA 文件 URL（网络地址）
     * @param complete 成功回调
     * @param error 错误回调
     */
    @JvmStatic
    @JvmOverloads
    fun loadSvgaFromUrl(
        url: String,
        complete: (SVGAVideoEntity) -> Unit,
        error: () -> Unit = {}
    ) {
        // An empty URL would make the URL constructor throw, so it is reported through error instead.
        if (url.isEmpty()) {
            error()
            return
        }

        // URL throws MalformedURLException for text without a known protocol; that exception is not
        // caught here and reaches the caller.
        SVGAParser.shareParser().decodeFromURL(
            URL(url),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    complete(videoItem)
                }

                override fun onError() {
                    error()
                }
            }
        )
    }

    /**
     * 从 URL 加载 SVGA 动画并在此视图播放
     *
     * @param url SVGA 文件 URL
     * @param complete 成功回调
     * @param error 错误回调
     */
    @JvmStatic
    @JvmOverloads
    fun SVGAImageView.loadSvgaInto(
        url: String,
        complete: (SVGAVideoEntity) -> Unit,
        error: () -> Unit = {}
    ) {
        // This uses the same empty-input rule as the other loaders.
        if (url.isEmpty()) {
            error()
            return
        }

        // 从 URL 解析后设置到 SVGAImageView 并播放; text that is no URL reports error, as an
        // undecodable load does.
        try {
            loadSvgaFromUrl(url, {
                setVideoItem(it)
                startAnimation()
                complete(it)
            }, error)
        } catch (e: MalformedURLException) {
            error()
        }
    }

    /**
     * [loadSvgaByName] under the name the egg game calls.
     */
    @JvmStatic
    @JvmOverloads
    fun loadFromAssets(
        name: String,
        complete: (SVGAVideoEntity) -> Unit,
        error: () -> Unit = {}
    ) = loadSvgaByName(name, complete, error)
}
