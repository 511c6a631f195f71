/*
 * Handles the network calls and sound-effect caching behind the room's "more" panel. Each OkGo
 * callback request becomes a suspend function that returns a Result, and it resumes only while the
 * continuation is still active. The sound-effect list is stored in Hawk under one fixed key.
 * fetchSoundEffect writes a fresh non-empty list there and falls back to the stored list when the
 * request fails. Each downloaded sound file's path is stored under that key plus the sound id, and
 * getCachedSoundPath reads it back.
 */
package com.bellenor.live.newcore.ui.overlay.more

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.ViewUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.orhanobut.hawk.Hawk
import com.seldarel.model.BaseResponseModel
import com.seldarel.model.HnRoomSoundEffectModel
import com.bellenor.live.R
import com.bellenor.live.live.bean.HnLiveRoomNotifyFansModel
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume

class MoreRepository {
    /**
     * Also serves as the prefix for per-sound path keys: for example, soundId "7" gives
     * "SoundEffect_Data7".
     */
    private val soundEffectCachedKey = "SoundEffect_Data"

    /**
     * Returns an empty list when nothing is stored or the stored bean has no list.
     */
    fun getCachedSoundEffect(): List<HnRoomSoundEffectModel.DBean.ListBean> {
        return Hawk.get<HnRoomSoundEffectModel.DBean>(soundEffectCachedKey)?.list ?: emptyList()
    }

    /**
     * Stays null until a download for this id has reached onFinish.
     */
    fun getCachedSoundPath(soundId: String): String? {
        return Hawk.get<String>(soundEffectCachedKey + soundId)
    }

    suspend fun fetchSoundEffect(roomId: String): Result<List<HnRoomSoundEffectModel.DBean.ListBean>> {
        // Read before the request, and it is returned only if the request fails. Nothing is
        // written to the cache on failure, so this is the last good list.
        val cache = getCachedSoundEffect()
        val result = requestSoundEffect(roomId)
        result.onSuccess { list ->
            if (list.isNotEmpty()) {
                val bean = HnRoomSoundEffectModel.DBean().apply { this.list = list }
                Hawk.put(soundEffectCachedKey, bean)
            }
        }
        // On failure, fall back to the cached list if there is one
        return result.recoverCatching {
            if (cache.isNotEmpty()) {
                // recoverCatching is inline, so this return leaves fetchSoundEffect directly with
                // the cached list.
                return Result.success(cache)
            }
            // Rethrowing inside recoverCatching yields a failure that carries the original
            // exception.
            throw it
        }
    }

    fun downloadSoundEffect(url: String, soundId: String) {
        // URLs that don't start with "http" are ignored without any result or error.
        if (!url.startsWith("http", ignoreCase = true)) return
        // Any exception during file setup or task registration is swallowed here.
        runCatching {
            // The file is named after the last path segment, so ".../fx/clap.mp3" is saved as
            // "clap.mp3".
            val fileName = url.substringAfterLast("/")
            val filePath = ViewUtils.getAppContext().getExternalFilesDir(null).toString() + "/soundEffect/"
            val saveFile = File(filePath, fileName)
            val dir = saveFile.parentFile ?: return@runCatching
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Any existing file of that name is replaced by a new empty file before the download
            // starts.
            if (saveFile.exists()) {
                saveFile.delete()
            }
            saveFile.createNewFile()
            // soundId serves as both the download task tag and the listener tag.
            OkDownload.request(soundId, OkGo.get<File>(url))
                .priority(1)
                .extra1(url)
                .save()
                .register(object : DownloadListener(soundId) {
                    override fun onStart(progress: Progress) {
                    }

                    override fun onProgress(progress: Progress) {
                    }

                    override fun onError(progress: Progress) {
                    }

                    override fun onFinish(file: File, progress: Progress) {
                        // This is the only callback that acts: it records the finished file's
                        // absolute path so getCachedSoundPath can find it.
                        Hawk.put(soundEffectCachedKey + soundId, file.absolutePath)
                    }

                    override fun onRemove(progress: Progress) {
                    }
                })
                .start()
        }
    }

    suspend fun notifyFans(roomId: String): Result<NotifyFansResult> = suspendCancellableCoroutine { continuation ->
        OkGo.post<HnLiveRoomNotifyFansModel>(NetConstant.setHttpUrl("/room/live/notifyFans"))
            .params("room_id", roomId)
            .isMultipart(true)
            .execute(object : JsonCallback<HnLiveRoomNotifyFansModel>() {
                override fun onRequestSuccess(model: HnLiveRoomNotifyFansModel, response: String) {
                    // A missing payload becomes an empty message and zero seconds rather than a
                    // failure.
                    val msg = model.d?.msg ?: ""
                    val seconds = model.d?.seconds ?: 0
                    if (continuation.isActive) continuation.resume(Result.success(NotifyFansResult(msg, seconds)))
                }

                override fun onRequestFailure(code: Int, msg: String) {
                    // The error code is dropped; only the message is kept, wrapped in
                    // IllegalStateException.
                    if (continuation.isActive) continuation.resume(Result.failure(IllegalStateException(msg)))
                }
            })
    }

    suspend fun setLiveRoomTopic(roomId: String, noticeWord: String): Result<String> = suspendCancellableCoroutine { continuation ->
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/live/room/setNotice"))
            .params("room_id", roomId)
            .params("notice_word", noticeWord)
            .isMultipart(true)
            .execute(object : JsonCallback<BaseResponseModel>() {
                override fun onRequestSuccess(model: BaseResponseModel, response: String) {
                    // When the server sends no message, the localized save_success string is used
                    // instead.
                    if (continuation.isActive) continuation.resume(Result.success(model.m ?: ViewUtils.getStringById(R.string.save_success)))
                }

                override fun onRequestFailure(code: Int, msg: String) {
                    if (continuation.isActive) continuation.resume(Result.failure(IllegalStateException(msg)))
                }
            })
    }

    suspend fun updateRoomTelegram(roomId: String, telegramUrl: String): Result<String> = suspendCancellableCoroutine { continuation ->
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/live/room/setTelegram"))
            .params("room_id", roomId)
            .params("room_telegram_url", telegramUrl)
            .isMultipart(true)
            .execute(object : JsonCallback<BaseResponseModel>() {
                override fun onRequestSuccess(model: BaseResponseModel, response: String) {
                    // Uses the same message fallback as setLiveRoomTopic.
                    if (continuation.isActive) continuation.resume(Result.success(model.m ?: ViewUtils.getStringById(R.string.save_success)))
                }

                override fun onRequestFailure(code: Int, msg: String) {
                    if (continuation.isActive) continuation.resume(Result.failure(IllegalStateException(msg)))
                }
            })
    }

    /**
     * Performs the request without touching the cache; fetchSoundEffect adds caching on top of it.
     */
    suspend fun requestSoundEffect(roomId: String): Result<List<HnRoomSoundEffectModel.DBean.ListBean>> = suspendCancellableCoroutine { continuation ->
        OkGo.post<HnRoomSoundEffectModel>(NetConstant.setHttpUrl("/live/room/getSoundEffect"))
            .params("room_id", roomId)
            .isMultipart(true)
            .execute(object : JsonCallback<HnRoomSoundEffectModel>() {
                override fun onRequestSuccess(model: HnRoomSoundEffectModel, response: String) {
                    // A missing payload or list counts as success with an empty list.
                    val list = model.d?.list ?: emptyList()
                    if (continuation.isActive) continuation.resume(Result.success(list))
                }

                override fun onRequestFailure(code: Int, msg: String) {
                    if (continuation.isActive) continuation.resume(Result.failure(IllegalStateException(msg)))
                }
            })
    }
}
