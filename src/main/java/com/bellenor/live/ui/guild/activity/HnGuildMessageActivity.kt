/*
 * Shows a guild message screen with two swipeable tabs, join requests first and exit records
 * second. The activity hides the base title bar, uses its own back button, and builds the pager in
 * onCreateNew; getInitData does nothing.
 */
package com.bellenor.live.ui.guild.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.dudubj.gmy.R
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseFragment
import com.hn.library.ext.getValue
import com.hn.library.ext.lazyActivityView
import com.hn.library.ext.singleClick
import com.hn.library.tab.SlidingTabLayout
import com.seldarel.bean.HnTabCateBean
import com.bellenor.live.ui.guild.fragment.GuildJoinLogFragment
import com.bellenor.live.ui.guild.fragment.GuildJoinLogFragment2
import ui.tabs.BaseTabPagerAdapter

class HnGuildMessageActivity : BaseActivity() {

    private val ivBack: ImageView by lazyActivityView(this, R.id.ivBack)


    private val mSlidTab: SlidingTabLayout by lazyActivityView(this, R.id.mSlidTab)
    private val mViewPager: ViewPager by lazyActivityView(this, R.id.mViewPager)

    /**
     * Titles are listed in pager order, so index 0 must stay join requests and index 1 exit
     * records, matching the fragment order built in initVp.
     */
    private val mTitles: ArrayList<HnTabCateBean> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(
            
            HnTabCateBean("", getString(com.bellenor.live.R.string.guild_message_tab_join_requests)),
            HnTabCateBean("", getString(com.bellenor.live.R.string.guild_message_tab_exit_records)),
        )
    }


    private fun initVp() {
        val fragments = ArrayList<BaseFragment>()
        fragments.add(GuildJoinLogFragment2())
        fragments.add(GuildJoinLogFragment())
        // A limit equal to the page count keeps both fragments alive when the user switches tabs.
        mViewPager.offscreenPageLimit = fragments.size
        mViewPager.adapter = BaseTabPagerAdapter(
            supportFragmentManager,
            fragments,
            mTitles
        )
        // The tab strip reads its titles and count from the adapter, so the adapter must be set
        // first.
        mSlidTab.setViewPager(mViewPager)
        mViewPager.currentItem = 0
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {

        setMainColorTitleBar()

        setShowTitleBar(false)

        ivBack.singleClick {
            this.finish()
        }

        initVp()

    }

    override fun getContentViewId(): Int = com.bellenor.live.R.layout.activity_guild_message


    override fun getInitData() {


    }
    
    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, HnGuildMessageActivity::class.java))
        }
    }

}
