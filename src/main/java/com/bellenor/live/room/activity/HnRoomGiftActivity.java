/*
 * Shows a room's gift records in a refreshable list that is loaded through HnRoomBiz. onCreateNew
 * reads the room id from the extra that luncher sets, then creates the biz object before wiring
 * the handlers. Pull-to-refresh and reload both set mPage to 1 and call getInitData. Replies
 * tagged "RoomGiftList" arrive in requestSuccess or requestFail, where they replace or extend
 * mData. Each of them ends with showEmptyView choosing between the rows and the empty layout.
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

/***
 * 房间礼物记录
 *
 */

public class HnRoomGiftActivity extends BaseActivity
        implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    private HnRoomBiz mRoomBiz;
    private HnRoomGiftAdapter mAdapter;
    private View mEmptyLayout;
    private List<HnRoomGiftListModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Room whose gifts are listed, taken from the "roomId" extra. If the extra is missing this is
     * null, and null is passed to the request.
     */
    private String mRoomId;
    /**
     * Only reload and pull-to-refresh assign mPage, both to 1, so every request here asks for the
     * first page.
     */
    private int mPage = 1;

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> {
            mPage = 1;
            getInitData();
        });
        mRefresh.setBackgroundColor(ContextCompat.getColor(this, com.bellenor.live.R.color.main_bg));
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new HnRoomGiftAdapter(mData);
        // Inflated with the RecyclerView's parent only for layout params and left unattached until
        // showEmptyView gives it to the adapter.
        mEmptyLayout = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mHnLoadingLayout = mEmptyLayout.findViewById(R.id.mLoading);
        mHnLoadingLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_gift_logs));
        mHnLoadingLayout.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getInitData();
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setPreLoadNumber(0);
        // Load-more fetches nothing here: the listener ends it at once with loadMoreEnd(false), so
        // the footer shows the end of the list after the first page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() ->
                mAdapter.getLoadMoreModule().loadMoreEnd(false));
    }

    public static void luncher(Activity activity, String roomId) {
        Intent intent = new Intent(activity, HnRoomGiftActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void getInitData() {
        mRoomBiz.loadRoomGiftList(mRoomId, mPage);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Read before initListener, because every request made by the refresh and reload handlers
        // uses it.
        mRoomId = getIntent().getStringExtra("roomId");
        setMainColorTitleBar();
        setShowTitleBar(true);
        setShowBack(true);
        setTitle("房间礼物");
        // Created before initListener, because the handlers wired there call getInitData, which
        // uses mRoomBiz.
        mRoomBiz = new HnRoomBiz(this);
        mRoomBiz.setListener(this);
        initListener();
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
    public void requestFail(String requestCode, int reason, String data) {
        // Ignores callbacks once the screen is finishing, so no views of a closing activity are
        // touched.
        if (mRoomBiz == null || isFinishing()) {
            return;
        }
        if ("RoomGiftList".equals(requestCode)) {
            // Only list failures are handled: the message is shown, the refresh indicator stops,
            // and the empty layout appears if there are no rows.
            ToastUtils.showMessage(data);
            refreshFinish();
            showEmptyView();
        }
    }

    @Override
    public void requestSuccess(String requestCode, String requestUrl, Object data) {
        if (mRoomBiz == null || isFinishing()) {
            return;
        }
        if ("RoomGiftList".equals(requestCode)) {
            refreshFinish();
            HnRoomGiftListModel model = (HnRoomGiftListModel) data;
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                // Page 1 replaces the current rows; any other page would be appended.
                if (mPage == 1) {
                    mData.clear();
                }
                mData.addAll(model.getD().getList());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
        }
    }

    /**
     * Settles the loading layout and, when mData is empty, installs the empty layout; a non-empty
     * list leaves the rows as they are.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (mData == null || mData.size() < 1) {
            if (mAdapter != null && mEmptyLayout != null) {
                // A View can have only one parent, so it is detached before the adapter takes it
                // again.
                if (mEmptyLayout.getParent() != null) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);
            }
        }
        setNetwork(mLoadLayout);
    }
}
