/*
 * Shows guild level rights as swipeable tabs, with one GuildRightsFragment for each level.
 * getInitData requests the level list through HnGuildBiz with this activity as the callback. On
 * success the list is stored in levelList, and then the pages and tab titles are built from it.
 * Pages look up their data by index through getLevelList.
 */
package com.bellenor.live.ui.guild.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.tab.SlidingTabLayout
import com.seldarel.bean.HnTabCateBean
import com.seldarel.model.HnGuildRightsModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnGuildBiz
import ui.tabs.CategoryPagerAdapter

/**
 * 公会等级权益：每个等级一页 [GuildRightsFragment]，页面按下标从 [getLevelList] 取数据。
 */
class GuildRightsActivity : BaseActivity(), BaseViewCallback {

    /**
     * Null until a request succeeds, and it stays null if the response has no list.
     */
    private var levelList: List<HnGuildRightsModel.DBean.ListBean>? = null

    fun getLevelList(): List<HnGuildRightsModel.DBean.ListBean>? = levelList

    override fun getContentViewId(): Int = R.layout.activity_guild_rights

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setMainColorTitleBar()
        setShowTitleBar(false)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    override fun getInitData() {
        HnGuildBiz().loadLevelRights(this)
    }

    override fun requesting() {
    }

    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
        if (isFinishing) return
        // A wrong type, a null body or a null list returns early, and the pager is left without an
        // adapter.
        val list = (data as? HnGuildRightsModel)?.d?.list ?: return
        levelList = list
        // The pages are built only now, because each one reads its level from this list.
        val fragments = ArrayList<BaseFragment>()
        val titles = ArrayList<HnTabCateBean>()
        list.forEachIndexed { index, item ->
            fragments.add(GuildRightsFragment())
            // Tab ids are the zero-based index, so the third level gets "2". A missing level name
            // becomes an empty title.
            titles.add(HnTabCateBean(index.toString(), item.organization_level.orEmpty()))
        }
        val viewPager = findViewById<ViewPager>(R.id.mViewPager)
        // Keeps every page in memory so that no level page is rebuilt while swiping across them.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = CategoryPagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<SlidingTabLayout>(R.id.mSlidTab).setViewPager(viewPager)
    }

    override fun requestFail(tag: String?, code: Int, msg: String?) {
        if (isFinishing) return
        msg?.logIfNotEmpty()
    }
}
