/*
 * Shows one paged list of users in a tab, chosen by the position argument, with pull-to-refresh,
 * load-more and a say-hi button on each row. All network work goes through mBiz, which reports
 * back through requestSuccess and requestFail, branching on the request tag. Each list request is
 * built by fetchData from the shared page counter and the two slots of mCurrentFilter. The top
 * bar's three listeners, the filter popup and its dismiss listener all write into that same state.
 * Each one resets page to 1 before it requests, so the first page replaces the rows.
 */
package com.bellenor.live.ui.skill.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.ext.lastClickTime
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.LogUtil
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.hn.library.view.edit.HnDrawableRightCenterTextView
import com.seldarel.model.HnSkillGoldModel
import com.seldarel.model.HnSkillSayHiToGoldModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnSkillBiz
import com.bellenor.live.ui.home.fragment.GoldMasterFragment
import com.bellenor.live.ui.setting.activity.HnEditSayHelloActivity
import com.bellenor.live.ui.skill.adapter.SkillGoldAdapter2
import com.bellenor.live.ui.skill.dialog.HnSkillToAddSayHiDialog
import com.bellenor.live.ui.skill.dialog.SkillGoldFilterPopup
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import filter.GoldFilterItem
import com.chad.library.adapter.base.listener.OnItemClickListener
import razerdp.basepopup.BasePopupWindow
import com.hn.library.base.BaseFragment

class SkillGoldChildFragment() : BaseFragment(),
    BaseViewCallback {

    /**
     * Created on first use with this fragment as its callback, so every list and say-hi response
     * comes back to requestSuccess or requestFail.
     */
    private val mBiz by lazy {
        HnSkillBiz(mActivity).apply {
            setCallback(
                this@SkillGoldChildFragment
            )
        }
    }
    /**
     * Falls back to 0 both when the argument is absent and when there are no arguments at all. It
     * is read by the adapter and by initRefresh.
     */
    private val pos by lazy {
        arguments?.getInt(SkillGoldChildFragment.ARG_POS, 0) ?: 0
    }

    private lateinit var mRecycler: RecyclerView

    private var page = 1

    /**
     * Built lazily on first access, which in onViewCreated is the assignment to the RecyclerView.
     */
    private val mAdapter: SkillGoldAdapter2 by lazy {
        SkillGoldAdapter2(pos).apply {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.preLoadNumber = 2
            // Preloads the next page when two items remain. page is incremented before the request
            // and is rolled back in requestFail when the request fails.
            loadMoreModule.setOnLoadMoreListener {
                page++
                fetchData()

            }
            // Only the tvSayHello child is handled. The position is checked against data first,
            // and clicks within one second of the last accepted click are dropped.
            setOnItemChildClickListener { _, view, position ->
                if (position >= 0 && position < data.size) {
                    if (showCanClickTouch()) {
                        when (view.id) {
                            R.id.tvSayHello -> {
                                val item = data[position]
                                // The row position is sent along with the user fields, and the
                                // reply is handled under TAG_SAY_HI in requestSuccess.
                                mBiz.sayHi(
                                    item.user_id,
                                    item.user_avatar, item.user_nickname, position
                                )
                            }
                        }
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->

                if (position >= 0 && position < data.size) {
                    HnUserHomeActivity.launch(mActivity, data[position].user_id)
                }

            }
        }
    }

    /**
     * Configured once, on first use: clicking an option goes to FilterOptionClickListener and
     * closing the popup goes to PopupDismissListener. Both receive the popup and this fragment.
     */
    private val mDialog by lazy {
        SkillGoldFilterPopup(mActivity).apply {
            setAlignBackground(true)
            setAlignBackgroundGravity(Gravity.TOP)
            setOutSideDismiss(true)
            adapter.setOnItemClickListener(FilterOptionClickListener(this, this@SkillGoldChildFragment))
            setOnDismissListener(PopupDismissListener(this@SkillGoldChildFragment, this))
        }
    }

    /**
     * Option rows for the sex popup. PopupDismissListener overwrites them after each close, so
     * their selection flags carry over to the next time the popup opens.
     */
    private val mSexOptions by lazy {
        arrayListOf(
            GoldFilterItem(
                0,
                "只看男生",
                false,
                0,
                "male"
            ),
            GoldFilterItem(
                1,
                "只看女生",
                false,
                0,
                "female"
            ),
            GoldFilterItem(
                2,
                "不限",
                false,
                0,
                "all"
            )
        )
    }
    /**
     * Option rows for the "other" popup, kept in step with that popup in the same way as
     * mSexOptions.
     */
    private val mOtherOptions by lazy {
        arrayListOf(
            GoldFilterItem(
                0,
                "只看在线",
                false, 1,
                "online"
            ),
            GoldFilterItem(
                1,
                "不限",
                false,
                1,
                "all"
            )
        )
    }

    //当前筛选条件
    private val mCurrentFilter =
        arrayListOf(
            GoldFilterItem(
                0,
                "不限",
                false,
                0,
                "all"
            ),
            GoldFilterItem(
                1,
                "不限",
                false,
                1,
                "all"
            )
        )

    /**
     * Accessors for the lazily created members. The nested listener classes reach the dialog and
     * the two option lists through them.
     */
    private fun getBiz(): HnSkillBiz {
        return mBiz
    }

    private fun getAdapter(): SkillGoldAdapter2 {
        return mAdapter
    }

    private fun getDialog(): SkillGoldFilterPopup {
        return mDialog
    }

    private fun getSexOptions(): ArrayList<GoldFilterItem> {
        return mSexOptions
    }

    private fun getOnlineOptions(): ArrayList<GoldFilterItem> {
        return mOtherOptions
    }

    companion object {
        const val ARG_POS = "POS"


        /**
         * Stores pos under ARG_POS, and the pos property reads it from there.
         */
        fun newInstance(
            pos: Int,
        ): SkillGoldChildFragment {
            val fragment = SkillGoldChildFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_POS, pos)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_skill_gold_child
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
    }


    /**
     * Puts the loading layout back into state 4, the same state initRefresh sets first, then
     * repeats the last request with the current page and filters.
     */
    private fun onRetryClick(it: HnLoadingLayout, view: View) {
        it.setStatus(4)
        fetchData()
    }

    private fun openSayHello() {
        if (mActivity != null) {
            HnEditSayHelloActivity.start(mActivity)
        }
    }

    private var lastClickTime = 0L
    /**
     * Accepts at most one click per second and records the time only when it accepts. Example: a
     * click at 5000 ms is accepted; one at 5600 is rejected (600 < 1000) and does not move the
     * mark; one at 6000 is accepted, because 1000 is not less than 1000.
     */
    private fun showCanClickTouch(): Boolean {
        val currentClickTime: Long = System.currentTimeMillis()
        if (currentClickTime - lastClickTime < 1000) {
            return false
        } else {
            lastClickTime = System.currentTimeMillis()
        }
        return true
    }


    /**
     * 初始化监听
     */
    private fun initListener() {

        // Each listener gets its own view as target and a 1000 ms interval. The interval is
        // checked against the per-view lastClickTime, not against this fragment's own field.
        view?.findViewById<TextView>(R.id.mTvAccompanyRecommend)?.apply {
            setOnClickListener(RecommendClickListener(this,1000,this@SkillGoldChildFragment))
        }
        view?.findViewById<HnDrawableRightCenterTextView>(R.id.mTvAccompanySex)?.apply {
            setOnClickListener(SexClickListener(this, 1000, this@SkillGoldChildFragment))
        }
        view?.findViewById<HnDrawableRightCenterTextView>(R.id.mTvAccompanyOther)?.apply {
            setOnClickListener(OtherClickListener(this, 1000, this@SkillGoldChildFragment))
        }


    }


    private fun initRefresh() {
        // Tapping reload on the loading layout goes through onRetryClick.
        view?.findViewById<HnLoadingLayout>(R.id.mLoadingLayout)?.apply {
            setStatus(4)
            setOnReloadListener { view ->
                onRetryClick(this, view)
            }
        }
        view?.findViewById<PtrClassicFrameLayout>(R.id.mRefresh)?.apply {
            // Pull-to-refresh is turned on only for tab positions 0, 1 and 2. Any other position
            // gets Mode.NONE, so for those tabs refreshData is the only path that reloads from
            // page 1.
            if (pos in 0..2) {
                mode = PtrFrameLayout.Mode.REFRESH
            } else {
                mode = PtrFrameLayout.Mode.NONE
            }
            setPtrHandler(object : PtrRefreshHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    // A pull always reloads from the first page, and requestSuccess then clears
                    // the old rows.
                    page = 1
                    fetchData()
                }

            })
        }
    }

    override fun requesting() {

    }

    override fun requestFail(tag: String?, code: Int, message: String?) {
        // Ignores responses that arrive after the host activity has gone or is finishing.
        if (mActivity == null || mActivity.isFinishing) {
            return
        }
        if (getBiz().TAG_GOLD_LIST == tag) {
            if (!message.equals("")) {
                ToastUtils.showToast(message)
            }
            view?.findViewById<HnLoadingLayout>(R.id.mLoadingLayout)?.let {
                it.showStatus(0, it)
            }
            view?.findViewById<PtrClassicFrameLayout>(R.id.mRefresh)?.refreshComplete()
            // Rolls back the increment made by the load-more listener. Example: if loading page 3
            // fails, page returns to 2, so the next load-more asks for page 3 again. A failure on
            // page 1 changes nothing.
            if (page > 1) {
                page--
                getAdapter().loadMoreModule.loadMoreFail()
            }
        }
        // Runs for every tag, not only the list request. Code 10079 opens a dialog whose action
        // starts the say-hello editor through openSayHello.
        when (code) {
            10079 -> {
                HnSkillToAddSayHiDialog(mActivity, message) {
                    openSayHello()
                }.show()
            }
        }
    }

    override fun requestSuccess(tag: String?, message: String?, obj: Any?) {
        if (mActivity == null || mActivity.isFinishing) {
            return
        }

        // Both list responses and say-hi responses arrive here, told apart by the tag.
        if (tag == getBiz().TAG_GOLD_LIST) {
            view?.findViewById<HnLoadingLayout>(R.id.mLoadingLayout)?.let {
                it.showStatus(0, it)
            }
            view?.findViewById<PtrClassicFrameLayout>(R.id.mRefresh)?.refreshComplete()

            val model = obj as HnSkillGoldModel
            getAdapter().apply {
                // Rows are replaced only on page 1 and appended otherwise. If the response has no
                // list, the current rows stay untouched. Example: page 1 brings 20 rows, giving
                // 20; page 2 brings 5, giving 25.
                model.d?.list?.let {
                    if (page == 1) {
                        data.clear()
                    }
                    addData(it)
                }
                // is EmptyData
                if (data.size <= 0) {
                    val empView = layoutInflater.inflate(R.layout.layout_empty_page, null)
                    setEmptyView(empView)
                }
                // The page size of 20 passed here is fixed in this call, and it is not sent in the
                // request built by fetchData.
                ViewUtils.updateLoadMoreState(
                    this,
                    page, 20, data.size
                )
            }
        } else if (tag == getBiz().TAG_SAY_HI) {
            //问候成功
            val model = obj as HnSkillSayHiToGoldModel
            model.d?.let {
                // The adapter is updated only when the greeted user is not the signed-in user.
                if (!HnUserControl.getInstance().isCurrentUser(it.toUserId)) {
                    getAdapter().sendSayHi(it)
                }
            }


        }
    }

    /**
     * On close, all three top-bar labels are deselected. The popup's rows, with the selection
     * flags FilterOptionClickListener has just set, are then copied back into the option list for
     * the section that was open: 0 for sex, 1 for other.
     */
    class PopupDismissListener(private val fragment:SkillGoldChildFragment,private val dialog:SkillGoldFilterPopup) : BasePopupWindow.OnDismissListener(){
        override fun onDismiss() {
            fragment.view?.findViewById<TextView>(R.id.mTvAccompanyRecommend)?.isSelected = false
            fragment.view?.findViewById<HnDrawableRightCenterTextView>(R.id.mTvAccompanySex)?.isSelected = false
            fragment.view?.findViewById<HnDrawableRightCenterTextView>(R.id.mTvAccompanyOther)?.isSelected = false
            when (dialog.selectedIndex) {
                0 -> {
                    val sexOptions = fragment.getSexOptions()
                    sexOptions.clear()
                    sexOptions.addAll(dialog.adapter.data)
                }

                1 -> {
                    val otherOptions = fragment.getOnlineOptions()
                    otherOptions.clear()
                    otherOptions.addAll(dialog.adapter.data)
                }
            }
        }

    }
    override fun fetchData() {
        // The logged line shows the sex value, then the other value.
        LogUtil.log("","当前筛选条件：${mCurrentFilter[0].value},${mCurrentFilter[1].value}")
        // The arguments are page, then slot 1 (other), then slot 0 (sex), then a fixed "home". The
        // callers set page before they call this method.
        getBiz().requestGoldList(page, mCurrentFilter[1].value, mCurrentFilter[0].value, "home")


    }

    /**
     * Returns the lateinit field, so it may only be called after onViewCreated has assigned it.
     */
    override fun getListView(): View {
        return mRecycler
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecycler = view.findViewById(R.id.mRecycler) as RecyclerView
        // Starts with the recommend label selected, which matches the unfiltered request that ends
        // this method.
        view.findViewById<TextView>(R.id.mTvAccompanyRecommend)?.isSelected = true
        initListener()
        initRefresh()

        //recycler
        mRecycler.apply {
            layoutManager = HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mAdapter
        }
        fetchData()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    //刷新当前界面
    override fun refreshData() {
        // Unlike a pull, this works even for tabs whose pull mode is NONE.
        page = 1
        fetchData()
    }

    override fun openHomePlay() {
        if (mActivity != null) {
            // Only a GoldMasterFragment parent is told to finish its refresh. Any other parent is
            // ignored.
            if (parentFragment is GoldMasterFragment) {
                (parentFragment as GoldMasterFragment).finishRefresh()
            }
        }
    }

    class RecommendClickListener(private val target: View, private val interval: Long, private val fragment: SkillGoldChildFragment) : android.view.View.OnClickListener{
        override fun onClick(v: android.view.View?) {
            val now = System.currentTimeMillis()
            val last = target.lastClickTime
            // Passes if more than interval milliseconds have gone by since the last accepted
            // click, or always when the target is Checkable. The same test is repeated in the
            // other two top-bar listeners.
            if (now - last > interval || target is Checkable) {
                target.lastClickTime = now
                (target as TextView).isSelected = true
                fragment.view?.findViewById<HnDrawableRightCenterTextView>(R.id.mTvAccompanySex)?.isSelected = false
                fragment.view?.findViewById<HnDrawableRightCenterTextView>(R.id.mTvAccompanyOther)?.isSelected = false
                fragment.view?.findViewById<HnDrawableRightCenterTextView>(R.id.mTvAccompanySex)?.text = "性别"
                fragment.view?.findViewById<HnDrawableRightCenterTextView>(R.id.mTvAccompanyOther)?.text = "其他"

                // Both slots are rebuilt with the same "all" values they hold at start-up, so the
                // request is unfiltered. The labels above are reset to match, but mSexOptions and
                // mOtherOptions keep their flags.
                fragment.mCurrentFilter.clear()
                fragment.mCurrentFilter.add(GoldFilterItem(
                    0,
                    "不限",
                    false,
                    0,
                    "all"
                ))
                fragment.mCurrentFilter.add(GoldFilterItem(
                    1,
                    "不限",
                    false,
                    1,
                    "all"
                ))
                // Page is reset before this request so the first page of the unfiltered list
                // replaces the rows.
                fragment.page = 1
                fragment.fetchData()
            }
        }

    }


    class SexClickListener(private val target: View, private val interval: Long, private val fragment: SkillGoldChildFragment) : android.view.View.OnClickListener{
        override fun onClick(v: android.view.View?) {
            val now = System.currentTimeMillis()
            val last = target.lastClickTime
            if (now - last > interval || target is Checkable) {
                target.lastClickTime = now
                (target as HnDrawableRightCenterTextView).isSelected = true
                fragment.view?.findViewById<TextView>(R.id.mTvAccompanyRecommend)?.isSelected = false
                fragment.view?.findViewById<TextView>(R.id.mTvAccompanyOther)?.isSelected = false
                // Does nothing while the popup is already showing. Otherwise it opens with section
                // 0 and the sex options, and PopupDismissListener branches on the same 0/1 values.
                if (!fragment.getDialog().isShowing) {
                    fragment.getDialog().show(target, 0, fragment.getSexOptions())
                }
            }
        }
    }

    class OtherClickListener(private val target: View, private val interval: Long, private val fragment: SkillGoldChildFragment) : android.view.View.OnClickListener{
        override fun onClick(v: android.view.View?) {
            val now = System.currentTimeMillis()
            val last = target.lastClickTime
            if (now - last > interval || target is Checkable) {
                target.lastClickTime = now
                (target as HnDrawableRightCenterTextView).isSelected = true
                fragment.view?.findViewById<TextView>(R.id.mTvAccompanyRecommend)?.isSelected = false
                fragment.view?.findViewById<TextView>(R.id.mTvAccompanySex)?.isSelected = false
                if (!fragment.getDialog().isShowing) {
                    // Same as the sex button, but opens the shared popup with section 1 and the
                    // online options.
                    fragment.getDialog().show(target, 1, fragment.getOnlineOptions())
                }
            }
        }
    }

    class FilterOptionClickListener(private val dialog:SkillGoldFilterPopup,private val fragment:SkillGoldChildFragment) : OnItemClickListener{
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val fl = dialog.adapter
            // The bounds check guards the later read of fl.data[position].
            if (position < fl.data.size) {
                fl.data.forEachIndexed { index, purchaseSelectModel ->
                    run {
                        // Marks the clicked row as the only selected one in the popup's list.
                        purchaseSelectModel.isSelected = position == index
                    }
                }
                fl.notifyDataSetChanged()
                // Closing the popup runs PopupDismissListener, which copies these updated flags
                // into the matching option list before the filter slot is written below.
                dialog.dismiss()
                val selectedModel = fl.data[position]
                // The option's type picks the filter slot: type 0 replaces slot 0 and sets the sex
                // label; type 1 replaces slot 1 and sets the other label. The slot then holds the
                // option row itself.
                when (selectedModel.type) {
                    0 -> {
                        fragment.mCurrentFilter[0] = selectedModel
                        fragment.view?.findViewById<HnDrawableRightCenterTextView>(R.id.mTvAccompanySex)?.text =
                            selectedModel.name
                    }

                    1 -> {
                        fragment.mCurrentFilter[1] = selectedModel
                        fragment.view?.findViewById<HnDrawableRightCenterTextView>(R.id.mTvAccompanyOther)?.text =
                            selectedModel.name
                    }
                }
                // Page is reset here, so a filter change made after scrolling requests the
                // first page with the new filter.
                fragment.page = 1
                fragment.fetchData()
            }
        }

    }


}
