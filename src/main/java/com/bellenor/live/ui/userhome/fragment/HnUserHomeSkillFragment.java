/*
 * Lists the technician entries of the user whose profile is shown. fetchData makes no request: it
 * reads the profile detail already held by the host HnUserHomeActivity and copies that detail's
 * technician list into both the technicians field and the adapter. Tapping a row opens that
 * technician's skill page, and the order button opens a confirm-order dialog for the same
 * technician. Every load, with or without data, finishes the refresh, tells the host to reset and
 * updates the empty view.
 */
package com.bellenor.live.ui.userhome.fragment;

import com.hn.library.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.UserHomeSkillAdapter;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnSkillUserListModel;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.ui.skill.activity.HnSkillUserCenterActivity;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 个人主页达人列表
 * */
public class HnUserHomeSkillFragment extends BaseFragment {

    public static final String TAG = "HnUserHomeSkillFragment";
    private static final String USER_ID = "id";
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;
    private View emptyView;
    private UserHomeSkillAdapter adapter;
    private String userId;
    private int page = 1;
    private HnUserMessageDetailModel.DBean detail;
    /**
     * Kept in the same order as the adapter's data, so click positions index into it directly.
     */
    private List<HnSkillUserListModel.DBean.ListBean> technicians = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    /**
     * The id is put into the arguments under "id" and read back in initView.
     */
    public static HnUserHomeSkillFragment newInstance(String id) {
        HnUserHomeSkillFragment fragment = new HnUserHomeSkillFragment();
        Bundle args = new Bundle();
        args.putString(USER_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    private void initAdapter() {
        setLoadViewState(4, mLoading);
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                fetchData();
            }
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // userId must be read before this line, because the adapter is told whether the shown
        // profile belongs to the viewer.
        adapter = new UserHomeSkillAdapter(HnUserControl.getInstance().isCurrentUser(userId));
        mRecycler.setHasFixedSize(true);
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        // This local refers to the loading layout inside the empty view, not the bound mLoading
        // field.
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mLoading.setStatus(1);
        mRecycler.setAdapter(adapter);
    }

    private void initListeners() {
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        // 条目点击
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {

                switch (view.getId()) {
                    case com.bellenor.live.R.id.mRlRoot:   // item点击
                        if (mActivity == null) {
                            return;
                        }
                        // The position indexes technicians, which fetchData fills with the same
                        // entries as the adapter rows.
                        HnSkillUserCenterActivity.luncher(mActivity,
                                technicians.get(position).getUser_id(),
                                technicians.get(position).getTechnician_id(),
                                technicians.get(position).getSkill_name());
                        break;
                    case com.bellenor.live.R.id.mTvOrders://接单
                        // Shows the order dialog in this fragment's child fragment manager, using
                        // the row's user id and technician id.
                        HnSkillSureOrderDialog.newInstance(technicians.get(position).getUser_id(),
                                technicians.get(position).getTechnician_id())
                                .show(getChildFragmentManager(), "");
                        break;
                }
            }
        });

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to an empty string when the argument is absent, and is read first because
        // initAdapter uses it.
        userId = getArguments().getString(USER_ID, "");
        // Gives the refresh layout 16dp left and 64dp bottom margins, converted to pixels; the
        // cast expects FrameLayout params.
        if (mRefresh != null && mRefresh.getLayoutParams() != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRefresh.getLayoutParams();
            layoutParams.leftMargin = NetworkUtils.dpToPx(getResources(), 16);
            layoutParams.bottomMargin = NetworkUtils.dpToPx(getResources(), 64);
            mRefresh.setLayoutParams(layoutParams);
        }

        initAdapter();
        initListeners();
    }

    @Override
    public void fetchData() {
        if (mActivity != null) {
            // The detail comes from the host activity, so the list shows whichever profile detail
            // the host currently holds.
            detail = ((HnUserHomeActivity) mActivity).getDetail();
        }
        // A null detail or an empty technician list leaves both lists unchanged, but refresh still
        // finishes and the empty view is still updated.
        if (detail != null && detail.getTechnician_list() != null && !detail.getTechnician_list().isEmpty()) {
            refreshFinish();
            onLoadFinished();
            if (page == 1) {
                // Both technicians and the adapter's own data are cleared on page 1, so they keep
                // holding the same rows.
                technicians.clear();
                adapter.getData().clear();
            }
            technicians.addAll(detail.getTechnician_list());
            // The same entries go to technicians and to the adapter, so both grow by the same
            // count. Example: 3 entries on page 1 leave both with 3 rows.
            adapter.addData(detail.getTechnician_list());
            adapter.notifyDataSetChanged();
            showEmptyView();
        } else {
            refreshFinish();
            onLoadFinished();
            showEmptyView();
        }

    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        if (mRecycler != null && technicians != null) {
            if (technicians.size() > 0) {
                mRecycler.scrollToPosition(0);
            }
        }
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refreshData() {// 下拉刷新
        // Page 1 makes fetchData clear both lists before refilling them, so a refresh does not
        // duplicate rows.
        page = 1;
        fetchData();
    }

    /**
     * 请求刷新完成
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * The empty view is attached only when technicians is empty, after it is removed from any
     * parent it still has.
     */
    public synchronized void showEmptyView() {// 显示空视图
        setLoadViewState(0, mLoading);
        if (technicians == null || technicians.size() < 1) {
            if (adapter != null && emptyView != null) {
                if (emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoading);
    }


    @Override
    public void onLoadFinished() {
        if (mActivity == null) {
            return;
        }
        // Only a HnUserHomeActivity host is told to reset.
        if (getActivity() instanceof HnUserHomeActivity) {
            ((HnUserHomeActivity) getActivity()).onReset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only logs the pause, and only once the adapter has been built.
        if (adapter != null) {
            LogUtil.log(getClass().getSimpleName() + " onPause");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
