/*
 * Runs a room search tab. A keyword from an EventBus event or from a tapped history tag goes to
 * HnHomeBiz, and the result comes back through requestSuccess or requestFail, which fill dataList
 * and the adapter. Each searched keyword is also kept in an in-memory history list, shown as
 * flow-laid tags, and stored under the "SearchHistoryRoom" key through SearchHistoryUtils. A
 * search asked for while another tab is current is held by searchPending and runs once
 * setUserVisibleHint reports this fragment visible. initView creates homeBiz, roomAdapter and
 * historyAdapter; searchRooms skips a null adapter or biz object, but loadHistory does not check
 * historyAdapter.
 */
package com.bellenor.live.ui.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.BaseLazyFragment;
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
import com.seldarel.model.HnSearchResultRoomModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.ui.search.adapter.SearchRoomResultAdapter;
import com.bellenor.live.utils.SearchHistoryUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索房间
 *
 */
public class HnSearchRoomFragment extends BaseLazyFragment implements BaseRequestStateListener {

    /**
     * The binding class reads mRecycler, mRefresh and mLoading from com.dudubj.gmy.R, and the
     * other three from com.bellenor.live.R, matching the annotations here.
     */
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.mLoading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.mFlowTag)
    public RecyclerView mFlowTag;
    @BindView(R.id.mRlHistory)
    public RelativeLayout mRlHistory;
    @BindView(R.id.mIvDelete)
    public ImageView mIvDelete;

    /**
     * Created in initView with this fragment as its listener, so its request results come back to
     * requestSuccess and requestFail.
     */
    private HnHomeBiz homeBiz;

    private SearchRoomResultAdapter roomAdapter;
    /**
     * No statement in this class moves page off 1, so every room search asks for the first page
     * and each success replaces dataList.
     */
    private int page = 1;
    private String searchKeyword;
    private View emptyView;
    /**
     * Passed to SearchRoomResultAdapter in initListener; requestSuccess clears and refills this
     * same list in place rather than replacing it, so the adapter keeps seeing the current rows.
     */
    private List<HnSearchResultRoomModel.DBean.ListBean> dataList = new ArrayList<>();
    //是收到EventBus事件后待执行的搜索（等待 Fragment 可见再搜索）
    private boolean searchPending = false;

    // 搜索房间
    private void searchRooms() {
        // Cleared first so a later setUserVisibleHint(true) does not run the same search a second
        // time.
        searchPending = false;

        // These null checks cover calls made before initView has created the adapter and the biz
        // object.
        if (roomAdapter != null) {
            roomAdapter.setKeyword(searchKeyword);
        }

        if (homeBiz != null) {
            homeBiz.searchRooms(searchKeyword, page);
        }

        // 历史记录添加数据
        if (!historyList.contains(searchKeyword)) {
            historyList.add(searchKeyword);
        }
        SearchHistoryUtils.addRoomHistory("SearchHistoryRoom", searchKeyword);
        if (mRlHistory != null) {
            // Right after an add the list holds at least one entry, so this shows the history
            // block.
            mRlHistory.setVisibility(historyList.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    // 搜索历史
    private List<String> historyList = new ArrayList<>();
    private BaseRecyclerAdapter historyAdapter;

    /**
     * Each history tag is a plain text item in a FlowLayoutManager. Tapping one runs the search
     * again with that word, and the delete icon wipes both the stored and the in-memory history.
     */
    private void initHistoryView() {
        historyAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return historyList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= historyList.size()) {
                    return;
                }
                holder.setText(R.id.mTvHistory, historyList.get(position));
            }

            @Override
            public int getLayoutID(int type) {
                return R.layout.adapter_search_history;
            }
        };
        mFlowTag.setAdapter(historyAdapter);
        mFlowTag.setLayoutManager(new FlowLayoutManager());
        historyAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= historyList.size()) {
                    return;
                }
                // A tapped tag searches at once, whatever searchPending holds or whichever
                // position the last event named. It also replaces searchKeyword for later reloads.
                searchKeyword = historyList.get(position);
                searchRooms();
            }
        });
        if (mIvDelete != null) {
            // 一秒只点一次
            AndroidViewExtKt.setOnDebouncedClickListener(mIvDelete, 1000L, view -> {
                SearchHistoryUtils.remove("SearchHistoryRoom");
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                mRlHistory.setVisibility(View.GONE);
                return null;
            });
        }
    }

    private void initListener() {
        // This tab uses Mode.NONE, while the skill tab sets Mode.REFRESH.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);

        setLoadViewState(1, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> {
            page = 1;
            searchRooms();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, GridLayoutManager.VERTICAL, false));
        roomAdapter = new SearchRoomResultAdapter(dataList);
        mRecycler.setHasFixedSize(true);
        // Inflated against the recycler's parent to get layout params but not attached, so
        // showEmptyView can hand it to the adapter later.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mEmptyLoadLayout = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mEmptyLoadLayout.setEmptyText(ViewUtils.getStringById(R.string.search_empty_no_rooms));
        mEmptyLoadLayout.setStatus(1);
        mRecycler.setAdapter(roomAdapter);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                searchRooms();
            }
        });
    }

    private void loadHistory() {
        historyList.clear();
        if (SearchHistoryUtils.getHistory("SearchHistoryRoom") != null) {
            historyList.addAll(SearchHistoryUtils.getHistory("SearchHistoryRoom"));
        }
        historyAdapter.notifyDataSetChanged();
        mRlHistory.setVisibility(historyList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_search;
    }

    public static HnSearchRoomFragment newInstance() {
        HnSearchRoomFragment fragment = new HnSearchRoomFragment();
        return fragment;
    }

    /**
     * 接收搜索事件，当前页为房间页时立即搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(HnSearchEvent hnSearchEvent) {
        // A null or empty key is ignored. Otherwise the keyword is stored and marked pending, and
        // a position other than 1 leaves it for setUserVisibleHint to run.
        if (!TextUtils.isEmpty(hnSearchEvent.getKey())) {
            searchKeyword = hnSearchEvent.getKey();
            searchPending = true;

            if (1 == hnSearchEvent.getPosition()) {
                page = 1;
                searchRooms();
            }
        }
    }

    @Override
    public void fetchData() {
        // This only reloads the stored history; no search starts here.
        page = 1;
        loadHistory();
    }

    public void onSearchEvent(HnSearchEvent hnSearchEvent) {
        if (!TextUtils.isEmpty(hnSearchEvent.getKey())) {
            searchKeyword = hnSearchEvent.getKey();
            searchPending = true;

            if (1 == hnSearchEvent.getPosition()) {
                page = 1;
                searchRooms();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs the search held back by an event that named another position, once this tab becomes
        // visible.
        if (isVisibleToUser && searchPending) {
            page = 1;
            searchRooms();
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered check keeps EventBus from throwing on a second register if the view is
        // built again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(HnSearchRoomFragment.this);

        initListener();
        // getArguments() is null when created through newInstance(). The keyword from "id" is only
        // stored; no search starts from it.
        if (getArguments() != null) {
            searchKeyword=getArguments().getString("id");
        }
        // loadHistory uses historyAdapter without a null check, so it relies on this having run
        // first.
        initHistoryView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
    public void requestFail(String method, int errCode, String msg) {
        // Callbacks that arrive after the fragment has left its activity are dropped.
        if (null == homeBiz || getActivity() == null) {
            return;
        }
        // Only the room-list request tag is handled; other tags from the same biz object are
        // ignored.
        if (homeBiz.homeRoomListTag.equals(method)) {
            ToastUtils.show(msg);
            refreshFinish();
            showEmptyView();
            ViewUtils.updateLoadMoreState(roomAdapter, page, 20, dataList.size());
        }
    }

    @Override
    public void requestSuccess(String method, String requestSuccess, Object object) {
        if (null == homeBiz || getActivity() == null) {
            return;
        }
        if (homeBiz.homeRoomListTag.equals(method)) {
            refreshFinish();
            HnSearchResultRoomModel hnSearchResultRoomModel = (HnSearchResultRoomModel) object;

            // A null model, body or list counts as no results: dataList stays as it was and only
            // the empty-view logic runs.
            if (hnSearchResultRoomModel == null || hnSearchResultRoomModel.getD() == null || hnSearchResultRoomModel.getD().getList() == null) {

                showEmptyView();

            } else {
                // Example: page 1 with 5 rooms returned clears the old rows and leaves exactly 5,
                // so showEmptyView then sees a non-empty list and attaches nothing.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(hnSearchResultRoomModel.getD().getList());
                roomAdapter.notifyDataSetChanged();
                showEmptyView();
            }

            // Passes the page, a page size of 20 and the loaded count to update the adapter's
            // load-more state.
            ViewUtils.updateLoadMoreState(roomAdapter, page, 20, dataList.size());
        }
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);

        if ((dataList == null || dataList.size() < 1) && roomAdapter != null) {
            if (emptyView != null) {
                // A View can have only one parent. Detaching it first lets the same emptyView be
                // set again on later empty results without Android throwing IllegalStateException.
                if (((ViewGroup) emptyView.getParent()) != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                roomAdapter.setEmptyView(emptyView);
            }
        }

        setNetwork(mLoadLayout);
    }
}
