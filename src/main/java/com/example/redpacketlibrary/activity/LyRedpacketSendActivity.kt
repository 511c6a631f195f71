/*
 * Hosts two pages for sending red packets in a ViewPager, one per entry in tabCates. Both pages
 * are LyRedpackSendFragment instances built with the same room id and number, and only the boolean
 * third argument differs by position. onCreateNew fills tabCates before it sets the adapter, and
 * the adapter reads titles back from that list through its activity reference. The question icon
 * opens a rules dialog built from ApiEndpoints.redEnvelopeUrl.
 */
package com.example.redpacketlibrary.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.api.ApiEndpoints
import com.example.redpacketlibrary.R
import com.example.redpacketlibrary.dialog.RedpackRuleDialog
import com.example.redpacketlibrary.fragment.LyRedpackSendFragment
import com.hn.library.base.BaseActivity
import com.seldarel.bean.HnTabCateBean
import kotlinx.android.synthetic.main.activity_red_packet.*

class LyRedpacketSendActivity : BaseActivity() {
    // Titles indexed by page position: 0 is the room tab and 1 is the server-wide tab.
    // getPageTitle reads this list by position.
    private val tabCates = mutableListOf<HnTabCateBean>()

    companion object {
        fun start(mActivity: Activity, roomid: String, roomNum: String) {
            // An empty room id or "0" makes the call a no-op.
            if (TextUtils.isEmpty(roomid) || "0" == roomid) {
                return
            }
            mActivity.startActivity(Intent(mActivity, LyRedpacketSendActivity::class.java)
                    .putExtra("roomId", roomid).putExtra("roomNum", roomNum))
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_red_packet

    override fun onCreateNew(bundle: Bundle?) {
        setShowTitleBar(false)
        setColorStatue(R.color.comm_text_color_order_price, false)
        tabCates.clear()
        tabCates.add(HnTabCateBean("0", "本房红包"))
        tabCates.add(HnTabCateBean("1", "全服红包"))
        // Missing extras become empty strings, so the fragments never receive null for either
        // value.
        val roomId = intent?.getStringExtra("roomId") ?: ""
        val roomNum = intent?.getStringExtra("roomNum") ?: ""
        mViewPager.offscreenPageLimit
        mViewPager.adapter = SendPagerAdapter(roomId, roomNum, this, supportFragmentManager)

        mSlidTab.setViewPager(mViewPager)
        // The pager and the tab strip are both set to page 0, so the room tab is selected first.
        mViewPager.currentItem = 0
        mSlidTab.setCurrentTab(0)

        mIvBack.setOnClickListener { onBackClick(it) }
        mIvQuestion.setOnClickListener { onQuestionClick(it) }
    }

    override fun getInitData() {
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onQuestionClick(view: View) {
        val myIntegralDialog = RedpackRuleDialog.newInstance(ApiEndpoints.redEnvelopeUrl)
        // The safe call skips showing when newInstance returns null.
        myIntegralDialog?.show(supportFragmentManager, "")
    }

    class SendPagerAdapter(private val roomId: String, private val roomNum: String,
                           private val activity: LyRedpacketSendActivity,
                           supportFragmentManager: FragmentManager) : FragmentStatePagerAdapter(supportFragmentManager) {
        override fun getItem(p0: Int): Fragment {
            // Position 0 passes false and every other position passes true. With getCount fixed at
            // 2, that means position 1 only.
            if (p0 == 0) {
                return LyRedpackSendFragment.newInstance(roomId, roomNum, false)!!
            }
            return LyRedpackSendFragment.newInstance(roomId, roomNum, true)!!
        }

        /**
         * Fixed at two pages, matching the two entries added to tabCates.
         */
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence? {
            return if (activity.tabCates == null && activity.tabCates.size <= 0) {
                super.getPageTitle(position)
            } else {
                // The title is read by position, e.g. position 1 gives "全服红包".
                activity.tabCates[position].name
            }
        }
    }
}
