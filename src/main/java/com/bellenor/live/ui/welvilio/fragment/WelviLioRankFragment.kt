/*
 * Shows a paged ranking for one user id. onViewCreated binds the views, builds the header and the
 * list, then requests page 1 through HnWelviLioBiz. That object reports back through
 * requestSuccess and requestFail because the fragment registers itself as its callback. On page 1
 * the first three entries go into fixed header slots filled by bindRankItems and the rest into
 * rankAdapter, while later pages are appended to the adapter. pageIndex is the shared state:
 * pull-to-refresh sets it to 1, load-more raises it before requesting, and a failed rank request
 * above page 1 lowers it again.
 */
package com.bellenor.live.ui.welvilio.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadResourceSized
import com.hn.library.fresco.loadUrlWithFailureIcon
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.LevelIconUtils
import com.hn.library.utils.LogUtil
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.seldarel.model.HnWelviLioRankModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnWelviLioBiz
import com.bellenor.live.ui.welvilio.HnWelviLioRankActivity
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import welvilio.adapter.WelviLioRankFragmentAdapter

/**
 * Implements BaseViewCallback so that the biz object can deliver request results straight into
 * requestSuccess and requestFail below.
 */
class WelviLioRankFragment : BaseFragment(), BaseViewCallback {

    companion object {
        const val ARG_USER_ID = "user_id"

        /**
         * The user id travels in the arguments Bundle so it survives fragment recreation; userId
         * reads it back lazily.
         */
        fun newInstance(userId: String) = WelviLioRankFragment().apply {
            arguments = Bundle().apply { putString(ARG_USER_ID, userId) }
        }
    }

    /**
     * Created on first use, which is the getData call at the end of onViewCreated, so mActivity is
     * already attached when it is read; the callback is registered once, at creation.
     */
    private val biz by lazy { HnWelviLioBiz(mActivity).apply { setCallback(this@WelviLioRankFragment) } }
    /**
     * Falls back to "0" when the fragment has no arguments or the key is missing, so loadRank
     * always gets a non-null id.
     */
    private val userId: String by lazy { arguments?.getString(ARG_USER_ID) ?: "0" }

    private lateinit var refreshLayout: PtrClassicFrameLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var groupHideText: TextView
    /**
     * One-based page number shared by refresh, load-more and both result callbacks; its value when
     * a response arrives decides whether that response is treated as a first page.
     */
    private var pageIndex = 1

    private fun initRefresh() {
        refreshLayout.mode = PtrFrameLayout.Mode.REFRESH
        refreshLayout.ptrHandler = object : PtrRefreshHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                // Resetting before the request makes requestSuccess treat the reply as page 1, so
                // the header is rebound and setList replaces the rows rather than appending to
                // them.
                pageIndex = 1
                getData()
            }
        }
    }

    private fun initRv() {
        recyclerView.layoutManager = HnLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // Relies on inflateHeader having run first, as onViewCreated orders it; with headerView
        // still null the list would get no header slots and no empty view.
        headerView?.let { rankAdapter.addHeaderView(it) }
        recyclerView.adapter = rankAdapter
    }

    /**
     * Left empty; all view setup and the first request happen in onViewCreated.
     */
    override fun fetchData() { }

    override fun initView(inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?) { }

    override fun getContentViewId(): Int = R.layout.fragment_fans_group_rank

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit views must be assigned here before initRefresh, initRv or any callback
        // touches them, and inflateHeader must precede initRv because initRv adds the header it
        // creates.
        this.refreshLayout = view.findViewById(com.dudubj.gmy.R.id.mRefresh)
        this.recyclerView = view.findViewById(R.id.rvFansList)
        this.groupHideText = view.findViewById(R.id.tvWelviLioHide)
        initRefresh()
        inflateHeader()
        initRv()
        getData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun requesting() { }

    override fun requestFail(tag: String?, code: Int, msg: String?) {
        // Responses can arrive after the host has started finishing; returning early keeps the
        // views of a closing screen untouched.
        if (mActivity == null || mActivity.isFinishing) return
        // Refresh is stopped for any failing tag, not only for the rank request.
        refreshLayout.refreshComplete()
        if (biz.rankTag == tag) {
            (mActivity as HnWelviLioRankActivity).hideEyes()
            if (pageIndex > 1) {
                // Rolls back the increment made by the load-more listener, so the next load-more
                // asks for the same page again; a failed page 3 leaves pageIndex at 2, and the
                // retry raises it back to 3. A failed page 1 keeps pageIndex at 1.
                pageIndex--
                rankAdapter.loadMoreModule.loadMoreFail()
            }
        }
        // Any non-empty failure message is shown, whatever the tag.
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showToast(msg)
        }
    }

    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
        if (mActivity == null || mActivity.isFinishing) return
        // Only the rank request is handled; other tags are ignored, and on success refreshComplete
        // is called only in this branch.
        if (tag == biz.rankTag) {
            refreshLayout.refreshComplete()
            (data as HnWelviLioRankModel?)?.let {
                val data = it.d
                if (data != null) {
                    LogUtil.log("", "粉丝团排行 --- 返回结果：${data.list.size}")
                    // Only the exact string "Y" shows the list; any other value, including null,
                    // hides it and shows groupHideText instead, so exactly one of the two is
                    // visible.
                    groupHideText.setVisible(!("Y" == data.fans_group_show))
                    refreshLayout.setVisible("Y" == data.fans_group_show) // 如果是 不展示排行榜，则隐藏列表
                    if (data.list.size > 3) {
                        emptyViewLayout?.setVisible(false)
                        if (pageIndex == 1) {
                            // A first page of 20 entries, for example, puts entries 0 to 2 in the
                            // header and the remaining 17 in the adapter.
                            bindRankItems(data.list.subList(0, 3), data.group_name)
                            rankAdapter.setList(data.list.subList(3, data.list.size))
                        } else {
                            // Later pages append every returned entry to the adapter; the header
                            // keeps the overall top three from the first page.
                            rankAdapter.addData(data.list)
                        }
                    } else if (pageIndex == 1) {
                        // With three or fewer entries the header alone shows them and the adapter
                        // is emptied; the empty view appears only when the list is empty.
                        emptyViewLayout?.setVisible(data.list.size <= 0)
                        bindRankItems(data.list, data.group_name)
                        rankAdapter.setList(null)
                    } else {
                        // A later page of three or fewer entries, such as a final page of 2, is
                        // appended to the adapter and leaves the header untouched.
                        rankAdapter.addData(data.list)
                    }
                    LogUtil.log("", "粉丝团排行 --- mPage：$pageIndex")
                    // On the first page the adapter holds the list without the three header
                    // entries, so this call gets a different expected count than later pages,
                    // which append whole pages and are counted with the three header entries.
                    if (pageIndex == 1) {
                        // Continuing the example, a first page of 20 leaves 17 rows, so 17 is
                        // passed as both the expected and the actual count.
                        ViewUtils.updateLoadMoreState(rankAdapter, pageIndex, 17, rankAdapter.data.size)
                    } else {
                        // After a full second page of 20 the adapter holds 37 rows, and adding the
                        // three header entries gives 40, which is pageIndex times 20.
                        ViewUtils.updateLoadMoreState(rankAdapter, pageIndex, 20, rankAdapter.data.size + 3)
                    }
                    LogUtil.log("", "粉丝团排行 --- mAdapter.size：" + rankAdapter.data.size)
                    (mActivity as HnWelviLioRankActivity).showRank(data)
                }
            }
        }
    }

    fun getData() {
        // Always requests with the fixed range "all"; the page number is read at call time, so
        // callers must set pageIndex first.
        biz.loadRank(userId, "all", pageIndex)
    }

    /**
     * adapter
     */
    private val rankAdapter: WelviLioRankFragmentAdapter by lazy {
        WelviLioRankFragmentAdapter().apply {
            // The bounds check keeps a click from indexing past the adapter's current data.
            setOnItemClickListener { _, _, position ->
                if (mActivity != null && position < data.size) {
                    HnUserHomeActivity.launch(mActivity, data[position].user_id)
                }
            }
            loadMoreModule.apply {
                loadMoreView = CustomLoadMoreView()
                preLoadNumber = 6
                setOnLoadMoreListener {
                    // Incremented before the request so that requestSuccess sees a later page and
                    // appends; requestFail undoes this if the request fails.
                    pageIndex++
                    getData()
                }
            }
        }
    }

    /**
     * The header fields stay null until inflateHeader runs and are reassigned each time the view
     * is created, which is why every use goes through safe calls.
     */
    private var headerView: View? = null
    private var rank1Layout: RelativeLayout? = null
    private var head1Image: FrescoImageView? = null
    private var name1TextView: TextView? = null
    private var heart1TextView: TextView? = null

    private var fansName1TextView: TextView? = null
    private var fansLevel1TextView: TextView? = null
    private var fans1Layout: RelativeLayout? = null

    private var rank2Layout: RelativeLayout? = null
    private var head2Image: FrescoImageView? = null
    private var name2TextView: TextView? = null
    private var heart2TextView: TextView? = null

    private var fansName2TextView: TextView? = null
    private var fansLevel2TextView: TextView? = null
    private var fans2Layout: RelativeLayout? = null

    private var rank3Layout: RelativeLayout? = null
    private var head3Image: FrescoImageView? = null
    private var name3TextView: TextView? = null
    private var heart3TextView: TextView? = null

    private var fansName3TextView: TextView? = null
    private var fansLevel3TextView: TextView? = null
    private var fans3Layout: RelativeLayout? = null

    /**
     * This empty view belongs to the header, not to the adapter, so requestSuccess and
     * bindRankItems set its visibility explicitly.
     */
    private var emptyViewLayout: LinearLayout? = null
    /**
     * 初始化Header
     */
    private fun inflateHeader() {
        // Inflated without a parent because the adapter, not this call, attaches it to the list in
        // initRv.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.adapter_fans_group_header_3_item, null)
        rank1Layout = headerView?.findViewById(R.id.rlRank1)
        head1Image = headerView?.findViewById(R.id.ivHead1)
        name1TextView = headerView?.findViewById(R.id.tvName1)
        heart1TextView = headerView?.findViewById(R.id.tvHeart1)

        fans1Layout = headerView?.findViewById(R.id.rlFans1)
        fansName1TextView = headerView?.findViewById(R.id.tvFansName1)
        fansLevel1TextView = headerView?.findViewById(R.id.tvFansLevel1)

        rank2Layout = headerView?.findViewById(R.id.rlRank2)
        head2Image = headerView?.findViewById(R.id.ivHead2)
        name2TextView = headerView?.findViewById(R.id.tvName2)
        heart2TextView = headerView?.findViewById(R.id.tvHeart2)

        fans2Layout = headerView?.findViewById(R.id.rlFans2)
        fansName2TextView = headerView?.findViewById(R.id.tvFansName2)
        fansLevel2TextView = headerView?.findViewById(R.id.tvFansLevel2)

        rank3Layout = headerView?.findViewById(R.id.rlRank3)
        head3Image = headerView?.findViewById(R.id.ivHead3)
        name3TextView = headerView?.findViewById(R.id.tvName3)
        heart3TextView = headerView?.findViewById(R.id.tvHeart3)

        fans3Layout = headerView?.findViewById(R.id.rlFans3)
        fansName3TextView = headerView?.findViewById(R.id.tvFansName3)
        fansLevel3TextView = headerView?.findViewById(R.id.tvFansLevel3)

        emptyViewLayout = headerView?.findViewById(R.id.llEmptyView)

        // The same asset font is applied to all three level labels, and each call loads it from
        // the assets again.
        fansLevel1TextView?.typeface = Typeface.createFromAsset(mActivity.assets, "fonts/DIN_Alternate_Bold.ttf")
        fansLevel2TextView?.typeface = Typeface.createFromAsset(mActivity.assets, "fonts/DIN_Alternate_Bold.ttf")
        fansLevel3TextView?.typeface = Typeface.createFromAsset(mActivity.assets, "fonts/DIN_Alternate_Bold.ttf")
    }

    /**
     * Fills the three header slots from at most three entries in rank order: slot n takes
     * data[n-1] when present. Every slot without an entry is reset to its numbered drawable, the
     * fixed name text, "-" and a hidden fans layout. Both callers in this file pass at most three
     * entries.
     */
    private fun bindRankItems(data: List<HnWelviLioRankModel.DBean.ListBean>, groupName: String) {
        // Returns without touching the header when detached; the non-null activity is captured for
        // the click handlers below.
        val activity = mActivity ?: return
        // For an empty list all three slots show their placeholders, and requestSuccess shows the
        // empty view in this case.
        if (data.size <= 0) {
            head1Image?.loadResourceSized(R.drawable.icon_fans_group_rank_no_1)
            name1TextView?.text = "虚位以待"
            heart1TextView?.text = "-"
            fans1Layout?.setVisible(false)
            head2Image?.loadResourceSized(R.drawable.icon_fans_group_rank_no_2)
            name2TextView?.text = "虚位以待"
            heart2TextView?.text = "-"
            fans2Layout?.setVisible(false)
            head3Image?.loadResourceSized(R.drawable.icon_fans_group_rank_no_3)
            name3TextView?.text = "虚位以待"
            heart3TextView?.text = "-"
            fans3Layout?.setVisible(false)
        } else if (data.size == 1) {
            head1Image?.let { image ->
                image.loadUrlWithFailureIcon(data[0].user_avatar)
                image.setOnClickListener {
                    // 1秒内防重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    // A click counts only if more than 1000 ms have passed since the last one
                    // stored on the view: after a click at 5000, a click at 5400 is ignored, while
                    // one at 6100 opens the profile. A Checkable view always passes.
                    if (currentTimeMillis - image.getLastClickTime() > 1000L || image is Checkable) {
                        image.setLastClickTime(currentTimeMillis)
                        HnUserHomeActivity.launch(activity, data[0].user_id)
                    }
                }
            }
            name1TextView?.text = data[0].user_nickname
            heart1TextView?.text = data[0].fans_value
            fansName1TextView?.text = groupName
            // showFansLevel gets the layout, the label and the entry's level, and the next line
            // then sets the label text to that level as a string.
            fans1Layout?.let { LevelIconUtils.showFansLevel(it, fansLevel1TextView, data[0].user_group_level) }
            fansLevel1TextView?.text = "${data[0].user_group_level}"
            head2Image?.loadResourceSized(R.drawable.icon_fans_group_rank_no_2)
            name2TextView?.text = "虚位以待"
            heart2TextView?.text = "-"
            fans2Layout?.setVisible(false)
            head3Image?.loadResourceSized(R.drawable.icon_fans_group_rank_no_3)
            name3TextView?.text = "虚位以待"
            heart3TextView?.text = "-"
            fans3Layout?.setVisible(false)
        } else if (data.size == 2) {
            head1Image?.let { image ->
                image.loadUrlWithFailureIcon(data[0].user_avatar)
                image.setOnClickListener {
                    // 1秒内防重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - image.getLastClickTime() > 1000L || image is Checkable) {
                        image.setLastClickTime(currentTimeMillis)
                        HnUserHomeActivity.launch(activity, data[0].user_id)
                    }
                }
            }
            name1TextView?.text = data[0].user_nickname
            heart1TextView?.text = data[0].fans_value
            fansName1TextView?.text = groupName
            fans1Layout?.let { LevelIconUtils.showFansLevel(it, fansLevel1TextView, data[0].user_group_level) }
            fansLevel1TextView?.text = "${data[0].user_group_level}"
            head2Image?.let { image ->
                image.loadUrlWithFailureIcon(data[1].user_avatar)
                image.setOnClickListener {
                    // 1秒内防重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - image.getLastClickTime() > 1000L || image is Checkable) {
                        image.setLastClickTime(currentTimeMillis)
                        HnUserHomeActivity.launch(activity, data[1].user_id)
                    }
                }
            }
            name2TextView?.text = data[1].user_nickname
            heart2TextView?.text = data[1].fans_value
            fansName2TextView?.text = groupName
            fans2Layout?.let { LevelIconUtils.showFansLevel(it, fansLevel2TextView, data[1].user_group_level) }
            fansLevel2TextView?.text = "${data[1].user_group_level}"
            head3Image?.loadResourceSized(R.drawable.icon_fans_group_rank_no_3)
            name3TextView?.text = "虚位以待"
            heart3TextView?.text = "-"
            fans3Layout?.setVisible(false)
        } else if (data.size == 3) {
            head1Image?.let { image ->
                image.loadUrlWithFailureIcon(data[0].user_avatar)
                image.setOnClickListener {
                    // 1秒内防重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - image.getLastClickTime() > 1000L || image is Checkable) {
                        image.setLastClickTime(currentTimeMillis)
                        HnUserHomeActivity.launch(activity, data[0].user_id)
                    }
                }
            }
            name1TextView?.text = data[0].user_nickname
            heart1TextView?.text = data[0].fans_value
            fansName1TextView?.text = groupName
            fans1Layout?.let { LevelIconUtils.showFansLevel(it, fansLevel1TextView, data[0].user_group_level) }
            fansLevel1TextView?.text = "${data[0].user_group_level}"

            head2Image?.let { image ->
                image.loadUrlWithFailureIcon(data[1].user_avatar)
                image.setOnClickListener {
                    // 1秒内防重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - image.getLastClickTime() > 1000L || image is Checkable) {
                        image.setLastClickTime(currentTimeMillis)
                        HnUserHomeActivity.launch(activity, data[1].user_id)
                    }
                }
            }
            name2TextView?.text = data[1].user_nickname
            heart2TextView?.text = data[1].fans_value
            fansName2TextView?.text = groupName
            fans2Layout?.let { LevelIconUtils.showFansLevel(it, fansLevel2TextView, data[1].user_group_level) }
            fansLevel2TextView?.text = "${data[1].user_group_level}"

            head3Image?.let { image ->
                image.loadUrlWithFailureIcon(data[2].user_avatar)
                image.setOnClickListener {
                    // 1秒内防重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - image.getLastClickTime() > 1000L || image is Checkable) {
                        image.setLastClickTime(currentTimeMillis)
                        HnUserHomeActivity.launch(activity, data[2].user_id)
                    }
                }
            }
            name3TextView?.text = data[2].user_nickname
            heart3TextView?.text = data[2].fans_value
            fansName3TextView?.text = groupName
            fans3Layout?.let { LevelIconUtils.showFansLevel(it, fansLevel3TextView, data[2].user_group_level) }
            fansLevel3TextView?.text = "${data[2].user_group_level}"
        } else {
            // Reached only for more than three entries; the slots keep whatever they showed
            // before.
            emptyViewLayout?.setVisible(false)
        }
    }
}
