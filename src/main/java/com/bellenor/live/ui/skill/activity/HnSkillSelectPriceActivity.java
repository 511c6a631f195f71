/*
 * Screen that lists price tiers for one skill, lets the user select a single tier they are allowed
 * to use, and saves the choice. onCreateNew reads the launch extras and wires the request object
 * and UI listeners; getInitData then requests the list. Results come back through requestSuccess
 * and requestFail, which are told apart by a type string, so a list result refills the adapter and
 * a change-price result closes the screen after a tip. The selection lives in two places that must
 * stay in sync: the is_selected flags on the list items and selectedIndex. Pull-to-refresh and
 * reload both restart at page 1.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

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
import com.seldarel.model.HnSelectSelectPriceModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.adapter.SelectPriceAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Describe: 更改价格
 */

public class HnSkillSelectPriceActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    /**
     * Sends the list and change-price requests and reports back to this activity, which registers
     * itself as the listener in onCreateNew.
     */
    private HnSkillBiz biz;
    private String skillId, accompanyType;

    /**
     * This list is shared with the adapter, which reads it directly, so every change to it must be
     * followed by a notify call.
     */
    private List<HnSelectSelectPriceModel.DBean.ListBean> dataList = new ArrayList<>();

    private SelectPriceAdapter adapter;
    private View emptyView;
    private int page = 1;
    /**
     * Position in dataList of the tier currently selected, or -1 before any tier is selected; it
     * is checked against dataList.size() before each use.
     */
    private int selectedIndex = -1; // 选择的index

    /**
     * The extra keys "skillId", "isWord" and "accompany_type" must match what onCreateNew and
     * getInitData read back; isWord is read again on every request and defaults to false.
     */
    public static void start(Activity activity, String skillId,boolean isWord, String accompanyType) {
        activity.startActivity(new Intent(activity, HnSkillSelectPriceActivity.class)
                .putExtra("skillId", skillId)
                .putExtra("isWord",isWord)
                .putExtra("accompany_type", accompanyType)
        );
    }

    /**
     * 初始化列表和监听
     */
    private void initListener() {
        // Only pull-to-refresh is enabled; no load-more handler is registered here.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        // Reload and pull-to-refresh both reset page to 1 before requesting, so the next list
        // result replaces dataList instead of appending to it.
        mLoadLayout.setOnReloadListener(view -> {
            page = 1;
            getInitData();
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getInitData();
            }
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SelectPriceAdapter(dataList);
        // The empty view is inflated with the recycler's parent for layout params, without
        // attaching it; showEmptyState receives it later.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout noDataLoading = emptyView.findViewById(R.id.mLoading);
        noDataLoading.setEmptyText(ViewUtils.getString(com.bellenor.live.R.string.now_no_data));
        noDataLoading.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Drops taps whose position is past the end of the list, for example after a
                // refresh has shrunk it.
                if (position >= dataList.size()) {
                    return;
                }
                switch (view.getId()) {
                    // 选择挡位
                    case com.bellenor.live.R.id.mIvSelect:
                        // Only tiers marked "Y" for can_use can be selected; tapping any other
                        // tier shows a toast and leaves the selection as it was.
                        if ("Y".equals(dataList.get(position).getCan_use())) {
                            // Example: if tier 1 is selected and tier 3 is tapped, tier 1 is set
                            // to "N" and redrawn, tier 3 is set to "Y" and redrawn, and
                            // selectedIndex becomes 3.
                            if (selectedIndex >= 0 && selectedIndex < dataList.size()) {
                                dataList.get(selectedIndex).setIs_selected("N"); // 恢复之前的状态
                                adapter.notifyItemChanged(selectedIndex);
                            }
                            // selectedIndex is updated before the notify call, so the redraw uses
                            // the new position.
                            selectedIndex = position;
                            dataList.get(position).setIs_selected("Y");
                            adapter.notifyItemChanged(selectedIndex);
                        } else {
                            ToastUtils.showToast("当前等级不够");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setColorStatue(com.bellenor.live.R.color.main_color, true);
        setToolbarColor(com.bellenor.live.R.color.main_color);
        setContentLayoutColor(com.bellenor.live.R.color.main_color);
        setTitle(com.bellenor.live.R.string.change_price);
        setShowBack(true);
        // skillId and accompanyType are sent with both the list request and the change-price
        // request.
        skillId = getIntent().getStringExtra("skillId");
        accompanyType = getIntent().getStringExtra("accompany_type");
        biz = new HnSkillBiz(this);
        biz.setBaseRequestStateListener(this);
        initListener();
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_skill_select_price;
    }

    @Override
    public void getInitData() {
        // The isWord flag is read from the launching intent on every request instead of being
        // cached.
        biz.requestSkillPriceList(skillId,getIntent().getBooleanExtra("isWord",false));
    }

    /**
     * requesting() shows a progress indicator; both result callbacks call done() first, whatever
     * the type.
     */
    @Override
    public void requestFail(String type, int rspCode, String msg) {
        // Callbacks that arrive after the screen has begun finishing are ignored, so views are not
        // touched.
        if (biz != null && !isFinishing()) {
            done();
            if ("SkillPriceList".equals(type)) {
                ViewUtils.refreshComplete(mRefresh);
                ToastUtils.showShortToast(msg);
                // Even when the request fails, the empty state is re-evaluated from the adapter's
                // current item count, so rows that were already loaded stay visible.
                ViewUtils.showEmptyState(mLoadLayout, adapter.getData().size(), adapter, emptyView);
                ViewUtils.updateLoadMore(adapter, page, 20, dataList.size());
            } else {
                ToastUtils.showToast(msg);
            }
        }
    }

    @Override
    public void requestSuccess(String type, String response, Object model) {
        // Same guard as in requestFail, so late responses are dropped.
        if (biz != null && !isFinishing()) {
            done();
            if ("SkillPriceList".equals(type)) {
                ViewUtils.refreshComplete(mRefresh);
                HnSelectSelectPriceModel hnSelectSelectPriceModel = (HnSelectSelectPriceModel) model;
                // A null model, payload or list skips the update entirely, leaving the previous
                // rows and selection in place.
                if (hnSelectSelectPriceModel != null && hnSelectSelectPriceModel.getD() != null && hnSelectSelectPriceModel.getD().getList() != null) {
                    // When page is 1 the list is cleared first; on any other page the new items
                    // are appended.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(hnSelectSelectPriceModel.getD().getList());
                    adapter.notifyDataSetChanged();
                    // The selection is taken from the first item whose is_selected flag is "Y";
                    // for flags [N, Y, N], selectedIndex becomes 1, and if no item has "Y" the
                    // earlier value is kept.
                    for (int i = 0; i < dataList.size(); i++) {
                        if ("Y".equals(dataList.get(i).getIs_selected())) {
                            selectedIndex = i;  // 选中机选当前等级
                            break;
                        }
                    }
                }
                ViewUtils.showEmptyState(mLoadLayout, adapter.getData().size(), adapter, emptyView);
                ViewUtils.updateLoadMore(adapter, page, 20, dataList.size());
            } else if ("SkillMineSkillChangePrice".equals(type)) {
                // The change-price success shows a tip and closes the screen only after the tip is
                // dismissed.
                setTipDialog(ViewUtils.getString(com.bellenor.live.R.string.save_success), 2, new OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {
                        // Skips the finish call if the activity is already finishing when the tip
                        // is dismissed.
                        if (isFinishing()) return;
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void requesting() {
        showDoing("", null);
    }

    /**
     * Sends the level of the selected tier; when nothing is selected (selectedIndex is -1) or the
     * index is out of range, the tap does nothing.
     */
    @OnClick({R.id.mTvSure})
    public void onViewClicked() {
        // 保存
        if (-1 != selectedIndex && selectedIndex < dataList.size())
            biz.changeSkillPrice(skillId, dataList.get(selectedIndex).getTechnician_level_level(),accompanyType);
    }
}
