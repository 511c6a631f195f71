/*
 * Bridges a web game's JavaScript calls to native voice recording, playback and voice-cache
 * management on Android. execute maps action names to private handlers. Each handler returns null
 * at once and later reports through notify with the caller's requestId, posting that call via
 * runOnMainThread. Recording starts with a permission check that may queue the request and ask the
 * system first. stopAndSend then finalizes the cache file and either deletes it or uploads it with
 * TemUploader. Recorder and player setup, stop and release are queued as jobs on one daemon audio
 * thread, so they run in call order.
 */
package com.belmelix.top.web.game.plugin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belmelix.top.upload.TemUploader
import com.belmelix.top.upload.UploadListener
import com.belmelix.top.web.game.debug.GWebLog
import app.upload.FileType
import app.upload.UploadError
import app.upload.UploadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.Executors

/**
 * Plugin registered under the action name "voice". It takes part in permission results and
 * lifecycle callbacks, but asks for no activity results.
 */
class VoicePlugin(
    pm: PluginManager
) : BasePlugin(pm), PermissionPlugin, ActivityResultPlugin, PluginLifecycle {

    // ── 语音插件主动请求的权限 ──
    override fun getActionName(): String = "voice"

    /**
     * The same code is passed to requestPermissions and checked in onRequestPermissionsResult, so
     * results meant for other plugins are ignored.
     */
    override fun getPermissionRequestCodes(): List<Int> = listOf(REQUEST_CODE_RECORD_AUDIO)

    // ── 语音录制 ──
    private var recorder: MediaRecorder? = null
    /**
     * An empty path means there is no current recording file. startVoiceRecord sets it before
     * recording begins, and deleteCurrentFile clears it together with currentFileName.
     */
    private var currentFilePath: String = ""
    private var currentFileName: String = ""
    /**
     * Holds startRecord params waiting for a permission answer. A grant replays only the last
     * entry, while a denial sends 21001 to every entry and empties the list.
     */
    private val pendingRequests: MutableList<Map<String, Any?>?> = mutableListOf()

    // ── 语音播放 ──
    private var player: MediaPlayer? = null

    // ── 线程管理 ──
    private val dispatcher = Executors.newSingleThreadExecutor {
        // A daemon thread, so an idle audio thread does not keep the process's JVM alive.
        Thread(it, "VoicePlugin-Audio").apply { isDaemon = true }
    }.asCoroutineDispatcher()
    /**
     * SupervisorJob keeps one failed job from cancelling the scope, so later record or play jobs
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    companion object {
        private const val TAG = "Voice"

        /** 录音使用的权限申请 requestCode */
        private const val REQUEST_CODE_RECORD_AUDIO = 0x7201

        /** 录音产物扩展名 */
        private const val AUDIO_EXTENSION = ".m4a"

        /** 录音缓存 */
        private const val CACHE_DIR_NAME = "VoiceCache"                        // 缓存目录名称
        // 52,428,800 bytes. The size pass of trimCacheIfNeeded deletes until the total falls below
        // 70%, which is 36,700,160 bytes.
        private const val MAX_CACHE_BYTES = 50L * 1024 * 1024                 // 50MB，超过则清理
        private const val MAX_CACHE_FILES = 100                               // 超过 100 个文件则清理
        // The pattern yields 15 characters, second precision, which is why a random suffix is
        // appended to file names.
        private val DATE_FORMAT = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        private val RANDOM = Random()

        // ── 缓存目录辅助 ──

        fun getCacheDir(context: Context): File {
            // The folder sits under the app-specific external Music directory. It is created on
            // demand on every call, so callers can list it straight away.
            val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), CACHE_DIR_NAME)
            if (!dir.exists()) dir.mkdirs()
            return dir
        }

        // Picks 5 letters from 52, which gives 52^5 = 380,204,032 possible suffixes, so two
        // recordings made in the same second still get different names.
        private fun generateRandomSuffix(): String {
            val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
            return (1..5).map { chars[RANDOM.nextInt(chars.length)] }.joinToString("")
        }
    }

    // ── PluginLifecycle ──

    override fun onDestroy() {
        scope.launch(NonCancellable) {
            releasePlayer()
            releaseRecorder()
        }
        // The release job is queued before cancel() and is not a child of the scope, so cancel()
        // does not stop it; close() still runs tasks already queued on the single audio thread.
        scope.cancel()
        dispatcher.close()
    }

    // ── PermissionPlugin ──

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        GWebLog.logInfo(TAG, "onPermissionsResult: requestCode=$requestCode")
        if (requestCode != REQUEST_CODE_RECORD_AUDIO) return
        // An empty grantResults array, such as from an interrupted dialog, is treated as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            GWebLog.logInfo(TAG, "onPermissionsResult: RECORD_AUDIO granted")
            // Takes the newest queued request. With an empty list the index is -1, so null is
            // returned and startVoiceRecord runs without a requestId.
            val reqMap = pendingRequests.removeAtOrNull(pendingRequests.size - 1)
            // Posted to the UI thread. startVoiceRecord checks the permission again before it
            // launches the recording job.
            pluginManager.activity.window.decorView.post {
                startVoiceRecord(reqMap)
            }
        } else {
            GWebLog.logInfo(TAG, "onPermissionsResult: RECORD_AUDIO denied")
            // The list is iterated over a copy and then cleared, so every waiting caller receives
            // exactly one denial.
            pendingRequests.toList().forEach { reqMap ->
                notify("startVoiceRecord", AsyncResult.error(21001, "请授予录音权限"), reqMap?.get("requestId") as? String)
            }
            pendingRequests.clear()
        }
    }

    // ── ActivityResultPlugin ──

    override fun getRequestCodes(): List<Int> = emptyList()

    /**
     * getRequestCodes returns no codes, so nothing is expected to arrive here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    // ── 工具方法 ──
    private fun isAudioFile(file: File): Boolean =
        file.name.endsWith(AUDIO_EXTENSION)

    /**
     * Does nothing when no file is current, so it can be called after any failure.
     */
    private fun deleteCurrentFile() {
        if (currentFilePath.isNotEmpty()) {
            File(currentFilePath).delete()
            currentFilePath = ""
            currentFileName = ""
        }
    }

    /**
     * Returns whether RECORD_AUDIO is held. When it is not, the params are queued and the system
     * dialog is requested, and the answer comes back through onRequestPermissionsResult.
     */
    private fun ensureRecordPermission(reqMap: Map<String, Any?>?): Boolean {
        val hasPermission = ContextCompat.checkSelfPermission(
            pluginManager.activity,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        return hasPermission.also {
            if (!it) {
                pendingRequests.add(reqMap)
                ActivityCompat.requestPermissions(
                    pluginManager.activity,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    REQUEST_CODE_RECORD_AUDIO
                )
            }
        }
    }

    /**
     * Uses integer division, so 1,536 bytes gives "1 KB" and 1,572,864 bytes gives "1 MB".
     */
    private fun formatSize(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> "${bytes / 1024} KB"
        else -> "${bytes / (1024 * 1024)} MB"
    }

    /**
     * 从列表中安全移除指定索引的元素，越界时返回 null
     */
    private fun <T> MutableList<T>.removeAtOrNull(index: Int): T? =
        if (index in indices) removeAt(index) else null

    // ============================================================
    // 语音播放
    // ============================================================
    // Action: playNativeVoice(url)
    // JS 传入 URL，原生播放
    // 播放启动时回调 playStart，播放完成/出错时回调 playFinish/playErr

    private fun playNativeVoice(params: Map<String, Any?>?): PluginResult? {
        val reqId = params?.get("requestId") as? String
        val urlStr = stringParam(params, "url", "")
        GWebLog.logInfo(TAG, "playVoice: url=$urlStr")

        // Rejected with 10002 before any job is queued, so the current player keeps playing.
        if (urlStr.isEmpty()) {
            notify("playVoice", AsyncResult.error(10002, "参数为空，请传入 url"), reqId)
            return null
        }

        // Starting playback releases an active recorder without stopping it or deleting its file.
        // A later stopAndSend then finds recorder null and reports 21003.
        scope.launch {
            releaseRecorder()
            releasePlayer()

            // Stored in player before setup, so the catch block and the listeners can release it
            // through releasePlayer.
            val mediaPlayer = MediaPlayer().also { player = it }
            try {
                mediaPlayer.setDataSource(urlStr)
                @Suppress("DEPRECATION")
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

                // start runs only after prepareAsync finishes, which is when the caller receives
                // playStart.
                mediaPlayer.setOnPreparedListener { mp ->
                    mp.start()
                    runOnMainThread {
                        notify("playVoice", AsyncResult.success(mapOf("status" to "playStart")), reqId)
                    }
                }
                mediaPlayer.setOnCompletionListener {
                    GWebLog.logInfo(TAG, "playVoice: playback completed")
                    releasePlayer()
                    runOnMainThread {
                        notify("playVoice", AsyncResult.success(mapOf("status" to "playFinish")), reqId)
                    }
                }
                // Errors are reported as a success result with status playErr, not as an error
                // code. Returning true marks the error handled, so MediaPlayer does not call the
                // completion listener as well.
                mediaPlayer.setOnErrorListener { _, _, _ ->
                    GWebLog.logWithCause(TAG, "playVoice: playback error")
                    releasePlayer()
                    runOnMainThread {
                        notify("playVoice", AsyncResult.success(mapOf("status" to "playErr")), reqId)
                    }
                    true
                }
                // Returns at once, and the job ends here. The remaining statuses come from the
                // listeners.
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                GWebLog.logWithError(TAG, "playVoice: load error", e)
                releasePlayer()
                runOnMainThread {
                    notify("playVoice", AsyncResult.error(21007, "加载音频文件失败：${e.message}"), reqId)
                }
            }
        }
        return null
    }

    // ── 释放资源 ──
    private fun releaseRecorder() {
        // release without stop discards any recording in progress, and recorder is nulled even if
        // release throws.
        try { recorder?.release() } catch (e: Exception) { GWebLog.logWithError(TAG, "releaseRecorder: error", e) }
        recorder = null
    }

    private fun releasePlayer() {
        try {
            // Listeners are detached before release, so no callback can fire on a released player.
            player?.setOnPreparedListener(null)
            player?.setOnCompletionListener(null)
            player?.setOnErrorListener(null)
            player?.release()
        } catch (e: Exception) { GWebLog.logWithError(TAG, "releasePlayer: error", e) }
        player = null
    }

    /**
     * 清理缓存
     */
    // Action: clearCache()
    private fun clearCache(reqMap: Map<String, Any?>?): PluginResult? {
        val reqId = requestId(reqMap)
        val cacheDir = getCacheDir(pluginManager.activity)
        // Only .m4a files are counted, and a failed listing counts as zero files.
        val files = cacheDir.listFiles { f -> isAudioFile(f) } ?: emptyArray()
        var deleted = 0
        for (f in files) {
            if (f.delete()) deleted++
        }
        GWebLog.logInfo(TAG, "clearCache: deleted $deleted files")
        // remainingCount is the number of files that failed to delete. For example, 10 found and 9
        // deleted gives 9 and 1.
        notify("clearCache",
            AsyncResult.success(mapOf("deletedCount" to deleted, "remainingCount" to files.size - deleted)),
            reqId
        )
        return null
    }

    /**
     * 获取缓存信息
     */
    // Action: getCacheInfo()
    private fun getCacheInfo(reqMap: Map<String, Any?>?): PluginResult? {
        val reqId = reqMap?.get("requestId") as? String
        val cacheDir = getCacheDir(pluginManager.activity)
        val files = cacheDir.listFiles { f -> isAudioFile(f) } ?: emptyArray()
        var totalSize = 0L
        for (f in files) totalSize += f.length()
        notify("getCacheInfo",
            AsyncResult.success(mapOf(
                "fileCount" to files.size,
                "totalSize" to totalSize,
                "totalSizeStr" to formatSize(totalSize),
                "maxFiles" to MAX_CACHE_FILES,
                "maxSize" to MAX_CACHE_BYTES,
                "maxSizeStr" to formatSize(MAX_CACHE_BYTES),
                "path" to cacheDir.absolutePath
            )),
            reqId
        )
        return null
    }

    /**
     * 缓存文件数或总大小超限时清理旧文件
     */
    private fun trimCacheIfNeeded() {
        // Returns silently when the directory cannot be listed.
        val files = getCacheDir(pluginManager.activity).listFiles { f -> isAudioFile(f) } ?: return
        // The count check wins: at 100 or more files the 20 oldest are deleted and the size pass
        // is skipped, so 100 files become 80.
        if (files.size >= MAX_CACHE_FILES) {
            GWebLog.logInfo(TAG, "trimCacheIfNeeded: file count ${files.size} >= $MAX_CACHE_FILES, trimming...")
            // 按修改时间从旧到新，删除最旧的 20 个
            for (file in files.sortedBy { it.lastModified() }.take(20)) {
                GWebLog.logInfo(TAG, "trimCacheIfNeeded: deleting old file ${file.name}")
                file.delete()
            }
            return
        }
        var totalSize = 0L
        for (file in files) totalSize += file.length()
        if (totalSize >= MAX_CACHE_BYTES) {
            GWebLog.logInfo(TAG, "trimCacheIfNeeded: total size ${formatSize(totalSize)} >= ${formatSize(MAX_CACHE_BYTES)}, trimming...")
            // 从最旧的开始删除，直到总大小降到上限的 70% 以下
            for (file in files.sortedBy { it.lastModified() }) {
                // Checked before each delete. For example, a 52 MB cache loses its oldest files
                // until the total drops below 35 MB.
                if (totalSize < MAX_CACHE_BYTES * 0.7) return
                GWebLog.logInfo(TAG, "trimCacheIfNeeded: deleting large file ${file.name} (${formatSize(file.length())})")
                val size = file.length()
                file.delete()
                totalSize -= size
            }
        }
    }

    // ── PluginCallback ──

    override fun execute(method: String, params: Map<String, Any?>?): PluginResult? = when (method) {
        "startRecord" -> startVoiceRecord(params)
        "stopAndSend" -> stopVoiceRecord(params)
        "playNativeVoice" -> playNativeVoice(params)
        "clearCache" -> clearCache(params)
        "getCacheInfo" -> getCacheInfo(params)
        else -> null
    }

    /**
     * Called from the stopVoiceRecord job, so it runs on the audio thread right after the recorder
     * is released.
     */
    private fun sendVoiceFile(reqId: String?) {
        GWebLog.logInfo(TAG, "sendVoiceFile: S3 upload, file=$currentFilePath")
        // Reads currentFilePath now; onSuccess deletes this file, not a newer recording started
        // before upload completes.
        val file = File(currentFilePath)
        GWebLog.logInfo(TAG, "sendVoiceFile: file.exists=${file.exists()}, length=${file.length()}")
        // A missing file is reported as 21004 and no upload is attempted.
        if (!file.exists()) {
            runOnMainThread { reportRecordFileMissing(reqId) }
            return
        }
        // 使用 TemUpload SDK 上传语音文件
        TemUploader.upload(currentFilePath, FileType.VOICE, listener = object : UploadListener {
            override fun onProgress(progress: Int) {
                // 不展示进度
            }

            // Deletion is posted back to the audio scope, so currentFilePath is only compared and
            // cleared there.
            override fun onSuccess(result: UploadResult) {
                GWebLog.logInfo(TAG, "sendVoiceFile: S3 success, url=${result.publicUrl}")
                scope.launch {
                    if (currentFilePath == file.path) deleteCurrentFile() else file.delete()
                }
                // The caller receives the uploaded file's publicUrl under "url".
                runOnMainThread {
                    notify("stopVoiceRecord",
                        AsyncResult.success(mapOf("msg" to "uploaded", "url" to result.publicUrl)),
                        reqId
                    )
                }
            }

            // On failure the file is kept in the cache directory, where clearCache can remove it
            // later.
            override fun onError(error: UploadError) {
                GWebLog.logWithError(TAG, "sendVoiceFile: S3 failed, code=${error.code}, msg=${error.message}", error.cause)
                runOnMainThread {
                    notify("stopVoiceRecord",
                        AsyncResult.error(21006, error.message ?: "上传失败"),
                        reqId
                    )
                }
            }
        }, prefix = "game_voice")
    }

    private fun reportRecordFileMissing(reqId: String?) {
        notify("stopVoiceRecord", AsyncResult.error(21004, "录音文件不存在"), reqId)
    }

    // ============================================================
    // 录音
    // ============================================================
    // Action: startRecord()
    // Android 12+ 使用 MediaRecorder(Context)，低版本使用 MediaRecorder()

    private fun startVoiceRecord(params: Map<String, Any?>?): PluginResult? {
        val reqId = params?.get("requestId") as? String
        GWebLog.logInfo(TAG, "startVoiceRecord")

        // The caller gets 21001 immediately even though the request was queued. If permission is
        // then granted, the queued request is replayed.
        if (!ensureRecordPermission(params)) {
            notify("startVoiceRecord", AsyncResult.error(21001, "请授予录音权限"), reqId)
            return null
        }

        scope.launch {
            releasePlayer()
            releaseRecorder()

            try {
                // API 31 and above use the constructor that takes a Context.
                recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    MediaRecorder(pluginManager.activity)
                } else {
                    @Suppress("DEPRECATION") MediaRecorder()
                }

                recorder?.apply {
                    // MediaRecorder needs the source, then the output format, then the encoder, in
                    // this order, or it throws IllegalStateException.
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    // 44.1 kHz AAC at 128 kbps.
                    setAudioSamplingRate(44100)
                    setAudioEncodingBitRate(128000)
                }

                // 生成唯一文件名（日期 + 随机后缀）
                val dateStr = DATE_FORMAT.format(Date())
                val suffix = generateRandomSuffix()
                // The base name is the 15-character date, an underscore and the 5-letter suffix.
                // The extension is added when the file and the reply are built.
                currentFileName = "${dateStr}_$suffix"

                // 使用独立缓存目录
                val cacheDir = getCacheDir(pluginManager.activity)
                val outFile = File(cacheDir, "$currentFileName$AUDIO_EXTENSION")
                currentFilePath = outFile.absolutePath

                // The output file has to be set before prepare, and prepare has to run before
                // start.
                recorder?.setOutputFile(currentFilePath)
                recorder?.prepare()
                recorder?.start()

                runOnMainThread {
                    notify("startVoiceRecord",
                        AsyncResult.success(mapOf("recording" to true, "fileName" to "$currentFileName$AUDIO_EXTENSION")),
                        reqId
                    )
                }
            } catch (e: IOException) {
                releaseRecorder()
                deleteCurrentFile()
                runOnMainThread {
                    notify("startVoiceRecord", AsyncResult.error(1, "录音启动失败：${e.message}"), reqId)
                }
            } catch (e: SecurityException) {
                releaseRecorder()
                deleteCurrentFile()
                runOnMainThread {
                    notify("startVoiceRecord", AsyncResult.error(21001, "权限被拒绝：${e.message}"), reqId)
                }
            } catch (e: IllegalStateException) {
                releaseRecorder()
                deleteCurrentFile()
                runOnMainThread {
                    notify("startVoiceRecord", AsyncResult.error(1, "录音状态异常：${e.message}"), reqId)
                }
            } catch (e: RuntimeException) {
                // This catch is reached only by other RuntimeExceptions, because
                // IllegalStateException and SecurityException are subclasses already caught above.
                releaseRecorder()
                deleteCurrentFile()
                runOnMainThread {
                    notify("startVoiceRecord", AsyncResult.error(1, "录音启动失败：${e.message}"), reqId)
                }
            }
        }
        return null
    }

    // ============================================================
    // 停止录音 + 发送
    // ============================================================
    // Action: stopAndSend(uploadUrl)
    // 参数 uploadUrl 为非空时上传录音文件，完成后清理并回调 stopVoiceRecord
    // 参数 uploadUrl 为空时取消录音并清理文件

    private fun stopVoiceRecord(params: Map<String, Any?>?): PluginResult? {
        val reqId = params?.get("requestId") as? String
        // A missing or non-String uploadUrl becomes "", which cancels the recording.
        val uploadUrl = params?.get("uploadUrl") as? String ?: ""

        scope.launch {
            GWebLog.logInfo(TAG, "stopVoiceRecord: recorder=$recorder")
            // recorder is also null after playNativeVoice released it, so that case is reported as
            // 21003 too.
            if (recorder == null) {
                runOnMainThread {
                    notify("stopVoiceRecord", AsyncResult.error(21003, "当前没有在录音"), reqId)
                }
                return@launch
            }

            try {
                // stop has to come before release to finish the MPEG-4 file. A RuntimeException
                // from stop is caught below, and the file is then deleted.
                recorder?.stop()
                releaseRecorder()

                GWebLog.logInfo(TAG, "stopVoiceRecord: stopped, file=$currentFilePath")

                // 如果没有上传 URL，取消录音
                if (uploadUrl.isEmpty()) {
                    // uploadUrl is only tested for emptiness. The upload itself goes through
                    // TemUploader with the "game_voice" prefix.
                    GWebLog.logInfo(TAG, "stopVoiceRecord: uploadUrl 为空，取消录音，删除文件")
                    deleteCurrentFile()
                    runOnMainThread {
                        notify("stopVoiceRecord", AsyncResult.error(1, "uploadUrl 为空，取消录音，删除文件"), reqId)
                    }
                    return@launch
                }

                // Runs inside this job, so it reads the currentFilePath this recording just set.
                sendVoiceFile(reqId)
            } catch (e: Exception) {
                releaseRecorder()
                deleteCurrentFile()
                runOnMainThread {
                    notify("stopVoiceRecord", AsyncResult.error(1, "停止录音失败：${e.message}"), reqId)
                }
            }
        }
        // The caller receives the outcome later through notify.
        return null
    }
}
