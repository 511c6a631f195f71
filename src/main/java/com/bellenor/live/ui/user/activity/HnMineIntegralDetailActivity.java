/*
 * Lists points detail records page by page. getInitData resets page to 1 and requests it.
 * Load-more increments page first, and pull-to-refresh and reload both call getInitData. Results
 * return through requestSuccess and requestFail, which both end the refresh animation. The page
 * number decides whether the list is replaced or extended, and a failed later page is rolled back.
 */
package com.bellenor.live.ui.user.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnIntegralDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSignBiz;
import com.bellenor.live.ui.user.adapter.IntegralDetailAdapter;

import java.util.ArrayList;

import app.ui.binding.FragmentRoomChildRankBinding;

/**
 * 积分明细：分页列表，下拉刷新、上拉加载更多
 */
public class HnMineIntegralDetailActivity extends BaseActivity implements BaseViewCallback {

    private FragmentRoomChildRankBinding binding;
    private IntegralDetailAdapter adapter;
    private HnSignBiz biz;
    /**
     * Holds the page of the latest request, lowered again if that page fails.
     */
    private int page = 1;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_room_child_rank;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.integral_detail);
        binding = FragmentRoomChildRankBinding.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0));
        adapter = new IntegralDetailAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            biz.loadIntegralDetail(page);
        });
        binding.recycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
        binding.refresh.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.refresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }
        });
        binding.rootLayout.setOnReloadListener(v -> getInitData());
        biz = new HnSignBiz(this);
        biz.setListener(this);
    }

    @Override
    public void getInitData() {
        page = 1;
        biz.loadIntegralDetail(page);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // Results for other request types from the same HnSignBiz are ignored.
        if (isFinishing() || !biz.integralDetailTag.equals(type)) {
            return;
        }
        binding.refresh.refreshComplete();
        HnIntegralDetailModel model = (HnIntegralDetailModel) obj;
        // A first-page result replaces the list and later pages append. Example: page 1 with 20
        // items, then page 2 with 5, gives 25 rows.
        if (page == 1) {
            adapter.getData().clear();
        }
        if (model != null && model.getD() != null && model.getD().getList() != null) {
            adapter.getData().addAll(model.getD().getList());
        }
        adapter.notifyDataSetChanged();
        // The layout gets status 1 when the list ends up empty and 0 otherwise.
        binding.rootLayout.setStatus(adapter.getData().isEmpty() ? 1 : 0);
        // Passes the page, a page size of 20 and the current row count so the load-more footer can
        // be updated.
        ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        binding.refresh.refreshComplete();
        // Example: page 3 fails, so page drops back to 2 and the footer shows a failure; the next
        // load-more asks for page 3 again. A failed first page instead sets the layout to status
        // 2.
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            binding.rootLayout.setStatus(2);
        }
        ToastUtils.show(msg);
    }
}
