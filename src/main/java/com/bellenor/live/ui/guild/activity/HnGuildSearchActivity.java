/*
 * Searches guilds by name and lists the results. A search can start from the keyboard's search
 * action, the debounced search button, the reload button or pull-to-refresh, and each of these
 * calls search(). search() validates the trimmed text and hands it to HnGuildBiz. The biz object
 * reports back through the BaseViewCallback methods, which act only on responses whose tag matches
 * its searchTag, fill the adapter and then show the empty view when nothing was found. pageIndex
 * decides whether a result replaces or extends the list.
 */
package com.bellenor.live.ui.guild.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.guild.ui.GuildSearchAdapter;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnEditText;
import com.seldarel.model.HnGuildRankModel;
import com.bellenor.live.biz.HnGuildBiz;

/**
 * 搜索公会
 */
public class HnGuildSearchActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mRecycler)
    public RecyclerView         mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mLoading)
    public HnLoadingLayout      mLoadLayout;
    @BindView(R.id.mEtSearch)
    public HnEditText           mEtSearch;
    @BindView(com.bellenor.live.R.id.mTvSearch)
    public TextView             mTvSearch;

    private GuildSearchAdapter adapter;
    private View               emptyView;
    private HnGuildBiz         biz;
    /**
     * Page number that decides between replacing and appending results and is passed to the
     * load-more update; every search trigger except the keyboard action resets it to 1.
     */
    private int                pageIndex = 1;


    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_guild_search;
    }

    @Override
    public void getInitData() {
        // The keyboard search action hides the keyboard and searches; returning true marks the
        // action handled, and any other action is left to the default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ScreenUtils.hideKeyboard(mEtSearch);
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(true);
        setShowBack(true);
        setTitle(com.bellenor.live.R.string.search_guild);
        // biz must be created and given this activity as listener before any search, since
        // search() silently does nothing while biz is null.
        biz = new HnGuildBiz();
        biz.setListener(this);
        initListener();
        // Taps within 1000 ms of the last one are ignored; the lambda returns null because the
        // listener is a Kotlin function expecting a Unit result.
        AndroidViewExtKt.setOnDebouncedClickListener(mTvSearch, 1000, v -> {
            pageIndex = 1;
            search();
            return null;
        });
    }

    /**
     * 初始化控制器状态及监听
     */
    private void initListener() {
        // 关闭上拉加载
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(0, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            pageIndex = 1;
            search();
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new GuildSearchAdapter();

        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        // 空view
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loadLayout = emptyView.findViewById(R.id.mLoading);
        loadLayout.setEmptyText(com.bellenor.live.R.string.now_no_search);
        loadLayout.setEmptyIcon(com.bellenor.live.R.drawable.tx_icon_search_empty);
        loadLayout.setStatus(1);

        mRefresh.setPtrHandler(new PtrRefreshHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageIndex = 1;
                search();
            }
        });
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Positions at or past getDefItemCount are not data items, so getItem is called only
            // with a valid index.
            if (position >= adapter.getDefItemCount()) return;
            HnGuildActivity.Companion.start(this, adapter.getItem(position).getOrganization_id());
        });
    }

    private void search() {
        // Empty or whitespace-only input such as "   " shows a toast and sends no request;
        // otherwise "  abc " is sent as "abc".
        if (TextUtils.isEmpty(mEtSearch.getText()) || TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
            ToastUtils.show(getString(com.bellenor.live.R.string.guild_search_enter_name_toast));
            return;
        }
        ScreenUtils.hideKeyboard(mEtSearch);
        if (biz != null) {
            biz.searchGuild(mEtSearch.getText().toString().trim());
        }
    }

    /**
     * 请求刷新完成
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String tag, int status, String msg) {
        // Responses that arrive after the activity starts finishing are dropped, so no views are
        // touched.
        if (biz == null || isFinishing()) return;
        if (biz.searchTag.equals(tag)) {
            ToastUtils.show(msg);
            refreshFinish();
            showEmptyView();
            // 20 is the page size the load-more state is computed against, together with the
            // current page and item count.
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, adapter.getDefItemCount());
        }
    }

    @Override
    public void requestSuccess(String tag, String msgStr, Object t) {
        if (biz == null || isFinishing()) return;
        if (biz.searchTag.equals(tag)) {
            refreshFinish();
            HnGuildRankModel model = (HnGuildRankModel) t;
            // A null model, data block or list is treated like an empty result: nothing is added
            // and only the empty view logic runs.
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                if (pageIndex == 1) {
                    adapter.setList(model.getD().getList());
                } else {
                    adapter.addData(model.getD().getList());
                }
                showEmptyView();
            } else {
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, adapter.getDefItemCount());
        }
    }

    @Override
    public void requesting() {
        setLoadViewState(4, mLoadLayout);
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (adapter == null || adapter.getDefItemCount() < 1) {
            if (adapter != null && emptyView != null) {
                // A view can have only one parent, so it is detached from any earlier container
                // before being handed to the adapter again.
                if ((ViewGroup) emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }
}
