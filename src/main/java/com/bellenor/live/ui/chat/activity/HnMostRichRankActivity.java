/*
 * Shows a paged richest-user ranking with pull-to-refresh and load-more. Each of those actions
 * sets the page number and calls getData, which asks the business helper for the "max" list.
 * Results return through requestSuccess or requestFail, which filter on the "Most_Rich_List" type.
 * Success replaces the list on page 1 and appends on later pages. Failure rolls back the page
 * number so the same page is asked for again.
 */
package com.bellenor.live.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.bellenor.live.biz.HnMostRichBiz;
import com.bellenor.live.ui.chat.adapter.RichRankAdapter;
import com.bellenor.live.ui.chat.model.HnMostRichModel;

import java.util.ArrayList;
import java.util.List;

public class HnMostRichRankActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.bellenor.live.R.id.rvNewRank)
    public RecyclerView rvNewRank;

    private List<HnMostRichModel.DBean.ListBean> rankList = new ArrayList<>();
    private RichRankAdapter adapter;
    private View emptyView;
    private HnMostRichBiz biz;
    /**
     * A 1-based page number shared by refresh, reload, load-more and the result callbacks.
     */
    private int page = 1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HnMostRichRankActivity.class));
    }

    private void initEmptyView() {
        // Inflated against the list's parent with attach set to false, so the view gets layout
        // parameters but is only shown when the adapter uses it as its empty view.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) rvNewRank.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText("这片荒土什么也没有~");
        mLoading.setStatus(1);
    }

    private void onReload(View view) {
        // Reloading from the loading layout starts again at page 1, the same as pull-to-refresh.
        page = 1;
        getData();
    }

    private void initRefresh() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getData();
            }
        });
        mLoadLayout.setOnReloadListener(HnMostRichRankActivity.this::onReload);
        mLoadLayout.setStatus(4);
    }


    private void initRv() {
        rvNewRank.setHasFixedSize(true);
        rvNewRank.addItemDecoration(new com.hn.library.recycler.SpacingDecoration(DensityUtils.dp2px(this, 4.0F)));
        rvNewRank.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new RichRankAdapter(rankList);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts while 6 items remain unseen, before the user reaches the bottom.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request; requestFail lowers it again if the
                // request fails.
                page++;
                getData();
            }
        });
        // Relies on initEmptyView having run first, which onCreateNew ensures by its call order.
        adapter.setEmptyView(emptyView);
        rvNewRank.setAdapter(adapter);
    }

    @Override
    public void getInitData() {
        getData();
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        setSwipeBackEnable(true);
        setImmersionStatue();
        biz = new HnMostRichBiz();
        biz.setCallback(this);
        initEmptyView();
        initRefresh();
        initRv();
    }

    private void getData() {
        biz.loadRankingList(page, "max");
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_hn_most_rich_rank;
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String msg, Object obj) {
        // Callbacks that arrive after the screen is closing are ignored.
        if (biz == null || isFinishing()) return;
        setLoadViewState(0, mLoadLayout);
        if ("Most_Rich_List".equals(type)) {
            // Both the refresh and the load-more indicators are stopped, because the callback does
            // not say which one started the request.
            refreshFinish();
            finishLoadMore();
            HnMostRichModel richModel = (HnMostRichModel) obj;
            // A response with no list still ends the indicators above but leaves the list and
            // paging unchanged.
            if (richModel != null && richModel.getD() != null && richModel.getD().getList() != null){
                // Page 1 means a refresh or reload, so the old rows are dropped before the new
                // ones are added.
                if (page == 1) {
                    rankList.clear();
                }
                rankList.addAll(richModel.getD().getList());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Passes 20 as the page size along with the current page and total row count to
                // decide how load-more continues.
                ViewUtils.updateLoadMore(adapter, page, 20, rankList.size());
                if (emptyView != null && mLoadLayout != null) {
                    ViewUtils.updateEmptyView(mLoadLayout, adapter.getData().size(), adapter, emptyView);
                }
            }
        }
    }

    @Override
    public void requestFail(String type, int errCode, String msg) {
        if (biz == null || isFinishing()) return;
        if ("Most_Rich_List".equals(type)) {
            // For example, if loading page 3 fails, page goes back to 2 and the next load-more
            // asks for 3 again; page 1 never goes below 1.
            if (page > 1) {
                page--;
            }
            refreshFinish();
            finishLoadMore();
            ToastUtils.showToast(msg);
            // Recomputes the empty view from the rows already held, so a failed first load can
            // still show the empty text.
            if (emptyView != null && mLoadLayout != null) {
                ViewUtils.updateEmptyView(mLoadLayout, adapter.getData().size(), adapter, emptyView);
            }
        }
    }


    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    private void finishLoadMore() {
        if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @OnClick({R.id.ivBack})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        }
    }
}
