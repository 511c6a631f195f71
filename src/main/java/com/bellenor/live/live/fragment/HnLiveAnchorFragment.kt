/*
 * Shows one anchor ranking list for the period held in mType. Once the view exists, it binds the
 * views, reports the countdown's screen position and asks the rank biz for data. The biz answers
 * through requestSuccess or requestFail. On success, the first entry fills the header, the
 * remaining entries fill the RecyclerView, and a one-second timer counts down to the period end
 * and then fetches again. mDisposable holds that timer so that a refresh or onDestroy can stop it.
 */
package com.bellenor.live.live.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setInvisible
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadResourceSized
import com.hn.library.fresco.loadUrlSized
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.DateUtils
import com.seldarel.model.HnLiveAnchorRankModel
import com.bellenor.live.R
import com.bellenor.live.live.adapter.HnLiveAnchorAdapter
import com.bellenor.live.live.biz.HnLiveRankBiz
import com.bellenor.live.room.activity.HnRoomEnterActivity
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import bus.LiveDataBus
import java.util.concurrent.TimeUnit

class HnLiveAnchorFragment : BaseFragment(), BaseViewCallback {

    /**
     * Created lazily on the first getData call, with this fragment as its listener so that results
     * come back to requestSuccess and requestFail.
     */
    private val mRankBiz: HnLiveRankBiz by lazy {
        HnLiveRankBiz(mActivity).apply { setListener(this@HnLiveAnchorFragment) }
    }
    /**
     * Adapter rows hold every entry except the first, which requestSuccess removes before adding
     * the list.
     */
    private val mAdapter: HnLiveAnchorAdapter by lazy {
        HnLiveAnchorAdapter().apply {
            // The position check skips clicks on positions past the current data size.
            setOnItemClickListener { adapter, _, position ->
                if (position >= adapter.data.size) return@setOnItemClickListener
                mActivity?.let { act ->
                    (adapter.data[position] as HnLiveAnchorRankModel.DBean.ListBean).let {
                        // A room_id of "0" opens the user's home page; any other value enters that
                        // room.
                        if ("0" == it.room_id) HnUserHomeActivity.launch(act, it.user_id) else HnRoomEnterActivity.luncher(act, it.room_id, false, "", "")
                    }
                }
            }
        }
    }

    /**
     * Sent as the request type; it defaults to "this_week" when no argument supplies one.
     */
    var mType = "this_week"

    private lateinit var ivHeaderWear: ImageView
    private lateinit var ivHeader: FrescoImageView
    private lateinit var tvName: TextView
    private lateinit var tvNum: TextView
    private lateinit var tvCountDown: TextView
    private lateinit var rvRank: RecyclerView
    /**
     * Refreshed from each successful response and left public for callers to read.
     */
    var ruleUrl: String? = null

    private fun getData() {
        // Paired with done() in both result callbacks.
        mActivity?.showDoing("", false, null)
        mRankBiz.getAnchorRankList(mType)
    }

    private fun initRv() {
        // Horizontal scrolling is disabled, so the list only scrolls vertically.
        rvRank.layoutManager = object : HnLinearLayoutManager(mActivity) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

        }
        rvRank.adapter = mAdapter
    }

    private fun initViewId(view: View) {
        ivHeaderWear = view.findViewById(R.id.ivHeaderWear)
        ivHeader = view.findViewById(com.dudubj.gmy.R.id.ivHeader)
        tvName = view.findViewById(com.dudubj.gmy.R.id.tvName)
        tvNum = view.findViewById(R.id.tvNum)
        tvCountDown = view.findViewById(com.dudubj.gmy.R.id.tvCountDown)
        rvRank = view.findViewById(R.id.rvRank)
    }

    override fun getContentViewId() = R.layout.fragment_live_anchor

    override fun initData() {
    }

    private var mDisposable: Disposable? = null

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so it cannot update views or call getData after the fragment
        // is gone.
        mDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInstance passes no arguments, so that path always falls back to "this_week".
        mType = arguments?.getString(PARAM_TYPE, "this_week") ?: "this_week"
        initViewId(view)
        // The listener runs on the first layout pass, posts the countdown's on-screen Y coordinate
        // to the bus and then removes itself, so it posts only once per view creation.
        tvCountDown.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val location = IntArray(2)
                tvCountDown.getLocationOnScreen(location)
                LiveDataBus.with<Int>("LIVE_ANCHOR_RANK_BG_HEIGHT").post(location[1])
                tvCountDown.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        initRv()
        getData()
    }

    override fun requestFail(type: String?, errorno: Int, msg: String?) {
        // Results that arrive after the activity is gone or finishing are ignored.
        if (mActivity == null || mActivity.isFinishing) return
        mActivity?.done()
        msg?.logIfNotEmpty()
    }

    override fun requestSuccess(type: String?, msg: String?, response: Any?) {
        if (mActivity == null || mActivity.isFinishing) return
        mActivity?.done()
        // Only responses whose type equals the biz's LiveAnchorRank value are handled.
        if (mRankBiz.LiveAnchorRank == type) {
            try {
                (response as HnLiveAnchorRankModel).let { model ->
                    model.d?.let {
                        ruleUrl = it.rule_url
                        if (it.list.size > 0) {
                            (it.list[0] as HnLiveAnchorRankModel.DBean.ListBean).let { first_data ->
                                mActivity?.let { act ->
                                    loadUrlSized(ivHeader, first_data.user_avatar)
                                    // The header click follows the same room_id rule as the list
                                    // rows.
                                    ivHeader.setOnClickListener {
                                        // ignore repeated clicks within one second
                                        val now = System.currentTimeMillis()
                                        // Clicks within 1000 ms of the last recorded click on this
                                        // view are dropped unless the view is Checkable.
                                        if (now - it.getLastClickTime() > 1000 || it is Checkable) {
                                            it.setLastClickTime(now)
                                            if ("0" == first_data.room_id)
                                                HnUserHomeActivity.launch(act, first_data.user_id)
                                            else HnRoomEnterActivity.luncher(act, first_data.room_id, false, "", "")
                                        }
                                    }
                                }
                                tvName.setInvisible(true)
                                tvName.text = first_data.user_nickname
                                tvNum.text = first_data.total_score
                            }
                        } else {
                            mActivity?.let {
                                ivHeader.loadResourceSized(R.drawable.icon_def_head_max)
                            }
                            tvName.setInvisible(false)
                            tvNum.text = ""
                        }
                        if (it.list.size > 0) {
                            // A countdown runs only when the list is non-empty and end_timestamp
                            // is after the response time t.
                            if (it.end_timestamp > model.t.toLong()) {
                                val data = it
                                // The previous timer is disposed first so that repeated responses
                                // do not stack timers.
                                mDisposable?.dispose()
                                // Emits elapsed = 0, 1, ... once per second, count = end_timestamp
                                // − t times. For example, end 1000 and t 990 give count 10, so the
                                // text shows 10 s, 9 s … 1 s, then completion triggers a fresh
                                // request.
                                mDisposable = Observable.intervalRange(0, data.end_timestamp - model.t.toLong(), 0, 1, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext { elapsed ->
                                            tvCountDown.text = DateUtils.formatCountDownTime(data.end_timestamp - model.t.toLong() - elapsed)
                                        }
                                        .doOnComplete {
                                            getData()
                                        }
                                        .subscribe()
                            } else {
                                // With the period already over, the zeroed countdown text is shown
                                // and no timer starts.
                                tvCountDown.text = "00天00时00分00秒"
                            }
                        } else {
                            tvCountDown.text = "00天00时00分00秒"
                        }
                        mAdapter.apply {
                            data.clear()
                            // For example, a 5-entry list puts entry 0 in the header and 4 in the
                            // adapter. A 1-entry list fills only the header and leaves the adapter
                            // empty.
                            if (it.list.size > 1) {
                                // This removes the entry from the response's own list.
                                it.list.removeAt(0)
                                addData(it.list)
                            } else notifyDataSetChanged()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while handling the response clears the list, such as a cast failure
                // or a t value that is not a number. The header and countdown keep whatever they
                // held.
                mAdapter.apply {
                    data.clear()
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Switches the ranking period and fetches it again. The header, the list and the timer are
     * only replaced when the new response arrives.
     */
    fun resetData(type: String) {
        mType = type
        getData()
    }

    companion object {
        /**
         * No arguments are set, so mType starts at its default.
         */
        fun getInstance() = HnLiveAnchorFragment()
        const val PARAM_TYPE = "PARAM_TYPE"
    }

    /**
     * Left empty because getData shows the progress state itself.
     */
    override fun requesting() {
    }
}
