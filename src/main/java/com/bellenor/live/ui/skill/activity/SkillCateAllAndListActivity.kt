/*
 * Hosts a horizontal strip of skill categories over a ViewPager with one SkillUserFragment per
 * category, plus a row of filter buttons (recommend, level, sex, other) that apply to the page on
 * screen. Categories come from HnSkillBiz through this activity's requestSuccess, which fills the
 * strip adapter and builds the pages, while skill levels arrive through a separate callback that
 * replaces the default level choices. Strip taps, page swipes and values posted on the
 * "SKILL_CHECK" bus all end in selectCategory, which keeps the strip highlight and the filter
 * texts in line with the current page. Filter choices are kept per page index in three maps and in
 * the selected* fields, and each choice resets the current fragment to page 1 before refreshing
 * it.
 */
package com.bellenor.live.ui.skill.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.bindView
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.getValue
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.putExtraPair
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.view.edit.HnDrawableRightCenterTextView
import com.seldarel.bean.HnTabCateBean
import com.seldarel.model.HnSkillAllCateModel
import com.seldarel.model.HnSkillLevelModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnSkillBiz
import com.bellenor.live.ui.home.activity.HnHomeNowCallEarActivity
import com.bellenor.live.ui.skill.dialog.SkillSingleFilterPopup
import com.bellenor.live.ui.skill.fragment.SkillUserFragment
import filter.SexItem
import ui.tabs.BaseTabPagerAdapter
import bus.LiveDataBus
import razerdp.basepopup.BasePopupWindow

class SkillCateAllAndListActivity : BaseActivity(), BaseViewCallback {

    /**
     * Non-null only while a popup is alive; its dismiss listener sets it back to null, so the next
     * filter tap builds a new popup bound to the fragment current at that moment.
     */
    private var filterPopup: SkillSingleFilterPopup? = null

    private val categoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryAdapter().apply {
            // The bounds check drops taps on positions outside the loaded list. selectCategory is
            // also called directly, so the highlight still updates when the tapped page is already
            // current and ViewPager reports no page change.
            setOnItemClickListener { adapter, view, position ->
                if (position in 0 until data.size) {
                    try {
                        viewPager.currentItem = position
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    selectCategory(position)
                }
            }
        }
    }

    /**
     * Shared by the category RecyclerView and by selectCategory, which scrolls it and reads its
     * item count.
     */
    private val layoutManager: HnLinearLayoutManager =
        HnLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Built on first use with this activity as its default callback, so results of
     * requestAllCategories come back through requestSuccess and requestFail below, told apart by
     * tag.
     */
    private val biz by lazy(LazyThreadSafetyMode.NONE) {
        HnSkillBiz().apply {
            setBaseViewCallback(this@SkillCateAllAndListActivity)
        }
    }

    /**
     * 一级分类
     */
    private val rvCategory: RecyclerView by bindView(R.id.rvCategory)

    private val tvAllCategory: TextView by bindView(R.id.tvAllCategory)

    private val mTvAccompanyRecommend: TextView by bindView(com.dudubj.gmy.R.id.mTvAccompanyRecommend)

    private val mTvAccompanyOther: TextView by bindView(com.dudubj.gmy.R.id.mTvAccompanyOther)

    private val mTvAccompanyLv: HnDrawableRightCenterTextView by bindView(R.id.mTvAccompanyLv)

    private val mTvAccompanySex: HnDrawableRightCenterTextView by bindView(com.dudubj.gmy.R.id.mTvAccompanySex)

    private val viewPager: ViewPager by bindView(R.id.viewPager)

    private val loadingLayout: HnLoadingLayout by bindView(R.id.loadingLayout)

    //tvToEarCall
    private val tvToEarCall: TextView by bindView(R.id.tvToEarCall)

    /**
     * Filled in setupCategories in step with fragments: one entry per category, same index, both
     * handed to the pager adapter.
     */
    private val tabCates: ArrayList<HnTabCateBean> = arrayListOf()//一级

    private val fragments: ArrayList<BaseFragment> = arrayListOf()

    /**
     * Falls back to "0" when the extra is missing or not a String; setupCategories compares it
     * with each category's skill_id to choose the first page.
     */
    private val paramId by lazy(LazyThreadSafetyMode.NONE) {
        (intent?.extras?.get(PARAM_ID_KEY) as? String) ?: "0"
    }
    override fun getInitData() {
        //重置技能分类切换事件
        LiveDataBus.with<Int>("SKILL_CHECK").post(-1)
        //获取分类
        biz.requestAllCategories(false)
    }

    /**
     * Default level choices for the level popup; a non-empty reply in loadSkillLevels clears and
     * replaces them.
     */
    private val levelList: ArrayList<SexItem> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(
            SexItem("1", "新人", false),
            SexItem("2", "优质", false),
            SexItem("3", "镇店", false),
            SexItem("4", "金牌", false)
        )
    }

    /**
     * Keyed by page index, so each category page keeps its own filter choice; updateFilterTexts
     * reads these when pages change.
     */
    private val levelIds = HashMap<Int, String>()// 等级ID

    private val sexIds = HashMap<Int, String>()// 性别ID

    private val otherIds = HashMap<Int, String>()// 其他筛选

    /**
     * Defaults "0" and "all" match the fallbacks used in updateFilterTexts and the values the
     * recommend button resets to.
     */
    var selectedLevelId: String = "0"

    var selectedSexId: String = "all"

    var selectedOtherId: String = "all"

    /**
     * Index in the popup list of the last choice, passed back to the popup so it can mark it; -1
     * means nothing chosen yet.
     */
    var selectedLevelPosition: Int = -1

    var selectedSexPosition: Int = -1

    var selectedOtherPosition: Int = -1

    override fun onCreateNew(savedInstanceState: Bundle?) {
        //设置主色标题
        setMainColorTitleBar2()
        //显示标题返回
        setShowBack(true)

        setContentLayoutColor(R.color.white)
        setTitle("")

        //初始加载中,接口返回后移除
        loadingLayout.setStatus(4, loadingLayout)

        //初始化筛选状态
        updateFilterSelected("")

        initRv()

        initEvent()
        //获取技能等级
        loadSkillLevels()
    }

    // 获取技能等级，动态显示
    private fun loadSkillLevels() {
        // Uses its own callback instead of the activity's, so the level reply never goes through
        // the category tag switch in requestSuccess.
        biz.requestSkillLevels(object : BaseViewCallback {
            override fun requestFail(tag: String?, status: Int, errorMsg: String?) {
                // A reply can come after the activity began finishing; its views are left alone
                // then.
                if (isFinishing) return
                loadingLayout.setStatus(1, loadingLayout)
                if (errorMsg != null) {
                    logIfNotEmpty(errorMsg)
                }
            }

            override fun requestSuccess(tag: String?, msg: String?, body: Any?) {
                if (isFinishing) return
                val m = body as? HnSkillLevelModel
                // A missing body or missing d ends here without changing the loading status.
                val data = m?.d ?: return
                val list = data.list
                // For example, a reply with three levels clears the four defaults and leaves
                // exactly those three, each unchosen.
                if (!list.isNullOrEmpty()) {
                    levelList.clear()
                    for ((i, skillLevelList) in list.withIndex()) {
                        levelList.add(
                            SexItem(
                                skillLevelList.technician_level_level,
                                skillLevelList.technician_level_name,
                                false
                            )
                        )
                    }
                    loadingLayout.setStatus(0, loadingLayout)
                } else {
                    loadingLayout.setStatus(1, loadingLayout)
                }
            }

            override fun requesting() {

            }
        })
    }

    private fun initRv() {
        rvCategory.layoutManager = layoutManager
        rvCategory.adapter = categoryAdapter
    }

    override fun requestFail(tag: String?, status: Int, errorMsg: String?) {
        if (isFinishing) return
        if (errorMsg != null) {
            logIfNotEmpty(errorMsg)
        }

        // Failures for the category tag take no action beyond the logging above.
        when (tag) {
            biz.allCateTag -> {
            }
        }
    }

    override fun requestSuccess(tag: String?, msg: String?, body: Any?) {
        if (isFinishing) return
        when (tag) {
            biz.allCateTag -> {
                val allCateModel = body as? HnSkillAllCateModel
                allCateModel?.run {
                    // A null or empty list leaves the strip and pager empty, so the filter
                    // buttons' guards on fragments stay false.
                    if (d?.list == null) return@run
                    if (d.list.isEmpty()) return@run
                    val list = d.list
                    categoryAdapter.setList(list)
                    //创建tab
                    setupCategories(list)
                }
            }
        }
    }

    private fun setupCategories(list: MutableList<HnSkillAllCateModel.DBean.ListBean>) {
        var realIndex = 0
        // If several categories share paramId, the last match wins; with no match realIndex stays
        // 0 and the first category opens.
        list.forEachIndexed { index, bean ->
            if (paramId == bean.skill_id) {
                realIndex = index
            }
            // The tab entry carries only the skill id, with an empty title.
            tabCates.add(HnTabCateBean(bean.skill_id, ""))
            fragments.add(SkillUserFragment())
        }

        //初始化viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the strip selection in step with swipes.
                if (position <= layoutManager.itemCount) {
                    selectCategory(position)
                }
            }
        })
        // Keeps every category page in memory, so switching pages does not recreate fragments or
        // lose their loaded lists.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = BaseTabPagerAdapter(supportFragmentManager, fragments, tabCates)

        // Setting the item before selectCategory makes the strip highlight and filter texts match
        // the opening page.
        viewPager.currentItem = realIndex
        selectCategory(realIndex)
        //增加观察主动刷新技能
        LiveDataBus.with<Int>("SKILL_CHECK").observe(this, Observer<Int> {
            if (it >= 0 && it < fragments.size) {
                viewPager.currentItem = it
                selectCategory(it)
            }
        })
    }


    override fun requesting() {

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_skill_cate_all_and_list
    }

    // 各按钮1秒内防重复点击
    private fun initEvent() {
        // Each button here ignores a click that comes within 1000 ms of the last accepted one on
        // the same view, unless the view is Checkable. For example, after an accepted click at
        // 10,000 ms, a click at 10,600 ms (600 ≤ 1000) is dropped, while one at 11,200 ms goes
        // through.
        tvToEarCall.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                HnHomeNowCallEarActivity.launch(this@SkillCateAllAndListActivity)
            }
        }
        //全部分类
        tvAllCategory.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                // Opened with an empty id argument.
                HnSkillAllCateActivity.start(this@SkillCateAllAndListActivity, "")
            }
        }
        //推荐
        mTvAccompanyRecommend.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                // Resets the shared selection fields and button texts to their defaults; the
                // per-page maps keep their entries.
                updateFilterSelected("")
                selectedLevelId = "0"
                selectedSexId = "all"
                selectedOtherId = "all"
                // The guard covers the time before categories load, when there is no fragment to
                // refresh.
                if (fragments.isNotEmpty() && viewPager.currentItem < fragments.size) {
                    (fragments[viewPager.currentItem] as SkillUserFragment).page = 1
                    (fragments[viewPager.currentItem] as SkillUserFragment).refreshData()
                }
            }
        }

        //等级
        mTvAccompanyLv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                if (fragments.isNotEmpty() && viewPager.currentItem < fragments.size) {
                    showFilterPopup(it, SkillSingleFilterPopup.levelType, selectedLevelPosition)
                }
            }
        }
        //性别
        mTvAccompanySex.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                if (fragments.isNotEmpty() && viewPager.currentItem < fragments.size) {
                    showFilterPopup(it, SkillSingleFilterPopup.sexType, selectedSexPosition)
                }
            }
        }
        //其他
        mTvAccompanyOther.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                if (fragments.isNotEmpty() && viewPager.currentItem < fragments.size) {
                    showFilterPopup(it, SkillSingleFilterPopup.otherType, selectedOtherPosition)
                }
            }
        }
    }

    /**
     * The guard repeats the button checks, since fragments[viewPager.currentItem] must exist
     * before the cast.
     */
    private fun showFilterPopup(anchor: View, type: String, position: Int) {
        if (fragments.isEmpty() || viewPager.currentItem >= fragments.size) return
        val fragment = fragments[viewPager.currentItem] as SkillUserFragment
        // Highlights only the button that opened the popup while it is shown.
        updateFilterSelected(type)
        if (filterPopup == null) {
            filterPopup = SkillSingleFilterPopup(this).apply {
                // The choice lambda closes over the fragment found above; because filterPopup is
                // cleared on dismiss, the next opening builds a new popup and a new lambda for the
                // page current then.
                show(type) { selectedType, item, index ->
                    when (selectedType) {
                        SkillSingleFilterPopup.levelType -> {
                            selectedLevelPosition = index
                            mTvAccompanyLv.text = item.name
                            selectedLevelId = item.id
                            // Records the choice under the current page index, so
                            // updateFilterTexts shows it again when the user returns to this page.
                            levelIds[viewPager.currentItem] = item.id
                        }

                        SkillSingleFilterPopup.otherType -> {
                            selectedOtherPosition = index
                            mTvAccompanyOther.text = item.name
                            selectedOtherId = item.id
                            otherIds[viewPager.currentItem] = item.id
                            // Index 1 gets its label from a string resource in place of the item's
                            // name.
                            if (selectedOtherPosition == 1) {
                                mTvAccompanyOther.setText(R.string.order_receiving)
                            }
                        }

                        SkillSingleFilterPopup.sexType -> {
                            selectedSexPosition = index
                            mTvAccompanySex.text = item.name
                            selectedSexId = item.id
                            sexIds[viewPager.currentItem] = item.id
                        }
                    }
                    // Page 1 must be set before refreshData so the fragment reloads from the first
                    // page with the new filter fields.
                    fragment.page = 1
                    fragment.refreshData()
                    // "-1" falls to the else branch of updateFilterSelected, clearing every
                    // highlight, the recommend button included.
                    updateFilterSelected("-1")
                }
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        filterPopup = null
                        updateFilterSelected("-1")
                    }
                })
            }
        }
        val popup = filterPopup ?: return
        // Fills the popup on every opening with the caller's stored index, so the last choice for
        // that filter type is passed in each time.
        popup.setupItems(position, type, levelList)
        // A popup that is already visible is refilled but not shown a second time.
        if (!popup.isShowing) {
            popup.showPopupWindow(anchor)
        }
    }

    private fun selectCategory(position: Int) {
        try {
            categoryAdapter.run {
                // The whole list is rebound so the old and new items both pick up their text
                // colours from convert.
                selectedPosition = position
                notifyDataSetChanged()
            }
            // Keeps the chosen category 200 px in from the strip's leading edge instead of flush
            // with it.
            layoutManager.scrollToPositionWithOffset(position, 200)
            // Any exception from the adapter, the scroll or the texts is printed and the rest of
            // the steps are skipped.
            updateFilterTexts(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With the default -1 the page on screen is used.
     */
    private fun updateFilterTexts(position: Int = -1) {
        val tabPosition = if (position == -1) viewPager.currentItem else position
        try {
            // The selected* fields are reloaded from the maps under viewPager.currentItem, while
            // the button texts below use tabPosition, the index passed in; a page with no stored
            // choice gets the defaults "0" and "all".
            selectedLevelId = levelIds[viewPager.currentItem] ?: "0"
            selectedSexId = sexIds[viewPager.currentItem] ?: "all"
            selectedOtherId = otherIds[viewPager.currentItem] ?: "all"
            val otherId = otherIds[tabPosition]
            val sexId = sexIds[tabPosition]
            val levelId = levelIds[tabPosition]
            // Picks each label from the id stored for that page. Example: otherIds[2] = "online"
            // gives "只看在线" on page 2, while a page with no entry gets null, which matches no case
            // and shows the plain default label.
            when (otherId) {
                "five_response" -> mTvAccompanyOther.text = "5分钟响应"
                "online" -> mTvAccompanyOther.text = "只看在线"
                "all" -> mTvAccompanyOther.text = "不限"
                else -> mTvAccompanyOther.text = "其他"
            }
            when (sexId) {
                "male" -> mTvAccompanySex.text = "只看男生"
                "female" -> mTvAccompanySex.text = "只看女生"
                "all" -> mTvAccompanySex.text = "不限"
                else -> mTvAccompanySex.text = "性别"
            }
            // Labels here come from this fixed table, not from levelList, so ids outside "1" to
            // "5" show the plain "等级" label.
            when (levelId) {
                "1" -> mTvAccompanyLv.text = "新人"
                "2" -> mTvAccompanyLv.text = "优质"
                "3" -> mTvAccompanyLv.text = "明星"
                "4" -> mTvAccompanyLv.text = "王牌"
                "5" -> mTvAccompanyLv.text = "男神/女神"
                else -> mTvAccompanyLv.text = "等级"
            }
        } catch (e: Exception) {
            // On any failure all three buttons fall back to their plain labels.
            mTvAccompanyOther.text = "其他"
            mTvAccompanySex.text = "性别"
            mTvAccompanyLv.text = "等级"
        }
    }

    /**
     * Only the highlight state is set for non-empty types; button texts change only in the
     * empty-type branch.
     */
    private fun updateFilterSelected(type: String?) {
        if (TextUtils.isEmpty(type)) {
            mTvAccompanyLv.isSelected = false
            mTvAccompanySex.isSelected = false
            mTvAccompanyOther.isSelected = false
            mTvAccompanyRecommend.isSelected = true

            mTvAccompanyLv.setText(R.string.level)
            mTvAccompanySex.setText(R.string.user_sex)
            mTvAccompanyOther.setText(R.string.other)
            return
        }
        // Exactly one filter button is highlighted for a known popup type; any other non-empty
        // value turns every highlight off.
        when (type) {
            SkillSingleFilterPopup.levelType -> {
                mTvAccompanyLv.isSelected = true
                mTvAccompanySex.isSelected = false
                mTvAccompanyOther.isSelected = false
                mTvAccompanyRecommend.isSelected = false
            }
            SkillSingleFilterPopup.otherType -> {
                mTvAccompanyLv.isSelected = false
                mTvAccompanySex.isSelected = false
                mTvAccompanyOther.isSelected = true
                mTvAccompanyRecommend.isSelected = false
            }
            SkillSingleFilterPopup.sexType -> {
                mTvAccompanyLv.isSelected = false
                mTvAccompanySex.isSelected = true
                mTvAccompanyOther.isSelected = false
                mTvAccompanyRecommend.isSelected = false
            }
            else -> {
                mTvAccompanyLv.isSelected = false
                mTvAccompanySex.isSelected = false
                mTvAccompanyOther.isSelected = false
                mTvAccompanyRecommend.isSelected = false
            }
        }
    }

    inner class CategoryAdapter :
        BaseQuickAdapter<HnSkillAllCateModel.DBean.ListBean, BaseViewHolder>(
            R.layout.adaper_category
        ) {
        /**
         * Index of the highlighted category; it starts at 0 and is set by selectCategory before a
         * full rebind.
         */
        var selectedPosition = 0
        override fun convert(holder: BaseViewHolder, item: HnSkillAllCateModel.DBean.ListBean) {
            val tvCategory: TextView = holder.getView(R.id.tvCategory)
            tvCategory.text = item.skill_name
            // The item whose layout position equals selectedPosition gets the first colour and
            // every other item gets the second.
            tvCategory.setTextColor(
                tvCategory.context.getColorCompat(
                    if (holder.layoutPosition == selectedPosition) R.color.comm_text_color_black else R.color.comm_text_color_black_s
                )
            )
            // The image is loaded at a requested size of 120.
            holder.getView<FrescoImageView>(R.id.mIvImg)
                .loadUrlMidSized(item.skill_detail_img,120f)
        }

    }

    companion object {
        private const val PARAM_ID_KEY: String = "PARAM_ID"

        /**
         * The id is stored under PARAM_ID_KEY and read back by paramId to pick the category page
         * that opens first.
         */
        fun start(context: Activity, id: String = "") {
            val intent = Intent(context, SkillCateAllAndListActivity::class.java)
            intent.putExtraPair(PARAM_ID_KEY to id)
            context.startActivity(intent)
        }
    }
}
