/*
 * Lists the songs the user picked, hashes each file, asks the server what it already knows about
 * those hashes, uploads the rest one at a time and then saves the batch. Rows arrive through an
 * EventBus event and become MusicUploadStatus entries in the adapter. The upload button is only
 * wired once storage permission is granted. checkMd5s fills md5ResultList with local hashes and
 * md5List with the server's per-file results, and uploadFrom walks both in step with adapter.data
 * by index, moving on to the next row after each one finishes, while the shared uploading flag
 * blocks a second start.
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
import media.MediaFileLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Acts as the listener of musicBiz, and also hands its own callbacks to the md5 check and the
 * final save.
 */
class MusicBothUploadFragment:BaseFragment(),BaseViewCallback {

    private lateinit var mediaFileLoader: MediaFileLoader

    /**
     * 上传文件
     */
    private lateinit var uploadButton:TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView:TextView

    /**
     * Created on first use with this fragment set as its listener, so the tag checks in
     * requestSuccess and requestFail below can receive its results.
     */
    private val musicBiz:HnMusicBiz by lazy{
        HnMusicBiz(mActivity).apply {
            setListener(this@MusicBothUploadFragment)
        }
    }

    /**
     * Set true when hashing starts and again on each upload callback; set false only when the md5
     * check fails, returns no list, or uploadFrom throws before returning.
     */
    var uploading = false

    val adapter: MusicUploadProcessAdapter by lazy {
        MusicUploadProcessAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (position>=0 && position < data.size){

                }
            }
        }
    }
    /**
     * One server result per file, in the same order as adapter.data: empty or "0" means upload the
     * file, "-1" marks the row as an error, and any other value marks it done without uploading.
     */
    private val md5List by lazy {
        ArrayList<String>()
    }
    /**
     * Local hashes in adapter order, from splitting the comma-joined string; the trailing comma
     * leaves one extra empty entry, so three files give four items.
     */
    private val md5ResultList by lazy {
        ArrayList<String>()
    }

    /**
     * Lazy without locking, so it assumes its first use comes from a single thread.
     */
    private val gson: Gson by lazy(LazyThreadSafetyMode.NONE) {
        Gson()
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_music_both_upload
    }

    override fun initView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {

    }

    override fun fetchData() {

    }

    /**
     * Handles the row at index, then calls itself with index + 1. The walk ends when index passes
     * the end of adapter.data, md5List or md5ResultList, so the shortest of the three decides how
     * many rows are processed. Example: a server list ["0","x","-1"] for three rows uploads row 0,
     * marks row 1 SUCCESS, marks row 2 ERROR, and then index 3 triggers the save.
     */
    private fun uploadFrom(index: Int) {
        //完成
        if (index < 0 ||
            index >= adapter.data.size ||
            index >= md5List.size ||
            index >= md5ResultList.size
        ) {
            // This progress display is closed by done() in both callbacks of the save request
            // below.
            mActivity?.takeIf {
                !it.isFinishing
            }?.showDoing("", null)
            // Only rows in SUCCESS state are saved; rows left in ERROR, including every row
            // flagged "-1", are left out.
            val param = ArrayList<HnMusicSaveParam>().apply {
                adapter.data.forEachIndexed { offset, any ->
                    val item = any as MusicUploadStatus
                    if (item.uploadStatus == UploadStatus.SUCCESS) {
                        // For entries whose check result is non-empty and neither "0" nor "-1", the
                        // server value stands in as the URL and the local hash is left empty;
                        // otherwise the uploaded URL and the local hash are sent.
                        if (!TextUtils.isEmpty(md5List[offset]) && md5List[offset] != "0" && md5List[offset] != "-1") {
                            add(
                                HnMusicSaveParam(
                                    item.model.fileName,
                                    item.model.authorName,
                                    item.model.fileSize.toString(),
                                    md5List[offset],
                                    ""
                                )
                            )
                        } else {
                            add(
                                HnMusicSaveParam(
                                    item.model.fileName,
                                    item.model.authorName,
                                    item.model.fileSize.toString(),
                                    item.url,
                                    md5ResultList[offset]
                                )
                            )
                        }
                    }
                }
            }
            // Both outcomes close the progress and finish the host activity, so the screen closes
            // whether the save succeeds or fails.
            musicBiz.uploadMusic(
                "public",
                gson.toJson(param),
                object : BaseViewCallback {
                    override fun requestFail(tag: String?, code: Int, msg: String?) {
                        mActivity?.takeIf {
                            !it.isFinishing
                        }?.run {
                            done()
                            msg?.logIfNotEmpty()
                            finish()
                        }
                    }

                    override fun requesting() {

                    }

                    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
                        mActivity?.takeIf {
                            !it.isFinishing
                        }?.run {
                            done()
                            "上传成功，请等待审核~".logIfNotEmpty()
                            finish()
                        }
                    }

                })
        } else {
            // Reset before the branch, so the row briefly shows as uploading at zero progress even
            // when it is skipped right after.
            adapter.data[index].uploadProcess = 0
            adapter.data[index].uploadStatus = UploadStatus.UPLOADING
            adapter.notifyItemChanged(index)
            // For skipped rows the next call happens at once, so a run of skipped rows recurses on
            // the current thread.
            if (!TextUtils.isEmpty(md5List[index]) && "0" != md5List[index]) {
                // md5 检查结果非空且不为 0 时不再上传
                if ("-1" == md5List[index]) {
                    adapter.data[index].uploadStatus = UploadStatus.ERROR
                    adapter.notifyItemChanged(index)
                    uploadFrom(index + 1)
                } else {
                    adapter.data[index].uploadStatus = UploadStatus.SUCCESS
                    adapter.notifyItemChanged(index)
                    uploadFrom(index + 1)
                }
            } else {
                // 回调中逐项推进的位置
                var currentPos = index
                // Hands the row to MusicDownloader and moves on from its callback rather than from
                // here; the callback changes row state only inside runOnUiThread.
                MusicDownloader.upload(
                    adapter.data[currentPos]
                ) { status: Int, progress: Int, resultStr: String ->
                    mActivity?.takeIf {
                        // Drops callbacks that arrive after the activity starts finishing or after
                        // the list has shrunk below this position.
                        !it.isFinishing && adapter.data.size > currentPos
                    }?.run {
                        runOnUiThread {
                            uploading = true
                            // Status 1 is progress, 0 is success with resultStr stored as the
                            // row's url, and 2 is failure; any other code only refreshes the row.
                            when(status){
                                1 ->{
                                    adapter.data[currentPos].uploadStatus = UploadStatus.UPLOADING
                                    adapter.data[currentPos].uploadProcess = progress
                                }
                                0 ->{
                                    adapter.data[currentPos].uploadStatus = UploadStatus.SUCCESS
                                    adapter.data[currentPos].url = resultStr
                                }
                                2 ->{
                                    adapter.data[currentPos].uploadStatus = UploadStatus.ERROR
                                }
                                else ->{}
                            }
                            adapter.notifyItemChanged(currentPos)
                            // Progress updates stay on the same row. Success, failure and unknown
                            // codes all move on, so one failed upload does not stop the batch;
                            // ++currentPos bumps the captured variable before it is passed.
                            if (status != 1){
                                uploadFrom(++currentPos)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 开始上传
     */
    private fun checkMd5s() {
       mActivity?.takeIf {
           !it.isFinishing
       }?.showDoing("", null)
        // Set before hashing so a second tap during the check is refused; it is cleared again when
        // the check fails or returns no list.
        uploading = true
        // Hashes every file on the calling thread and appends a comma after each hash, so three
        // files give "a,b,c,".
        val builder = StringBuilder().apply {
            adapter.data.forEach {
                this.append(FileMd5Util.md5(File(it.model.filePath)))
                    .append(",")
            }
        }
        val md5s = builder.toString()
        md5ResultList.clear()
        md5ResultList.addAll(md5s.split(","))
        // The substring strips the trailing comma. This relies on the list being non-empty, which
        // the click handler checks before calling here.
        musicBiz.checkMusicMd5(
            0,
            md5s.substring(0, md5s.length - 1),
            object : BaseViewCallback {
                override fun requestFail(tag: String?, code: Int, msg: String?) {
                    mActivity?.takeIf {
                        !it.isFinishing
                    }?.run {
                        done()
                        uploading = false
                    }
                }

                override fun requesting() {

                }

                override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
                    mActivity?.takeIf {
                        !it.isFinishing && null != data
                    }?.run {
                        done()
                        val temp = data as HnMusicMd5CheckModel
                        // A null or empty server list leaves uploading false and starts nothing,
                        // with the progress already closed.
                        uploading = null != temp.d && null != temp.d.list && temp.d.list.isNotEmpty()
                        if (null != temp.d && null != temp.d.list && temp.d.list.isNotEmpty()){
                            md5List.apply {
                                clear()
                                addAll(temp.d.list)
                            }
                            // Only exceptions thrown before the first upload call returns are
                            // caught; failures inside the later upload callbacks are not covered.
                            try {
                                uploadFrom(0)
                            }catch (e:Exception){
                                uploading = false
                                e.printStackTrace()
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * Runs only after permission is granted, so until then the list has no adapter and the button
     * has no click handler.
     */
    private fun initRv() {
        with(recyclerView) {
            layoutManager = HnLinearLayoutManager(mActivity)
            adapter = this@MusicBothUploadFragment.adapter
        }
        with(uploadButton) {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    val temp = System.currentTimeMillis().also {
                        // Clicks within 1000 ms of the last recorded click are ignored unless the
                        // view is Checkable; the time is recorded only for clicks that get
                        // through.
                        if (it - getLastClickTime() <= 1000L && this@with !is Checkable) {
                            return
                        }
                        setLastClickTime(it)
                    }
                    val uploadButton = this@with as TextView
                    if (uploading) {
                        "正在上传中~".logIfNotEmpty()
                    } else if (this@MusicBothUploadFragment.adapter.data.isEmpty()) {
                        mActivity.done()
                        "请先添加歌曲再上传哦~".logIfNotEmpty()
                    } else {
                        checkMd5s()
                    }
                }

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@MusicBothUploadFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps the fragment from being registered twice; it is unregistered in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        uploadButton = view.findViewById<TextView>(R.id.tvUpload)
        recyclerView = view.findViewById<RecyclerView>(R.id.rv)
        emptyView = view.findViewById<TextView>(R.id.tvEmpty)
        mediaFileLoader = MediaFileLoader.getInstance(activity)
        requestStoragePermission()
    }


    /**
     * 刷新歌曲列表
     *
     * @param event 数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doOnSubscribe(event: MusicDataEventModel?) {
        // A null or empty event leaves the current list as it is. A non-empty one replaces the
        // whole list with fresh NORMAL rows at zero progress and no url.
        event?.mediaFiles?.takeIf{
            it.isNotEmpty()
        }?.run {
            val list:ArrayList<MusicUploadStatus> = ArrayList()
            forEach {
                list.add(MusicUploadStatus(it, UploadStatus.NORMAL,0, ""))
            }
            adapter.setList(list)
        }
        // Runs on every event, including empty ones, so the empty view always follows the
        // adapter's contents.
        showEmptyView()
    }

    private fun showEmptyView() {
        emptyView.setVisible(adapter.data.isEmpty())
    }

    @SuppressLint("CheckResult")
    private fun requestStoragePermission() {
        mActivity?.takeIf {
            !it.isFinishing
        }?.run {
           val rxPermissions = RxPermissions(this@MusicBothUploadFragment)
            rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).subscribe { granted: Boolean ->
                mActivity?.takeIf {
                    !it.isFinishing
                }?.run {
                    // If permission is refused, a message is passed to logIfNotEmpty and the host
                    // activity is closed.
                    if (granted) {
                        initRv()
                    } else {
                        "需要同意权限才能获取您的歌曲哦~".logIfNotEmpty()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The property names become the JSON keys when Gson serializes the list sent by uploadMusic.
     */
    data class HnMusicSaveParam(
        val music_name:String,
        val music_author:String,
        val music_size:String,
        val music_url:String,
        val music_md5:String
    )

    override fun requesting() {

    }

    /**
     * In its role as musicBiz's listener, calls done() only for results that carry the md5 check
     * tag.
     */
    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
        mActivity?.takeIf {
            !it.isFinishing
        }?.run {
            if (musicBiz.musicMd5CheckTag == tag){
                done()
            }

        }
    }

    /**
     * Failures with any other tag pass their message to logIfNotEmpty instead of calling done().
     */
    override fun requestFail(tag: String?, code: Int, msg: String?) {
        mActivity?.takeIf {
            !it.isFinishing
        }?.run {
            if (musicBiz.musicMd5CheckTag == tag){
                done()
            }else{
                msg?.logIfNotEmpty()
            }
        }
    }
}
