/*
 * Screen that lists every community topic tag in a two-column grid. On first load, pull-to-refresh
 * or a reload tap, getInitData asks HnHomeBiz for tags. The answer comes back through the
 * BaseViewCallback methods. There, requestSuccess refills the shared tags list, which TagAdapter
 * reads directly, and then notifies the adapter. Both result callbacks stop the refresh spinner
 * and update the loading layout, which switches to its empty state when no tags are held. Tapping
 * a tag opens HnCommunityTipActivity with that tag's id and text.
 */
package com.bellenor.live.ui.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnGridLayoutManager
import com.hn.library.recycler.SpaceItemDecoration
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.DensityUtils
import com.seldarel.model.HnCommunityTagsModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnHomeBiz

/**
 * 全部话题列表
 */
class HnCommunityTipAllActivity : BaseActivity(), BaseViewCallback {
    /**
     * TagAdapter reads its item count and rows straight from this list, so any change must be
     * followed by notifyDataSetChanged.
     */
    val tags = ArrayList<HnCommunityTagsModel.DBean.ListBean>()


    private val tagAdapter: TagAdapter by lazy {
        TagAdapter(this).apply {
            setOnItemClickListener {
                // Ignores a click position past the end of the list, for example one made while a
                // refresh has just cleared it.
                if (it < tags.size ) {
                    HnCommunityTipActivity.openTip(this@HnCommunityTipAllActivity, tags[it].short_posts_tag_id, tags[it].short_posts_tag_text)
                }
            }
        }
    }

    /**
     * Created on first use and registers this activity as listener, so request results arrive in
     * requestSuccess and requestFail.
     */
    private val homeBiz: HnHomeBiz by lazy { HnHomeBiz(this).apply { setListener(this@HnCommunityTipAllActivity)} }

    override fun requesting() {

    }

    override fun getContentViewId(): Int = R.layout.common_layout

    override fun getInitData() {
        // The result arrives later through the callbacks, not as a return value.
        homeBiz.fetchCommunityTagsV3("", "")
    }

    override fun requestFail(tag: String?, statusCode: Int, msg: String?) {
        refreshFinish()
        // On failure the tags are kept, so the empty state appears only if nothing had loaded
        // before.
        showEmptyView()
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setTitle("All Topics")
        setShowBack(true)
        setSwipeBackEnable(true)

        initRefresh()
        initRv()
    }

    override fun requestSuccess(tag: String?, msg: String?, obj: Any?) {
        // Drops results that arrive while the screen is closing, so no views are touched then.
        if (isFinishing) {
            return
        }
        refreshFinish()
        when(tag) {
            homeBiz.v3CommunityTagListTag -> {
                (obj as HnCommunityTagsModel).let {
                    // Cleared first so a refresh replaces the list instead of appending to it. A
                    // null or empty response leaves the list empty.
                    tags.clear()
                    if (it.d?.list != null &&  it.d?.list!!.size > 0) {
                        tags.addAll(it.d?.list!!)
                    }
                }
                // Runs after the list is refilled, so it sees the new count.
                showEmptyView()
                tagAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    private fun initRv() {
        val rv: RecyclerView = findViewById(R.id.recyclerview)
        rv.layoutManager = HnGridLayoutManager(this, 2)
        rv.adapter = tagAdapter

        rv.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(this, 5f), DensityUtils.dp2px(this, 6f), false))
    }

    /**
     * 下拉刷新
     */
    private fun refreshFinish() {
        val mPtrFrame : PtrClassicFrameLayout = findViewById(R.id.ptr_refresh)
        mPtrFrame.refreshComplete()
    }

    /**
     * 下拉刷新
     */
    private fun initRefresh() {
        val mPtrFrame : PtrClassicFrameLayout = findViewById(R.id.ptr_refresh)

        mPtrFrame.mode = PtrFrameLayout.Mode.REFRESH

        mPtrFrame.ptrHandler = object : PtrRefreshHandler () {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                getInitData()
            }
        }
        val loading : HnLoadingLayout = findViewById(R.id.loading)
        super.setLoadViewState(4, loading)
        loading.setOnReloadListener {
            getInitData()
        }
    }

    /**
     * 显示异常页面
     */
    @Synchronized fun showEmptyView() {
        val mLoadingLayout : HnLoadingLayout = findViewById(R.id.loading)
        // Zero tags selects state 1, and any tags select state 0.
        if (tags.size < 1) {
            super.setLoadViewState(1, mLoadingLayout)
        } else {
            super.setLoadViewState(0, mLoadingLayout)
        }
        super.setNetwork(mLoadingLayout)
    }

    companion object {
        /**
         * 打开活动页
         */
        fun start(activity: Activity) {
            // The only entry point shown; it takes no extras.
            activity.startActivity(Intent(activity, HnCommunityTipAllActivity::class.java))
        }
    }
}
