/*
 * Shows a paged list of users for one skill category, requested through HnSkillBiz with optional
 * filter and sort values, and receives the results as its BaseViewCallback. initView reads the
 * skill id from the arguments that newInstance writes, creates the biz object and registers this
 * fragment as its callback before it builds the list, so requests started from the list's
 * listeners report back here. Reload, load-more and updateFilter all share the page counter: page
 * 1 replaces userList, higher pages append to it, and a failed higher page steps the counter back.
 * Voice playback is stopped when the fragment pauses or is no longer visible to the user.
 */
package com.bellenor.live.ui.skill.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseFragment;
import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.model.HnSkillUserListModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.activity.HnSkillShareActivity;
import com.bellenor.live.ui.skill.adapter.HnSkillCateUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnSkillCateFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    /**
     * The adapter's backing list: rows are cleared and added in place, then announced with
     * notifyDataSetChanged, and the field is never given a new list.
     */
    private List<HnSkillUserListModel.DBean.ListBean> userList = new ArrayList<>();
    /**
     * Built over userList in initListener, which initView runs.
     */
    private HnSkillCateUserAdapter adapter;
    private HnSkillBiz skillBiz;
    /**
     * Set from the "id" argument in initView and sent unchanged with every list request.
     */
    private String skillId;
    /**
     * Page of the latest request, starting at 1; reload, reloadFirstPage and updateFilter reset it
     * to 1.
     */
    private int page=1;
    /**
     * Filter key and value stay null and both sort fields stay -1 until updateFilter sets them;
     * fetchData sends them as they stand.
     */
    private String filterValue,filterKey;
    private int sortType=-1,sortOrder=-1;
    private View emptyView;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void reloadFirstPage() {
        page=1;
        fetchData();
    }

    @Override
    public View getScrollView() {
        return mRecycler;
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        // Skips the scroll while the recycler is unbound or the list is empty, so a call before
        // initView or after unbind only runs the base class.
        if (mRecycler != null && userList.size()>0) {
            mRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void fetchData() {
        // Sends nothing until initView has created skillBiz.
        if (skillBiz!=null){
            skillBiz.requestCateUserList(skillId,page,filterKey,filterValue,sortType,sortOrder);
        }
    }

    /**
     * Stores the filter and sort, then requests the first page, so the new results replace the
     * old rows.
     */
    public void updateFilter(String value,String key,int sortType,int sortOrder){
        // Before initView the new filter and sort are dropped, not kept for a later request.
        if (skillBiz!=null) {
            this.filterValue=value;
            this.filterKey=key;
            this.sortType=sortType;
            this.sortOrder=sortOrder;
            page=1;
            skillBiz.requestCateUserList(skillId,page,filterKey,filterValue,sortType,sortOrder);
        }
    }

    /**
     * The skill id travels in the arguments bundle under "id"; initView reads it back from there,
     * so it needs these arguments.
     */
    public static HnSkillCateFragment newInstance(String skillId) {
        Bundle mBundle = new Bundle();
        HnSkillCateFragment pullf = new HnSkillCateFragment();
        mBundle.putString("id", skillId);
        pullf.setArguments(mBundle);
        return pullf;
    }

    private void initListener() {
        // Pull-to-refresh is switched off for this list.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            page=1;
            fetchData();
        });

        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.VERTICAL, false));
        // Inflated against the recycler's parent only to get matching layout params; attachToRoot
        // is false, so showEmptyView hands the view to the adapter later.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mEmptyLayout = (HnLoadingLayout) emptyView.findViewById(R.id.mLoading);
        mEmptyLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mEmptyLayout.setStatus(1);
        adapter = new HnSkillCateUserAdapter(userList, false);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered when the user scrolls within six rows of the end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is bumped before the request. A failed request rolls it back in
            // requestFail, so the next load-more asks for the same page again.
            page++;
            fetchData();
        });

    }

    @Override
    public void initView(LayoutInflater mInflater, ViewGroup mContainer, Bundle mBundle) {

        // skillBiz gets this callback before initListener wires the list, so every request the
        // list starts lands in requestSuccess or requestFail.
        skillId = getArguments().getString("id");
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setRequestCallback(this);
        initListener();

    }


    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String mark, String message, Object t) {
        // Responses that arrive after the fragment has lost its activity, or that carry a mark
        // other than "SkillUserList", are ignored.
        if (mActivity == null) return;
        if (skillBiz == null) return;

        if ("SkillUserList".equals(mark)) {
            refreshFinish();
            hideShareLoading();
            HnSkillUserListModel model = (HnSkillUserListModel) t;
            // A null model, data block or list leaves the rows unchanged, but the empty view and
            // load-more state below are still updated.
            if (model != null && model.getD()!=null&& model.getD().getList()!=null) {
                // Page 1 clears the old rows first, so a reload or new filter replaces the list,
                // while later pages append. Example: 20 rows on page 1 followed by 15 on page 2
                // gives 35 rows.
                if (page==1) {
                    userList.clear();
                }
                userList.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
            }
            showEmptyView();
            // Hands the current page, 20 and the total row count to ViewUtils to set the adapter's
            // load-more state.
            ViewUtils.updateLoadMoreState(adapter, page, 20, userList.size());
        }

    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        // The empty view is only attached when no rows are left; while rows exist the adapter is
        // not touched here.
        if (userList == null || userList.size() < 1) {
            if (adapter != null && emptyView!=null) {
                // A View can have only one parent, so on a repeated call it is detached from its
                // earlier parent before it is set again.
                if (((ViewGroup) emptyView.getParent()) != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }

    @Override
    public void hideShareLoading() {
        if (mActivity==null){
            return;
        }
        // Only a host of type HnSkillShareActivity is told to stop its refresh; any other host is
        // left alone.
        if (getActivity() instanceof HnSkillShareActivity) {
            HnSkillShareActivity activity = (HnSkillShareActivity) getActivity();
            activity.stopRefresh();
        }
    }

    @Override
    public void requestFail(String mark, int code, String message2) {
        if (mActivity==null){
            return;
        }
        if (skillBiz == null) return;

        if ("SkillUserList".equals(mark)) {
            refreshFinish();
            hideShareLoading();
            showEmptyView();
            // Called with the page that failed, before the rollback below.
            ViewUtils.updateLoadMoreState(adapter, page, 20, userList.size());
            // A failed first page keeps page at 1; only a failed later page is rolled back and its
            // footer marked as failed.
            if (page>1) {
                page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }



    /**
     * 释放adapter中播放音频的状态
     */
    private void releaseAdapterState() {
        // Stops and then releases the shared AudioPlayer, logs this fragment's class name, and
        // then has the adapter stop its voice item.
        AudioPlayer.stop();

        LogUtil.log(getClass().getSimpleName());

        AudioPlayer.release();


        if (adapter != null) {
            adapter.stopVoice();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseAdapterState();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a pager marking the fragment as not visible, which can happen without onPause.
        if (!isVisibleToUser) {
            releaseAdapterState();
        }
    }
}
