/*
 * Shows a live room's income for the room id passed in the launching intent: a lifetime total,
 * today's and yesterday's income with streaming time, and a monthly summary with a daily list.
 * onCreateNew sets up the title, list, current year and month, and the click handlers, and
 * getInitData requests the data through HnRoomBiz. Replies come back through requestSuccess or
 * requestFail, which stop the refresh spin, close the loading state and fill the views. The arrows
 * move a month cursor limited by mCheckNum, then request "yyyy-MM-01". Each successful reply
 * overwrites mCurrentYear and mCurrentMonth from year_month, so the next arrow step starts from
 * the month the server returned.
 */
package com.bellenor.live.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.ext.NonNullDelegate
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.putExtras
import com.hn.library.ext.setLastClickTime
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.DateUtils
import com.hn.library.utils.LogUtil
import com.hn.library.utils.ToastUtils
import com.seldarel.model.HnLiveRoomIncomeModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnRoomBiz
import com.bellenor.live.live.adapter.HnLiveRoomIncomeChildAdapter

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * 直播间收益
 */
class LiveRoomIncomeActivity : BaseActivity(), BaseViewCallback {
    companion object {
        const val ROOM_ID = "roomId"
        /**
         * Puts roomId under ROOM_ID; the lazy roomId field reads it back and falls back to an
         * empty string when the extra is absent.
         */
        fun actionStart(activity: Activity, roomId: String) {
            val intent = Intent(activity, LiveRoomIncomeActivity::class.java)
            activity.startActivity(intent.putExtras(ROOM_ID to roomId))
        }
    }

    override fun getContentViewId() = R.layout.activity_live_room_income

    /**
     * Position in the viewable window, where mMaxCheckNum is the newest month and 0 the oldest,
     * giving three months (2, 1, 0). The left arrow lowers it, the right arrow raises it, and
     * refresh resets it to mMaxCheckNum.
     */
    internal var mCheckNum = 2 //用于控制查看收益只能查看3个月内的收益
    internal val mMaxCheckNum = 2//标记最大查看到的月份
    /**
     * Lazy, so the callback is registered on first use; this activity then receives every
     * requestSuccess and requestFail for the room requests.
     */
    private val mRoomBiz by lazy { HnRoomBiz(this).apply { setRequestCallback(this@LiveRoomIncomeActivity) } }
    private val roomId by lazy { intent?.getStringExtra(ROOM_ID) ?: "" }
    /**
     * Holds a 1-based month (12 is December), as the wrap logic in the arrow handlers expects. It
     * is set in onCreateNew before initEvent and rewritten by every successful reply.
     */
    internal var mCurrentMonth by NonNullDelegate<Int>()//标记当前月份
    internal var mCurrentYear by NonNullDelegate<Int>()//标记当前年份
    internal val mAdapter by lazy {
        HnLiveRoomIncomeChildAdapter().apply {
            setEmptyView(layoutInflater.inflate(R.layout.common_empty_layout, null))
        }
    }


    override fun onCreateNew(savedInstanceState: Bundle?) {
        setMainColorTitleBar()
        title = getString(R.string.live_room_income_title)
        setShowBack(true)
        val tvCoinName = findViewById<TextView>(R.id.tvCoinName)
        tvCoinName.text = getString(R.string.live_room_income_total, HnAppConfigUtil.getDefCoinName())
        initIncomeRv()
        // Set before initEvent so the arrow handlers have a starting month even before the first
        // reply arrives.
        mCurrentMonth = DateUtils.getCurrentMonth()
        mCurrentYear = DateUtils.getCurrentYear()
        initEvent()
    }

    public override fun getInitData() {
        // The empty time string goes to requestLiveRoomIncome unchanged, and the month shown is
        // taken from year_month in the reply.
        getData("")
    }

    /**
     * Splits whole seconds into hours, minutes and seconds. For example, 3725 gives 1 h, 125 %
     * 60... that is, 2 min and 5 s, and uses the h:m:s string. 125 gives 0 h, 2 min and 5 s and
     * uses the shorter m:s string.
     */
    private fun formatStreamDuration(seconds: Long): String {
        val hours = seconds / 3600L
        val minutes = seconds % 3600L / 60L
        val sec = seconds % 60L
        return if (hours > 0L) {
            getString(R.string.live_room_income_duration_hms, hours, minutes, sec)
        } else {
            getString(R.string.live_room_income_duration_ms, minutes, sec)
        }
    }

    /**
     * Takes a 1-based month; Calendar.MONTH is 0-based, hence month - 1. Day 1 is set first so
     * that a lenient Calendar does not roll the month forward, for example from February into
     * March when today is the 31st. Month 3 of year Y gives "March Y".
     */
    private fun formatMonthYear(year: Int, month: Int): String {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // 月份名称固定使用英文，与系统语言无关
        val enSymbols = DateFormatSymbols.getInstance(Locale.ENGLISH)
        val monthName = enSymbols.months[cal.get(Calendar.MONTH)]
        return "$monthName $year"
    }

    internal fun getData(time: String) {
        // The loading state opened here is closed by done() in both requestSuccess and
        // requestFail.
        showDoing("liveRoomIncome", null)
        LogUtil.log("", "直播间收益请求时间：$time")
        mRoomBiz.requestLiveRoomIncome(roomId, time)

    }


    /**
     * 设置刷新和切换月份的点击事件
     */
    private fun initEvent() {
        var ivRefresh = findViewById<ImageView>(R.id.ivRefresh)
        if (ivRefresh != null) {
            ivRefresh.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                // Clicks less than 1000 ms after the last accepted click are ignored; a Checkable
                // view skips this throttle.
                if (nowTime - getLastClickTime(ivRefresh) > 1000 || ivRefresh is Checkable) {
                    setLastClickTime(ivRefresh, nowTime)
                    ivRefresh.let {
                        var ivRefresh = findViewById<ImageView>(R.id.ivRefresh)
                        if (ivRefresh != null) {
                            val animation =
                                AnimationUtils.loadAnimation(this, R.anim.anim_rotate_from_self)
                            animation.interpolator = LinearInterpolator() // 匀速
                            ivRefresh.startAnimation(animation)
                        }
                        // Only the window counter is reset here. The year and month are replaced
                        // once the empty-time request succeeds and year_month is read back.
                        mCheckNum = mMaxCheckNum
                        getInitData()
                    }
                }
            }
        }
        var ivToLeft = findViewById<ImageView>(R.id.ivToLeft)
        if (ivToLeft != null) {
            ivToLeft.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                if (nowTime - getLastClickTime(ivToLeft) > 1000 || ivToLeft is Checkable) {
                    setLastClickTime(ivToLeft, nowTime)
                    ivToLeft.let {
                        try {
                            // The counter is lowered first and restored to 0 if it goes below
                            // zero. From the start value 2, two presses reach 0, and a third shows
                            // the limit toast with mMaxCheckNum + 1 = 3 months and sends no
                            // request.
                            mCheckNum -= 1
                            if (mCheckNum < 0) {
                                mCheckNum = 0
                                ToastUtils.showToast(getString(R.string.live_room_income_max_months, mMaxCheckNum + 1))
                            } else {
                                // Steps back one month and wraps at the year boundary: month 1
                                // becomes 0, which turns into month 12 of the previous year.
                                mCurrentMonth -= 1
                                if (mCurrentMonth < 0) {//出现未知错误
                                    ToastUtils.showToast(getString(R.string.live_room_income_error_retry))
                                } else if (mCurrentMonth == 0) {//切换为去年的12月
                                    mCurrentYear -= 1
                                    mCurrentMonth = 12
                                }
                                // Single-digit months are zero-padded, so month 3 of year Y is
                                // sent as "Y-03-01" and month 11 as "Y-11-01".
                                getData(
                                    "${mCurrentYear}-${
                                        if (mCurrentMonth < 10) {
                                            "0${mCurrentMonth}"
                                        } else {
                                            mCurrentMonth
                                        }
                                    }-01"
                                )
                            }
                        } catch (e: Exception) {
                            ToastUtils.showToast(getString(R.string.live_room_income_system_error))
                        }
                    }
                }
            }
        }

        var ivToRight = findViewById<ImageView>(R.id.ivToRight)
        if (ivToRight != null) {
            ivToRight.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                if (nowTime - getLastClickTime(ivToRight) > 1000 || ivToRight is Checkable) {
                    setLastClickTime(ivToRight, nowTime)
                    ivToRight.let {
                        try {
                            mCheckNum += 1
                            // Going past mMaxCheckNum is undone and only a toast is shown, so the
                            // cursor never moves beyond the newest month loaded by start or
                            // refresh.
                            if (mCheckNum > mMaxCheckNum) {
                                mCheckNum -= 1
                                ToastUtils.showToast(getString(R.string.live_room_income_future_month))
                            } else {
                                mCurrentMonth += 1
                                if (mCurrentMonth <= 0) {//出现未知错误
                                    ToastUtils.showToast(getString(R.string.live_room_income_error_retry))
                                } else if (mCurrentMonth > 12) {//切换到明年对应的月份
                                    mCurrentYear += 1
                                    mCurrentMonth -= 12
                                }
                                getData(
                                    "${mCurrentYear}-${
                                        if (mCurrentMonth < 10) {
                                            "0${mCurrentMonth}"
                                        } else {
                                            mCurrentMonth
                                        }
                                    }-01"
                                )
                            }
                        } catch (e: Exception) {
                            ToastUtils.showToast(getString(R.string.live_room_income_system_error))
                        }
                    }
                }
            }
        }

    }


    override fun requesting() {

    }


    override fun requestFail(type: String?, code: Int, message: String?) {
        if (isFinishing() && message == null && message == "") {
            return
        }
        // Stops the rotation that the refresh click started, then closes the loading state before
        // showing the server message.
        var ivRefresh = findViewById<ImageView>(R.id.ivRefresh)
        if (ivRefresh != null) {
            ivRefresh.clearAnimation()
        }
        done()
        ToastUtils.showToast(message)
    }

    override fun requestSuccess(type: String?, response: String?, obj: Any?) {
        if (isFinishing()) {
            return
        }
        var ivRefresh = findViewById<ImageView>(R.id.ivRefresh)
        if (ivRefresh != null) {
            ivRefresh.clearAnimation()
        }
        done()
        // The result object is cast to HnLiveRoomIncomeModel, and its d field carries every figure
        // shown below.
        val res = obj as HnLiveRoomIncomeModel
        val data = res.d
        //正确记录当前是几月份
        val yearAndMonth = data.year_month.split("-")
        mCurrentYear = yearAndMonth[0].toInt()
        mCurrentMonth = yearAndMonth[1].toInt()
        var tvTotalCoin = findViewById<TextView>(R.id.tvTotalCoin)
        tvTotalCoin.text = data.total_live_dot

        var tvTodayIncome = findViewById<TextView>(R.id.tvTodayIncome)
        tvTodayIncome.text = data.today_live_dot

        var tvTodayTime = findViewById<TextView>(R.id.tvTodayTime)
        // Durations are turned into Long seconds and then formatted as h:m:s or m:s.
        tvTodayTime.text = formatStreamDuration(data.today_live_duration.toLong())

        var tvYesterdayIncome = findViewById<TextView>(R.id.tvYesterdayIncome)
        tvYesterdayIncome.text = data.yesterday_live_dot

        var tvYesterdayTime = findViewById<TextView>(R.id.tvYesterdayTime)
        tvYesterdayTime.text = formatStreamDuration(data.yesterday_live_duration.toLong())

        var tvDateTitle = findViewById<TextView>(R.id.tvDateTitle)
        tvDateTitle.text = formatMonthYear(mCurrentYear, mCurrentMonth)

        var tvTotalIncome = findViewById<TextView>(R.id.tvTotalIncome)
        tvTotalIncome.text = data.month_total_dot

        var tvNowDay = findViewById<TextView>(R.id.tvNowDay)
        // The online-day and accomplished-day counts use the same days string resource.
        tvNowDay.text = getString(R.string.live_room_income_days_count, data.online_day_number)

        var tvGetDays = findViewById<TextView>(R.id.tvGetDays)
        tvGetDays.text = getString(R.string.live_room_income_days_count, data.accomplish_day_number)

        // Replaces the daily list for the month shown, and the adapter's empty view appears when
        // that list is empty.
        mAdapter.setList(data.month_list)
    }


    private fun initIncomeRv() {
        var rvIncomeInfo = findViewById<RecyclerView>(R.id.rvIncomeInfo)
        rvIncomeInfo.let {
            // A vertical layout with horizontal scrolling turned off.
            it.layoutManager =
                object : HnLinearLayoutManager(this, RecyclerView.VERTICAL, false) {

                    override fun canScrollHorizontally() = false
                }
            it.adapter = mAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var isScrollToTop = false

                // Switches nested scrolling according to where the list rests and the last scroll
                // direction. At the first item, it is on only if the last dy was not positive. At
                // the last item, it is on only if the last dy was positive. Anywhere else it stays
                // on. Any exception, such as a failed layout-manager cast, is swallowed.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    try {
                        val lm = rvIncomeInfo.layoutManager as HnLinearLayoutManager
                        val firstPosition = lm.findFirstCompletelyVisibleItemPosition()
                        if (firstPosition == 0) {
                            //recyclerView滑动到最顶部 子布局
                            rvIncomeInfo.isNestedScrollingEnabled = !isScrollToTop
                        } else {
                            val last = lm.findLastCompletelyVisibleItemPosition()
                            if (last == mAdapter.itemCount - 1) {
                                //recyclerView滑动到最底部 滑动父布局
                                rvIncomeInfo.isNestedScrollingEnabled = isScrollToTop
                            } else {
                                rvIncomeInfo.isNestedScrollingEnabled = true
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Updated on every scroll step and read when the scroll state next changes; it
                    // is true after a scroll with a positive dy.
                    isScrollToTop = dy > 0
                }
            })
        }
    }
}
