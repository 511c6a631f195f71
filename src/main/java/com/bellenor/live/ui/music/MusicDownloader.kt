/*
 * Downloads a track's source file through OkDownload and uploads a media file through
 * UploadManager, turning each library's listener into plain Kotlin callbacks. A download is queued
 * from an RxJava IO thread and keyed by the track's source id. Its start, error and finish events
 * are posted to the UI thread. On finish, the file is renamed to the track title inside its own
 * directory before the new path is handed over. Upload events become (code, progress, url)
 * triples.
 */
package com.bellenor.live.ui.music

import android.annotation.SuppressLint
import android.text.TextUtils
import com.hn.library.control.UploadManager
import com.hn.library.control.UploadManager.UploadListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.utils.HttpUtils
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.seldarel.model.HnMusicListUserModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

object MusicDownloader {
    /**
     * Renames the file to [newName] in the same directory, keeping the extension of a regular file.
     * Returns the new path, or null when the file is missing, [newName] is empty or the new path leaves that directory.
     */
    private fun renameFileTo(path: String, newName: String): String? {
        val file = File(path)
        var newPath = ""
        if (file.exists() && !TextUtils.isEmpty(newName)) {
            if (file.isDirectory) {
                val root = path.substring(0, path.lastIndexOf("/"))
                newPath = "$root/$newName"
            } else {
                val _root = path.substring(0, path.lastIndexOf("/"))
                val ext = path.substring(path.lastIndexOf("."))
                // For example, path "/sdcard/m/123.mp3" with newName "Song" gives
                // "/sdcard/m/Song.mp3"; the extension keeps its leading dot.
                newPath = "$_root/$newName$ext"
            }
            val newFile = File(newPath)
            return try {
                // Canonical parents are compared, so a title such as "../x" or "a/b" resolves into
                // another directory and is refused.
                if (newFile.canonicalFile.parentFile != file.canonicalFile.parentFile) {
                    null
                } else {
                    file.renameTo(newFile)
                    newPath
                }
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    @SuppressLint("CheckResult")
    fun download(
        item: HnMusicListUserModel.DBean.ListBean,
        start: () -> Unit,
        error: (String) -> Unit,
        finish: (String) -> Unit) {
        // An empty URL, or one not starting with "http" (which also admits "https"), returns
        // quietly without calling start or error.
        if (TextUtils.isEmpty(item.music_source_url)) {
            return
        }
        if (!item.music_source_url.startsWith("http")) {
            return
        }
        // The catch only sees exceptions thrown while building and subscribing the chain, not
        // later download failures, which arrive through onError.
        try {
            Observable.just(item)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map {
                    // The task tag is music_source_id, which is also the listener tag below, so
                    // events are matched to this request by that id.
                    val download = OkDownload.request(
                        item.music_source_id,
                        OkGo.get(item.music_source_url)
                    )
                        .priority(1)
                        .save()

                    download.register(object : DownloadListener(
                        item.music_source_id
                    ) {
                        override fun onStart(progress: Progress?) {
                            HttpUtils.runOnUiThread { start.invoke() }
                        }

                        override fun onProgress(progress: Progress?) {
                        }

                        override fun onError(progress: Progress?) {
                            HttpUtils.runOnUiThread { error.invoke("下载出错啦，请稍后再试~") }
                        }

                        // Finish fires only when a file arrives and the rename yields a path;
                        // otherwise the caller gets no finish callback.
                        override fun onFinish(file: File?, progress: Progress?) {
                            val renameFile =
                                file?.let { it1 -> renameFileTo(it1.absolutePath, item.music_source_title) }
                            HttpUtils.runOnUiThread {
                                renameFile?.let { finish.invoke(it) }
                            }
                        }

                        override fun onRemove(progress: Progress?) {
                        }
                    })
                    download.start()
                }
                .subscribe { }
        } catch (e: Exception) {
            error.invoke("下载出错啦~")
        }
    }

    fun cancelAll() {
        // Tasks are paused rather than removed, so they stay registered with OkDownload.
        OkDownload.getInstance().pauseAll()
    }

    fun cancelUpload() {
        UploadManager.init();
    }

    @SuppressLint("CheckResult")
    fun upload(model: MusicUploadStatus, upload: (Int, Int, String) -> Unit) {
        UploadManager.uploadWithListener(model.model.filePath,
            5,
            UploadCallback(upload))
    }


    /**
     * Upload events map to code 0 for success with progress 100 and the returned string, code 1
     * for progress with the given value, and code 2 for error with progress 0 and an empty string.
     */
    class UploadCallback(private val upload: (Int, Int, String) -> Unit) : UploadListener {

        override fun uploadError(i: Int, s: String?) {
            upload.invoke(2, 0, "")
        }
        override fun uploadProgress(i: Int) {
            upload.invoke(1, i, "")
        }

        override fun uploadSuccess(s: String?, o: Any?, i: Int) {
            upload.invoke(0, 100, s!!)
        }

    }
}
