/*
 * Shows an anchor ranking for one period type, taking the top entry into a header and the
 * remaining entries into a list. On view creation it reads the type from arguments, binds views,
 * attaches the adapter and asks the ranking biz for data, showing a progress state. The biz
 * reports back through the requestSuccess and requestFail callbacks, which close that progress
 * state. The header click and the list item click route the same way: room id "0" opens the user's
 * home page, and any other id enters that room. Calling resetData re-runs the request with a new
 * type.
 */
package com.bellenor.live.live.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.recycler.HnLinearLayoutManager
import com.seldarel.model.HnLiveAnchorRankModel
import com.bellenor.live.R
import com.bellenor.live.live.adapter.HnLiveAnchorAdapter
import com.bellenor.live.live.biz.HnLiveRankBiz
import com.bellenor.live.room.activity.HnRoomEnterActivity
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity

class HnLiveAnchorLastFragment : BaseFragment(), BaseViewCallback {
    /**
     * Built on first use by getData, registering this fragment as the callback target, so results
     * arrive in requestSuccess or requestFail.
     */
    private val mRankBiz: HnLiveRankBiz by lazy {
        HnLiveRankBiz(mActivity).apply {
            setListener(this@HnLiveAnchorLastFragment)
        }
    }
    private val mAdapter by lazy {
        HnLiveAnchorAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                if (position >= adapter.data.size) return@setOnItemClickListener
                mActivity?.let {
                    val data: HnLiveAnchorRankModel.DBean.ListBean = adapter.data[position] as HnLiveAnchorRankModel.DBean.ListBean
                    if ("0" == data.room_id) {
                        HnUserHomeActivity.launch(it, data.user_id)
                    } else {
                        HnRoomEnterActivity.luncher(it, data.room_id, false, "", "")
                    }
                }
            }
        }
    }

    /**
     * Defaults to "this_week"; onViewCreated overwrites it from the PARAM_TYPE argument, and
     * getInstance passes no arguments.
     */
    var mType: String = "this_week"
    /**
     * Filled from each successful response; nothing in this class reads it.
     */
    var ruleUrl: String? = null
    private lateinit var ivHeaderWear: ImageView
    private lateinit var ivHeader: FrescoImageView
    private lateinit var tvName: TextView
    private lateinit var tvNum: TextView
    private lateinit var rvRank: RecyclerView


    override fun getContentViewId(): Int {
        return R.layout.fragment_live_anchor_last
    }

    override fun initData() {

    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
    }

    /**
     * Shows a non-cancelable progress state that only requestSuccess or requestFail dismisses via
     * done().
     */
    private fun getData() {
        mActivity?.showDoing("", false, null)
        mRankBiz.getAnchorRankList(mType)
    }

    private fun initRv() {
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
        rvRank = view.findViewById(R.id.rvRank)

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mType = arguments?.getString(PARAM_TYPE, "this_week") ?: "this_week"
        // Views must be bound before initRv and getData, because both and the response callbacks
        // touch the lateinit fields.
        initViewId(view)
        initRv()
        getData()
    }

    override fun requesting() {
    }

    override fun requestFail(tag: String?, code: Int, msg: String?) {
        // Skips UI work when the hosting activity is gone or finishing.
        if (mActivity != null && !mActivity!!.isFinishing) {
            mActivity?.done()
            msg?.logIfNotEmpty()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            mActivity?.done()
            // Ignores responses whose tag is not the anchor ranking request.
            if (mRankBiz.LiveAnchorRank == tag) {
                try {
                    val m: HnLiveAnchorRankModel = data as HnLiveAnchorRankModel
                    m.d?.let { d ->
                        ruleUrl = d.rule_url
                        if (d.list.size > 0) {
                            // The first entry is shown in the header, the rest in the list
                            val bean: HnLiveAnchorRankModel.DBean.ListBean = d.list[0]
                            mActivity?.run {
                                ivHeader.loadUrlMidSized(bean.user_avatar)
                                ivHeader.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        val currentTimeMillis = System.currentTimeMillis()
                                        // Debounces header taps to one per 1000 ms, unless the
                                        // view is Checkable.
                                        if (currentTimeMillis - ivHeader.getLastClickTime() > 1000 || ivHeader is Checkable) {
                                            ivHeader.setLastClickTime(currentTimeMillis)
                                            if ("0" == bean.room_id) {
                                                HnUserHomeActivity.launch(this@run, bean.user_id)
                                            } else {
                                                HnRoomEnterActivity.luncher(this@run, bean.room_id, false, "", "")
                                            }
                                        }
                                    }
                                })
                            }

                            // Called with true when a top entry exists and with false when the
                            // list is empty.
                            tvName.setInvisible(true)
                            tvName.text = bean.user_nickname
                            tvNum.text = bean.total_score
                        } else {
                            mActivity?.let {
                                ivHeader.loadResourceSized(R.drawable.icon_def_head_max)
                            }
                            tvName.setInvisible(false)
                            tvNum.text = ""
                        }
                        // Rebuilds the adapter on every response. For example, 3 entries put entry
                        // 0 in the header and entries 1 and 2 in the list, while 1 or 0 entries
                        // leave the list empty.
                        mAdapter.run {
                            this.data.clear()
                            if (d.list.size > 1) {
                                // Drops the header entry from the response's own list before
                                // handing the rest to the adapter.
                                d.list.removeAt(0)
                                addData(d.list)
                            } else {
                                notifyDataSetChanged()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while applying the response, such as a failed cast, empties the
                    // list but leaves the header as it was.
                    mAdapter.run {
                        this.data.clear()
                        notifyDataSetChanged()
                    }
                }
            }

        }
    }

    /**
     * Needs the views already bound, since the response handler writes to them.
     */
    fun resetData(type: String) {
        mType = type
        getData()
    }

    companion object {
        /**
         * Argument key read in onViewCreated; when it is absent, the type falls back to
         * "this_week".
         */
        const val PARAM_TYPE = "PARAM_TYPE"

        fun getInstance(): HnLiveAnchorLastFragment {
            return HnLiveAnchorLastFragment()
        }
    }
}
