/*
 * Shows a paged list of guild log records with pull-to-refresh and a loading-state layout. Each
 * page is requested from HnGuildBiz with the current page number. Results come back through the
 * BaseViewCallback methods and are accepted only when tagged with biz.exitLogTag. The page field
 * is the state shared by every path: refresh and reload reset it to 1, load-more increments it,
 * and the success handler clears the list only when it is 1. The view fields are bound in
 * onViewCreated, and both callbacks rely on them.
 */
package com.bellenor.live.ui.guild.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
import com.seldarel.model.HnGuildJoinLogModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnGuildBiz
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity

class GuildJoinLogFragment : BaseFragment(), BaseViewCallback {


    /**
     * Built on first use in initRv. With preLoadNumber 6, the load-more module asks for the next
     * page while a few rows are still below the visible area, rather than waiting until the user
     * reaches the very end.
     */
    private val adapter: GuildExitLogAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GuildExitLogAdapter().apply {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.preLoadNumber = 6
            loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }
            setOnItemChildClickListener { adapter, view, position ->
                if (position < 0 ||position > data.size){
                    return@setOnItemChildClickListener
                }
                // A child click reported by the adapter opens the home page of that row's user,
                // but only while the host activity is attached.
                mActivity?.apply {
                    HnUserHomeActivity.launch(this,data.get(position).user_id)
                }
            }
        }
    }

    private val biz: HnGuildBiz by lazy {
        HnGuildBiz().apply {
            // Registers this fragment as the receiver of the results, so every request made
            // through biz ends in requestSuccess or requestFail below.
            setListener(this@GuildJoinLogFragment)
        }
    }
    private lateinit var loadLayout: HnLoadingLayout
    private lateinit var refreshLayout: PtrClassicFrameLayout
    private lateinit var recyclerView: RecyclerView
    //当前页数
    private var page = 1

    private fun requestData() {
        biz.loadExitLog(page)
    }

    private fun loadMore() {
        // The page number advances before the request is sent, so a later success with page
        // greater than 1 appends its rows instead of replacing the list.
        page++
        requestData()
    }

    private fun restartLoading(view: View) {
        // Reloading from the loading layout starts again at page 1, so the next success replaces
        // any stale rows.
        page = 1
        requestData()
    }

    private fun initRefresh() {
        // This layout handles only pull-down refresh; paging comes from the adapter's load-more
        // module instead.
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH)
        refreshLayout.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                page = 1
                requestData()
            }
        })
        loadLayout.setOnReloadListener { view -> restartLoading(view) }
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {

    }

    private fun initRv() {
        recyclerView.layoutManager = HnLinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
    }

    override fun fetchData() {
        requestData()
    }

    override fun getContentViewId(): Int {
      return  R.layout.fragment_guild_msg_exit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lateinit fields must be set before any callback arrives, because both callbacks
        // read them.
        loadLayout = view.findViewById(com.dudubj.gmy.R.id.loading)
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.ptr_refresh)
        recyclerView = view.findViewById(com.dudubj.gmy.R.id.recyclerview)
        loadLayout.setStatus(4, loadLayout)
        initRefresh()
        initRv()
    }

    override fun requestFail(p0: String?, p1: Int, p2: String?) {
        mActivity?.apply {
            // A response may arrive while the activity is finishing, and returning early avoids
            // updating its views.
            if (isFinishing) {
                return
            }
            complete_refresh()
            updateLoadMoreState()
            p2?.logIfNotEmpty()
            // The loading status follows whether any rows remain, so a failed later page keeps the
            // rows already loaded on screen.
            if (adapter.data.isEmpty()) {
                loadLayout.setStatus(1, loadLayout)
            } else {
                loadLayout.setStatus(0, loadLayout)
            }
        }
    }

    override fun requesting() {
    }

    override fun requestSuccess(url: String?, item: String?, item1: Any?) {
        mActivity?.apply {
            if (isFinishing) {
                return
            }
            complete_refresh()

            // Responses with any other tag, or a body that is not an HnGuildJoinLogModel, are
            // ignored.
            if (url == biz.exitLogTag) {
                (item1 as? HnGuildJoinLogModel)?.apply {
                    d?.apply {
                        // After a pull-to-refresh page is 1, so the old rows are cleared before
                        // the fresh page is added. With page 3, the new rows are appended below
                        // pages 1 and 2.
                        if (page == 1) {
                            adapter.data.clear()
                        }
                        adapter.addData(list)
                        updateLoadMoreState()
                        if (adapter.data.isEmpty()) {
                            loadLayout.setStatus(1, loadLayout)
                        } else {
                            loadLayout.setStatus(0, loadLayout)
                        }
                    }
                }
            }

        }
    }


    private fun complete_refresh() {
        ViewUtils.completeRefresh(refreshLayout)
    }

    private fun updateLoadMoreState() {
        // Passes the current page, an expected page size of 20 and the number of loaded rows to
        // ViewUtils, which decides the adapter's load-more state from these three values.
        ViewUtils.updateLoadMoreState(
            adapter,
            page,
            20, adapter.data.size
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
