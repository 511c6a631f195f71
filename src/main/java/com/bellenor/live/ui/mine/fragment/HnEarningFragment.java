/*
 * Shows a pull-to-refresh, paged list of dot earning log rows fetched through HnAccountBiz, where
 * each row can expand to show its detail entries. Pull-to-refresh, the reload button and reload()
 * all reset page to 1, and load-more increments page before calling fetchData. Replies arrive in
 * requestSuccess or requestFail and are told apart by request tag. A page-1 reply replaces the
 * list, and later pages append to it. Tapping a row's state icon toggles the row if its details
 * are already loaded; otherwise it requests them, and the detail reply stores them and expands
 * that row.
 */
package com.bellenor.live.ui.mine.fragment;

import com.hn.library.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnBillDetailModel;
import com.seldarel.model.HnDotEaringLogModel;
import com.bellenor.live.biz.HnAccountBiz;
import com.bellenor.live.ui.account.adapter.DotEarningLogAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnEarningFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;

    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;


    /**
     * Created in initView with this fragment as its callback; fetchData needs it to be set.
     */
    private HnAccountBiz accountBiz;

    private DotEarningLogAdapter adapter;
    private View emptyView;
    private List<HnDotEaringLogModel.DBean.ListBean> earningLogs = new ArrayList<>();
    /**
     * Number of the page to request, starting at 1.
     */
    private int page = 1;
    /**
     * Log type taken from the arguments and sent with every list and detail request.
     */
    private String type;
    private String id;

    public static HnEarningFragment newInstance() {
        HnEarningFragment fragment = new HnEarningFragment();
        // the gift earnings screen's one tab, the available dot log ("2")
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    @Override
    public void fetchData() {
        // Sends the request for the current page and type; the results come back later through
        // requestSuccess or requestFail.
        accountBiz.loadDotEarningLog(page, type);
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        // Scrolls only when there are rows, so an empty list is left alone.
        if (mRecycler != null && earningLogs != null && earningLogs.size() > 0) {
            mRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // newInstance sets only type, so id is null unless a caller supplies it in the arguments.
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        accountBiz = new HnAccountBiz(mActivity);
        accountBiz.setListener(this);
        initListener();
    }

    private void initListener() {
        // Pull-down is used only for refresh; paging is driven by the adapter's load-more module.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> {
            page = 1;
            fetchData();
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new DotEarningLogAdapter(earningLogs);
        mRecycler.setHasFixedSize(true);
        // Inflated with the recycler's parent for layout params but not attached. showEmptyView
        // gives it to the adapter when the list is empty.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout load = emptyView.findViewById(R.id.mLoading);
        load.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        load.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The load-more listener fires when the user scrolls to within six rows of the end of the
        // list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                fetchData();
            }
        });
        // Each load-more asks for the next page, and the reply is appended to earningLogs because
        // page is no longer 1.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            fetchData();
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions outside the data list.
                if (position >= earningLogs.size()) {
                    return;
                }
                if (view.getId() == com.bellenor.live.R.id.mIvState) {
                    // If the details are already loaded, the expanded flag is flipped and the row
                    // redrawn. If none are loaded, they are requested with the row's log id and
                    // position, and the reply expands the row.
                    if (earningLogs.get(position).getmDetail() != null && earningLogs.get(position).getmDetail().size() != 0) {
                        if (earningLogs.get(position).isExpand()) {
                            earningLogs.get(position).setExpand(false);
                            HnEarningFragment.this.adapter.notifyItemChanged(position);
                        } else {
                            earningLogs.get(position).setExpand(true);
                            HnEarningFragment.this.adapter.notifyItemChanged(position);
                        }
                    } else {
                        accountBiz.loadDotEarningLogDetail(earningLogs.get(position).getLog_id(), position, type);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String requestTag, int errcode, String msg) {
        // Replies that arrive after the biz or activity is gone are ignored.
        if (accountBiz != null && mActivity != null) {
            if ("DotEarningLog".equals(requestTag)) {
                ToastUtils.showMessage(msg);
                refreshFinish();
                showEmptyView();
                // A list failure still ends the refresh and updates the empty view and the
                // load-more state with the same arguments as a success. A failure of any other
                // request only shows the message.
                ViewUtils.updateLoadMoreState(adapter, page, 20, earningLogs.size());
            } else {
                ToastUtils.showMessage(msg);
            }
        }
    }

    @Override
    public void requestSuccess(String requestTag, String obj, Object result) {
        if (accountBiz != null && mActivity != null) {
            if ("DotEarningLog".equals(requestTag)) {
                refreshFinish();
                HnDotEaringLogModel model = (HnDotEaringLogModel) result;
                if (model != null && model.getD() != null && model.getD().getList() != null) {
                    // Page 1 replaces the list and later pages append to it; for example, 20 rows
                    // from page 1 followed by a page-2 reply of 20 rows gives 40 rows.
                    if (page == 1) {
                        earningLogs.clear();
                    }
                    earningLogs.addAll(model.getD().getList());
                    adapter.notifyDataSetChanged();
                    showEmptyView();
                } else {
                    showEmptyView();
                }
                // Runs for both full and empty replies, with the current page, 20 and the total
                // row count.
                ViewUtils.updateLoadMoreState(adapter, page, 20, earningLogs.size());
            } else if ("DotEarningLogDetail".equals(requestTag)) {
                // obj carries the row position as text, so "3" means the fourth row; a non-numeric
                // value would throw NumberFormatException.
                int parentPosition = Integer.parseInt(obj);
                HnBillDetailModel model = (HnBillDetailModel) result;
                if (model != null && model.getD() != null && model.getD().getList() != null) {
                    // If the list is now shorter than this index, for example after a refresh
                    // replaced it, the detail is dropped.
                    if (parentPosition < earningLogs.size()) {
                        earningLogs.get(parentPosition).setmDetail(model.getD().getList());
                        earningLogs.get(parentPosition).setExpand(true);
                        adapter.notifyItemChanged(parentPosition);
                    }
                }
            }

        }
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            // mRefresh is null once the view binding is cleared, so the call is skipped then.
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void reload() {
        // Restarts from the first page, so the reply replaces the whole list.
        page = 1;
        fetchData();
    }

    /**
     * 显示空图
     */
    public synchronized void showEmptyView() {
        // The empty view is added only when there are no rows. It is first detached from any
        // previous parent, because Android refuses to add a view that already has a parent.
        setLoadViewState(0, mLoadLayout);
        if (null == earningLogs || earningLogs.size() < 1) {
            if (null != adapter && null != emptyView) {
                if (null != (ViewGroup) emptyView.getParent()) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }

    @Override
    public void onPageHide() {

    }
}
