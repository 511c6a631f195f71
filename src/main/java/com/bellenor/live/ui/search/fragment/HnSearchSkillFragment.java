/*
 * Runs a paged search tab for skill users. The keyword comes from the "id" argument or from a
 * HnSearchEvent and goes to HnSkillBiz.searchUsers with the current page, and the result comes
 * back through requestSuccess or requestFail. Pull-to-refresh and the reload listener restart at
 * page 1, while scrolling near the end loads the next page and appends its rows. An event naming a
 * different position is held in searchPending and runs when the tab becomes visible. Voice
 * playback in the adapter stops on pause and on every visibility change.
 */
package com.bellenor.live.ui.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.BaseLazyFragment;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.event.HnSearchEvent;
import com.seldarel.model.HnSkillUserListModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.search.adapter.SearchSkillAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索交友/技能
 *
 */
public class HnSearchSkillFragment extends BaseLazyFragment implements BaseRequestStateListener {
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mLoading)
    public HnLoadingLayout mLoadLayout;

    private HnSkillBiz skillBiz;

    private SearchSkillAdapter skillAdapter;
    private int page = 1;
    private String searchKeyword;
    private View emptyView;
    /**
     * Shared with SearchSkillAdapter and changed in place by requestSuccess, so the adapter shows
     * new rows after notifyDataSetChanged.
     */
    private List<HnSkillUserListModel.DBean.ListBean> dataList = new ArrayList<>();
    //是收到EventBus事件后待执行的搜索（等待 Fragment 可见再搜索）
    private boolean searchPending = false;

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);

        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> {
            page = 1;
            searchSkillUsers();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, GridLayoutManager.VERTICAL, false));
        skillAdapter = new SearchSkillAdapter(dataList);
        mRecycler.setHasFixedSize(true);
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mEmptyLoadLayout = emptyView.findViewById(R.id.mLoading);
        mEmptyLoadLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_search));
        mEmptyLoadLayout.setStatus(1);
        mRecycler.setAdapter(skillAdapter);

        skillAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Starts the next load when the list is within 6 items of its end.
        skillAdapter.getLoadMoreModule().setPreLoadNumber(6);
        skillAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Example: with page 1 shown, reaching the end sets page to 2, and requestSuccess then
            // appends page 2's rows because page is no longer 1.
            page++;
            searchSkillUsers();
        });

        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;

                searchSkillUsers();
            }
        });
        skillAdapter.setOnItemClickListener((adapter, view, position) -> onUserItemClick(adapter, view, position));
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_search;
    }

    public static HnSearchSkillFragment newInstance() {
        HnSearchSkillFragment fragment = new HnSearchSkillFragment();
        return fragment;
    }


    /**
     * 接收搜索事件，当前页为技能页时立即搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(HnSearchEvent hnSearchEvent) {
        if (!TextUtils.isEmpty(hnSearchEvent.getKey())) {
            searchKeyword = hnSearchEvent.getKey();
            searchPending = true;

            // Position 2 is this tab; any other value leaves the search pending.
            if (2 == hnSearchEvent.getPosition()) {
                page = 1;
                searchSkillUsers();
            }
        }
    }

    private void searchSkillUsers() {
        // Cleared so setUserVisibleHint does not repeat this search.
        searchPending = false;

        if (skillAdapter != null) {
            skillAdapter.setKeyword(searchKeyword);
        }

        if (skillBiz != null) {
            skillBiz.searchUsers(searchKeyword, page);
        }
    }

    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on positions beyond dataList are ignored.
        if (position >= dataList.size()) {
            return;
        }
        HnUserHomeActivity.launch(mActivity, dataList.get(position).getUser_id());
    }

    @Override
    public void fetchData() {
        // Searches at once with the keyword initView read from the arguments.
        page = 1;
        searchSkillUsers();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && searchPending) {
            page = 1;
            searchSkillUsers();
        }
        // Runs for both true and false, so any playing voice stops whenever the visibility hint
        // changes.
        if (skillAdapter != null) {
            skillAdapter.stopVoice();
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchKeyword=getArguments().getString("id");
        // skillBiz is created before initListener so the refresh, reload and load-more callbacks
        // it installs can reach it.
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setListener(HnSearchSkillFragment.this);

        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requesting() {
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String method, int errCode, String msg) {
        if (null == skillBiz || getActivity() == null) {
            return;
        }
        // Only the SkillSearch request is handled.
        if (skillBiz.SkillSearch.equals(method)) {
            ToastUtils.show(msg);
            refreshFinish();
            showEmptyView();
            ViewUtils.updateLoadMoreState(skillAdapter, page, 20, dataList.size());
        }
    }

    @Override
    public void requestSuccess(String method, String requestSuccess, Object object) {
        if (null == skillBiz || getActivity() == null) {
            return;
        }
        if (skillBiz.SkillSearch.equals(method)) {
            refreshFinish();
            HnSkillUserListModel hnSkillUserListModel = (HnSkillUserListModel) object;

            // A missing model, body or list keeps the current rows and only updates the empty-view
            // and load-more state.
            if (hnSkillUserListModel == null || hnSkillUserListModel.getD() == null || hnSkillUserListModel.getD().getList() == null) {
                showEmptyView();
            } else {
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(hnSkillUserListModel.getD().getList());
                skillAdapter.notifyDataSetChanged();
                showEmptyView();
            }

            ViewUtils.updateLoadMoreState(skillAdapter, page, 20, dataList.size());
        }
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);

        // The empty view is attached only when no rows are loaded.
        if ((dataList == null || dataList.size() < 1) && skillAdapter != null) {
            if (emptyView != null) {
                // Detached first because a View can have only one parent.
                if (((ViewGroup) emptyView.getParent()) != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                skillAdapter.setEmptyView(emptyView);
            }
        }

        setNetwork(mLoadLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice playback when the host pauses.
        if (skillAdapter != null) {
            skillAdapter.stopVoice();
        }
    }
}
