/*
 * Shows the PK invites a room has received and lets the user accept or refuse each one. fetchData
 * asks HnRoomPkBiz for the room's invite list and replaces mData with it, and pull-to-refresh, the
 * reload action and each visible hint after the first call it again. Taps on a row's buttons go to
 * accept or refuse with that row's invite id. Accept posts the server reply on the default
 * EventBus and closes a parent HnLiveRoomPkDialog, while refuse drops the row locally. The biz
 * callbacks update views, list and adapter only after checking that the activity still exists.
 */
package com.bellenor.live.live.fragment.pk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.LoadingManager;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.biz.HnRoomPkBiz;
import com.bellenor.live.live.adapter.pk.HnLiveRoomReceivePkAdapter;
import com.bellenor.live.live.dialog.pk.HnLiveRoomPkDialog;
import com.bellenor.live.room.model.HnAcceptPkInviteModel;
import com.bellenor.live.room.model.pk.HnRoomPkReceiveModel;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 房间收到的pk邀请
 */
public class HnLiveReceivePkFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    public RecyclerView rvSendPkList;

    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    private HnLiveRoomReceivePkAdapter mAdapter;
    /**
     * Rows for the list; every change is made in place and followed by notifyDataSetChanged on the
     * adapter built from this list.
     */
    private List<HnRoomPkReceiveModel.DBean.ListBean> mData = new ArrayList<>();

    /**
     * Starts empty rather than null, and initView overwrites it with the "mRoomId" argument that
     * getInstance stores.
     */
    private String mRoomId = "";

    public static HnLiveReceivePkFragment getInstance(String roomId) {
        HnLiveReceivePkFragment fragment = new HnLiveReceivePkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mRoomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_room_receive_pk;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mRoomId = getArguments().getString("mRoomId");
        }

        initRefresh();
        initRv();
    }

    @Override
    public void fetchData() {
        // The biz object is created on the first fetch; accept and refuse use it unchecked, which
        // holds because rows only appear after a fetch has created it.
        if (mPkBiz == null) {
            mPkBiz = new HnRoomPkBiz();
        }

        mPkBiz.getPkInviteList(mRoomId, new BaseViewCallback() {
            @Override
            public void requestFail(String errorType, int httpCode, String msg) {
                // Returns without touching views if the activity is gone or finishing; otherwise
                // it stops the refresh spinner, sets the load layout to state 0 and shows the
                // server message only when it is non-empty.
                if (mPkBiz == null || mActivity == null || mActivity.isFinishing()) {
                    return;
                }

                refreshFinish();
                if (mLoadLayout != null) {
                    setLoadViewState(0, mLoadLayout);
                }

                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void requestSuccess(String url, String tag, Object obj) {
                // mLoadLayout is also required here because it is used below without its own
                // check.
                if (mPkBiz == null || mActivity == null || mActivity.isFinishing() || mLoadLayout == null) {
                    return;
                }

                refreshFinish();
                setLoadViewState(0, mLoadLayout);
                HnRoomPkReceiveModel receiveModel = (HnRoomPkReceiveModel) obj;
                // An empty or missing list clears the old rows, so none stay on screen when the
                // server sends none.
                mData.clear();
                if (receiveModel == null || receiveModel.getD() == null || receiveModel.getD().getList() == null || receiveModel.getD().getList().size() <= 0) {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    return;
                }

                // Otherwise the old rows are replaced outright, so 3 old invites followed by a
                // reply with 2 leave exactly those 2.
                mData.addAll(receiveModel.getD().getList());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void requesting() {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The first true hint only clears isFirst; each later time the page becomes visible it
        // refetches, so invites that arrived meanwhile appear.
        if (isVisibleToUser) {
            if (isFirst) {
                isFirst = false;
            } else {
                fetchData();
            }
        }
    }

    /**
     * Must run before initRv, because it inflates mEmptyLayout, which initRv hands to the adapter
     * as its empty view.
     */
    private void initRefresh() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
            }
        });

        // The load layout starts in state 4 until the first reply sets state 0, and its reload
        // action refetches.
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> fetchData());

        // Inflated against the list's parent for layout params but not attached, so the adapter
        // can show it when there are no rows.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) rvSendPkList.getParent(), false);
        HnLoadingLayout loading = mEmptyLayout.findViewById(R.id.mLoading);
        loading.setEmptyText("暂无可pk房间~");
        loading.setStatus(1);
    }

    private void initRv() {
        mAdapter = new HnLiveRoomReceivePkAdapter(mData);
        rvSendPkList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSendPkList.setHasFixedSize(true);
        rvSendPkList.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyLayout);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores a position at or past the end, which happens when the list shrank after
                // the row was drawn.
                if (position >= mData.size()) {
                    return;
                }

                // Only the refuse and start buttons act; clicks on other child views do nothing.
                int vId = view.getId();
                if (vId == com.bellenor.live.R.id.tvRefruse) {
                    refuse(position);
                } else if (vId == com.bellenor.live.R.id.tvStart) {
                    accept(position);
                }
            }
        });
    }

    private HnRoomPkBiz mPkBiz;

    /**
     * 接受对方邀请
     */
    private void accept(int position) {
        // The invite id comes from the row at click time; requesting shows a loading dialog, and
        // both outcomes dismiss it before anything else.
        mPkBiz.getPkInvite(mRoomId, mData.get(position).getRoom_pk_invite_id(), new BaseViewCallback() {
            @Override
            public void requestFail(String errorType, int httpCode, String msg) {
                if (getActivity() == null) {
                    return;
                }

                LoadingManager.getInstance().dismiss();
                ToastUtils.showToast(msg);
            }

            @Override
            public void requestSuccess(String url, String tag, Object obj) {
                if (getActivity() == null) {
                    return;
                }
                LoadingManager.getInstance().dismiss();
                HnAcceptPkInviteModel inviteModel = (HnAcceptPkInviteModel) obj;
                // A reply without D stops here, so no event is posted and the dialog stays open.
                if (inviteModel.getD() == null) {
                    return;
                }
                // Subscribers receive the whole accept reply; the parent dialog is then closed
                // with dismissAllowingStateLoss, which does not throw if its state was already
                // saved.
                EventBus.getDefault().post(inviteModel);
                if (getParentFragment() instanceof HnLiveRoomPkDialog) {
                    ((HnLiveRoomPkDialog) getParentFragment()).dismissAllowingStateLoss();
                }
            }

            @Override
            public void requesting() {
                LoadingManager.getInstance().show(getActivity(), "", null);
            }
        });
    }

    /**
     * 拒绝对方邀请
     */
    private void refuse(int position) {
        // Uses the same loading-dialog handling as accept, keyed by the clicked row's invite id.
        mPkBiz.refusePkInvite(mRoomId, mData.get(position).getRoom_pk_invite_id(), new BaseViewCallback() {
            @Override
            public void requestFail(String errorType, int httpCode, String msg) {
                if (getActivity() == null) {
                    return;
                }

                LoadingManager.getInstance().dismiss();
                ToastUtils.showToast(msg);
            }

            @Override
            public void requestSuccess(String url, String tag, Object obj) {
                if (getActivity() == null) {
                    return;
                }

                LoadingManager.getInstance().dismiss();
                // Only the local row is removed and nothing is refetched; the guard skips removal
                // if the list has since shrunk to that index or below.
                if (position >= mData.size()) {
                    return;
                }
                mData.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void requesting() {
                LoadingManager.getInstance().show(getActivity(), "", null);
            }
        });
    }


    /**
     * 刷新完成
     */
    public void refreshFinish() {
        // The null check matters because this runs from request callbacks that may arrive after
        // the views were unbound.
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    private View mEmptyLayout;
    /**
     * Set false on the first visible hint, so only later hints refetch.
     */
    private boolean isFirst = true;
}
