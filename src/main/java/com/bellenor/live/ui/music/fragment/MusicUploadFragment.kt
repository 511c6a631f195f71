/*
 * Lists music files delivered over EventBus, asks the server which of them it already knows by
 * MD5, uploads the rest one at a time, then submits the resulting list and closes the activity.
 * After storage permission is granted, initRv wires the adapter and the upload button. A tap runs
 * checkMd5s, whose server reply fills md5List and starts uploadFrom(0), which walks adapter.data
 * index by index through recursion. adapter.data, md5List and md5ResultList are read by the same
 * index, so their order must match. The uploading flag is shared between the click handler and the
 * MD5/upload chain to refuse overlapping runs.
 */
package com.bellenor.live.ui.music.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.music.MusicUploadProcessAdapter
import com.google.gson.Gson
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.recycler.HnLinearLayoutManager
import com.seldarel.model.HnMusicMd5CheckModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.live.R
import com.bellenor.live.biz.HnMusicBiz
import com.bellenor.live.ui.music.MusicDataEventModel
import com.bellenor.live.ui.music.MusicDownloader
import com.bellenor.live.ui.music.MusicUploadStatus
import com.bellenor.live.ui.music.UploadStatus
import com.bellenor.live.utils.FileMd5Util
import java.io.File
import media.MediaFileLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicUploadFragment : BaseFragment(), BaseViewCallback {

    private lateinit var tvUpload: TextView
    private lateinit var rv: RecyclerView
    private lateinit var tvEmpty: TextView
    private lateinit var activityManager: MediaFileLoader
    /**
     * Set true by checkMd5s and the upload callbacks, set back to false when the MD5 request
     * fails, returns no list, or the chain throws synchronously; the click handler refuses to
     * start while it is true.
     */
    var uploading = false
    /**
     * Rows are MusicUploadStatus items; their index is the key into md5List and md5ResultList.
     */
    val adapter by lazy {
        MusicUploadProcessAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (position >= 0 && position < data.size) {
                }
            }
        }
    }
    /**
     * Created on first use with this fragment as its listener, so requestSuccess and requestFail
     * below receive calls made without their own callback.
     */
    private val musicBiz by lazy {
        HnMusicBiz(mActivity).also {
            it.setListener(this)
        }
    }
    /**
     * Server reply per file, in adapter order: empty or "0" means the file is uploaded, "-1" marks
     * the row as an error, and any other value marks it successful without uploading and is later
     * sent as its url.
     */
    private val md5List by lazy { ArrayList<String>() }

    /**
     * Locally computed MD5s split from a comma-joined string, so it holds one extra empty entry;
     * for two files "a,b," splits to ["a", "b", ""].
     */
    private val md5ResultList by lazy { ArrayList<String>() }

    private val gson by lazy(LazyThreadSafetyMode.NONE) { Gson() }

    /**
     * Handles the row at start, then recurses with start + 1, either directly or from the upload
     * callback once that row finishes.
     */
    private fun uploadFrom(start: Int) {
        // The chain ends at the first index missing from any of the three lists; if the server
        // returns two entries for three files, index 2 ends the chain and the third row is never
        // uploaded or saved.
        if (start < 0 || start >= adapter.data.size || start >= md5List.size || start >= md5ResultList.size) {
            if (mActivity?.isFinishing != true) {
                // Shows a progress state that the save callbacks below dismiss with done().
                mActivity?.showDoing("", null)
            }
            // Only SUCCESS rows are saved; ERROR rows and rows never reached are left out.
            val list = ArrayList<MusicSaveParam>()
            adapter.data.forEachIndexed { index, hnMusicUploadStatus ->
                if (hnMusicUploadStatus.uploadStatus == UploadStatus.SUCCESS) {
                    // A non-empty server entry other than "0" or "-1" is sent in the url field with
                    // an empty md5. Uploaded files send their returned url together with the locally
                    // computed MD5 at the same index.
                    if (!TextUtils.isEmpty(md5List[index]) && md5List[index] != "0" && md5List[index] != "-1") {
                        list.add(
                            MusicSaveParam(
                                hnMusicUploadStatus.model.fileName,
                                hnMusicUploadStatus.model.authorName,
                                hnMusicUploadStatus.model.fileSize.toString(),
                                md5List[index],
                                ""
                            )
                        )
                    } else {
                        list.add(
                            MusicSaveParam(
                                hnMusicUploadStatus.model.fileName,
                                hnMusicUploadStatus.model.authorName,
                                hnMusicUploadStatus.model.fileSize.toString(),
                                hnMusicUploadStatus.url,
                                md5ResultList[index]
                            )
                        )
                    }

                }
            }
            // Gson serializes the private fields by name, so the JSON keys are music_name,
            // music_author, music_size, music_url and music_md5.
            musicBiz.uploadMusic(
                "private",
                gson.toJson(list),
                object : BaseViewCallback {
                    override fun requesting() {
                    }

                    // Success and failure both dismiss the progress state and finish the activity;
                    // only the message differs.
                    override fun requestSuccess(
                        tag: String?,
                        message: String?,
                        data: Any?
                    ) {
                        if (mActivity?.isFinishing != true) {
                            mActivity?.done()
                            "上传成功，请等待审核~".logIfNotEmpty()
                            mActivity?.finish()
                        }
                    }

                    override fun requestFail(tag: String?, code: Int, message: String?) {
                        if (mActivity?.isFinishing != true) {
                            mActivity?.done()
                            message?.logIfNotEmpty()
                            mActivity?.finish()
                        }
                    }
                }
            )
            return
        }
        val s = adapter.data[start]
        // Resets the progress from any earlier attempt and shows the row as uploading before work
        // starts.
        s.uploadProcess = 0
        s.uploadStatus = UploadStatus.UPLOADING
        adapter.notifyItemChanged(start)
        // A mutable copy so the callback below can advance it with ++ and pass the next index on.
        var currentPos = start
        // An empty or "0" server entry means the server lacks this file, so it is uploaded.
        if (TextUtils.isEmpty(md5List[currentPos]) || md5List[currentPos] == "0") {
            MusicDownloader.upload(adapter.data[currentPos]) { status, process, url ->
                if (mActivity != null && mActivity?.isFinishing != true && currentPos < adapter.data.size) {
                    // Callback handling runs on the UI thread, so adapter changes and the next
                    // uploadFrom call happen there.
                    mActivity.runOnUiThread {
                        // This flag stays true through the whole upload chain, so it blocks a
                        // second tap on the upload button mid-transfer.
                        uploading = true
                        val tbd = adapter.data[currentPos]
                        // 0 is success with the returned url, 1 is a progress update, 2 is
                        // failure; any other value changes nothing on the row but still advances.
                        when (status) {
                            0 -> {
                                tbd.uploadStatus = UploadStatus.SUCCESS
                                tbd.url = url
                            }

                            1 -> {
                                tbd.uploadStatus = UploadStatus.UPLOADING
                                tbd.uploadProcess = process
                            }

                            2 -> {
                                tbd.uploadStatus = UploadStatus.ERROR
                            }
                        }
                        adapter.notifyItemChanged(currentPos)
                        // Progress updates keep currentPos so later callbacks hit the same row;
                        // any final status moves on to the next index.
                        if (status != 1) {
                            uploadFrom(++currentPos)
                        }
                    }
                }
            }
        } else {
            // No upload is done here; a "-1" row is marked failed and any other entry is accepted
            // as already present, then the chain continues.
            if (md5List[currentPos] == "-1") {
                adapter.data[currentPos].uploadStatus = UploadStatus.ERROR
                adapter.notifyItemChanged(currentPos)
                uploadFrom(++currentPos)
            } else {
                adapter.data[currentPos].uploadStatus = UploadStatus.SUCCESS
                adapter.notifyItemChanged(currentPos)
                uploadFrom(++currentPos)
            }
        }
    }

    /**
     * Hashes every file, sends the joined hashes to the server and, if it answers with a list,
     * starts the upload chain.
     */
    private fun checkMd5s() {
        // This blocks further taps while the MD5 check and any upload chain it starts are running.
        uploading = true
        val stringBuilder = StringBuilder()
        // forEachIndexed returns Unit, so the also block runs once after every MD5 has been
        // appended.
        adapter.data.forEachIndexed { _, item ->
            stringBuilder.append(FileMd5Util.getFileMd5(File(item.model.filePath)))
            stringBuilder.append(",")
        }.also {
            val pureMd5List = stringBuilder.toString()
            md5ResultList.clear()
            md5ResultList.addAll(pureMd5List.split(","))
            // Drops the trailing comma; one file "a," becomes "a". The click handler only calls
            // this with a non-empty list, so at least one comma exists.
            val md5Result = pureMd5List.substring(0, pureMd5List.length - 1)
            musicBiz.checkMusicMd5(0,
                md5Result,
                object : BaseViewCallback {
                    override fun requesting() {
                    }

                    override fun requestSuccess(
                        tag: String?,
                        message: String?,
                        data: Any?
                    ) {
                        if (mActivity?.isFinishing != true && data != null) {
                            // Cleared first and set again only when there is a list to walk, so an
                            // empty or missing list lets the user tap again.
                            uploading = false
                            val dt = data as HnMusicMd5CheckModel
                            if (dt.d != null && dt.d.list != null && !dt.d.list.isEmpty()) {
                                uploading = true
                                md5List.clear()
                                md5List.addAll(dt.d.list)
                                // Exceptions thrown synchronously inside the chain release the
                                // flag instead of leaving the button blocked.
                                try {
                                    uploadFrom(0)
                                } catch (e: Exception) {
                                    uploading = false
                                    e.printStackTrace()
                                }

                            }
                        }
                    }

                    override fun requestFail(tag: String?, code: Int, message: String?) {
                        if (mActivity?.isFinishing != true) {
                            uploading = false
                        }
                    }
                }
            )
        }
    }

    private fun initRv() {
        rv.layoutManager = HnLinearLayoutManager(mActivity)
        rv.adapter = adapter
        // The handler exists only after permission is granted, since initRv is called from
        // onPermissionResult.
        tvUpload.setOnClickListener {
            val now = System.currentTimeMillis()
            val last = tvUpload.getLastClickTime()
            // Ignore repeated taps within one second
            if (now - last > 1000L || tvUpload is Checkable) {
                tvUpload.setLastClickTime(now)
                if (uploading) {
                    "正在上传中~".logIfNotEmpty()
                } else {
                    if (adapter.data.isEmpty()) {
                        // Dismisses any progress state before showing the empty-list hint.
                        mActivity?.done()
                        "请先添加歌曲再上传哦~".logIfNotEmpty()
                    } else {
                        checkMd5s()
                    }
                }
            }
        }
    }

    private fun showEmptyView() {
        tvEmpty.setVisible(adapter.data.isEmpty())
    }

    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        if (mActivity?.isFinishing != true) {
            // RxPermissions emits true only when both permissions are granted.
            RxPermissions(this)
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe {
                    onPermissionResult(it)
                }
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (mActivity?.isFinishing != true) {
            // Without the grant the list is never bound and the activity is closed.
            if (granted) initRv()
            else {
                "需要同意权限才能获取您的歌曲哦~".logIfNotEmpty()
                mActivity?.finish()
            }
        }
    }

    /**
     * Delivered on the main thread; a non-empty event replaces all rows with NORMAL status, zero
     * progress and an empty url, while a null or empty event keeps the current rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doOnSubscribe(businessObj: MusicDataEventModel?) {
        businessObj?.run {
            if (businessObj.mediaFiles != null && businessObj.mediaFiles.isNotEmpty()) {
                val uploadStatus = ArrayList<MusicUploadStatus>()
                businessObj.mediaFiles.forEach {
                    uploadStatus.add(MusicUploadStatus(it, UploadStatus.NORMAL, 0, ""))
                }
                adapter.setList(uploadStatus)
            }
        }
        showEmptyView()
    }

    override fun requesting() {
    }

    /**
     * Only the MD5 check tag dismisses the progress state here; other tags are ignored.
     */
    override fun requestSuccess(tag: String?, message: String?, data: Any?) {
        if (mActivity?.isFinishing != true) {
            if (musicBiz.musicMd5CheckTag == tag) {
                mActivity?.done()
            }
        }
    }

    /**
     * Failures of the MD5 check dismiss the progress state; other failures only log their message.
     */
    override fun requestFail(tag: String?, code: Int, message: String?) {
        if (mActivity?.isFinishing != true) {
            if (musicBiz.musicMd5CheckTag == tag) {
                mActivity?.done()
            } else {
                message?.logIfNotEmpty()
            }
        }
    }

    override fun fetchData() {
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_music_both_upload
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard prevents a second registration when the view is recreated; registration lasts
        // until onDestroy, not onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        tvUpload = view.findViewById(R.id.tvUpload)
        rv = view.findViewById(R.id.rv)
        tvEmpty = view.findViewById(R.id.tvEmpty)
        activityManager = MediaFileLoader.getInstance(activity)
        requestPermissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * One entry of the save payload sent by uploadMusic; the read methods are the only way to get
     * the private fields back.
     */
    data class MusicSaveParam (
        private val music_name: String,
        private val music_author: String,
        private val music_size: String,
        private val music_url: String,
        private val music_md5: String
    ) {
        fun readName(): String {
            return music_name
        }

        fun readAuthor(): String {
            return music_author
        }

        fun readSize(): String {
            return music_size
        }

        fun readUrl(): String {
            return music_url
        }

        fun readMd5(): String {
            return music_md5
        }

        /**
         * Prints all five fields, including url and md5, under the HnMusicSaveParam label.
         */
        override fun toString(): String {
            return "HnMusicSaveParam(music_name=$music_name, music_author=$music_author, music_size=$music_size, music_url=$music_url, music_md5=$music_md5)"
        }
    }
}
