/*
 * Shows a ranking list fetched through HnSkillBiz in a RecyclerView wrapped by a loading layout
 * and a refresh frame. The fragment registers itself as the biz's view callback, so fetchData,
 * triggered by reload or refresh, sends a request whose result comes back asynchronously into
 * requestSuccess or requestFail. On success the adapter's list is replaced, an empty page is
 * installed when nothing is shown, and the response's user_info entry is handed to the host
 * activity. NestedScrollListener switches nested scrolling on and off from the list's edges and
 * the direction of the last scroll.
 */
package com.bellenor.live.ui.skill.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.ToastUtils
import com.seldarel.model.HnSkillDotRankModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnSkillBiz
import com.bellenor.live.ui.skill.activity.HnSkillTaskActivity
import com.bellenor.live.ui.skill.adapter.TaskRankChildAdapter

class SkillTaskRankChildFragment : BaseFragment(), BaseViewCallback {
    /**
     * Created on first use; registering this fragment as view callback is what routes results into
     * requestSuccess and requestFail.
     */
    private val bizLazy = lazy {
        HnSkillBiz(mActivity).also {
            it.setViewCallback(this)
        }
    }
    /**
     * With no arguments this is false (null == 0); with arguments but no "position" key the
     * default 0 makes it true; position 2 gives false.
     */
    private val isFirstPageLazy = lazy {
        arguments?.getInt("position",0) == 0
    }
    /**
     * Starts empty and is shared with NestedScrollListener, which reads its itemCount.
     */
    private val adapterLazy = lazy {
        TaskRankChildAdapter(ArrayList())
    }

    private val biz by bizLazy
    private val isFirstPage by isFirstPageLazy
    private val adapter by adapterLazy

    override fun requesting() {}

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {}

    /**
     * initRefresh looks views up through the fragment's view property, which is set by the time
     * this callback runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init refresh
        initRefresh()

        view.findViewById<RecyclerView>(R.id.mRecycler)?.let {
            it.layoutManager = HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            it.adapter = adapter
            // The listener receives the fragment so it can compare the last visible position with
            // the adapter's item count.
            it.addOnScrollListener(NestedScrollListener(it, this))
        }
    }

    private fun initRefresh() {
        view?.findViewById<HnLoadingLayout>(R.id.mLoadingLayout)?.let { layout ->
            layout.status = 4
            // Reloading resets the layout to the same status set above, then repeats the request.
            layout.setOnReloadListener {
                layout.status = 4
                fetchData()
            }
        }

        view?.findViewById<PtrClassicFrameLayout>(R.id.mSpring)?.let {
            it.mode = PtrFrameLayout.Mode.NONE
            it.ptrHandler = object : PtrRefreshHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    fetchData()
                }
            }
        }
    }

    override fun fetchData() {
        // The flag is passed through unchanged; the answer arrives later through the callbacks
        // below.
        biz.requestSkillDotRank(isFirstPage)
    }

    override fun requestSuccess(requestCode: String?, action: String?, obj: Any?) {
        // Results arriving after the activity is gone or finishing are dropped.
        mActivity ?: return
        if (mActivity.isFinishing) return
        when (requestCode) {
            // Only the rank request's tag is handled; any other request code is ignored.
            biz.skillDotRankTag -> {
                view?.findViewById<HnLoadingLayout>(R.id.mLoadingLayout)?.status = 0
                obj as HnSkillDotRankModel
                obj.d?.list?.let {

                    // user_info of the same response is taken as the current user's own entry.
                    val replicate = obj.d!!.user_info
                    adapter.setList(it)
                    // takeUnless yields the adapter only when its data is empty: a list of size 0
                    // gets the empty page, size 3 gets nothing.
                    adapter.takeUnless { it.data.size > 0 }?.let {
                        val emptyView = layoutInflater.inflate(R.layout.layout_empty_page, null)
                        it.setEmptyView(emptyView)
                    }

                    // The entry is appended to the host's rank users and shown as the user's own
                    // rank.
                    if (mActivity is HnSkillTaskActivity) {
                        (mActivity as HnSkillTaskActivity).getRankUsers().add(replicate)
                        (mActivity as HnSkillTaskActivity).showMyRank(replicate)
                    }
                } ?: kotlin.run {
                    // With no list in the response the adapter keeps its previous data; the empty
                    // page appears only if nothing is shown.
                    adapter.takeUnless { it.data.size > 0 }?.let {
                        val viewById = layoutInflater.inflate(R.layout.layout_empty_page, null)
                        it.setEmptyView(viewById)
                    }
                }
            }
        }
    }

    /**
     * Failures only toast the message; the loading layout's status is left unchanged and an empty
     * message shows nothing.
     */
    override fun requestFail(requestCode: String?, errorCode: Int, errorMsg: String?) {
        mActivity ?: return
        if (mActivity.isFinishing) return
        if (errorMsg != "") {
            ToastUtils.showToast(errorMsg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class NestedScrollListener(
        private val recycler: RecyclerView,
        private val fragment: SkillTaskRankChildFragment
    ) : RecyclerView.OnScrollListener() {

        /**
         * Direction of the latest scroll delta, set in onScrolled and read when scrolling settles.
         */
        private var scrolledDown: Boolean = false

        // Lets the outer container take over scrolling once the list reaches its top or bottom
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any exception, such as a layout manager of another type, is swallowed and the flag
            // keeps its last value.
            try {
                with(recycler.layoutManager as HnLinearLayoutManager) {
                    when {
                        // A list short enough to be at top and bottom at once takes this branch;
                        // at the top after a downward move nested scrolling is disabled.
                        findFirstCompletelyVisibleItemPosition() == 0 -> {
                            recycler.isNestedScrollingEnabled = !scrolledDown
                        }
                        // At the bottom nested scrolling stays on only if the last move was
                        // downward.
                        findLastCompletelyVisibleItemPosition() ==
                                fragment.adapter.itemCount - 1 -> {
                            recycler.isNestedScrollingEnabled = scrolledDown
                        }
                        else -> {
                            recycler.isNestedScrollingEnabled = true
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Positive dy means the list moved toward its end; zero or negative counts as not
            // down.
            scrolledDown = dy > 0
        }
    }

    /**
     * This layout must contain mRecycler, mLoadingLayout and mSpring for the lookups above to find
     * anything.
     */
    override fun getContentViewId() = R.layout.fragment_skill_task_rank_child

    companion object {

        fun create(isFirstPage: Boolean): SkillTaskRankChildFragment = SkillTaskRankChildFragment()

    }

}
