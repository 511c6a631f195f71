/*
 * Two-tab screen for a user's follow and fans lists. onCreateNew binds the views, fills the tab
 * and fragment lists in matching order, wires the ViewPager to the sliding tab layout and jumps to
 * the requested tab. Whenever a page is selected, setCheckTitle restyles every tab title through
 * setTabTextStateTitle so only the current one is enlarged and bold.
 */
package com.bellenor.live.ui.user.activity

import android.graphics.Typeface
import android.os.Bundle
import android.widget.Checkable
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseFragment
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.tab.SlidingTabLayout
import com.seldarel.bean.HnTabCateBean
import com.bellenor.live.R
import com.bellenor.live.ui.userhome.fragment.FansFragmentFactory
import com.bellenor.live.ui.userhome.fragment.UserFollowFragmentFactory
import ui.tabs.BaseTabPagerAdapter

class HnFansAndFollowActivity : BaseActivity() {

    /**
     * Both values come from the launcher's extras; a missing user id becomes an empty string and a
     * missing position becomes 0.
     */
    private val mUserId:String by lazy { intent?.getStringExtra(EXTRA_USER_ID)?:"" }
    private val position:Int by lazy { intent?.getIntExtra(EXTRA_POSITION,0)?:0 }

    /**
     * Created lazily on its first access, the adapter assignment in onCreateNew, which runs after
     * fragments and tabs are filled.
     */
    private  val pagerAdapter: BaseTabPagerAdapter by lazy { BaseTabPagerAdapter(supportFragmentManager, fragments,tabs) }

    private lateinit var ivBack:ImageView
    private lateinit var mSlidTab: SlidingTabLayout
    private lateinit var mViewPager: ViewPager

    private val fragments= ArrayList<BaseFragment>()
    private val tabs = ArrayList<HnTabCateBean>()

    private fun initView() {
        ivBack=findViewById(com.dudubj.gmy.R.id.ivBack)
        mSlidTab = findViewById(com.dudubj.gmy.R.id.mSlidTab)
        mViewPager = findViewById(com.dudubj.gmy.R.id.mViewPager)

        // 防止重复点击
        ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivBack.getLastClickTime() > 1000L || ivBack is Checkable) {
                ivBack.setLastClickTime(currentTimeMillis)
                finish()
            }
        }
    }

    /**
     * For position 1 with two tabs, index 0 gets 14sp normal and index 1 gets 16sp bold; any
     * exception is swallowed so styling does not interrupt paging.
     */
    private fun setCheckTitle(position: Int) {
        try {
            for (i in tabs.indices) {
                if (i == position) {
                    setTabTextStateTitle(position, true, mSlidTab)
                } else {
                    setTabTextStateTitle(i, false, mSlidTab)
                }
            }
        } catch (e: Exception) {
        }
    }
    override fun onCreateNew(savedInstanceState: Bundle?) {
        setMainColorTitleBar()
        setShowTitleBar(false)

        initView()

        // Index order must match between tabs and fragments: index 0 is the follow list and index
        // 1 the fans list, which is what position refers to.
        tabs.add( HnTabCateBean(mUserId, getString(R.string.follow)))
        tabs.add( HnTabCateBean(mUserId, getString(R.string.fans)))

        fragments.add(UserFollowFragmentFactory.newInstance(mUserId))
        fragments.add(FansFragmentFactory.newInstance(mUserId))

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                setCheckTitle(i)
            }

            override fun onPageScrollStateChanged(i: Int) { }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
        })
        // Keeping every page alive (a limit of 2 here) avoids recreating the lists when switching
        // tabs.
        mViewPager.offscreenPageLimit = fragments.size
        mViewPager.adapter = pagerAdapter
        mSlidTab.setViewPager(mViewPager)
        mViewPager.currentItem = position

        setCheckTitle(position)
    }

    override fun setTabTextStateTitle(position: Int, is_check: Boolean, tabLayout: SlidingTabLayout?) {

        if (tabLayout == null) { return }

        val textView= tabLayout.getTitleView(position)
        textView?.apply {
            textSize = if(is_check) 16f else 14f
            typeface = Typeface.defaultFromStyle(if (is_check) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    override fun getInitData() { }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_fans_and_follow
    }

}
