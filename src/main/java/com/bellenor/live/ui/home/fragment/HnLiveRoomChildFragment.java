/*
 * Shows a paged, two-column grid of live rooms for one category id and opens a room when an item
 * is tapped. Pull-to-refresh and the reload button reset mPage to 1, and load-more advances it;
 * each then calls fetchData, which asks HnHomeBiz for that page. HnHomeBiz reports back through
 * requestSuccess or requestFail, which act only on the live-room-list action: page 1 replaces
 * mList, later pages append to it, and a failed later page rolls mPage back. mList is shared with
 * the adapter. initView must run before any fetch, because it reads the arguments and creates
 * mBiz. A one-time highlight guide over the first room is tracked by a Hawk key.
 */
package com.bellenor.live.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.userguide.newbieguide.core.GuideController;
import com.hn.library.userguide.newbieguide.model.HighlightBuilder;
import com.hn.library.userguide.newbieguide.model.HighlightShape;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.HnLiveRoomModel;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.home.adapter.LiveRoomAdapter;

import com.hn.library.userguide.newbieguide.NewbieGuide;
import com.hn.library.userguide.newbieguide.listener.OnGuideChangedListener;

import java.util.ArrayList;
import java.util.List;

public class HnLiveRoomChildFragment extends BaseFragment implements BaseViewCallback {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private HnHomeBiz mBiz;
    private LiveRoomAdapter mAdapter;
    /**
     * This is the same list instance passed to LiveRoomAdapter, so it must be cleared and appended
     * in place; assigning a new list would leave the grid showing the old one.
     */
    private List<HnLiveRoomModel.DBean.ListBean> mList = new ArrayList<>();
    private String mType;
    private View mEmptyView;
    /**
     * Category id passed to fetchLiveRoomPage, read from the arguments in initView.
     */
    private String mId;

    /**
     * One-based number of the page most recently requested.
     */
    private int mPage = 1;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void requesting() {
    }

    private void initListener() {
        if (mActivity != null) {
            // The cast requires ptr_refresh to sit in a FrameLayout; the side margins are set to
            // 10dp and the top margin to 0.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRefresh.getLayoutParams();
            lp.topMargin = DeviceUtils.dp2px(mActivity, 0f);
            lp.leftMargin = DeviceUtils.dp2px(mActivity, 10f);
            lp.rightMargin = DeviceUtils.dp2px(mActivity, 10f);
            mRefresh.setLayoutParams(lp);
        }
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                fetchData();
            }
        });
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> {
            mPage = 1;
            fetchData();
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new LiveRoomAdapter(mList);
        // The parent is passed only for layout params; attachToRoot is false, so the view stays
        // detached until showEmptyView hands it to the adapter.
        mEmptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout,
                (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout emptyLoad = mEmptyView.findViewById(R.id.mLoading);
        emptyLoad.setEmptyImage(com.bellenor.live.R.drawable.icon_def_empty).setEmptyText("哎呀，还没有主播正在直播哦~");
        emptyLoad.setStatus(1);
        mRecycler.setAdapter(mAdapter);

        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The next page is requested when the user scrolls within 6 items of the end, instead of
        // waiting for the last item.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mPage is advanced before the request; a failed page is rolled back in requestFail, so
            // the next load-more asks for the same page again.
            mPage++;
            fetchData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            enterRoom(adapter, view, position);
        });
    }

    private void enterRoom(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Ignores a position that mList does not back, which would otherwise throw
        // IndexOutOfBoundsException.
        if (position >= mList.size()) {
            return;
        }
        HnRoomEnterActivity.luncher(mActivity, mList.get(position).getRoom_id(), false, "", null);
    }


    /**
     * The id and type are stored as arguments under the keys "id" and "type", which initView reads
     * back, so they survive fragment recreation.
     */
    public static HnLiveRoomChildFragment newInstance(String id, String type) {
        Bundle args = new Bundle();
        HnLiveRoomChildFragment fragment = new HnLiveRoomChildFragment();
        args.putString("id", id);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchData() {
        // mBiz stays null until initView, so a call made earlier does nothing. The answer comes
        // back through requestSuccess or requestFail, because this fragment is registered as
        // mBiz's listener.
        if (mBiz != null) {
            mBiz.fetchLiveRoomPage(mId, mPage);
        }
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        // Scrolls only when there is at least one item to scroll to.
        if (mRecycler != null && mList != null && mList.size() > 0) {
            mRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is null unless the fragment was built with newInstance or given
        // arguments, and then this line throws.
        mType = getArguments().getString("type");
        mId = getArguments().getString("id");
        // mBiz is created before initListener, so the refresh, reload and load-more handlers
        // registered there already have a request object to call.
        mBiz = new HnHomeBiz(mActivity);
        mBiz.setListener(this);
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Glide image loads for this fragment stop while it is paused and restart in onResume.
        Glide.with(this).pauseRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            // Ends the pull-to-refresh animation; both the success and failure callbacks call it.
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String action, int status, String msg) {
        // Skips callbacks that arrive after the fragment lost its activity, and the tag check
        // keeps other requests from the same HnHomeBiz from touching the list.
        if (mActivity != null && mBiz != null) {
            ToastUtils.showToast(msg);
            if (mBiz.liveRoomListTag.equals(action)) {
                refreshFinish();
                showEmptyView();
                // This runs before the rollback below, so it sees the page number that failed.
                ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mList.size());
                // Page 1 is never decremented. For example, if a load-more moves mPage from 2 to 3
                // and that request fails, mPage returns to 2.
                if (mPage > 1) {
                    mPage--;
                }
            }
        }
    }

    @Override
    public void requestSuccess(String action, String msg, Object extra) {
        if (mActivity != null && mBiz != null) {
            if (mBiz.liveRoomListTag.equals(action)) {
                refreshFinish();
                HnLiveRoomModel model = (HnLiveRoomModel) extra;
                // When the model or its list is null, mList is left as it was, and only the empty
                // view and load-more state are updated.
                if (model != null && model.getD() != null && model.getD().getList() != null) {
                    // A refresh replaces the list: after three pages of items, a page-1 response
                    // clears them all before adding the new page.
                    if (mPage == 1) {
                        mList.clear();
                    }
                    mList.addAll(model.getD().getList());
                    mAdapter.notifyDataSetChanged();
                    showEmptyView();
                } else {
                    showEmptyView();
                }
                // Runs on both branches, so the load-more footer reflects the final list size.
                ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mList.size());
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards visibility changes reported by the host pager to the two hooks below.
        if (isVisibleToUser)
            onUserVisible();
        else
            onUserInvisible();
    }

    /**
     * The empty view is attached only when the list has no items; the loading layout is switched
     * off first in every case.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if ((mList == null || mList.size() < 1) && mAdapter != null) {
            if (mEmptyView != null) {
                // A View can have only one parent, so it is detached from any earlier parent
                // before the adapter adds it again.
                if (mEmptyView.getParent() != null) {
                    ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                }
                mAdapter.setEmptyView(mEmptyView);
            }
        }
        setNetwork(mLoadLayout);
    }

    public void showGuide() {
        if (mRecycler == null)
            return;
        // An item must exist, because the guide highlights the recycler's first child.
        if (mRecycler.getAdapter() == null || mRecycler.getAdapter().getItemCount() <= 0)
            return;
        if (Hawk.contains("Guide_Home_Live"))
            return;
        // After the 500 ms delay the fragment may be in another state, so the activity, page and
        // flag are all checked again inside run().
        mRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null)
                    return;
                // Only shown while the main activity is on page 2
                if (((HnMainActivity) mActivity).getCurrentPageIndex() != 2)
                    return;
                if (DeviceUtils.isActivityInvalid(mActivity))
                    return;
                // The guide sets this flag while it is on screen and clears it when removed, so
                // the guide does not start while the flag is already set.
                if (((HnMainActivity) mActivity).isInterceptFlag())
                    return;
                // The key is written before show is called, so the guide is attempted at most once
                // even if show throws and is caught below.
                Hawk.put("Guide_Home_Live", true);
                try {
                    NewbieGuide.with(mActivity).setLabel("guideLive").setAlwaysShow(false)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onRemoved(GuideController controller) {
                                    ((HnMainActivity) mActivity).setInterceptFlag(false);
                                }

                                @Override
                                public void onShowed(GuideController controller) {
                                    ((HnMainActivity) mActivity).setInterceptFlag(true);
                                }
                            })
                            .addGuidePage(HighlightBuilder.newInstance()
                                    .setEverywhereCancelable(true)
                                    .addHighLight(mRecycler.getChildAt(0), HighlightShape.ShapeType.ROUND_RECTANGLE,
                                            DeviceUtils.dp2px(mActivity, 4f), DeviceUtils.dp2px(mActivity, 8f))
                                    .setLayoutRes(com.bellenor.live.R.layout.layout_guide_live))
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    public void onUserInvisible() {
        if (!TextUtils.isEmpty(mId)) {
        }
    }

    public void onUserVisible() {
        if (!TextUtils.isEmpty(mId)) {
        }
    }
}
