/*
 * Shows the detail of one red packet, with header data passed in as intent extras and the claim
 * list loaded through LyRedpacketBiz. onCreateNew creates the biz and registers this activity as
 * its callback, and getInitData then uses it to request the detail, so getInitData depends on
 * onCreateNew having run first or the lateinit access throws. Replies arrive in requestSuccess or
 * requestFail and are handled only when their tag matches the biz tag. On success the shared
 * detailList is refilled in place and the adapter built over that same list is notified, and the
 * header texts and coin row are set from the reply.
 */
package com.example.redpacketlibrary.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import adapter.RedpacketDetailAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.example.redpacketlibrary.LyRedpacketBiz
import com.example.redpacketlibrary.R
import com.example.redpacketlibrary.bean.LyRedpacketDetailModel
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_redpacket_detail.*

class LyRedpacketDetailActivity : BaseActivity(), BaseViewCallback {
    private lateinit var adapter: RedpacketDetailAdapter
    // Backing list handed to the adapter in getInitData; it is cleared and refilled in place,
    // never reassigned, so the adapter keeps seeing the same instance.
    private val detailList = mutableListOf<LyRedpacketDetailModel.Detail.Item>()
    private lateinit var redpacketBiz: LyRedpacketBiz

    companion object {
        /**
         * Optional fields default to empty strings, so a launch through here always carries all
         * four extras.
         */
        fun start(mActivity: Activity, redpacketId: String, avatar: String = "", name: String = "", content: String = "") {
            // An empty id or "0" makes the call a silent no-op, and no screen opens.
            if (TextUtils.isEmpty(redpacketId) || "0" == redpacketId) {
                return
            }
            mActivity.startActivity(Intent(mActivity, LyRedpacketDetailActivity::class.java)
                    .putExtra("redpacketId", redpacketId)
                    .putExtra("avatar", avatar)
                    .putExtra("name", name)
                    .putExtra("content", content))
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_redpacket_detail

    override fun getInitData() {
        adapter = RedpacketDetailAdapter(detailList)
        mRecycler.layoutManager = HnLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecycler.setHasFixedSize(true)
        mRecycler.adapter = adapter
        mIvHead.loadUrlMidWithPlaceholder(intent.getStringExtra("avatar"))
        mTvName?.text = intent.getStringExtra("name") + "的红包"
        // An empty or missing content extra falls back to the default blessing text.
        mTvContent?.text = if (TextUtils.isEmpty(intent.getStringExtra("content"))) "大吉大利，财源滚滚！" else intent.getStringExtra("content")
        // The detail is requested only when the id extra is present; otherwise the list stays
        // empty.
        intent.getStringExtra("redpacketId")?.let { redpacketBiz.requestDetail(it) }
    }

    override fun onCreateNew(bundle: Bundle?) {
        redpacketBiz = LyRedpacketBiz(this)
        redpacketBiz.setCallback(this)
        // The same colour resource is used for both the status bar and the toolbar.
        var statueResId = R.color.comm_text_color_order_price
        setColorStatue(statueResId, false)
        setShowBack(true)
        setToolLineVisibility(false)
        setToolbarColor(statueResId)
        mBack.setImageResource(R.drawable.ic_back_white)
        setShowSubTitle(true)
        mSubtitle.setText(R.string.my_bill)
        mSubtitle.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_white))
        // Text the loading layout shows when no one has claimed the packet yet.
        mLoadingLayout?.setEmptyText("暂无人领取")
        mSubtitle.setOnClickListener {
            openBillPage(it)
        }

        mTvCoinName2.setOnClickListener {
            openRechargePage(it)
        }
    }

    private fun openRechargePage(view: View) {
        ARouter.getInstance().build("/main/HnRechargeCoinActivity", "app").navigation()
    }

    private fun openBillPage(view: View) {
        val bundle = Bundle()
        bundle.putBoolean("isCoin", true)
        ARouter.getInstance().build("/main/HnCoinBillActivity", "app").with(bundle).navigation()
    }

    override fun requesting() {
    }

    override fun requestFail(tag: String?, code: Int, message: String?) {
        if (redpacketBiz == null || isFinishing) {
            return
        }
        // Replies carrying any other tag are ignored, so only this biz's detail request changes
        // the screen.
        if (redpacketBiz.tag == tag) {
            ToastUtils.showToast(message)
            // Failure sets the loading layout to state 1, while success uses state 0.
            setLoadViewState(1, mLoadingLayout)
        }
    }

    override fun requestSuccess(tag: String?, extra: String?, data: Any?) {
        if (redpacketBiz == null || isFinishing) {
            return
        }
        if (redpacketBiz.tag == tag) {
            setLoadViewState(0, mLoadingLayout)
            val any = data as LyRedpacketDetailModel?
            val list = any?.d?.list
            // A null list leaves the rows from any earlier reply on screen.
            if (list != null) {
                detailList.clear()
                detailList.addAll(list)
                adapter.notifyDataSetChanged()
            }
            // Kotlin string concatenation turns a null name into the literal text "null" before
            // the suffix.
            mTvName?.text = any?.d?.name + "的红包"
            mTvHaveCoin?.text = any?.d?.coin
            // Only the exact status "over" selects the finished layout; any other value, including
            // null, takes the in-progress branch.
            if ("over" == any?.d?.status) {
                mTvResidueNum?.visibility = View.GONE
                mTvGetNum?.text = "已被领完"
                // Only reached when status is "over"; both amounts must be non-null here or the !!
                // throws. The difference is the coins taken, shown in diamonds.
                val cost = any?.d?.totalAmount!! - any?.d?.remainAmount!!
                mTvAllNum?.text = "花费${cost}钻石"
            } else {
                mTvResidueNum?.visibility = View.VISIBLE
                // The denominator is the packet's totalNum, e.g. 3 rows and totalNum "10" read
                // 3/10.
                mTvGetNum?.text = "已领取${detailList.size}/${any?.d?.totalNum}个红包"
                // Claimed count over total, e.g. totalNum "10" and remainNum "7" give "共3/10".
                // parseInt throws if either value is null or not numeric.
                mTvAllNum?.text = "共${Integer.parseInt(any?.d?.totalNum) - Integer.parseInt(any?.d?.remainNum)}/${any?.d?.totalNum}"
                mTvResidueNum?.text = "剩余${any?.d?.remainAmount}钻石"
            }
            // The coin row is shown only for a non-empty coin other than "0". INVISIBLE keeps its
            // space in the layout, unlike GONE.
            if (!TextUtils.isEmpty(any?.d?.coin) && "0" != any?.d?.coin) {
                mLlGetCoin?.visibility = View.VISIBLE
                mTvCoinName2?.visibility = View.VISIBLE
            } else {
                mLlGetCoin?.visibility = View.INVISIBLE
                mTvCoinName2?.visibility = View.INVISIBLE
            }
        }
    }

    /*
    * 秒数转*小时*分*秒
    * */
    fun formatDuration(duration: Long): String? {
        // Zero returns early as "0秒".
        if (duration == 0L) {
            return "0秒"
        }
        // Whole hours are taken first, then minutes from the rest, then seconds. For example, 3725
        // gives hour 1, min 1 and sec 5, so "1小时1分5秒"; 125 gives "2分5秒"; 59 gives "59秒".
        val hour = duration / 60L / 60L
        val min = (duration - hour * 60L * 60L) / 60L
        val sec = duration - 60L * min - hour * 60L * 60L
        if (hour == 0L && min == 0L) {
            return "${sec}秒"
        }
        if (hour == 0L) {
            return "${min}分${sec}秒"
        }
        return "${hour}小时${min}分${sec}秒"
    }
}
