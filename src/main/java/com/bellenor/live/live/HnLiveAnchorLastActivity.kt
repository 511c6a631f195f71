/*
 * Shows a two-tab pager of HnLiveAnchorLastFragment rankings, with a period hint, a link to the
 * rule page and a link to HnLiveAnchorActivity. onCreateNew hides the title bar, listens on
 * LiveDataBus for a background height, builds the pager and then wires the click handlers. The
 * companion flag isLast is read both in the adapter's getItem and in the page-change listener. It
 * decides whether each tab is given the last_week/last_month or the this_week/this_month type.
 * mTitles sets the tab count, so mFragments must hold at least as many entries.
 */
package com.bellenor.live.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import bus.LiveDataBus
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseFragment
import com.hn.library.ext.onClick
import com.seldarel.bean.HnTabCateBean
import com.bellenor.live.R
import com.bellenor.live.live.fragment.HnLiveAnchorLastFragment
import com.bellenor.live.ui.web.HnWebActivity
import kotlinx.android.synthetic.main.activity_hn_live_anchor.*

class HnLiveAnchorLastActivity : BaseActivity(){
    companion object{

        /**
         * Lives in the companion, so it is shared by every instance of this activity and by the
         * nested PagerAdapter, which is not an inner class and can only reach companion state.
         */
        private var isLast: Boolean = true

        /**
         * The intent carries no extras; the screen's state comes only from isLast and the fixed
         * tab lists.
         */
        fun actionStart(activity: Activity) {
            val intent = Intent(activity, HnLiveAnchorLastActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // Index order must match mTitles: index 0 is the weekly tab and index 1 the monthly tab, which
    // the position == 0 checks below rely on.
    private val mFragments:ArrayList<BaseFragment> by lazy {
        arrayListOf(HnLiveAnchorLastFragment.getInstance(),HnLiveAnchorLastFragment.getInstance())
    }

    private val mTitles:ArrayList<HnTabCateBean> by lazy {
        arrayListOf(HnTabCateBean("this_week","\u5468\u699c"),HnTabCateBean("this_month","\u6708\u699c"))
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_live_anchor
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setShowTitleBar(false)
        setImmersionStatue()

        // Resize the background image to the shared rank background height
        LiveDataBus.with<Int>("LIVE_ANCHOR_RANK_BG_HEIGHT").observe(this@HnLiveAnchorLastActivity,
                Observer<Int> {
                    // Assigning the params back through setLayoutParams requests a new layout, so
                    // the new height takes effect.
                    ivBg.setLayoutParams((ivBg.layoutParams).apply {
                        height = it
                    })

                })

        initVp()

        initEvent()

        tvSubTitle.setText("\u672c\u671f\u699c\u5355")
        tvTop1Hint?.let {
            tvTop1Hint.setText("\u5f80\u671f\u699c\u5355")
        }
    }

    override fun getInitData() {
    }

    private fun initEvent(){
        ivBack?.let {
            ivBack.onClick {
                finish()
            }
        }

        tvRewardNotify?.let {
            tvRewardNotify.onClick {
                // Reads ruleUrl from the fragment on the current page. For example, with two
                // fragments and currentItem 1, the second fragment's rule page opens.
                if((mFragments!!.size ?: 0) > 1 && mViewPager.currentItem < (mFragments?.size ?: 0)){
                    HnWebActivity.luncher(this@HnLiveAnchorLastActivity,"",(mFragments?.get(mViewPager.currentItem) as HnLiveAnchorLastFragment?)!!.ruleUrl,"")
                }
            }
        }

        tvSubTitle?.let {
            tvSubTitle.onClick {
                HnLiveAnchorActivity.actionStart(this@HnLiveAnchorLastActivity)
            }
        }
    }

    private fun initVp(){
        mViewPager?.let {
            // A limit equal to the fragment count (2) keeps both pages alive while swiping, so the
            // listener below acts on fragments that are still attached.
            it.offscreenPageLimit = mFragments.size
            it.adapter = PagerAdapter(supportFragmentManager,mFragments!!,mTitles!!)

            it.currentItem = 0

            mSlidTitleTab?.let {
                mSlidTitleTab.setViewPager(mViewPager)
                mSlidTitleTab.currentTab = 0
            }
            // onPageSelected does not fire for the starting page, so tab 0 is styled directly
            // here.
            setCheckTitle(0)
            it.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    setCheckTitle(position)

                    // When isLast is true and page 1 is selected, a fragment whose mType is
                    // "this_month" is reset to "last_month". A fragment already on a last_* type
                    // is left unchanged.
                    if(isLast){
                        tvTop1Hint?.let {
                            tvTop1Hint.setText("\u5f80\u671f\u699c\u5355")
                        }

                        val currFragment = mFragments!!.get(position) as HnLiveAnchorLastFragment
                        if(currFragment.mType == "this_week" || currFragment.mType == "this_month") currFragment.resetData(if (position == 0) "last_week" else "last_month")
                    }else{
                        tvTop1Hint?.let {
                            tvTop1Hint.setText(if (position == 0) "\u672c\u5468TOP 1" else "\u672c\u6708TOP 1")
                        }

                        val currFragment = mFragments!!.get(position) as HnLiveAnchorLastFragment
                        if(currFragment.mType == "last_week" || currFragment.mType == "last_month") currFragment.resetData(if (position == 0) "this_week" else "this_month")
                    }
                }
            })
        }
    }

    /**
     * Marks the tab at [position] as selected and all other tabs as unselected.
     * @param position
     */
    private fun setCheckTitle(position: Int) {
        // Skips styling while the activity is finishing; any exception thrown by setTabTextState
        // is swallowed.
        if (isFinishing()) return
        try {
            val size = mTitles!!.size
            // For position 1 of 2 tabs, tab 0 is set unselected and tab 1 selected.
            for (i in 0 until size) {
                if (i == position) {
                    setTabTextState(position, true, mSlidTitleTab)
                } else {
                    setTabTextState(i, false, mSlidTitleTab)
                }
            }
        } catch (e: Exception) {
        }
    }

    class PagerAdapter(fm: FragmentManager, val mFragments:ArrayList<BaseFragment>,val mTitles:ArrayList<HnTabCateBean>)
        : FragmentStatePagerAdapter(fm){
        override fun getCount(): Int {
            return mTitles!!.size
        }

        /**
         * Returns the pre-built fragment from the list instead of creating a new one, and replaces
         * its arguments with a fresh bundle. For example, with isLast true and position 0,
         * PARAM_TYPE is "last_week".
         */
        override fun getItem(position: Int): Fragment {
            val fragment = mFragments!!.get(position) as Fragment
            val bundle = Bundle()
            if(isLast){
                bundle.putString("PARAM_TYPE",if (position == 0) "last_week" else "last_month")
            }else{
                bundle.putString("PARAM_TYPE",if (position == 0) "this_week" else "this_month")
            }

            fragment.arguments = bundle

            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles!!.get(position).name
        }
    }

}
