/*
 * Shows the PK invitations a room has received and lets the user refuse or accept each one.
 * initView reads the room id from the arguments and then runs initRefresh before initRv, because
 * initRv hands the empty view built in initRefresh to the adapter. fetchData loads the invitation
 * list through HnRoomPkBiz and refills mData in place; the adapter holds that same list, so
 * notifying it is enough to redraw. A successful refuse removes the row. A successful accept posts
 * the reply model on EventBus and closes an enclosing HnRoomPkDialog.
 */
package com.bellenor.live.room.fragment.pk;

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
import com.bellenor.live.room.adapter.pk.HnReceivePkAdapter;
import com.bellenor.live.room.dialog.pk.HnRoomPkDialog;
import com.bellenor.live.room.model.HnAcceptPkInviteModel;
import com.bellenor.live.room.model.pk.HnRoomPkReceiveModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class HnReceivePkFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    public RecyclerView rvSendPkList;

    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    private HnRoomPkBiz mPkBiz;
    private HnReceivePkAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is only mutated (clear, addAll, remove) and never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<HnRoomPkReceiveModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Stays empty until initView copies the "mRoomId" argument; every request in this class sends
     * this value.
     */
    private String mRoomId = "";
    private View mEmptyLayout;
    /**
     * Tracks whether setUserVisibleHint has yet been called with true; it is cleared on that first
     * visible call.
     */
    private boolean isFirst = true;

    /**
     * Stores the room id under the "mRoomId" key, which initView reads back, so a fragment built
     * some other way gets no room id.
     */
    public static HnReceivePkFragment getInstance(String roomId) {
        HnReceivePkFragment fragment = new HnReceivePkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mRoomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRefresh() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
            }
        });
        // The retry listener reruns the same list request that pull-to-refresh triggers.
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnRetryClickListener(view -> fetchData());
        // The list's parent is passed only for layout params, with attachToRoot false, because the
        // adapter adds this view itself as its empty view.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) rvSendPkList.getParent(), false);
        HnLoadingLayout mLoading = mEmptyLayout.findViewById(R.id.mLoading);
        mLoading.setEmptyText("\u6682\u65e0\u53efpk\u623f\u95f4~");
        mLoading.setStatus(1);
    }

    private void initRv() {
        mAdapter = new HnReceivePkAdapter(mData);
        rvSendPkList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSendPkList.setHasFixedSize(true);
        rvSendPkList.setAdapter(mAdapter);
        // The adapter shows mEmptyLayout whenever mData is empty, so fetchData only has to clear
        // the list and notify.
        mAdapter.setEmptyView(mEmptyLayout);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped position can be past the end if the list shrank after the row was
                // bound, for example after a refresh; no request is sent then.
                if (position >= mData.size()) {
                    return;
                }
                int id = view.getId();
                if (id == com.bellenor.live.R.id.tvRefruse) {
                    // The invite id is read at click time from the row at that position and is
                    // sent with this room's id.
                    mPkBiz.refusePkInvite(mRoomId, mData.get(position).getRoom_pk_invite_id(), new BaseViewCallback() {
                        @Override
                        public void requesting() {
                            LoadingManager.getInstance().show(getActivity(), "", null);
                        }

                        @Override
                        public void requestSuccess(String tag, String message, Object data) {
                            // The fragment may have been detached while the request ran; then
                            // nothing in the UI is touched.
                            if (getActivity() == null) {
                                return;
                            }
                            LoadingManager.getInstance().dismiss();
                            // The list can shrink while the refuse request is in flight, so the
                            // position is checked again before the removal.
                            if (position >= mData.size()) {
                                return;
                            }
                            mData.remove(position);
                            // A full rebind is used so rows after the removed one are redrawn with
                            // their new positions.
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void requestFail(String tag, int err_code, String message) {
                            if (getActivity() == null) {
                                return;
                            }
                            LoadingManager.getInstance().dismiss();
                            ToastUtils.show(message);
                        }
                    });
                } else if (id == com.bellenor.live.R.id.tvStart) {
                    mPkBiz.getPkInvite(mRoomId, mData.get(position).getRoom_pk_invite_id(), new BaseViewCallback() {
                        @Override
                        public void requesting() {
                            LoadingManager.getInstance().show(getActivity(), "", null);
                        }

                        @Override
                        public void requestSuccess(String tag, String message, Object data) {
                            if (getActivity() == null) {
                                return;
                            }
                            LoadingManager.getInstance().dismiss();
                            // The reply data is cast to HnAcceptPkInviteModel; a reply without a d
                            // payload is dropped without posting or closing anything.
                            HnAcceptPkInviteModel model = ((HnAcceptPkInviteModel) data);
                            if (model.getD() == null) {
                                return;
                            }
                            // Subscribers registered on the default EventBus receive the accepted
                            // invite.
                            EventBus.getDefault().post((HnAcceptPkInviteModel) data);
                            // State loss is allowed so the dialog can still close if its state was
                            // already saved.
                            if (getParentFragment() instanceof HnRoomPkDialog) {
                                ((HnRoomPkDialog) getParentFragment()).dismissAllowingStateLoss();
                            }
                        }

                        @Override
                        public void requestFail(String tag, int err_code, String message) {
                            if (getActivity() == null) {
                                return;
                            }
                            LoadingManager.getInstance().dismiss();
                            ToastUtils.show(message);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void fetchData() {
        // The biz object is created on the first load and then reused for later loads.
        if (mPkBiz == null) {
            mPkBiz = new HnRoomPkBiz();
        }
        mPkBiz.getPkInviteList(mRoomId, new BaseViewCallback() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestSuccess(String tag, String message, Object data) {
                if (mPkBiz == null) {
                    return;
                }
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (mLoadLayout == null) {
                    return;
                }
                // The spinner is stopped and the loading state is set before the data is applied,
                // so both reset even when the list is empty.
                refreshFinish();
                setLoadViewState(0, mLoadLayout);
                HnRoomPkReceiveModel model = (HnRoomPkReceiveModel) data;
                // mData is cleared first, so an empty or missing list leaves no rows from the
                // previous load on screen.
                mData.clear();
                // With a list of size 0, mData is left empty and the adapter is notified, so the
                // empty layout appears; with three items, all three replace the old rows.
                if (model == null ||
                        model.getD() == null ||
                        model.getD().getList() == null ||
                        model.getD().getList().size() <= 0) {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                mData.addAll(model.getD().getList());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void requestFail(String tag, int err_code, String message) {
                // On failure the rows from the previous successful load stay on screen.
                if (mPkBiz == null) {
                    return;
                }
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // On failure the refresh spinner is completed and the loading overlay cleared;
                // a non-empty message is shown.
                refreshFinish();
                if (mLoadLayout != null) {
                    setLoadViewState(0, mLoadLayout);
                }
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }

        });
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments mRoomId keeps its empty default.
        if (getArguments() != null) {
            mRoomId = getArguments().getString("mRoomId");
        }
        initRefresh();
        initRv();

    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_room_receive_pk;
    }


    /**
     * mRefresh is null once the bindings are cleared, so callbacks that arrive late skip the call.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }


    /**
     * 设置用户是否可见，首次可见时不重新加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Example: the tab is shown (isFirst goes to false, no load), then hidden, then shown
        // again, which triggers one fetchData; hiding never loads.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirst) {
                isFirst = false;
                return;
            }
            //加载数据
            fetchData();

        }
    }
}
