/*
 * Shows a paged list of the user's friends and lets them be invited to a room one at a time or all
 * at once. Requests go through HnAppFriendBiz, and the results come back via requestSuccess and
 * requestFail, keyed by request code. onCreateNew creates the biz object before wiring the
 * pull-to-refresh, reload and load-more handlers; each handler sets mPage and calls getInitData. A
 * "FriendList" reply replaces or extends mData, which the adapter is built on. A "FriendInvite"
 * reply reloads the whole list or updates one row. showEmptyView runs after every list reply and
 * picks between rows and the empty layout.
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
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnRoomFriendModel;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.biz.HnAppFriendBiz;
import com.bellenor.live.room.adapter.HnRoomFriendAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

/*** 好友列表
 *
 */

public class HnRoomFriendActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    private HnAppFriendBiz mFriendBiz;
    private HnRoomFriendAdapter mAdapter;
    private View mEmptyLayout;
    /**
     * Rows shown by mAdapter, which is built on this list; code here changes the list and then
     * notifies the adapter.
     */
    private List<HnRoomFriendModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Page that getInitData requests next, starting at 1. Refresh and reload reset it to 1,
     * load-more increments it, and a failed later page steps it back.
     */
    private int mPage = 1;

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getInitData();
            }
        });
        mLoadLayout.setOnReloadListener(view -> {
            mPage = 1;
            getInitData();
        });

        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new HnRoomFriendAdapter(mData);
        // Inflated with the RecyclerView's parent only for layout params and not attached (false);
        // showEmptyView hands it to the adapter.
        mEmptyLayout = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mHnLoadingLayout = mEmptyLayout.findViewById(R.id.mLoading);
        mHnLoadingLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mHnLoadingLayout.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Starts loading more when the list scrolls within 6 items of its end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mPage is advanced before the request is sent, and requestFail undoes the step if
            // that page fails.
            mPage++;
            getInitData();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores a click whose position no longer maps to a row, for example after a refresh
            // cleared the list.
            if (position >= mData.size()) {
                return;
            }
            int id = view.getId();
            if (id == com.bellenor.live.R.id.mIvHead) {
                HnUserHomeActivity.launch(this, mData.get(position).getUser_id());
            } else if (id == com.bellenor.live.R.id.mTvInvite) {
                // Single invite passes false, the friend's user id and the row position; that row
                // is updated later in requestSuccess.
                mFriendBiz.sendRoomInvite(false, mData.get(position).getUser_id(), position);
            }
        });
    }

    public static void luncher(Activity activity, String roomId) {
        Intent intent = new Intent(activity, HnRoomFriendActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void getInitData() {
        mFriendBiz.loadFriendList(mPage);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        //设置主要标题
        setShowBack(true);
        setTitle(com.bellenor.live.R.string.private_chat_friend);
        setShowSubTitle(false);
        mSubtitle.setText(com.bellenor.live.R.string.one_key_invite);
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no friends listed there is nothing to invite, and showEmptyView also hides
                // the subtitle in that case.
                if (mData.size() == 0) {
                    return;
                }
                // Invite-all passes true with no user id and -1 as the position, since it targets
                // no single row.
                mFriendBiz.sendRoomInvite(true, null, -1);
            }
        });
        // Must exist before initListener, because its handlers call getInitData, which uses
        // mFriendBiz.
        mFriendBiz = new HnAppFriendBiz(this);
        mFriendBiz.setListener(this);
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requesting() {
        showDoing("", null);
    }

    @Override
    public void requestFail(String requestCode, int reason, String data) {
        // Drops callbacks that arrive after the screen has begun finishing, so the views of a
        // closing activity are not touched.
        if (isFinishing() || mFriendBiz == null) {
            return;
        }
        done();
        if ("FriendList".equals(requestCode)) {
            refreshFinish();
            showEmptyView();
            ViewUtils.updateLoadMoreState(mAdapter, mPage, 60, mData.size());
            // Example: page 3 fails, so mPage drops to 2, and the next load-more raises it to 3
            // again and retries that page. Page 1 is never lowered.
            if (mPage > 1) {
                mPage--;
            }
        } else {
            ToastUtils.showToast(data);
        }
    }

    @Override
    public void requestSuccess(String requestCode, String requestUrl, Object data) {
        if (isFinishing() || mFriendBiz == null) {
            return;
        }
        done();
        if ("FriendList".equals(requestCode)) {
            refreshFinish();
            HnRoomFriendModel model = (HnRoomFriendModel) data;
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                // Page 1 comes from a refresh or reload and replaces the rows; later pages are
                // appended.
                if (mPage == 1) {
                    mData.clear();
                }
                mData.addAll(model.getD().getList());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                // A reply without a list keeps the current rows but still updates the empty and
                // subtitle state.
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(mAdapter, mPage, 60, mData.size());
        } else if ("FriendInvite".equals(requestCode)) {
            HnStringModel model = (HnStringModel) data;
            // An all-friends invite reloads from page 1 so that every row picks up its new invite
            // state.
            if (model.getD().isAll()) {
                mPage = 1;
                getInitData();
            } else {
                // requestUrl is read as the invited row's index; the bound check skips the update
                // if the list has shrunk since then.
                int index = Integer.parseInt(requestUrl);
                if (index >= mData.size()) {
                    return;
                }
                mData.get(index).setInvite_count_down(model.getD().getInvite_count_down());
                mData.get(index).setInvite_flg("N");
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (mData == null || mData.size() < 1) {
            if (mAdapter != null && mEmptyLayout != null) {
                // A View can have only one parent, so it is detached before the adapter takes it
                // again on each empty result.
                if (mEmptyLayout.getParent() != null) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);
            }
            setShowSubTitle(false);
        } else {
            // The one-key-invite subtitle stays visible only while at least one friend is listed.
            setShowSubTitle(true);
        }
        setNetwork(mLoadLayout);
    }
}
