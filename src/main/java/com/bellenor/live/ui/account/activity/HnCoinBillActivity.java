/*
 * Shows a paged, filterable list of bill records, loaded through HnRechargeBiz, which answers on
 * requestSuccess and requestFail keyed by a tag string. onCreateNew reads the "isCoin" extra,
 * creates the biz and sets this activity as its callback, then calls initListener to build the
 * adapter and its listeners. The fields page and type are shared by every path. Refresh, reload
 * and filter changes reset page to 1, load-more advances it, and each response uses it to decide
 * whether to replace or append to billList. Tapping a row's state icon either fetches that row's
 * detail by position or toggles its expansion.
 */
package com.bellenor.live.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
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
import com.seldarel.model.HnBillDetailModel;
import com.seldarel.model.HnBillModel;
import com.bellenor.live.biz.HnRechargeBiz;
import com.bellenor.live.ui.account.adapter.BillLogAdapter;
import com.bellenor.live.ui.account.dailog.CoinBillPopupWindow;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

@Route(group = "app", path = "/main/HnCoinBillActivity")
public class HnCoinBillActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private BillLogAdapter adapter;
    /**
     * Rows shown by the adapter, which is built with this list. The list is changed in place and
     * never reassigned, with the adapter notified after each change.
     */
    private List<HnBillModel.DBean.ListBean> billList = new ArrayList<>();
    /**
     * Page number of the latest list request, starting at 1. A failed load-more puts it back to
     * the previous page.
     */
    private int page = 1;
    private HnRechargeBiz rechargeBiz;
    /**
     * Filter sent with every list request. It holds one of the TYPE_ constants and is replaced
     * when a filter is picked in the popup.
     */
    private String type = TYPE_ALL;
    private View emptyView;
    public final static String TYPE_ALL = "all";
    public final static String TYPE_INCR = "incr";
    public final static String TYPE_DESC = "desc";
    private CoinBillPopupWindow filterDialog;
    /**
     * Replaced from the intent extra in onCreateNew before initListener hands it to the adapter.
     * It is also sent with every list and detail request.
     */
    private boolean isCoinMode = true;

    /**
     * Builds the popup and its listener on the first call only. The caller shows it afterwards.
     * Picking an entry updates the subtitle, stores the type, and reloads from page 1, and any
     * type other than incr or desc gets the all-bills label.
     */
    private void showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = new CoinBillPopupWindow(this);
            filterDialog.setOnItemClickListener(new CoinBillPopupWindow.BillFilterListener() {
                @Override
                public void itemClick(String text, String type) {
                    if (TYPE_INCR.equals(type)) {
                        mSubtitle.setText(com.bellenor.live.R.string.income);
                    } else if (TYPE_DESC.equals(type)) {
                        mSubtitle.setText(com.bellenor.live.R.string.expenditure);
                    } else {
                        mSubtitle.setText(com.bellenor.live.R.string.all_bill);
                    }
                    HnCoinBillActivity.this.type = type;
                    HnCoinBillActivity.this.page = 1;
                    setLoadViewState(4, mLoadLayout);
                    getInitData();
                }

                @Override
                public void dismissLis() {

                }
            });
        }
    }

    /**
     * Passes sendType as the "isCoin" extra, which onCreateNew reads with a default of true.
     */
    public static void start(Activity context, boolean sendType) {
        context.startActivity(new Intent(context, HnCoinBillActivity.class).putExtra("isCoin", sendType));
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            page = 1;
            getInitData();
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BillLogAdapter(billList, isCoinMode);
        mRecycler.setHasFixedSize(true);
        // Inflated with the recycler's parent only for layout parameters and left unattached, so
        // showEmptyView can hand it to the adapter later.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout hnLoadingLayout = emptyView.findViewById(R.id.mLoading);
        hnLoadingLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        hnLoadingLayout.setStatus(1);

        mRecycler.setAdapter(adapter);

        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; a failure rolls it back.
                page += 1;
                getInitData();
            }
        });

        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getInitData();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions past the data, which can occur for rows beyond billList such
                // as the load-more footer.
                if (position >= billList.size()) {
                    return;
                }
                if (view.getId() == com.bellenor.live.R.id.mIvState) {
                    // The first tap on a row with no detail requests it. Later taps only flip
                    // isExpand and redraw that single row.
                    if (billList.get(position).getmDetail() == null || billList.get(position).getmDetail().size() == 0) {
                        // The position travels with the request and returns as tag2 under the
                        // "CoinBillDetail" tag, so the reply can find its row.
                        rechargeBiz.loadCoinBillDetail(billList.get(position).getLog_id(), isCoinMode, position);
                    } else {
                        if (billList.get(position).isExpand()) {
                            billList.get(position).setExpand(false);
                            HnCoinBillActivity.this.adapter.notifyItemChanged(position);
                        } else {
                            billList.get(position).setExpand(true);
                            HnCoinBillActivity.this.adapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getInitData() {
        // Issues one list request for the current page, type and mode. The reply arrives under the
        // "CoinBill" tag.
        rechargeBiz.loadCoinBill(page, type, isCoinMode);
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }


    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.details);
        setShowBack(true);
        setShowSubTitle(true);
        mSubtitle.setText(com.bellenor.live.R.string.all_bill);
        setSubLeftDrawable(com.bellenor.live.R.drawable.icon_bill_select);
        mSubtitle.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(this, com.bellenor.live.R.color.white)));
        // Must be read before initListener runs, because the adapter is constructed with this
        // flag.
        isCoinMode = getIntent().getBooleanExtra("isCoin", true);
        mSubtitle.setTextColor(ContextCompat.getColor(this, com.bellenor.live.R.color.white));
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
                filterDialog.showAt(v);
            }
        });
        // The biz and its callback are set up before initListener, so the loads fired by the
        // listeners it installs have a target.
        rechargeBiz = new HnRechargeBiz(this);
        rechargeBiz.setCallback(this);
        initListener();
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String tag, int code, String message) {
        // Drops replies that arrive while the activity is finishing.
        if (rechargeBiz == null || isFinishing()) {
            return;
        }
        if ("CoinBill".equals(tag)) {
            ToastUtils.showError(message);
            refreshFinish();
            showEmptyView();
            // Runs before the rollback below, so the load-more state is computed from the page
            // that failed.
            ViewUtils.updateLoadMoreState(adapter, page, 20, billList.size());
            // Page 1 is never decremented, which keeps page at 1 or above. For example, a failed
            // page 3 sets page to 2, and the next load-more asks for page 3 again.
            if (page > 1) {
                page -= 1;
            }
        } else {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void requestSuccess(String tag, String tag2, Object object) {
        if (rechargeBiz == null || isFinishing()) {
            return;
        }
        if ("CoinBill".equals(tag)) {
            refreshFinish();
            HnBillModel data = (HnBillModel) object;
            if (data != null && data.getD() != null && data.getD().getList() != null) {
                // Page 1 replaces the rows, so a refresh after three pages leaves only the new
                // first page, while later pages append.
                if (page == 1) {
                    billList.clear();
                }
                billList.addAll(data.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, page, 20, billList.size());
        } else if ("CoinBillDetail".equals(tag)) {
            // tag2 carries the row position as decimal text. parseInt throws if it is not numeric.
            int position = Integer.parseInt(tag2);
            HnBillDetailModel data = (HnBillDetailModel) object;
            // The bounds check skips the reply if the list has shrunk below the requested
            // position.
            if (data != null && data.getD() != null && data.getD().getList() != null && position < billList.size()) {
                billList.get(position).setmDetail(data.getD().getList());
                billList.get(position).setExpand(true);
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Attaches the empty view only when there are no rows.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (billList == null || billList.size() < 1) {
            if (adapter != null && emptyView != null) {
                // An Android view can have only one parent, so the view is detached first in case
                // an earlier call already placed it.
                if ((ViewGroup) emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }
}
