/*
 * Shows a room's love ranking as a pull-to-refresh list, built the same way as the guard ranking
 * but with its own layout, adapter and model. initView reads the room id, creates an HnRankBiz
 * that reports back to this fragment, and prepares the adapter, a spare empty view and avatar
 * clicks. fetchData requests the love list, and the answer comes back through requestSuccess or
 * requestFail. Both end the refresh and call showEmptyView. Tapping an avatar opens that user's
 * home page unless the flag is "N".
 */
package com.bellenor.live.ui.userrank.all;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnRoomRankLoveModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userrank.HnRankBiz;

import app.rank.pk.RoomRankLoveAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

public class HnRoomRankLoveFragment extends BaseFragment implements BaseViewCallback {
    /**
     * Created in initView, so every path into fetchData depends on initView having run first.
     */
    private HnRankBiz rankBiz;
    @BindView(R.id.mHnLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public PtrClassicFrameLayout mSpring;
    private RoomRankLoveAdapter adapter;
    private String roomId;
    /**
     * Inflated once in initView; showEmptyView reuses the same instance each time.
     */
    private View emptyView;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_room_child_rank_love;
    }

    @Override
    public void fetchData() {
        // The reply comes back through the callback registered in initView.
        rankBiz.fetchLoveRankList(roomId);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads key "id", the key newInstance stores the room under.
        roomId = getArguments().getString("id");
        rankBiz = new HnRankBiz(mActivity);
        // Registered before any fetch so that replies reach requestSuccess and requestFail.
        rankBiz.setCallback(this);
        mLoadingLayout.setStatus(4);
        // The background colour is set only for a real room id; for null, "" or "0" the loading
        // layout keeps its default background.
        if (!TextUtils.isEmpty(roomId) && !roomId.equals("0"))
            mLoadingLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_item_bg));

        adapter = new RoomRankLoveAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(adapter);
        // Inflated against the RecyclerView's parent for layout params but not attached, so the
        // adapter can own it as its empty view.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loadingLayout = (HnLoadingLayout) emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        loadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        loadingLayout.setStatus(1);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions at or past the data row count are ignored: with 2 rows, position 2
                // returns without acting.
                if (position >= getAdapter(HnRoomRankLoveFragment.this).getDefItemCount()) return;
                switch (view.getId()) {
                    // Left avatar: the row's user from getUser.
                    case R.id.mIvHeadLeft:
                        if (!"N".equals(getAdapter(HnRoomRankLoveFragment.this).getItem(position).getUser().getUser_rank_show_flg())) {
                            HnUserHomeActivity.launch(mActivity, getAdapter(HnRoomRankLoveFragment.this).getItem(position).getUser().getUser_id());
                        }
                        break;
                    // Right avatar: the row's other user from getGet_user.
                    case R.id.mIvHeadRight:
                        if (!"N".equals(getAdapter(HnRoomRankLoveFragment.this).getItem(position).getGet_user().getUser_rank_show_flg())) {
                            HnUserHomeActivity.launch(mActivity, getAdapter(HnRoomRankLoveFragment.this).getItem(position).getGet_user().getUser_id());
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Retry from the loading layout triggers the same request as a pull.
        mLoadingLayout.setOnReloadListener(HnRoomRankLoveFragment.this::onRetryClick); //重试

        mSpring.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads the full list, which setList then swaps in.
                fetchData();
            }
        });
    }

    private void onRetryClick(View view) {
        fetchData();
    }

    public void refreshFinish() {
        // After unbind mSpring is null, so a late reply skips this step.
        if (mSpring != null) {
            mSpring.refreshComplete();
        }
    }

    @Override
    public void requestFail(String action, int statusCode, String msg) {
        // Replies that arrive once the fragment has no activity are dropped.
        if (mActivity == null) return;
        refreshFinish();
        showEmptyView();
    }

    @Override
    public void requestSuccess(String action, String msg, Object m) {
        if (mActivity == null || rankBiz == null) return;
        // Any action other than "RankData" is ignored.
        if ("RankData".equals(action)) {
            refreshFinish();
            HnRoomRankLoveModel roomRankLoveModel = (HnRoomRankLoveModel) m;
            // Null data keeps the current rows; the empty-state check below runs either way.
            if (roomRankLoveModel.getD() != null && roomRankLoveModel.getD().getRows() != null) {
                adapter.setList(roomRankLoveModel.getD().getRows());
            }
            showEmptyView();
        }
    }

    public synchronized void showEmptyView() {
        // The outer loading layout's state is set through the base class first.
        setLoadViewState(0, mLoadingLayout);
        // The adapter is used before its null check, so initView must have created it.
        if (adapter.getDefItemCount() < 1 && adapter != null) {
            if (emptyView != null) {
                // The view must leave its old parent before the adapter can add it again, since a
                // view with a parent cannot be added.
                if ((ViewGroup) emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);

                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadingLayout);
    }


    /**
     * Static accessor used by the click listener to reach this fragment's adapter.
     */
    public static RoomRankLoveAdapter getAdapter(HnRoomRankLoveFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void requesting() {
    }

    /**
     * Stores the room under "id", which initView reads back.
     */
    public static HnRoomRankLoveFragment newInstance(String id) {
        HnRoomRankLoveFragment roomRankLoveFragment = new HnRoomRankLoveFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        roomRankLoveFragment.setArguments(args);
        return roomRankLoveFragment;
    }

}
