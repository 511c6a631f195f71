/*
 * Shows the rights of one guild level, taking all its data from the hosting GuildRightsActivity
 * rather than fetching any. When the view is created it finds the head image, flow text and list
 * views. It then asks the activity for the level list and picks one entry by the index held in the
 * "id" argument. That entry's image, monthly flow and rule list fill the screen, with RuleAdapter
 * feeding the rules to the RecyclerView.
 */
package com.bellenor.live.ui.guild.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.base.BaseFragment
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.seldarel.model.HnGuildRightsModel
import com.bellenor.live.R

/**
 * 公会权益Fragment
 */
class GuildRightsFragment : BaseFragment() {
    private lateinit var headImage: FrescoImageView
    private lateinit var flowText: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Parses the "id" argument once, on first read, and gives 0 when there are no arguments; a
     * non-numeric string makes toInt throw.
     */
    private val guildIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("id", "0")?.toInt() ?: 0
    }
    private val guildId: Int
        get() = guildIdLazy.value

    override fun getContentViewId(): Int = R.layout.fragment_guild_rights

    override fun fetchData() {
    }

    override fun initView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headImage = view.findViewById(R.id.mIvHead)
        flowText = view.findViewById(R.id.tv)
        recyclerView = view.findViewById(R.id.rv)
        // If the host is not GuildRightsActivity or it has no levels yet, the fragment returns
        // early and its views keep their layout defaults.
        val activity = mActivity as? GuildRightsActivity ?: return
        val list = activity.getLevelList() ?: return
        if (list.isEmpty()) return
        // guildId is used as a list position, so an "id" of "2" selects the third level; a
        // position past the end throws.
        val item = list[guildId]
        headImage.loadUrlMidWithPlaceholder(item.organization_level_img)
        flowText.text = getString(R.string.guild_rights_monthly_flow_format, item.organization_level_flow)
        initRv(item.rule)

    }

    private fun initRv(ruleList: List<HnGuildRightsModel.DBean.ListBean.RuleBean>?) {
        recyclerView.layoutManager = object : LinearLayoutManager(mActivity) {}
        // A null rule list leaves the adapter empty instead of failing.
        val ruleAdapter = RuleAdapter().apply {
            ruleList?.let { addData(it) }
        }
        recyclerView.adapter = ruleAdapter

    }

    inner class RuleAdapter :
        BaseQuickAdapter<HnGuildRightsModel.DBean.ListBean.RuleBean, BaseViewHolder>(R.layout.adapter_guild_rights) {
        override fun convert(
            holder: BaseViewHolder,
            item: HnGuildRightsModel.DBean.ListBean.RuleBean
        ) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
