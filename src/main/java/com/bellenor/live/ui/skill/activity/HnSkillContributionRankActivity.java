/*
 * Shows a paged contribution ranking with pull-to-refresh, load-more and an empty state.
 * onCreateNew creates the biz object, registers this activity as its result listener, then wires
 * the list in initListener. Pull-to-refresh, the loading layout's reload and load-more each set
 * pageIndex and call getInitData, which requests that page. Results come back through
 * requestSuccess or requestFail, filtered by the action name, and both end in showEmptyView.
 * pageIndex is shared between request and response, so each response is applied as the page last
 * requested.
 */
package com.bellenor.live.ui.skill.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnSkillContributionRankModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.adapter.SkillContributionRankAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能贡献榜
 */
public class HnSkillContributionRankActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    private HnSkillBiz skillBiz;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.bellenor.live.R.id.mTvDot)
    public TextView mTvDot;
    @BindView(com.bellenor.live.R.id.mTvDotHint)
    public TextView mTvDotHint;
    @BindView(com.bellenor.live.R.id.mTvNum)
    public TextView mTvNum;
    @BindView(com.bellenor.live.R.id.mTvDotName)
    public TextView mTvDotName;

    /**
     * The adapter is built on this same list, so clearing or adding here and then calling
     * notifyDataSetChanged changes the rows. The item click handler also reads users from it by
     * position.
     */
    private List<HnSkillContributionRankModel.DBean.ListBean> contributionList = new ArrayList<>();
    private SkillContributionRankAdapter adapter;
    private View emptyView;
    /**
     * A 1-based page number. Refresh and reload reset it to 1, load-more increments it, and a
     * failed later page decrements it.
     */
    private int pageIndex = 1;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_skill_contribution_rank;
    }

    /**
     * The adapter must exist before setAdapter and before its load-more module is configured. The
     * empty view is only prepared here and is attached later by showEmptyView.
     */
    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadingLayout);
        mLoadingLayout.setOnReloadListener(view -> {
            pageIndex = 1;
            getInitData();
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SkillContributionRankAdapter(contributionList);
        mRecycler.setHasFixedSize(true);
        // The recycler's parent is passed only to resolve layout params; with attachToRoot false
        // the view stays detached until the adapter receives it.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_skill_contribution_rank));
        mLoading.setStatus(1);
        mRecycler.setAdapter(adapter);

        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageIndex = 1;
                getInitData();
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        // The page is bumped before the request and rolled back on failure, so a failed
        // load-more retries that page next time.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            getInitData();
        });

        // The lambda's adapter parameter hides the field of the same name. Positions at or past
        // the list size are ignored, so a stale position cannot index past the end.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position >= contributionList.size()) {
                return;
            }
            if (view.getId() == com.bellenor.live.R.id.mIvImg) {
                HnUserHomeActivity.launch(HnSkillContributionRankActivity.this,
                        contributionList.get(position).getUser_id());
            }
        });
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        //设置标题
        setTitle(com.bellenor.live.R.string.contribution_rank);
        //显示返回按钮
        setShowBack(true);
        // skillBiz is set before initListener because every listener installed there ends in
        // getInitData, which calls skillBiz.
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestListener(this);

        initListener();
        // The label is built at run time so it carries the coin name from the app config.
        mTvDotName.setText("本月收入（" + HnAppConfigUtil.getCoinName() + "）");
    }

    @Override
    public void getInitData() {
        // The response comes back through requestSuccess or requestFail with action
        // "SkillContributionRank", because this activity was registered as the request listener.
        skillBiz.requestContributionRank(pageIndex);
    }

    @Override
    public void requestFail(String action, int statusCode, String msg) {
        // Callbacks that arrive once the activity is finishing are dropped, so no views are
        // touched.
        if (skillBiz == null || isFinishing()) {
            return;
        }
        if ("SkillContributionRank".equals(action)) {
            ToastUtils.showToast(msg);
            closeRefresh(mRefresh);
            showEmptyView();
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, contributionList.size());
            // Page 1 is never rolled back. The rollback runs after updateLoadMoreState, so that
            // call still sees the failed page number.
            if (pageIndex > 1) {
                pageIndex--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void requestSuccess(String action, String msg, Object obj) {
        if (skillBiz == null || isFinishing()) {
            return;
        }
        if ("SkillContributionRank".equals(action)) {
            closeRefresh(mRefresh);
            HnSkillContributionRankModel rankModel = (HnSkillContributionRankModel) obj;
            // A null model, data or list leaves the current rows unchanged. The label checks below
            // are separate, so a response without a list can still update the totals.
            if (rankModel != null && rankModel.getD() != null && rankModel.getD().getList() != null) {
                // Page 1 replaces the rows and later pages append. For example, a refresh after
                // three pages clears the list and keeps only the new first page.
                if (pageIndex == 1) {
                    contributionList.clear();
                }
                contributionList.addAll(rankModel.getD().getList());
                adapter.notifyDataSetChanged();
            }

            // An empty total leaves the text that was shown before.
            if (rankModel != null && rankModel.getD() != null
                    && !TextUtils.isEmpty(rankModel.getD().getTotal_coin()) && mTvDot != null) {
                mTvDot.setText(NetworkUtils.formatCoin(rankModel.getD().getTotal_coin()));
            }
            if (rankModel != null && rankModel.getD() != null
                    && !TextUtils.isEmpty(rankModel.getD().getTotal_user_number()) && mTvNum != null) {
                // A total of 12 shows as "(共12人)".
                mTvNum.setText("(共" + rankModel.getD().getTotal_user_number() + "人)");
            }
            // This runs whether or not the list changed, so the empty state and the hint follow
            // the current row count.
            showEmptyView();
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, contributionList.size());
        }
    }

    @Override
    public void requesting() {
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadingLayout);
        if (contributionList == null || contributionList.size() < 1) {
            if (adapter != null && emptyView != null) {
                // A View can have only one parent, so it is detached from any earlier parent
                // before the adapter takes it again.
                if ((ViewGroup) emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
            if (mTvDotHint != null) {
                mTvDotHint.setText("本月还没有收入，赶紧加油哦~");
            }
        } else {
            if (mTvDotHint != null) {
                mTvDotHint.setText("收入不错哟，继续加油~");
            }
        }
        setNetwork(mLoadingLayout);
    }

}
