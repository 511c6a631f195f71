/*
 * Shows a paged list of room-entry effects from the mall and opens a purchase dialog for the
 * tapped one. onCreateNew reads the intent extras, creates HnMallBiz with this activity as its
 * callback and sets up the list. getInitData asks the biz for page pageIndex of
 * "entrance_effects", and the answer arrives in requestSuccess or requestFail, which act only on
 * the biz's mallDataTag. Page 1 replaces dataList and later pages are appended. Reload sets
 * pageIndex back to 1 and load-more increments it, and both then call getInitData.
 */
package com.bellenor.live.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.mall.adapter.MallEnterRoomEffectAdapter;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnMallListModel;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.mall.dialog.HnPersonalityEnterRoomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *  入场特效
 * */
public class HnPersonalityEnterRoomEffectActivity extends BaseActivity implements BaseViewCallback {

    private String type;
    // 分页刷新
    private int pageIndex = 1;
    /**
     * Created in onCreateNew; both request callbacks return early while it is still null.
     */
    private HnMallBiz mallBiz;

    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    /**
     * Passed to the adapter when it is created; requestSuccess changes it and then calls
     * notifyDataSetChanged.
     */
    private List<HnMallListModel.DBean.ListBean> dataList = new ArrayList<>();
    private MallEnterRoomEffectAdapter adapter;
    private View emptyView;

    /**
     * Sent with every list request; onCreateNew replaces it with the "isCoin" extra, which
     * defaults to true when absent.
     */
    private boolean isCoin = true;

    /**
     * Starts the screen with the "type" and "isCoin" extras that onCreateNew reads back.
     */
    public static void luncher(Activity fragment, String type, boolean isCoin) {
        Intent intent = new Intent(fragment, HnPersonalityEnterRoomEffectActivity.class).putExtra("type", type);
        intent.putExtra("isCoin",isCoin);
        fragment.startActivity(intent);
    }

    private void showBuySuccessTip() {
        // The dialog's confirm callback can arrive after the activity has begun closing, when
        // showing a tip would fail.
        if (!isFinishing()) {
            setTipDialog("恭喜你，购买成功", 2);
        }
    }

    private void onEffectItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Ignores taps beyond the end of the list, for example on the load-more footer position.
        if (position >= dataList.size())
            return;
        this.adapter.setSelectedOrnamentId(dataList.get(position).getOrnament_id());
        HnPersonalityEnterRoomDialog.newInstance(dataList.get(position),true)
                .setSureClickListener(this::showBuySuccessTip).show(getFragmentManager(), "enterRoom");

    }

    private void initListener() {
        // Pull-to-refresh is turned off, so new pages come only from load-more or from the reload
        // action.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);

        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v->{
            // Going back to page 1 makes requestSuccess clear the list instead of appending
            // duplicates.
            pageIndex = 1;
            getInitData();
        });


        mRecycler.setPadding(8, 36, 8, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MallEnterRoomEffectAdapter(dataList, false);
        // Inflated against the list's parent for layout params but not attached; showEmptyView
        // attaches it later when the list is empty.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText("暂无入场特效");
        mLoading.setStatus(1);
        mRecycler.setAdapter(adapter);

        // 上拉加载更多
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the list scrolls to within 6 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            getInitData();
        });

        adapter.setOnItemClickListener((adapter, view, position)-> onEffectItemClick(adapter,view,position));
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void getInitData() {
        mallBiz.loadMallList(pageIndex, "entrance_effects",isCoin);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        type = getIntent().getStringExtra("type");
        isCoin = getIntent().getBooleanExtra("isCoin",true);
        setTitle("入场特效");
        mallBiz = new HnMallBiz(this);
        mallBiz.setListener(this);
        initListener();
    }

    public void refreshFinish() {
        if (mRefresh != null)
            mRefresh.refreshComplete();
    }

    @Override
    public void requestFail(String tag, int method_id, String errorMsg) {
        // Skips responses that arrive after the activity is finishing or before the biz exists.
        if (isFinishing() || mallBiz == null)
            return;
        if (mallBiz.mallDataTag.equals(tag)) {
            refreshFinish();
            showEmptyView();
            // Called in the failure path as well as the success path, so the load-more footer
            // always learns the request has ended.
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, dataList.size());
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object obj) {
        if (isFinishing() || mallBiz == null)
            return;
        if (mallBiz.mallDataTag.equals(tag)) {
            refreshFinish();
            HnMallListModel result = (HnMallListModel) obj;
            // A response without a list leaves dataList as it is and only updates the empty and
            // loading views.
            if (result == null || result.getD() == null || result.getD().getList() == null) {
                showEmptyView();
            } else {
                // Example: a reload sets pageIndex to 1, so the old items are cleared and replaced
                // by the first page.
                if (pageIndex == 1) {
                    dataList.clear();
                }
                dataList.addAll(result.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, dataList.size());
        }
    }

    synchronized public void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (dataList == null || dataList.size() < 1) {
            if (adapter != null && emptyView != null) {
                // An Android view can have only one parent, so the empty view is detached from any
                // earlier parent before the adapter is given it again.
                if ((ViewGroup) emptyView.getParent() != null)
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }
}
