/*
 * Lets the user pick audio files found on the device and hands the chosen ones back to the rest of
 * the app. onCreateNew shows a waiting state and asks for storage permission. Granting it starts
 * loadLocalMusic, which reads the files on an io thread and passes them to showList on the main
 * thread. showList pre-checks rows whose fileId came in the "list" extra, and row taps toggle
 * isSelected. The tvAdd button posts the checked items as a MusicDataEventModel on EventBus and
 * closes the screen, while a refused permission closes it at once.
 */
package com.bellenor.live.ui.music

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.music.MusicFileAdapter
import com.hn.library.base.BaseActivity
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.seldarel.bean.HnMediaFileInfo
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.live.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.MediaFileLoader
import org.greenrobot.eventbus.EventBus

class HnMusicLocalListActivity : BaseActivity() {

    /**
     * Each access runs findViewById again; nothing is cached between reads.
     */
    private val loadingLayout : HnLoadingLayout
    get() = findViewById(R.id.loadingLayout)
    private val rv : RecyclerView
        get() = findViewById(R.id.rv)
    private val tvAdd : TextView
        get() = findViewById(R.id.tvAdd)

    /**
     * 媒体加载器
     */
    private val loaderLazy : MediaFileLoader by lazy {
        // Default synchronized lazy; first touched from the io-scheduler thread inside
        // loadLocalMusic.
        MediaFileLoader.getInstance(this)
    }

    /**
     * Ids to pre-check, from the "list" extra; a missing extra or a value of another type gives an
     * empty list, so nothing starts checked.
     */
    private val selectedIdsLazy : ArrayList<String> by lazy(LazyThreadSafetyMode.NONE) {
        val data = intent?.extras?.get("list") as? ArrayList<String>
        data ?: ArrayList()
    }

    private val adapterLazy : MusicFileAdapter by lazy {
        MusicFileAdapter()
            .apply {
                // Index is bounds-checked before the cast, and only the tapped row is redrawn
                // after its isSelected flips.
                setOnItemClickListener { _, _, i ->
                    if (
                        i in  0 until data.size
                    ) {
                        val model = data[i] as HnMediaFileInfo
                        model.isSelected = !model.isSelected
                        notifyItemChanged(i)
                    }
                }
            }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_music_local_list
    }

    @SuppressLint("CheckResult")
    private fun requestStoragePermission() {
        if (isFinishing) {
            return
        }
        RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe {
                // The permission result can arrive after the activity began finishing, so loading
                // is skipped then.
                if (isFinishing) {
                    return@subscribe
                }
                if (it) {
                    loadLocalMusic()
                } else {
                    logIfNotEmpty("需要同意权限才能获取您的歌曲哦~")
                    finish()
                }
            }
    }

    private fun showList(list : ArrayList<HnMediaFileInfo>) {

        rv.run {
            layoutManager = HnLinearLayoutManager(this@HnMusicLocalListActivity)
            adapter = adapterLazy
            if (list.isNotEmpty()) {
                // Example: extra ["a","b"] checks only items with fileId "a" or "b" and unchecks
                // the rest; with no extra, items keep the flag the loader gave them.
                if (selectedIdsLazy.isNotEmpty()) {
                    for (item in list) {
                        val exist = selectedIdsLazy.contains(item.fileId)
                        item.isSelected = exist
                    }
                }
                adapterLazy.setList(list)
                // Status 0 after filling the list; status 1 is used for an empty list here and in
                // loadLocalMusic.
                loadingLayout.setStatus(
                    0,
                    loadingLayout
                )
            } else {
                loadingLayout.setStatus(
                    1,
                    loadingLayout
                )
            }
        }
        tvAdd.run {
            setOnClickListener {
                // Clicks within 1000 ms of the last accepted one are dropped unless the view is
                // Checkable: last 5000, now 5800 is dropped, now 6100 passes.
                val current = System.currentTimeMillis()
                val last = this.getLastClickTime()
                if (
                    current - last <= 1000L && this !is Checkable
                ) {
                    return@setOnClickListener
                }
                // Stored before the empty checks, so a click that finds nothing selected still
                // restarts the 1000 ms window.
                setLastClickTime(current)

                if (adapterLazy.data.isEmpty()) {
                    return@setOnClickListener
                }
                // Re-enabled only when no item is checked; otherwise the activity finishes with
                // the button disabled.
                tvAdd.isEnabled = false
                val result = ArrayList<HnMediaFileInfo>()
                for (item in adapterLazy.data) {
                    if (item.isSelected) {
                        result.add(item)
                    }
                }
                if (result.isEmpty()) {
                    tvAdd.isEnabled = true
                    logIfNotEmpty("请先勾选要上传的歌曲~")
                    return@setOnClickListener
                }
                // Receivers get the checked items in adapter order.
                EventBus.getDefault().post(
                    MusicDataEventModel(
                        mediaFiles = result
                    )
                )
                finish()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadLocalMusic() {
        // Emits the loader's list once, then completes; subscribeOn runs this block on io, and
        // observeOn delivers the result on the main thread.
        Observable.create<ArrayList<HnMediaFileInfo>> {
            val list = loaderLazy.audioFiles
            it.onNext(list)
            it.onComplete()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                if (it == null || it.isEmpty()) {
                    loadingLayout.setStatus(
                        1,
                        loadingLayout
                    )
                    return@subscribe
                }
                showList(it)
            }
    }

    override fun getInitData() {

    }

    override fun onCreateNew(savedInstanceState : Bundle?) {
        setMainColorTitleBar()
        setTitle("添加歌曲")
        setShowBack(true)
        setSwipeBackEnable(false)
        tvAdd.run {
            isEnabled = true
        }
        loadingLayout.run {
            // Status 4 stays until permission and loading finish; the empty text is set now for
            // the empty state.
            setStatus(4, this)
            setEmptyText("没有查找到本地音乐哦~")
        }
        requestStoragePermission()
    }
}
