/*
 * Shows the gift list of one room seat. The room id and seat number arrive as extras, getInitData
 * asks HnRoomBiz for the list, and requestSuccess or requestFail with tag "RoomGiftList" fill
 * mData or show the empty view. The list comes in one request: getInitData never passes mPage and
 * load-more ends at once. Only pull-to-refresh and the loading layout's reload fetch again.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.seldarel.model.HnRoomGiftListModel;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.adapter.HnRoomGiftAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间礼物列表
 */
public class HnRoomHeartGiftActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    private HnRoomGiftAdapter mAdapter;
    private View mEmptyLayout;
    private HnRoomBiz mRoomBiz;
    private List<HnRoomGiftListModel.DBean.ListBean> mData = new ArrayList<>();
    private int mPage = 1;
    private String mRoomId;
    private String mRoomSeatNumber;

    /**
     * 启动方法
     */
    public static void luncher(Activity context,String room_id,String roomSeatNumber) {
        // Both values are passed as extras without checks and reach fetchGiftList as they are.
        Intent intent = new Intent(context, HnRoomHeartGiftActivity.class);
        intent.putExtra("roomId", room_id);
        intent.putExtra("roomSeatNumber",roomSeatNumber);
        context.startActivity(intent);
    }


    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    /**
     * Reads the extras and makes HnRoomBiz report back to this activity before any fetch can run;
     * the list itself is requested in getInitData.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mRoomId = getIntent().getStringExtra("roomId");
        mRoomSeatNumber = getIntent().getStringExtra("roomSeatNumber");
        setMainColorTitleBar();
        setShowTitleBar(true);
        setShowBack(true);
        setTitle("房间礼物");
        mRoomBiz = new HnRoomBiz(this);
        mRoomBiz.setCallback(this);
        initListener();
    }

    @Override
    public void requesting() {

    }

    private void initListener() {
        // Pull-to-refresh is enabled. Each refresh resets mPage to 1, so the response replaces
        // mData.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
                mPage = 1;
                getInitData();
        });
        mRefresh.setBackgroundColor(ContextCompat.getColor(this, com.bellenor.live.R.color.main_bg));
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new HnRoomGiftAdapter(mData);
        // Inflated with the recycler's parent for layout params but left unattached until
        // showEmptyView hands it to the adapter.
        mEmptyLayout = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mEmptyView =  mEmptyLayout.findViewById(R.id.mLoading);
        mEmptyView.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_gift_logs));
        mEmptyView.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getInitData();
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Preload is 0, and the listener only calls loadMoreEnd(false), so no second page is ever
        // requested; false leaves the end-of-list view showing.
        mAdapter.getLoadMoreModule().setPreLoadNumber(0);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        });
    }

    @Override
    public void getInitData() {
        // The whole list for the seat comes in one request; mPage is not sent.
        mRoomBiz.fetchGiftList(mRoomId,mRoomSeatNumber);
    }

    @Override
    public void requestFail(String tag, int code, String errorMsg) {
        if(mRoomBiz == null || isFinishing()){
            return;
        }
        if("RoomGiftList".equals(tag)){
            // Failure shows the server's message, stops the spinner and keeps any existing rows.
            ToastUtils.showToast(errorMsg);
            refreshFinish();
            showEmptyView();
        }
    }

    @Override
    public void requestSuccess(String tag, String message, Object data) {
        if(mRoomBiz == null || isFinishing()){
            return;
        }
        if("RoomGiftList".equals(tag)){
            refreshFinish();
            HnRoomGiftListModel model = (HnRoomGiftListModel)data;
            if(model != null && model.getD() != null && model.getD().getList() != null){
                // Nothing increments mPage, so it is always 1 here and each success replaces
                // mData.
                if(mPage == 1){
                    mData.clear();
                }
                mData.addAll(model.getD().getList());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                // A response without a list leaves mData untouched; the empty layout appears only
                // if mData was already empty.
                showEmptyView();
            }
        }
    }
    /**
     * 加载空布局
     */
    public synchronized void showEmptyView(){
        // Same steps as elsewhere: set the loading state, then attach the detached empty layout
        // only when mData is empty.
        setLoadViewState(0, mLoadLayout);
        if (mData == null || mData.size() < 1) {
            if (mAdapter != null && mEmptyLayout != null) {
                if ((ViewGroup) mEmptyLayout.getParent() != null) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);
            }
        }
        setNetwork(mLoadLayout);
    }
    /**
     * Called on success and failure alike so the pull-refresh indicator always stops.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }
}
