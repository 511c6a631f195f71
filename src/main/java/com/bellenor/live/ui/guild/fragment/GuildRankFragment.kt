/*
 * Lists a guild ranking in a RecyclerView under a loading layout. fetchData asks HnGuildBiz for
 * the month or week ranking based on the "id" argument. The biz reports back through this
 * fragment's BaseViewCallback methods, and only responses tagged with biz.rankTag fill the
 * adapter. A row tap opens that guild's page.
 */
package com.bellenor.live.ui.guild.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.guild.ui.GuildRankAdapter
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.seldarel.model.HnGuildRankModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnGuildBiz
import com.bellenor.live.ui.guild.activity.HnGuildActivity

/**
 * 公会月榜 / 周榜。The tab id from CategoryPagerAdapter picks the period: "1" is the month,
 * anything else the week.
 */
class GuildRankFragment : BaseFragment(), BaseViewCallback {

    /**
     * Built lazily on first fetch and wired to this fragment's callbacks.
     */
    private val biz by lazy(LazyThreadSafetyMode.NONE) {
        HnGuildBiz().apply { setListener(this@GuildRankFragment) }
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        GuildRankAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (position !in 0 until data.size) return@setOnItemClickListener
                mActivity?.let { HnGuildActivity.start(it, data[position].organization_id.orEmpty()) }
            }
        }
    }
    private lateinit var loadingLayout: HnLoadingLayout

    override fun getContentViewId(): Int = R.layout.fragment_guild_home_rank

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        loadingLayout = mRootView.findViewById(R.id.mLoadingLayout)
        // The layout starts in status 4 until the first response replaces it. Reload repeats the
        // same fetch.
        loadingLayout.setStatus(4, loadingLayout)
        loadingLayout.setOnReloadListener { fetchData() }
        mRootView.findViewById<RecyclerView>(R.id.mRvRank).apply {
            layoutManager = HnLinearLayoutManager(mActivity)
            adapter = this@GuildRankFragment.adapter
        }
    }

    override fun fetchData() {
        // Only the exact string "1" requests the monthly list. A missing argument or any other id
        // requests the weekly one.
        biz.loadRanking("1" == arguments?.getString("id"))
    }

    override fun requesting() {
    }

    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
        val activity = mActivity ?: return
        // Drops callbacks that arrive after the activity starts finishing, and responses that
        // belong to other requests.
        if (activity.isFinishing || tag != biz.rankTag) return
        // A failed cast or a missing list clears the rows instead of keeping the old ones.
        adapter.setList((data as? HnGuildRankModel)?.d?.list.orEmpty())
        loadingLayout.setStatus(if (adapter.data.isEmpty()) 1 else 0, loadingLayout)
    }

    override fun requestFail(tag: String?, code: Int, msg: String?) {
        val activity = mActivity ?: return
        if (activity.isFinishing) return
        msg?.logIfNotEmpty()
        // On failure the old rows stay, so status 1 is set only when nothing had been loaded
        // before.
        loadingLayout.setStatus(if (adapter.data.isEmpty()) 1 else 0, loadingLayout)
    }
}
