/*
 * Shows a paged list of exchange log entries for the "type" passed in the launch intent.
 * Pull-to-refresh, the reload button and load-more each set pageIndex and then call getInitData,
 * which asks HnAccountBiz for that page. The result comes back through requestSuccess or
 * requestFail, and both act only on the "ExchangeCoinLog" tag. Page 1 replaces the contents of
 * logList and later pages append to it. The adapter holds that same list object, so it is changed
 * in place and never reassigned. onCreateNew creates accountBiz and registers this activity as its
 * listener before it wires up the views.
 */
package com.bellenor.live.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.seldarel.model.HnExchangeCoinLogModel;
import com.bellenor.live.biz.HnAccountBiz;
import com.bellenor.live.ui.account.adapter.ExchangeCoinLogAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnExchangeLogActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private ExchangeCoinLogAdapter adapter;
    /**
     * Backing list handed to the adapter when it is built; requestSuccess clears or extends this
     * same instance and then notifies the adapter.
     */
    private List<HnExchangeCoinLogModel.DBean.ListBean> logList = new ArrayList<>();
    private HnAccountBiz accountBiz;
    /**
     * 1-based page number sent with every request; refresh and reload set it back to 1, and
     * load-more increases it.
     */
    private int pageIndex = 1;
    /**
     * Placeholder the adapter shows when logList is empty; it is inflated once in initListener and
     * is not attached at that point.
     */
    private View emptyView;

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        // show the loading state until the first page arrives
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            pageIndex = 1;
            getInitData();
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, 1, false));
        // The adapter gets the same "type" extra that getInitData later sends with each request.
        adapter = new ExchangeCoinLogAdapter(logList, getIntent().getStringExtra("type"));
        mRecycler.setHasFixedSize(true);
        // attachToRoot is false, so the recycler's parent only supplies layout params; the adapter
        // attaches the view later through setEmptyView.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = (HnLoadingLayout) emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mLoading.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The next page is requested while 6 items are still left below the visible ones, not only
        // when the last item shows.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request, and a failed load-more steps pageIndex
            // back so the same page is requested again.
            pageIndex++;
            getInitData();
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageIndex = 1;
                getInitData();
            }
        });
    }

    /**
     * Starts this screen with the log type in the "type" extra; getInitData and the adapter both
     * read it back from the intent, so a launch without the extra sends a null type.
     */
    public static void luncher(Activity activity, String type) {
        activity.startActivity(new Intent(activity, HnExchangeLogActivity.class).putExtra("type", type));
    }

    @Override
    public void requesting() {

    }

    @Override
    public void getInitData() {
        // Only sends the request; the page arrives later through requestSuccess or requestFail,
        // and pageIndex is read at the moment of the call.
        accountBiz.loadExchangeCoinLog(getIntent().getStringExtra("type"), pageIndex);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.exchange_log);
        setShowBack(true);
        accountBiz = new HnAccountBiz(this);
        accountBiz.setListener(this);
        initListener();
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    /**
     * mRefresh is null-checked because unbinding sets it to null, and a callback may still arrive
     * after that.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        // Once the activity is finishing, results are dropped and no views are touched.
        if (accountBiz == null || isFinishing()) {
            return;
        }
        // Only the log request tag is handled here; any other tag that reaches this listener is
        // ignored.
        if ("ExchangeCoinLog".equals(type)) {
            ToastUtils.showToast(msg);
            refreshFinish();
            showEmptyView();
            // Load-more state is updated with the page that failed, before the page number is
            // stepped back below.
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, logList.size());
            // Page 1 is never decremented, so a failed refresh leaves pageIndex at 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    }

    @Override
    public void requestSuccess(String type, String msg, Object data) {
        if (accountBiz == null || isFinishing()) {
            return;
        }
        if ("ExchangeCoinLog".equals(type)) {
            refreshFinish();
            HnExchangeCoinLogModel logModel = (HnExchangeCoinLogModel) data;
            // A missing body, d or list counts as no result: the current rows stay as they are and
            // only the empty view is updated.
            if (logModel == null || logModel.getD() == null || logModel.getD().getList() == null) {
                showEmptyView();
            } else {
                // Example: after a refresh pageIndex is 1, so the previous 40 rows are cleared
                // before the new ones are added; for page 3 the new rows are appended after the
                // existing 40.
                if (pageIndex == 1) {
                    logList.clear();
                }
                logList.addAll(logModel.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            }
            // Runs in both branches, so load-more is settled even when the body was empty; it uses
            // the requested page, 20 and the list size after the update.
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, logList.size());
        }
    }

    /**
     * Shows the empty view only when logList has no rows. The view is first removed from any
     * earlier parent, because a View can have only one parent and adding it again would throw.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if ((logList == null || logList.size() < 1) && adapter != null && emptyView != null) {
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
        setNetwork(mLoadLayout);
    }
}
