/*
 * Shows the user's music list in a bottom dialog. It first asks for permission to read storage,
 * and a grant starts a page request through HnMusicBiz, whose results come back through the
 * BaseViewCallback methods below. On success each item is marked idle and gets its local path, if
 * any, from a map stored in Hawk; the item is then tagged paused or waiting, and items with no
 * stored path get an empty tag. Pull-to-refresh and the loading layout's reload both reset pageNo
 * to 1 and fetch again. Tapping an item that has a local path passes it to the listener from
 * setItemSelectListener and dismisses the dialog.
 */
package com.bellenor.live.ui.music.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import app.music.MusicSheetChooseAdapter
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ViewUtils
import com.hn.library.writelog.LogWriter
import com.orhanobut.hawk.Hawk
import com.seldarel.model.HnMusicListUserModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.live.R
import com.bellenor.live.biz.HnMusicBiz

class MusicListDialog : BaseDialog, BaseViewCallback {

    private val logTag = MusicListDialog::class.java.simpleName

    private lateinit var loadingLayout: HnLoadingLayout
    private lateinit var refreshLayout: PtrClassicFrameLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Created on first access, on the main thread only (NONE mode). The click handler ignores
     * positions outside the current data and casts every item to ListBean.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        MusicSheetChooseAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val itemCount = data.size
                if (position in 0 until itemCount) {
                    val model = data[position] as HnMusicListUserModel.DBean.ListBean
                    if (TextUtils.isEmpty(model.local_path)) {
                        "当前歌曲还没有下载哦~".logIfNotEmpty()
                    } else {
                        // itemListener is lateinit, so tapping a downloaded item before
                        // setItemSelectListener was called throws
                        // UninitializedPropertyAccessException.
                        itemListener.onItemSelected(model, position)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
    /**
     * Registers this dialog as the listener, so list results arrive in requestSuccess and
     * requestFail.
     */
    private val biz by lazy {
        HnMusicBiz(mActivity).apply {
            setListener(this@MusicListDialog)
        }
    }

    /**
     * Decides in requestSuccess whether a page replaces the list (1) or is appended to it.
     */
    private var pageNo = 1

    private val localPathPrefix = "music_"
    /**
     * Read from Hawk once, on first use, so later changes to the stored map are not seen by this
     * instance. Keys are the prefix plus the source id: an id of 42 is looked up as music_42.
     */
    private val localPathMap by lazy(LazyThreadSafetyMode.NONE) {
        if (Hawk.contains("music_data_new")) {
            Hawk.get("music_data_new") as HashMap<String, String>
        } else {
            hashMapOf()
        }
    }

    private lateinit var itemListener: ItemSelectListener

    interface ItemSelectListener {
        fun onItemSelected(
            model: HnMusicListUserModel.DBean.ListBean,
            position: Int
        )
    }

    /**
     * Adapts a Kotlin lambda to ItemSelectListener. onSelect must be called inside the
     * setItemSelectListener block, or onItemSelected reads an uninitialized lateinit.
     */
    inner class ListenerHolder : ItemSelectListener {
        private lateinit var listener: (HnMusicListUserModel.DBean.ListBean, Int) -> Unit

        override fun onItemSelected(model: HnMusicListUserModel.DBean.ListBean, position: Int) {
            listener.invoke(model, position)
        }

        fun onSelect(listener: (HnMusicListUserModel.DBean.ListBean, Int) -> Unit) {
            this.listener = listener
        }
    }

    /**
     * Runs the block on a fresh holder, stores that holder and returns this for chaining, e.g.
     * createDialog().setItemSelectListener { it.onSelect { m, p -> } }.
     */
    fun setItemSelectListener(listener: (ListenerHolder) -> Unit): MusicListDialog {
        val holder = ListenerHolder()
        listener.invoke(holder)
        this.itemListener = holder
        return this
    }

    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    companion object {
        fun createDialog(): MusicListDialog {
            val builder = DialogBuilder()
                .setShowBottomEnable(true)
                .setHeight(400)
                .setResId(R.layout.dialog_music_choose_from_my)
            return MusicListDialog(builder)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestStoragePermission() {
        // If the activity is null or finishing, no request is made and nothing is ever loaded.
        mActivity?.takeIf {
            !it.isFinishing
        }?.let {
            RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult)
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        mActivity?.takeIf {
            !it.isFinishing
        }?.let {
            if (isGranted) {
                getData()
            } else {
                "需要获取权限才能使用该功能哦~".logIfNotEmpty()
                (parentFragment as? MusicHomeDialog)?.dismissDialog()
            }
        }
    }

    /**
     * The views must be bound before initRefresh and initRv use them. The permission request comes
     * last because a grant leads to getData and callbacks that touch these views.
     */
    override fun initView(view: View?) {
        if (null == view) return
        loadingLayout = view.findViewById(R.id.loadingLayout)
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.mRefresh)
        recyclerView = view.findViewById(R.id.rv)
        initRefresh()
        initRv()
        requestStoragePermission()
    }

    private fun getData() {
        biz.getUserMusicList(pageNo)
    }

    private fun initRefresh() {
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH)
        refreshLayout.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                pageNo = 1
                getData()
            }
        })
        // Sets the initial layout status before any data arrives.
        loadingLayout.setStatus(
            4,
            loadingLayout
        )
        loadingLayout.setOnReloadListener {
            pageNo = 1
            getData()
        }
    }

    private fun initRv() {
        recyclerView.layoutManager = HnLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    override fun requestFail(tag: String?, code: Int, msg: String?) {
        mActivity?.takeIf {
            !it.isFinishing
        }?.let {
            // Only the music list request updates refresh and list state; failures of other
            // requests just log their message.
            if (tag == biz.musicListUserTag) {
                refreshFinish()
                showEmptyView()
                // Passes the page number, a page size of 20 and the current item count.
                ViewUtils.updateLoadMoreState(
                    adapter,
                    pageNo,
                    20,
                    adapter.data.size
                )
            } else {
                msg?.logIfNotEmpty()
            }
        }
    }

    override fun requestSuccess(tag: String?, msg: String?, obj: Any?) {
        mActivity?.takeIf {
            !it.isFinishing
        }?.let {
            if (tag == biz.musicListUserTag) {
                refreshFinish()
                val model = obj as HnMusicListUserModel?
                model?.apply {
                    // A null d or a null or empty list leaves the adapter unchanged; only the
                    // empty or content view is updated.
                    if (null != d && d.list != null && !d.list.isEmpty()) {
                        try {
                            for (index in d.list.withIndex()) {
                                val bean = index.value
                                bean.setPlayGifStatus(adapter.idleStatus)
                                if (localPathMap.containsKey("$localPathPrefix${bean.music_source_id}")) {
                                    bean.local_path =
                                        localPathMap[localPathPrefix + bean.music_source_id]
                                    // index is the position within this page's list.
                                    if (adapter.selectedPosition == index.index) {
                                        bean.setTag(adapter.pausedTag)
                                    } else {
                                        bean.setTag(adapter.waitingTag)
                                    }
                                } else {
                                    bean.tag = ""
                                }
                            }
                        } catch (e: Exception) {
                            LogWriter.logInfo(logTag, "MusicListUser：${e.message}")
                        }
                        adapter.apply {
                            if (1 == pageNo) {
                                setList(d.list)
                            } else {
                                addData(d.list)
                            }
                        }
                        showEmptyView()
                    } else {
                        showEmptyView()
                    }
                }
                ViewUtils.updateLoadMoreState(
                    adapter,
                    pageNo,
                    20,
                    adapter.data.size
                )
            }
        }
    }


    override fun requesting() {
    }

    // status 1 shows the empty view, status 0 the content
    @Synchronized
    fun showEmptyView() {
        if (adapter.data.isEmpty()) {
            loadingLayout.setStatus(
                1,
                loadingLayout
            )
        } else {
            loadingLayout.setStatus(
                0,
                loadingLayout
            )
        }
    }

    private fun refreshFinish() {
        refreshLayout.refreshComplete()
    }
}
