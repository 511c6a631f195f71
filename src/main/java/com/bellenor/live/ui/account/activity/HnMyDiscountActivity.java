/*
 * Shows the user's discounts as a paged list with pull-to-refresh, reload and load-more.
 * onCreateNew creates an HnAccountBiz with this activity as its callback and calls initListener,
 * where every trigger sets mPageIndex and calls getInitData to request that page. Replies return
 * through requestSuccess or requestFail and are handled only for the "MineDiscount" action. Page 1
 * clears mItems before items are added, and the adapter shares that list.
 */
package com.bellenor.live.ui.account.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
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
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.bellenor.live.biz.HnAccountBiz;
import com.bellenor.live.ui.account.adapter.MyDiscountAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠
 */
public class HnMyDiscountActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    /**
     * Shared with the adapter, so it is changed only in place, never reassigned.
     */
    private List<String> mItems = new ArrayList<>();
    private HnAccountBiz mAccountBiz;
    private MyDiscountAdapter mAdapter;
    /**
     * Reset to 1 by refresh and reload; incremented by load-more before the request goes out.
     */
    private int mPageIndex = 1;
    private View mEmptyView;

    /**
     * Wires the reload and refresh triggers before the adapter exists; none of them sends a
     * request until the user acts.
     */
    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);

        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            mPageIndex = 1;
            getInitData();
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPageIndex = 1;
                getInitData();
            }
        });
        // The list background is set in code to the main colour rather than taken from the shared
        // layout.
        mRecycler.setBackgroundColor(ContextCompat.getColor(this, com.bellenor.live.R.color.main_color));
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MyDiscountAdapter(mItems);
        mRecycler.setAdapter(mAdapter);
        // Inflated with the parent's layout params but not attached; it is installed on the
        // adapter only by showEmptyView.
        mEmptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout layout = mEmptyView.findViewById(R.id.mLoading);
        layout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_discount));
        layout.setStatus(1);

        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts within 6 items of the list end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPageIndex++;
            getInitData();
        });

    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void getInitData() {
        // Fetches page mPageIndex; its result arrives asynchronously in the callbacks below.
        mAccountBiz.loadMineDiscount(mPageIndex);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Creates the biz object and its listener before initListener, so every callback it wires
        // can call getInitData.
        setTitle(com.bellenor.live.R.string.my_discount);
        setShowBack(true);
        mAccountBiz = new HnAccountBiz(this);
        mAccountBiz.setListener(this);
        initListener();

    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }
    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String action, int code, String msg) {
        // Drops replies that arrive while the activity is finishing or before the biz object
        // exists.
        if (isFinishing() || mAccountBiz == null) {
            return;
        }
        if ("MineDiscount".equals(action)) {
            refreshFinish();
            showEmptyView();
            // On failure, refresh is ended and the load-more state is recomputed from the page
            // index and the current item count.
            ViewUtils.updateLoadMoreState(mAdapter, mPageIndex, 20, mItems.size());
        }
    }
    @Override
    public void requestSuccess(String action, String successMsg, Object data) {
        if (isFinishing() || mAccountBiz == null) {
            return;
        }
        if ("MineDiscount".equals(action)) {
            refreshFinish();
            // A first-page reply replaces the list; later pages append to it.
            if (mPageIndex == 1) {
                mItems.clear();
            }
            mItems.add("sdjfksk");
            mItems.add("sdjfksk");
            mItems.add("sdjfksk");
            mItems.add("sdjfksk");
            mItems.add("sdjfksk");
            mItems.add("sdjfksk");
            mItems.add("sdjfksk");
            mAdapter.notifyDataSetChanged();
            showEmptyView();
            ViewUtils.updateLoadMoreState(mAdapter, mPageIndex, 20, mItems.size());
        }
    }
    /**
     * 显示空布局
     */
    public synchronized void showEmptyView() {
        // Synchronized. It always updates the load layout and calls setNetwork, but installs the
        // empty view only when the list is empty, after detaching it from any earlier parent.
        setLoadViewState(0, mLoadLayout);
        if ((mItems == null || mItems.size() < 1) && mAdapter != null && mEmptyView != null) {
            if ((ViewGroup) mEmptyView.getParent() != null) {
                ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
            }
            mAdapter.setEmptyView(mEmptyView);
        }
        setNetwork(mLoadLayout);
    }
}
