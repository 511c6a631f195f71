/*
 * Shows a room's earnings by hour for a start and end date, with the range total in a header text,
 * from one request with no paging. luncher puts the room id and both dates into the intent and
 * onCreateNew reads them back before initListener sets up the list, the reload listener and the
 * load-more and refresh handlers. getInitData posts the dates with hour 0 and no page or page
 * size; both callbacks end any refresh, show the empty view when no rows are present and switch
 * load-more off, and both return early once the activity is finishing.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.bellenor.live.room.adapter.HnRoomEaringsHourAdapter;
import com.bellenor.live.room.model.HnRoomEarningHourModel;

import java.util.ArrayList;

/**
 * 按照小时查询房间流水
 */
public class HnRoomEarningsHourActivity extends BaseActivity {

    @BindView(com.bellenor.live.R.id.mTvAllEarning)
    public TextView mTvAllEarning;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;

    private HnRoomEaringsHourAdapter mAdapter;

    private View mEmptyLayout;
    /**
     * Not sent with the request; it only decides whether the response replaces the rows (page 1)
     * or is appended to them.
     */
    private int mPage = 1;
    private String mRoomId;
    private String mStartTime;
    private String mEndTime;
    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_room_search_earnings;
    }


    private void initListener() {
        // Pull-to-refresh is turned off here, unlike the daily screen, which uses REFRESH mode.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadingLayout);
        mLoadingLayout.setOnReloadListener(view -> {
            mPage = 1;
            getInitData();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new HnRoomEaringsHourAdapter(new ArrayList<>());
        // Kept detached from the recycler's parent until showEmptyView hands it to the adapter.
        mEmptyLayout = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = mEmptyLayout.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_logs));
        mLoading.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            getInitData();
        });

        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getInitData();
            }
        });
    }

    public static void luncher(Activity activity, String roomId, String startTime, String endTime) {
        Intent intent = new Intent(activity, HnRoomEarningsHourActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        activity.startActivity(intent);
    }


    @Override
    public void getInitData() {

        // The hour parameter is always 0 here and the request carries no page fields, so each
        // response is handled as the whole result.
        OkGo.<HnRoomEarningHourModel>post(NetConstant.setHttpUrl("/live/room/waterHour"))
                .params("room_id", mRoomId)
                .params("start_date", mStartTime)
                .params("end_date", mEndTime)
                .params("hour", 0)
                .isMultipart(true)
                .execute(new JsonCallback<HnRoomEarningHourModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (HnRoomEarningsHourActivity.this.isFinishing()) {
                    return;
                }
                refreshFinish();
                showEmptyView();
                // Load-more is switched off after every response, failed or not, so a single
                // request fills the list.
                ViewUtils.disableLoadMore(mAdapter);
            }


            @Override
            public void onRequestSuccess(HnRoomEarningHourModel model, String msg) {
                if (HnRoomEarningsHourActivity.this.isFinishing()) {
                    return;
                }
                refreshFinish();
                // The total and the rows are each read only when their part of d is present; a
                // missing list leaves the current rows untouched.
                if (model != null && model.getD() != null) {
                    if(model.getD().getStat()!=null){
                        mTvAllEarning.setText(String.valueOf(model.getD().getStat().getRoom_stat_consume_coin()));
                    }
                    if (model.getD().getList()!=null) {
                        if (mPage == 1) {
                            mAdapter.setList(model.getD().getList());
                        } else {
                            mAdapter.addData(model.getD().getList());
                        }
                    }
                }
                showEmptyView();
                ViewUtils.disableLoadMore(mAdapter);
            }

        });

    }
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.room_earnings);
        setShowBack(true);
        mRoomId=getIntent().getStringExtra("roomId");
        mStartTime=getIntent().getStringExtra("startTime");
        // Read once; every request reuses these three values.
        mEndTime=getIntent().getStringExtra("endTime");
        initListener();
    }


    /**
     * Null once unbind has cleared mRefresh.
     */
    public void refreshFinish() {
        if (mRefresh != null)
            mRefresh.refreshComplete();
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadingLayout);


        // When rows exist they are left alone and no empty view is set.
        if (mAdapter == null || mAdapter.getData().isEmpty()) {

            if (mAdapter != null && mEmptyLayout != null) {
                // The layout is removed from any earlier parent first, since Android lets a view
                // have only one.
                if (mEmptyLayout.getParent() != null) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);

            }
        }
        setNetwork(mLoadingLayout);
    }
}
