/*
 * Shows a guild ranking screen with a monthly and a weekly tab, a search entry, and a header link
 * that appears only for users with an organization. onCreateNew sets up the title bar, back button
 * and header link, while getInitData builds the pager and wires the search entry. Once the tabs
 * are bound, a posted task recenters the tab strip after layout.
 */
package com.bellenor.live.ui.guild.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.hn.library.base.BaseFragment
import com.dudubj.gmy.R
import com.hn.library.base.BaseActivity
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getValue
import com.hn.library.ext.lazyActivityView
import com.hn.library.ext.singleClick
import com.hn.library.tab.SlidingTabLayout
import com.seldarel.bean.HnTabCateBean
import com.bellenor.live.ui.guild.fragment.GuildRankFragment
import ui.tabs.CategoryPagerAdapter

class HnGuildRankActivity : BaseActivity() {

    private val ivBack: ImageView by lazyActivityView(this, R.id.ivBack)
    private val tvSubtitle: RelativeLayout by lazyActivityView(this, com.bellenor.live.R.id.tvSubtitleLayout)
    private val mViewPager: ViewPager by lazyActivityView(this, R.id.mViewPager)
    private val mSlidTab: SlidingTabLayout by lazyActivityView(this, R.id.mSlidTab)
    private val mEtSearch: TextView by lazyActivityView(this, R.id.mEtSearch)

    /**
     * These are two separate instances of the same fragment class, one per tab. Position 0 pairs
     * with the monthly title and position 1 with the weekly title.
     */
    private val mFragments: ArrayList<BaseFragment> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<BaseFragment>().apply {
            add(GuildRankFragment())
            add(GuildRankFragment())
        }
    }

    /**
     * Each entry uses the same id string in both fields, "1" for month and "2" for week. The order
     * must match mFragments.
     */
    private val mTitles: ArrayList<HnTabCateBean> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<HnTabCateBean>().apply {
            add(HnTabCateBean("1", getString(com.bellenor.live.R.string.this_mouth_rank), "1"))
            add(HnTabCateBean("2", getString(com.bellenor.live.R.string.this_week_rank), "2"))
        }
    }

    /**
     * Posting defers the adjustment until the tab strip's current work finishes, so the strip
     * built by setViewPager is in place.
     */
    private fun scheduleTabLayoutAdjust() {
        mSlidTab.post { adjustTabLayout() }
    }

    // Centers the tab strip and stretches it to the full width.
    private fun adjustTabLayout() {
        // The strip is taken as the first child. If it is missing or not a LinearLayout, the
        // method returns without changing anything.
        val tabStrip = mSlidTab.getChildAt(0) as? LinearLayout ?: return
        tabStrip.gravity = Gravity.CENTER_HORIZONTAL
        val params = tabStrip.layoutParams
        // A full-width strip gives CENTER_HORIZONTAL room to center the tabs. Reassigning
        // layoutParams applies the change.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        tabStrip.layoutParams = params
    }

    private fun initVp() {

        // Both rank pages stay in memory, so switching tabs does not recreate them.
        mViewPager.offscreenPageLimit = mFragments.size
        mViewPager.adapter = CategoryPagerAdapter(
            supportFragmentManager,
            mFragments,
            mTitles
        )
        mSlidTab.setViewPager(mViewPager)
        mViewPager.currentItem = 0
        scheduleTabLayoutAdjust()

    }


    override fun getContentViewId(): Int = com.bellenor.live.R.layout.activity_guild_home


    override fun getInitData() {
        initVp()

        mEtSearch.singleClick {
            openActivity(HnGuildSearchActivity::class.java)
        }
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {

        setMainColorTitleBar()

        setShowTitleBar(false)

        ivBack.singleClick {
            this.finish()
        }

        // Users without an organization get GONE, so the link takes no space. Users with one can
        // click it to open HnGuildActivity with an empty string.
        if (HnUserControl.getInstance().hasOrganization()) {
            tvSubtitle.visibility = View.VISIBLE
            tvSubtitle.singleClick {
                HnGuildActivity.start(this, "")
            }
        } else {
            tvSubtitle.visibility = View.GONE
        }


    }

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, HnGuildRankActivity::class.java))
        }
    }


}
