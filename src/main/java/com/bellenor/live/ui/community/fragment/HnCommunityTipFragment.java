/*
 * Lists community tags fetched by HnHomeBiz.fetchCommunityTagsV3, with pull-to-refresh and a
 * footer that opens the full tag list. initView sets up the loading layout, creates homeBiz with
 * this fragment as its callback, then builds the adapter and the refresh handler. Each answer
 * arrives in requestSuccess or requestFail: page 1 replaces the adapter data, a later page appends
 * to it, and setEmpty then decides whether the empty view is shown. Tapping a tag row opens that
 * tag's page using the row's tag id and text.
 */
package com.bellenor.live.ui.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseLazyFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnCommunityTagsModel;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.ui.community.activity.HnCommunityTipActivity;
import com.bellenor.live.ui.community.activity.HnCommunityTipAllActivity;
import com.bellenor.live.ui.community.adapter.CommunityTagsAdapter;

import java.util.ArrayList;

public class HnCommunityTipFragment extends BaseLazyFragment implements BaseViewCallback {
    private CommunityTagsAdapter adapter;
    private HnHomeBiz homeBiz;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mPtr;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;
    private View emptyView;
    private int page = 1;

    public HnCommunityTipFragment() {
        // Required empty public constructor
    }

    public static HnCommunityTipFragment newInstance() {
        HnCommunityTipFragment fragment = new HnCommunityTipFragment();
        return fragment;
    }

    @Override
    public void fetchData() {
        // Both filter arguments are passed as empty strings; the same call serves the first load,
        // the reload button and pull-to-refresh.
        homeBiz.fetchCommunityTagsV3("","");
    }
    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.bbs_fragment_community_list;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLoading.setStatus(4);
        mLoading.setEmptyTextRes(com.bellenor.live.R.string.now_no_data_mine_community);
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                fetchData();
            }
        });
        // homeBiz is created before initAdapter and initEvent, so every path that reaches
        // fetchData finds it ready.
        homeBiz = new HnHomeBiz();
        homeBiz.setListener(this);
        initAdapter();
        initEvent();
    }

    private void initAdapter() {
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout,(ViewGroup) mRecyclerView.getParent(),false);
        // This local shadows the bound mLoading field; it configures only the loading layout
        // inside the empty view.
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyTextRes(com.bellenor.live.R.string.now_no_data_mine_community);
        mLoading.setStatus(1);
        mRecyclerView.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new CommunityTagsAdapter(new ArrayList<>());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        // The footer is inflated without a parent and added as an adapter footer, so it appears
        // after the tag rows but is not one of the adapter's data items.
        View footer = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.footer_community_more, null);
        footer.findViewById(com.bellenor.live.R.id.mTvLookMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HnCommunityTipAllActivity.Companion.start(mActivity);
            }
        });
        adapter.addFooterView(footer);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // HnCommunityTipFragment.this.adapter is needed because the callback's own
                // parameter is also named adapter; getContext is cast to BaseActivity for openTip.
                HnCommunityTipActivity.openTip((BaseActivity) getContext(),
                        HnCommunityTipFragment.this.adapter.getItem(position).getShort_posts_tag_id(),
                        HnCommunityTipFragment.this.adapter.getItem(position).getShort_posts_tag_text());
            }
        });
    }

    public void initEvent() {
        mPtr.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtr.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page to 1 makes a successful answer go through setList, which replaces
                // the rows instead of appending to them.
                page = 1;
                fetchData();
            }
        });
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String optionType, int netResult, String message) {
        if (mActivity == null || homeBiz == null) {
            return;
        }
        if ("V3_Commnunity_Tag_List" == optionType) {
            // On failure the refresh indicator is closed only for this request type; on success it
            // is closed for every type.
            closeRefresh(mPtr);
            setEmpty();
            ViewUtils.updateLoadMoreState(adapter,page,20,adapter.getDefItemCount());
        }
    }

    @Override
    public void requestSuccess(String optionType, String json, Object result) {
        if (mActivity == null || homeBiz == null) {
            return;
        }
        closeRefresh(mPtr);
        if ("V3_Commnunity_Tag_List" == optionType) {
            HnCommunityTagsModel model = (HnCommunityTagsModel) result;
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                if (page == 1) {
                    adapter.setList(model.getD().getList());
                } else {
                    adapter.addData(model.getD().getList());
                }
                // getDefItemCount counts only data rows, so the footer does not inflate the count
                // passed along with page and 20.
                ViewUtils.updateLoadMoreState(adapter,page,20,adapter.getDefItemCount());
            }
            setEmpty();
        }
    }

    private void setEmpty() {
        if (mActivity == null) {
            return;
        }
        // The main loading layout is reset before the empty check, so both success and failure
        // leave it in the same state before the network status is applied.
        setLoadViewState(0, mLoading);
        if (adapter == null || adapter.getData().isEmpty()) {
            if (adapter != null && emptyView != null) {
                // A View may have only one parent, so the empty view is removed from any earlier
                // parent before it is attached again.
                if ((ViewGroup)emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoading);
    }
}
