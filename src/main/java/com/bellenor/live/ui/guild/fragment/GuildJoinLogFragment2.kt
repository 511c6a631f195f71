/*
 * Shows a paged list of guild join applications and lets the user approve or refuse pending ones.
 * Page loads go through HnGuildBiz, which reports back to this fragment's own requestSuccess and
 * requestFail because the fragment registers itself as its listener. Pull-to-refresh and the
 * loading layout's reload reset page to 1, while adapter load-more moves it forward. A successful
 * page 1 replaces the rows and later pages append to them. Approve and refuse calls use their own
 * one-off callbacks, which change only the tapped row.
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

class GuildJoinLogFragment2 : BaseFragment(), BaseViewCallback {

    /**
     * Built on first access, with no locking, so it must be touched only from the main thread. It
     * wires load-more and row clicks once for the fragment's lifetime.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        GuildJoinLogAdapter().apply {
            loadMoreModule.apply {
                loadMoreView = CustomLoadMoreView()
                // Load-more fires when the list is scrolled to within 6 rows of its end, so the
                // next page is requested before the bottom is reached.
                preLoadNumber = 6
                // Load-more advances page before requesting, so page always names the page last
                // asked for; a failed load steps it back.
                setOnLoadMoreListener { ++page;getData() }
            }
            setOnItemChildClickListener { _, v: View, position: Int ->
                if (position < 0 || position >= data!!.size) {
                    return@setOnItemChildClickListener
                }
                val bean = data!![position] as HnGuildJoinLogModel.DBean.ListBean
                when (v.id) {
                    R.id.mIvHead -> {
                        // Tapping the avatar opens the applicant's user home page by user_id, but
                        // only while the fragment is attached to an activity.
                        mActivity?.let { HnUserHomeActivity.launch(it, (data!![position] as HnGuildJoinLogModel.DBean.ListBean).user_id)}
                    }
                    R.id.tvPass -> {
                        // Only pending applications can be approved or refused
                        if (bean.status == "checking") { biz.agreeJoin(bean.log_id,object :BaseViewCallback{
                            // On success the row's status is changed in place and only that item
                            // is redrawn, so the list is not reloaded and the current page is
                            // kept.
                            override fun requestSuccess(req: String?, msg: String?, result: Any?) {
                                mActivity?.let {
                                    if(!it.isFinishing){
                                        (data!![position] as HnGuildJoinLogModel.DBean.ListBean).apply { status = "pass" }
                                        notifyItemChanged(position)
                                    }
                                }
                            }

                            override fun requestFail(req: String?, status: Int, msg: String?) {
                                // A failed approval only logs the message, and the row keeps its
                                // "checking" status.
                                mActivity?.let { if(!it.isFinishing){msg?.logIfNotEmpty()}}
                            }

                            override fun requesting() {
                            }
                        })
                        }
                    }
                    R.id.tvRefruse -> {
                        // Refusing works the same way as approving, but a success sets the row's
                        // status to "not_pass".
                        if (bean.status == "checking") { biz.disagreeJoin(bean.log_id,object :BaseViewCallback{
                            override fun requestSuccess(req: String?, msg: String?, result: Any?) {
                                mActivity?.let {
                                    if(!it.isFinishing){
                                        (data!![position] as HnGuildJoinLogModel.DBean.ListBean).apply { status = "not_pass" }
                                        notifyItemChanged(position)
                                    }
                                }
                            }
                            override fun requestFail(req: String?, status: Int, msg: String?) {
                                mActivity?.let { if(!it.isFinishing){msg?.logIfNotEmpty()}}
                            }
                            override fun requesting() {

                            }
                        })
                        }
                    }
                }
            }
        }
    }
    /**
     * Registering the fragment as listener sends every loadJoinLog result to this fragment's
     * requestSuccess and requestFail, while approve and refuse pass their own callbacks instead.
     */
    private val biz by lazy {
        HnGuildBiz().apply {
            setListener(this@GuildJoinLogFragment2)
        }
    }
    /**
     * The page number is 1-based. Refresh and reload reset it to 1, and load-more moves it up by
     * one.
     */
    private var page = 1

    private fun getData(){
        biz.loadJoinLog(page)
    }

    override fun fetchData() {
        getData()
    }

    override fun initView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_guild_msg_join
    }

    private lateinit var mLoadLayout: HnLoadingLayout
    private lateinit var mRefresh: PtrClassicFrameLayout
    private lateinit var  recyclerview: RecyclerView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These views must be bound before initRefresh and initRv run, because both use the
        // lateinit fields.
        mLoadLayout = view.findViewById(com.dudubj.gmy.R.id.loading)
        mRefresh = view.findViewById(com.dudubj.gmy.R.id.ptr_refresh)
        recyclerview = view.findViewById(com.dudubj.gmy.R.id.recyclerview)

        mLoadLayout.setStatus(4,mLoadLayout)
        initRefresh()
        initRv()
    }
    private fun initRv() {
        recyclerview.layoutManager = HnLinearLayoutManager(mActivity)
        recyclerview.adapter = adapter
    }
    private fun initRefresh() {
        // REFRESH mode allows only pull-down refreshing, so paging further down comes solely from
        // the adapter's load-more.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH)
        mRefresh.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                page = 1
                getData()
            }
        })
        mLoadLayout.setOnReloadListener {
            page = 1
            getData()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Handles failed join-log loads. For example, if loading page 3 fails, page drops back to 2,
     * so the next load-more asks for 3 again. A failure on page 1 leaves page at 1.
     */
    override fun requestFail(req: String?, status: Int, msg: String?) {
        if (mActivity == null || mActivity!!.isFinishing)
            return
        msg?.logIfNotEmpty()
        mRefresh.refreshComplete()
        if (page > 1) {
            page--
            adapter.loadMoreModule.loadMoreFail()
        }
        // A failure with no rows shown switches the loading layout to status 2.
        if (adapter.data.isEmpty())
            mLoadLayout.setStatus(2,mLoadLayout)
    }

    override fun requestSuccess(req: String?, msg: String?, result: Any?) {
        if (mActivity == null || mActivity!!.isFinishing)
            return
        // Only the join-log tag is handled, and results for any other tag are ignored.
        when (req) {
            biz.joinLogTag -> {
                mRefresh.refreshComplete()
                (result as? HnGuildJoinLogModel)?.run {
                    d?.run {
                        // Clearing on page 1 makes a refresh replace the rows, whereas page 2 and
                        // above are appended after the existing rows.
                        if (page == 1) adapter.data.clear()
                        adapter.addData(list)
                        // Passes the current page, the page size of 20 and the total row count so
                        // the adapter's load-more state can be set from them.
                        ViewUtils.updateLoadMoreState(adapter,page,20,adapter.data.size)
                        // An empty list after a successful load gets status 1, and any rows get
                        // status 0.
                        if (adapter.data.isEmpty())
                            mLoadLayout.setStatus(1,mLoadLayout)
                        else
                            mLoadLayout.setStatus(0,mLoadLayout)
                    }
                }
            }
        }
    }
    override fun requesting() {}
}
