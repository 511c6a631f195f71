/*
 * Shows the user's cash earnings: a balance, exchange and withdraw buttons, and a paged log list.
 * onCreateNew creates an HnAccountBiz with this activity as its callback, then initListener wires
 * pull-to-refresh, the load-layout reload and load-more. All three set mPageIndex and call
 * getInitData, which requests that page. Replies come back through requestSuccess or requestFail
 * and are handled only for the "CashEarningLog" action. Page 1 replaces mEarningLogs and later
 * pages append to it, and the balance is re-read from HnUserControl on every onResume.
 */
package com.bellenor.live.ui.account.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnDotEaringLogModel;
import com.bellenor.live.biz.HnAccountBiz;
import com.bellenor.live.ui.account.withdraw.WithdrawMviActivity;

import com.bellenor.live.ui.account.adapter.DotEarningLogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the async results of HnAccountBiz requests through the BaseViewCallback methods.
 */
public class HnInviteEarningsActivity extends BaseActivity implements BaseViewCallback  {
    private HnAccountBiz mAccountBiz;
    /**
     * The adapter is built on this same list instance, so it is only changed in place with clear
     * and addAll and never reassigned.
     */
    private List<HnDotEaringLogModel.DBean.ListBean> mEarningLogs = new ArrayList<>();
    @BindView(R.id.mLoadLayout)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    /**
     * Starts at 1; refresh and reload reset it to 1, and load-more increments it before each
     * request.
     */
    private int mPageIndex = 1;
    private DotEarningLogAdapter mAdapter;
    @BindView(com.bellenor.live.R.id.mTvAllEarningName)
    public TextView mTvAllEarningName;
    @BindView(com.bellenor.live.R.id.mTvEarning)
    public TextView mTvEarning;
    @BindView(com.bellenor.live.R.id.mTvExchargeCoin)
    public TextView mTvExchargeCoin;
    @BindView(com.bellenor.live.R.id.mTvExchargeDiamond)
    public TextView mTvExchargeDiamond;

    /**
     * Needs the bound views and runs from onCreateNew after mAccountBiz exists, because the
     * reload, refresh and load-more callbacks all call getInitData. It does not send a request
     * itself.
     */
    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            mPageIndex = 1;
            getInitData();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new DotEarningLogAdapter(mEarningLogs);
        mRecycler.setHasFixedSize(true);
        // Inflated against the RecyclerView's parent for layout params but not attached;
        // showEmptyView later hands it to the adapter.
        mEmptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout layout = mEmptyView.findViewById(R.id.mLoading);
        layout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        layout.setStatus(1);

        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts when the user scrolls to within 6 items of the end of the list.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPageIndex = 1;
                getInitData();
            }
        });

        // The page number advances before the request, so a failed request leaves mPageIndex at
        // the new page when requestFail updates the load-more state.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                mPageIndex++;
                getInitData();
        });

    }

    private View mEmptyView;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_my_earning_invite;
    }
    @Override
    public void getInitData() {
        // The single entry point for every load; the result arrives later in requestSuccess or
        // requestFail.
        mAccountBiz.loadCashEarningLog(mPageIndex);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.seo_earning);
        setShowBack(true);
        mAccountBiz = new HnAccountBiz(this);
        mAccountBiz.setListener(this);
        // Produces, for example, the label text followed by "(" + dot name + ")" from the app
        // config.
        mTvAllEarningName.setText(ViewUtils.getStringById(com.bellenor.live.R.string.all_earning_name) + "(" + HnAppConfigUtil.getDotName() + ")");
        initListener();
        mTvExchargeCoin.setText(ViewUtils.getStringById(com.bellenor.live.R.string.exchange) + HnAppConfigUtil.getDefCoinName());
        mTvExchargeDiamond.setText(ViewUtils.getStringById(com.bellenor.live.R.string.exchange) + HnAppConfigUtil.getCoinName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the balance every time the screen returns, so a change made in the exchange or
        // withdraw screens shows after coming back.
        if (mTvEarning != null)
        mTvEarning.setText(HnUserControl.getInstance().getUserCash());
    }

    @OnClick({com.bellenor.live.R.id.mTvExchargeCoin, com.bellenor.live.R.id.mTvWithdraw, com.bellenor.live.R.id.mTvExchargeDiamond})
    public void onViewClicked(View view) {
        // Every target screen is given "cash" as its source, and withdraw also receives the
        // current cash balance.
        switch (view.getId()) {
            case com.bellenor.live.R.id.mTvExchargeCoin:
                HnExchangeCoinActivity.luncher(this, "cash");
                break;
            case com.bellenor.live.R.id.mTvExchargeDiamond:
                HnExchangeDiamondActivity.luncher(this, "cash");
                break;
            case com.bellenor.live.R.id.mTvWithdraw:
                WithdrawMviActivity.luncher(this, HnUserControl.getInstance().getUserCash(), "cash");
                break;
            default:
                break;
        }
    }

    public void refreshFinish() {
        // Null check, because the refresh view field is cleared when the bindings are unbound.
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String action, int code, String msg) {
        // Ignores replies that arrive after the activity starts finishing or before the biz object
        // exists.
        if (mAccountBiz == null || isFinishing()) {
            return;
        }
        if ("CashEarningLog".equals(action)) {
            ToastUtils.showShort(msg);
            refreshFinish();
            showEmptyView();
            // Even on failure, refresh is ended, the empty view is evaluated and the load-more
            // state is updated from the current page index and list size.
            ViewUtils.updateLoadMoreState(mAdapter, mPageIndex, 20, mEarningLogs.size());
        }
    }

    @Override
    public void requestSuccess(String action, String successMsg, Object o) {
        if (mAccountBiz == null || isFinishing()) {
            return;
        }
        if ("CashEarningLog".equals(action)) {
            refreshFinish();
            HnDotEaringLogModel result = (HnDotEaringLogModel) o;
            // If the reply or its nested list is null, the existing items stay unchanged, but the
            // empty view and load-more state are still updated.
            if (result != null && result.getD() != null && result.getD().getList() != null) {
                // On page 1 the old items are dropped first; for example, a refresh after three
                // loaded pages replaces all their items with only the first page.
                if (mPageIndex == 1) {
                    mEarningLogs.clear();
                }
                mEarningLogs.addAll(result.getD().getList());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(mAdapter, mPageIndex, 20, mEarningLogs.size());
        }
    }

    /**
     * 显示空布局
     */
    public synchronized void showEmptyView() {
        // Synchronized and safe to call on every reply. It always sets the load layout state and
        // calls setNetwork, but installs the empty view only when the list has no items. The view
        // is first detached from any earlier parent, because a View can have only one parent.
        setLoadViewState(0, mLoadLayout);
        if ((mEarningLogs == null || mEarningLogs.size() < 1) && mAdapter != null && mEmptyView != null) {
            if ((ViewGroup) mEmptyView.getParent() != null) {
                ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
            }
            mAdapter.setEmptyView(mEmptyView);
        }
        setNetwork(mLoadLayout);
    }

}
