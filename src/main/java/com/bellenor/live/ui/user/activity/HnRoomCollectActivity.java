/*
 * Shows a paged list of rooms fetched with the "collect" list type, with pull-to-refresh and
 * load-more. Pages are requested through HnHomeBiz, and their results come back in requestSuccess
 * and requestFail under the "HomeRoomList" action. mPageIndex is the shared page cursor: refresh
 * and reload reset it to 1, load-more increments it, and a failure steps it back. Every change to
 * mRoomList is followed by an adapter notify and showEmptyView. EventBus "Collect_Room_State"
 * events add or remove entries while the screen is alive, and tapping an entry either opens the
 * room or removes it after a server call.
 */
package com.bellenor.live.ui.user.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnHomeCateRoomModel;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;

import adapter.RoomListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnRoomCollectActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    private HnHomeBiz mBiz;
    private RoomListAdapter mAdapter;
    /**
     * Backing list handed to the adapter when it is built. The event handler, the page results and
     * the delete callback all change it in place and then notify the adapter.
     */
    private List<HnHomeCateRoomModel.DBean.ListBean> mRoomList = new ArrayList<>();
    /**
     * Inflated once in initListener but not attached; showEmptyView gives it to the adapter when
     * the list is empty.
     */
    private View mEmptyView;
    /**
     * 1-based page cursor sent with each fetch. Page 1 means the result replaces the list instead
     * of extending it.
     */
    private int mPageIndex = 1;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle(com.bellenor.live.R.string.my_collect);
        setShowBack(true);
        mBiz = new HnHomeBiz(this);
        mBiz.setListener(this);
        initListener();
    }

    /**
     * Runs on the main thread, so it can change mRoomList and the adapter directly. A pos of 0
     * removes the room with the matching id; any other pos appends a new entry built from the
     * event's room data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectRoom(EventBusBean bean) {
        if ("Collect_Room_State".equals(bean.getType())) {
            TtEnterRoomMessageModel.DBean obj = (TtEnterRoomMessageModel.DBean) bean.getObj();
            if (bean.getPos() == 0) {
                // Scans from the end and stops at the first hit, so with duplicate ids only the
                // last matching entry is removed. No match leaves the list unchanged.
                for (int i = mRoomList.size() - 1; i >= 0; i--) {
                    if (obj.getRoom_id().equals(mRoomList.get(i).getRoom_id())) {
                        mRoomList.remove(i);
                        break;
                    }
                }
            } else {
                HnHomeCateRoomModel.DBean.ListBean bean1 = new HnHomeCateRoomModel.DBean.ListBean();
                bean1.setRoom_id(obj.getRoom_id());
                bean1.setRoom_number(obj.getRoom_number());
                bean1.setRoom_name(obj.getRoom_name());
                bean1.setRoom_cover(obj.getRoom_cover());
                // With "N", a tap passes false as the auth argument to HnRoomEnterActivity. With
                // "Y", onItemChildClick never shows the room-closed tip for this entry.
                bean1.setRoom_auth_flg("N");
                bean1.setRoom_open_flg("Y");
                bean1.setUser_role_flg(obj.getUser_role_flg());
                bean1.setRoom_user_id(obj.getRoom_owner_info().getUser_id());
                // Appended at the end rather than in server order; a later refresh reloads the
                // list from page 1.
                mRoomList.add(bean1);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            showEmptyView();
        }
    }

    @Override
    public synchronized void getInitData() {
        // Requests the page held in mPageIndex; the answer arrives asynchronously as action
        // "HomeRoomList".
        mBiz.fetchRoomList("collect", "-1", null,null, mPageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setRefreshEnabled(true);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPageIndex = 1;
                getInitData();
            }
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new RoomListAdapter(true, mRoomList);
        // The RecyclerView's parent is passed only for layout params. attachToRoot is false
        // because the adapter takes the view as its empty view later.
        mEmptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout emptyLoading = mEmptyView.findViewById(R.id.mLoading);
        emptyLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        emptyLoading.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires once scrolling comes within 6 items of the end, before the user reaches
        // the bottom.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A failed page steps the index back in requestFail, so the next load-more
                // requests the same page again.
                mPageIndex++;
                getInitData();

            }
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts from page 1, so requestSuccess clears the list before adding
                // the result.
                mPageIndex = 1;
                getInitData();

            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * 条目点击：进入房间或取消收藏
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The click position can exceed the list if an event or a delete removed entries after the
        // row was bound.
        if (position >= mRoomList.size()) {
            return;
        }
        switch (view.getId()) {
            case com.bellenor.live.R.id.mRlClick:
                // Entry is blocked only when the room is not open and the current user does not
                // own it, so owners can still enter their own closed room.
                if (!"Y".equals(mRoomList.get(position).getRoom_open_flg()) && !HnUserControl.getInstance().isCurrentUser(mRoomList.get(position).getRoom_user_id())) {
                    setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.room_is_close), 2);
                } else {
                    HnRoomEnterActivity.luncher(this, mRoomList.get(position).getRoom_id(), "Y".equals(mRoomList.get(position).getRoom_auth_flg()), mRoomList.get(position).getRoom_user_id(),null);
                }
                break;
            case com.bellenor.live.R.id.mTvDelete:
                // 取消收藏
                HnUserControl.getInstance().setRoomCollect("Y", mRoomList.get(position).getRoom_id(), new HnUserControl.ActionListener() {
                    @Override
                    public void onSuccess(String action, String msg, Object obj) {
                        // The callback can arrive after the activity starts finishing, and the
                        // list may have shrunk since the click, hence both checks.
                        if (isFinishing()) {
                            return;
                        }
                        if (position >= mRoomList.size()) {
                            return;
                        }
                        // Removes by the position captured at click time, not by room id.
                        mRoomList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        ToastUtils.show(msg);
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The suffix is kept in random and reused by onPause, so each enter report pairs with its
        // leave report.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMineCollection(), random);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMineCollection(), random);
    }

    @Override
    public void requesting() {
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestSuccess(String action, String msgr, Object obj) {
        // Drops results that arrive after the activity starts finishing.
        if (isFinishing() || mBiz == null) {
            return;
        }
        if ("HomeRoomList".equals(action)) {
            // Stops the pull-to-refresh indicator for every page, not just page 1.
            refreshFinish();
            HnHomeCateRoomModel mRoomModel = (HnHomeCateRoomModel) obj;
            if (mRoomModel != null && mRoomModel.getD() != null && mRoomModel.getD().getList() != null) {
                // Page 1 replaces the list. For example, after a refresh from 45 loaded rooms, a
                // 12-room result leaves 12 entries, while a page-3 result is appended to what is
                // already there.
                if (mPageIndex == 1) {
                    mRoomList.clear();
                }
                mRoomList.addAll(mRoomModel.getD().getList());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            // Called after every result with the current page, 20 and the list size, so the
            // adapter's load-more footer reflects each fetch.
            ViewUtils.updateLoadMoreState(mAdapter, mPageIndex, 20, mRoomList.size());
        }

    }

    @Override
    public void requestFail(String action, int errorCode, String errorMsg) {
        if (isFinishing() || mBiz == null) {
            return;
        }
        if ("HomeRoomList".equals(action)) {
            refreshFinish();
            showEmptyView();
            // updateLoadMoreState sees the failed page number before it is stepped back. A failed
            // page 1 keeps the index at 1, so the cursor never drops below 1.
            ViewUtils.updateLoadMoreState(mAdapter, mPageIndex, 20, mRoomList.size());
            if (mPageIndex > 1) {
                mPageIndex--;
            }
        }
    }


    /**
     * Attaches the empty view only when the list is empty; setNetwork runs afterwards against the
     * loading layout.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if ((mRoomList == null || mRoomList.size() < 1) && mAdapter != null && mEmptyView != null) {
            // A View can have only one parent, and adding it while still attached throws, so it is
            // first detached from any earlier parent.
            if (mEmptyView.getParent() != null) {
                ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
            }
            mAdapter.setEmptyView(mEmptyView);
        }
        setNetwork(mLoadLayout);
    }
}
