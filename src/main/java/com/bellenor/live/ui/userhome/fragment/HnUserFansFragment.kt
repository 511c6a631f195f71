/*
 * Shows a paged, pull-to-refresh list of fans for the user id in the fragment's arguments, with an
 * avatar link and a follow button on each row. onViewCreated binds the views, builds the empty
 * layout, wires up refresh and the recycler, and then calls getData, which asks HnUserBiz for the
 * "fans" list at the current page. Replies come back through requestSuccess and requestFail, which
 * end the refresh and replace or extend userList. page is the state shared by refresh, reload,
 * load-more and these callbacks.
 */
package com.bellenor.live.ui.userhome.fragment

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

/*
 * 粉丝
 */
class HnUserFansFragment : BaseFragment(), BaseViewCallback {
    /**
     * This is the page sent with each request. A value of 1 means a fresh load that replaces the
     * list, load-more raises it, and a failed load-more lowers it again.
     */
    private var page = 1
    private val biz: HnUserBiz by lazy { HnUserBiz(mActivity).apply { setListener(this@HnUserFansFragment) } }
    /**
     * This falls back to an empty string when the arguments or the key are missing;
     * FansFragmentFactory.newInstance is what sets it.
     */
    private val userId by lazy { arguments?.getString(USER_ID_KEY) ?: "" }
    /**
     * The adapter is built on this list, and requestSuccess changes it before calling
     * notifyDataSetChanged.
     */
    private val userList = ArrayList<HnUserListModel.DBean.ListBean>()
    private val adapter: SearchUserAdapter by lazy {
        SearchUserAdapter(userList).apply {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // Load-more fires once the user scrolls to within 6 items of the end, so the next page
            // is requested before the last row shows.
            loadMoreModule.preLoadNumber = 6
            // page is raised before the request, so a failed load-more depends on requestFail to
            // undo the increment.
            loadMoreModule.setOnLoadMoreListener {
                page++
                getData()
            }

            setOnItemChildClickListener { _, view, position ->
                if (mActivity!=null && position < data.size && data.size > 0){
                    val bean = data[position]
                    when(view.id){
                        R.id.mIvHead->{//头像
                            HnUserHomeActivity.launch(mActivity, bean.user_id)
                        }

                        R.id.mTvFollow->{//关注
                            HnUserControl.getInstance().setFollowUser(bean.user_id, bean.user_follow_flg, object :HnUserControl.ActionListener{
                                override fun onError(code: Int, msg: String) {
                                    if (mActivity!=null && !mActivity.isFinishing){
                                        ToastUtils.showToast(msg)
                                    }
                                }
                                override fun onSuccess(uid: String, state: String, obj: Any) {
                                    if (mActivity!=null && !mActivity.isFinishing){
                                        // The bean's id is compared with uid because bean and
                                        // position were captured at click time.
                                        if (bean.user_id==uid){
                                            // The flag is set to the opposite of the returned
                                            // state: a state of "Y" stores "N", and any other
                                            // value stores "Y".
                                            bean.user_follow_flg = if ("Y" == state) "N" else "Y"
                                            notifyItemChanged(position)

                                            // Only when state is "N" is obj cast to HnFollowModel,
                                            // and its room collect flag and room id are passed to
                                            // the dialog.
                                            if ("N"==state){
                                                val modeal = obj as HnFollowModel
                                                HnUserControl.getInstance().showFollowCollectDialog(
                                                    mActivity, modeal.d.room_collect_flg, modeal.d.room_id)
                                            }
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    }
    private lateinit var mLoadLayout: HnLoadingLayout
    private lateinit var mRefresh: PtrClassicFrameLayout
    private lateinit var mRecycler: RecyclerView

    private var mEmptyLayout: View? = null

    override fun getContentViewId(): Int {
        return R.layout.common_layout
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewId(view)
        addEmptyView()
        initRefresh()
        initRv()
        getData()
    }

    private fun addEmptyView(){
        val inflater = LayoutInflater.from(mActivity)
        // The layout takes its layout params from the recycler's parent but is not attached, so
        // showEmptyView can later give it to the adapter.
        val emptyLayout = inflater.inflate(R.layout.empty_data_layout, mRecycler.parent as ViewGroup, false)
        mEmptyLayout = emptyLayout
        val tvEmpty: HnLoadingLayout = mEmptyLayout!!.findViewById(com.dudubj.gmy.R.id.mLoading)
        tvEmpty.setEmptyText(ViewUtils.getString(R.string.now_no_data))
        tvEmpty.setStatus(1)
    }

    override fun fetchData() {

    }

    private fun getData(){
        biz.loadUserList("fans",null,page,null,userId)
    }

    private fun initViewId(view: View) {
        mLoadLayout = view.findViewById(com.dudubj.gmy.R.id.loading)
        mRefresh = view.findViewById(com.dudubj.gmy.R.id.ptr_refresh)
        mRecycler = view.findViewById(com.dudubj.gmy.R.id.recyclerview)
    }

    private fun refreshFinish() {
        mRefresh.refreshComplete()
    }

    private fun initRefresh() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH)
        mRefresh.setPtrHandler(object :PtrRefreshHandler(){
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                page = 1
                getData()
            }
        })

        mLoadLayout.setLoadState(4, mLoadLayout)
        // A reload always starts again from page 1.
        mLoadLayout.setOnReloadListener {
            page = 1
            getData()
        }
    }

    private fun initRv() {
        mRecycler.layoutManager = HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mRecycler.setHasFixedSize(true)
        mRecycler.adapter = adapter
    }

    override fun requesting() {

    }

    override fun requestSuccess(apiTag: String?, tag: String?, result: Any?) {
        if (mActivity!=null && !mActivity.isFinishing){
            mActivity.done()
            // Replies with any other api tag are ignored.
            if (biz.userListTag == apiTag) {
                refreshFinish()
                val model = result as HnUserListModel?
                if (model?.d?.list != null) {
                    // Page 1 replaces the list, and later pages append to it. For example, a
                    // successful page 3 with 20 items takes 40 rows to 60.
                    if (page == 1) {
                        userList.clear()
                    }
                    userList.addAll(model.d.list)
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    showEmptyView()
                }
                // This runs after both branches, so the load-more state follows the list even when
                // the reply carries no list.
                ViewUtils.setLoadMoreState(adapter, page,  20, userList.size)
            }
        }
    }

    /**
     * This clears the loading state first. The empty layout is handed to the adapter only when
     * userList is empty, after being removed from any earlier parent, because Android will not add
     * a view that already has a parent.
     */
    @Synchronized
    fun showEmptyView() {
        setLoadViewState(0, mLoadLayout)
        val emptyView = this.mEmptyLayout
        if (userList.size < 1) {
            emptyView?.let {
                if (it.parent != null) {
                    val viewGroup = emptyView.parent as ViewGroup
                    viewGroup.removeView(emptyView)
                }
                adapter.setEmptyView(it)
            }
        }
        setNetwork(mLoadLayout)
    }

    override fun requestFail(apiTag: String?, code: Int, msg: String?) {
        // UI work is skipped once the host activity is finishing.
        if (mActivity!=null && !mActivity.isFinishing){
            mActivity.done()
            if (biz.userListTag == apiTag) {
                ToastUtils.showToast(msg)
                refreshFinish()
                showEmptyView()
                ViewUtils.setLoadMoreState(adapter, page, 20, userList.size)
                // On a load-more failure, page is lowered so the next load-more asks for the same
                // page again; page 1 is left as it is.
                if (page > 1) page--
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
