/*
 * Shows a paged list of the welvilio groups the current user has joined. getData asks
 * HnWelviLioBiz for the page in pageIndex. Results come back through the BaseViewCallback methods
 * and are matched by userJoinWelviLioTag. Pull-to-refresh resets pageIndex to 1, and load-more
 * raises it. A first-page success replaces the list, and later pages are appended. After each
 * result, ViewUtils updates the load-more state and switches between the loading layout, the list
 * and the empty view.
 */
package com.bellenor.live.ui.welvilio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrHandler
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.seldarel.model.HnWelviLioUserJoinModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnWelviLioBiz
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import welvilio.adapter.WelviLioJoinAdapter

class JoinWelviLioFragment : BaseFragment(), BaseViewCallback {

    // region 控件
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: PtrClassicFrameLayout
    private lateinit var loadingLayout: HnLoadingLayout
    private lateinit var emptyLayout: View
    // endregion

    // region 变量
    private var pageIndex = 1
    /**
     * Created on first use in getData, and it registers this fragment as the callback that
     * receives requestSuccess and requestFail.
     */
    private val delegate  by lazy { HnWelviLioBiz(mActivity).apply { setCallback(this@JoinWelviLioFragment) } }
    /** 适配器 */
    private val adapterDelegate by lazy {
        WelviLioJoinAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (mActivity == null || position >= data.size) return@setOnItemClickListener
                HnUserHomeActivity.launch(mActivity, data[position].user_id)
            }
            //设置上拉加载更多
            loadMoreModule.preLoadNumber = 6
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                // The page number is advanced before the request is sent. requestFail steps it
                // back if that request fails.
                pageIndex++
                getData()
            }
        }
    }
    // endregion

    override fun getContentViewId(): Int {
        return R.layout.fragment_join_fans_group
    }

    override fun initView(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rvFansList)
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.mRefresh)
        loadingLayout = view.findViewById(com.dudubj.gmy.R.id.loading)
        loadingLayout.status = 4
        refreshLayout.mode = PtrFrameLayout.Mode.REFRESH
        refreshLayout.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                // Resetting to page 1 makes requestSuccess replace the list instead of appending
                // to it.
                pageIndex = 1
                getData()
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
                return true
            }

        })

        recyclerView.layoutManager = HnLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapterDelegate      //设置适配器
        initEmptyView()
        // The first request is sent only after the adapter is attached and emptyLayout is
        // inflated. Both callbacks use emptyLayout, which is lateinit and would throw if still
        // unset.
        getData()
    }

    override fun fetchData() {
    }

    /**
     * 获取数据
     */
    private fun getData(){
        // Always asks for the signed-in user's groups, using whatever page pageIndex currently
        // holds.
        delegate.loadJoinedGroups(HnUserControl.getInstance().uid, pageIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 初始化空布局
     */
    private fun initEmptyView() {
        // The view is inflated with the list's parent for layout params but is not attached to it.
        // ViewUtils.handleLoadResult receives it and decides when to show it.
        emptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, recyclerView.parent as ViewGroup, false)
        emptyLayout.findViewById<HnLoadingLayout>(com.dudubj.gmy.R.id.mLoading).apply {
            setEmptyText("这片荒土什么也没有~")
            status = 1
        }
    }

    override fun getRefreshView(): View {
        return refreshLayout
    }

    /**
     * Load-more has already advanced pageIndex before a failure, so it is stepped back here and the
     * next load-more asks for the failed page again.
     */
    override fun requestFail(tag: String?, code: Int, msg: String?) {
        if (mActivity == null || mActivity.isFinishing) return
        // A failure on page 1, from the first load or a refresh, leaves pageIndex at 1 and does
        // not mark load-more as failed.
        if (delegate.userJoinWelviLioTag == tag && pageIndex > 1) {
            pageIndex--
            adapterDelegate.loadMoreModule.loadMoreFail()
        }
        // This and the following steps run for a failure of any tag, so the refresh spinner stops
        // and the message is shown either way.
        refreshLayout.refreshComplete()
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showToast(msg)
        }
        ViewUtils.handleLoadResult(loadingLayout, adapterDelegate.data.size, adapterDelegate, emptyLayout)
    }

    override fun requestSuccess(tag: String?, msg: String?, response: Any?) {
        if (mActivity == null || mActivity.isFinishing) return
        if (delegate.userJoinWelviLioTag == tag) {
            refreshLayout.refreshComplete()
            val model: HnWelviLioUserJoinModel? = response as HnWelviLioUserJoinModel?
            val dModel: HnWelviLioUserJoinModel.DBean? = model?.d
            // When the response has no d, the list and the load-more state stay as they were, but
            // the loading and empty views are still updated.
            if (dModel != null) {
                if (pageIndex == 1) {
                    adapterDelegate.setList(dModel.getList())
                } else {
                    adapterDelegate.addData(dModel.getList())
                }
                // Passes 20 as the page size, together with the current page and the total number
                // of items now in the adapter.
                ViewUtils.updateLoadMoreState(adapterDelegate,  pageIndex, 20, adapterDelegate.data.size)
            }
            ViewUtils.handleLoadResult(loadingLayout, adapterDelegate.data.size, adapterDelegate, emptyLayout)
        }
    }

    override fun requesting() {
    }

    override fun stopLoad() {
    }

    override fun loadData() {
        // Requests the current pageIndex again without resetting it to 1.
        getData()
    }
}
