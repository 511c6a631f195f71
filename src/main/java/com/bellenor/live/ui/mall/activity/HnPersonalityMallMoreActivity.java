/*
 * Lists one category of mall items ("type") in a three-column grid, loaded page by page through
 * HnMallBiz in coin or points mode, both taken from the launching intent. Pull-to-refresh and
 * reload reset to page 1, and load-more advances the page. Both then call getInitData, and results
 * return through requestSuccess or requestFail under the "MallData" tag. Tapping an item opens the
 * purchase dialog for the current type, and a confirmed purchase shows a success tip.
 */
package com.bellenor.live.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.mall.adapter.PersonalityTireMoreAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnMallListModel;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.mall.dialog.HnPersonalityBubbleDialog;
import com.bellenor.live.ui.mall.dialog.HnPersonalityFrameDialog;
import com.bellenor.live.ui.mall.dialog.HnPersonalityHeadTitleDialog;
import com.bellenor.live.ui.mall.dialog.HnPersonalityHomeEffDialog;
import com.bellenor.live.ui.mall.dialog.HnPersonalityMountDialog;
import com.bellenor.live.ui.mall.dialog.HnPersonalitySpeakHaloDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 个性商城更多界面
 */
public class HnPersonalityMallMoreActivity extends BaseActivity implements BaseViewCallback {
    //类型
    private String type;
    /**
     * getInitData dereferences mallBiz, which is only assigned in onCreateNew.
     */
    private HnMallBiz mallBiz;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    /**
     * page is 1-based. Refresh and reload reset it to 1, and load-more increments it.
     */
    private int page = 1;
    private List<HnMallListModel.DBean.ListBean> dataList = new ArrayList<>();
    private PersonalityTireMoreAdapter adapter;
    private View emptyView;
    /**
     * Read from the "isCoin" extra with a default of true. It is passed to every list request and
     * picks the coin or points title.
     */
    private boolean coinMode = true;

    @Override
    public void getInitData() {
        mallBiz.loadMallList(page, type, coinMode);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        // type selects the title and the dialog opened on click. An unrecognized type sets no
        // title, and taps on its items only mark the selection.
        type = getIntent().getStringExtra("type");
        coinMode = getIntent().getBooleanExtra("isCoin", true);
        if ("avatar_frame".equals(type)) {
            setTitle(coinMode ? "头饰商城" : ViewUtils.getStringById(com.bellenor.live.R.string.integral_frame));
        } else if ("bubble".equals(type)) {
            setTitle(coinMode ? "气泡商城" : ViewUtils.getStringById(com.bellenor.live.R.string.integral_bubble));
        } else if ("mount".equals(type)) {
            setTitle(coinMode ? "座驾商城" : ViewUtils.getStringById(com.bellenor.live.R.string.integral_mount));
        } else if ("sound_wave".equals(type)) {
            setTitle(coinMode ? "光波商城" : "积分光波");
        } else if ("title".equals(type)) {
            setTitle(coinMode ? "头衔商城" : "积分头衔");
        } else if ("profile_effects".equals(type)) {
            setTitle(coinMode ? "主页特效商城" : "积分主页特效");
        }
        mallBiz = new HnMallBiz(this);
        mallBiz.setListener(this);
        initListener();
    }

    /**
     * Assigns page on the given activity and returns the new value.
     */
    public static int setPage(HnPersonalityMallMoreActivity owner, int value) {
        return owner.page = value;
    }

    private void showPurchaseSuccess() {
        setTipDialog("恭喜你，购买成功", 2);
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getInitData();
            }
        });
        mLoadLayout.setOnReloadListener(v -> {
            page = 1;
            getInitData();
        });

        // Padding is in raw pixels, and the grid has 3 columns.
        mRecycler.setPadding(10, 36, 10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PersonalityTireMoreAdapter(dataList, false);
        // Inflated against the list's parent without being attached, so that showEmptyView can
        // later hand it to the adapter.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoad = emptyView.findViewById(R.id.mLoading);
        mLoad.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mLoad.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when 6 items are left before the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is raised before the request and lowered again in requestFail, so a failed
            // load-more asks for the same page next time.
            page++;
            getInitData();
        });
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions past the loaded data, such as a footer or a stale click.
        if (position >= dataList.size()) {
            return;
        }
        // The tapped item is marked as selected on the adapter before its dialog opens, and this
        // happens for every type.
        this.adapter.setSelectedOrnamentId(dataList.get(position).getOrnament_id());
        if ("avatar_frame".equals(type)) {
            //头饰

            HnPersonalityFrameDialog.newInstance(dataList.get(position), true)
                    .setSureClickListener(() -> onFrameDialogSuccess())
                    .show(getFragmentManager(), "personalityFrame");
        } else if ("mount".equals(type)) {
            //座驾

            HnPersonalityMountDialog.newInstance(dataList.get(position), true)
                    .setSureClickListener(() -> onMountDialogSuccess())
                    .show(getFragmentManager(), "personalityMount");
        } else if ("bubble".equals(type)) {
            //气泡
            HnPersonalityBubbleDialog.newInstance(dataList.get(position), true)
                    .setSureClickListener(() -> onBubbleDialogSuccess())
                    .show(getFragmentManager(), "personalityBubble");
        } else if ("sound_wave".equals(type)) {
            //光波
            HnPersonalitySpeakHaloDialog.newInstance(dataList.get(position), true)
                    .setSureClickListener(() -> onSpeakHaloDialogSuccess())
                    .show(getFragmentManager(), "speakHalo");
        } else if ("profile_effects".equals(type)) {
            //主页特效
            HnPersonalityHomeEffDialog.newInstance(dataList.get(position), true)
                    .setSureClickListener(() -> onHomeEffDialogSuccess())
                    .show(getFragmentManager(), "personalityHomeEff");
        } else if ("title".equals(type)) {
            //头衔
            HnPersonalityHeadTitleDialog.newInstance(dataList.get(position), true)
                    .setSureClickListener(() -> onHeadTitleDialogSuccess())
                    .show(getFragmentManager(), "personalityHeadTitle");
        }
    }

    /**
     * Each dialog success handler below does the same thing: it skips if the activity is finishing
     * and otherwise shows the purchase tip.
     */
    private void onFrameDialogSuccess() {
        if (isFinishing()) {
            return;
        }
        showPurchaseSuccess();
    }

    private void onMountDialogSuccess() {
        if (isFinishing()) {
            return;
        }
        showPurchaseSuccess();
    }

    private void onBubbleDialogSuccess() {
        if (isFinishing()) {
            return;
        }
        showPurchaseSuccess();
    }

    private void onSpeakHaloDialogSuccess() {
        if (isFinishing()) {
            return;
        }
        showPurchaseSuccess();
    }

    private void onHomeEffDialogSuccess() {
        if (isFinishing()) {
            return;
        }
        showPurchaseSuccess();
    }

    private void onHeadTitleDialogSuccess() {
        if (isFinishing()) {
            return;
        }
        showPurchaseSuccess();
    }

    /**
     * Puts the "type" and "isCoin" extras that onCreateNew reads.
     */
    public static void luncher(Activity context, String type, boolean coinMode) {
        context.startActivity(new Intent(context, HnPersonalityMallMoreActivity.class).putExtra("type", type).putExtra("isCoin", coinMode));
    }

    @Override
    public void requestFail(String tag, int errorCode, String errorMsg) {
        if (isFinishing()) {
            return;
        }
        if (mallBiz == null) {
            return;
        }
        // Only list responses are handled here, and other tags are ignored.
        if ("MallData".equals(tag)) {
            ToastUtils.showToast(errorMsg);
            refreshFinish();
            showEmptyView();
            // The load-more footer is updated from the current page, a page size of 20 and the
            // number of items loaded.
            ViewUtils.updateLoadMoreState(adapter, page, 20, dataList.size());
            // The page decrement never takes the page below 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void requestSuccess(String tag, String des, Object response) {
        if (isFinishing()) {
            return;
        }
        if (mallBiz == null) {
            return;
        }
        if ("MallData".equals(tag)) {
            refreshFinish();
            HnMallListModel data = (HnMallListModel) response;
            // A response with no list shows the empty state and leaves dataList unchanged,
            // including any rows from earlier loads.
            if (data == null || data.getD() == null || data.getD().getList() == null) {
                showEmptyView();
            } else {
                // Page 1 replaces the list and later pages append to it. For example, after
                // loading 40 items, a refresh clears them and keeps only the new first page.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(data.getD().getList());
                adapter.notifyDataSetChanged();
                // Called after data arrives as well, but it attaches the empty view only when the
                // list is still empty.
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, page, 20, dataList.size());
        }
    }

    @Override
    public void requesting() {
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * 显示空view
     */
    public synchronized void showEmptyView() {
        // The empty view is detached from any current parent first, because an Android view can
        // have only one parent and adding it again would throw.
        setLoadViewState(0, mLoadLayout);
        if (dataList == null || dataList.size() < 1) {
            if (adapter != null && emptyView != null) {
                if ((ViewGroup) emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }

    @Override
    public int getContentViewId() {
        // Uses a shared layout that must contain recyclerview, ptr_refresh and loading.
        return com.bellenor.live.R.layout.common_layout;
    }

}
