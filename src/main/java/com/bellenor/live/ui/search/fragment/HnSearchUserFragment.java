/*
 * Searches users by keyword and keeps a history of searched keywords shown as flow-laid chips.
 * fetchData loads the stored history into historyKeywords, and setupHistory must already have
 * created historyAdapter. searchUsers asks HnUserBiz for a page and records the keyword both in
 * memory and in SearchHistoryUtils under "SearchHistoryUser". Results come back through the
 * BaseViewCallback methods, filtered by userListTag, and replace or append users. Events for
 * position 0 search at once; other events set searchPending for setUserVisibleHint. Tapping a chip
 * searches that keyword, tapping a user opens their home page, and the delete icon wipes the
 * history.
 */
package com.bellenor.live.ui.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.event.HnSearchEvent;
import com.seldarel.model.HnSearchResultUserModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnUserBiz;
import com.bellenor.live.ui.search.adapter.SearchUserResultAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.utils.SearchHistoryUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索 用户 页面
 */
public class HnSearchUserFragment extends BaseFragment implements BaseViewCallback {

    /**
     * Bound by HnSearchUserFragment_ViewBinding, which takes the history ids from a different R
     * class than the list ids.
     */
    @BindView(R.id.mFlowTag)
    public RecyclerView mFlowTag;
    @BindView(com.dudubj.gmy.R.id.mLoading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mIvDelete)
    public ImageView mIvDelete;
    @BindView(R.id.mRlHistory)
    public RelativeLayout mRlHistory;

    private HnUserBiz userBiz;
    private String keyword;
    /**
     * Every path in this fragment sets page to 1 before a search, so each result replaces the list
     * rather than appending.
     */
    private int page = 1;
    private List<HnSearchResultUserModel.DBean.ListBean> users = new ArrayList<>();
    private boolean searchPending = false;
    private SearchUserResultAdapter adapter;
    private View emptyView;
    private BaseRecyclerAdapter historyAdapter;
    /**
     * In-memory copy of the stored history that backs the chip adapter. searchUsers adds a keyword
     * only if it is absent, so repeated searches add no duplicate chips.
     */
    private List<String> historyKeywords = new ArrayList<>();


    public static HnSearchUserFragment newInstance() {
        return new HnSearchUserFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_search;
    }

    @Override
    public void fetchData() {
        // Only loads history; the list stays empty until an event, a chip tap or a reload starts a
        // search.
        page = 1;
        loadHistory();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if (getArguments() != null) keyword = getArguments().getString("id");
        // Registering this fragment as listener is what routes the biz results into requestSuccess
        // and requestFail.
        userBiz = new HnUserBiz(mActivity);
        userBiz.setListener(this);
        initListener();
        // Must run before fetchData's loadHistory, which calls notifyDataSetChanged on the
        // historyAdapter created here.
        setupHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void refreshFinish() {
        if (mRefresh != null) mRefresh.refreshComplete();
    }

    private void searchUsers() {
        // Clearing the flag first means a later visibility change does not repeat this search.
        searchPending = false;
        if (adapter != null) adapter.setKeyword(keyword);
        if (userBiz != null) userBiz.searchUsers(keyword, page);
        if (!historyKeywords.contains(keyword)) historyKeywords.add(keyword);
        // Saves to persistent history even when the keyword was already in memory. De-duplication
        // in storage is left to SearchHistoryUtils.
        SearchHistoryUtils.addUserHistory("SearchHistoryUser", keyword);
        if (mRlHistory != null) mRlHistory.setVisibility(historyKeywords.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(1, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> {
            page = 1;
            searchUsers();
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new SearchUserResultAdapter(users);
        mRecycler.setHasFixedSize(true);
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.search_empty_no_users));
        mLoading.setStatus(1);
        mRecycler.setAdapter(adapter);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                searchUsers();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> onUserClick(adapter, view, position));
    }

    private void loadHistory() {
        // Clears before refilling from storage, so repeated fetchData calls do not duplicate
        // chips.
        historyKeywords.clear();
        if (SearchHistoryUtils.getHistory("SearchHistoryUser") != null) historyKeywords.addAll(SearchHistoryUtils.getHistory("SearchHistoryUser"));
        historyAdapter.notifyDataSetChanged();
        mRlHistory.setVisibility(historyKeywords.size() == 0 ? View.GONE : View.VISIBLE);
    }

    public void onSearchEvent(HnSearchEvent event) {
        if (TextUtils.isEmpty(event.getKey())) return;
        keyword = event.getKey();
        searchPending = true;
        if (0 == event.getPosition()) {
            page = 1;
            searchUsers();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(HnSearchEvent event) {
        if (TextUtils.isEmpty(event.getKey())) return;
        keyword = event.getKey();
        searchPending = true;
        // Only position 0 searches immediately. Other positions wait until this fragment becomes
        // visible.
        if (0 == event.getPosition()) {
            page = 1;
            searchUsers();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && searchPending) {
            page = 1;
            searchUsers();
        }
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        // The empty view is attached only when no users are held, and it is detached from any
        // former parent first because a View can have only one.
        if ((users == null || users.size() < 1) && adapter != null && emptyView != null) {
            if (((ViewGroup) emptyView.getParent()) != null)
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            adapter.setEmptyView(emptyView);
        }
        setNetwork(mLoadLayout);
    }

    private void onUserClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= users.size()) return;
        HnUserHomeActivity.launch(mActivity, users.get(position).getUser_id());
    }

    private void setupHistory() {
        // Each chip displays one entry of historyKeywords. onBindView re-checks the bound so a
        // list cleared mid-layout does not index past its end.
        historyAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return historyKeywords.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= historyKeywords.size()) return;
                holder.setText(R.id.mTvHistory, historyKeywords.get(position));
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_search_history;
            }
        };
        mFlowTag.setAdapter(historyAdapter);
        mFlowTag.setLayoutManager(new FlowLayoutManager());
        historyAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A chip tap keeps the current page, which is always 1 here, and searches that
                // keyword.
                if (position >= historyKeywords.size()) return;
                keyword=historyKeywords.get(position);
                searchUsers();
            }
        });
        // The 1000 ms debounce ignores repeated taps within a second.
        if (mIvDelete != null) AndroidViewExtKt.setOnDebouncedClickListener(mIvDelete, 1000L, this::onClearHistoryClick);
    }
    /**
     * Returns Unit to fit the Kotlin click function type. Clearing both storage and memory keeps
     * the chips and the saved history in step.
     */
    private Unit onClearHistoryClick(ImageView view) {
        SearchHistoryUtils.remove("SearchHistoryUser");
        historyKeywords.clear();
        historyAdapter.notifyDataSetChanged();
        mRlHistory.setVisibility(View.GONE);
        return null;
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String tag, String msg, Object object) {
        // Drops results that arrive after detach or with no biz.
        if (userBiz == null || getActivity() == null) return;
        // Only the user-list request is handled; other tags from the same biz are ignored.
        if (userBiz.userListTag.equals(tag)) {
            refreshFinish();
            HnSearchResultUserModel data = (HnSearchResultUserModel) object;
            if (data == null || data.getD() == null || data.getD().getList() == null) {
                showEmptyView();
            } else {
                if (page == 1) users.clear();
                users.addAll(data.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, page, 20, users.size());
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (userBiz == null || getActivity() == null) return;
        if (userBiz.userListTag.equals(tag)) {
            ToastUtils.show(msg);
            refreshFinish();
            showEmptyView();
            // Page size 20 here matches the page size the biz is expected to request; the two must
            // agree for load-more state to be right.
            ViewUtils.updateLoadMoreState(adapter, page, 20, users.size());
        }
    }
}
