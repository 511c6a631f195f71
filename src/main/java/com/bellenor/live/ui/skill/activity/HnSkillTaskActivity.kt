/*
 * Shows the signed-in user's companion tasks and a day/week ranking pager, and lets the user claim
 * finished task rewards. onCreateNew builds the views, and getInitData then posts for the task
 * list; the response replaces mTaskData in place. TaskListAdapter reads mTaskData through its
 * activity reference, and its claim button calls receiveReward, which marks the row claimed
 * locally once the server accepts. rankUsers is exposed through getRankUsers and read on page
 * changes, but this class never adds to it. When a page is selected, the entry at that page's
 * index is pushed into the header by showMyRank.
 */
package com.bellenor.live.ui.skill.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseFragment
import com.hn.library.base.adapter.BaseRecyclerAdapter
import com.hn.library.base.adapter.BaseViewHolder2
import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.progressbar.progress.MagicProgressBar
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.recycler.HnMeaRecyclerView
import com.hn.library.tab.SlidingTabLayout
import com.hn.library.utils.ToastUtils
import com.lzy.okgo.OkGo
import com.seldarel.bean.HnTabCateBean
import com.seldarel.model.BaseResponseModel
import com.seldarel.model.HnSkillDotRankModel
import com.seldarel.model.HnSkillMyTaskModel
import com.bellenor.live.R
import com.bellenor.live.ui.skill.fragment.SkillTaskRankChildFragment
import kotlin.properties.Delegates
import ui.tabs.BaseTabPagerAdapter

class HnSkillTaskActivity : BaseActivity() {
    /**
     * Returns the live list itself, so whatever a caller adds is exactly what onPageSelected later
     * indexes.
     */
    fun getRankUsers() = rankUsers
    /**
     * Read by page index: entry 0 is for the first page and entry 1 for the second.
     */
    private val rankUsers: ArrayList<HnSkillDotRankModel.DBean.UserInfoBean> =
        ArrayList()
    private lateinit var mViewPager: ViewPager

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setColorStatue(R.color.main_color, true)
        setToolbarColor(R.color.main_color)
        setContentLayoutColor(R.color.main_color)
        setSwipeBackEnable(true)
        setShowBack()
        setTitle("陪伴任务")
        setShowSubTitle(true)
        mSubtitle?.let {
            it.text = "收益明细"
            // The lambda's own parameter is ignored; `it` is the subtitle view, and its stored
            // last-click time drives the one-second throttle.
            it.setOnClickListener { _ ->
                // ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable view skips the throttle. Otherwise, clicks at 5000 ms and 5800 ms
                // open the income log once, because the gap of 800 is not over 1000.
                if (currentTimeMillis - it.getLastClickTime() > 1000 || it is Checkable) {
                    it.setLastClickTime(currentTimeMillis)
                    openActivity(HnSkillIncomeLogActivity::class.java)
                }
            }
        }
        // mViewPager is lateinit, so it must be assigned here before initViewPager reads it.
        mViewPager = findViewById<View>(com.dudubj.gmy.R.id.mViewPager) as ViewPager
        // The header first gets the cached profile from bindUserHeader; showMyRank can overwrite
        // it later with ranking data.
        initTaskRecycler()
        initViewPager()
        bindUserHeader()
    }

    override fun getInitData() {
        loadTasks()
    }

    override fun getContentViewId(): Int = R.layout.activity_hn_skill_task

    /**
     * The observer callback is empty, and the list is only changed in place (clear, addAll, status
     * edits), so the adapter always sees the same instance.
     */
    private var mTaskData: ArrayList<HnSkillMyTaskModel.DBean.ListBean> by Delegates.observable(
        ArrayList()
    ) { _, _, _ ->
    }

    /**
     * Created on first access in initTaskRecycler; it holds a reference to this activity to read
     * mTaskData.
     */
    private val taskAdapter: BaseRecyclerAdapter by lazy { TaskListAdapter(this) }

    /**
     * A multipart POST with no parameters; the server is expected to know the user from the
     * session.
     */
    private fun loadTasks() {
        OkGo.post<HnSkillMyTaskModel>(NetConstant.setHttpUrl("/technician/user/getTechnicianTask"))
            .isMultipart(true)
            .execute(object : JsonCallback<HnSkillMyTaskModel>() {
                override fun onRequestSuccess(model: HnSkillMyTaskModel?, response: String) {
                    // Stops the callback from touching views or showing toasts once the activity
                    // is closing.
                    if (isFinishing) {
                        return
                    }
                    // A null model or a null d keeps the previous rows; otherwise the list is
                    // replaced wholesale and fully redrawn.
                    if (model?.d != null) {
                        mTaskData.clear()
                        mTaskData.addAll(model.d!!.list)
                        taskAdapter.notifyDataSetChanged()
                    }
                }

                override fun onRequestFailure(what: Int, msg: String) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtils.showMessage(msg)
                }
            })
    }

    private fun bindUserHeader() {
        val mIvMyHeader: FrescoImageView = findViewById(R.id.ivMyHeader)
        mIvMyHeader.loadUrlMidSized(
            HnUserControl.getInstance().userAvatar)
        findViewById<TextView>(R.id.tvMyName).text = HnUserControl.getInstance().userNickname
    }

    private fun initTaskRecycler() {
        val mRecyclerDaily = findViewById<HnMeaRecyclerView>(R.id.mRecyclerDailyTask)
        // Turns off the list's own vertical scrolling, so it never scrolls its rows itself.
        mRecyclerDaily.layoutManager = object : HnLinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        mRecyclerDaily.adapter = taskAdapter
    }

    private fun initViewPager() {
        val fragments = ArrayList<BaseFragment>()
        fragments.add(SkillTaskRankChildFragment.create(true))
        fragments.add(SkillTaskRankChildFragment.create(false))
        // Only two pages exist, so a limit of 2 keeps both rank fragments alive while switching.
        mViewPager.offscreenPageLimit = 2
        // The tab titles follow the fragment order: the day list pairs with create(true) and the
        // week list with create(false).
        val adapter = BaseTabPagerAdapter(
            supportFragmentManager, fragments, arrayListOf(
                HnTabCateBean("0", "日榜"),
                HnTabCateBean("0", "周榜")
            )
        )
        mViewPager.adapter = adapter
        findViewById<SlidingTabLayout>(R.id.mSlidTitleTab)?.apply {
            setViewPager(mViewPager)
            currentTab = 0
        }

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Needs at least two entries and an in-range index; with two entries, selecting
                // page 1 shows entry 1, and with one entry nothing changes.
                rankUsers.takeIf { it.size >= 2 && position < it.size }?.let {
                    showMyRank(it[position])
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * As a nested class it can read the activity's private mTaskData directly.
     */
    private class TaskListAdapter(private val activity: HnSkillTaskActivity) : BaseRecyclerAdapter() {
        override fun getItemCount(): Int {
            return activity.mTaskData.size
        }

        override fun getLayoutID(viewType: Int): Int {
            return R.layout.adapter_skill_manitor_exclusive
        }

        override fun onBindView(holder: BaseViewHolder2, position: Int) {
            if (position >= activity.mTaskData.size) {
                return
            }
            val item = activity.mTaskData[position]
            // Rows whose id is empty are not bound at all.
            if (!TextUtils.isEmpty(item.id)) {
                holder.getView<TextView>(R.id.mTvGet).apply {
                    when (item.technician_task_status.toInt()) {
                        0 -> { //待完成
                            text = "待完成"
                            // Rows are recycled, so the listener must be cleared; otherwise a row
                            // that once showed a claimable task would still send claims.
                            setOnClickListener(null)
                            background =
                                ContextCompat.getDrawable(activity, R.drawable.shape_bg_ccc_radius_14)
                        }
                        1 -> { //领取
                            text = "领取"
                            background =
                                ContextCompat.getDrawable(activity, R.drawable.shape_main_max)
                            setOnClickListener {
                                val currentTimeMillis = System.currentTimeMillis()
                                // The same throttle as the subtitle: a non-Checkable view clicked
                                // within 1000 ms of its last accepted click is ignored.
                                if (this !is Checkable && currentTimeMillis - getLastClickTime() <= 1000) {
                                    return@setOnClickListener
                                }
                                setLastClickTime(currentTimeMillis)
                                // The position is captured at bind time, so it is re-checked
                                // against the current size before indexing.
                                if (position < activity.mTaskData.size) {
                                    activity.receiveReward(
                                        activity.mTaskData[position].id, position
                                    )
                                }
                            }
                        }
                        2 -> { //已领取
                            text = "已领取"
                            setOnClickListener(null)
                            background =
                                ContextCompat.getDrawable(activity, R.drawable.shape_main_max_t50)
                        }
                    }
                }

                // For example, a task needing 5 with 3 done shows as "Name(3/5)".
                holder.setText(R.id.mTvTitle,
                    "${item.technician_task_name}(${item.technician_task_complete_number}/${item.technician_task_number})")
                holder.setText(R.id.mTvContent, item.technician_task_name)
                holder.setText(R.id.mTvIntegral, item.technician_task_reward)
                // For example, 3/5 gives 0.6, and 7/5 gives 1.4, which is clamped to 1. A target
                // of 0 gives NaN or infinity; both fail the first two checks and show 1.
                val percent =
                    item.technician_task_complete_number.toFloat() / item.technician_task_number.toFloat()
                when {
                    percent <= 0f ->
                        (holder.getView<MagicProgressBar>(R.id.mProgressRb)).percent = 0f
                    percent <= 1f ->
                        (holder.getView<MagicProgressBar>(R.id.mProgressRb)).percent = percent
                    else -> (holder.getView<MagicProgressBar>(R.id.mProgressRb)).percent = 1f
                }
            }
        }

    }

    /**
     * Locks on the activity only while the request is being sent; the callback runs later, outside
     * the lock.
     */
    @Synchronized
    fun receiveReward(id: String?, position: Int) {
        // A null or empty id sends nothing.
        if (TextUtils.isEmpty(id)) {
            return
        }
        val exec =
            OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/technician/user/receiveTaskReward"))
                .params("task_id", id)
                .isMultipart(true)
        exec.execute(object : JsonCallback<BaseResponseModel>() {
            override fun onRequestSuccess(model: BaseResponseModel?, response: String) {
                if (isFinishing) {
                    return
                }
                // Any success response marks the row as claimed ("2") locally, without reloading.
                // notifyItemChanged then rebinds it with the claimed style and no listener.
                if (position < mTaskData.size) {
                    mTaskData.let {
                        it[position].technician_task_status = "2"
                        taskAdapter.notifyItemChanged(position)
                    }
                }
            }

            override fun onRequestFailure(what: Int, msg: String) {
                if (isFinishing) {
                    return
                }
                // Empty failure messages produce no toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showError(msg)
                }
            }
        })

    }

    //显示我的排名
    fun showMyRank(mUserInfo: HnSkillDotRankModel.DBean.UserInfoBean?) {
        // A null entry leaves the header untouched. Otherwise it replaces the avatar and name set
        // by bindUserHeader and fills in the rank and the amount with a 元 suffix.
        mUserInfo?.let {
            findViewById<TextView?>(R.id.tvMyRank)?.text = mUserInfo.ranking
            findViewById<FrescoImageView?>(R.id.ivMyHeader)?.loadUrlMidSized(
                mUserInfo.user_avatar)
            findViewById<TextView?>(R.id.tvYuan)?.text = "${mUserInfo.total_dot}元"
            findViewById<TextView?>(R.id.tvMyName)?.text = mUserInfo.user_nickname
        }
    }

    companion object {
        /**
         * Needs only an Activity context; no extras are passed to the screen.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HnSkillTaskActivity::class.java))
        }
    }
}
