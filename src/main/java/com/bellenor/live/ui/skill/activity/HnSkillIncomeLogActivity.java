/*
 * Paged list of skill income records. A single page counter drives every request: pull-to-refresh
 * and reload reset it to 1, load-more increments it, and getInitData asks HnSkillBiz for that
 * page. A successful result replaces the list on page 1 and appends on later pages. The same two
 * helper calls then update the empty/loaded state and the load-more footer after success or
 * failure. A failed load-more moves the counter back so that the next attempt asks for the same
 * page again.
 */
package com.bellenor.live.ui.skill.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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
import com.seldarel.model.HnSkillIncomeLogModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.adapter.SkillIncomeLogAdapter;

import java.util.ArrayList;

/**
 * 技能收益明细：已完成订单的收益，分页
 */
public class HnSkillIncomeLogActivity extends BaseActivity implements BaseViewCallback {
    private HnLoadingLayout mLoadingLayout;
    private PtrClassicFrameLayout mRefresh;
    private HnSkillBiz skillBiz;
    private SkillIncomeLogAdapter adapter;
    private View emptyView;
    /**
     * Page number of the last request; it starts at 1 and stays at least 1.
     */
    private int page = 1;

    @Override
    public int getContentViewId() {
        return R.layout.common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("收益明细");
        mLoadingLayout = findViewById(R.id.loading);
        mRefresh = findViewById(R.id.ptr_refresh);
        RecyclerView recycler = findViewById(R.id.recyclerview);
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestCallback(this);

        recycler.setLayoutManager(new HnLinearLayoutManager(this));
        adapter = new SkillIncomeLogAdapter(new ArrayList<>());
        recycler.setAdapter(adapter);
        // The empty view is inflated against the list's parent for layout params but not attached;
        // the helper decides when to show it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) recycler.getParent(), false);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The page is incremented before the request; requestFail undoes it if the request fails.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getInitData();
        });
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getInitData();
            }
        });
        mLoadingLayout.setOnReloadListener(v -> {
            page = 1;
            getInitData();
        });
        setLoadViewState(4, mLoadingLayout);
    }

    @Override
    public void getInitData() {
        skillBiz.requestIncomeLog(page);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        if (isFinishing()) {
            return;
        }
        ViewUtils.completeRefresh(mRefresh);
        // The cast assumes the response is an income-log model; this screen sends only one kind of
        // request.
        HnSkillIncomeLogModel model = (HnSkillIncomeLogModel) obj;
        if (model.getD() != null && model.getD().getList() != null) {
            // Page 1 replaces the data, which also covers a refresh; later pages append, so a
            // missing list leaves the current rows unchanged.
            if (page == 1) {
                adapter.setNewInstance(model.getD().getList());
            } else {
                adapter.addData(model.getD().getList());
            }
        }
        // Load state and footer are computed from the adapter's full row count after the merge,
        // not from the size of this page alone.
        ViewUtils.handleLoadResult(mLoadingLayout, adapter.getData().size(), adapter, emptyView);
        ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        ViewUtils.completeRefresh(mRefresh);
        ToastUtils.showToast(msg);
        ViewUtils.handleLoadResult(mLoadingLayout, adapter.getData().size(), adapter, emptyView);
        ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
        // Only load-more failures roll back: for example, page 3 fails and the counter goes back
        // to 2, so the next load-more asks for 3 again; a page-1 failure keeps the counter at 1.
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
