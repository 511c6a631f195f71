/*
 * The content page of a guild's home. fetchData loads the guild detail by the id argument. The
 * success callback stores the detail, passes it to HnGuildActivity for the header when that is the
 * host, and fills a horizontal member-avatar list, a room list and the member count title. The
 * stored detail gates clicks: avatars and the title open the member list only for the user's own
 * guild. Rooms open the income page only for admins or the user matching organization_user_id. Two
 * LiveDataBus keys either trigger a reload or close the host.
 */
package com.bellenor.live.ui.guild.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.recycler.HnLinearLayoutManager
import com.seldarel.model.HnGuildDetailModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnGuildBiz
import com.bellenor.live.ui.guild.activity.HnGuildActivity
import com.bellenor.live.ui.guild.activity.HnGuildMemberActivity
import com.bellenor.live.ui.guild.activity.HnGuildRoomRewardActivity
import bus.LiveDataBus

/**
 * 公会首页的内容页：加载公会详情交给 [HnGuildActivity] 展示头部，并列出成员头像和公会房间。
 * The guild id comes in the "roomId" argument that RoomPagerAdapter sets.
 */
class HnGuildChildFragment : BaseFragment(), BaseViewCallback {

    private val biz by lazy(LazyThreadSafetyMode.NONE) {
        HnGuildBiz().apply { setListener(this@HnGuildChildFragment) }
    }

    /**
     * Read on each access. A missing argument gives an empty id, which is still sent to
     * loadDetail.
     */
    private val guildId: String
        get() = arguments?.getString("roomId").orEmpty()

    /**
     * Null until the first successful load, and both click handlers do nothing while it is null.
     */
    private var detail: HnGuildDetailModel.DBean? = null

    private val headerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : BaseQuickAdapter<HnGuildDetailModel.DBean.OrganizationUserListBean, BaseViewHolder>(R.layout.adapter_guild_header) {
            /**
             * The item layout's root must be a FrescoImageView, because itemView is cast directly
             * instead of looked up by id.
             */
            override fun convert(holder: BaseViewHolder, item: HnGuildDetailModel.DBean.OrganizationUserListBean) {
                (holder.itemView as FrescoImageView).loadUrlMidWithPlaceholder(item.user_avatar)
            }
        }.apply {
            // Any avatar tap, whatever its position, goes through the same ownership check as the
            // title.
            setOnItemClickListener { _, _, _ -> openMembers() }
        }
    }

    private val roomAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GuildRoomAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = detail ?: return@setOnItemClickListener
                // The position is checked after the detail, so a tap on a position the current
                // list no longer has is dropped.
                if (position !in 0 until data.size) return@setOnItemClickListener
                // Room income is shown to the same people who see the guild messages entry.
                if (bean.isAdmin || HnUserControl.getInstance().isCurrentUser(bean.organization_user_id)) {
                    // Missing room fields are passed on as empty strings.
                    val room = data[position]
                    mActivity?.let {
                        HnGuildRoomRewardActivity.start(it, room.room_id.orEmpty(), room.room_name.orEmpty(),
                                room.room_number.orEmpty(), room.room_cover.orEmpty())
                    }
                }
            }
        }
    }

    override fun getContentViewId(): Int = R.layout.fragment_guild_content

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        mRootView.findViewById<RecyclerView>(R.id.rvHeader).apply {
            layoutManager = HnLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            adapter = headerAdapter
        }
        mRootView.findViewById<RecyclerView>(R.id.rvRoom).apply {
            layoutManager = HnLinearLayoutManager(mActivity)
            adapter = roomAdapter
        }
        mRootView.findViewById<TextView>(R.id.tvGuildtitle).setOnClickListener { openMembers() }
        // HnGuildActivity posts "-9999" to both keys when it opens, so only later posts count:
        // an edit reloads the detail, leaving the guild closes the page.
        LiveDataBus.with<String>("GUILD_REFRESH").observe(this, Observer {
            if ("-9999" != it) fetchData()
        }, false)
        LiveDataBus.with<String>("GUILD_EXIT").observe(this, Observer {
            if ("-9999" != it) mActivity?.finish()
        }, false)
    }

    override fun fetchData() {
        biz.loadDetail(guildId)
    }

    /**
     * The member list shows the user's own guild, so it opens only from that guild's page.
     */
    private fun openMembers() {
        val bean = detail ?: return
        // Compares the logged-in user's guild id with this page's guild id, and the member page
        // opens only when the two are equal.
        val mine = HnUserControl.getInstance().loadUserInfo()?.user_organization_id
        if (mine == bean.organization_id) {
            mActivity?.let { HnGuildMemberActivity.start(it) }
        }
    }

    override fun requesting() {
    }

    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
        val activity = mActivity ?: return
        if (activity.isFinishing || tag != biz.detailTag) return
        // A missing body returns early, so the previous detail and lists stay on screen.
        val bean = (data as? HnGuildDetailModel)?.d ?: return
        detail = bean
        (activity as? HnGuildActivity)?.showDetail(bean)
        val members = bean.organization_user_list.orEmpty()
        headerAdapter.setList(members)
        roomAdapter.setList(bean.organization_room_list.orEmpty())
        // The title shows the size of the returned member list. For example, 12 members gives the
        // title string followed by "(12)".
        mRootView?.findViewById<TextView>(R.id.tvGuildtitle)?.text =
                "${getString(R.string.guild_member_title)}(${members.size})"
    }

    override fun requestFail(tag: String?, code: Int, msg: String?) {
        val activity = mActivity ?: return
        if (activity.isFinishing) return
        // A failure only logs, and the stored detail and lists are left as they were.
        msg?.logIfNotEmpty()
    }
}
