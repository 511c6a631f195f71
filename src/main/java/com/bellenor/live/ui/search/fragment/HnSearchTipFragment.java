/*
 * Searches community posts for a keyword and shows them in a paged list with pull-to-refresh and
 * load-more. The keyword starts as the "id" argument and is later replaced by HnSearchEvent
 * messages from EventBus. Every trigger (first fetch, reload, pull, load-more, event, becoming
 * visible) goes through refreshSearch, which hands the keyword to the adapter and calls
 * searchPosts. The OkGo callback replaces the list on page 1 or appends on later pages, then
 * refreshes the empty view and load-more state. Events that arrive for another position only set
 * searchPending, so the search runs when setUserVisibleHint reports the fragment visible.
 */
package com.bellenor.live.ui.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.config.NetConstant;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.seldarel.event.HnSearchEvent;
import com.seldarel.model.HnSearchModel;
import com.bellenor.live.ui.community.activity.HnCommunityTipActivity;
import com.bellenor.live.ui.search.adapter.SearchTipAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索 社区 页面
 */
public class HnSearchTipFragment extends BaseFragment {

    /**
     * Public so the ViewBinding class in this package can assign them; they are null again after
     * unbind, which is why later callbacks null-check mRefresh.
     */
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mLoading)
    public HnLoadingLayout mLoadLayout;

    /**
     * Current search term; a non-empty HnSearchEvent key overwrites it, and an empty key leaves
     * the previous one.
     */
    private String keyword;
    /**
     * One-based page sent with each request. Full searches reset it to 1 and only load-more
     * increments it, so page 1 means replace the list and any higher page means append.
     */
    private int page = 1;
    private List<HnSearchModel.DBean.PostsBean> posts = new ArrayList<>();
    /**
     * Set when an event brings a new keyword and cleared by refreshSearch, so a deferred search
     * runs once and is not repeated on every later visibility change.
     */
    private boolean searchPending = false;
    private SearchTipAdapter adapter;
    private View emptyView;


    public static HnSearchTipFragment newInstance() {
        return new HnSearchTipFragment();
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_search;
    }

    @Override
    public void fetchData() {
        page = 1;
        refreshSearch();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard lets initView run again on the same instance without registering twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Requires an arguments Bundle. newInstance attaches none, so the code creating the
        // fragment must set one before the view is built.
        keyword = getArguments().getString("id");
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    public void refreshFinish() {
        if (mRefresh != null) mRefresh.refreshComplete();
    }

    private void searchPosts() {
        // Sends the page as a string with a page size of "20". The same 20 is passed to
        // updateLoadMoreState, so the two values have to change together.
        OkGo.<HnSearchModel>post(NetConstant.setHttpUrl("/app/basic/search"))
                .params("type", "4")
                .params("keyword", keyword)
                .params("page", page + "")
                .params("pagesize", "20")
                .isMultipart(true)
                .execute(new JsonCallback<HnSearchModel>() {
                    @Override
                    public void onRequestSuccess(HnSearchModel data, String message) {
                        // A null activity means the fragment is detached, so the response is
                        // dropped before any view is touched.
                        if (getActivity() == null) return;
                        refreshFinish();
                        // If any level of the response is null, the empty state is shown and the
                        // current list is left as it was.
                        if (data == null || data.getD() == null || data.getD().getPosts() == null) {
                            showEmptyView();
                            return;
                        }
                        refreshFinish();
                        if (data.getD() != null && data.getD().getPosts() != null) {
                            // For example, page 1 returning 20 posts leaves 20. Load-more then
                            // asks for page 2, and 5 more posts make 25.
                            if (page == 1) posts.clear();
                            posts.addAll(data.getD().getPosts());
                            adapter.notifyDataSetChanged();
                            showEmptyView();
                        } else {
                            showEmptyView();
                        }
                        ViewUtils.updateLoadMoreState(adapter, page, 20, posts.size());
                    }

                    @Override
                    public void onRequestFailure(int code, String message) {
                        if (getActivity() == null) return;
                        // A failure shows the server message but keeps the loaded posts, so
                        // earlier pages stay visible.
                        ToastUtils.show(message);
                        refreshFinish();
                        showEmptyView();
                        ViewUtils.updateLoadMoreState(adapter, page, 20, posts.size());
                    }
                });
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> {
            page = 1;
            refreshSearch();
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new SearchTipAdapter(posts);
        mRecycler.setHasFixedSize(true);
        // Inflated against the list's parent for its layout params but not attached. showEmptyView
        // attaches it later through the adapter.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_search));
        mLoading.setStatus(1);
        mRecycler.setAdapter(adapter);
        // With a pre-load number of 6, the adapter asks for the next page while six items are
        // still below the last visible one, instead of waiting for the very end.
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        // Increments page before searching, so the callback's page == 1 check takes the append
        // branch.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            refreshSearch();
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                refreshSearch();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> onPostClick(adapter, view, position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(HnSearchEvent ev) {
        if (TextUtils.isEmpty(ev.getKey())) return;
        keyword = ev.getKey();
        searchPending = true;
        // Only position 4 searches at once. Other positions leave searchPending set for
        // setUserVisibleHint.
        if (4 == (ev.getPosition())) {
            page = 1;
            refreshSearch();
        }
    }

    private void refreshSearch() {
        searchPending = false;
        // The adapter is still null if an event arrives before initView has run, so only the
        // request uses the new keyword then.
        if (adapter != null) adapter.setKeyword(keyword);
        searchPosts();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && searchPending) {
            page = 1;
            refreshSearch();
        }
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        // The empty view is attached only when no posts are held, so a failed load-more keeps the
        // list on screen.
        if ((posts == null || posts.size() < 1) && adapter != null && emptyView != null) {
            // A View can have only one parent, so it is detached from any previous one before the
            // adapter adds it again.
            if (((ViewGroup) emptyView.getParent()) != null)
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            adapter.setEmptyView(emptyView);
        }
        setNetwork(mLoadLayout);
    }

    private void onPostClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a stale position after the list was cleared by a page-1 reload.
        if (position >= posts.size()) return;
        HnCommunityTipActivity.openTip(mActivity, posts.get(position).getShort_posts_tag_id(), posts.get(position).getShort_posts_tag_text());
    }
}
