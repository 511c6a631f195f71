/*
 * Shows withdrawal records in a paged list. Each page is loaded through HnAccountBiz, and the
 * results come back through the BaseViewCallback methods, filtered by the biz's withdraw-log tag.
 * mPage is the state shared by pull-to-refresh, retry and load-more: the first two reset it to 1,
 * load-more increments it, and a failed load rolls it back. Page 1 replaces the list and later
 * pages append.
 */
package com.bellenor.live.ui.account.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnWithDrawLogModel;
import com.bellenor.live.biz.HnAccountBiz;
import com.bellenor.live.ui.account.adapter.WithDrawLogAdapter;

import java.util.ArrayList;

/**
 * 提现记录：分页列表，每页 20 条，下拉刷新回到第一页
 */
public class HnWithdrawLogActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private WithDrawLogAdapter mAdapter;
    private HnAccountBiz mAccountBiz;
    private View mEmptyView;
    /**
     * One-based page to request next; each caller in this class sets it before calling
     * getInitData.
     */
    private int mPage = 1;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.withdraw_log);
        setShowBack(true);
        // The biz reports back to this activity, so requestSuccess and requestFail receive results
        // for every request it makes, told apart by tag.
        mAccountBiz = new HnAccountBiz(this);
        mAccountBiz.setListener(this);
        initListener();
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            getInitData();
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WithDrawLogAdapter(new ArrayList<>());
        mRecycler.setHasFixedSize(true);
        // Inflated against the list's parent for layout params but not attached; it joins the list
        // only as the adapter's empty view.
        mEmptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout emptyLoadLayout = mEmptyView.findViewById(R.id.mLoading);
        emptyLoadLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        emptyLoadLayout.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The load-more module fires once scrolling comes within six items of the end, before the
        // footer shows.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getInitData();
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Incremented before the request; requestFail undoes it so a retry asks for the same
            // page.
            mPage++;
            getInitData();
        });
    }

    @Override
    public void getInitData() {
        mAccountBiz.loadWithdrawLog(mPage);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestFail(String tag, int errorCode, String err) {
        // Drops callbacks that arrive while the activity is finishing.
        if (mAccountBiz == null || isFinishing()) {
            return;
        }
        if (mAccountBiz.withdrawLogTag.equals(tag)) {
            ToastUtils.showToast(err);
            refreshFinish();
            showEmptyView();
            // Runs with the page that failed, before the rollback below.
            ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mAdapter.getData().size());
            // Example: a failed page 3 sets mPage back to 2, so the next load-more asks for 3
            // again; page 1 is never lowered to 0.
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    @Override
    public void requestSuccess(String tag, String result, Object element) {
        if (mAccountBiz == null || isFinishing()) {
            return;
        }
        if (mAccountBiz.withdrawLogTag.equals(tag)) {
            refreshFinish();
            HnWithDrawLogModel log = (HnWithDrawLogModel) element;
            // A response without a list changes no data, but the refresh state, empty view and
            // load-more state are still updated.
            if (log != null && log.getD() != null && log.getD().getList() != null) {
                // Page 1 replaces the list, which is how refresh and reload clear old records;
                // later pages append.
                if (mPage == 1) {
                    mAdapter.setList(log.getD().getList());
                } else {
                    mAdapter.addData(log.getD().getList());
                }
            }
            showEmptyView();
            // Passes page size 20 along with the current page and total row count, for example
            // page 2 with 35 rows.
            ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mAdapter.getData().size());
        }
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        // The empty view is installed only when the adapter holds no rows.
        if (mAdapter.getData().size() < 1 && mEmptyView != null) {
            // A view can have only one parent, so it is detached first; adding it while still
            // attached throws IllegalStateException.
            if (mEmptyView.getParent() != null) {
                ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
            }
            mAdapter.setEmptyView(mEmptyView);
        }
        setNetwork(mLoadLayout);
    }

    public void refreshFinish() {
        if (null != mRefresh) {
            mRefresh.refreshComplete();
        }
    }
}
