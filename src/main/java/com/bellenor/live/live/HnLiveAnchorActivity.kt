/*
 * Shows a two-tab anchor ranking screen, week and month, in a ViewPager with a sliding tab strip.
 * Lazily built fragment and title lists feed a FragmentPagerAdapter, which gives each fragment a
 * PARAM_TYPE argument chosen by the shared isLast flag. On each page change the same flag sets the
 * header hint and decides whether the selected fragment reloads with a current or past period
 * type. A LiveDataBus event resizes the background image, and header buttons open the current
 * fragment's rule page or the past-rankings screen.
 */
package com.bellenor.live.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import bus.LiveDataBus
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseFragment
import com.hn.library.ext.onClick
import com.seldarel.bean.HnTabCateBean
import com.bellenor.live.R
import com.bellenor.live.live.fragment.HnLiveAnchorFragment
import com.bellenor.live.ui.web.HnWebActivity
import kotlinx.android.synthetic.main.activity_hn_live_anchor.*

/**
 * 直播 - 主播榜
 */
class HnLiveAnchorActivity : BaseActivity() {

    companion object {
        /**
         * Lives in the companion, so every instance and the nested adapter read one value; it
         * starts false and the shown code never assigns it.
         */
        private var isLast = false
        fun actionStart(activity: Activity) {
            val intent = Intent(activity, HnLiveAnchorActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // Index i here must match index i of mTitles, because the adapter counts pages from mTitles
    // but takes fragments from this list.
    private val mFragments: ArrayList<BaseFragment> by lazy {
        ArrayList<BaseFragment>().apply {
            val fragment1 = HnLiveAnchorFragment.getInstance()
            add(fragment1)
            val fragment2 = HnLiveAnchorFragment.getInstance()
            add(fragment2)
        }
    }

    private val mTitles: ArrayList<HnTabCateBean> by lazy {
        ArrayList<HnTabCateBean>().apply {
            add(HnTabCateBean("this_week", "周榜"))
            add(HnTabCateBean("this_month", "月榜"))
        }
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setShowTitleBar(false)
        setImmersionStatue()
        // Bound to this activity's lifecycle; each posted Int becomes the background image height
        // in pixels.
        LiveDataBus.with<Int>("LIVE_ANCHOR_RANK_BG_HEIGHT").observe(this, Observer<Int> {
            val layoutParams = ivBg.layoutParams
            layoutParams.height = it
            ivBg.layoutParams = layoutParams
        })
        initVp()
        initEvent()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_live_anchor
    }

    override fun getInitData() {

    }

    private fun initVp() {
        mViewPager?.let { pager ->
            pager.offscreenPageLimit = mFragments.size
            pager.adapter = PagerAdapter(supportFragmentManager, mFragments, mTitles)
            pager.currentItem = 0
            mSlidTitleTab?.let {
                it.setViewPager(pager)
                it.currentTab = 0
            }
            // The first page gets no onPageSelected call, so its tab text state is set here.
            setCheckTitle(0)
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
                override fun onPageSelected(position: Int) {
                    setCheckTitle(position)
                    if (isLast) {
                        tvTop1Hint?.text = "往期榜单"
                        val f1 = mFragments[position] as HnLiveAnchorFragment
                        // Reloads only when the fragment holds a type from the other period set,
                        // so reselecting a page does not refetch; e.g. with isLast false, page 1
                        // holding "last_month" becomes "this_month", while "this_month" is left
                        // unchanged.
                        if (f1.mType == "this_week" || f1.mType == "this_month") {
                            f1.resetData(if (position == 0) "last_week" else "last_month")
                        }
                    } else {
                        tvTop1Hint?.text = if (position == 0) "本周TOP 1" else "本月TOP 1"
                        val f1 = mFragments[position] as HnLiveAnchorFragment
                        if (f1.mType == "last_week" || f1.mType == "last_month") {
                            f1.resetData(if (position == 0) "this_week" else "this_month")
                        }
                    }
                }

                override fun onPageScrollStateChanged(arg0: Int) {
                }
            })
        }
    }

    private fun initEvent() {
        ivBack?.onClick {
            finish()
        }
        tvRewardNotify?.onClick {
            // The bounds check keeps the cast and lookup inside the list before the rule URL is
            // opened.
            if (mFragments.size > 1 && mViewPager.currentItem < mFragments.size) {
                val f1 = mFragments[mViewPager.currentItem] as HnLiveAnchorFragment
                HnWebActivity.luncher(this@HnLiveAnchorActivity, "", f1.ruleUrl, "")
            }
        }
        tvSubTitle?.onClick {
            HnLiveAnchorLastActivity.actionStart(this@HnLiveAnchorActivity)
        }
    }

    class PagerAdapter(fm: FragmentManager, val mFragments: ArrayList<BaseFragment>, val mTitles: ArrayList<HnTabCateBean>) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            // Any position other than 0 is mapped to the month type in getItem, so this count must
            // stay at two.
            return mTitles.size
        }

        override fun getItem(i: Int): Fragment {
            // Returns the pre-built fragment and replaces its arguments on every call.
            val fragment = mFragments[i] as Fragment
            val bundle = Bundle()
            if (isLast) {
                bundle.putString("PARAM_TYPE", if (i == 0) "last_week" else "last_month")
            } else {
                bundle.putString("PARAM_TYPE", if (i == 0) "this_week" else "this_month")
            }
            fragment.arguments = bundle
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position].getName()
        }
    }

    /**
     * 设置选中标签的文字状态
     */
    private fun setCheckTitle(position: Int) {
        // Skipped while finishing; any exception from setTabTextState is swallowed, leaving tab
        // styles partly updated.
        if (isFinishing) return
        try {
            for (i in 0 until mTitles.size) {
                if (i == position) {
                    setTabTextState(i, true, mSlidTitleTab)
                } else {
                    setTabTextState(i, false, mSlidTitleTab)
                }
            }
        } catch (e: Exception) {
        }
    }

}
