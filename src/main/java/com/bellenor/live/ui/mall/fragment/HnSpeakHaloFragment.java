/*
 * Shows a paged, three-column grid of mall items of the "sound_wave" kind, where the user can
 * select one item. `initView` creates `HnMallBiz` with this fragment as its callback and then
 * calls `initListener` to set up the loading layout, grid, adapter and load-more. Requests go
 * through `fetchData` using `pageIndex`, which the reload button resets to 1 and load-more
 * increments. Results for tag "MallData" are merged into `listData`, which the adapter also holds.
 * The callbacks then refresh the empty view and the load-more state.
 */
package com.bellenor.live.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.mall.adapter.SpeakHaloAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseFragment;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnMallListModel;
import com.bellenor.live.biz.HnMallBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名: HnSpeakHaloFragment
 */

public class HnSpeakHaloFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    /**
     * The adapter is built over `listData` itself. Changing that list and then calling
     * `notifyDataSetChanged` is how new items reach the grid.
     */
    private SpeakHaloAdapter adapter;// 定义适配器
    private HnMallBiz mallBiz;
    /**
     * Page numbers start at 1. A successful result for page 1 replaces the list, and any later
     * page appends to it.
     */
    private int pageIndex = 1;
    private List<HnMallListModel.DBean.ListBean> listData = new ArrayList<>();

    private View emptyView;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }
    /**
     * 初始化Listener
     */
    private void initListener() {
        //刷新
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        // Reloading restarts from page 1, so the next successful result clears the old items
        // before adding new ones.
        mLoadLayout.setOnReloadListener(v -> {
            pageIndex = 1;
            fetchData();
        });
        mRecycler.setPadding(10, 36,10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adapter = new SpeakHaloAdapter(listData, false);
        // The layout is inflated with the grid's parent so it gets layout params, but it is not
        // attached. The adapter attaches it later in `showEmptyView`.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        // This local variable hides the field. The empty text and status below apply to the
        // loading layout inside `emptyView`, not to the fragment's own `mLoadLayout`.
        HnLoadingLayout mLoadLayout;
        mLoadLayout = ((HnLoadingLayout) emptyView.findViewById(R.id.mLoading));
        mLoadLayout.setEmptyText("暂无入场特效");
        mLoadLayout.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires once the user scrolls to within 6 items of the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        // The page number is raised before the request, so `fetchData` asks for the next page. For
        // example, it goes from page 1 to page 2.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            fetchData();
        });
        adapter.setOnItemClickListener((quickAdapter, view, position) -> handleItemClick(quickAdapter, view, position));
    }

    private void handleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Ignores taps whose position is past the end of `listData`, so the adapter is only told
        // of positions that have data.
        if (position >= listData.size()) {
            return;
        }
        adapter.setSelectItem(position);
    }

    //启动Fragment
    public static HnSpeakHaloFragment newInstance() {
        return new HnSpeakHaloFragment();
    }

    @Override
    public void fetchData() {
        //接口请求商城数据
        mallBiz.loadMallList(pageIndex, "sound_wave", true);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mallBiz = new HnMallBiz(mActivity);
        mallBiz.setListener(this);
        initListener();
    }

    /**
     * @desc :  刷新结束
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // Results that arrive after the fragment has lost its activity, or before the biz object
        // exists, are dropped.
        if (mActivity == null || mallBiz == null) {
            return;
        }
        if ("MallData".equals(tag)) {
            refreshFinish();
            showEmptyView();
            // The load-more state is updated on failure too, using the current page and the list
            // size.
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, listData.size());
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object o) {
        if (mActivity == null || mallBiz == null) {
            return;
        }
        if ("MallData".equals(tag)) {
            refreshFinish();
            HnMallListModel mallModel = (HnMallListModel) o;
            // A result that is null or has no list is treated as empty. `listData` is not cleared
            // in this case, so the items already shown stay.
            if (mallModel == null || mallModel.getD() == null || mallModel.getD().getList() == null) {
                showEmptyView();
            } else {
                // Example: after pages 1 and 2 have loaded 20 items each, `listData` holds 40. A
                // reload sets `pageIndex` back to 1, and the next success clears the list so only
                // the new page remains.
                if (pageIndex == 1) {
                    listData.clear();
                }
                listData.addAll(mallModel.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, listData.size());
        }
    }

    /**
     * Always switches the fragment's loading layout to its content state. The empty view is
     * attached only when `listData` is empty.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);

        if (listData == null || listData.size() < 1) {
            if (adapter != null) {
                if (emptyView != null) {
                    // A view can have only one parent. The empty view is detached from any earlier
                    // parent before the adapter takes it again.
                    if ((ViewGroup) emptyView.getParent() != null) {
                        ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                    }
                    adapter.setEmptyView(emptyView);
                }
            }

        }

        setNetwork(mLoadLayout);

    }
}
