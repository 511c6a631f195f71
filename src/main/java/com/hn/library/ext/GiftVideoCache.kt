/*
 * Downloads gift animation MP4 files with OkDownload into a "video" folder under OkDownload's
 * folder, and serves a local copy when one passes a header check. loadGiftCached is the main path:
 * it clears legacy files (and, on a forced refresh, the current file), checks the file that
 * cacheFileOfUrl names with checkMp4Header, and on a miss calls download. The download listener
 * runs the same check on the finished file before calling complete or error. The optional
 * PairCallback logger receives an event name and a key=value detail string at each step, and
 * readHeader, md5Of and containsBytes only build those detail strings. copyFilesAsync separately
 * copies asset files into a directory on its own thread.
 */
package com.hn.library.ext

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.hn.library.utils.LogUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.utils.IOUtils
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.seldarel.bean.HnGiftDownBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

object GiftVideoCache {
    const val LOG_TAG = "VAPLoadUtil"
    /**
     * checkMp4Header rejects files shorter than this many bytes before it reads their header.
     */
    private const val MIN_FILE_SIZE = 1024L

    /**
     * Deletes the "_v" file that videoCacheFile derives from the URL, plus its ".temp" and ".1"
     * siblings. Only a deletion of the main file is logged, and runCatching swallows any delete
     * failure.
     */
    private fun removeLegacyFiles(giftSourceUrl: String, logger: PairCallback?) {
        val legacyFile = videoCacheFile(giftSourceUrl)
        if (legacyFile.exists()) {
            logger?.accept("legacy_secret_removed", "path=${legacyFile.absolutePath}")
            runCatching { legacyFile.delete() }
        }
        // The sibling files are deleted even when the main file is absent.
        runCatching { File("${legacyFile.absolutePath}.temp").delete() }
        runCatching { File("${legacyFile.absolutePath}.1").delete() }
    }

    /**
     * Java-facing wrapper that passes no logger and no forced refresh.
     */
    @JvmStatic
    fun downloadGift(bean: HnGiftDownBean?, complete: (VideoInfo) -> Unit, error: () -> Unit) {
        download(bean, complete, error)
    }

    @JvmStatic
    fun downloadGiftWithLog(bean: HnGiftDownBean?, complete: (VideoInfo) -> Unit, error: () -> Unit, logger: PairCallback?) {
        download(bean, complete, error, logger)
    }

    /**
     * This goes through the cache lookup in loadGiftCached, unlike downloadGift, which always
     * downloads.
     */
    @JvmStatic
    fun loadGift(giftSourceUrl: String, complete: (VideoInfo) -> Unit, error: () -> Unit) {
        loadGiftCached(giftSourceUrl, complete, error)
    }

    @JvmStatic
    fun loadGiftWithLog(giftSourceUrl: String, complete: (VideoInfo) -> Unit, error: () -> Unit, logger: PairCallback?) {
        loadGiftCached(giftSourceUrl, complete, error, logger)
    }

    /**
     * Starts an OkDownload task tagged by gift id and registers a listener that validates the
     * finished file before reporting it.
     */
    @JvmStatic
    fun download(bean: HnGiftDownBean?,
                 complete: (VideoInfo) -> Unit,
                 error: () -> Unit,
                 logger: PairCallback? = null,
                 forceRefresh: Boolean = false) {
        // A null bean or an empty URL fails at once, without creating a task.
        if (bean == null || TextUtils.isEmpty(bean.giftSourceUrl)) {
            logger?.accept("download_fail", "reason=empty_url")
            error.invoke()
            return
        }
        // With forceRefresh, gift id "12" becomes a tag like "12#<nanoTime>", which no saved task
        // record can share; otherwise the bare id is used as the tag.
        val downloadKey = if (forceRefresh) "${bean.giftId}#${System.nanoTime()}" else bean.giftId
        logger?.accept("download_start", "url=${bean.giftSourceUrl} tag=$downloadKey")
        try {
            // save() stores the task record with the bean attached as extra1, before the listener
            // is registered and the task started.
            OkDownload.request(downloadKey, OkGo.get<File>(bean.giftSourceUrl))
                    .folder(getVideoDir())
                    .priority(1)
                    .extra1(bean)
                    .save()
                    .register(object : DownloadListener(downloadKey) {
                        override fun onStart(progress: Progress) {}
                        override fun onProgress(progress: Progress) {}
                        override fun onError(progress: Progress) {
                            logger?.accept("download_fail", "reason=${progress.exception?.message.orEmpty()}")
                            LogUtil.info(LOG_TAG, "礼物id:${bean.giftId} 下载失败:${progress.exception.message}")
                            error.invoke()
                        }

                        @SuppressLint("CheckResult")
                        override fun onFinish(file: File, progress: Progress) {
                            try {
                                // The suffix check is case-insensitive, so ".MP4" passes; a
                                // rejected file is deleted so it cannot be picked up later.
                                if (!file.absolutePath.endsWith(".mp4", true)) {
                                    logger?.accept("download_fail", "reason=not_mp4_suffix path=${file.absolutePath}")
                                    runCatching { file.delete() }
                                    error.invoke()
                                    return
                                }
                                // This is the same check used for cache hits, so a download only
                                // succeeds if a later lookup would accept the file.
                                val invalidReason = checkMp4Header(file)
                                if (invalidReason != null) {
                                    // The detail string reads the whole file for the md5 and the
                                    // vapc search, but Kotlin evaluates these arguments only when
                                    // logger is non-null.
                                    logger?.accept(
                                            "download_fail",
                                            "reason=$invalidReason path=${file.absolutePath} size=${file.length()} ${readHeader(file)} ${summarizeFile(file)}"
                                    )
                                    runCatching { file.delete() }
                                    error.invoke()
                                    return
                                }
                                logger?.accept(
                                        "download_ok",
                                        "path=${file.absolutePath} size=${file.length()} ${readHeader(file)} ${summarizeFile(file)}"
                                )
                                LogUtil.info(LOG_TAG, "礼物id:${bean.giftId},mp4文件加载完成：${file.absolutePath}")
                                logger?.accept("ready", "play=${file.absolutePath}")
                                complete.invoke(VideoInfo(file, ""))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                logger?.accept("download_fail", "reason=${e.message.orEmpty()}")
                                error.invoke()
                            }
                        }

                        override fun onRemove(progress: Progress) {}
                    })
                    .start()
        } catch (e: Exception) {
            // Failures while building or starting the task call error synchronously on the
            // caller's thread.
            logger?.accept("download_fail", "reason=${e.message.orEmpty()}")
            LogUtil.info(LOG_TAG, "下载出现异常：${e.message}")
            error.invoke()
        }
    }

    @JvmStatic
    fun loadGiftCached(
            giftSourceUrl: String,
            complete: (VideoInfo) -> Unit,
            error: () -> Unit,
            logger: PairCallback? = null,
            forceRefresh: Boolean = false
    ) {
        logger?.accept("lookup", "url=$giftSourceUrl forceRefresh=$forceRefresh")
        // Creates the folder before any file check or download targets it.
        IOUtils.createFolder(getVideoDir())
        // A forced refresh deletes both the current cache file and the legacy files; otherwise
        // only the legacy ones are removed.
        if (forceRefresh) {
            invalidateCache(giftSourceUrl, logger)
        } else {
            removeLegacyFiles(giftSourceUrl, logger)
        }

        // This becomes true after an invalid cache file is deleted, so that download uses a unique
        // tag.
        var freshTask = forceRefresh
        val cacheFile = cacheFileOfUrl(giftSourceUrl)
        // A zero-length file is neither deleted nor flagged here; it simply falls through to a
        // normal download.
        if (cacheFile.exists() && cacheFile.length() > 0L) {
            val invalidReason = checkMp4Header(cacheFile)
            if (invalidReason == null) {
                logger?.accept(
                        "hit_plain",
                        "path=${cacheFile.absolutePath} size=${cacheFile.length()} ${readHeader(cacheFile)} ${summarizeFile(cacheFile)}"
                )
                logger?.accept("ready", "play=${cacheFile.absolutePath}")
                complete.invoke(VideoInfo(cacheFile, ""))
                return
            }
            logger?.accept("cache_invalid", "reason=$invalidReason path=${cacheFile.absolutePath} size=${cacheFile.length()}")
            runCatching { cacheFile.delete() }
            freshTask = true
        }

        logger?.accept("miss", "action=download")
        LogUtil.info(LOG_TAG, "mp4 cache miss, download: $giftSourceUrl")
        // The URL is passed as both constructor arguments. A forced refresh or a deleted invalid
        // file gets the download a unique tag, so no saved finished task is reused.
        download(HnGiftDownBean(giftSourceUrl, giftSourceUrl), complete, error, logger, freshTask)
    }

    /**
     * loadSuccess runs on the new thread, not on the caller's.
     */
    @JvmStatic
    fun copyFilesAsync(context: Context, dir: String, files: Array<String>, loadSuccess: (File) -> Unit) {
        Thread { copyFiles(files, loadSuccess, dir, context) }.start()
    }

    private fun copyFiles(files: Array<String>,
                          loadSuccess: (File) -> Unit,
                          path: String,
                          context: Context) {
        var fos: FileOutputStream
        val buffer = ByteArray(1024 * 4)
        var inputStream: InputStream
        var temp: Int
        var loadFile: File? = null

        // Each name is resolved under path, and loadFile always ends as the last name handled.
        for (assetFile in files) {
            try {
                LogUtil.debug("devtag", "copy")
                // An existing file counts as done, whatever its size or content.
                if (File("$path/$assetFile").exists()) {
                    loadFile = File("$path/$assetFile")
                    LogUtil.debug("devtag", File("$path/$assetFile").absolutePath + ",exists")
                    continue
                }
                loadFile = File("$path/$assetFile")
                inputStream = context.assets.open(assetFile)
                fos = FileOutputStream("$path/$assetFile")

                // read returns -1 at end of stream, and the loop also stops on 0.
                temp = inputStream.read(buffer)
                while (temp > 0) {
                    fos.write(buffer, 0, temp)
                    temp = inputStream.read(buffer)
                }
                fos.close()
                inputStream.close()

                LogUtil.debug("devtag", File("$path/$assetFile").absolutePath)
            } catch (e: IOException) {
                e.printStackTrace()
                LogUtil.debug("devtag", "error")
                runCatching { File("$path/$assetFile").delete() }
                return
            }
        }
        // Called once, with the last name in the array, whether it was copied or already present;
        // an empty array calls nothing.
        loadFile?.let { loadSuccess.invoke(it) }
    }

    @JvmStatic
    fun cacheFileOfUrl(giftSourceUrl: String): File {
        val name = giftSourceUrl.substring(giftSourceUrl.lastIndexOf(File.separator))
        val fullName = "$name"
        return File(getVideoDir(), fullName)
    }

    private fun videoCacheFile(giftSourceUrl: String): File {
        val rawName = giftSourceUrl.substring(giftSourceUrl.lastIndexOf(File.separator))
        // Names without a dot are kept whole. With a dot,
        // "/abc.mp4" becomes "/abc_v".
        val plainName = rawName.substringBeforeLast(".")
        val fullName = "${plainName}_v"
        return File(getVideoDir(), fullName)
    }

    /**
     * Removes the legacy files, then the current cache file; only the current file's deletion is
     * logged.
     */
    @JvmStatic
    fun invalidateCache(giftSourceUrl: String, logger: PairCallback? = null) {
        removeLegacyFiles(giftSourceUrl, logger)
        val target = cacheFileOfUrl(giftSourceUrl)
        if (target.exists()) {
            logger?.accept("cache_invalidated", "path=${target.absolutePath}")
            runCatching { target.delete() }
        }
    }

    @JvmStatic
    fun getCacheFile(giftSourceUrl: String): File = cacheFileOfUrl(giftSourceUrl)

    /**
     * This is computed on every call, so it follows OkDownload's configured folder.
     */
    @JvmStatic
    fun getVideoDir(): String = OkDownload.getInstance().folder + File.separator + "video"

    /**
     * Returns null for a usable file, otherwise a reason string. The checks run in order: exists,
     * non-empty, at least MIN_FILE_SIZE, then the box type.
     */
    private fun checkMp4Header(file: File): String? {
        if (!file.exists()) {
            return "file_not_exists"
        }
        if (file.length() <= 0L) {
            return "file_empty"
        }
        if (file.length() < MIN_FILE_SIZE) {
            return "file_too_small size=${file.length()}"
        }
        return runCatching {
            val header = ByteArray(12)
            // A single read may return fewer than 12 bytes, or -1, which is reported as
            // "header_too_short bytes=-1". Only the first 8 bytes are needed.
            val readCount = file.inputStream().use { it.read(header) }
            // bytes 4..7 of an MP4 file must be the "ftyp" box type
            if (readCount < 8) {
                "header_too_short bytes=$readCount"
            } else if (header[4].toInt() == 0x66 && header[5].toInt() == 0x74 && header[6].toInt() == 0x79 && header[7].toInt() == 0x70) {
                null
            } else {
                "invalid_mp4_header box=${String(header, 4, 4, Charsets.US_ASCII)}"
            }
        }.getOrElse {
            "file_read_error reason=${it.message.orEmpty()}"
        }
    }

    /**
     * Streams the whole file through MD5 for log output. Failures return a marker string instead
     * of throwing.
     */
    private fun md5Of(file: File): String {
        return runCatching {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8 * 1024)
                var read = input.read(buffer)
                while (read > 0) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            // Each byte becomes two lowercase hex digits (byte -1 gives "ff"), so a successful
            // digest is 32 characters.
            digest.digest().joinToString("") { "%02x".format(it) }
        }.getOrElse { "md5_failed:${it.message.orEmpty()}" }
    }

    /**
     * Reports up to 16 leading bytes as space-separated hex, plus bytes 4 to 7 as the box and
     * bytes 8 to 11 as the brand, each "unknown" when too few bytes were read.
     */
    private fun readHeader(file: File): String = runCatching {
        file.inputStream().use { input ->
            val header = ByteArray(16)
            val readCount = input.read(header)
            if (readCount <= 0) {
                "header=empty"
            } else {
                val headHex = buildString {
                    for (i in 0 until readCount) {
                        append("%02x".format(header[i]))
                        if (i != readCount - 1) {
                            append(" ")
                        }
                    }
                }
                val box = if (readCount >= 8) String(header, 4, 4, Charsets.US_ASCII) else "unknown"
                val brand = if (readCount >= 12) String(header, 8, 4, Charsets.US_ASCII) else "unknown"
                "headerHex=$headHex box=$box brand=$brand"
            }
        }
    }.getOrElse { "header=read_failed reason=${it.message.orEmpty()}" }

    /**
     * Streams the file looking for target as a contiguous run. Because matched carries across
     * reads, "va" at the end of one buffer and "pc" at the start of the next still match.
     */
    private fun containsBytes(file: File, target: ByteArray): Boolean {
        return runCatching {
            file.inputStream().use { input ->
                val buffer = ByteArray(8 * 1024)
                var matched = 0
                var read = input.read(buffer)
                while (read > 0) {
                    for (i in 0 until read) {
                        if (buffer[i] == target[matched]) {
                            matched++
                            if (matched == target.size) {
                                // This returns from the use block, which closes the stream before
                                // true is returned.
                                return@use true
                            }
                        } else {
                            // A mismatching byte that equals the first target byte restarts the
                            // match at length 1 instead of 0.
                            matched = if (buffer[i] == target[0]) 1 else 0
                        }
                    }
                    read = input.read(buffer)
                }
                false
            }
        }.getOrDefault(false)
    }

    private fun summarizeFile(file: File): String {
        // looks for the "vapc" box that carries the VAP configuration
        val hasVapc = containsBytes(file, byteArrayOf(0x76, 0x61, 0x70, 0x63))
        // The file is read in full twice here, once for the vapc search and once for the md5.
        return "md5=${md5Of(file)} hasVapc=$hasVapc"
    }
}

/**
 * [GiftVideoCache.loadGiftCached] as a top-level function, as the animation engines import it.
 */
fun loadGiftCached(
    giftSourceUrl: String,
    complete: (VideoInfo) -> Unit,
    error: () -> Unit,
    logger: PairCallback? = null,
    forceRefresh: Boolean = false
) = GiftVideoCache.loadGiftCached(giftSourceUrl, complete, error, logger, forceRefresh)
