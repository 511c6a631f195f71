/*
 * Shows a pull-to-refresh list of rooms that can be invited to a PK, with a button on each row
 * that sends an invite to that room. Pull-down and reload both call fetchData, which asks
 * HnRoomPkBiz for the list and refills the mData list the adapter shares. When an invite succeeds,
 * the row's bean is marked "Y" and only that row is redrawn. Every network callback returns early
 * once mPkBiz is null or the host activity is gone. The search text opens the search activity with
 * the same room id and height.
 */
package com.bellenor.live.live.fragment.pk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.biz.HnRoomPkBiz;
import com.bellenor.live.live.HnLiveRoomPkSearchActivity;
import com.bellenor.live.live.adapter.pk.HnLiveRoomSendPkAdapter;
import com.bellenor.live.room.model.pk.HnRoomPkModel;

import java.util.ArrayList;
import java.util.List;

public class HnLiveSendPkFragment extends BaseFragment {

    /**
     * Static, so all instances share it; only a successful fetch whose rule text is non-empty
     * writes it, and it then keeps the rule image value.
     */
    public static String Rule = "";

    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView rvSendPkList;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.bellenor.live.R.id.tvSearch)
    public TextView tvSearch;

    private HnLiveRoomSendPkAdapter mAdapter;
    /**
     * The adapter receives this exact list in initRv; fetchData clears and refills it in place, so
     * assigning a new list here would leave the adapter showing stale rows.
     */
    private List<HnRoomPkModel.DBean.ListBean> mData = new ArrayList<>();
    private View mEmptyLayout;
    /**
     * Created lazily by whichever of sendPkInvite or fetchData runs first; both kinds of callback
     * treat a null value as a signal to drop their result.
     */
    private HnRoomPkBiz mPkBiz;
    private String mRoomId = "";
    private int height;

    /**
     * The keys "mRoomId" and "height" must match the ones initView reads back; if a key is missing
     * there, getString yields null and getInt yields 0.
     */
    public static HnLiveSendPkFragment getInstance(String roomId, int height) {
        HnLiveSendPkFragment fragment = new HnLiveSendPkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mRoomId", roomId);
        bundle.putInt("height", height);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRefresh() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        // A pull-down refresh runs the same fetchData path as the reload listener and the first
        // load.
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
            }
        });

        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> fetchData());
        /*空数据*/
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) rvSendPkList.getParent(), false);
        HnLoadingLayout emptyLoading = mEmptyLayout.findViewById(com.dudubj.gmy.R.id.mLoading);
        emptyLoading.setEmptyText("暂无可pk房间~");
        emptyLoading.setStatus(1);
    }

    private void initRv() {
        mAdapter = new HnLiveRoomSendPkAdapter(mData);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.bellenor.live.R.id.tvInvite) {
                // The bean comes from the adapter's data, which is mData, so the flag set on
                // success changes the same object the row draws from.
                sendPkInvite(position, mAdapter.getData().get(position));
            }
        });

        rvSendPkList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSendPkList.setHasFixedSize(true);
        rvSendPkList.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.setEmptyView(mEmptyLayout);
    }

    /**
     * 发起pk请求
     */
    private void sendPkInvite(int position, HnRoomPkModel.DBean.ListBean listBean) {
        if (listBean == null) {
            return;
        }
        if (mPkBiz == null) {
            mPkBiz = new HnRoomPkBiz();
        }
        // The current room id comes first and the target row's room id second; "rand" is a fixed
        // argument for this list.
        mPkBiz.sendPkInvite(mRoomId, listBean.getRoom_id(), "rand", new BaseViewCallback() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestFail(String requestNumber, int errorCode, String msg) {
                if (mPkBiz == null) {
                    return;
                }
                // Skips the toast when the activity is finishing or detached, so no UI work runs
                // for a dead screen.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }

            @Override
            public void requestSuccess(String requestNumber, String tag, Object result) {
                if (mPkBiz == null) {
                    return;
                }
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                try {
                    // Mutates the bean in place rather than refetching; notifyItemChanged then
                    // rebinds only the row at the position captured at click time.
                    listBean.setIn_invite_flg("Y");
                    if (mAdapter != null) {
                        mAdapter.notifyItemChanged(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_room_send_pk;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, mRoomId stays "" and height stays 0.
        if (getArguments() != null) {
            mRoomId = getArguments().getString("mRoomId");
            height = getArguments().getInt("height");
        }
        // Order matters: initRefresh creates mEmptyLayout, which initRv passes to setEmptyView.
        initRefresh();
        initRv();
        // click handler throttled to one trigger per 1000 ms
        AndroidViewExtKt.setOnDebouncedClickListener(tvSearch, 1000L, v -> {
            if (mActivity != null) {
                HnLiveRoomPkSearchActivity.Companion.actionStart(mActivity, mRoomId, height);
            }
            // The listener is a Kotlin function type, so this Java lambda must return null to give
            // its Unit result.
            return null;
        });
    }

    @Override
    public void fetchData() {
        if (mPkBiz == null) {
            mPkBiz = new HnRoomPkBiz();
        }
        mPkBiz.getPkRandList(mRoomId, new BaseViewCallback() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestFail(String requestNumber, int errorCode, String msg) {
                if (mPkBiz == null) {
                    return;
                }
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Success and failure both end the pull-down animation and apply the same
                // load-layout state before anything else.
                refreshFinish();
                setLoadViewState(0, mLoadLayout);
            }

            @Override
            public void requestSuccess(String requestNumber, String tag, Object result) {
                if (mPkBiz == null) {
                    return;
                }
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                refreshFinish();
                setLoadViewState(0, mLoadLayout);
                HnRoomPkModel model = (HnRoomPkModel) result;
                // If the response lacks a model, data or list, the previous rows stay on screen
                // unchanged.
                if (model == null || model.getD() == null || model.getD().getList() == null) {
                    return;
                }
                // The contents are replaced, not appended; an empty server list empties mData and
                // lets the adapter show the empty view.
                mData.clear();
                mData.addAll(model.getD().getList());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(model.getD().getRule())) {
                    Rule = model.getD().getRule_image();
                }
            }
        });
    }

    /**
     * Checks for null because unbinding sets mRefresh to null, and a late network callback can
     * still reach here.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }
}
