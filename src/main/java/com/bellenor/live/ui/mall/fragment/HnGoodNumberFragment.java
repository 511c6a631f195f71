/*
 * Shows special numbers for sale in a two-column grid, one page at a time, and buys the one the
 * user confirms. fetchData asks HnMallBiz for the current page of the kind held in type, and the
 * reply comes back through requestSuccess or requestFail, matched by request tag. Page 1 replaces
 * the rows and later pages are appended, while the shared page counter moves forward on load-more
 * and back when that load fails. A purchase passes through a confirmation dialog and a local coin
 * check before the buy request is sent.
 */
package com.bellenor.live.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnGoodNumberModel;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;

import java.util.ArrayList;
import java.util.List;

import app.mall.adapter.GoodNumberAdapter;

/**
 * describe ：靓号购买
 */
public class HnGoodNumberFragment extends BaseFragment implements BaseViewCallback {

    /**
     * Value for newInstance; when type equals this, buyGoodNumber gets true as its second
     * argument, and any other value gives false.
     */
    public static final String USER_TYPE = "user";
    public static final String ROOM_TYPE = "room";
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private GoodNumberAdapter adapter;
    private HnMallBiz mallBiz;
    /**
     * Page to request next: reset to 1 by the reload listener, raised by load-more and lowered
     * after a failed load, but never lowered below 1.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter built on this list; cleared only when a page-1 result arrives and
     * appended to for later pages.
     */
    private List<HnGoodNumberModel.DBean.ListBean> goodNumbers = new ArrayList<>();
    /**
     * Read from the arguments in initView and sent with every list request.
     */
    private String type;
    /**
     * Placeholder handed to the adapter only while goodNumbers is empty.
     */
    private View emptyView;

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        // Retrying starts again at page 1, so the next successful result clears the old rows
        // instead of appending to them.
        mLoadLayout.setOnReloadListener(view -> {
            page = 1;
            fetchData();
        });

        mRecycler.setPadding(8, 36, 8, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        adapter = new GoodNumberAdapter(goodNumbers);
        // Inflated against the grid's parent to get layout parameters but not attached;
        // showEmptyView attaches it through the adapter.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        // The service WeChat id is read from the app config once, here, so the text keeps the
        // value present at setup.
        mLoading.setEmptyText("暂无靓号出售\n有需要请联系官方人员 (微信号 " + HnAppConfigUtil.getConfigOrDefault().getService_wechat() + ")");
        mLoading.setStatus(1);
        mRecycler.setAdapter(adapter);

        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the user scrolls to within six items of the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is incremented before the request; on failure updateLoadMoreState sees the
            // advanced page, and it is rolled back afterwards.
            page++;
            fetchData();
        });

        adapter.setOnItemClickListener(this::onGoodNumberItemClick);
    }

    /**
     * Taps past the end of the list are ignored; otherwise the row is marked selected and a dialog
     * opens, and nothing is bought until its right button is pressed.
     */
    private void onGoodNumberItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= goodNumbers.size()) {
            return;
        }
        this.adapter.setSelectItem(position);
        CommDialog.create(mActivity)
                .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void rightClick() {
                        // With enough coins for this number's price, the buy request goes out with
                        // its id; otherwise the user gets a toast and the recharge screen.
                        if (HnUserControl.getInstance().hasEnoughCoin(goodNumbers.get(position).getSpecial_number_coin())){
                            mallBiz.buyGoodNumber(goodNumbers.get(position).getSpecial_number_id(), USER_TYPE.equals(type));
                        }else {
                            ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.user_coin_not_enough));
                            HnRechargeCoinActivity.openRechargeActivity(getActivity());
                        }
                    }

                    @Override
                    public void leftClick() {

                    }
                }).setHintText("是否确认购买该靓号？")
                .showSafely();
    }

    /**
     * initView reads the type back from the arguments, so a fragment made without this factory has
     * no arguments and fails there on getArguments().
     */
    public static HnGoodNumberFragment newInstance(String param) {
        HnGoodNumberFragment fragment = new HnGoodNumberFragment();
        Bundle args = new Bundle();
        args.putString("type", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void fetchData() {
        mallBiz.loadGoodNumbers(page, type);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // type and mallBiz must be set before initListener, because the reload and load-more
        // listeners registered there call fetchData, which uses both.
        type = getArguments().getString("type");
        mallBiz = new HnMallBiz(mActivity);
        mallBiz.setListener(this);
        initListener();
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String requestTag, int errCode, String errMsg) {
        // Callbacks are dropped while the activity or the biz object is missing.
        if (mActivity == null || mallBiz == null){
            return;
        }
        if ("MallGoodNumberData".equals(requestTag)) {
            refreshFinish();
            showEmptyView();
            // The empty view and load-more footer are updated even on failure, so a failed first
            // page with no rows still shows the placeholder.
            ViewUtils.updateLoadMoreState(adapter, page, 20, goodNumbers.size());
            if (page > 1) {
                page--;
            }
        } else if ("MallGoodNumberBuy".equals(requestTag)) {
            ToastUtils.showToast(errMsg);
            // Besides the toast, error code 10027 also opens the recharge screen.
            if (10027 == errCode){
                mActivity.openActivity(HnRechargeCoinActivity.class);
            }
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String requestTag, String actionName, Object obj) {
        if (mActivity == null || mallBiz == null){
            return;
        }
        if ("MallGoodNumberData".equals(requestTag)) {
            refreshFinish();
            HnGoodNumberModel model = (HnGoodNumberModel) obj;
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                // Only page 1 replaces the rows; a null model, data or list leaves them as they
                // were and only refreshes the empty state.
                if (page == 1){
                    goodNumbers.clear();
                }
                goodNumbers.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, page, 20, goodNumbers.size());
        } else if ("MallGoodNumberBuy".equals(requestTag)) {
            mActivity.setTipDialog("恭喜你，购买成功", 2);
        }
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        // The placeholder is attached only when there are no rows; it is first removed from any
        // earlier parent, because a view can have one parent and adding it again would throw.
        if ((goodNumbers == null || goodNumbers.size() < 1) && adapter != null && emptyView != null) {
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
        setNetwork(mLoadLayout);
    }
}
