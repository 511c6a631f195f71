/*
 * Shows a paged two-column grid of the user's owned decorations of one kind, chosen by the "type"
 * argument, and lets the user wear one or stop wearing it. onViewCreated binds the views, sets up
 * refresh and the list, then asks HnMallBiz for page 1. HnMallBiz reports back through
 * requestSuccess and requestFail, which tell list loads apart from wear edits by comparing request
 * tags. Pull-to-refresh, the reload listener and refreshPage reset page to 1, while the adapter's
 * load-more listener raises it. The adapter's selectedOrnamentId is set both from the list
 * response and from the text of a successful edit response.
 */
package com.bellenor.live.ui.mall.fragment

import app.mall.adapter.HostWearAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.seldarel.model.HnMallListModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnMallBiz

/**
 * 功能描述:装扮背包 使用中
 */
class MyDressUpHostWearFragment:BaseFragment(),BaseViewCallback {

    /**
     * Falls back to an empty string when there are no arguments or no "type" key. Any value other
     * than "host_seat" or "entrance_effects" makes the use and cancel actions only call done().
     */
    private val mType by lazy { arguments?.getString("type", "") ?: "" }
    /**
     * Created on first use with this fragment as its listener, so every response arrives in
     * requestSuccess or requestFail. The first use is the getData call in onViewCreated, so
     * mActivity is already set.
     */
    private val biz by lazy {  HnMallBiz(mActivity).apply {
        setListener(this@MyDressUpHostWearFragment)
    } }
    private lateinit var loadLayout : HnLoadingLayout
    private lateinit var refreshLayout : PtrClassicFrameLayout
    private lateinit var recyclerView : RecyclerView
    /**
     * One-based page index. It is raised before each load-more request and lowered again in
     * requestFail, so a failed page is asked for again later.
     */
    private var page = 1
    private lateinit var emptyLayout :View
    private val adapter by lazy { HostWearAdapter().apply {
        val loadMoreModule = loadMoreModule
        loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Sets how many items before the end of the list the load-more listener is triggered.
        loadMoreModule.preLoadNumber = 6
        loadMoreModule.setOnLoadMoreListener {
            page ++
            getData()
        }
        // A tap does nothing when the ornament is already selected or its expire_flg is "Y".
        // Otherwise a progress view is shown and the edit for the current type is sent.
        // requestSuccess closes the progress view with done().
        bindUseListener { model ->
            if (selectedOrnamentId != model.ornament_id && "Y" != (model.expire_flg)){
                if (mActivity!=null && !mActivity.isFinishing){
                    mActivity.showDoing("",null)
                    if (mType == "host_seat"){
                        biz.setHostFrame(model.ornament_id)
                    }else if (mType == "entrance_effects"){
                        biz.setUserEntranceEffects(model.ornament_id)
                    }else{
                        mActivity.done()
                    }
                }
            }
        }
    } }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_my_dress_up_host_wear
    }

    companion object {
        fun newInstance(type: String): MyDressUpHostWearFragment {
            return MyDressUpHostWearFragment().apply { arguments = Bundle().apply { putString("type", type) } }
        }
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadLayout = view.findViewById(com.dudubj.gmy.R.id.loading)
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.ptr_refresh)
        recyclerView = view.findViewById(com.dudubj.gmy.R.id.recyclerview)

        setLoadViewState(4, loadLayout)
        emptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, recyclerView.parent as ViewGroup, false)
        emptyLayout.findViewById<HnLoadingLayout>(com.dudubj.gmy.R.id.mLoading)
        .apply {
            setEmptyText(ViewUtils.getStringById(R.string.now_no_data))
            setStatus(1)
        }
        // The refresh handler and the adapter are set up before the first request, because its
        // callback completes the refresh and fills the adapter.
        initRefresh()
        initRv()
        getData()
    }

    private fun getData(){
        biz.loadMyDressUpList(mType, page)
    }

    private fun initRefresh() {
        loadLayout.setOnReloadListener { v: View? ->
            page = 1
            getData()
        }

        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH)
        refreshLayout.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                page = 1
                getData()
            }
        })
    }

    private fun initRv() {
        try {
            // Change animations are turned off because requestSuccess calls notifyDataSetChanged
            // after each wear edit.
            recyclerView.itemAnimator?.changeDuration = 0
            if(recyclerView.itemAnimator is SimpleItemAnimator) {
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        recyclerView.adapter = adapter
    }



    /**
     * 刷新页面
     * <br></br>autoRefresh 是否自动刷新
     */
    fun refreshPage(autoRefresh: Boolean = false) {
        // Does nothing until the fragment is added. With autoRefresh, once the refresh layout
        // exists, loading is left to the handler's onRefreshBegin. Otherwise page 1 is requested
        // directly.
        if (isAdded) {
            if (mActivity != null && !mActivity.isFinishing) {
                page = 1
                if (autoRefresh && ::refreshLayout.isInitialized) {
                    refreshLayout.autoRefresh()
                    return
                }
                getData()
            }
        }
    }

    override fun fetchData() {

    }

    override fun requestFail(tag: String?, code: Int, message: String?) {
        if (mActivity != null && !mActivity.isFinishing) {
            // Only a failed list load changes the page. For example, if loading page 3 fails, page
            // drops back to 2, and the next scroll to the end raises it to 3 and asks again.
            if (biz.myDressUpListTag == tag){
                refreshLayout.refreshComplete()
                showEmptyView()
                if (page > 1) page --
                ViewUtils.updateLoadMoreState(adapter,page,20,adapter.data.size)
            }
            message?.logIfNotEmpty()
        }
    }



    override fun requestSuccess(tag: String?, message: String?, model: Any?) {
        if (mActivity != null && !mActivity.isFinishing) {
            if (biz.myDressUpListTag == tag){
                refreshLayout.refreshComplete()
                (model as HnMallListModel?)?.run {

                    // The decoration currently worn for the matching type becomes the selected id
                    // before the list is replaced or extended, so the new cells bind with it.
                    d?.run {
                        if (mType == "host_seat"){
                            user_host_seat?.let {
                                adapter.selectedOrnamentId = it.ornament_id
                            }
                        }else if (mType == "entrance_effects"){
                            user_entrance_effects?.let {
                                adapter.selectedOrnamentId = it.ornament_id
                            }
                        }
                    }

                }

                if (model != null && model.d != null && model.d?.list != null) {
                    // Page 1 replaces the whole list, as after a refresh; every later page is
                    // appended to it.
                    if (page == 1) {
                        adapter.setList(model.d?.list)
                    } else {
                        adapter.addData(model.d.list)
                    }
                }
                showEmptyView()
                ViewUtils.updateLoadMoreState(adapter,page,20,adapter.data.size)
            }else if (biz.hostFrameEditTag == tag || biz.entranceEffectsEditTag == tag){
                mActivity.done()
                message?.run {
                    adapter.selectedOrnamentId =this
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun requesting() {

    }

    @Synchronized
    fun showEmptyView(){
        val size = adapter.data.size
        if (size < 1){
            setLoadViewState(1, loadLayout)
        }else{
            setLoadViewState(0, loadLayout)
        }
    }

    /**
     * Sends "0" as the ornament id for the current type. No progress view is shown here, and the
     * response goes through the edit branch of requestSuccess.
     */
    fun cancelWearing(){
        if (isAdded && !isDetached){
            if (mType == "host_seat"){
                biz.setHostFrame("0")
            }else if (mType == "entrance_effects"){
                biz.setUserEntranceEffects("0")
            }else{
                mActivity.done()
            }
        }

    }
}
