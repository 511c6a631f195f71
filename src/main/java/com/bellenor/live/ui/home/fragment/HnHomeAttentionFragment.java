/*
 * Shows followed content on the home tab in three stacked lists: a horizontal, paged list of
 * followed users who are online, a list of followed rooms, and a list of suggested rooms. Two
 * separate requests through communityBiz feed these lists. Results come back through
 * requestSuccess or requestFail with an action string: "HomeFollow" fills the room and suggestion
 * lists, and "HomeFollowOnline" fills one page of the online list. The page field is shared by the
 * first load, pull-to-refresh and load-more; it is reset, advanced or rolled back around each
 * online request. After results arrive, section visibility and empty views are worked out again
 * from the adapters' current data.
 */
package com.bellenor.live.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.HnLoadMoreView;
import com.seldarel.model.HnHomeFollowModel;
import com.seldarel.model.HnHomeFollowOnlineModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.home.adapter.FollowOnlineAdapter;
import com.bellenor.live.ui.home.adapter.FollowRoomAdapter;
import com.bellenor.live.ui.home.adapter.FollowRoomAdapter2;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Implements BaseViewCallback so that communityBiz, which gets this fragment as its listener in
 * initView, can hand request results back here.
 */
public class HnHomeAttentionFragment extends BaseFragment implements BaseViewCallback {

    /**
     * HnHomeAttentionFragment_ViewBinding assigns these view fields from the inflated layout and
     * sets them back to null in unbind.
     */
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadingLayout;
    
    @BindView(R.id.tvLiving)
    public TextView tvLiving;
    @BindView(R.id.rvLiving)
    public RecyclerView rvLiving;
    @BindView(R.id.tvPartying)
    public TextView tvPartying;
    @BindView(R.id.rvPartying)
    public RecyclerView rvPartying;
    @BindView(R.id.tvGuessYouLike)
    public TextView tvGuessYouLike;
    @BindView(R.id.rvGuessYouLike)
    public RecyclerView rvGuessYouLike;
    @BindView(R.id.llEmptyNoFollow)
    public LinearLayout llEmptyNoFollow;

    /**
     * Each of these is inflated once in initEmptyViews and reused as an adapter empty view. Before
     * one is installed again it must be detached from its current parent.
     */
    private View emptyLivingView, emptyPartyView, emptyGuessView;

    private FollowOnlineAdapter livingAdapter;
    private FollowRoomAdapter2 partyAdapter;
    private FollowRoomAdapter guessYouLikeAdapter;

    /**
     * Holds the online list's data. requestSuccess changes it directly and then notifies
     * livingAdapter: it clears the list for page 1 and appends for later pages.
     */
    private ArrayList<HnHomeFollowOnlineModel.DBean.ListBean> livingList = new ArrayList<>();
    /**
     * The 1-based page of the online list that loadPage asks for. It starts at 1 and
     * pull-to-refresh sets it back to 1.
     */
    private int page = 1;

    private HnCommunityBiz communityBiz;
    /**
     * Time of the last accepted item click. All three lists share it for the one-second debounce
     * in showCanClickTouch.
     */
    private long lastClickTime = 0;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set to status 4 before any request goes out. Every success or failure callback later
        // sets it to status 0.
        mLoadingLayout.updateStatus(4, mLoadingLayout);
        communityBiz = new HnCommunityBiz(mActivity);
        // The listener has to be registered before setupLists sends the first online request, so
        // that its result reaches requestSuccess.
        communityBiz.setListener(this);
        initRefresh();
        // Must run before setupLists, because setupLivingList and setupPartyList pass these views
        // to setEmptyView.
        initEmptyViews();
        setupLists();
        // 如果是从消息页跳转过来的
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("isFromMessage"))) {
            // Requests only the follow data here, since setupLists has already requested the
            // online list. Any non-empty isFromMessage value is enough.
            fetchData();
        }
    }

    private void setupLists() {
        setupLivingList();
        setupPartyList();
        setupGuessYouLike();
        // Requests the online list for the current page, which is still 1 at this point.
        loadPage();
    }

    private void setupLivingList() {
        livingAdapter = new FollowOnlineAdapter(livingList);
        LinearLayoutManager manager = new HnLinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        livingAdapter.setEmptyView(emptyLivingView);
        livingAdapter.getLoadMoreModule().setLoadMoreView(new HnLoadMoreView());
        // Starts load-more once scrolling comes within three items of the end of the list, not
        // only at the very end.
        livingAdapter.getLoadMoreModule().setPreLoadNumber(3);
        livingAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadNextPage();
        });
        rvLiving.setLayoutManager(manager);
        rvLiving.setAdapter(livingAdapter);
        // With nested scrolling off, this list does not scroll the outer refresh layout on its
        // own.
        rvLiving.setNestedScrollingEnabled(false);
        livingAdapter.setOnItemClickListener((adapter, view, position) -> onLivingItemClick(adapter, view, position));
    }

    private void setupPartyList() {
        partyAdapter = new FollowRoomAdapter2(new ArrayList<>());
        partyAdapter.setEmptyView(emptyPartyView);
        // Vertical scrolling is turned off for this list, so the enclosing page handles the
        // scrolling.
        rvPartying.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rvPartying.setAdapter(partyAdapter);
        rvPartying.setNestedScrollingEnabled(false);
        partyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!showCanClickTouch()) {
                    return;
                }
                // Uses the position as an index into the adapter data and opens the room entry
                // screen with that item's room id.
                HnRoomEnterActivity.luncher(mActivity, partyAdapter.getData().get(position).getRoom_id(), false, "0", "");
            }
        });
    }

    private void setupGuessYouLike() {
        rvGuessYouLike.setHasFixedSize(true);
        rvGuessYouLike.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        guessYouLikeAdapter = new FollowRoomAdapter(new ArrayList<>());
        rvGuessYouLike.setAdapter(guessYouLikeAdapter);
        rvGuessYouLike.setNestedScrollingEnabled(false);
        guessYouLikeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!showCanClickTouch()) {
                    return;
                }
                // Same debounce and room launch as the party list, using this adapter's data.
                HnRoomEnterActivity.luncher(mActivity, guessYouLikeAdapter.getData().get(position).getRoom_id(), false, "0", "");
            }
        });
    }

    private void loadNextPage() {
        // Load-more bumps the page before asking for it. A failed page is rolled back in
        // requestFail, so the retry asks for the same page again.
        page++;
        loadPage();
    }

    private void onLivingItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Clicks inside the one-second debounce window are dropped. Positions at or past the end
        // of the data are also ignored, for example a row that no longer exists after livingList
        // was cleared for page 1.
        if (showCanClickTouch() && position < livingAdapter.getData().size()) {
            // An item whose category is "user" opens that user's home page. Any other category,
            // including null, opens the room given by user_enter_room_id.
            if ("user".equals(livingAdapter.getData().get(position).getUser_category())) {
                HnUserHomeActivity.launch(mActivity, livingAdapter.getData().get(position).getUser_id());
            } else {
                HnRoomEnterActivity.luncher(
                        mActivity,
                        livingAdapter.getData().get(position).getUser_enter_room_id(),
                        false, "0", "");
            }
        }
    }

    /**
     * Inflates three separate copies of the same empty layout, because a View can have only one
     * parent and each adapter needs its own instance.
     */
    private void initEmptyViews() {
        HnLoadingLayout emptyLivingLayout =
                (HnLoadingLayout) (emptyLivingView = mActivity.getLayoutInflater().inflate(R.layout.empty_data_layout, null))
                        .findViewById(com.dudubj.gmy.R.id.mLoading);
        emptyLivingView.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.main_item_bg));
        emptyLivingLayout.setEmptyImage(R.drawable.icon_def_empty).setEmptyText("还没有主播开播哦~");
        emptyLivingLayout.setStatus(1);

        HnLoadingLayout emptyPartyLayout = (HnLoadingLayout) (emptyPartyView = mActivity.getLayoutInflater().inflate(R.layout.empty_data_layout, null))
                .findViewById(com.dudubj.gmy.R.id.mLoading);
        emptyPartyView.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.main_item_bg));
        emptyPartyLayout.setEmptyImage(R.drawable.icon_def_empty).setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        emptyPartyLayout.setStatus(1);

        HnLoadingLayout emptyGuessLayout =
                (HnLoadingLayout) (emptyGuessView = mActivity.getLayoutInflater().inflate(R.layout.empty_data_layout, null))
                        .findViewById(com.dudubj.gmy.R.id.mLoading);
        emptyGuessView.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.main_item_bg));
        emptyGuessLayout.setEmptyImage(R.drawable.icon_def_empty).setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        emptyGuessLayout.setStatus(1);
    }

    public static HnHomeAttentionFragment newInstance() {
        return new HnHomeAttentionFragment();
    }

    /**
     * The argument only needs to be non-empty. initView then requests follow data straight away.
     */
    public static HnHomeAttentionFragment newInstanceFromMessage(String isFromMessage) {
        HnHomeAttentionFragment fragment = new HnHomeAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isFromMessage", isFromMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRefresh() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setKeepHeaderWhenRefresh(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
                page = 1;
                loadPage();
            }
        });
    }

    /**
     * A section with no data is hidden, and the no-follow placeholder shows only when both the
     * online list and the room list are empty. The suggestion section is not checked here.
     * Example: 0 online users and 2 rooms hides the online header and list, shows the rooms, and
     * hides the placeholder.
     */
    private void updateEmptyState() {
        // Returns early when called before setupLists has created the adapters.
        if (partyAdapter == null || livingAdapter == null) {
            return;
        }
        if (partyAdapter.getData().size() <= 0) {
            setPartyVisible(false);
        } else {
            setPartyVisible(true);
        }

        if (livingAdapter.getData().size() <= 0) {
            setLivingVisible(false);
        } else {
            setLivingVisible(true);
        }
        if (partyAdapter.getData().size() <= 0 && livingAdapter.getData().size() <= 0) {
            llEmptyNoFollow.setVisibility(View.VISIBLE);
        } else {
            llEmptyNoFollow.setVisibility(View.GONE);
        }
    }

    private void setLivingVisible(boolean isVisible) {
        tvLiving.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        rvLiving.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setPartyVisible(boolean isVisible) {
        tvPartying.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        rvPartying.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setGuessYouLikeVisible(boolean isVisible) {
        tvGuessYouLike.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        rvGuessYouLike.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the empty view back only when the room list has no data. The view is first removed from
     * any parent it has, because Android throws when a view that already has a parent is added to
     * another one.
     */
    private synchronized void refreshPartyEmptyView() {
        if (partyAdapter.getData().size() < 1 && partyAdapter != null && emptyPartyView != null) {
            // 先从原父布局中移除，再设为空布局
            ViewGroup parent = (ViewGroup) emptyPartyView.getParent();
            if (parent != null) {
                parent.removeView(emptyPartyView);
            }
            partyAdapter.setEmptyView(emptyPartyView);
        }
    }

    /**
     * Does the same detach-then-set step as refreshPartyEmptyView, for the suggestion list.
     */
    private synchronized void refreshGuessEmptyView() {
        if (guessYouLikeAdapter.getData().size() < 1 && guessYouLikeAdapter != null && emptyGuessView != null) {
            // 先从原父布局中移除，再设为空布局
            ViewGroup parent = (ViewGroup) emptyGuessView.getParent();
            if (parent != null) {
                parent.removeView(emptyGuessView);
            }
            guessYouLikeAdapter.setEmptyView(emptyGuessView);
        }
    }

    /**
     * Does the same detach-then-set step, for the online list's empty view.
     */
    private synchronized void showLiveEmptyView() {
        if (livingAdapter.getData().size() < 1 && livingAdapter != null && emptyLivingView != null) {
            // 先从原父布局中移除，再设为空布局
            ViewGroup parent = (ViewGroup) emptyLivingView.getParent();
            if (parent != null) {
                parent.removeView(emptyLivingView);
            }
            livingAdapter.setEmptyView(emptyLivingView);
        }
    }

    @Override
    public void fetchData() {
        // Requests the room and suggestion data. The result comes back through the callbacks
        // registered in initView.
        communityBiz.loadFollow();
    }

    /**
     * Accepts a click only if at least 1000 ms have passed since the last accepted one. Rejected
     * clicks do not move lastClickTime. Example: a click at 5000 is accepted, one at 5600 is
     * rejected, and one at 6100 is accepted because it is 1100 after 5000.
     */
    private boolean showCanClickTouch() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = currentTimeMillis;
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_attention;
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestFail(String action, int error_code, String message) {
        // Ignores late callbacks once the fragment has lost its activity or biz object. List and
        // follow failures end the refresh and show the empty views. A failure of the online list
        // ends the refresh, steps the page back and marks load-more failed.
        if (mActivity == null || communityBiz == null) return;
        if (mLoadingLayout != null) {
            mLoadingLayout.updateStatus(0, mLoadingLayout);
        }
        if ("Commnunity_List".equals(action) || "HomeFollow".equals(action)) {
            mActivity.closeRefresh(mRefresh);
            showEmptyView();
            ToastUtils.showToast(message);
        } else if ("HomeFollowOnline".equals(action)) {
            mActivity.closeRefresh(mRefresh);
            // page never drops below 1: a failure on page 3 steps it back to 2, and a failure on
            // page 1 leaves it at 1.
            if (page > 1) {
                page--;
            }
            if (livingAdapter != null) {
                // Marks the load-more as failed, so the next load-more goes through loadNextPage
                // again.
                livingAdapter.getLoadMoreModule().loadMoreFail();
            }
        } else if ("Commnunity_Zan".equals(action)) {
            ToastUtils.showToast(message);
        }
    }

    /**
     * Puts back empty views for the room and suggestion lists, which appear only when those lists
     * have no data, and then ends the pull-to-refresh animation.
     */
    private void showEmptyView() {
        refreshPartyEmptyView();
        refreshGuessEmptyView();
        finishRefresh();
    }

    @Override
    public void requestSuccess(String action, String successMessage, Object obj) {
        // Any exception, such as obj not being the expected model type, is caught and printed, and
        // handling of that response stops at that point.
        try {
            if (mActivity == null || communityBiz == null) return;
            if (mLoadingLayout != null) {
                mLoadingLayout.updateStatus(0, mLoadingLayout);
            }

            if ("HomeFollow".equals(action)) {
                HnHomeFollowModel bean = (HnHomeFollowModel) obj;
                // The refresh indicator is closed before the body is checked, so it also closes
                // when the body is null.
                mActivity.closeRefresh(mRefresh);
                if (bean != null && bean.getD() != null) {
                    HnHomeFollowModel.DBean data = bean.getD();
                    // The branch with no follows replaces the guess data and hides that section
                    // when it is empty, then returns before showEmptyView. The party list is
                    // cleared when the new list is empty.
                    if (!data.isUserHaveFollow()) {
                        if (data.getGuess_you_like() != null && data.getGuess_you_like().size() > 0) {
                            guessYouLikeAdapter.setNewData(data.getGuess_you_like());
                            setGuessYouLikeVisible(true);
                        } else {
                            setGuessYouLikeVisible(false);
                        }
                        if (data.getFollow_room() != null && data.getFollow_room().size() > 0) {
                            partyAdapter.setNewData(data.getFollow_room());
                        } else {
                            partyAdapter.setList(new ArrayList<>());
                        }
                        updateEmptyState();
                        return;

                    } else {
                        // When the user has follows, the suggestion section stays visible. The
                        // room list is emptied in place and refilled only when the response
                        // contains rooms.
                        setGuessYouLikeVisible(true);
                        partyAdapter.getData().clear();
                        if (data.getFollow_room() != null && data.getFollow_room().size() > 0) {
                            partyAdapter.setList(data.getFollow_room());
                        }
                        if (data.getGuess_you_like() != null && data.getGuess_you_like().size() > 0) {
                            guessYouLikeAdapter.setList(data.getGuess_you_like());
                        }
                        updateEmptyState();
                    }
                }
                // Reached from the branch for users with follows, and when the body or its data is
                // null. The no-follows branch has already returned.
                showEmptyView();

            } else if ("HomeFollowOnline".equals(action)) {
                HnHomeFollowOnlineModel listModels = (HnHomeFollowOnlineModel) obj;
                // An empty or missing online page marks load-more as ended. For page 1 after a
                // refresh it also clears livingList.
                if (listModels == null || listModels.getD() == null || listModels.getD().getList() == null
                        || listModels.getD().getList().size() <= 0) {
                    if (livingAdapter != null) {
                        if (page == 1) {
                            livingList.clear();
                            livingAdapter.notifyDataSetChanged();
                        }
                        // Ends load-more for this list, so scrolling to the end sends no further
                        // page requests.
                        livingAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                    updateEmptyState();
                    return;
                }
                if (livingAdapter != null) {
                    // Page 1 replaces the list and later pages append to it. Example: 10 items on
                    // page 1 followed by 10 on page 2 leaves 20 in livingList.
                    if (page == 1) {
                        livingList.clear();
                    }
                    livingList.addAll(listModels.getD().getList());
                    livingAdapter.notifyDataSetChanged();
                    // Completes this load-more, so the next scroll to the end can ask for the
                    // following page.
                    livingAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishRefresh() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * This is the only place an online page is requested. It always uses the current page value,
     * so callers set page first.
     */
    private void loadPage() {
        communityBiz.loadFollowOnline(page);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onFragmentVisible();
        } else {
            onFragmentHidden();
        }
    }

    public void onFragmentVisible() {

    }

    public void onFragmentHidden() {
    }
}
