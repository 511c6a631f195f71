/*
 * Shows the user's worn decorations in a three-tab pager for avatar frames, mounts and entrance
 * effects, and keeps the latest dress-up record from HnMallBiz in dressUpData. HnMallBiz answers
 * through the BaseViewCallback methods, which update the loading layout and the cached record.
 * Opening the decoration mall goes through an activity-result launcher. When the mall closes, each
 * pager fragment is told to refresh and the record is loaded again. The title list and the
 * fragment list run in parallel, so they must keep the same order and length.
 */
package com.bellenor.live.ui.mall.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.putExtras
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.tab.SlidingTabLayout
import com.seldarel.bean.HnTabCateBean
import com.seldarel.model.HnMyDressUpModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnMallBiz
import com.bellenor.live.ui.mall.fragment.MyDressUpHostWearFragment
import com.bellenor.live.ui.mall.fragment.MyDressUpWearFragment
import ui.tabs.BaseTabPagerAdapter
import titlebar.rightImg

class HnMyDressUpNewActivity : BaseActivity(), BaseViewCallback {

    /**
     * Created on first use, and it registers this activity as its listener, so its answers arrive
     * in requestSuccess and requestFail.
     */
    private val biz by lazy {
        HnMallBiz(this).apply { setListener(this@HnMyDressUpNewActivity) }
    }
    private lateinit var mSlidTab: SlidingTabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var mLoadingLayout: HnLoadingLayout
    /**
     * Reads the flag that start puts in the intent, and falls back to false when the intent or the
     * extra is missing.
     */
    private val inRoom by lazy { intent?.getBooleanExtra(INROOM_PARAM, false) ?: false }

    private var dressUpData: HnMyDressUpModel.DBean? = null
    /**
     * Registered during field initialisation because AndroidX only accepts
     * registerForActivityResult before the activity reaches the STARTED state.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }


    /**
     * The result code and data are not inspected, so a cancelled return from the mall also
     * refreshes the pages and reloads the record.
     */
    private fun onResult(result: ActivityResult) {
        refreshFragments(true)
        getInitData()
    }

    private fun openDecorMall() {
        resultLauncher.launch(Intent(this, HnPersonalityMallActivity::class.java))
    }

    companion object {
        private const val INROOM_PARAM = "PARAM_INROOM"
        fun start(activity: Activity, inRoom: Boolean) {
            activity.startActivity(
                Intent(activity, HnMyDressUpNewActivity::class.java).putExtras(INROOM_PARAM to inRoom)
            )
        }
    }

    /**
     * A fragment gets a true flag only when refreshPage is set and its index in mFragments equals
     * the visible page. For example, with page 1 showing, the mount fragment gets true and the
     * other two get false. A fragment that is not in mFragments has index -1 and never matches,
     * and fragments of other types are skipped.
     */
    private fun refreshFragments(refreshPage: Boolean = false) {
        // The pager may not be bound yet when a result arrives
        val currentPage = if (this::viewPager.isInitialized) viewPager.currentItem else 0
        supportFragmentManager.fragments.forEach { fragment ->
            val isNeedRefresh = refreshPage && mFragments.indexOf(fragment) == currentPage
            when (fragment) {
                is MyDressUpWearFragment -> fragment.refresh(isNeedRefresh)
                is MyDressUpHostWearFragment -> fragment.refreshPage(isNeedRefresh)
            }
        }
    }

    /**
     * The order must match mTitles. Each type key passed to newInstance is the same key as the tab
     * at that position.
     */
    private val mFragments: ArrayList<BaseFragment> by lazy {
        arrayListOf<BaseFragment>(
            MyDressUpWearFragment.newInstance("avatar_frame"),
            MyDressUpWearFragment.newInstance("mount"),
            MyDressUpHostWearFragment.newInstance("entrance_effects")
        )
    }

    private fun initVp() {
        // A limit equal to the page count keeps all three pages created, so refreshFragments can
        // reach each of them through supportFragmentManager.fragments.
        viewPager.offscreenPageLimit = mFragments.size
        viewPager.adapter = BaseTabPagerAdapter(supportFragmentManager, this.mFragments, this.mTitles)
        mSlidTab.setViewPager(viewPager)
        viewPager.currentItem = 0
        mSlidTab.currentTab = 0
        setCheckTitle(0)
    }

    /**
     * Makes the tab at position bold and every other tab normal, and ignores any exception thrown
     * while looking up tab views.
     */
    private fun setCheckTitle(position: Int) {
        if (isFinishing) return
        try {
            val size = mTitles.size
            for (i in 0 until size) {
                if (i == position)
                    setTabTextStateTitle(i, true, mSlidTab) else setTabTextStateTitle(
                    i,
                    false,
                    mSlidTab
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The textSize setter takes sp units, so every tab title is 14sp whether it is checked or not,
     * and only the typeface changes.
     */
    override fun setTabTextStateTitle(position: Int, isCheck: Boolean, tabLayout: SlidingTabLayout?) {
        if (tabLayout == null) return
        val textView = tabLayout.getTitleView(position)
        if (textView != null) {
            textView.textSize = 14f
            if (isCheck) textView.typeface = Typeface.defaultFromStyle(
                    Typeface.BOLD
                )
            else textView.typeface = Typeface.defaultFromStyle(
                    Typeface.NORMAL
            )
        }
    }

    private val mTitles: ArrayList<HnTabCateBean?> by lazy {
        arrayListOf<HnTabCateBean?>().apply {
            add(HnTabCateBean("avatar_frame", getString(R.string.personality_frame), ""))
            add(HnTabCateBean("mount", getString(R.string.mount), ""))
            add(HnTabCateBean("entrance_effects", getString(R.string.enter_room_effect), ""))
        }
    }

    /**
     * Only starts the request, and the response comes back in requestSuccess under
     * biz.myDressUpTag.
     */
    override fun getInitData() {
        biz.loadMyDressUp()
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setMainColorTitleBar()
        setShowBack(true)
        setTitle(getString(R.string.my_dress_up))
        rightImg(
            R.drawable.icon_title_decor_store,
            R.string.decor_mall,
            0xFFFF8EC7.toInt(),
            onClick = {
                openDecorMall()
            }
        )
        mSlidTab = findViewById(com.dudubj.gmy.R.id.mSlidTab)
        viewPager = findViewById(R.id.viewPager)
        mLoadingLayout = findViewById(com.dudubj.gmy.R.id.mLoadingLayout)
        setLoadViewState(4, mLoadingLayout)
        initVp()
    }

    /**
     * done() runs before the tag is checked, so every successful callback ends the pending request
     * state, including ones with unknown tags.
     */
    override fun requestSuccess(tag: String?, msg: String?, bean: Any?) {
        if (isFinishing) return
        done()
        when (tag) {
            biz.myDressUpTag -> {
                setLoadViewState(0, mLoadingLayout)
                val model = bean as HnMyDressUpModel
                // When the payload is empty, the layout moves to state 1 and dressUpData keeps
                // whatever it held before.
                if (model.d == null) {
                    setLoadViewState(1, mLoadingLayout)
                    return
                }
                dressUpData = model.d
            }
            // Resets each slot's ornament_id to "0" in the local copy only. A slot that is null is
            // skipped by the safe calls.
            biz.clearEditTag -> {
                dressUpData?.user_avatar_frame?.ornament_id = "0"
                dressUpData?.user_bubble?.ornament_id = "0"
                dressUpData?.user_mount?.ornament_id = "0"
                dressUpData?.user_entrance_effects?.ornament_id = "0"
                dressUpData?.user_sound_wave?.ornament_id = "0"
                dressUpData?.user_title_id?.ornament_id = "0"
                dressUpData?.user_profile_effects?.ornament_id = "0"
            }
        }
    }

    /**
     * Every failure moves the layout to state 1, whichever request tag failed.
     */
    override fun requestFail(tag: String?, code: Int, msg: String?) {
        if (isFinishing) return
        done()
        msg?.logIfNotEmpty()
        setLoadViewState(1, mLoadingLayout)
    }

    override fun getContentViewId(): Int = R.layout.activity_hn_my_dress_up_new

    override fun requesting() {
    }

}
