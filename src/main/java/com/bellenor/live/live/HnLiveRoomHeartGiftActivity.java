/*
 * Shows a gift record list for one room and seat in a pull-to-refresh RecyclerView. luncher passes
 * the room id and the seat number as the "roomId" and "roomSeatNumber" extras. onCreateNew reads
 * both, creates an HnRoomBiz with this activity as its view callback, and wires the views.
 * getInitData sends the room id and seat number, with no page. Answers are accepted only under the
 * type "RoomGiftList"; they fill mData, which the adapter shares by reference, and then
 * showEmptyView chooses between the list and a placeholder. mPage stays 1, so each successful
 * answer replaces all rows.
 */
package com.bellenor.live.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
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

public class HnLiveRoomHeartGiftActivity extends BaseActivity implements BaseViewCallback {

    /**
     * These three fields are filled from the layout by a view binder keyed on these ids before
     * initListener uses them.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;


    private HnRoomGiftAdapter mAdapter;
    /**
     * Both ids come from the launching intent and are passed unchanged to every request; a missing
     * extra arrives as null.
     */
    private String mRoomId;
    private String mRoomSeatNumber;

    private HnRoomBiz mRoomBiz;
    private View mEmptyLayout;
    /**
     * The same list object is handed to the adapter, so it is only changed in place and then
     * followed by notifyDataSetChanged.
     */
    private List<HnRoomGiftListModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Never sent with the request and never increased; it only decides whether a success clears
     * the old rows first.
     */
    private int mPage = 1;

    /**
     * Needs the bound views, so it runs from onCreateNew after binding and after mRoomBiz exists.
     */
    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        // A reload from the loading layout sends the same room and seat request again.
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            getInitData();
        });
        mRefresh.setBackgroundColor(ContextCompat.getColor(this, com.bellenor.live.R.color.main_bg));        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, 1, false));
        mAdapter = new HnRoomGiftAdapter(mData);
        // The empty layout is inflated against the recycler's parent for its layout params but is
        // not attached, so it can later be handed to the adapter.
        mEmptyLayout = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loading = mEmptyLayout.findViewById(R.id.mLoading);
        loading.setNoDataText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_gift_logs));
        loading.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getInitData();
            }
        });
        // With a preload count of 0, load-more fires only at the last item, and the listener marks
        // loading as ended right away, so no further request is sent.
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setPreLoadNumber(0);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);

        });

    }

    /**
     * The extra names here must match the ones read in onCreateNew.
     */
    public static void luncher(Activity act, String roomId,String roomSeatNumber) {
        Intent intent = new Intent(act, HnLiveRoomHeartGiftActivity.class);
        intent.putExtra("roomId",roomId);
        intent.putExtra("roomSeatNumber",roomSeatNumber);
        act.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void getInitData() {
        // The request carries no page number, so refresh and reload both fetch the full list for
        // the seat again.
        mRoomBiz.requestRoomHeartGiftList(mRoomId, mRoomSeatNumber);

    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mRoomId = getIntent().getStringExtra("roomId");
        mRoomSeatNumber = getIntent().getStringExtra("roomSeatNumber");
        setShowTitleBar(true);
        setShowBack(true);
        setTitle("流水记录");
        // The biz is created before initListener, so a refresh started from the wired views always
        // finds it.
        mRoomBiz = new HnRoomBiz(this);
        mRoomBiz.setViewCallback(this);
        initListener();
    }

    @Override
    public void requesting() { }

    public void refreshFinish() {
        if(mRefresh!=null)
            mRefresh.refreshComplete(); // 停止加载动画;
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        // Answers that arrive after the activity starts finishing are dropped, so the views are
        // not touched then.
        if (mRoomBiz == null || isFinishing())
            return;
        // Only callbacks tagged "RoomGiftList" are handled; any other type from the biz is
        // ignored.
        if ("RoomGiftList".equals(type)) {
            ToastUtils.showShortToast(msg);
            refreshFinish();
            showEmptyView();
        }
    }

    @Override
    public void requestSuccess(String type, String msg, Object object) {
        if (mRoomBiz == null || isFinishing())
            return;
        if ("RoomGiftList".equals(type)) {
            refreshFinish();
            HnRoomGiftListModel llGetModelEnty = (HnRoomGiftListModel) object;
            // Because mPage is 1, the old rows are cleared before the new ones are added. A null
            // model or list keeps the current rows and only updates the empty state.
            if (llGetModelEnty != null && llGetModelEnty.getD() != null && llGetModelEnty.getD().getList() != null) {
                if (mPage == 1)
                    mData.clear();
                mData.addAll(llGetModelEnty.getD().getList());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
        }
    }

    /**
     * Hides the loading state and, when there are no rows, installs the placeholder. The
     * placeholder is first removed from any earlier parent, because Android refuses to add a View
     * that already has a parent.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (mData == null || mData.size() < 1) {
            if (mAdapter != null && mEmptyLayout != null) {
                if (mEmptyLayout.getParent() != null)
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                mAdapter.setEmptyView(mEmptyLayout);
            }
        }
        setNetwork(mLoadLayout);
    }
}
