/*
 * Shows the signed-in user's owned ornaments of one kind, chosen by the "type" argument, in a
 * paged pull-to-refresh list, and lets the user equip one or take the current one off. All
 * requests go through a single HnMallBiz that reports back to requestSuccess and requestFail,
 * which tell results apart by comparing the tag with the biz's tag fields. List results fill the
 * adapter page by page and mark the worn ornament. Equip results move that mark and, for avatar
 * frames and bubbles, pass the choice on to DressUpUpdater. Refresh, retry, load-more and failure
 * handling all share the `page` counter.
 */
package com.bellenor.live.ui.mall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ViewUtils
import com.hn.library.view.CustomLoadMoreView
import com.seldarel.model.HnMallListModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnMallBiz
import dressup.DressUpUpdater
import app.mall.adapter.DressUpWearAdapter

/**
 * 我装扮上的饰品
 */
class MyDressUpWearFragment : BaseFragment(), BaseViewCallback {

    /**
     * Read lazily from the arguments set by newInstance; a missing argument gives "", which
     * matches no type branch, so equip taps and unequipAll only dismiss the progress dialog.
     */
    private val typeLazy = lazy { arguments?.getString("type", "") ?: "" }
    private val mType: String by typeLazy
    private lateinit var mLoadLayout: HnLoadingLayout
    private lateinit var mRefresh: PtrClassicFrameLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var mEmptyLayout: View
    private var page = 1
    /**
     * Created on first use and registered with this fragment as its listener, so every request
     * result is delivered to requestSuccess or requestFail below.
     */
    private val bizLazy = lazy { HnMallBiz(mActivity).apply { setListener(this@MyDressUpWearFragment) } }
    private val biz by bizLazy
    private val adapterLazy = lazy {
        DressUpWearAdapter(mType).apply {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // Load-more fires while the list is still this many items from its end, so the next
            // page is requested before the user reaches the bottom.
            loadMoreModule.preLoadNumber = 6
            loadMoreModule.setOnLoadMoreListener {
                // The page is advanced before the request; requestFail steps it back if the
                // request fails.
                page++
                getData()
            }
            // A tap sends a request only when the ornament is not already worn and its expire_flg
            // is non-empty; the mark moves only once the matching edit tag succeeds in
            // requestSuccess.
            bindUseListener { ornament ->
                if (selectedOrnamentId != ornament.ornament_id && "" != ornament.expire_flg) {
                    mActivity?.takeIf { !it.isFinishing }?.apply {
                        showDoing("", null)
                        when (mType) {
                            "bubble" -> biz.setUserBubble(ornament.ornament_id)
                            "avatar_frame" -> biz.updateAvatarFrame(ornament.ornament_id)
                            "sound_wave" -> biz.setUserSoundWave(ornament.ornament_id)
                            "mount" -> biz.setUserMount(ornament.ornament_id)
                            "title" -> biz.setUserTitle(ornament.ornament_id)
                            "profile_effects" -> biz.setUserProfileEffects(ornament.ornament_id)
                            else -> done()
                        }
                    }
                }
            }
        }
    }
    private val adapter by adapterLazy

    /**
     * With update set and the refresh view bound, autoRefresh runs onRefreshBegin, which requests
     * page 1; otherwise page 1 is requested directly. Nothing happens while the fragment is
     * detached or its activity is finishing.
     */
    fun refresh(update: Boolean = false) {
        if (isAdded && mActivity?.takeIf { !it.isFinishing } != null) {
            page = 1
            if (update && ::mRefresh.isInitialized) {
                mRefresh.autoRefresh()
            } else {
                getData()
            }
        }
    }

    private fun getData() {
        biz.loadMyDressUpList(mType, page)
    }

    override fun getContentViewId() = R.layout.fragment_my_dress_up_wear

    /**
     * Loading starts in onViewCreated instead.
     */
    override fun fetchData() = Unit

    private fun initRefresh() {
        mLoadLayout.setOnRetryListener {
            page = 1
            getData()
        }
        mRefresh.run {
            mode = PtrFrameLayout.Mode.REFRESH
            ptrHandler = object : PtrRefreshHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    page = 1
                    getData()
                }
            }
        }
    }

    private fun initRv() {
        try {
            // Rows redrawn by notifyDataSetChanged after an equip change update with no change
            // animation.
            recyclerView.itemAnimator?.changeDuration = 0
            if (recyclerView.itemAnimator is SimpleItemAnimator) {
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
        recyclerView.layoutManager = HnLinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
    }

    /**
     * Views are bound in onViewCreated.
     */
    override fun initView(inflater: LayoutInflater?, mViewGroup: ViewGroup?, savedInstanceState: Bundle?) = Unit
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLoadLayout = view.findViewById(com.dudubj.gmy.R.id.loading)
        mRefresh = view.findViewById(com.dudubj.gmy.R.id.ptr_refresh)
        recyclerView = view.findViewById(com.dudubj.gmy.R.id.recyclerview)
        setLoadViewState(4, mLoadLayout)
        // Inflated against the list's parent only to get layout params, without being attached to
        // it.
        mEmptyLayout =
            LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, recyclerView.parent as ViewGroup, false)
        mEmptyLayout.findViewById<HnLoadingLayout>(com.dudubj.gmy.R.id.mLoading).run {
            setEmptyText(ViewUtils.getStringById(R.string.now_no_data))
            setStatus(1)
        }
        initRefresh()
        initRv()
        // Requests the first page, since fetchData does nothing.
        getData()
    }

    override fun requesting() = Unit

    /**
     * Every failure dismisses the progress dialog. A failed list request also ends the
     * pull-to-refresh and rolls back the page: if loading page 3 fails, page returns to 2, so the
     * next load-more asks for page 3 again.
     */
    override fun requestFail(tag: String?, code: Int, error: String?) {
        mActivity?.takeIf { !it.isFinishing }?.run {
            done()
            if (biz.myDressUpListTag == tag) {
                mRefresh.refreshComplete()
                showEmptyView()
                if (page > 1) page--
                ViewUtils.updateLoadMoreState(
                    adapter,
                    page,
                    20,
                    adapter.data.size
                )
            }
            error?.logIfNotEmpty()
        }
    }

    override fun requestSuccess(tag: String?, result: String?, response: Any?) {
        mActivity?.takeIf { !it.isFinishing }?.run {
            if (biz.myDressUpListTag == tag) {
                mRefresh.refreshComplete()
                val mResponseData = response as HnMallListModel?
                mResponseData?.d?.run {
                    // The response also carries the ornament worn for each kind; the one for this
                    // fragment's type sets the mark before the rows are bound. The title kind
                    // reads user_title_id.
                    when (mType) {
                        "bubble" -> user_bubble?.run {
                            adapter.selectedOrnamentId = ornament_id
                        }
                        "avatar_frame" -> user_avatar_frame?.run {
                            adapter.selectedOrnamentId = ornament_id
                        }
                        "sound_wave" -> user_sound_wave?.run {
                            adapter.selectedOrnamentId = ornament_id
                        }
                        "mount" -> user_mount?.run {
                            adapter.selectedOrnamentId = ornament_id
                        }
                        "title" -> user_title_id?.run {
                            adapter.selectedOrnamentId = ornament_id
                        }
                        "profile_effects" -> user_profile_effects?.run {
                            adapter.selectedOrnamentId = ornament_id
                        }
                    }
                }
                // Page 1 replaces the list and later pages append to it, so a second page of 20
                // after a first page of 20 leaves 40 items. A response without a list leaves the
                // data unchanged.
                if (null != mResponseData && null != mResponseData.d && null != mResponseData.d.list) {
                    if (page == 1) {
                        adapter.setList(mResponseData.d.list)
                    } else {
                        adapter.addData(mResponseData.d.list)
                    }
                }
                showEmptyView()
                // Hands over the page, the page size of 20 and the current item count, from which
                // the load-more footer state is derived.
                ViewUtils.updateLoadMoreState(
                    adapter,
                    page,
                    20,
                    adapter.data.size
                )
            } else if (biz.avatarFrameEditTag == tag || biz.soundWaveEditTag == tag || biz.homeEffectsEditTag == tag || biz.userMountEditTag == tag || biz.headTitleEditTag == tag || biz.userBubbleEditTag == tag) {
                // For an equip or unequip request, the result string is the new worn id;
                // unequipAll sends "0", so a success for it marks no row.
                done()
                result?.run {
                    adapter.selectedOrnamentId = this
                    adapter.notifyDataSetChanged()
                    // Only the avatar-frame request seen by the avatar_frame list and the bubble
                    // request seen by the bubble list are passed on to DressUpUpdater.
                    if (biz.avatarFrameEditTag == tag && "avatar_frame" == mType) {
                        //更新头像框
                        playOrnament(this)
                    }
                    if (biz.userBubbleEditTag == tag && "bubble" == mType) {
                        applyOrnament(this)
                    }
                }
            }
        }
    }

    /**
     * An empty adapter and a non-empty one switch the loading layout to different states; this
     * runs after both successful and failed list requests.
     */
    @Synchronized
    fun showEmptyView() {
        val size = adapter.data.size
        if (size < 1) {
            setLoadViewState(1, mLoadLayout)
        } else {
            setLoadViewState(0, mLoadLayout)
        }
    }

    /**
     * 取下当前页面饰品
     */
    fun unequipAll() {
        // Sends "0" as the ornament id for this type; the result comes back through requestSuccess
        // like any equip.
        if (isAdded && !isDetached) {
            when (mType) {
                "bubble" -> biz.setUserBubble("0")
                "avatar_frame" -> biz.updateAvatarFrame("0")
                "sound_wave" -> biz.setUserSoundWave("0")
                "mount" -> biz.setUserMount("0")
                "title" -> biz.setUserTitle("0")
                "profile_effects" -> biz.setUserProfileEffects("0")
                else -> mActivity.done()
            }
        }
    }

    /**
     * "0" clears the frame with an empty id and no sources. Otherwise the sources come from the
     * loaded rows, so an id missing from the pages loaded so far updates nothing.
     */
    private fun playOrnament(ornamentId: String) {
        if ("0" == ornamentId) {
            DressUpUpdater.updateAvatarFrame("", null, null)
        } else {
            val item = adapter.data.firstOrNull { it.ornament_id == ornamentId }
            if (null == item) return
            DressUpUpdater.updateAvatarFrame(ornamentId, item.ornament_source, item.ornament_svga_source)
        }
    }

    private fun applyOrnament(ornamentId: String) {
        if ("0" == ornamentId) {
            DressUpUpdater.updateBubble(ornamentId, null)
        } else {
            // Unlike the avatar frame, the bubble update goes ahead even when no loaded row
            // matches, with a null item.
            val item: HnMallListModel.DBean.ListBean? = adapter.data.firstOrNull { it.ornament_id == ornamentId }
            DressUpUpdater.updateBubble(ornamentId, item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Stores the type under "type", the key typeLazy reads.
         */
        fun newInstance(type: String) = MyDressUpWearFragment().apply { arguments = Bundle().apply { putString("type", type) } }
    }
}
