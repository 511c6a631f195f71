/*
 * Shows a paged list of invited people with two totals, reloading page 1 on pull-to-refresh or
 * retry and fetching the next page when the adapter's load-more module fires. Each load goes
 * through HnInviteBiz. Results come back through requestSuccess or requestFail, and only the
 * request named "InvitePeople" is handled. The shared page field tells those callbacks whether to
 * replace the rows or append to them. onCreateNew must create biz before any load is triggered,
 * since every listener calls getInitData, which uses it.
 */
package com.bellenor.live.ui.invite.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.HnPtrHandle;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnInvitePeopleModel;
import com.bellenor.live.biz.HnInviteBiz;
import adapter.InvitePeopleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请人员
 */
public class HnInvitePeopleActivity extends BaseActivity implements BaseViewCallback {

    @BindView(com.bellenor.live.R.id.mTvAllNum)
    public TextView mTvAllNum;
    @BindView(com.bellenor.live.R.id.mTvValidNum)
    public TextView mTvValidNum;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mLoadLayout)
    public HnLoadingLayout mLoadLayout;
    private InvitePeopleAdapter adapter;
    /**
     * The adapter is built on this same list instance, so rows are changed in place and followed
     * by notifyDataSetChanged; the field is never reassigned.
     */
    private List<HnInvitePeopleModel.DBean.ListBean> inviteList = new ArrayList<>();
    /**
     * 1-based page number sent with each request: reset to 1 for refresh or retry, raised for
     * load-more, and stepped back on failure.
     */
    private int page = 1;
    private HnInviteBiz biz;
    private View emptyView;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_invite_people;
    }

    @Override
    public void getInitData() {
        // Loads whatever page currently holds, so callers must set page first.
        biz.loadInvitePeople(page);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.invite_people_log);
        setShowBack(true);
        biz = new HnInviteBiz(this);
        biz.setRequestListener(this);
        initListener();
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            page = 1;
            getInitData();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new InvitePeopleAdapter(inviteList);
        mRecycler.setHasFixedSize(true);
        // Inflated against the RecyclerView's parent only for layout params, not attached; it is
        // attached later only as the adapter's empty view.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout emptyLoadLayout = emptyView.findViewById(R.id.mLoading);
        emptyLoadLayout.setNoDataText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        emptyLoadLayout.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered while six items still remain before the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);

        mRefresh.setPtrHandler(new HnPtrHandle() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getInitData();
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Page is advanced before the request; requestFail steps it back if the request fails.
            page = page + 1;
            getInitData();
        });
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
    public void requestFail(String requestName, int code, String errorMsg) {
        // Drops results that arrive while the activity is finishing or before biz exists, so the
        // views of a closing screen are not touched.
        if (null == biz || isFinishing()) {
            return;
        }
        if ("InvitePeople".equals(requestName)) {
            ToastUtils.showToast(errorMsg);
            refreshFinish();
            showEmptyView();
            // Load-more state is updated with the page that failed, before page is stepped back.
            ViewUtils.updateLoadMoreState(adapter, page, 20, inviteList.size());
            // Steps back only above page 1. A failed load of page 3 leaves page at 2, so the next
            // load-more asks for page 3 again, while a failed refresh stays at 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void requestSuccess(String requestName, String message, Object data) {
        if (null == biz || isFinishing()) {
            return;
        }
        if ("InvitePeople".equals(requestName)) {
            refreshFinish();
            HnInvitePeopleModel model = (HnInvitePeopleModel) data;
            if (null != model && null != model.getD() && null != model.getD().getList()) {
                // Page 1 replaces the list and any later page appends: a refresh after three pages
                // of 20 rows leaves 20 rows, not 80.
                if (page == 1) {
                    inviteList.clear();
                }
                inviteList.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }

            // Totals are shown whenever d is present, even if its list is null; each number gets
            // the "人" unit appended.
            if (null != mTvAllNum && null != model && null != model.getD()){
                mTvAllNum.setText(model.getD().getUser_invite_total() + "人");
            }

            if (null != mTvValidNum && null != model && null != model.getD()){
                mTvValidNum.setText(model.getD().getUser_invite_affect_total() + "人");
            }
            // Runs for every successful InvitePeople response, including ones whose list was
            // missing.
            ViewUtils.updateLoadMoreState(adapter, page, 20, inviteList.size());
        }
    }

    /**
     * Resets the loading layout and, when no rows are held, installs emptyView as the adapter's
     * empty view.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (null == inviteList || inviteList.size() < 1) {
            if (adapter != null && emptyView != null) {
                // A View can have only one parent, so emptyView is detached from any earlier
                // placement before it goes to the adapter again; otherwise a second empty result
                // would throw.
                if (emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }
}
