/*
 * Shows a paged list of earning log entries with pull-to-refresh, load-more and rows that expand
 * to show their details. Refresh, reload and load-more set the shared page counter mPage and call
 * getInitData, which asks HnAccountBiz for that page. Results come back through requestSuccess and
 * requestFail, and the tag tells list results apart from detail results. Tapping a row's state
 * icon either requests that row's details or just toggles its expanded flag. showEmptyView and
 * refreshFinish run after every list response, so the loading layout and the pull-to-refresh
 * header are reset whether the call succeeds or fails.
 */
package com.bellenor.live.ui.account.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.seldarel.model.HnBillDetailModel;
import com.seldarel.model.HnDotEaringLogModel;
import com.bellenor.live.biz.HnAccountBiz;
import com.bellenor.live.ui.account.adapter.DotEarningLogAdapter;

import java.util.ArrayList;

public class HnMyDotLogActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private DotEarningLogAdapter mAdapter;
    private HnAccountBiz mAccountBiz;
    private View mEmptyView;
    /**
     * Set once in onCreateNew and sent unchanged with both the list request and the detail
     * request.
     */
    private String mType;
    /**
     * The page is 1-based. Refresh and reload reset it to 1, load-more increments it before it
     * requests, and a failed list request steps it back.
     */
    private int mPage = 1;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    /**
     * 初始化
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.earning_log);
        setShowBack(true);
        mType = "2";
        mAccountBiz = new HnAccountBiz(this);
        mAccountBiz.setListener(this);
        initListener();
    }

    /**
     * 初始化界面
     */
    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        // Reloading from the loading layout always restarts at page 1, so requestSuccess replaces
        // the list instead of appending to it.
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            getInitData();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new DotEarningLogAdapter(new ArrayList<>());
        mRecycler.setHasFixedSize(true);
        // The empty view is inflated with the recycler's parent only so it gets layout params, and
        // it is not attached here. showEmptyView gives it to the adapter once a response leaves
        // the list empty.
        mEmptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout emptyLoadLayout = mEmptyView.findViewById(R.id.mLoading);
        emptyLoadLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        emptyLoadLayout.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts while the user is still six items from the end of the list, before the
        // footer comes into view.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getInitData();
            }
        });
        // The page is incremented before the request is sent. If the request fails, requestFail
        // takes it back down so the same page is asked for again.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            getInitData();
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions at or past the data count are not log rows, for example the load-more
                // footer, so getItem is not called for them.
                if (position >= mAdapter.getDefItemCount()) {
                    return;
                }

                if (view.getId() == com.bellenor.live.R.id.mIvState) {
                    // Details are loaded lazily. The first tap on a row with no details sends the
                    // row position with the request, and requestSuccess stores the details and
                    // expands the row. Later taps only flip isExpand and redraw that single row,
                    // with no network call.
                    if (mAdapter.getItem(position).getmDetail() == null || mAdapter.getItem(position).getmDetail().size() == 0) {
                        mAccountBiz.loadDotEarningLogDetail(mAdapter.getItem(position).getLog_id(), position, mType);
                    } else {
                        if (mAdapter.getItem(position).isExpand()) {
                            mAdapter.getItem(position).setExpand(false);
                            mAdapter.notifyItemChanged(position);
                        } else {
                            mAdapter.getItem(position).setExpand(true);
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    /**
     * 网络请求
     */
    @Override
    public void getInitData() {
        // This is the only place the list is requested; the caller sets mPage first. Page 1
        // replaces the adapter data and any higher page appends to it.
        mAccountBiz.loadDotEarningLog(mPage, mType);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String tag, int errorCode, String err) {
        // Callbacks that arrive after the activity has started finishing are dropped, so no views
        // are touched after that point.
        if (mAccountBiz == null || isFinishing()) {
            return;
        }
        if ("DotEarningLog".equals(tag)) {
            ToastUtils.showToast(err);
            refreshFinish();
            showEmptyView();
            ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mAdapter.getDefItemCount());
            // Rolls back the increment that load-more made. For example, if page 3 fails, mPage
            // returns to 2 and the next load-more asks for 3 again. Page 1 is never decremented.
            if (mPage > 1) {
                mPage--;
            }
        } else {
            ToastUtils.showToast(err);
        }
    }

    @Override
    public void requestSuccess(String tag, String result, Object element) {
        if (mAccountBiz == null || isFinishing()) {
            return;
        }
        if ("DotEarningLog".equals(tag)) {
            refreshFinish();
            HnDotEaringLogModel log = (HnDotEaringLogModel) element;
            if (null != log) {
                if (log.getD() != null) {
                    if (log.getD().getList() != null) {
                        // A null body, data or list leaves the adapter as it is, but the refresh
                        // header is still closed and the load-more state is still updated below.
                        if (mPage == 1) {
                            mAdapter.setList(log.getD().getList());
                        } else {
                            mAdapter.addData(log.getD().getList());
                        }
                    }
                }
            }
            showEmptyView();
            ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mAdapter.getDefItemCount());
        } else if ("DotEarningLogDetail".equals(tag)) {
            // The result string is the row position that was sent with the detail request.
            // Integer.parseInt throws if it is not numeric.
            int pos = Integer.parseInt(result);
            HnBillDetailModel model = (HnBillDetailModel) element;
            if (null != model) {
                if (model.getD() != null) {
                    if (model.getD().getList() != null) {
                        // A refresh may replace the list while a detail request is still pending,
                        // so a position past the current data count is ignored.
                        if (pos < mAdapter.getDefItemCount()) {
                            mAdapter.getItem(pos).setmDetail(model.getD().getList());
                            mAdapter.getItem(pos).setExpand(true);
                            mAdapter.notifyItemChanged(pos);
                        }
                    }
                }
            }
        }
    }

    public synchronized void showEmptyView() {
        // The empty view is attached only when there are no data rows. It is first detached from
        // any current parent, because a View can have only one parent.
        setLoadViewState(0, mLoadLayout);
        if (mAdapter.getDefItemCount() < 1 && null != mAdapter) {
            if (mEmptyView != null) {
                if ((ViewGroup) mEmptyView.getParent() != null) {
                    ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                }
                mAdapter.setEmptyView(mEmptyView);
            }
        }
        setNetwork(mLoadLayout);
    }

    public void refreshFinish() {
        if (null != mRefresh) {
            mRefresh.refreshComplete();
        }
    }
}
