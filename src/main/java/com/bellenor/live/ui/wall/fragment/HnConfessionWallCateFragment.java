/*
 * Shows one paged, pull-to-refresh list of confession wall posts for the category given by the
 * "type" argument, and lets the user like a post. initView reads the type, creates an HnWallBiz
 * with this fragment as its callback, and only then calls initListener. initListener wires
 * refresh, reload, load-more and the like button; each of these resets or advances the shared page
 * counter and calls fetchData. HnWallBiz answers through requestSuccess and requestFail, which
 * tell list pages ("WallData") apart from likes ("WallLike"). The items list is shared by the
 * adapter and these callbacks.
 */
package com.bellenor.live.ui.wall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseFragment;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnStringModel;
import com.seldarel.model.HnWallModel;
import com.bellenor.live.biz.HnWallBiz;

import app.valnenix.ConfessionWallAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class HnConfessionWallCateFragment extends BaseFragment implements BaseViewCallback {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;

    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private HnWallBiz wallBiz;
    /**
     * Backing list handed to the adapter, so changing it and then notifying the adapter is how the
     * screen updates.
     */
    private List<HnWallModel.DBean.ListBean> items = new ArrayList<>();
    private ConfessionWallAdapter adapter;
    /**
     * 1-based page sent with each list request: reset to 1 on refresh or reload, and increased by
     * one on load-more.
     */
    private int page = 1;
    private View emptyView;
    /**
     * Category from the arguments, passed to every list request and used to choose the empty-state
     * text.
     */
    private String type;

    public static HnConfessionWallCateFragment newInstance() {
        HnConfessionWallCateFragment fragment = new HnConfessionWallCateFragment();
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);

        setLoadViewState(4, mLoadLayout);
        // Reload from the loading layout starts again from the first page, the same way a
        // pull-to-refresh does.
        mLoadLayout.setOnReloadListener(v -> {
            page = 1;
            fetchData();
        });

        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                fetchData();
            }
        });

        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, 1, false));
        adapter = new ConfessionWallAdapter(items);

        // The empty view is inflated once against the recycler's parent without attaching it;
        // showEmptyView attaches it later, only when the list is empty.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout hnLoadingLayout = emptyView.findViewById(R.id.mLoading);
        // Switching on a String throws on null, so type must already be set by initView before
        // this method runs.
        switch (type) {
            case "my_get":
                hnLoadingLayout.setEmptyText("还没有人给您表白哦\n快去@Ta吧");
                break;
            case "my_send":
                hnLoadingLayout.setEmptyText("您还没有像人表白哦\n赠送表白礼物给TA\n即可在表白墙展示心意");
                break;
            default:
                hnLoadingLayout.setEmptyText("还没有人表白哦\n赠送表白礼物给TA\n即可在表白墙展示心意");
                break;
        }
        hnLoadingLayout.setStatus(1);

        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the user scrolls to within 6 items of the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            fetchData();
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Guards against a click on a position beyond the current list, for example after
                // a refresh has shrunk it.
                if (i >= items.size()) {
                    return;
                }
                //noinspection SwitchIntDef
                switch (view.getId()) {
                    case com.bellenor.live.R.id.mTvLike:
                        // The position is passed along so the like response can report which row
                        // to update; requestSuccess reads it back from its code argument.
                        wallBiz.likeWall(items.get(i).getLove_wall_id(), items.get(i).getMy_like_flg(), i);
                        break;
                }
            }
        });
    }

    @Override
    public void fetchData() {
        // Guards against a call before initView has created wallBiz.
        if (wallBiz != null) {
            wallBiz.getWallList(page, type);
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires an arguments bundle holding a "type" string; getString on a missing bundle
        // would throw.
        Bundle bundle = getArguments();
        type = bundle.getString("type");

        wallBiz = new HnWallBiz(mActivity);
        wallBiz.setCallback(this);

        // Runs after wallBiz exists, so the listeners it installs can already fetch data.
        initListener();
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        // Scrolls only when there is at least one row to scroll to.
        if (mRecycler != null && items != null && items.size() > 0) {
            mRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void requestSuccess(String tag, String code, Object result) {
        if (mActivity != null && wallBiz != null) {
            if ("WallData".equals(tag)) {
                refreshFinish();
                HnWallModel hnWallModel = (HnWallModel) result;
                if (hnWallModel != null && hnWallModel.getD() != null && hnWallModel.getD().getList() != null) {
                    // On the first page the old rows are dropped, so a refresh replaces the list;
                    // later pages are appended.
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(hnWallModel.getD().getList());
                    adapter.notifyDataSetChanged();
                }
                showEmptyView();
                // Runs on both success and failure, so the load-more footer is updated even when
                // the response carried no list.
                ViewUtils.updateLoadMoreState(adapter, page, 20, items.size());
            } else if ("WallLike".equals(tag)) {
                HnStringModel hnStringModel = (HnStringModel) result;
                // For likes the code argument carries the row index given to likeWall, so it is
                // parsed back into an int.
                int index = Integer.parseInt(code);
                // The list may have been refreshed while the like was in flight, so an index past
                // the end is ignored.
                if (index >= items.size()) {
                    return;
                }
                // Toggles the local flag without a refetch: "Y" becomes "N", and any other value,
                // null included, becomes "Y".
                items.get(index).setMy_like_flg("Y".equals(items.get(index).getMy_like_flg()) ? "N" : "Y");
                // The like count comes from the server response rather than being counted locally.
                items.get(index).setLove_wall_like_number(hnStringModel.getD().getLove_wall_like_number());
                adapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void requestFail(String tag, int errorNo, String strMsg) {
        if (mActivity != null && wallBiz != null) {
            if ("WallData".equals(tag)) {
                refreshFinish();
                showEmptyView();
                ViewUtils.updateLoadMoreState(adapter, page, 20, items.size());
            } else {
                // Failures other than list loads, such as likes, only show the server message.
                ToastUtils.showToast(strMsg);
            }
        }
    }

    @Override
    public void requesting() {

    }

    /**
     * Stops the pull-to-refresh animation; it is safe to call before the view is bound.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * Clears the loading state, then shows the empty view when there are no rows.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if ((items == null || items.size() < 1) && adapter != null && emptyView != null) {
            // A view can have only one parent, so the empty view is detached before the adapter
            // adds it again.
            if (((ViewGroup) emptyView.getParent()) != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
        setNetwork(mLoadLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
