/*
 * Plays gift SVGA animations from a local cache when one is found, otherwise from the URL, and
 * wraps SVGAImageView callbacks. loadSvga plays a plain cached file directly;
 * resolveSvgaPathWithKey and its wrappers first decrypt the cached file, then play the decrypted
 * copy or fall back to the URL. Each outcome reaches the caller through the complete and error
 * lambdas.
 */
@file:JvmName("SvgaPlayerKt")

package com.hn.library.ext

import android.text.TextUtils
import com.hn.library.svga.HnGiftDownManager
import com.hn.library.svga.SvgaPlayer
import com.hn.library.utils.LogUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File

// Helper methods to load and play gift svga files

/**
 * 本地缓存文件存在时播放缓存，否则从网络加载
 */
fun loadSvga(
    url: String,
    complete: (SVGAVideoEntity) -> Unit,
    error: () -> Unit = NoOpErrorAction
) {
    // 先判断缓存文件是否存在
    val resolveCachePath = HnGiftDownManager.getInstance().resolveGiftPathPlain(url, url)
    // The cache path is used only when it is non-empty and the file exists on disk; otherwise the
    // URL is loaded.
    if (!TextUtils.isEmpty(resolveCachePath) && File(resolveCachePath).exists()) {
        SvgaPlayer.playLocalSvga(
            resolveCachePath,
            url,
            { complete(it) },
            { error() }
        )
    } else {
        SvgaPlayer.loadSvgaFromUrl(url, { complete(it) }, { error() })
    }
}

/** 播放 */
fun resolveSvgaPathWithKey(
    url: String,
    complete: (SVGAVideoEntity) -> Unit,
    error: () -> Unit = NoOpGetErrorAction,
    cacheKey: String = ""
): String {
    // Stays empty unless the decrypt listener runs before the return below.
    var mDecrypt: String = ""
    // A blank or whitespace-only key falls back to the URL, so cacheKey "  " looks the file up by
    // url.
    val keyToUse = cacheKey.trim().ifEmpty { url }
    val resolveCachePath = HnGiftDownManager.getInstance().resolveGiftPath(keyToUse, url)

    if (!TextUtils.isEmpty(resolveCachePath)) {
        // 缓存路径不为空，走缓存
        LogUtil.log("svgaPlay", "获取缓存动画文件 cacheKey=${keyToUse}")
        HnGiftDownManager.getInstance().decryptTempFileWithListener(resolveCachePath) { decryptedPath ->
            mDecrypt = decryptedPath.orEmpty()
            // A null decrypt result becomes empty, so a failed decryption falls back to
            // downloading from the URL.
            if (mDecrypt.isNotEmpty() && File(mDecrypt).exists()) {
                SvgaPlayer.playLocalSvga(
                    mDecrypt,
                    url,
                    { complete(it) },
                    { error() })
            } else {
                LogUtil.log("svgaPlay", "缓存解密失败，回退原动画文件 path=${mDecrypt}")
                SvgaPlayer.loadSvgaFromUrl(url, { complete(it) }, { error() })
            }
        }
    } else {
        // 缓存不存在，直接下载
        LogUtil.log("svgaPlay", "获取原动画文件")
        SvgaPlayer.loadSvgaFromUrl(url, { complete(it) }, { error() })
    }

    // Returns the decrypted path only if the listener has already set it; the download branch
    // always returns empty.
    return mDecrypt
}

/**
 * 解密缓存并播放，返回解密后的临时文件路径（播放结束后由调用方删除）
 */
fun decryptAndLoadSvga(
    url: String,
    complete: (SVGAVideoEntity) -> Unit,
    error: () -> Unit = NoOpGetErrorAction,
    cacheKey: String = ""
): String = resolveSvgaPathWithKey(url, complete, error, cacheKey)

/**
 * No cache key is passed, so the URL also serves as the key.
 */
fun resolveSvgaPathWithError(
    url: String,
    complete: (SVGAVideoEntity) -> Unit,
    error: () -> Unit
): String {
    return resolveSvgaPathWithKey(url, complete, error)
}

/** 两参数调用 */
fun resolveSvgaPath(
    url: String,
    complete: (SVGAVideoEntity) -> Unit
): String {
    return resolveSvgaPathWithKey(url, complete)
}

fun SVGAImageView.setPlayCallbacks(
    pause: () -> Unit = NoOpPauseAction,
    repeat: () -> Unit = NoOpRepeatAction,
    step: (Int, Double) -> Unit = NoOpStepAction,
    finished: () -> Unit = NoOpFinishedAction
) {
    // Each SVGA event is forwarded unchanged to the matching lambda.
    setCallback(object : SVGACallback {
        override fun onPause() = pause()
        override fun onRepeat() = repeat()
        override fun onStep(frame: Int, percentage: Double) = step(frame, percentage)
        override fun onFinished() = finished()
    })
}

/**
 * Only onFinished is forwarded; pause, repeat and step are ignored.
 */
fun SVGAImageView.setFinishedCallback(finished: () -> Unit = NoOpViewFinishedAction) {
    setCallback(object : SVGACallback {
        override fun onPause() {}
        override fun onRepeat() {}
        override fun onStep(frame: Int, percentage: Double) {}
        override fun onFinished() = finished()
    })
}

/**
 * Property form of [setLoopAndPlay]; reads whether the view is playing.
 */
var SVGAImageView.isLoopAndPlay: Boolean
    get() = isAnimating
    /**
     * The JVM name keeps this setter from clashing with the setLoopAndPlay function below.
     */
    @JvmName("applyLoopAndPlay")
    set(value) = setLoopAndPlay(value)

/**
 * Passes the flag straight to stopAnimation, then calls clear; nothing here starts playback.
 */
fun SVGAImageView.setLoopAndPlay(shouldLoop: Boolean) {
    stopAnimation(shouldLoop)
    clear()
}
