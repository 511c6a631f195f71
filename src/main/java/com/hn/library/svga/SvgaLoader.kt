package com.hn.library.svga

import android.text.TextUtils
import com.hn.library.svga.SvgaPlayer.loadSvgaFromUrl
import com.hn.library.svga.SvgaPlayer.playLocalSvga
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 获取 SVGA 文件路径并加载动画
 *
 * @param url SVGA 文件的 URL
 * @param cacheKey 缓存键，为空时使用 url 作为 key
 * @param complete 完成回调
 * @param error 错误回调（默认空实现）
 * @return 解密后的本地文件路径，未取得时为空字符串
 */
@JvmOverloads
fun loadSvgaWithKey(
    url: String,
    complete: (SVGAVideoEntity) -> Unit,
    error: () -> Unit = {},
    cacheKey: String = ""
): String {
    // The callback writes its path into this holder, so the value can outlive this call's stack
    // frame.
    val mDecrypt = Ref.ObjectRef<String>()
    mDecrypt.element = ""

    // 如果没有提供 key，使用 url 作为 key
    val actualKey = (cacheKey ?: url).trim().takeIf { it.isNotEmpty() } ?: url

    // 步骤1: 先检查 actualKey 是否有缓存的路径
    val cachedPath = HnGiftDownManager.getInstance().resolveGiftPath(actualKey, url)

    // With no resolved path for the key, the decrypt step is skipped and the animation loads
    // straight from the URL.
    if (!TextUtils.isEmpty(cachedPath)) {
        // The path handed to this callback becomes the return value only if the callback runs
        // before this call returns; otherwise the empty string set above is returned.
        HnGiftDownManager.getInstance().decryptFileWithListener(cachedPath) { path ->
            // 单独的回调方法
            onDownloadComplete(mDecrypt, url, complete, error, path)
        }
    } else {
        // 没有缓存路径，直接从 URL 加载，效果和 loadSvga(url...) 相同
        loadSvgaFromUrl(url, complete, error)
    }

    // The holder is never null here because it starts as "" and is only ever set to a non-null
    // string.
    return mDecrypt.element ?: ""
}

/**
 * 处理解密回调，加载文件或 URL
 */
private fun onDownloadComplete(
    mDecrypt: Ref.ObjectRef<String>,
    url: String,
    complete: (SVGAVideoEntity) -> Unit,
    error: () -> Unit,
    path: String?
) {
    // 设置 path
    mDecrypt.element = (path ?: "")

    // 加载文件或 URL
    if (!mDecrypt.element.isNullOrEmpty() && java.io.File(mDecrypt.element).exists()) {
        // 文件存在，播放本地文件（以 url 作为缓存 key）
        playLocalSvga(mDecrypt.element!!, url, complete, error)
    } else {
        // 文件不存在或路径为空，从 URL 直接播放（网络下载 key 为 url）
        loadSvgaFromUrl(url, complete, error)
    }
}

/**
 * 简化版：加载 SVGA 文件（使用 url 作为缓存 key）
 */
fun loadSvga(
    url: String,
    complete: (SVGAVideoEntity) -> Unit,
    error: () -> Unit = {}
) {
    // 先尝试从下载的文件中获取路径
    val needDownloadBigGift = HnGiftDownManager.getInstance().resolveGiftPathPlain(url, url)

    // An empty path and a path to a missing file are handled alike and fall back to the network.
    if (!TextUtils.isEmpty(needDownloadBigGift) && File(needDownloadBigGift).exists()) {
        // 文件存在，播放本地文件
        playLocalSvga(needDownloadBigGift, url, complete, error)
    } else {
        // 文件不存在，从 URL 直接播放
        loadSvgaFromUrl(url, complete, error)
    }
}

/**
 * 设置 SVGA 播放监听器
 *
 * @param pause 暂停回调（默认空实现）
 * @param repeat 重复回调（默认空实现）
 * @param step 步骤回调（默认空实现）
 * @param finished 完成回调（默认空实现）
 */
fun SVGAImageView.setPlayCallbacks(
    pause: () -> Unit = {},
    repeat: () -> Unit = {},
    step: (Int, Double) -> Unit = { _, _ -> },
    finished: () -> Unit = {}
) {
    // This replaces any callback already on the view; each lambda defaults to a no-op, so callers
    // pass only the events they need.
    this.setCallback(object : SVGACallback {
        override fun onPause() {
            pause()
        }

        override fun onRepeat() {
            repeat()
        }

        override fun onStep(frame: Int, percentage: Double) {
            step(frame, percentage)
        }

        override fun onFinished() {
            finished()
        }
    })
}

/**
 * 设置 SVGA 播放完成监听器（简略版）
 */
fun SVGAImageView.setFinishedCallback(
    finished: () -> Unit = {}
) {
    // This replaces any callback set earlier, including one from setPlayCallbacks, so the other
    // events are dropped.
    this.setCallback(object : SVGACallback {
        override fun onFinished() {
            finished()
        }

        override fun onPause() {}
        override fun onRepeat() {}
        override fun onStep(frame: Int, percentage: Double) {}
    })
}
