/*
 * Shows a paged, pull-to-refresh "follow" user list for the user id passed in the fragment
 * arguments. onViewCreated binds the views, builds the empty view, wires refresh and reload,
 * attaches the adapter and requests page 1. HnUserBiz reports back through requestSuccess and
 * requestFail because this fragment registers itself as its listener. The shared page counter is
 * reset to 1 by refresh and retry, raised by load-more and rolled back on failure. Tapping an
 * avatar opens that user's home; tapping follow toggles the follow state through HnUserControl and
 * updates the row locally.
 */
package com.bellenor.live.ui.userhome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseViewCallback
import com.hn.library.base.BaseFragment
import com.hn.library.control.HnUserControl
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.seldarel.model.HnFollowModel
import com.seldarel.model.HnUserListModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnUserBiz
import com.bellenor.live.ui.user.adapter.SearchUserAdapter
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity

class UserFollowFragment : BaseFragment(), BaseViewCallback {

    /**
     * Created on first use, and registers this fragment as its listener so results arrive in
     * requestSuccess and requestFail.
     */
    private val biz by lazy {
        HnUserBiz(mActivity).also {
            it.setListener(this)
        }
    }

    private val userId by lazy {
        // Falls back to an empty id when no arguments or no id were set.
        arguments?.getString(UserFollowFragmentFactory.KEY_USER_ID) ?: ""
    }

    private var emptyView: View? = null

    /**
     * Must run after initViewId because it reads recyclerView's parent, which gives the inflated
     * view matching layout params; the view is only attached to the adapter later, in
     * showEmptyView.
     */
    private fun initEmptyView() {
        val inflater = LayoutInflater.from(mActivity)
        val parent = recyclerView.parent as ViewGroup
        emptyView = inflater.inflate(R.layout.empty_data_layout, parent, false).also {
            val mLoading: HnLoadingLayout = it.findViewById(com.dudubj.gmy.R.id.mLoading)
            mLoading.setEmptyText(
                ViewUtils.getStringById(
                    R.string.now_no_data
                )
            )
            mLoading.setStatus(1)
        }
    }

    /**
     * Shared by refresh, retry, load-more and the response callbacks; when it is 1, a successful
     * response replaces the list instead of appending to it.
     */
    private var page = 1
    /**
     * The adapter is built on this same list, so changes to it show after a notify call.
     */
    private val dataList = ArrayList<HnUserListModel.DBean.ListBean>()
    private val adapter by lazy {
        SearchUserAdapter(dataList).also { userAdapter ->
            userAdapter.loadMoreModule.apply {
                loadMoreView = CustomLoadMoreView()
                preLoadNumber = 6
                setOnLoadMoreListener {
                    // Raised before the request; if that request fails, requestFail lowers it
                    // again so the next load-more asks for the same page.
                    page++
                    requestData()
                }
            }
            userAdapter.setOnItemChildClickListener { quickAdapter, view, position ->
                if (mActivity != null && position < quickAdapter.data.size && quickAdapter.data.size > 0) {
                    val bean = quickAdapter.data[position] as HnUserListModel.DBean.ListBean
                    when (view.id) {
                        R.id.mIvHead -> {
                            HnUserHomeActivity.launch(mActivity, bean.user_id)
                        }

                        R.id.mTvFollow -> {
                            HnUserControl.getInstance().setFollowUser(bean.user_id, bean.user_follow_flg,
                                object : HnUserControl.ActionListener {
                                    override fun onSuccess(uid: String, state: String, obj: Any) {
                                        if (mActivity != null && !mActivity.isFinishing) {
                                            // Only the item whose id matches the uid in the
                                            // response is changed.
                                            if (bean.user_id == uid) {
                                                // Sets the local flag to the opposite of the
                                                // reported state: "Y" gives "N", and any other value
                                                // gives "Y".
                                                bean.user_follow_flg = if ("Y" == state) "N" else "Y"
                                                quickAdapter.notifyItemChanged(position)
                                                // Only for state "N" is obj cast to HnFollowModel
                                                // and the collect dialog shown with its room fields.
                                                if ("N" == state) {
                                                    val model = obj as HnFollowModel
                                                    HnUserControl.getInstance()
                                                        .showFollowCollectDialog(
                                                            mActivity,
                                                            model.d.room_collect_flg,
                                                            model.d.room_id
                                                        )
                                                }
                                            }
                                        }
                                    }

                                    override fun onError(code: Int, msg: String) {
                                        if (mActivity != null && !mActivity.isFinishing) {
                                            ToastUtils.showToast(msg)
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    private fun onRetryClick(view: View) {
        // A retry restarts at page 1, so a successful response replaces whatever was listed
        // before.
        page = 1
        requestData()
    }

    private fun requestData() {
        // The result comes back asynchronously through requestSuccess or requestFail.
        biz.loadUserList("follow", null, page, null,userId)
    }


    private lateinit var loadLayout: HnLoadingLayout
    private lateinit var refreshLayout: PtrClassicFrameLayout
    private lateinit var recyclerView: RecyclerView

    private fun initViewId(view: View) {
        loadLayout = view.findViewById(com.dudubj.gmy.R.id.loading)
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.ptr_refresh)
        recyclerView = view.findViewById(com.dudubj.gmy.R.id.recyclerview)

    }

    private fun initRefresh() {
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH)
        refreshLayout.setPtrHandler(object : PtrRefreshHandler() {

            override fun onRefreshBegin(ptrFrameLayout: PtrFrameLayout?) {
                // Resetting to page 1 makes requestSuccess clear the old items before adding the
                // new ones.
                page = 1
                requestData()
            }
        })
        loadLayout.setLoadState(4, loadLayout)
        loadLayout.setOnReloadListener {
            onRetryClick(it)
        }
    }

    private fun initRv() {
        recyclerView.layoutManager = HnLinearLayoutManager(mActivity, 1, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

    private fun refreshFinish() {
        refreshLayout.refreshComplete()
    }


    override fun getContentViewId(): Int {
        return R.layout.common_layout

    }

    override fun fetchData() {

    }

    override fun initView(layoutInflater: LayoutInflater?, viewGroup: ViewGroup?, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the lateinit views must be bound before the helpers below use them,
        // because reading them earlier throws UninitializedPropertyAccessException.
        initViewId(view)
        initEmptyView()
        initRefresh()
        initRv()
        requestData()
    }

    override fun requesting() {

    }

    override fun requestFail(type: String?, code: Int, msg: String?) {
        if (mActivity != null && !mActivity.isFinishing) {
            mActivity.done()
            // Only responses carrying the biz's user-list tag are handled here.
            if (biz.userListTag == type) {
                ToastUtils.showToast(msg)
                refreshFinish()
                showEmptyView()
                // The load-more state is updated with the failed page before page is rolled back,
                // and page never drops below 1.
                ViewUtils.updateLoadMoreState(adapter, page, 20, dataList.size)
                if (page > 1) {
                    page--
                }
            }
        }
    }

    override fun requestSuccess(type: String?, response: String?, obj: Any?) {
        if (mActivity != null && !mActivity.isFinishing) {
            mActivity.done()
            if (biz.userListTag == type) {
                refreshFinish()
                // A null or incomplete response leaves dataList unchanged and only refreshes the
                // empty view.
                val data = obj as HnUserListModel?
                if (data != null && data.d != null && data.d.list != null) {
                    // Page 1 replaces the list and later pages append; for example, a refresh
                    // after loading page 3 clears all three pages' items.
                    if (page == 1) {
                        dataList.clear()
                    }
                    dataList.addAll(data.d.list)
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    showEmptyView()
                }
                ViewUtils.updateLoadMoreState(adapter, page, 20, dataList.size)
            }
        }
    }


    @Synchronized
    fun showEmptyView() {
        setLoadViewState(0, loadLayout)
        // The empty view is attached only while the list has no items.
        if (dataList.size < 1) {
            emptyView?.let {
                // It is removed from any earlier parent first, because a View can have only one
                // parent, and adding it again would throw IllegalStateException.
                if (it.parent != null) {
                    val parent = it.parent as ViewGroup
                    parent.removeView(emptyView)
                }
                adapter.setEmptyView(it)
            }
        }
        loadLayout.let {
            setNetwork(it)
        }
    }


}
