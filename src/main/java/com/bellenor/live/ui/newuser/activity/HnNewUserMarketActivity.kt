/*
 * Shows a paged, filterable list of market users with two popup filters, one for skill project and
 * one for sex, over a collapsing header with pull-to-refresh. Every list request goes through
 * fetchUserList, which reads the shared page, skillId and sexFilter fields. Results come back by
 * tag through requestSuccess and requestFail, because biz reports to this activity as its
 * listener. Filter picks, pull-to-refresh and retry all set page back to 1 before fetching.
 * Load-more raises page instead. The skill list is loaded once at creation and is appended to the
 * project filter items when it arrives.
 */
package com.bellenor.live.ui.newuser.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.base.EventMessage
import com.hn.library.ext.fadeIn
import com.hn.library.ext.fadeOut
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.lazyActivityView
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.DensityUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.seldarel.bean.HnChatFriendMsgBean
import com.seldarel.model.HnNewMarketUserModel
import com.seldarel.model.HnRoomSkillModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnNewMarketBiz
import com.bellenor.live.ui.chat.activity.HnChatActivity
import com.bellenor.live.ui.newuser.adapter.HnNewUserMarketAdapter
import com.bellenor.live.ui.skill.dialog.SkillOrderDialog
import com.bellenor.live.ui.skill.dialog.filter.SkillFilterPopup
import com.bellenor.live.widget.scollorlayout.ScrollCallbacks
import com.bellenor.live.widget.scollorlayout.ScrollableRecyclerLayout
import app.ui.filter.MarketFilterModel
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

/**
 * 萌新集市
 */
class HnNewUserMarketActivity : BaseActivity(), ScrollCallbacks.ScrollChild,
    BaseViewCallback {
    companion object {
        /**
         * Opens this screen from any activity with a plain explicit intent and no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HnNewUserMarketActivity::class.java))
        }
    }

    private val mIvToolbarBack: AppCompatImageButton by lazyActivityView(R.id.mIvToolbarBack)
    private val llScrollTop: LinearLayout by lazyActivityView(R.id.llScrollTop)
    private val mHnLoadingLayout: HnLoadingLayout by lazyActivityView(R.id.mHnLoadingLayout)
    private val mRecycler: RecyclerView by lazyActivityView(com.dudubj.gmy.R.id.mRecycler)
    private val mScrollableLayout: ScrollableRecyclerLayout by lazyActivityView(R.id.scrollable_layout)
    private val mTvAccompanyProject: TextView by lazyActivityView(R.id.mTvAccompanyProject)
    private val mTvAccompanySex: TextView by lazyActivityView(com.dudubj.gmy.R.id.mTvAccompanySex)
    private val mTvToolbarTitle: AppCompatTextView by lazyActivityView(R.id.mTvToolbarTitle)
    private val mRefresh: PtrClassicFrameLayout by lazyActivityView(com.dudubj.gmy.R.id.mRefresh)

    /**
     * Built lazily without locking, so it must only be touched from the main thread. Load-more is
     * set to fire while 6 items remain before the end of the list.
     */
    private val adapter: HnNewUserMarketAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HnNewUserMarketAdapter().apply {
            loadMoreModule.apply {
                loadMoreView = CustomLoadMoreView()
                preLoadNumber = 6
                setOnLoadMoreListener {
                    // page is bumped before fetching; a failed load rolls it back, so the next
                    // attempt asks for the same page again.
                    page++
                    fetchUserList()
                }
            }
            // Opens the order dialog for the tapped skill. The dialog's callback opens a chat with
            // that user, posts an EventBus message and then closes this screen.
            setSkillOrderListener { userId, userName, userHead, skillId, skill_icon, skill_name, skill_type, skill_unit, skill_price ->
                if (isFinishing) return@setSkillOrderListener

                SkillOrderDialog.newInstance(
                    skillId,
                    skill_icon,
                    skill_name,
                    skill_type,
                    skill_unit,
                    skill_price
                ) {
                    HnChatActivity.startChatActivity(
                        this@HnNewUserMarketActivity,
                        HnChatFriendMsgBean(
                            userId,
                            userHead,
                            userName
                        ),
                        false
                    )
                    EventBus.getDefault().post(EventMessage(22, ""))

                    // Runs after the chat activity is started, so going back from the chat does
                    // not return to this market screen.
                    finish()
                }.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * The first entry is preselected. Skill entries are appended in requestSuccess, so until
     * loadRoomSkills succeeds the project popup offers only this entry.
     */
    private val projectItems: ArrayList<MarketFilterModel> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(MarketFilterModel("", "全部陪伴", true))
    }

    /**
     * Created on the first click of the project label. Its dismiss listener clears the selected
     * state that the click handler set on the label.
     */
    private val projectPopup: SkillFilterPopup by lazy(LazyThreadSafetyMode.NONE) {
        SkillFilterPopup(this).apply {
            init()
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    mTvAccompanyProject.isSelected = false
                }
            })
            // Marks only the picked index as selected; for example, index 2 leaves just the third
            // entry selected. It then shows that entry's name on the label and restarts from page
            // 1 with the new skillId.
            mOnItemClickListener = { model, index ->
                projectItems.forEachIndexed { i, marketFilterModel ->
                    marketFilterModel.selected = i == index
                }
                mTvAccompanyProject.text = model.name
                page = 1
                skillId = model.id
                fetchUserList()
            }
        }
    }

    /**
     * The "all" entry is preselected to match the initial value of sexFilter.
     */
    private val sexItems: ArrayList<MarketFilterModel> by lazy(LazyThreadSafetyMode.NONE) {
        val list = ArrayList<MarketFilterModel>()
        list.add(MarketFilterModel("male", "只看男生", false))
        list.add(MarketFilterModel("female", "只看女生", false))
        list.add(MarketFilterModel("all", "不限", true))
        list
    }

    private val sexPopup: SkillFilterPopup by lazy(LazyThreadSafetyMode.NONE) {
        SkillFilterPopup(this).apply {
            init()
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    mTvAccompanySex.isSelected = false
                }
            })
            // Works the same way as the project popup but stores the entry id in sexFilter. The id
            // is one of male, female or all.
            mOnItemClickListener = { model, index ->
                sexItems.forEachIndexed { i, marketFilterModel ->
                    marketFilterModel.selected = i == index
                }
                mTvAccompanySex.text = model.name
                page = 1
                sexFilter = model.id
                fetchUserList()
            }
        }
    }


    /**
     * Registers this activity as the listener, so every result for either biz key arrives in
     * requestSuccess or requestFail.
     */
    private val biz: HnNewMarketBiz by lazy(LazyThreadSafetyMode.NONE) {
        HnNewMarketBiz().apply {
            setListener(this@HnNewUserMarketActivity)
        }
    }

    /**
     * The current page is 1-based and sent with each list request. It is reset to 1 by filters,
     * refresh and retry, and raised by load-more.
     */
    private var page: Int = 1
    private var skillId: String = ""
    private var sexFilter: String = "all"

    /**
     * Hands the RecyclerView to the scrollable layout's helper, which registers this activity as
     * its scroll child in setupViews.
     */
    override fun getScrollableView(): View = mRecycler

    /**
     * Also reached from pull-to-refresh after page is set to 1, so it always fetches with the
     * current filters.
     */
    override fun getInitData() {
        fetchUserList()
    }

    /**
     * Sets up views, list and click listeners before starting the skill request, so its callback
     * always finds the adapter and views ready. The first user-list fetch happens in getInitData,
     * not here.
     */
    override fun onCreateNew(bundle: Bundle?) {
        setImmersionStatue()
        setShowTitleBar(false)
        mTvToolbarTitle.setVisible(false)
        mTvToolbarTitle.text = "萌新集市"
        mHnLoadingLayout.setStatus(0, mHnLoadingLayout)
        setupViews()
        initRv()
        initListener()
        biz.loadRoomSkills()
    }

    /**
     * Failures for any tag other than the user-list key are only logged. If the skill request
     * fails, the project filter keeps just its first entry.
     */
    override fun requestFail(tag: String?, code: Int, message: String?) {
        if (isFinishing) return

        when (tag) {
            biz.marketUserListKey -> {
                mRefresh.refreshComplete()
                //加载失败 数据为空
                showEmptyView()
                // A failed load-more rolls the page back and marks load-more as failed so it can be
                // retried. For the first page, 20 is the page size and the loaded count decides.
                if (page > 1) {
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.data.size)
                }
            }
            else -> {
                message?.logIfNotEmpty()
            }
        }
    }

    /**
     * Ignores results once the activity is finishing, so no views of a closing screen are updated.
     */
    override fun requestSuccess(tag: String?, message: String?, data: Any?) {
        if (isFinishing) return

        when (tag) {
            biz.roomSkillKey -> {
                val model = data as? HnRoomSkillModel
                // Appends the skill entries without clearing the list first. This runs once,
                // because loadRoomSkills is called only in onCreateNew; a second call would add
                // every entry again.
                model?.d?.list?.takeIf { it.isNotEmpty() }?.forEach {
                    projectItems.add(MarketFilterModel(it.skill_id, it.skill_name, false))
                }
            }
            biz.marketUserListKey -> {
                mRefresh.refreshComplete()
                val model = data as? HnNewMarketUserModel
                model?.let {
                    //第一页 刷新
                    if (page == 1) {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                    val list = it.d?.list
                    // A null model or an empty list adds nothing. The empty view and the load-more
                    // state are still updated below from the current row count.
                    if (!list.isNullOrEmpty()) {
                        adapter.addData(list)
                    }
                }
                //数据为空
                showEmptyView()
                ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.data.size)
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_new_user_market
    }

    override fun requesting() {
    }


    /**
     * Reads page and both filters at call time, so callers must set them before calling.
     */
    private fun fetchUserList() {
        biz.loadMarketUserList(skillId, sexFilter, page)
    }

    private fun initListener() {
        // clicks within 1000 ms of the previous one are ignored
        mIvToolbarBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mIvToolbarBack.getLastClickTime() > 1000L || mIvToolbarBack is Checkable) {
                mIvToolbarBack.setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        mTvAccompanyProject.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mTvAccompanyProject.getLastClickTime() > 1000L || mTvAccompanyProject is Checkable) {
                mTvAccompanyProject.setLastClickTime(currentTimeMillis)
                // Passes the items again on every open, so the popup also shows skill entries that
                // arrived after it was first built.
                projectPopup.setItems(projectItems)
                // Opening is skipped while the popup is showing. The label stays selected until
                // the dismiss listener clears it.
                if (!projectPopup.isShowing) {
                    mTvAccompanyProject.isSelected = true
                    projectPopup.showPopupWindow(mTvAccompanyProject)
                }
            }
        }

        mTvAccompanySex.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mTvAccompanySex.getLastClickTime() > 1000L || mTvAccompanySex is Checkable) {
                mTvAccompanySex.setLastClickTime(currentTimeMillis)
                sexPopup.setItems(sexItems)
                if (!sexPopup.isShowing) {
                    mTvAccompanySex.isSelected = true
                    sexPopup.showPopupWindow(mTvAccompanySex)
                }
            }
        }
    }

    private fun initRv() {
        mRecycler.layoutManager = HnLinearLayoutManager(this)
        mRecycler.adapter = adapter
        //加载失败控件
        setLoadViewState(
            4,
            mHnLoadingLayout
        )
        // Reload from the error or empty state goes through onRetryClick, which starts again from
        // page 1.
        mHnLoadingLayout.setOnReloadListener { v ->
            onRetryClick(
                v
            )
        }
    }
    private fun onRetryClick(view: View) {
        page = 1
        fetchUserList()
    }

    private fun setupViews() {
        mScrollableLayout.setOnScrollListener { y, oldY ->
            onScrolled(y, oldY)
        }

        mRefresh.apply {
            setPtrHandler(object : PtrRefreshHandler() {
                // Both user-list callbacks call refreshComplete, so the refresh spinner stops on
                // success and on failure.
                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    page = 1
                    getInitData()
                }
            })
        }

        //Scroll Views
        mScrollableLayout.helper.setCurrentScrollChild(this)

        // The header height is only known after layout, so it is read in the first global layout
        // pass. The listener then removes itself, so later changes in header height do not update
        // the scroll limit.
        llScrollTop.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mScrollableLayout.setScrollMaxY(llScrollTop.height)
                llScrollTop.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun onScrolled(y: Int, oldY: Int) {
        // Pull-to-refresh works only when the header is scrolled less than 10 px. For example, at
        // y = 30 pulling does nothing.
        mRefresh.setMode(if (y < 10) PtrFrameLayout.Mode.REFRESH else PtrFrameLayout.Mode.NONE)

        // The title is hidden until the scroll passes 54 dp and shown beyond it. At 3x density
        // that is 162 px, so y = 100 keeps it hidden and y = 200 fades it in. The visibility
        // checks stop the fade from restarting on every scroll event.
        if (y <= DensityUtils.dp2px(this, 54f)) {
            if (mTvToolbarTitle.visibility == View.VISIBLE) {
                mTvToolbarTitle.fadeOut(duration = 200L)
            }
        } else {
            if (mTvToolbarTitle.visibility != View.VISIBLE) {
                mTvToolbarTitle.fadeIn(duration = 200L)
            }
        }

    }

    /**
     * Chooses the loading-layout status only by whether the adapter holds any rows. A failed
     * load-more on a non-empty list therefore keeps the content visible.
     */
    private fun showEmptyView() {
        if (adapter.data.isEmpty()) {
            mHnLoadingLayout.setStatus(
                1,
                mHnLoadingLayout
            )
        } else {
            mHnLoadingLayout.setStatus(
                0,
                mHnLoadingLayout
            )
        }
        setNetwork(mHnLoadingLayout)
    }

}
