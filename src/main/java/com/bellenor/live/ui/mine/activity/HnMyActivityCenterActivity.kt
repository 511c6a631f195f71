/*
 * Shows a paged list of the user's activity entries, with pull-to-refresh, load-more and an
 * empty-state view. onCreateNew wires the refresh frame and the RecyclerView. Refresh, retry and
 * load-more all call getInitData, which asks HnHomeBiz for data. Results come back through the
 * BaseViewCallback methods, filtered by the biz request tag. The shared page counter is reset to 1
 * by refresh and retry and raised by load-more; when it is 1, the next success replaces the rows
 * instead of appending to them.
 */
package com.bellenor.live.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.activitycenter.ActivityCenterAdapter
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrHandler
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.bellenor.live.R
import com.bellenor.live.biz.HnHomeBiz
import com.bellenor.live.model.HnMyActivityCenterModel

/**
 * @describe 我的活动 列表
 */
class HnMyActivityCenterActivity : BaseActivity(),
    BaseViewCallback {

    companion object {
        fun start(from: Activity) {
            from.startActivity(
                Intent(from, HnMyActivityCenterActivity::class.java)
            )
        }
    }

    /**
     * Page 1 means the next successful response clears the adapter list before adding rows.
     */
    private var page: Int = 1

    /**
     * Created on first use and registered with this activity as listener, so its responses arrive
     * in requestSuccess and requestFail.
     */
    private val biz: HnHomeBiz by lazy {
        HnHomeBiz(this).apply {
            setListener(this@HnMyActivityCenterActivity)
        }
    }

    /**
     * Inflated once against the RecyclerView's parent for layout params, but not attached.
     * showEmptyView reuses this same instance every time the list is empty.
     */
    private val emptyView by lazy {
        val inflater1 = LayoutInflater.from(this)
        val contentLayout =
            inflater1.inflate(
                R.layout.empty_data_layout,
                findViewById<RecyclerView>(R.id.mRecycler).parent as ViewGroup,
                false
            )
        val mLoading = contentLayout.findViewById<HnLoadingLayout>(com.dudubj.gmy.R.id.mLoading)
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data))
        mLoading.setStatus(1)
        contentLayout
    }

    private val adapter: ActivityCenterAdapter by lazy {
        ActivityCenterAdapter().apply {
            loadMoreModule.apply {
                loadMoreView = CustomLoadMoreView()
                preLoadNumber = 6
                // Load-more raises the page before fetching, so a later success appends rather
                // than replaces.
                setOnLoadMoreListener {
                    page++
                    getInitData()
                }
            }
        }
    }

    /**
     * Resetting to page 1 makes the next success replace whatever rows are shown.
     */
    private fun onRetryClick(v: View) {
        page = 1
        getInitData()
    }

    private fun initRefresh() {
        val mRefresh: PtrFrameLayout = findViewById<PtrClassicFrameLayout>(R.id.mRefresh)
        mRefresh.apply {
            setMode(PtrFrameLayout.Mode.NONE)
            setPtrHandler(
                object : PtrHandler {
                    override fun checkCanDoRefresh(
                        frame: PtrFrameLayout?,
                        content: View?,
                        header: View?
                    ): Boolean {
                        // Returning true lets a pull start a refresh whatever the list's scroll
                        // position.
                        return true
                    }

                    override fun onRefreshBegin(frame: PtrFrameLayout?) {
                        page = 1
                        getInitData()
                    }
                }
            )
        }


        val mLoadLayout: HnLoadingLayout = findViewById(R.id.mLoadLayout)

        // The load layout starts in this state until a response arrives; showEmptyView switches it
        // to state 0.
        setLoadViewState(4, mLoadLayout)
        mLoadLayout.setOnReloadListener {
            onRetryClick(it)
        }
    }

    private fun initRv() {
        findViewById<RecyclerView>(R.id.mRecycler).apply {
            setBackgroundColor(ContextCompat.getColor(this@HnMyActivityCenterActivity, R.color.main_color))
            layoutManager =
                HnLinearLayoutManager(this@HnMyActivityCenterActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@HnMyActivityCenterActivity.adapter
        }
    }


    override fun getContentViewId(): Int = R.layout.activity_hn_my_center

    /**
     * Called by refresh, retry and load-more alike; the same request is made whatever the page
     * value.
     */
    override fun getInitData() {
        biz.fetchMyActivityCenter()
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setTitle("活动中心")
        setShowBack(true)
        setSwipeBackEnable(true)
        initRefresh()
        initRv()
    }

    private fun refreshFinish() {
        // The view lookup is null-checked so a missing refresh frame does not throw.
        if (findViewById<PtrClassicFrameLayout>(R.id.mRefresh) != null) {
            findViewById<PtrClassicFrameLayout>(R.id.mRefresh).refreshComplete()
        }
    }

    /**
     * Only failures for this screen's tag end the refresh and update load-more state; the toast is
     * shown for every failure, including other tags.
     */
    override fun requestFail(tag: String?, errno: Int, errmsg: String?) {
        if (isFinishing) return
        if (biz.homeMyActivityCenterTag == tag) {
            refreshFinish()
            showEmptyView()
            ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.data.size)
        }
        ToastUtils.showToast(errmsg)
    }

    override fun requesting() {
    }

    /**
     * Responses for other tags are ignored. The response is cast to HnMyActivityCenterModel, so
     * any other info type throws here.
     */
    override fun requestSuccess(tag: String?, method: String?, info: Any?) {
        if (isFinishing) return
        if (biz.homeMyActivityCenterTag == tag) {
            refreshFinish()
            val data = info as HnMyActivityCenterModel
            if (data.d != null && data.d.list != null && data.d.list.size > 0) {
                // This is the adapter's own list, changed in place; notifyDataSetChanged then
                // redraws it.
                val list: MutableList<HnMyActivityCenterModel.DBean.ListBean> = adapter.data
                if (page == 1) {
                    list.clear()
                }

                val d = data.d.list
                // For example, 20 rows on page 2 plus 5 returned rows gives 25; on page 1 the same
                // 5 rows would leave exactly 5.
                list.addAll(d)
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                showEmptyView()
            }
            // Load-more is ended after every handled success, whatever the number of rows
            // returned.
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }


    /**
     * Synchronized on the activity instance; it switches the load layout to its content state and
     * shows the empty view only when the adapter holds no rows.
     */
    @Synchronized
    fun showEmptyView() {
        val mLoadLayout: HnLoadingLayout = findViewById(R.id.mLoadLayout)
        setLoadViewState(0, mLoadLayout)
        if (adapter.data.size < 1) {
            // A View can have only one parent, so it is detached before setEmptyView attaches it
            // again; otherwise the add would throw IllegalStateException.
            if (emptyView.parent != null) {
                (emptyView.parent as ViewGroup).removeView(emptyView)
            }
            adapter.setEmptyView(emptyView)
        }

        setNetwork(mLoadLayout)
    }
}
