/*
 * Shows the current user's fan group screen: a header with the group name and fan count, an open
 * or close icon, and a paged list of fan members with pull-to-refresh and load-more. Every request
 * goes through welviLioBiz, whose replies come back to requestSuccess or requestFail and are told
 * apart by welviLioInfoTag or rankHideTag. The page field is shared by all paths: refresh resets
 * it to 1, load-more raises it, a failed later page lowers it again, and requestSuccess reads it
 * to choose between replacing and appending. The separate listener and dialog callback classes
 * reach into settingNameText, nameLocked, welviLioBiz and getData. onViewCreated binds every
 * lateinit view before the first getData, because the reply handlers write to those views.
 */
package com.bellenor.live.ui.welvilio.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.ext.setVisible
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.seldarel.model.HnWelviLioInfoModel
import com.seldarel.model.HnWelviLioStateModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnWelviLioBiz
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import welvilio.adapter.MyWelviLioJoinAdapter

class CreateWelviLioFragment : BaseFragment(), BaseViewCallback {

    /**
     * Internal so GroupNameDialogCallback can write the chosen name and colour into it.
     */
    internal lateinit var settingNameText: TextView
    private lateinit var fansNumText: TextView
    private lateinit var noWelviLioText: TextView
    private lateinit var openOrCloseIcon: ImageView
    private lateinit var refreshLayout: PtrClassicFrameLayout
    private lateinit var fansListView: RecyclerView
    private lateinit var loadingLayout: HnLoadingLayout
    private lateinit var emptyLayout: View
    /**
     * Built on first access with whatever mActivity is at that moment, and it registers this
     * fragment as its callback so replies arrive in requestSuccess and requestFail.
     */
    internal val welviLioBiz: HnWelviLioBiz by lazy {
        HnWelviLioBiz(mActivity)
            .apply {
                setCallback(this@CreateWelviLioFragment)
            }
    }
    /**
     * One-based page index of the fan list, used both for the request and to decide whether a
     * reply replaces or extends the list.
     */
    private var page = 1
    /**
     * Becomes false only when the server sends can_edit_name "Y", and becomes true again when the
     * info says otherwise or a name is saved through the dialog.
     */
    internal var nameLocked = true

    private val fansAdapter: MyWelviLioJoinAdapter by lazy {
        MyWelviLioJoinAdapter().apply {
            setOnItemClickListener { _, _, position ->
                mActivity?.takeIf { position < data.size }
                    ?.apply {
                        HnUserHomeActivity.launch(mActivity, data[position].user_id)
                    }
            }

            loadMoreModule.run {
                loadMoreView = CustomLoadMoreView()
                // Load-more fires while 6 items are still left before the end of the list.
                preLoadNumber = 6
                setOnLoadMoreListener {
                    // The page is raised before the request, and requestFail lowers it again if
                    // that request fails.
                    page++
                    this@CreateWelviLioFragment.getData()
                }
            }
        }
    }


    override fun getContentViewId(): Int {
        return R.layout.fragment_creat_fans_group;
    }

    /**
     * Inflated using the list's parent for layout parameters but not attached, and then handed to
     * ViewUtils.showDataState for the case of an empty adapter.
     */
    private fun initEmptyLayout() {
        this.emptyLayout = LayoutInflater.from(mActivity)
            .inflate(R.layout.empty_data_layout, fansListView.parent as ViewGroup, false)
        emptyLayout.findViewById<HnLoadingLayout>(com.dudubj.gmy.R.id.mLoading).apply {
            setEmptyText("这片荒土什么也没有~")
            setStatus(1)
        }
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingNameText = view.findViewById(R.id.tvSettingName)
        fansNumText = view.findViewById(R.id.tvFansNum)
        openOrCloseIcon = view.findViewById(R.id.ivOpenOrClose)
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.mRefresh)
        fansListView = view.findViewById(R.id.rvFansList)
        noWelviLioText = view.findViewById(R.id.tvNoWelviLio)
        loadingLayout = view.findViewById(com.dudubj.gmy.R.id.loading)
        loadingLayout.setStatus(4)

        val headLayout = view.findViewById<RelativeLayout>(R.id.rlHead)
        val footLayout = view.findViewById<RelativeLayout>(R.id.rlFoot)
        val middleLayout = view.findViewById<LinearLayout>(R.id.llMiddle)

        // All four calls read hasWelviLio, so either the no-group text shows or the head, middle
        // and foot sections show.
        noWelviLioText.setVisible(!HnUserControl.getInstance().hasWelviLio())
        headLayout.setVisible(HnUserControl.getInstance().hasWelviLio())
        footLayout.setVisible(HnUserControl.getInstance().hasWelviLio())
        middleLayout.setVisible(HnUserControl.getInstance().hasWelviLio())

        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH)
        refreshLayout.setPtrHandler(object : PtrRefreshHandler() {
            override fun onRefreshBegin(layout: PtrFrameLayout?) {
                // Resetting to page 1 makes requestSuccess replace the rows instead of appending
                // to stale ones.
                page = 1
                getData()
            }
        })

        fansListView.layoutManager = HnLinearLayoutManager(fansListView.context)
        fansListView.adapter = fansAdapter

        // Placeholder label text that the info reply later overwrites.
        settingNameText.text = "点击输出粉丝团名称"
        settingNameText.setTextColor(
            ContextCompat.getColor(
                mActivity, R.color.comm_text_color_black_s
            )
        )
        // Must come after fansListView is bound, because the empty view uses the list's parent.
        initEmptyLayout()
        initEvent()
        getData()
    }

    override fun fetchData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun requesting() {

    }

    override fun requestSuccess(tag: String?, extra: String?, data: Any?) {
        val activity = mActivity
        // Replies that arrive after the activity is gone or finishing are dropped, so no view is
        // touched then.
        if (activity == null || activity.isFinishing) return
        when (tag) {
            welviLioBiz.welviLioInfoTag -> {

                refreshLayout.refreshComplete()
                // A null reply skips the header and list updates but still reaches showDataState
                // below.
                val entity = data as HnWelviLioInfoModel?
                entity?.d?.apply {
                    if (group_info?.can_edit_name == "Y") {
                        nameLocked = false
                        settingNameText.text = "设置粉丝团名称"
                    } else {
                        nameLocked = true
                        // When the name can't be edited and group_info is null, the label keeps
                        // whatever text it had before.
                        group_info?.also {
                            settingNameText.text = it.group_name
                        }
                    }

                    group_info?.let {
                        fansNumText.text = "粉丝列表（" + it.fans_total_number + "人）"
                        // Any value other than "N", null included, leaves the icon selected.
                        openOrCloseIcon.isSelected = !("N" == it.fans_group_show)
                    }

                    // Page 1 replaces the rows and any later page appends, so after a refresh the
                    // old rows are dropped, while page 3 adds its rows after those of pages 1 and
                    // 2.
                    when (page) {
                        1 -> {
                            fansAdapter.setList(list);
                        }
                        else -> {
                            fansAdapter.addData(list)
                        }
                    }
                    // The 20 matches the page size that getData requests.
                    ViewUtils.updateLoadMore(
                        fansAdapter,
                        page,
                        20,
                        fansAdapter.data.size
                    )

                }
                ViewUtils.showDataState(loadingLayout, fansAdapter.data.size, fansAdapter, emptyLayout)
            }

            // Reply to toggleRankHide: flg follows the same rule, where only "N" clears the
            // selection.
            welviLioBiz.rankHideTag -> {
                data?.also {
                    (it as HnWelviLioStateModel).d?.also {
                        openOrCloseIcon.isSelected = !("N" == it.flg)
                    }
                }
            }
        }
    }

    override fun requestFail(tag: String?, code: Int, msg: String?) {

        val activity = mActivity
        if (activity == null || activity.isFinishing) return

        // Only a failed info request for a later page is rolled back, so a failed page 1 keeps
        // page at 1 and a failed toggle leaves the page unchanged.
        if (tag == welviLioBiz.welviLioInfoTag && page > 1) {
            page--
            fansAdapter.loadMoreModule.loadMoreFail()
        }
        refreshLayout.refreshComplete()
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showToast(msg)
        ViewUtils.showDataState(loadingLayout, fansAdapter.data.size, fansAdapter, emptyLayout)
    }

    override fun getRefreshView(): View? {
        return refreshLayout
    }


    override fun reloadData() {
        getData()
    }

    override fun stopLoad() {

    }


    /**
     * Always requests the current user's data with a page size of 20 and the third argument fixed
     * to false, at whatever page the field holds.
     */
    internal fun getData() {
        welviLioBiz.loadInfo(HnUserControl.getInstance().getUserId(), page, false, 20)
    }

    private fun initEvent() {
        // Both listeners drop any click that comes within 1000 ms of the last accepted click on
        // the same view.
        settingNameText.setOnClickListener(GroupNameClickListener(settingNameText, 1000, this))
        openOrCloseIcon.setOnClickListener(OpenOrCloseClickListener(openOrCloseIcon, 1000, this))
    }

}
