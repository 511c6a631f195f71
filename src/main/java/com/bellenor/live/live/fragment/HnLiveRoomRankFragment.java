/*
 * Shows a live room's ranking list for one category in a pull-to-refresh RecyclerView and, for
 * viewers, opens a ranked user's home page on tap. newInstance packs the room id, category and
 * host flag into arguments; initView reads them back, wires the adapter, the reload and refresh
 * listeners, and registers this fragment as the listener of an HnLiveRankBiz. fetchData asks that
 * biz for the list, and the answer comes back through requestSuccess or requestFail. Both of those
 * end the refresh and may call setEmpty, which hands a reusable empty view to the adapter only
 * while mData holds no rows.
 */
package com.bellenor.live.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnRankModel;
import com.bellenor.live.R;
import com.bellenor.live.live.adapter.HnLiveRoomRankAdapter;
import com.bellenor.live.live.biz.HnLiveRankBiz;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间连屏模式直播间底部里榜单
 */
public class HnLiveRoomRankFragment extends BaseFragment implements BaseViewCallback {
    /**
     * Assigned by HnLiveRoomRankFragment_ViewBinding from the inflated layout and set back to null
     * by its unbind.
     */
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public PtrClassicFrameLayout mSpring;

    @BindView(R.id.mHnLoadingLayout)
    public HnLoadingLayout mLoadingLayout;

    private HnLiveRoomRankAdapter mAdapter;

    private View mEmptyView;
    /**
     * The adapter is built on this same list, so it is cleared and refilled in place and never
     * replaced, keeping the adapter and the fragment in step.
     */
    private List<HnRankModel.DBean.RankBean> mData = new ArrayList<>();
    private HnLiveRankBiz mRankBiz;

    //是否是主播
    private boolean isHost;

    /**
     * Sent to the biz as the rank category; initView overwrites it with the "category" argument,
     * falling back to "day" when that argument is absent or null.
     */
    private String mRankType = "day";
    private String mRoomId;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live_room_rank;
    }

    /**
     * @param category 榜单分类
     */
    public static HnLiveRoomRankFragment newInstance(String roomId, String category, boolean host) {
        HnLiveRoomRankFragment fragment = new HnLiveRoomRankFragment();
        // initView reads these values back under the same keys "roomId", "category" and "isHost",
        // so both sides must stay in step.
        Bundle args = new Bundle();
        args.putString("roomId",roomId);
        args.putString("category",category);
        args.putBoolean("isHost",host);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be given arguments, as
        // newInstance does.
        mRoomId = getArguments().getString("roomId");
        mRankType = getArguments().getString("category", "day");
        isHost = getArguments().getBoolean("isHost");
        mRankBiz = new HnLiveRankBiz(mActivity);
        // This registration is what routes the biz results into requestSuccess and requestFail
        // below.
        mRankBiz.setListener(this);
        mLoadingLayout.setStatus(4);
        // Inflated once with no parent and reused; showLiveEmptyView detaches it from any earlier
        // parent before giving it to the adapter again.
        mEmptyView = mActivity.getLayoutInflater().inflate(R.layout.empty_data_layout, null);
        HnLoadingLayout loadingLayout = (HnLoadingLayout) mEmptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mEmptyView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_item_bg));
        loadingLayout.setEmptyText("虚位以待，给主播赠送礼物\n就有机会上榜哦~");
        loadingLayout.setStatus(1);
        mAdapter = new HnLiveRoomRankAdapter(mData);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
        // Taps are dropped for positions past the end of mData, for rows whose user id is the
        // literal "-999" and for rows whose user_rank_show_flg is "N"; only a non-host then opens
        // the user's home page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(position >= mData.size()) {
                return;
            }
            if("-999".equals(mData.get(position).getUser_id())) {
                return;
            }
            if("N".equals(mData.get(position).getUser_rank_show_flg())) {
                return;
            }
            //如果不是主播端，则跳转到个人主页
            //如果是主播自己不进行跳转
            if(!isHost) {
                HnUserHomeActivity.launch(mActivity, mData.get(position).getUser_id());
            }
           });

        // Reload and pull-to-refresh both call fetchData, which always asks for the whole list of
        // mRoomId and mRankType; there is no paging.
        mLoadingLayout.setOnReloadListener(view -> {
            mLoadingLayout.setStatus(4);
            fetchData();
        });
        mSpring.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
            }
        });
    }

    @Override
    public void fetchData() {
        mRankBiz.getLiveRoomRankList(mRoomId, mRankType);
    }

    @Override
    public void requesting() {

    }

    public void refreshFinish() {
        if(mSpring != null) {
            mSpring.refreshComplete();
        }
    }

    @Override
    public void requestSuccess(String apiName, String requestResponse, Object res) {
        if(mActivity == null) {
            return;
        }
        if (mRankBiz != null) {
            if ("LiveRoomRank".equals(apiName)) {
                if(mActivity == null) {
                    return;
                }
                refreshFinish();
                setLoadViewState(0,mLoadingLayout);
                HnRankModel model = (HnRankModel) res;
                if(model.getD() == null || model.getD().getRank() == null
                        || model.getD().getRank() == null) {
                    setEmpty();
                    return;
                }
                mData.clear(); //防止多次出现相同
                if(model.getD() == null) {
                    return;
                }
                if(model.getD().getRank() != null) {
                    // mData has just been cleared, so a refresh that returns zero rows leaves it
                    // empty and setEmpty's emptiness check passes, replacing the old rows with the
                    // placeholder.
                    if(model.getD().getRank().size() == 0) {
                        setEmpty();
                        return;
                    }

                    mData.addAll(model.getD().getRank());
                }
                if(mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

            }
        }
    }


    @Override
    public void requestFail(String api, int code, String msg) {
        if(mActivity == null) {
            return;
        }
        setLoadViewState(0, mLoadingLayout);
        refreshFinish();
        ToastUtils.showLong(msg);
        setEmpty();
    }

    /**
     * Does nothing once the fragment is detached or before the adapter and loading layout exist,
     * so late network callbacks cannot touch missing views.
     */
    public void setEmpty() {
        if(isAdded()) {
            if(mActivity == null) {
                return;
            }
            if(mAdapter != null && mLoadingLayout != null) {
                setLoadViewState(0, mLoadingLayout);
                setNetwork(mLoadingLayout);
                showLiveEmptyView();
            }
        }
    }


    /**
     * 排行榜无数据时显示空数据界面
     */
    private synchronized void showLiveEmptyView() {
        // A view can have only one parent, so removing it from its previous parent first keeps it
        // from failing when it is attached again.
        if(mData == null || mData.size() < 1) {
            if(mAdapter != null && mEmptyView != null) {
                if(mEmptyView.getParent() != null) {
                    ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                }
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }
}
