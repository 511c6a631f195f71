/*
 * Base of the app's fragments, plus many empty hooks that list pages and host pages override, so a
 * host can call refresh, load or visibility methods on any fragment without knowing its type. The
 * lifecycle runs in this order: onAttach, onCreateView, onActivityCreated (which runs onLoadData),
 * then onDestroyView and onDetach. onLoadData is package-private so BaseLazyFragment can make it
 * wait until the page is visible. The helpers at the end pass loading, network and tab work to the
 * host activity when there is one.
 */
package com.hn.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;

/**
 * Base of the app's fragments. It inflates {@link #getContentViewId()}, binds ButterKnife and calls
 * {@link #initView}; once the host activity is created it calls {@link #initData()} and
 * {@link #fetchData()}. {@link #mActivity} is the host when it is a {@link BaseActivity}.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach only for a BaseActivity host and cleared in onDetach, so it is null before
     * attach, after detach and under any other host; the helpers that call the host check it.
     */
    public BaseActivity mActivity;
    /**
     * Stays null when getContentViewId returns 0, since onCreateView then inflates nothing.
     */
    public View mRootView;
    /**
     * Follows setUserVisibleHint; true for a fragment that is not in a pager.
     */
    public boolean isVisibleToUser = true;
    /**
     * Suffix of the page's current enter/leave track events, set when the page reports its enter.
     */
    public String random = "";
    /**
     * Exists only after a layout was inflated and bound; onDestroyView releases it.
     */
    private Unbinder mUnbinder;

    /**
     * 布局id
     */
    public int getContentViewId() {
        // 0 means no layout: onCreateView then returns Fragment's own view and skips ButterKnife
        // and initView.
        return 0;
    }

    /**
     * 初始化界面，布局绑定之后调用
     */
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 请求数据
     */
    public void fetchData() {
    }

    /**
     * 列表回到顶部，由列表页实现
     */
    public void gotoTop() {
    }

    /**
     * 刷新数据，由列表页实现
     */
    public void refreshData() {
    }

    /**
     * 从第一页重新加载，由列表页实现
     */
    public void reloadFirstPage() {
    }

    /**
     * 下拉刷新的视图、加载、重新加载与停止加载，由列表页实现
     */
    public View getRefreshView() {
        return null;
    }

    public void loadData() {
    }

    public void reloadData() {
    }

    public void stopLoad() {
    }

    /**
     * 按筛选条件更新数据，由列表页实现
     */
    public void updateData(String cateId, String skillId, String sortId) {
    }

    /**
     * 可滚动布局里当前滚动的列表，页面按 getScrollableView、getScrollView、getRecyclerView 任一名字交出
     */
    public View getScrollableView() {
        // The default chain ends at getRecyclerView, which returns null; overriding any one of the
        // three methods is enough for callers of getScrollableView.
        return getScrollView();
    }

    public View getScrollView() {
        return getRecyclerView();
    }

    public View getRecyclerView() {
        return null;
    }

    public View getListView() {
        return null;
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * 宿主要求刷新
     */
    public void refresh() {
        onRefresh();
    }

    public void onRefresh() {
    }

    public void reload() {
    }

    public void refreshFromStart() {
    }

    public void onReloadRequested() {
    }

    public void prepareData() {
    }

    public void onRetry() {
    }

    public void loadMoreData() {
    }

    public void onEmptyData() {
    }

    /**
     * 一次加载结束，页面据此收起自己或宿主的刷新、加载状态
     */
    public void onLoadFinished() {
    }

    public void finishRefresh() {
    }

    /**
     * 宿主页（陪玩首页）刷新时通知当前列表页
     */
    public void openHomePlay() {
    }

    public void stopRefresh() {
    }

    public void notifyRefreshFinished() {
    }

    public void hideShareLoading() {
    }

    public void dismissLoadingDialog() {
    }

    public void dismissActivityLoading() {
    }

    public void notifyHostVisible() {
    }

    public void resetHost() {
    }

    /**
     * 页面在 ViewPager 中显示、隐藏，由页面自己的 setUserVisibleHint 调用
     */
    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    public void onFragmentVisible() {
    }

    public void onFragmentInvisible() {
    }

    public void onPageHide() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Under any other host mActivity stays null, so setNetwork and setTabTextStateBold do
        // nothing.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getContentViewId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(layoutId, container, false);
        // Binding comes before initView so the bound fields are already set when it runs.
        mUnbinder = ButterKnife.bind(this, mRootView);
        initView(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Here this always runs both data hooks; BaseLazyFragment's override runs them only once
        // the page is visible.
        onLoadData();
    }

    /**
     * Runs the data hooks once the view and the host are ready.
     */
    void onLoadData() {
        // initData runs before fetchData, so a request can use state that initData set up.
        initData();
        fetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after unbinding so that a second onDestroyView, or one with no layout, does not
        // unbind again.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    /**
     * 启动activity
     */
    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * Same states as {@link BaseActivity#setLoadViewState}.
     */
    public void setLoadViewState(int state, HnLoadingLayout layout) {
        if (layout == null) {
            return;
        }
        // Calls setStatus only when the state changes; a repeated loading state leaves the layout
        // as it is.
        if (state != layout.getStatus()) {
            layout.setStatus(state);
        }
    }

    public void setNetwork(HnLoadingLayout layout) {
        if (mActivity != null) {
            mActivity.setNetwork(layout);
        }
    }

    public void closeRefresh(PtrClassicFrameLayout refresh) {
        if (refresh != null) {
            refresh.refreshComplete();
        }
    }

    public void setTabTextStateBold(int position, boolean selected, SlidingTabLayout tabLayout) {
        if (mActivity != null) {
            mActivity.setTabTextStateBold(position, selected, tabLayout);
        }
    }
}
