/*
 * A fragment that shows a paged list of users for one skill, identified by the "id" argument.
 * onViewCreated wires the views and pull-to-refresh, attaches the adapter and requests page 1.
 * Each request goes through HnSkillBiz with the level, sex and other filters read from the host
 * SkillCateAllAndListActivity. Replies come back through requestSuccess or requestFail. The shared
 * page counter is reset to 1 on refresh, raised by load-more and lowered again when a later page
 * fails.
 */
package com.bellenor.live.ui.skill.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dudubj.gmy.R
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.seldarel.model.HnSkillUserListModel
import com.bellenor.live.biz.HnSkillBiz
import com.bellenor.live.ui.skill.activity.SkillCateAllAndListActivity
import com.bellenor.live.ui.skill.adapter.HnSkillCateUserAdapter

class SkillUserFragment : BaseFragment(), BaseViewCallback {
    private lateinit var loadingLayout: HnLoadingLayout
    private lateinit var refreshLayout: PtrClassicFrameLayout
    private lateinit var recyclerView: RecyclerView
    private var emptyView: View? = null

    /**
     * Page to request next, starting at 1; page 1 replaces the list and later pages append to it.
     */
    var page: Int = 1

    /**
     * Falls back to an empty string when the argument is missing.
     */
    private val skillId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("id") ?: "" }
    /**
     * HnSkillBiz reports results back to this fragment through the BaseViewCallback methods below.
     */
    private val skillBiz by lazy { HnSkillBiz().apply { setViewCallback(this@SkillUserFragment) } }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        HnSkillCateUserAdapter(mutableListOf(), false).apply {
            loadMoreModule.apply {
                // Starts load-more when three items remain before the end of the list, not only at
                // the very last row.
                preLoadNumber = 3
                loadMoreView = CustomLoadMoreView()
                // Raises page before the request; requestFail lowers it again if that page fails.
                setOnLoadMoreListener {
                    page += 1
                    getData()
                }
            }
        }
    }

    private fun getData() {
        (mActivity as? SkillCateAllAndListActivity)?.let {
            skillBiz.requestSkillUserList(skillId, page, it.selectedLevelId, it.selectedSexId, it.selectedOtherId, false)
        }
    }

    private fun initRv() {
        recyclerView.layoutManager = HnLinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
    }

    /**
     * false shows the end-of-list state and stops further load-more; true completes the current
     * load so more pages can be fetched. Any exception from the module is ignored.
     */
    private fun setLoadMoreEnabled(enabled: Boolean) {
        try {
            if (enabled.not()) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        } catch (_: Exception) {
        }
    }

    override fun getContentViewId() = com.bellenor.live.R.layout.common_layout
    override fun initView(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?) {
    }

    override fun refreshData() {
        // Requests the current page without resetting it.
        getData()
    }

    override fun fetchData() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden)
            // Stops voice playback in the adapter when the fragment is hidden.
            adapter.stopVoice()
    }

    var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingLayout = view.findViewById(R.id.loading)
        refreshLayout = view.findViewById(R.id.ptr_refresh)
        recyclerView = view.findViewById(R.id.recyclerview)
        // Inflated with the list's parent only for layout params and not attached;
        // ViewUtils.handleLoadResult receives it below.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, recyclerView.parent as ViewGroup, false)
        val emptyLoading = emptyView?.findViewById<HnLoadingLayout>(R.id.mLoading)
        emptyView?.setBackgroundColor(ContextCompat.getColor(mActivity, com.bellenor.live.R.color.main_item_bg))
        emptyLoading?.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data))
        emptyLoading?.setStatus(1)

        loadingLayout.showStatus(4, loadingLayout)
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH)
        refreshLayout.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // Pull-to-refresh starts again from the first page.
                page = 1
                getData()
            }
        })
        initRv()
        getData()
    }

    override fun requestSuccess(tag: String?, message: String?, data: Any?) {
        // Replies that arrive after the activity starts finishing are ignored.
        if (mActivity == null || mActivity!!.isFinishing)
            return
        if (tag == skillBiz.skillUserListTag) {
            ViewUtils.completeRefresh(refreshLayout)
            val userListModel = data as? HnSkillUserListModel
            userListModel?.d?.let { d ->
                if (page == 1) {
                    // On page 1 old rows are cleared first, so a refresh replaces the list rather
                    // than appending to it.
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
                // An empty page ends load-more even when next_page would allow more pages.
                if (d.list.isEmpty()) {
                    setLoadMoreEnabled(false)
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.addData(d.list)
                    // next_page "N" ends paging, and any other value keeps load-more open.
                    setLoadMoreEnabled("N" != d.next_page)
                }
            }
            ViewUtils.handleLoadResult(loadingLayout, adapter.data.size, adapter, emptyView)
            // After a first page with rows, the list scrolls back to the top.
            if (page == 1 && adapter.data.size > 0) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun requestFail(tag: String?, code: Int, message: String?) {
        if (mActivity == null || mActivity!!.isFinishing)
            return
        ViewUtils.completeRefresh(refreshLayout)
        message?.logIfNotEmpty()
        // Rolls back a failed load-more so the same page is requested again. For example, if page
        // 3 fails, page becomes 2, and the next load-more raises it to 3 again.
        if (tag == skillBiz.skillUserListTag && page > 1) {
            page -= 1
            adapter.loadMoreModule.loadMoreFail()
        }
        // This runs for every failure, whatever its tag or page.
        loadingLayout.showStatus(1, loadingLayout)
    }

    override fun requesting() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
