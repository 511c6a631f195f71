/*
 * Shows a bottom dialog listing a live room's hot ranking, loaded page by page over OkGo for a
 * room id taken from the fragment arguments. onCreateDialog binds the views, sets up the list and
 * sends the first request, and each response goes through setMessage, which replaces or appends
 * adapter rows depending on mPage. Scrolling near the end raises mPage and asks for the next page
 * anchored at the last row's id, and a failed later page lowers mPage again. Requests are tagged
 * with the fragment and cancelled on dismiss. Tapping a row reports another room's id to the
 * listener, and the rule and last-rank buttons open other dialogs.
 */
package com.bellenor.live.live.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.hn.library.config.NetConstant
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.lzy.okgo.OkGo
import com.seldarel.model.HnLiveRoomHotRankModel
import com.bellenor.live.R
import com.bellenor.live.live.adapter.HnLiveRoomFreeGiftRankAdapter

class HnLiveRoomHotInfoDialog : DialogFragment() {

    /**
     * Page sent with each request; it starts at 1 so the first response replaces the list, rises
     * on load-more and drops back when a later page fails.
     */
    private var mPage = 1

    /**
     * Chooses the current half-hour range in requests and is copied to the adapter's nowRank.
     */
    private var mNowRank = true

    /**
     * Read once from the arguments set by newInstance; a missing argument yields an empty string,
     * which is still sent as room_id.
     */
    private val mRoomId: String by lazy { arguments?.getString(PARAM_ROOMID, "") ?: "" }

    private var mListener: OnEnterOtherRoomListener? = null

    private lateinit var mTvTitle: TextView
    private lateinit var mTvRule: TextView
    private lateinit var mTvTime: TextView
    private lateinit var tvLastRank: TextView
    private lateinit var mRecycler: RecyclerView
    private lateinit var loading: HnLoadingLayout
    /**
     * Rules from the latest successful response; null until then, so the rule button does nothing
     * before data arrives.
     */
    internal var mRule: List<HnLiveRoomHotRankModel.DBean.RuleBean>? = null

    /**
     * Built on first access in initRv, after initViewId, because the load-more listener reads
     * mRecycler.
     */
    private val mAdapter: HnLiveRoomFreeGiftRankAdapter by lazy {
        HnLiveRoomFreeGiftRankAdapter(mRoomId).apply {
            nowRank = mNowRank
            // Positions past the data are ignored, and only rows whose room differs from this room
            // reach the listener, so tapping the current room does nothing.
            setOnItemClickListener { adapter, _, position ->
                if (position >= adapter.data.size) return@setOnItemClickListener
                val model = adapter.data[position] as HnLiveRoomHotRankModel.DBean.ListBean
                if (model.room_id != mRoomId) {
                    mListener?.onEnter(model.room_id)
                }
            }
            loadMoreModule.apply {
                loadMoreView = CustomLoadMoreView()
                preLoadNumber = 6
                setOnLoadMoreListener {
                    val adapter: HnLiveRoomFreeGiftRankAdapter = mRecycler.adapter as HnLiveRoomFreeGiftRankAdapter
                    // With no rows there is no last id to anchor on, so no request is made.
                    // Example: 20 rows on page 1 make mPage 2 and send row 20's id as last_log_id.
                    if (adapter.data.size > 0) {
                        mPage++
                        val lastLogId = (adapter.data[adapter.data.size - 1] as HnLiveRoomHotRankModel.DBean.ListBean).id
                        getHotRank(lastLogId, mNowRank)
                    }
                }
            }
        }
    }

    private val mEmptyLayout: View by lazy {
        // Inflated once against the recycler's parent, so it must not be read before initViewId;
        // the same view is reused whenever the list is empty.
        val view = LayoutInflater.from(activity).inflate(R.layout.empty_data_layout, mRecycler.parent as ViewGroup, false)
        view.findViewById<HnLoadingLayout>(com.dudubj.gmy.R.id.mLoading).apply {
            setEmptyText(ViewUtils.getStringById(R.string.now_no_rank))
            setStatus(1)
        }
        view
    }

    private val pop: HnLiveRoomHotFloatPop by lazy {
        HnLiveRoomHotFloatPop(activity).apply {
            init()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(activity, R.layout.dialog_live_room_free_gift_rank, null)
        initViewId(view)
        loading.setStatus(4)
        initRv()
        // The first request uses the defaults: page 1, no last_log_id and the current range.
        getHotRank()
        initClickEvent()
        return initDialog(view)
    }

    /**
     * 初始化点击事件
     */
    private fun initClickEvent() {
        mTvRule.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 1 秒内的重复点击忽略
            if (currentTimeMillis - mTvRule.getLastClickTime() > 1000L || mTvRule is Checkable) {
                mTvRule.setLastClickTime(currentTimeMillis)
                // The rule dialog opens only once a response has supplied rules and the fragment
                // still has a manager.
                mRule?.let { rule ->
                    fragmentManager?.let { fm ->
                        HnLiveRoomHotRuleDialog.getInstance(rule as ArrayList<HnLiveRoomHotRankModel.DBean.RuleBean>)
                                .show(fm, "")
                    }
                }
            }
        }
        tvLastRank.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 1 秒内的重复点击忽略
            if (currentTimeMillis - tvLastRank.getLastClickTime() > 1000L || tvLastRank is Checkable) {
                tvLastRank.setLastClickTime(currentTimeMillis)
                fragmentManager?.let { fm ->
                    val dialog = HnLiveRoomHotInfoLastDialog.newInstance(mRoomId)
                    dialog.show(fm, "liveRoomHotLastTag")
                    // This dialog closes right after the previous-ranking dialog is shown,
                    // allowing state loss so it does not throw after state is saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 初始化dialog的样式
     */
    private fun initDialog(view: View): Dialog {
        val dialog = Dialog(activity!!, R.style.PXBottomDialog)
        dialog.setContentView(view)
        val window = dialog.window
        window!!.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        // Size is applied only while an activity is present; the width matches the full display.
        activity?.run {
            layoutParams.width = windowManager.defaultDisplay.width
            // Example: a 2000-pixel-tall display gives (2000 * 0.7316).toInt() = 1463 pixels.
            layoutParams.height = (windowManager.defaultDisplay.height * 0.7316).toInt()
            window.attributes = layoutParams
        }
        return dialog
    }

    /**
     * 初始化列表控件
     */
    private fun initRv() {
        mRecycler.layoutManager = HnLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mRecycler.setHasFixedSize(true)
        mRecycler.adapter = mAdapter
    }

    private fun initViewId(view: View) {
        mTvTitle = view.findViewById(R.id.mTvTitle)
        mTvRule = view.findViewById(R.id.mTvRule)
        mTvTime = view.findViewById(R.id.mTvTime)
        mRecycler = view.findViewById(com.dudubj.gmy.R.id.mRecycler)
        tvLastRank = view.findViewById(R.id.tvLastRank)
        loading = view.findViewById(com.dudubj.gmy.R.id.loading)
    }

    /**
     * 获取榜单列表
     */
    private fun getHotRank(lastLogId: String = "", nowRank: Boolean = true) {
        OkGo.post<HnLiveRoomHotRankModel>(NetConstant.setHttpUrl("/room/live/liveRoomHotRanking"))
                .params(HnHashMap().apply {
                    put("page", mPage.toString())
                    // Page size 20 matches the value passed to updateLoadMoreState in setMessage.
                    put("pagesize", "20")

                    // Only load-more calls pass a last row id, so the first page is sent without
                    // last_log_id.
                    if (lastLogId.isNotEmpty())
                        put("last_log_id", lastLogId)

                    put("range", if (nowRank) "half_hour" else "last_half_hour")

                    put("room_id", mRoomId)
                })
                .isMultipart(true)
                .tag(this)
                .execute(object : JsonCallback<HnLiveRoomHotRankModel>() {
                    override fun onRequestFailure(errorCode: Int, errorMsg: String?) {
                        // Callbacks can arrive after the fragment leaves its activity; returning
                        // early keeps them from touching views.
                        if (activity == null || isDetached) return

                        loading.setStatus(0)
                        errorMsg?.let { logIfNotEmpty(it) }
                        // Only later pages roll back: page 3 failing returns mPage to 2 so the
                        // next load-more asks for page 3 again, while a failed first page keeps
                        // mPage at 1 and shows the empty view.
                        if (mPage > 1) {
                            mPage--
                            mAdapter.loadMoreModule.loadMoreFail()
                        }
                        showEmptyView()
                    }

                    override fun onRequestSuccess(dataModel: HnLiveRoomHotRankModel?, response: String) {
                        if (activity == null || isDetached) return

                        loading.setStatus(0)
                        // A null body or null d leaves everything but the loading status
                        // unchanged.
                        dataModel?.d?.let {
                            setMessage(it, nowRank)
                        }
                    }
                })
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnEnterOtherRoomListener(mListener: OnEnterOtherRoomListener): HnLiveRoomHotInfoDialog {
        this.mListener = mListener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels requests tagged with this fragment so no callback runs for a dismissed dialog.
        OkGo.getInstance().cancelTag(this)
    }

    private fun setMessage(mdoel: HnLiveRoomHotRankModel.DBean, nowRank: Boolean) {
        mRule = mdoel.rule
        // The title names the range being shown and the button names the other one.
        mTvTitle.text = if (nowRank) "实时热度排名" else "上期排名"
        tvLastRank.text = if (nowRank) "上期排名" else "实时热度排名"
        mTvTime.text = mdoel.range
        if (mdoel.list != null && mdoel.list.size > 0) {
            mAdapter.apply {
                // Page 1 replaces the rows; later pages append to them.
                if (mPage == 1)
                    data.clear()
                data.addAll(mdoel.list)
                this.nowRank = mNowRank
                notifyDataSetChanged()
            }

            // Load-more state is derived from the page, the page size of 20 and the total row
            // count.
            ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mAdapter.data.size)
            showEmptyView()
        } else {
            // An empty first page clears old rows and shows the empty view; an empty later page
            // marks the end of the data.
            if (mPage == 1) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    @Synchronized
    fun showEmptyView() {
        // The empty view is set only when there are no rows; it is not removed here when rows
        // arrive.
        if (mAdapter.data.size < 1) {
            mAdapter.setEmptyView(mEmptyLayout)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this instance first lets show be called again on the same object; any
            // exception is only printed, and the dialog may then not appear.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        const val PARAM_ROOMID = "PARAM_ROOMID"

        const val TAG = "liveRoomHotTag"

        /**
         * Stores the room id in the arguments, where mRoomId reads it lazily.
         */
        fun newInstance(roomId: String): HnLiveRoomHotInfoDialog {
            val fragment = HnLiveRoomHotInfoDialog()
            val bundle = Bundle()
            bundle.putString(PARAM_ROOMID, roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnEnterOtherRoomListener {
        /**
         * Receives the id of a room other than the one this dialog was opened for.
         */
        fun onEnter(roomId: String)
    }
}
