/*
 * Shows a paged song list inside a pull-to-refresh layout, and each row can add a song or open a
 * report dialog. onViewCreated binds the views, sets up refresh and the list, then requests page
 * one. The lazily built music biz sends requests and answers through requestSuccess and
 * requestFail, which tell results apart by tag. pageNum is shared by refresh, retry, paging and
 * the result handler, so each response is placed by the page number current when it arrives.
 * Adding a song marks its row and, inside the music home dialog, updates that dialog's list.
 */
package com.bellenor.live.ui.music.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.music.MusicSheetAdapter
import com.hn.library.base.BaseViewCallback
import com.hn.library.base.BaseFragment
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.seldarel.model.HnMusicListUserModel
import com.bellenor.live.biz.HnMusicBiz
import com.bellenor.live.ui.music.dialog.MusicHomeDialog
import com.bellenor.live.ui.music.dialog.MusicReportDialog

/**
 * 我的歌单
 */
class MusicMyFragment : BaseFragment(), BaseViewCallback {
    /**
     * Current page, starting at one; refresh, retry and loads without a keyword reset it, and
     * load-more raises it.
     */
    private var pageNum: Int = 1
    /**
     * Built on first use in initRv; load-more calls loadNextPage once the list scrolls within six
     * items of its end.
     */
    private val adapterLazy = lazy {
        MusicSheetAdapter().apply {
            loadMoreModule.apply {
                loadMoreView = CustomLoadMoreView()
                preLoadNumber = 6
                setOnLoadMoreListener {
                    loadNextPage()
                }
            }
            configure {
                // Passes the row position so the add response can find the row again through its
                // string value.
                it.setOnAddClickListener { pos, bean ->
                    biz
                        .addOrDeleteMusic(
                            pos,
                            bean.music_source_id,
                            biz.ADD_OPERATION
                        )
                }
                it.setOnReportClickListener { _, bean ->
                    if (mActivity != null && !mActivity.isFinishing) {
                        MusicReportDialog.newInstance(bean.music_source_id).show(childFragmentManager)
                    }
                }
            }
        }
    }
    private val adapter: MusicSheetAdapter by adapterLazy

    /**
     * Registers this fragment as the callback, so biz results come back through requestSuccess or
     * requestFail.
     */
    private val bizLazy = lazy {
        HnMusicBiz(mActivity).apply {
            setListener(this@MusicMyFragment)
        }
    }
    private val biz: HnMusicBiz by bizLazy

    override fun getContentViewId() = com.bellenor.live.R.layout.fragment_music_my

    override fun initView(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?) {}

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        loadingLayout = view.findViewById(com.bellenor.live.R.id.loadingLayout)
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.mRefresh)
        recyclerView = view.findViewById(com.bellenor.live.R.id.rv)

        // The views are bound first because both init methods and the later callbacks use the
        // lateinit fields.
        initRefresh()
        initRv()
        loadList()
    }

    private fun initRefresh() {
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH)
        refreshLayout.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                // Refresh clears any search text in the parent dialog and reloads from page one.
                if (parentFragment is MusicHomeDialog) {
                    (parentFragment as MusicHomeDialog).clearSearchText()
                }
                pageNum = 1
                loadList()
            }
        })

        setLoadViewState(4, loadingLayout!!)
        loadingLayout.setOnReloadListener { onLoadingRetry(it) }
    }

    private fun initRv() {
        recyclerView.layoutManager = HnLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    private fun onLoadingRetry(view: View) {
        pageNum = 1
        loadList()
    }

    private fun refreshFinish() {
        refreshLayout.refreshComplete()
    }

    private lateinit var loadingLayout: HnLoadingLayout
    private lateinit var refreshLayout: PtrClassicFrameLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Requests with an empty keyword, and the response is appended because pageNum is then above
     * one.
     */
    private fun loadNextPage() {
        pageNum += 1
        biz.getCommonMusicList(pageNum, "")
    }

    /**
     * 数据是否显示于界面上
     */
    @Synchronized
    fun showEmptyView() {
        // Called after each list response, so the loading layout shows one status for an empty
        // adapter and another otherwise.
        val isEmpty = adapter.data.isEmpty()
        if (isEmpty) {
            loadingLayout.setStatus(1, loadingLayout)
        } else {
            loadingLayout.setStatus(0, loadingLayout)
        }
        setNetwork(loadingLayout)
    }

    /**
     * An empty keyword resets to page one, while a keyword keeps the current pageNum.
     */
    fun loadList(keyword: String = "") {
        if (keyword.isEmpty()) {
            pageNum = 1
        }
        biz.getCommonMusicList(pageNum, keyword)
    }

    override fun requestFail(tag: String?, code: Int, message: String?) {
        if (mActivity != null && !mActivity.isFinishing()) {
            // Only a failed list request ends the refresh and updates the empty and load-more
            // state; other failures are just logged.
            if (biz.musicListCommonTag == tag) {
                refreshFinish()
                showEmptyView()
                ViewUtils.updateLoadMoreState(adapter, pageNum, 20, adapter.data.size)
            } else if (message != null) {
                message.logIfNotEmpty()
            }
        }
    }

    override fun requestSuccess(tag: String?, strValue: String?, `object`: Any?) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (biz.musicListCommonTag == tag) {
                refreshFinish()
                val obj = `object` as HnMusicListUserModel?
                if (obj != null) {
                    // A missing or empty list leaves the adapter unchanged, but the empty view is
                    // still updated.
                    if (obj.d != null && obj.d.list != null && obj.d.list.isNotEmpty()) {
                        // Page one replaces the rows; with pageNum 3 the new rows are appended
                        // after the existing ones.
                        if (pageNum == 1) {
                            adapter.setList(obj.d.list)
                        } else {
                            val list = obj.d.list
                            adapter.addData(list)
                        }
                    }
                    showEmptyView()
                }
                // Runs even when the model is null, with the page number, 20 and the item count.
                ViewUtils.updateLoadMoreState(adapter, pageNum, 20, adapter.data.size)
            } else if (biz.musicAddTag == tag) {
                if (strValue != null) {
                    // strValue holds the position sent with the add request.
                    val pos = strValue.toInt()
                    // The range check skips positions no longer in the list, such as after a
                    // refresh shrank it.
                    if (pos >= 0 && pos < adapter.data.size) {
                        (adapter.data[pos] as HnMusicListUserModel.DBean.ListBean).setAdded("Y")
                        adapter.notifyItemChanged(pos)

                        if (parentFragment is MusicHomeDialog) {
                            (parentFragment as MusicHomeDialog).updateSongList(adapter.data[pos] as HnMusicListUserModel.DBean.ListBean)
                        }
                    }
                }
            }
        }
    }

    override fun requesting() {}
    override fun fetchData() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
