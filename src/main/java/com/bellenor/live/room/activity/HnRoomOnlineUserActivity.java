/*
 * Shows a paged, pull-to-refresh list of the users currently in a room and lets a listed user be
 * invited to a mic seat. onCreateNew reads the room id, room bean and owner flag from the intent
 * and attaches an HnRoomBiz, whose results come back through requesting, requestSuccess and
 * requestFail. getInitData asks for the page held in mPage. Refresh and reload reset that page to
 * 1, and load-more raises it. Page 1 replaces the list, optionally with the room owner first, and
 * later pages append to it. A successful invite shows a tip and then closes the screen.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.hn.library.refresh.PtrHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.adapter.HnRoomUserNoSeatAdapter;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomOnlineUserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间在线用户
 */
public class HnRoomOnlineUserActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mLoading)
    public HnLoadingLayout mLoadLayout;
    private HnRoomUserNoSeatAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so changes here followed by
     * notifyDataSetChanged are what redraw the rows.
     */
    private List<TtRoomOnlineUserModel.DBean.OnlineUserBean> mData = new ArrayList<>();
    private String mRoomId;
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private HnRoomBiz mRoomBiz;
    //填充空数据布局
    private View mEmptyLayout;
    /**
     * Page number sent with every online-user request; it starts at 1 and requestFail keeps it
     * from dropping below 1.
     */
    private int mPage = 1;
    private boolean isShowHost = false;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_room_online_user;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle("在线用户");
        setShowBack(true);
        mRoomId = getIntent().getStringExtra("roomId");
        mRoomBean = getIntent().getParcelableExtra("bean");
        // Defaults to true when the extra is absent, so the first luncher overload (which never
        // sets it) shows the owner; the field's false initializer is always overwritten here.
        isShowHost = getIntent().getBooleanExtra("isShowHost", true);
        mRoomBiz = new HnRoomBiz(this);
        mRoomBiz.attachView(this);
        initListener();
    }

    @Override
    public void getInitData() {
        // The reply is handled in requestSuccess or requestFail under the "RoomOnlineUser" request
        // type.
        mRoomBiz.requestOnlineUsers(mRoomId, mPage);
    }


    private void initListener() {
        //下拉上拉
        mRefresh.setMode(PtrFrameLayout.Mode.BOTH);
        mRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarting at page 1 makes requestSuccess clear mData before adding, rather than
                // appending duplicates.
                mPage = 1;
                getInitData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Incremented before the request; requestFail steps mPage back if the load-more
                // fails, so the next load-more asks for the same page again.
                mPage++;
                getInitData();
            }
        });
        //正在加载
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPage = 1;
                getInitData();
            }
        });
        //RecyclerView绑定布局管理器
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        //绑定adapter
        mAdapter = new HnRoomUserNoSeatAdapter(mData);
        //填充空数据布局
        mEmptyLayout = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout,
                (ViewGroup) mRecycler.getParent(), false);
        // This HnLoadingLayout belongs to the inflated empty layout, not to the screen; it is
        // configured once here, and showEmptyView later hands the whole layout to the adapter.
        HnLoadingLayout mNoDataLoading = mEmptyLayout.findViewById(R.id.mLoading);
        mNoDataLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mNoDataLoading.setStatus(1);
        mRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Positions past the end of mData are ignored, so the get calls below cannot throw.
            if (position >= mData.size()) {
                return;
            }
            if (view.getId() == com.bellenor.live.R.id.mRlClick) {
                // Users whose seat flag is "Y" are not invited; a toast is shown instead.
                if ("Y".equals(mData.get(position).getRoom_seat_flg())) {
                    ToastUtils.showToast("Ta已在麦上");
                    return;
                }

                // The seat index comes from the "seat" extra (-1 if missing), and the row position
                // is passed along with it.
                mRoomBiz.inviteUserToMic(mRoomId,
                        mData.get(position).getUser_id(), getIntent().getIntExtra("seat", -1), position);
            }
        });

    }

    /**
     * 完成
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String requestType, int errorType, String msg) {
        // done() runs before the finishing check, unlike requestSuccess, which returns first.
        done();
        if (isFinishing() || mRoomBiz == null) {
            return;
        }
        if ("RoomOnlineUser".equals(requestType)) {
            // Undoes the load-more increment: a failed load of page 3 sets mPage back to 2, while
            // a failed page 1 stays at 1.
            if (mPage > 1) {
                mPage--;
            }
            refreshFinish();
            showEmptyView();
        } else {
            // Failures of any other request, such as the invite, only show the server message.
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void requestSuccess(String requestType, String controllerName, Object data) {
        if (isFinishing() || mRoomBiz == null) {
            return;
        }
        done();
        if ("RoomOnlineUser".equals(requestType)) {
            refreshFinish();
            setLoadViewState(0, mLoadLayout);
            TtRoomOnlineUserModel model = (TtRoomOnlineUserModel) data;
            // When the model, its body or its list is null, mData is left untouched and only the
            // empty-view check runs.
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                // Example: if page 1 returns two users, the owner is in the room and isShowHost is
                // true, then mData becomes [owner, user1, user2]. A following page 2 appends its
                // users after them.
                if (mPage == 1) {
                    mData.clear();
                    if (isShowHost && model.getD().getRoom_owner_info() != null
                            && "Y".equals(model.getD().getRoom_owner_info().getUser_on_room_flg())) {
                        // The owner entry is marked with role "owner" before being inserted ahead
                        // of the regular list.
                        model.getD().getRoom_owner_info().setUser_role_flg("owner");
                        mData.add(model.getD().getRoom_owner_info());
                    }

                }
                mData.addAll(model.getD().getList());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
        } else if ("RoomHostInviteUserMic".equals(requestType)) {
            // After a successful invite, the tip's dismissal closes this screen unless it is
            // already finishing.
            setTipDialog("邀请成功，等待接受", 2,
                    new BaseActivity.OnTipDismissListener() {
                        @Override
                        public void onTipDisMiss() {
                            if (isFinishing()) {
                                return;
                            }
                            finish();
                        }
                    });
        }
    }

    @Override
    public void requesting() {
        // Paired with the done() calls in both result callbacks.
        showDoing("", null);
    }

    /**
     * 填充空视图
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if ((mData == null || mData.size() < 1) && mAdapter != null && mEmptyLayout != null) {
            if (((ViewGroup) (mEmptyLayout.getParent())) != null) {
                ((ViewGroup) (mEmptyLayout.getParent())).removeView(mEmptyLayout);
            }
            mAdapter.setEmptyView(mEmptyLayout);
        }
        setNetwork(mLoadLayout);
    }


    /**
     * Omits isShowHost, so the room owner is listed by default.
     */
    public static void luncher(Activity activity, String roomId,
                               TtEnterRoomMessageModel.DBean bean, int seat) {
        Intent intent = new Intent(activity, HnRoomOnlineUserActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("bean", bean)
                .putExtra("seat", seat);
        activity.startActivity(intent);
    }

    /**
     * Same as the overload above, but the caller decides whether the room owner entry is prepended
     * on page 1.
     */
    public static void luncher(Activity activity, String roomId,
                               TtEnterRoomMessageModel.DBean bean, int seat,
                               boolean isShowHost) {
        Intent intent = new Intent(activity, HnRoomOnlineUserActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("bean", bean)
                .putExtra("seat", seat)
                .putExtra("isShowHost", isShowHost);
        activity.startActivity(intent);
    }

}
