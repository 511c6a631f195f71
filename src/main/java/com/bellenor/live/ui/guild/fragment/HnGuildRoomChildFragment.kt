/*
 * Shows one room's income. fetchData requests room stats for the "roomId" argument through
 * HnGuildBiz. The response tagged with biz.rewardTag fills two monthly totals and an adapter of
 * daily rows. The loading layout's reload repeats the same fetch, and after every response its
 * status is set from whether the list holds rows.
 */
package com.bellenor.live.ui.guild.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.seldarel.model.HnGuildRoomModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnGuildBiz

/**
 * 公会房间收益：上月、本月流水和按天的流水列表。The room id comes in the "roomId" argument that
 * RoomPagerAdapter sets.
 */
class HnGuildRoomChildFragment : BaseFragment(), BaseViewCallback {

    private val biz by lazy(LazyThreadSafetyMode.NONE) {
        HnGuildBiz().apply { setListener(this@HnGuildRoomChildFragment) }
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { GuildRoomRewardAdapter() }
    private lateinit var loadingLayout: HnLoadingLayout

    override fun getContentViewId(): Int = R.layout.fragment_guild_room_content

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        loadingLayout = mRootView.findViewById(R.id.loadingLayout)
        // Starts in status 4 until the first response.
        loadingLayout.setStatus(4, loadingLayout)
        loadingLayout.setOnReloadListener { fetchData() }
        mRootView.findViewById<RecyclerView>(R.id.rvRoom).apply {
            layoutManager = HnLinearLayoutManager(mActivity)
            adapter = this@HnGuildRoomChildFragment.adapter
        }
    }

    override fun fetchData() {
        // A missing argument sends an empty room id.
        biz.loadRoomStats(arguments?.getString("roomId").orEmpty())
    }

    override fun requesting() {
    }

    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
        val activity = mActivity ?: return
        if (activity.isFinishing || tag != biz.rewardTag) return
        // A missing body does not return early. Instead it blanks both totals and empties the
        // list.
        val bean = (data as? HnGuildRoomModel)?.d
        mRootView.findViewById<TextView>(R.id.tvLastDollar).text = bean?.last_month_coin.orEmpty()
        mRootView.findViewById<TextView>(R.id.tvTihsiDollar).text = bean?.this_month_coin.orEmpty()
        adapter.setList(bean?.room_days_coin_list.orEmpty())
        // Status is 1 when no daily rows came back and 0 otherwise, even if the totals have
        // values.
        loadingLayout.setStatus(if (adapter.data.isEmpty()) 1 else 0, loadingLayout)
    }

    override fun requestFail(tag: String?, code: Int, msg: String?) {
        val activity = mActivity ?: return
        if (activity.isFinishing) return
        msg?.logIfNotEmpty()
        // On failure the totals and rows keep whatever an earlier load set.
        loadingLayout.setStatus(if (adapter.data.isEmpty()) 1 else 0, loadingLayout)
    }
}
