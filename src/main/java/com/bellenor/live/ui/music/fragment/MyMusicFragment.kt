/*
 * Shows the user's saved music list, downloads tracks to local files and plays them through a
 * RoomMusicPlayer, reporting play state and progress to a parent MusicHomeDialog. Pages come from
 * HnMusicBiz into requestSuccess, which marks each ListBean with a cached local path, a tag and a
 * gif status that match what the player is doing, before handing the list to the adapter. Row
 * clicks go through handleItemClick either to playLocalFile or to a download dialog, then
 * requestDownloadAndPlay, the write permission and downloadMusic, whose finish step records the
 * path in cacheMap. Player callbacks return through onPlayStart, onPlayPause and onPlayFinished,
 * which picks the next track by play mode. Deleting goes from the row's popup to
 * confirmDeleteMusic and a server request, and the row and its file are removed only once
 * requestSuccess sees the delete tag.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.MusicSheetMyAdapter
import com.hn.library.base.BaseViewCallback
import com.hn.library.base.BaseFragment
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.pop.CommonPopupWindow
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.DensityUtils
import com.hn.library.utils.LogUtil
import com.hn.library.utils.ViewUtils
import com.hn.library.writelog.LogWriter
import com.orhanobut.hawk.Hawk
import com.seldarel.bean.HnMediaFileInfo
import com.seldarel.model.HnMusicListUserModel
import com.seldarel.model.HnMusicListUserModel.DBean.ListBean
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.live.R
import com.bellenor.live.biz.HnMusicBiz
import com.bellenor.live.room.music.RoomMusicPlayer
import com.bellenor.live.room.music.RoomMusicPlayers
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback
import com.bellenor.live.room.music.util.ZegoResultCode
import com.bellenor.live.ui.music.MusicDownloader
import com.bellenor.live.ui.music.dialog.MusicHomeDialog
import com.bellenor.live.ui.music.dialog.MusicReportDialog
import java.io.File
import java.util.Random
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

/**
 * Holds the playing row as adapter.selectedPosition and the row whose popup was opened last as
 * selectedBean and selectedPosition; the two can differ.
 */
class MyMusicFragment : BaseFragment(), BaseViewCallback {
    private val TAG = MyMusicFragment::class.java.simpleName
    private lateinit var loadingLayout: HnLoadingLayout
    private lateinit var refreshLayout: PtrClassicFrameLayout

    private lateinit var recyclerView: RecyclerView
    /**
     * Built on first access without locking. Each row's click listener gets a download callback
     * and a "more" callback, and the item click plays or toggles the row.
     */
    private val adapter: MusicSheetMyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MusicSheetMyAdapter().apply {
            setClickListener {
                // Uses the default complete = false, so a finished download only marks the row and
                // does not start playback.
                it.setDownloadCallback { position, bean ->
                    requestDownloadAndPlay(position, bean)
                }
                // Stores the row's bean and position in the fragment because the popup's delete
                // and report listeners receive no row argument and read them later.
                it.setMoreCallback { view, position, bean ->

                    // 安全检查
                    if (mActivity == null || mActivity?.isFinishing == true) {
                        return@setMoreCallback
                    }

                    this@MyMusicFragment.selectedBean = bean
                    this@MyMusicFragment.selectedPosition = position
                    val rv = recyclerView
                    val popup = morePopup ?: return@setMoreCallback
                    val activity = mActivity ?: return@setMoreCallback

                    // 检查是否是最后可见项
                    val isLastItem = rv.layoutManager?.let { lm ->
                        if (lm is LinearLayoutManager) {
                            lm.findLastVisibleItemPosition() == position ||
                                    lm.findLastCompletelyVisibleItemPosition() == position
                        } else {
                            false
                        }
                    } ?: false

                    // 设置背景
                    val contentView = popup.contentView
                    // The popup's root background is swapped to match whether it opens above or
                    // below the anchor.
                    contentView?.findViewById<LinearLayout>(R.id.llRoot)?.let { layout ->
                        layout.background = if (isLastItem) {
                            activity.getDrawableCompat(R.drawable.icon_third_bg_reserve)
                        } else {
                            activity.getDrawableCompat(R.drawable.icon_third_bg)
                        }
                    }

                    // 最后可见项时弹窗显示在上方
                    popup.showAtAnchorView(view, if (isLastItem) 1 else 2, 0)
                }

            }
            // The bounds check drops clicks on positions that no longer exist in the adapter's
            // data.
            setOnItemClickListener { _, _, position ->
                if (position in 0 until data.size) {
                    handleItemClick(position, data[position])
                }
            }
        }
    }

    /**
     * This fragment is the listener, so results come back to requestSuccess and requestFail, which
     * tell requests apart by comparing tags with biz.musicListUserTag and biz.musicAddTag.
     */
    private val biz by lazy {
        HnMusicBiz(mActivity).apply {
            setListener(this@MyMusicFragment)
        }
    }

    /**
     * The finish/start/pause listener and the progress callback are registered once, when this
     * fragment first touches the player.
     */
    private val player: RoomMusicPlayer by lazy {
        RoomMusicPlayers.get().apply {
            setOnPlayFinishListener(PlayStateListener(this@MyMusicFragment))
            addMusicPlayCallback(PlayProgressCallback(this@MyMusicFragment))
        }
    }

    private val downloadDir: String = "${ViewUtils.getAppContext().getExternalFilesDir(null)}/download/"

    /**
     * Maps keyPrefix + music_source_id to a downloaded file path. It is read from Hawk under
     * "music_data_new" on first use, gains entries when a download finishes, loses them when a
     * track is deleted, and is written back only in onDestroy.
     */
    private val cacheMap: HashMap<String, String> by lazy(LazyThreadSafetyMode.NONE) {
        if (Hawk.contains("music_data_new"))
            Hawk.get("music_data_new")
        else hashMapOf()
    }

    /**
     * Inflated once and reused for every row. Delete and report both ignore taps that come within
     * 1000 ms of their previous accepted tap.
     */
    private val morePopup: CommonPopupWindow? by lazy(LazyThreadSafetyMode.NONE) {
        val contentView = View.inflate(context, R.layout.pop_music_private, null)?.apply {
            // 删除按钮
            findViewById<TextView>(R.id.tvDelete)?.apply {
                setOnClickListener(DebouncedDeleteClickListener(this, 1000L, this@MyMusicFragment))
            }

            // 举报按钮
            findViewById<TextView>(R.id.tvReport)?.apply {
                setOnClickListener(DebouncedReportClickListener(this, 1000L, this@MyMusicFragment))
            }
        }

        CommonPopupWindow.Builder.create(mActivity, contentView)
            .setBackgroundAlpha(1.0f)
            .setSize(
                DensityUtils.dp2px(ViewUtils.getAppContext(), 96F),
                DensityUtils.dp2px(ViewUtils.getAppContext(), 110F)
            ).setOutsideTouchable(true).build()
    }

    /**
     * Time of the last accepted row tap, read and updated by showCanClickTouch.
     */
    private var lastClickTime: Long = 0
    /**
     * Set by the row's "more" callback and read by the popup's delete and report listeners.
     */
    private var selectedBean: ListBean? = null
    /**
     * Page sent to getUserMusicList. This class only ever sets it to 1, so each load replaces the
     * list through setList.
     */
    private var pageNum = 1
    /**
     * Starts at -99 so it matches no row before any popup has opened.
     */
    private var selectedPosition: Int = -99
    private val keyPrefix = "music_"
    private val random: Random by lazy(LazyThreadSafetyMode.NONE) { Random() }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty; view lookup happens in onViewCreated instead.
     */
    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {

    }

    override fun fetchData() {

    }

    override fun getContentViewId(): Int = R.layout.fragment_music_my

    /**
     * Views must be assigned before initRefresh and initRv, which use the lateinit fields. The
     * read permission request then triggers the first page load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingLayout = view.findViewById(R.id.loadingLayout)
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.mRefresh)
        recyclerView = view.findViewById(R.id.rv)
        initRefresh()
        initRv()
        requestReadPermission()
    }

    /**
     * Active downloads are cancelled, and then the path cache is saved so downloads finished in
     * this session are known next time.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicDownloader.cancelAll()
        Hawk.put("music_data_new", cacheMap)
    }

    /**
     * Result arrives asynchronously in requestSuccess or requestFail under biz.musicListUserTag.
     */
    private fun getData() {
        biz.getUserMusicList(pageNum)
    }

    /**
     * Three outcomes: an empty path shows a hint; an existing file is selected and played; a
     * missing file resets the row to the not-downloaded tag "" and offers a re-download.
     * Exceptions are only logged.
     */
    private fun playLocalFile(position: Int, bean: ListBean) {
        try {
            if (bean.local_path.isNullOrEmpty()) {
                logIfNotEmpty("资源不存在~")
                return
            }

            if (File(bean.local_path).exists()) {
                adapter.selectPosition(position)
                // The position is passed to the player and comes back as the index in onPlayStart
                // and onPlayFinish.
                player.playMusicFromPath(position, bean.local_path, bean.music_source_id)
            } else {
                adapter.run {
                    if (position in 0 until data.size) {
                        data[position].tag = ""
                        notifyItemChanged(position)
                    }
                }
                showDownloadDialog(position, bean, "该歌曲已被删除，是否重新下载？")
            }

        } catch (e: Exception) {
            LogWriter.logInfo(TAG, "checkLocalFileExit：${e.message}")
        }
    }

    /**
     * Only http URLs are accepted. An existing local file is handed to handleItemClick instead of
     * being downloaded again, so it is subject to that method's one-second tap gate. Otherwise the
     * write permission is requested and, when granted, downloadMusic runs with the same complete
     * flag.
     */
    @SuppressLint("CheckResult")
    private fun requestDownloadAndPlay(position: Int, bean: ListBean, complete: Boolean = false) {
        if (mActivity == null || mActivity?.isFinishing == true) {
            return
        }

        if (TextUtils.isEmpty(bean.music_source_url) || !bean.music_source_url.startsWith("http"))
            return

        // Both checks are needed: a path alone can point to a file that has since been removed.
        if (!TextUtils.isEmpty(bean.local_path) && File(bean.local_path).exists()) {
            handleItemClick(position, bean)
            return
        }

        // The subscription is not kept, hence the CheckResult suppression; the callback can fire
        // after the activity has started finishing, so it checks again.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { granted: Boolean? ->
            // 检查 Activity 状态
            if (mActivity == null || mActivity?.isFinishing == true) {
                return@subscribe
            }

            if (granted == true) {
                downloadMusic(position, bean, complete)
            } else {
                logIfNotEmpty("需要同意权限才能下载歌曲哦~")
            }
        }

    }

    private fun dismissMorePopup() {
        morePopup?.dismiss()
    }


    /**
     * Called after the asynchronous permission result, so the activity and URL checks are
     * repeated. The row's tag moves from downloadingTag at start to "" on error, or to waitingTag
     * with the new local_path on finish.
     */
    private fun downloadMusic(position: Int, bean: ListBean, complete: Boolean) {
        // 检查 Activity 状态
        if (mActivity == null || mActivity?.isFinishing == true) {
            return
        }

        if (TextUtils.isEmpty(bean.music_source_url) || !bean.music_source_url.startsWith("http"))
            return

        MusicDownloader.download(
            item = bean,
            start = {
                adapter.run {
                    // The index was captured when the download was requested; the bounds check
                    // skips the row update if the list has since shrunk below it.
                    if (position in 0 until data.size) {
                        data[position].tag = downloadingTag
                        notifyItemChanged(position)
                    }
                }
            },
            error = { message ->
                adapter.run {
                    if (position in 0 until data.size) {
                        data[position].tag = ""
                        notifyItemChanged(position)
                    }
                }
                logIfNotEmpty(message)
            },
            finish = { localPath ->
                adapter.run {
                    if (position in 0 until data.size) {
                        data[position].tag = waitingTag
                        data[position].local_path = localPath
                        notifyItemChanged(position)
                    }
                    // When complete is true, playback starts from the new file right away.
                    if (complete)
                        player.playMusicFromPath(position, localPath, data[position].music_source_id)
                }
                cacheMap[keyPrefix + bean.music_source_id] = localPath
                logIfNotEmpty("下载成功")
            }
        )

    }

    @SuppressLint("CheckResult")
    private fun requestReadPermission() {
        if (mActivity == null || mActivity?.isFinishing == true) {
            return
        }

        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { granted: Boolean? ->
            // 检查 Activity 状态
            if (mActivity == null || mActivity?.isFinishing == true) {
                return@subscribe
            }

            if (granted == true) {
                onReadPermissionGranted()
            } else {
                logIfNotEmpty("需要获取权限才能使用该功能哦~")
                (parentFragment as? MusicHomeDialog)?.dismissDialog()
            }
        }
    }

    /**
     * Reloads from page 1; the clicked view is unused.
     */
    private fun onRefreshClick(view: View) {
        pageNum = 1
        getData()
    }

    /**
     * Chooses what follows a finished track by playMode: 0 plays the next row without wrapping, 3
     * plays the next row and wraps to 0, 1 picks a random row, and 2 replays the selected row.
     * With 5 rows and row 4 finished, mode 0 stops the player while mode 3 plays row 0. Unknown
     * modes do nothing, and exceptions are logged.
     */
    private fun onPlayFinished(playIndex: Int, resId: String?) {
        try {
            LogUtil.log(TAG, "播放完成，当前播放模式：${player.playMode}")

            when (player.playMode) {
                0 -> {
                    playNext(false)
                }

                2 -> {
                    if (adapter.selectedPosition in 0 until adapter.data.size) {
                        playLocalFile(adapter.selectedPosition, adapter.data[adapter.selectedPosition])
                    }
                }

                1 -> {
                    playRandom(playIndex)
                }

                3 -> {
                    playNext(true)
                }
            }
        } catch (e: Exception) {
            LogWriter.logInfo(TAG, "mMusicPlayer onPlayFinish：${e.message}")
        }
    }

    /**
     * Updates the row's display and tells the parent dialog playback is off.
     */
    private fun onPlayPause() {
        try {
            adapter.pauseCurrent()
            notifyParentPlayState(false)
        } catch (e: Exception) {
            LogWriter.logInfo(TAG, "mMusicPlayer onPlayPause：${e.message}")
        }
    }

    /**
     * The index comes from the player, so the highlighted row follows the player even when
     * playback began elsewhere; the list scrolls to it.
     */
    private fun onPlayStart(playIndex: Int) {
        try {
            adapter.selectPosition(playIndex)
            notifyParentPlayState(true)
            recyclerView.smoothScrollToPosition(playIndex)
        } catch (e: Exception) {
            LogWriter.logInfo(TAG, "mMusicPlayer onPlayStart：${e.message}")
        }
    }

    /**
     * A tap within one second of the last accepted one is ignored. A row with no local path offers
     * a download. On the selected row a tap pauses while playing, resumes while paused, or plays
     * again; any other row is played through playLocalFile.
     */
    private fun handleItemClick(position: Int, bean: ListBean) {
        if (!showCanClickTouch()) return

        if (TextUtils.isEmpty(bean.local_path)) {
            showDownloadDialog(position, bean, "该歌曲还未下载，是否立即下载？")
            return
        }

        player.run {
            if (adapter.selectedPosition == position) {
                when {
                    isPlaying -> pause()
                    isPaused -> resume()
                    else -> playLocalFile(position, bean)
                }
            } else if (adapter.selectedPosition >= 0) {
                playLocalFile(position, bean)
            } else {
                playLocalFile(position, bean)
            }
        }
    }

    /**
     * Pulling down and the loading layout's reload action both reset to page 1 and fetch again.
     */
    private fun initRefresh() {
        // 刷新视图
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH)
        refreshLayout.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                pageNum = 1
                getData()
            }
        })

        // 加载失败和无网络视图
        setLoadViewState(4, loadingLayout)
        // 刷新
        loadingLayout.setOnReloadListener {
            onRefreshClick(it)
        }
    }

    /**
     * Must run before any data arrives, because the adapter is only attached here.
     */
    private fun initRv() {
        recyclerView.layoutManager = HnLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /**
     * Like handleItemClick but with no tap gate and no pause/resume toggle; used by the previous
     * and next controls.
     */
    private fun playItem(position: Int, bean: ListBean) {
        if (TextUtils.isEmpty(bean.local_path)) {
            showDownloadDialog(position, bean, "该歌曲还未下载，是否立即下载？")
            return
        }
        playLocalFile(position, bean)
    }

    //自动播放下一首
    private fun playNext(isLoop: Boolean) {
        if (adapter.data.isEmpty() || adapter.selectedPosition !in 0 until adapter.data.size) return
        try {
            var position = adapter.selectedPosition + 1
            if (position >= adapter.data.size) {
                if (isLoop) {
                    position = 0
                } else {
                    player.stop()
                    return
                }
            }
            if (TextUtils.isEmpty(adapter.data[position].local_path)) {
                player.stop()
            } else {
                playLocalFile(position, adapter.data[position])
            }
        } catch (e: Exception) {
            LogWriter.logInfo(TAG, "playNextMusic：${e.message}")
        }
    }

    /**
     * Picks a row in [0, size). A pick equal to the selected or the finished row is moved one step
     * forward, and a step past the end wraps to 0. With 4 rows and 3 picked as the selected row, 3
     * becomes 4, then 0. An empty list makes nextInt throw, which the catch in onPlayFinished
     * logs. A row without a local path stops the player.
     */
    private fun playRandom(currentPosition: Int) {
        var randomPosition = random.nextInt(adapter.data.size).let { pos ->
            when (pos) {
                adapter.selectedPosition, currentPosition -> pos + 1
                else -> pos
            }
        }.let { if (it >= 0 && it < adapter.data.size) it else 0 }

        if (TextUtils.isEmpty(adapter.data[randomPosition].local_path)) {
            player.stop()
        } else {
            playLocalFile(randomPosition, adapter.data[randomPosition])
        }
    }

    private fun onReadPermissionGranted() {
        getData()
    }

    /**
     * Forwards the player's events to the fragment; only the position is used from start and
     * pause.
     */
    private class PlayStateListener(private val fragment: MyMusicFragment) : RoomMusicPlayer.OnPlayFinishListener {
        override fun onPlayFinish(pos: Int, id: String?) {
            fragment.onPlayFinished(pos, id)
        }

        override fun onPlayStart(pos: Int, id: String?) {
            fragment.onPlayStart(pos)
        }

        override fun onPlayPause(pos: Int, id: String?) {
            fragment.onPlayPause()
        }
    }

    /**
     * Inserts a new track at the top of the list. If its id is in the path cache it gets that path
     * and pausedTag; otherwise it gets the not-downloaded tag "". Because every row shifts down by
     * one, selectedPosition is raised while a track is playing or paused so it still points at the
     * same track: selected 2 becomes 3.
     */
    @Synchronized
    fun addMusic(listBean: ListBean) {
        adapter.run {
            if (cacheMap.containsKey(keyPrefix + listBean.music_source_id)) {
                listBean.local_path = cacheMap[keyPrefix + listBean.music_source_id]
                listBean.run {
                    tag = pausedTag
                }
            } else {
                listBean.tag = ""
            }
            listBean.playGifStatus = idleStatus
            addData(0, listBean)
            showEmptyView()

            player.let {
                // Inside adapter.run, selectedPosition here is the adapter's current-track index,
                // not the fragment's popup field.
                if ((it.isPlaying || it.isPaused) && selectedPosition >= 0) {
                    selectedPosition += 1
                }
            }
        }

    }

    /**
     * Steps back one row and wraps from row 0 to the last row; with 5 rows, selected 0 gives row
     * 4. A row without a local path opens the download dialog instead of playing.
     */
    fun playLast() {
        if (adapter.data.isEmpty() || adapter.selectedPosition !in 0 until adapter.data.size) return
        try {
            var position = adapter.selectedPosition - 1
            if (position < 0) {
                position = adapter.data.size - 1
            }
            playItem(position, adapter.data[position])
        } catch (e: Exception) {
            LogWriter.logInfo(TAG, "playLastMusic：${e.message}")
        }
    }

    /**
     * Steps forward one row and wraps from the last row to row 0, always, unlike playNext(false).
     */
    fun playNextItem() {
        if (adapter.data.isEmpty() || adapter.selectedPosition !in 0 until adapter.data.size) return
        try {
            var position = adapter.selectedPosition + 1
            if (position >= adapter.data.size) {
                position = 0
            }
            playItem(position, adapter.data[position])
        } catch (e: Exception) {
            LogWriter.logInfo(TAG, "playNextMusic：${e.message}")
        }
    }

    /**
     * When nothing is playing or paused, starts the first row; an empty list does nothing.
     */
    fun togglePlayPause() {
        player.run {
            when {
                isPlaying -> pause()
                isPaused -> resume()
                else -> adapter.run {
                    if (data.isNotEmpty()) {
                        playLocalFile(0, adapter.data[0])
                    }
                }
            }
        }
    }

    private fun refreshFinish() {
        refreshLayout.refreshComplete()
    }


    /**
     * The download button calls requestDownloadAndPlay with complete = false, so the track is
     * downloaded but not played automatically; cancel does nothing.
     */
    private fun showDownloadDialog(position: Int, bean: ListBean, dialogMsg: String) {
        if (mActivity == null || mActivity?.isFinishing == true) {
            return
        }

        CommDialog.create(mActivity)
            .setTitleText("提示")
            .setRightText("下载")
            .setLeftText("取消")
            .setHintText(dialogMsg)
            .setDualButtonsOnly(object : CommDialog.DualListener {
                override fun rightClick() {
                    requestDownloadAndPlay(position, bean)
                }

                override fun leftClick() {

                }
            }).showSafely()
    }

    /**
     * Picks the loading layout's status by whether the adapter has data, then lets setNetwork
     * adjust it.
     */
    @Synchronized
    fun showEmptyView() {
        if (adapter.data.isEmpty()) {
            loadingLayout.setStatus(1, loadingLayout)
        } else {
            loadingLayout.setStatus(0, loadingLayout)
        }
        setNetwork(loadingLayout)
    }

    /**
     * Does nothing when the parent is not a MusicHomeDialog.
     */
    private fun notifyParentPlayState(isPlaying: Boolean) {
        (parentFragment as? MusicHomeDialog)?.updatePlayState(isPlaying)
    }

    /**
     * Only progress is used. Milliseconds are converted to whole seconds by integer division, so
     * 65 900 ms becomes 65.
     */
    private class PlayProgressCallback(private val fragment: MyMusicFragment) :
        ZegoMusicPlayCallback {
        override fun onMusicSeekTo(duration: Long) {

        }

        override fun onMusicPlayProgress(pos: Int, current: Long, total: Long) {
            (fragment.parentFragment as? MusicHomeDialog)?.updateProgress(
                (current / 1000).toInt(),
                (total / 1000).toInt()
            )
        }

        override fun onMusicPlayStateChange(
            info: HnMediaFileInfo?,
            milliseconds: Int,
            errorCode: ZegoResultCode?
        ) {
        }

        override fun onSoundEffectStart(info: HnMediaFileInfo?) {

        }

    }

    /**
     * A failed list request still ends the pull-to-refresh and updates the empty view and
     * load-more state; failures of other requests only show their message.
     */
    override fun requestFail(tag: String?, errorCode: Int, message: String?) {
        if (mActivity == null || mActivity?.isFinishing == true) {
            return
        }

        if (biz.musicListUserTag == tag) {
            refreshFinish()
            showEmptyView()
            ViewUtils.updateLoadMoreState(adapter, pageNum, 20, adapter.data.size)
        } else {
            message?.let { logIfNotEmpty(it) }
        }
    }

    override fun requesting() {}

    /**
     * A list result first syncs each bean with the player and the path cache, then replaces the
     * list on page 1 or appends otherwise. A delete result carries the deleted row's index in
     * message.
     */
    override fun requestSuccess(requestTag: String?, message: String?, model: Any?) {
        if (mActivity == null || mActivity?.isFinishing == true) {
            return
        }

        if (biz.musicListUserTag == requestTag) {
            refreshFinish()
            (model as HnMusicListUserModel?)?.let {
                if (it.d != null && it.d.list != null && it.d.list.isNotEmpty()) {
                    try {

                        // Rows whose id matches the player's currentResId become the selected row,
                        // and the player's currentPos is set to that index. Cached rows get
                        // playingTag or pausedTag when selected, or waitingTag otherwise; rows not
                        // in the cache get "".
                        it.d.list.forEachIndexed { index, listBean ->
                                player.let { musicPlayer ->
                                    if (musicPlayer.currentResId.isNullOrEmpty()) {
                                        listBean.playGifStatus = adapter.idleStatus
                                    } else {
                                        if (listBean.music_source_id == musicPlayer.currentResId) {
                                            adapter.selectedPosition = index
                                            musicPlayer.currentPos = index
                                            listBean.playGifStatus = adapter.playingStatus
                                        } else {
                                            listBean.playGifStatus = adapter.idleStatus
                                        }
                                    }
                                    if (cacheMap.containsKey(keyPrefix + listBean.music_source_id)) {
                                        listBean.local_path =
                                            cacheMap[keyPrefix + listBean.music_source_id]
                                        if (adapter.selectedPosition == index) {
                                            if (musicPlayer.isPlaying) {
                                                listBean.run {
                                                    tag = adapter.playingTag
                                                }
                                            } else if (musicPlayer.isPaused) {
                                                listBean.run {
                                                    tag = adapter.pausedTag
                                                    // A paused selected row keeps pausedTag but switches
                                                    // its gif status to stopped, unlike a selected row
                                                    // that is neither playing nor paused.
                                                    playGifStatus = adapter.stoppedStatus
                                                }
                                            } else {
                                                listBean.run { tag = adapter.pausedTag }
                                            }
                                        } else {
                                            listBean.run { tag = adapter.waitingTag }
                                        }
                                    } else {
                                        listBean.run { tag = "" }
                                    }
                                }

                        }
                    } catch (e: Exception) {
                        LogWriter.logInfo(TAG, "MusicListUser：${e.message}")
                    }
                    adapter.run {
                        if (pageNum == 1) {
                            setList(it.d.list)
                        } else {
                            addData(it.d.list)
                        }
                    }
                    showEmptyView()
                } else {
                    showEmptyView()
                }
            }

            ViewUtils.updateLoadMoreState(adapter, pageNum, 20, adapter.data.size)
        } else if (biz.musicAddTag == requestTag) {
            message?.let {
                try {
                    // A message that is not a number throws NumberFormatException, which the catch
                    // below logs.
                    val pos = it.toInt()
                    if (pos in 0 until adapter.data.size) {
                        cacheMap.remove(keyPrefix + adapter.data[pos].music_source_id)
                        player.let {
                            // Rows after the deleted one move up, so a selected index above it is
                            // lowered: selected 5 with row 2 deleted becomes 4. The selected row
                            // itself is never adjusted here; confirmDeleteMusic only lets the
                            // selected row be deleted when it is the only row.
                            if (adapter.selectedPosition != pos && adapter.selectedPosition >= 0) {
                                if (adapter.selectedPosition > pos) {
                                    adapter.selectedPosition -= 1
                                }
                            }
                        }
                        // The downloaded file is deleted along with the row and its cache entry.
                        if (!TextUtils.isEmpty(adapter.data[pos].local_path)) {
                            val file = File(adapter.data[pos].local_path)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        adapter.removeAt(pos)
                        showEmptyView()

                        player.let {
                            // Once the last row is gone, the player is stopped and the parent is
                            // told playback is off.
                            if (adapter.data.isEmpty()) {
                                it.stop()
                                notifyParentPlayState(false)
                            }
                        }
                    }

                } catch (e: Exception) {
                    LogWriter.logInfo(TAG, "MusicDelete：${e.message}")
                }
            }

        }
    }

    /**
     * Accepts a tap only if more than debounceInterval ms have passed since the view's stored last
     * tap, or if the view is Checkable. It opens the report dialog for the row whose popup was
     * opened last and always closes the popup.
     */
    private class DebouncedReportClickListener(
        private val clickView: View,
        private val debounceInterval: Long,
        private val fragment: MyMusicFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val currentClickTime = System.currentTimeMillis()
            val lastClickTime = clickView.getLastClickTime()
            val elapsedTime = currentClickTime - lastClickTime

            if (elapsedTime > debounceInterval || clickView is Checkable) {
                clickView.setLastClickTime(currentClickTime)
                val textView = clickView as TextView
                val bean = fragment.selectedBean
                if (bean != null) {
                    MusicReportDialog.newInstance(bean.music_source_id)
                        .show(fragment.childFragmentManager)
                }
                fragment.dismissMorePopup()
            }
        }
    }

    /**
     * Same tap filter as the report listener, then asks for delete confirmation using the stored
     * row and position.
     */
    private class DebouncedDeleteClickListener(
        private val clickView: View,
        private val debounceInterval: Long,
        private val fragment: MyMusicFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val currentClickTime = System.currentTimeMillis()
            val lastClickTime = clickView.getLastClickTime()

            val elapsedTime = currentClickTime - lastClickTime

            if (elapsedTime > debounceInterval || clickView is Checkable) {
                // 更新上次点击时间
                clickView.setLastClickTime(currentClickTime)

                val textView = clickView as TextView
                val bean = fragment.selectedBean
                if (bean != null) {
                    fragment.confirmDeleteMusic(bean, fragment.selectedPosition)
                }
                fragment.dismissMorePopup()
            }
        }
    }

    /**
     * Refuses to delete the selected row while other rows exist; a single remaining row can always
     * be deleted. Confirming only sends the server request, and the row is removed later in
     * requestSuccess.
     */
    private fun confirmDeleteMusic(bean: ListBean?, position: Int) {
        if (mActivity == null || mActivity?.isFinishing == true) {
            return
        }

        if (adapter.data.size != 1) {
            if (adapter.selectedPosition == position) {
                logIfNotEmpty("该歌曲正在播放中不能删除哦~")
                return
            }
        }

        CommDialog.create(mActivity)
            .setTitleText("提示")
            .setRightText("删除")
            .setLeftText("取消")
            .setHintText("确认删除？")
            .setDualButtonsOnly(object : CommDialog.DualListener {
                override fun rightClick() {
                    if (mActivity == null || mActivity?.isFinishing == true || bean == null) {
                        return
                    }
                    // Checked again because the list may have changed while the dialog was open.
                    if (position in 0 until adapter.data.size)
                        biz.addOrDeleteMusic(position, bean.music_source_id, biz.DEL_OPERATION)
                }

                override fun leftClick() {

                }
            }).showSafely()
    }

    /**
     * Accepts a tap only when at least 1000 ms have passed since the last accepted one. Taps at
     * 5000 and 5600 ms: the second is rejected and the stored time stays 5000, so a tap at 6000
     * passes.
     */
    private fun showCanClickTouch(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 1000) {
            return false
        }
        lastClickTime = currentTime
        return true
    }
}
