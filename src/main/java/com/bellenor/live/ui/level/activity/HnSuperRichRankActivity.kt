/*
 * Shows two ranking pages, "now" and "last", under a collapsible header with the signed-in user's
 * avatar, nickname and rank card. Tapping a tab label sets the ViewPager page, and every page
 * change goes back through selectTab. That keeps the label styles, and the scroll child given to
 * ScrollableViewPagerLayout, matched to the visible page. The public showUserRank fills the rank
 * card and the question-mark link whenever it is called.
 */
package com.bellenor.live.ui.level.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.hn.library.base.BaseFragment
import com.dudubj.gmy.R
import com.hn.library.base.BaseActivity
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.getValue
import com.hn.library.ext.lazyActivityView
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadImage
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.seldarel.bean.HnTabCateBean
import com.seldarel.model.HnSuperRichRankModel
import com.bellenor.live.ui.level.fragment.HnSuperRichChildRankFragment
import com.bellenor.live.ui.web.HnWebActivity
import com.bellenor.live.widget.scollorlayout.ScrollCallbacks
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout
import java.util.ArrayList
import ui.tabs.CategoryPagerAdapter

class HnSuperRichRankActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, HnSuperRichRankActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val ivBack: ImageView by lazyActivityView(this, R.id.ivBack)

    private val ivQuestions: ImageView by lazyActivityView(this, com.bellenor.live.R.id.ivQuestions)
    private val mRefresh: PtrClassicFrameLayout by lazyActivityView(this, R.id.mRefresh)
    private val mScrollableLayout: ScrollableViewPagerLayout by lazyActivityView(this, com.bellenor.live.R.id.mScrollableLayout)
    private val llHeader: LinearLayout by lazyActivityView(this, com.bellenor.live.R.id.llHeader)

    private val mViewPager: ViewPager by lazyActivityView(this, R.id.mViewPager)

    private val tvNow: TextView by lazyActivityView(this, com.bellenor.live.R.id.tvNow)
    private val tvLast: TextView by lazyActivityView(this, com.bellenor.live.R.id.tvLast)

    private val tvRankNum: TextView by lazyActivityView(this, com.bellenor.live.R.id.tvRankNum)
    private val tvRankHint: TextView by lazyActivityView(this, com.bellenor.live.R.id.tvRankHint)
    private val tvRankScore: TextView by lazyActivityView(this, com.bellenor.live.R.id.tvRankScore)
    private val tvRankName : TextView by lazyActivityView(this, com.bellenor.live.R.id.tvRankName)

    private val mIvHead: com.hn.library.fresco.FrescoImageView by lazyActivityView(this, com.bellenor.live.R.id.mIvHead)

    /**
     * Two copies of the same fragment, told apart only by the "type" argument. Their order must
     * match titles and the indexes 0 and 1 used by selectTab and the click handlers. Each must
     * implement ScrollCallbacks.ScrollChild, because initVp casts them to it.
     */
    private val fragments: ArrayList<BaseFragment> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<BaseFragment>().apply {
            add(HnSuperRichChildRankFragment().apply { arguments = Bundle().apply { putString("type", "now") } })
            add(HnSuperRichChildRankFragment().apply { arguments = Bundle().apply { putString("type", "last") } })
        }
    }
    /**
     * Tab descriptors handed to CategoryPagerAdapter with fragments, one per page in the same
     * order.
     */
    private val titles: ArrayList<HnTabCateBean> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<HnTabCateBean>().apply {
            add(HnTabCateBean("now", "", ""))
            add(HnTabCateBean("last", "", ""))
        }
    }

    /**
     * Marks the label of the given page as selected and the other as unselected; any position
     * other than 0 or 1 leaves both unchanged.
     */
    private fun selectTab(position: Int) {
        when (position) {
            0 -> {
                styleSelected(tvNow)
                styleUnselected(tvLast)
            }
            1 -> {
                styleSelected(tvLast)
                styleUnselected(tvNow)
            }
        }
    }

    private fun styleSelected(view: TextView) {
        view.setTextColor(Color.parseColor("#382210"))
        view.background = getDrawableCompat(com.bellenor.live.R.drawable.icon_most_rich_rank_tab_select)
    }

    private fun styleUnselected(view: TextView) {
        view.setTextColor(Color.parseColor("#b18b5d"))
        view.background = getDrawableCompat(com.bellenor.live.R.drawable.icon_most_rich_rank_tab_unselect)
    }

    // Ignores clicks that come within a second of the previous one; checkable views always pass.
    private fun View.setThrottledClickListener(block: () -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 1000L || this is Checkable) {
                setLastClickTime(currentTimeMillis)
                block()
            }
        }
    }

    private fun initListener() {
        ivBack.setThrottledClickListener {
            finish()
        }
        tvNow.setThrottledClickListener {
            selectTab(0)
            mViewPager.currentItem = 0
        }
        tvLast.setThrottledClickListener {
            selectTab(1)
            mViewPager.currentItem = 1
        }
    }

    private fun initRefresh() {
        mRefresh.apply {
            setMode(PtrFrameLayout.Mode.NONE)
            setPtrHandler(object : PtrRefreshHandler() {
                // A pull is allowed only while the scrollable layout is at its top and the content
                // itself can be pulled down. onRefreshBegin is empty, so a refresh that starts
                // reloads nothing.
                override fun checkCanDoRefresh(
                    frame: PtrFrameLayout,
                    content: View,
                    header: View
                ): Boolean {
                    return if (mScrollableLayout.isScrolledToTop()) {
                        PtrRefreshHandler.checkContentCanBePulledDown(frame, content, header)
                    } else {
                        false
                    }
                }

                override fun onRefreshBegin(frame: PtrFrameLayout) {

                }
            })
        }
        // After the first layout pass, the header's measured height becomes the scroll layout's
        // maximum scroll, so a 480 px header gives scrollMaxY 480. The listener then removes
        // itself, so later layout changes do not update it.
        val headerView = llHeader
        headerView.viewTreeObserver?.apply {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mScrollableLayout.scrollMaxY = headerView.height
                    headerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        }
    }

    private fun initVp() {
        // The limit equals the page count, 2, so both fragments stay attached once created.
        mViewPager.offscreenPageLimit = fragments.size
        mViewPager.adapter = CategoryPagerAdapter(supportFragmentManager, fragments, titles)
        mViewPager.currentItem = 0
        selectTab(0)
        // Setting page 0 on a fresh adapter happens before the listener is added and fires no
        // onPageSelected. For that reason the first tab style and scroll child are set here by
        // hand.
        mScrollableLayout.helper.setCurrentScrollChild(fragments[0] as ScrollCallbacks.ScrollChild)
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selectTab(position)
                // The scroll layout now follows the newly visible page's list. Tapping a label
                // reaches this point too, through the currentItem change, but only when the page
                // actually differs.
                mScrollableLayout.helper.setCurrentScrollChild(fragments[position] as ScrollCallbacks.ScrollChild)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Returns at once if the activity is finishing. A bean with rank "未上榜" shows "-", while any
     * other rank is shown as given, and the hint is hidden. A null bean shows "-", the hint and a
     * score of "0". Each call replaces the question-mark listener, and a null or empty url makes
     * taps do nothing.
     */
    fun showUserRank(userBean: HnSuperRichRankModel.DBean.UserBean?, url: String?) {
        if (isFinishing) return
        userBean?.apply {
            tvRankNum.text = if (rank == "未上榜") "-" else rank
            tvRankHint.setVisible(false)
            tvRankScore.text = score
        } ?: run {
            tvRankNum.text = "-"
            tvRankHint.setVisible(true)
            tvRankScore.text = "0"
        }
        ivQuestions.setThrottledClickListener {
            if (!url.isNullOrEmpty()) {
                HnWebActivity.luncher(this@HnSuperRichRankActivity, "", url, "carousel")
            }
        }
    }

    override fun onCreateNew(bundle: Bundle?) {
        setImmersionStatue()
        setShowTitleBar(false)
        initRefresh()
        initVp()
        initListener()
        // The avatar and nickname are read once here; the rank fields keep their layout values
        // until showUserRank runs.
        mIvHead.loadImage(HnUserControl.getInstance().userAvatar)
        tvRankName.text = HnUserControl.getInstance().userNickname
    }

    override fun getContentViewId(): Int {
        return com.bellenor.live.R.layout.activity_hn_super_rich_rank
    }

    /**
     * Empty: this screen requests no data itself.
     */
    override fun getInitData() {

    }
}
