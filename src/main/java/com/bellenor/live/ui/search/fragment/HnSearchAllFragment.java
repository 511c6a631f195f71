/*
 * Shows one combined search results page with four sections: users, skill providers, rooms and
 * post tags. Each section has its own list, adapter and header views. initView registers for
 * EventBus events and sets up adapters and listeners. fetchData, pull-to-refresh, the reload
 * action and keyword events all lead to reloadData, which gives the keyword to the adapters and
 * sends one search request. The response refills the lists, shows or hides each section by whether
 * it got items, and then updates the loading layout; a keyword aimed at another page only sets
 * pendingSearch, so the search runs when this page becomes visible.
 */
package com.bellenor.live.ui.search.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.event.HnSearchEvent;
import com.seldarel.model.HnHomeCateRoomModel;
import com.seldarel.model.HnSearchModel;
import com.seldarel.model.HnSkillUserListModel;
import com.seldarel.model.HnUserListModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.community.activity.HnCommunityTipActivity;
import com.bellenor.live.ui.search.activity.HnSearchResultActivity;
import com.bellenor.live.ui.search.adapter.SearchSkillAdapter;
import com.bellenor.live.ui.search.adapter.SearchUserAdapter;
import com.bellenor.live.ui.search.adapter.UserHomeRoomAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnSearchAllFragment extends BaseFragment {

    @BindView(R.id.mRecyclerUser)
    public HnMeaRecyclerView mRecyclerUser;
    @BindView(R.id.mRecyclerSkill)
    public HnMeaRecyclerView mRecyclerSkill;
    @BindView(R.id.mRecyclerRoom)
    public HnMeaRecyclerView mRecyclerRoom;
    @BindView(R.id.mRecyclerTip)
    public HnMeaRecyclerView mRecyclerTip;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.mLoading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.mRlUser)
    public RelativeLayout mRlUser;
    @BindView(R.id.mLineUser)
    public View mLineUser;
    @BindView(R.id.mRlSkill)
    public RelativeLayout mRlSkill;
    @BindView(R.id.mLineSkill)
    public View mLineSkill;
    @BindView(R.id.mRlRoom)
    public RelativeLayout mRlRoom;
    @BindView(R.id.mLineRoom)
    public View mLineRoom;
    @BindView(R.id.mRlTip)
    public RelativeLayout mRlTip;

    private SearchUserAdapter userAdapter;
    private SearchSkillAdapter skillAdapter;
    private UserHomeRoomAdapter roomAdapter;
    private BaseRecyclerAdapter tipAdapter;


    /**
     * These four lists are handed to the adapters in initAdapter, and requestSearch clears and
     * refills these same objects rather than assigning new ones; showEmptyView reads all four
     * sizes.
     */
    private List<HnUserListModel.DBean.ListBean> userList = new ArrayList<>();
    private List<HnHomeCateRoomModel.DBean.ListBean> roomList = new ArrayList<>();
    private List<HnSkillUserListModel.DBean.ListBean> skillList = new ArrayList<>();
    private List<HnSearchModel.DBean.PostsBean> tipList = new ArrayList<>();

    /**
     * Sent with each request and highlighted inside tag text. It starts from the "id" argument
     * when arguments exist, and each non-empty keyword event replaces it.
     */
    private String keyword;
    // set when a new keyword arrives while this page is not the one shown
    private boolean pendingSearch = false;

    public static HnSearchAllFragment newInstance() {
        return new HnSearchAllFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_search_all;
    }

    /**
     * The first search uses whatever keyword initView read from the arguments, which may still be
     * null.
     */
    @Override
    public void fetchData() {
        reloadData();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered guard keeps a repeated initView from registering twice; onDestroy holds
        // the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            keyword = getArguments().getString("id");
        }
        // Order matters: initListener attaches click listeners to the adapters, so they must
        // already exist.
        initAdapter();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initAdapter() {
        // Vertical scrolling is turned off for this list; the skill, room and tag lists below use
        // the same override.
        mRecyclerUser.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        userAdapter = new SearchUserAdapter(userList);
        mRecyclerUser.setHasFixedSize(true);
        mRecyclerUser.setAdapter(userAdapter);


        mRecyclerSkill.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        skillAdapter = new SearchSkillAdapter(skillList);
        mRecyclerSkill.setHasFixedSize(true);
        mRecyclerSkill.setAdapter(skillAdapter);


        mRecyclerRoom.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        roomAdapter = new UserHomeRoomAdapter(roomList);
        mRecyclerRoom.setHasFixedSize(true);
        mRecyclerRoom.setAdapter(roomAdapter);


        mRecyclerTip.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Tag items are spaced by 12dp and 16dp, converted to pixels for the current screen
        // density.
        mRecyclerTip.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 12f), DensityUtils.dp2px(getActivity(), 16f)));

        tipAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return tipList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a stale position after the list was cleared by a reload.
                if (position >= tipList.size()) {
                    return;
                }
                holder.getView(R.id.mTvSelectTip).setSelected(true);
                if (!TextUtils.isEmpty(tipList.get(position).getShort_posts_tag_text())) {
                    // indexOf finds only the first match. Example: tag "dance" with keyword "an"
                    // gives i = 1; the shown text is "#dance", so the span runs from index 2 to 4
                    // and colors "an". With no match the tag is shown plain with its '#'.
                    int i = tipList.get(position).getShort_posts_tag_text().indexOf(keyword);
                    if (i > -1) {
                        SpannableString ss = new SpannableString("#" + tipList.get(position).getShort_posts_tag_text());
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF6B64"));
                        // shifted by one for the leading '#'
                        ss.setSpan(span, i + 1, i + 1 + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.setText(R.id.mTvSelectTip, ss);
                    } else {
                        holder.setText(R.id.mTvSelectTip, "#" + tipList.get(position).getShort_posts_tag_text());
                    }
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_community_publish_tip;
            }
        };
        mRecyclerTip.setHasFixedSize(true);
        mRecyclerTip.setAdapter(tipAdapter);

    }

    private void initListener() {
        // Only pull-to-refresh is enabled on this layout; there is no paging, since requestSearch
        // always asks for page 1.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        // The reload action of the loading layout and a pull gesture both rerun the full search
        // for the current keyword.
        mLoadLayout.setOnReloadListener(v -> reloadData());
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                reloadData();
            }
        });
        // Each click handler first checks the position against its list, since a reload may have
        // shrunk it. User and skill rows open the user home page by user id, and tag rows open the
        // tag page with the tag id and text.
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= userList.size()) {
                return;
            }
            HnUserHomeActivity.launch(mActivity, userList.get(position).getUser_id());
        });
        skillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position >= skillList.size()) {
                    return;
                }
                HnUserHomeActivity.launch(mActivity, skillList.get(position).getUser_id());
            }
        });
        tipAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= tipList.size()) {
                    return;
                }
                HnCommunityTipActivity.openTip(mActivity, tipList.get(position).getShort_posts_tag_id(),
                        tipList.get(position).getShort_posts_tag_text());
            }
        });
    }

    public void reloadData() {
        // Cleared first, so a later visibility change does not search again for the keyword
        // handled here.
        pendingSearch = false;
        // The null checks let reloadData run before initAdapter has created the adapters.
        if (userAdapter != null) {
            userAdapter.setKeyword(keyword);
        }
        if (skillAdapter != null) {
            skillAdapter.setKeyword(keyword);
        }
        if (roomAdapter != null) {
            roomAdapter.setKeyword(keyword);
        }
        requestSearch();
    }

    private void requestSearch() {
        // Posts one multipart request with type "0" and page "1". A single response fills all four
        // sections, and only the first page is ever fetched.
        OkGo.<HnSearchModel>post(NetConstant.setHttpUrl("/app/basic/search"))
                .params("type", "0")
                .params("keyword", keyword)
                .params("page", "1")
                .isMultipart(true)
                .execute(new JsonCallback<HnSearchModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        // The callback does nothing once the fragment has no activity. On failure
                        // the lists keep their previous contents, so showEmptyView reflects the
                        // last successful result.
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.show(msg);
                        refreshFinish();
                        showEmptyView();
                    }

                    @Override
                    public void onRequestSuccess(HnSearchModel result, String msg) {
                        // The view check is needed too, because the code below touches bound views
                        // that exist only while the view is alive.
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        refreshFinish();
                        // A missing body goes straight to showEmptyView without clearing the
                        // lists, so old results stay on screen.
                        if (result == null || result.getD() == null) {
                            showEmptyView();
                            return;
                        }
                        // Each section follows the same steps: clear the list, refill it if the
                        // response has items and notify the adapter, then show the header, the
                        // list and the divider. With no items those views are hidden and the
                        // adapter is not notified.
                        userList.clear();
                        if (result.getD().getUser() != null && result.getD().getUser().size() > 0) {
                            userList.addAll(result.getD().getUser());
                            userAdapter.notifyDataSetChanged();
                            mRlUser.setVisibility(View.VISIBLE);
                            mRecyclerUser.setVisibility(View.VISIBLE);
                            mLineUser.setVisibility(View.VISIBLE);
                        } else {
                            mRlUser.setVisibility(View.GONE);
                            mRecyclerUser.setVisibility(View.GONE);
                            mLineUser.setVisibility(View.GONE);
                        }

                        roomList.clear();
                        if (result.getD().getRoom() != null && result.getD().getRoom().size() > 0) {
                            roomList.addAll(result.getD().getRoom());
                            roomAdapter.notifyDataSetChanged();
                            mRlRoom.setVisibility(View.VISIBLE);
                            mRecyclerRoom.setVisibility(View.VISIBLE);
                            mLineRoom.setVisibility(View.VISIBLE);
                        } else {
                            mRlRoom.setVisibility(View.GONE);
                            mRecyclerRoom.setVisibility(View.GONE);
                            mLineRoom.setVisibility(View.GONE);
                        }

                        skillList.clear();
                        if (result.getD().getTechnician() != null && result.getD().getTechnician().size() > 0) {
                            skillList.addAll(result.getD().getTechnician());
                            skillAdapter.notifyDataSetChanged();
                            mRlSkill.setVisibility(View.VISIBLE);
                            mRecyclerSkill.setVisibility(View.VISIBLE);
                            mLineSkill.setVisibility(View.VISIBLE);
                        } else {
                            mRlSkill.setVisibility(View.GONE);
                            mRecyclerSkill.setVisibility(View.GONE);
                            mLineSkill.setVisibility(View.GONE);
                        }

                        tipList.clear();
                        // The tag section has no divider view, so only the header and the list are
                        // toggled.
                        if (result.getD().getPosts() != null && result.getD().getPosts().size() > 0) {
                            tipList.addAll(result.getD().getPosts());
                            tipAdapter.notifyDataSetChanged();
                            mRlTip.setVisibility(View.VISIBLE);
                            mRecyclerTip.setVisibility(View.VISIBLE);
                        } else {
                            mRlTip.setVisibility(View.GONE);
                            mRecyclerTip.setVisibility(View.GONE);
                        }
                        // Runs after all four sections are updated, since its check reads all four
                        // lists.
                        showEmptyView();
                    }
                });
    }

    /**
     * Acts only when the host is HnSearchResultActivity. Each More view selects a tab: users 1,
     * skills 2, rooms 3 and tags 4.
     */
    @OnClick({R.id.mTvMoreUser, R.id.mTvMoreSkill, R.id.mTvMoreRoom, R.id.mTvMoreTip})
    public void onViewClicked(View view) {
        if (getActivity() instanceof HnSearchResultActivity) {
            switch (view.getId()) {
                case R.id.mTvMoreUser:
                    ((HnSearchResultActivity) getActivity()).selectTab(1);
                    break;
                case R.id.mTvMoreSkill:
                    ((HnSearchResultActivity) getActivity()).selectTab(2);
                    break;
                case R.id.mTvMoreRoom:
                    ((HnSearchResultActivity) getActivity()).selectTab(3);
                    break;
                case R.id.mTvMoreTip:
                    ((HnSearchResultActivity) getActivity()).selectTab(4);
                    break;
            }
        }
    }


    public void refreshFinish() {
        // mRefresh becomes null when the bindings are released, so a late network callback skips
        // it.
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * Delivered on the main thread. Empty keys are ignored. Every non-empty key is stored and
     * marked pending, but only an event with position 0 searches at once; other positions wait for
     * setUserVisibleHint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(HnSearchEvent event) {
        if (!TextUtils.isEmpty(event.getKey())) {
            keyword = event.getKey();
            pendingSearch = true;
            if (event.getPosition() == 0) {
                reloadData();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Picks up a keyword that arrived while the page was hidden. reloadData clears the flag,
        // so showing the page again without a new keyword does not search twice.
        if (isVisibleToUser && pendingSearch) {
            reloadData();
        }
    }


    public synchronized void showEmptyView() {
        // Always resets to state 0 first, then switches to state 1 only when all four lists are
        // empty. For example, one user and nothing else leaves state 0. setNetwork is applied last
        // in both cases.
        setLoadViewState(0, mLoadLayout);
        if (userList.size() < 1 && roomList.size() < 1 && skillList.size() < 1 && tipList.size() < 1) {
            setLoadViewState(1, mLoadLayout);
        }
        setNetwork(mLoadLayout);
    }
}
