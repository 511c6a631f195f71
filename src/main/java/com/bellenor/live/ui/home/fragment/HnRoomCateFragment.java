/*
 * Shows one category of party rooms as a paged two-column grid, with a three-column block of
 * recommended rooms added as the grid's header. initView reads the room id and type from the
 * arguments and creates an HnHomeBiz with this fragment as its callback. initListener then builds
 * both adapters and the header. fetchData asks the biz for page pageIndex, and the answer comes
 * back through requestSuccess or requestFail under the tag "HomeRoomList". pageIndex is the shared
 * paging state: refresh, reload and refreshData reset it to 1, load more raises it, and a failed
 * request steps it back. On the first page the recommended rooms replace the header list, and
 * rooms that also appear there are removed from the grid page.
 */
package com.bellenor.live.ui.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.userguide.newbieguide.core.GuideController;
import com.hn.library.userguide.newbieguide.model.GuidePage;
import com.hn.library.userguide.newbieguide.model.HighLight;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.HnHomeCateRoomModel;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.home.adapter.HomePartyAdapter;
import com.bellenor.live.ui.home.adapter.RecommendRoomAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.hn.library.base.BaseFragment;
import com.hn.library.userguide.newbieguide.NewbieGuide;
import com.hn.library.userguide.newbieguide.listener.OnGuideChangedListener;

public class HnRoomCateFragment extends BaseFragment implements BaseViewCallback {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;

    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    private HomePartyAdapter roomAdapter;
    private RecommendRoomAdapter recommendAdapter;
    private HnHomeBiz homeBiz;
    private View emptyView;
    /**
     * Both values come from the arguments and are passed unchanged to every loadRooms call.
     */
    private String roomType;
    private String roomId;
    /**
     * Page sent with the next request and read again when its response arrives, to choose between
     * replacing and appending.
     */
    private int pageIndex = 1;
    private View headerView;
    /**
     * Null until initRecommendHeader builds the header; showGuide uses that null to tell the
     * header has not been built.
     */
    private RecyclerView recommendRecycler;

    public HnRoomCateFragment() {
    }

    /**
     * initView reads these two keys back and needs the arguments bundle to be present, so
     * instances are meant to be created through this method.
     */
    public static HnRoomCateFragment newInstance(String roomId, String roomType) {
        Bundle args = new Bundle();
        HnRoomCateFragment fragment = new HnRoomCateFragment();
        args.putString("id", roomId);
        args.putString("type", roomType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        roomType = getArguments().getString("type");
        roomId = getArguments().getString("id");
        // Registering this fragment as listener is what routes the biz results to requestSuccess
        // and requestFail; initListener runs afterwards because it uses the bound views.
        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);

        initListener();
    }

    /**
     * Shows a one-time highlight over the recommended block. It returns at once when the header is
     * not built, the recommended list is empty, or the Hawk key "Guide_Home_Party" is already
     * stored.
     */
    public void showGuide() {
        if (recommendRecycler == null || recommendAdapter.getData().size() <= 0) {
            return;
        }
        if (Hawk.contains("Guide_Home_Party")) return;

        // After 500 ms the state may have changed, so the activity is checked again: it must
        // exist, be on page index 1, be usable, and have no intercept flag set.
        recommendRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null)
                    return;
                if (((HnMainActivity) mActivity).getCurrentPageIndex() != 1)
                    return;
                if (NetworkUtils.isActivityUnavailable(mActivity)) return;
                if (((HnMainActivity) mActivity).isInterceptFlag()) return;

                // The key is stored before show(), so the guide is not tried again even when
                // show() throws and the exception is only printed.
                Hawk.put("Guide_Home_Party", true);
                try {
                    NewbieGuide.with(mActivity)
                            .setLabel("guideParty")
                            .alwaysShow(false)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                // The activity's intercept flag stays set while the guide is on
                                // screen, and that flag is checked above before showing.
                                @Override
                                public void onShowed(GuideController controller) {
                                    ((HnMainActivity) mActivity).setInterceptFlag(true);
                                }

                                @Override
                                public void onRemoved(GuideController controller) {
                                    ((HnMainActivity) mActivity).setInterceptFlag(false);
                                }
                            })
                            .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(true)
                                    .addHighLight(recommendRecycler, HighLight.Shape.ROUND_RECTANGLE, NetworkUtils.dp2px(mActivity, 4), NetworkUtils.dp2px(mActivity, 8))
                                    .setLayoutRes(com.bellenor.live.R.layout.layout_guide_party))
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout layout) {
                // A refresh restarts from page 1, so requestSuccess replaces both lists instead of
                // appending to them.
                pageIndex = 1;
                fetchData();
            }
        });

        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            pageIndex = 1;
            fetchData();
        });

        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnGridLayoutManager(mActivity, 2));
        // Rooms in even positions (counted after the header, which gets no offsets) get 12 dp on
        // the left and 6 dp on the right; odd positions get the mirror image. This suits the
        // two-column grid: outer edges get 12 dp and the gap between columns is 6 + 6 = 12 dp.
        mRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Trace with one header: the header's adapter position 0 gives -1 and keeps zero
                // offsets, and the first room at adapter position 1 gives 0, so it gets left 12 dp
                // and right 6 dp.
                int position = parent.getChildAdapterPosition(view) - roomAdapter.getHeaderLayoutCount();
                if (position < 0) return;
                if (position % 2 == 0) {
                    outRect.left = DensityUtils.dp2px(mActivity, 12f);
                    outRect.right = DensityUtils.dp2px(mActivity, 6f);
                } else {
                    outRect.left = DensityUtils.dp2px(mActivity, 6f);
                    outRect.right = DensityUtils.dp2px(mActivity, 12f);
                }
            }
        });

        roomAdapter = new HomePartyAdapter(new ArrayList<>());
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        // This local shadows the bound field. It is the loading layout inside emptyView and gets
        // the empty image and text, while the field stays the page-level layout that showEmptyView
        // updates.
        HnLoadingLayout mLoadLayout = emptyView.findViewById(R.id.mLoading);
        mLoadLayout.setEmptyImage(com.bellenor.live.R.drawable.icon_def_empty)
                .setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mLoadLayout.setStatus(1);
        mRecycler.setAdapter(roomAdapter);
        roomAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // With a preload number of 6, the next page is requested before the last row is reached.
        roomAdapter.getLoadMoreModule().setPreLoadNumber(6);
        roomAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Load more raises the page before the request is sent; requestFail lowers it again
            // when the request fails.
            pageIndex++;
            fetchData();
        });
        roomAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRoomItemClick(adapter, view, position);
        });

        roomAdapter.setOnRvClickListener(new HomePartyAdapter.RvClickListener() {
            @Override
            public void onClick(int position) {
                // Positions outside the room data are ignored before any item is read.
                if (position >= roomAdapter.getDefItemCount() || position < 0)
                    return;
                // Opens the room with the party-table entry event, the room id, whether
                // room_auth_flg equals "Y", and the room's user id.
                HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getPartyTableEnterRoom(), roomAdapter.getItem(position).getRoom_id(), "Y".equals(roomAdapter.getItem(position).getRoom_auth_flg()), roomAdapter.getItem(position).getRoom_user_id(), null);
            }
        });
        // Both maps come from the parent HnHomePartyFragment, or are empty maps when there is no
        // parent.
        roomAdapter.setCategoryTags(getRecommendParams());
        roomAdapter.setSecondaryTags(getRecommendExtras());
        // Must run after roomAdapter exists, because it adds the header to that adapter.
        initRecommendHeader();
    }

    private void initRecommendHeader() {
        if (mActivity == null) return;
        // The null check builds the header only once, so a second call does not add a second
        // header.
        if (headerView == null) {
            headerView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.header_layout_party_home_recommend, null);
            recommendRecycler = headerView.findViewById(com.bellenor.live.R.id.rvRecommend);

            recommendAdapter = new RecommendRoomAdapter(getRecommendParams());
            // Turning off scrolling in both directions lays the three-column grid out as a fixed
            // block inside the outer list's header, and the outer list takes the scroll gestures.
            recommendRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // setList can shrink the data between layout and click, so positions past the
                    // current size are ignored.
                    if (recommendAdapter == null || position >= recommendAdapter.getData().size())
                        return;
                    if (mActivity == null)
                        return;
                    HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getPartyTableEnterRoom(), recommendAdapter.getData().get(position).getRoom_id(), "Y".equals(recommendAdapter.getData().get(position).getRoom_auth_flg()), recommendAdapter.getData().get(position).getRoom_user_id(), null);
                }
            });

            recommendRecycler.setAdapter(recommendAdapter);
            roomAdapter.addHeaderView(headerView);
        }
    }

    @Override
    public void refreshData() {
        pageIndex = 1;
        fetchData();
    }

    /**
     * 获取推荐参数
     */
    private Map<String, String> getRecommendParams() {
        // When a parent exists, it is cast to HnHomePartyFragment, so this fragment is meant to be
        // nested only in that type.
        if (getParentFragment() != null) {
            HnHomePartyFragment homePartyFragment = (HnHomePartyFragment) getParentFragment();
            return homePartyFragment.getGameUrls();
        }

        return new HashMap<>();
    }

    private Map<String, String> getRecommendExtras() {
        if (getParentFragment() != null) {
            HnHomePartyFragment homePartyFragment = (HnHomePartyFragment) getParentFragment();
            return homePartyFragment.getWheatUrls();
        }

        return new HashMap<>();
    }

    @Override
    public void fetchData() {
        if (homeBiz != null) {
            // The result comes back later through requestSuccess or requestFail, and the pageIndex
            // at that moment decides how the data is applied.
            homeBiz.loadRooms(roomType, roomId, pageIndex, true);
        }
    }

    @Override
    public void requestSuccess(String tag, String operation, Object value) {
        // Responses that arrive after the activity is gone are dropped.
        if (mActivity == null) return;
        if (homeBiz != null) {
            if ("HomeRoomList".equals(tag)) {
                refreshFinish();
                HnHomeCateRoomModel roomBean = (HnHomeCateRoomModel) value;
                int removeCount = 0;
                if (roomBean.getD() != null) {
                    // Only the first page sets the recommended list; later pages leave the header
                    // as it is.
                    if (pageIndex == 1) {
                        if (roomBean.getD().getRecommend_list() != null && !roomBean.getD().getRecommend_list().isEmpty()) {
                            recommendAdapter.setList(roomBean.getD().getRecommend_list());
                        } else {
                            recommendAdapter.setList(null);
                        }
                    }
                    if (roomBean.getD().getList() != null && !roomBean.getD().getList().isEmpty()) {
                        // Rooms already in the recommended list are removed from this page. The
                        // walk goes from the end, so removing index i does not shift the rooms
                        // still to be visited, and it stops once as many rooms are removed as
                        // there are recommended entries. For example, 20 rooms with 3 recommended
                        // ones among them leave 17 rooms and removeCount 3.
                        if (roomBean.getD().getRecommend_list() != null && !roomBean.getD().getRecommend_list().isEmpty()) {
                            for (int i = roomBean.getD().getList().size() - 1; i >= 0; i--) {
                                if (removeCount >= roomBean.getD().getRecommend_list().size())
                                    break;
                                HnHomeCateRoomModel.DBean.ListBean listBean = roomBean.getD().getList().get(i);
                                for (int j = 0; j < roomBean.getD().getRecommend_list().size(); j++) {
                                    HnHomeCateRoomModel.DBean.ListBean room = roomBean.getD().getRecommend_list().get(j);
                                    if (listBean != null && !TextUtils.isEmpty(listBean.getRoom_id()) && listBean.getRoom_id().equals(room.getRoom_id())) {
                                        roomBean.getD().getList().remove(i);
                                        removeCount++;
                                    }
                                }
                            }
                        }
                        // Page 1 replaces the grid data; later pages are appended.
                        if (pageIndex == 1) {
                            roomAdapter.setList(roomBean.getD().getList());
                        } else {
                            roomAdapter.addData(roomBean.getD().getList());
                        }
                    } else if (pageIndex == 1) {
                        roomAdapter.setList(null);
                    }
                } else {
                    // A response without a body clears both lists only on the first page; a later
                    // page leaves the loaded data in place.
                    if (pageIndex == 1) {
                        recommendAdapter.setList(null);
                        roomAdapter.setList(null);
                    }
                }

                showEmptyView();
                // 去重移除过多或本页数量不足时结束加载更多
                if ((20 - removeCount) >= 16) {
                    if (roomBean.getD() != null && roomBean.getD().getList() != null && roomBean.getD().getList().size() >= 6) {
                        roomAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        roomAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                } else {
                    roomAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }
        }
    }

    @Override
    public void requestFail(String tag, int errorCode, String errorMsg) {
        if (mActivity == null) return;
        if (homeBiz != null) {
            if ("HomeRoomList".equals(tag)) {
                refreshFinish();
                // This undoes the increment made by load more. For example, a failed page 3 drops
                // pageIndex back to 2, so the next scroll asks for page 3 again.
                if (pageIndex > 1) pageIndex--;
                showEmptyView();
                // Resetting the load-more state lets a later scroll start a new request.
                roomAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    /**
     * Stops this fragment's own refresh indicator and also tells the parent, through
     * notifyRefreshFinished.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }

        notifyRefreshFinished();
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        // Scrolls only when there is at least one room.
        if (mRecycler != null && roomAdapter != null && roomAdapter.getDefItemCount() > 0) {
            mRecycler.scrollToPosition(0);
        }
    }

    public void onFragmentHidden() {
        if (TextUtils.isEmpty(roomId)) {

        }
    }

    public void onFragmentShown() {
        if (TextUtils.isEmpty(roomId)) {

        } else {

        }
    }

    private void onRoomItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the upper bound is checked here before the room is read and opened.
        if (position >= roomAdapter.getDefItemCount())
            return;
        HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getPartyTableEnterRoom(), roomAdapter.getItem(position).getRoom_id(), "Y".equals(roomAdapter.getItem(position).getRoom_auth_flg()), roomAdapter.getItem(position).getRoom_user_id(), null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onFragmentShown();
        } else {
            onFragmentHidden();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void notifyRefreshFinished() {
        if (mActivity == null) return;

        // Forwards the end of a refresh to the parent's finishRefresh, but only when the parent is
        // an HnHomePartyFragment.
        if (getParentFragment() != null && getParentFragment() instanceof HnHomePartyFragment) {
            ((HnHomePartyFragment) getParentFragment()).finishRefresh();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Glide loads tied to this fragment run only while it is resumed; onPause pauses them
        // again.
        Glide.with(this).resumeRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    /**
     * Depends on recommendAdapter and recommendRecycler, so it is only called after
     * initRecommendHeader has built them. The recommended block is hidden while its list is empty.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (recommendAdapter.getDefItemCount() == 0) {
            recommendRecycler.setVisibility(View.GONE);
        } else {
            recommendRecycler.setVisibility(View.VISIBLE);
        }
        // The empty view is attached only when both the grid and the recommended list are empty.
        if (roomAdapter != null && roomAdapter.getDefItemCount() < 1 && emptyView != null && recommendAdapter.getDefItemCount() < 1) {
            // A view can have only one parent, so the empty view is detached from any earlier one
            // before it is set again.
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            roomAdapter.setEmptyView(emptyView);
        }

        setNetwork(mLoadLayout);
    }
}
