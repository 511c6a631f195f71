/*
 * Shows a screen with two tabs, each backed by a fragment in a ViewPager that is linked to a
 * SlidingTabLayout. onCreateNew sets up the title bar and then calls initVp, which builds the
 * adapter from the lazily created titles and fragments lists, passed in matching order. Whenever a
 * page is selected, that tab's text turns bold and every other tab's text turns normal.
 */
package com.bellenor.live.ui.welvilio

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.hn.library.base.BaseActivity
import com.hn.library.tab.SlidingTabLayout
import com.seldarel.bean.HnTabCateBean
import com.bellenor.live.R
import com.bellenor.live.ui.welvilio.fragment.CreateWelviLioFragment
import com.bellenor.live.ui.welvilio.fragment.JoinWelviLioFragment
import com.hn.library.base.BaseFragment
import ui.tabs.CategoryPagerAdapter

class HnWelviLioActivity : BaseActivity() {
    companion object {
        const val EXTRA_USER_ID = "user_id"

        /**
         * Launches the screen with no extras, so the screen's initial state does not depend on the
         * caller.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, HnWelviLioActivity::class.java)
            activity.startActivity(intent)
        }
    }
    /**
     * Tab labels in page order. setCheckTitle loops over these indices, so this list's size
     * decides how many tabs get restyled.
     */
    private val titles: ArrayList<HnTabCateBean> by lazy {
        val titles = ArrayList<HnTabCateBean>()
        titles.clear()
        titles.add(HnTabCateBean("selection", "我加入的", ""))
        titles.add(HnTabCateBean("time", "我创建的", ""))
        titles
    }

    /**
     * Pages in the same order as titles. The size of this list also sets the offscreen page limit.
     */
    private val fragments: ArrayList<BaseFragment> by lazy {
        val fragments = ArrayList<BaseFragment>()
        fragments.clear()
        fragments.add(JoinWelviLioFragment())
        fragments.add(CreateWelviLioFragment())
        fragments
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_fans_group
    }



    override fun getInitData() {

    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setMainColorTitleBar()
        setTitle("粉丝团")
        setTitleStyle(true)
        setShowBack(true)
        initVp()
    }
    private fun initVp() {
        val mVp = findViewById<ViewPager>(R.id.mViewPager)
        // With two pages and a limit of 2, neither fragment is destroyed when the user switches
        // between tabs.
        mVp.offscreenPageLimit = fragments.size
        mVp.adapter = CategoryPagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<SlidingTabLayout>(R.id.mSlidTab).setViewPager(mVp)
        // Selects and bolds the first tab up front, because the listener below is added afterwards
        // and only reacts to later selections. Any exception thrown here is ignored.
        try {
            mVp.currentItem = 0
            findViewById<SlidingTabLayout>(R.id.mSlidTab).setCurrentTab(0)
            setTabTextStateTitle(0,true,findViewById<SlidingTabLayout>(R.id.mSlidTab))
        } catch (ignored: Exception) {

        }
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setCheckTitle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
    /**
     * With pos 1 and two titles, tab 0 is set to normal and tab 1 to bold. The method does nothing
     * once the activity is finishing or if the tab layout view is missing.
     */
    private fun setCheckTitle(pos: Int) {
        if (isFinishing) {
            return
        }
        if (findViewById<SlidingTabLayout>(R.id.mSlidTab) == null) {
            return
        }
        for (i in titles.indices) {
            if (i == pos) {
                setTabTextStateTitle(pos, true,findViewById<SlidingTabLayout>(R.id.mSlidTab))
            } else {
                setTabTextStateTitle(i, false,findViewById<SlidingTabLayout>(R.id.mSlidTab))
            }
        }
    }

    /**
     * Switches a tab's text between bold and normal; does nothing if getTitleView(p) returns no view for that
     * index.
     */
    override fun setTabTextStateTitle(p: Int, s: Boolean, mSlidTab: SlidingTabLayout) {
        val view = mSlidTab.getTitleView(p) ?: return
        view.typeface =
            if (s) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
