/*
 * Shows a live room's hot ranking as a paged bottom dialog, loaded from the
 * "/room/live/liveRoomHotRanking" endpoint. onCreateDialog binds the views, attaches the adapter
 * and requests the first page for the "last_half_hour" range, then wires the rule and switch
 * buttons. Each response goes through setMessage, which replaces or appends adapter data depending
 * on mPage and updates the load-more state. Load-more raises mPage and sends the last item's id as
 * a cursor. Requests are tagged with the fragment so onDismiss can cancel them, and taps on other
 * rooms reach the listener set by setOnEnterOtherRoomListener.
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
import com.bellenor.live.live.adapter.HnLiveRoomFreeGiftRankLastAdapter

class HnLiveRoomHotInfoLastDialog : DialogFragment() {

    companion object {

        const val PARAM_ROOMID = "PARAM_ROOMID"

        const val TAG = "liveRoomHotLastTag"
        /**
         * 创建HnLiveRoomHotInfoLastDialog
         * @param roomId 直播间Id
         */
        fun newInstance(roomId: String): HnLiveRoomHotInfoLastDialog {
            // The room id goes into the arguments bundle, and mRoomId reads it lazily from there.
            val hnLiveRoomFreeGiftRankLastDialog = HnLiveRoomHotInfoLastDialog()
            val args = Bundle()
            args.putString(PARAM_ROOMID, roomId)
            hnLiveRoomFreeGiftRankLastDialog.arguments = args

            return hnLiveRoomFreeGiftRankLastDialog
        }
    }

    /**
     * One-based page counter shared by the request and setMessage. It is raised before a load-more
     * request, lowered again if that request fails, and page 1 means replace rather than append.
     */
    private var mPage = 1
    /**
     * Rules from the latest successful response. While this is null, the rule button does nothing.
     */
    internal var mRule: List<HnLiveRoomHotRankModel.DBean.RuleBean>? = null

    /**
     * 直播间Id
     */
    val mRoomId: String by lazy {
        // Falls back to an empty string when the arguments or the key are absent.
        arguments?.getString(PARAM_ROOMID, "") ?: ""
    }

  /**
   * Copied into the adapter and passed to load-more requests to choose the range.
   */
  private  var mNowRank: Boolean = false  //当前是否为实时排行

    private lateinit var mTvTitle: TextView
    private lateinit var mTvRule: TextView
    private lateinit var mTvTime: TextView
    private lateinit var mRecycler: RecyclerView
    private lateinit var tvLastRank: TextView
    private lateinit var loading: HnLoadingLayout

    /**
     * Built on first access in initRv. mRecycler is read inside the load-more listener only when
     * it fires, so it is initialised by then.
     */
    private  val mAdapter by lazy {
        val adt = HnLiveRoomFreeGiftRankLastAdapter(mRoomId, false)

        //当前是否为实时排行
        adt.nowRank = mNowRank
        adt.setOnItemClickListener{ adapter, _, position ->
            if (position >= adapter.data.size)
                return@setOnItemClickListener

            val item = adapter.data[position] as HnLiveRoomHotRankModel.DBean.ListBean
            // A tap on this room's own entry is ignored. Other rooms report their room_user_id to
            // the listener, if one is set.
            if (item.room_id != mRoomId) {
                if (mListener != null) {
                    mListener?.onEnter(item.room_user_id)
                }
            }
        }

        adt.loadMoreModule.apply {
            loadMoreView = CustomLoadMoreView()
            // Load-more fires when the list is scrolled to within 6 items of its end.
            preLoadNumber = 6
            setOnLoadMoreListener {
                val rankAdapter = mRecycler.adapter as HnLiveRoomFreeGiftRankLastAdapter
                // Paginates only when data exists. For example, after page 1 returns 20 items,
                // mPage becomes 2 and item 20's id is sent as last_log_id.
                if (rankAdapter.data.size > 0) {
                    mPage++
                    val lastItem = rankAdapter.data[rankAdapter.data.size - 1] as HnLiveRoomHotRankModel.DBean.ListBean
                    val lastLogId = lastItem.id
                    getHotRank(lastLogId, mNowRank)
                }
            }
        }

        adt
    }

    /**
     * Inflated once, using the recycler's parent only for layout params without attaching it, and
     * reused whenever the list is empty.
     */
    private  val mEmptyLayout by lazy {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.empty_data_layout, mRecycler.parent as ViewGroup, false)
        val mLoading: HnLoadingLayout = view.findViewById(com.dudubj.gmy.R.id.mLoading)

        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_rank))
        mLoading.setStatus(1)
        view
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(activity, R.layout.dialog_live_room_free_gift_rank_last, null)
        initViewId(view)
        // Set before the first request. Both callbacks set status 0 when a response arrives.
        loading.setStatus(4)

        initRv()
        // The first load has no cursor and asks for the previous period ("last_half_hour").
        getHotRank(nowRank = false)
        initClickEvent()

        return initDialog(view)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels in-flight requests tagged with this fragment, so their callbacks don't touch
        // views after dismissal.
        OkGo.getInstance().cancelTag(this)

    }


    private fun initClickEvent() {
        mTvRule.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View){
                val tempView = mTvRule
                val nowTime = System.currentTimeMillis()

                // Clicks within 1000 ms of the last accepted click on this view are ignored,
                // unless the view is Checkable.
                if (nowTime - tempView.getLastClickTime() > 1000 || tempView is Checkable) {
                    tempView.setLastClickTime(nowTime)

                    if (mRule != null) {
                        val fragmentManager = fragmentManager
                        if (fragmentManager != null) {
                            // The rule dialog receives the rule list from the latest response,
                            // cast to ArrayList.
                            val dialog = HnLiveRoomHotRuleDialog.getInstance(mRule as java.util.ArrayList<HnLiveRoomHotRankModel.DBean.RuleBean>)

                            dialog.show(fragmentManager, "")
                        }
                    }
                }
            }
        })

        tvLastRank.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View) {
                val tempView = tvLastRank
                val nowTime = System.currentTimeMillis()
                if (nowTime - tempView.getLastClickTime() > 1000 || tempView is Checkable) {
                    tempView.setLastClickTime(nowTime)

                    val fragmentManager = fragmentManager
                    if (fragmentManager != null) {
                        // Switches views by opening HnLiveRoomHotInfoDialog for the same room
                        // under "liveRoomHotTag", then dismissing this dialog.
                        val dialog = HnLiveRoomHotInfoDialog.newInstance(mRoomId)
                        dialog.show(fragmentManager, "liveRoomHotTag")
                        dismissAllowingStateLoss()
                    }
                }
            }
        })

    }


    private fun initDialog(customView: View): Dialog {
        // Requires an attached activity. Otherwise the non-null assertion throws.
        val dialog = Dialog(activity!!, R.style.PXBottomDialog)
        dialog.setContentView(customView)
        val dialogWindow = dialog.window!!
        dialogWindow.run {
            setGravity(Gravity.BOTTOM)
            val mp = attributes
            val act = activity
            if (act != null) {
                mp.width = act.windowManager.defaultDisplay.width
                // Full display width and 73.16% of the height. For example, a height of 1920 gives
                // 1404 px after truncation.
                mp.height = (act.windowManager.defaultDisplay.height * 0.7316).toInt()
                attributes = mp
            }
        }

        return dialog
    }

    /**
     * 获取热度排行
     */
    private fun getHotRank(lastLogId: String = "", nowRank: Boolean = true) {
        OkGo.post<HnLiveRoomHotRankModel>(NetConstant.setHttpUrl("/room/live/liveRoomHotRanking"))
                .params(HnHashMap().apply {
                    // The page size of 20 must match the 20 passed to updateLoadMoreState in
                    // setMessage.
                    put("page", "$mPage")
                    put("pagesize", "20")
                    // The cursor is sent only for load-more requests. The first page sends none.
                    if (lastLogId.isNotEmpty()) {
                        put("last_log_id", lastLogId)
                    }
                    // nowRank true asks for the current "half_hour" range, and false asks for
                    // "last_half_hour".
                    put("range", if (nowRank) "half_hour" else "last_half_hour")
                    put("room_id", mRoomId)

                })
                .isMultipart(true)
                .tag(this)
                .execute(object : JsonCallback<HnLiveRoomHotRankModel>() {

                    override fun onRequestFailure(code: Int, msg: String) {
                        // Skips UI updates once the fragment has lost its activity or is detached.
                        if (activity != null && !isDetached) {
                            msg.logIfNotEmpty()
                            loading.setStatus(0)
                            // Lowering the page on a failed load-more means the retry requests the
                            // same page again.
                            if (mPage > 1) {
                                mPage--
                                mAdapter.loadMoreModule.loadMoreFail()
                            }
                            showEmptyView()
                        }
                    }

                    override fun onRequestSuccess(model: HnLiveRoomHotRankModel?, message: String) {
                        if (activity != null && !isDetached) {
                            loading.setStatus(0)

                            // A null model or null d leaves the list unchanged, apart from hiding
                            // the loading layout.
                            model?.d?.run {
                                setMessage(this, nowRank)
                            }
                        }
                    }
                })
    }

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
     * Stores the rules and labels the title for the range shown, while the switch button names the
     * other range.
     */
    private fun setMessage(bean: HnLiveRoomHotRankModel.DBean, nowRank: Boolean) {
        mRule = bean.rule

        mTvTitle.text = if (nowRank) "实时热度排名" else "上期排名"
        tvLastRank.text = if (nowRank) "上期排名" else "实时热度排名"
        mTvTime.text = bean.range
        if (bean.list != null && bean.list.size > 0) {
            val rankBean = bean.takeIf { bean.list.size > 0 }

            rankBean?.run {
                mAdapter.run {
                    // Page 1 replaces the list, and later pages append to it.
                    if (mPage == 1) {
                        data.clear()
                    }
                    data.addAll(rankBean.list)
                    mAdapter.nowRank = this@HnLiveRoomHotInfoLastDialog.mNowRank
                    notifyDataSetChanged()
                }
            }

            mAdapter.run {
                // Hands the page, the page size 20 and the current item count to ViewUtils to
                // update the load-more footer.
                ViewUtils.updateLoadMoreState(this, mPage, 20, data.size)
            }
            showEmptyView()

        } else {
            // An empty first page clears the list and shows the empty view. An empty later page
            // marks load-more as ended.
            if (mPage == 1) {
                mAdapter.run{
                    data.clear()
                    notifyDataSetChanged()
                }
                showEmptyView()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * 控制显示空页面
     */
    @Synchronized
    fun showEmptyView() {
        // The empty view is attached only when the adapter holds no data.
        if (mAdapter.data.size < 1) {
            mAdapter.setEmptyView(mEmptyLayout)
        }
    }


    private var mListener: OnEnterOtherRoomListener? = null

    fun setOnEnterOtherRoomListener(listener: OnEnterOtherRoomListener): HnLiveRoomHotInfoLastDialog {
        mListener = listener
        return this
    }

    interface OnEnterOtherRoomListener {
        fun onEnter(roomAnchorId: String)
    }

    /**
     * First removes this instance from the manager so the show call doesn't add it a second time.
     * Any exception is printed and swallowed, and the dialog is then not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
