/*
 * Lists a room's earnings records page by page for a start and end date, with the range total in a
 * header text. luncher puts the room id and both dates into the intent, onCreateNew reads them
 * back and initListener wires reload, pull-to-refresh and load-more, each of which sets or
 * advances mPage before calling getInitData. getInitData posts one page of 20 rows; on success
 * page 1 replaces the rows and later pages are appended. Both callbacks end the refresh, show the
 * empty view when no rows remain and update the load-more state, and both return early once the
 * activity is finishing.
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
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnRoomEarningsSearchModel;
import com.bellenor.live.room.adapter.HnRoomEaringsDayAdapter;

import java.util.ArrayList;

/**
 * 按照日期查询房间流水
 */
public class HnRoomEarningsDayActivity extends BaseActivity {

    @BindView(com.bellenor.live.R.id.mTvAllEarning)
    public TextView mTvAllEarning;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;

    private HnRoomEaringsDayAdapter mAdapter;

    private View mEmptyLayout;
    /**
     * One-based page number sent with each request: reload and refresh set it to 1, load-more
     * raises it, and a failed request lowers it again while it is above 1.
     */
    private int mPage = 1;
    private String mRoomId;
    /**
     * The start and end strings are passed through unchanged as start_date and end_date; no format
     * is checked here.
     */
    private String mStartTime;
    private String mEndTime;
    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_room_search_earnings;
    }


    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadingLayout);
        mLoadingLayout.setOnReloadListener(view -> {
            mPage = 1;
            getInitData();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new HnRoomEaringsDayAdapter(new ArrayList<>());
        // Inflated against the recycler's parent for its layout params but not attached, so it
        // stays detached until showEmptyView gives it to the adapter.
        mEmptyLayout = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = mEmptyLayout.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_logs));
        mLoading.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered once rows within six of the end are bound, so the next page is
        // asked for before the last row is reached.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        // The page is raised before the request and rolled back on failure, so a retry after a
        // failed page asks for the same page again.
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
        Intent intent = new Intent(activity, HnRoomEarningsDayActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        activity.startActivity(intent);
    }


    @Override
    public void getInitData() {
        HnHashMap hnHashMap = new HnHashMap();

        hnHashMap.put("room_id", mRoomId);
        hnHashMap.put("start_date", mStartTime);
        hnHashMap.put("end_date", mEndTime);
        hnHashMap.put("page", "" + mPage);
        // The page size of 20 is repeated as the size given to updateLoadMoreState in both
        // callbacks; the two must change together.
        hnHashMap.put("pagesize", "20");


        OkGo.<HnRoomEarningsSearchModel>post(NetConstant.setHttpUrl("/live/room/waterList")).params(hnHashMap).isMultipart(true).execute(new JsonCallback<HnRoomEarningsSearchModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (HnRoomEarningsDayActivity.this.isFinishing()) {
                    return;
                }
                refreshFinish();
                showEmptyView();
                // Runs before the rollback below, so it sees the failed page number; for example a
                // failing page 3 is reported as 3 and mPage then drops to 2.
                ViewUtils.updateLoadMoreState(mAdapter, mPage,  20, mAdapter.getDefItemCount());
                if (mPage > 1) {
                    mPage--;
                }
            }


            @Override
            public void onRequestSuccess(HnRoomEarningsSearchModel model, String msg) {
                if (HnRoomEarningsDayActivity.this.isFinishing()) {
                    return;
                }
                // The total is refreshed from any response that carries d, even when its list is
                // missing.
                if (mTvAllEarning != null && model != null && model.getD() != null) {
                    mTvAllEarning.setText(String.valueOf(model.getD().getStat_coin()));
                }
                refreshFinish();
                if (model != null && model.getD() != null && model.getD().getList() != null) {
                    // A refresh or reload resets mPage to 1, so its rows replace the list; pages 2
                    // and up are appended after the rows already shown.
                    if (mPage == 1) {
                        mAdapter.setList(model.getD().getList());
                    } else {
                        mAdapter.addData(model.getD().getList());
                    }

                }
                showEmptyView();
                ViewUtils.updateLoadMoreState(mAdapter, mPage,  20, mAdapter.getDefItemCount());
            }

        });

    }
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.room_earnings);
        setShowBack(true);
        // Extras are read once; every later request, whatever its page, reuses these three values.
        mRoomId=getIntent().getStringExtra("roomId");
        mStartTime=getIntent().getStringExtra("startTime");
        mEndTime=getIntent().getStringExtra("endTime");
        initListener();
    }


    public void refreshFinish() {
        if (mRefresh != null)
            mRefresh.refreshComplete();
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadingLayout);


        // The empty layout is attached only when the adapter holds no rows; otherwise the existing
        // rows stay as they are.
        if (mAdapter == null || mAdapter.getData().isEmpty()) {

            if (mAdapter != null && mEmptyLayout != null) {
                // A view may have only one parent, so the layout is first removed from wherever an
                // earlier call placed it.
                if (mEmptyLayout.getParent() != null) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);

            }
        }
        setNetwork(mLoadingLayout);
    }
}
