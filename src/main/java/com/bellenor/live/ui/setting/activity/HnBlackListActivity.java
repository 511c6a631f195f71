/*
 * Shows the current user's blacklist as a paged list with pull-to-refresh, load-more, and row
 * actions that open a user's profile or remove the user from the list. Paging state lives in
 * pageNo and userList. Refresh and reload reset pageNo to 1, load-more adds one, and a failed
 * load-more takes one back. getInitData sends the request through HnUserBiz. The reply comes back
 * through the BaseViewCallback methods, which act only when the tag matches userBiz.userListTag.
 * Each change to userList is followed by notifyDataSetChanged and showEmptyView, so the rows,
 * empty view and load-more footer stay in step.
 */
package com.bellenor.live.ui.setting.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnUserListModel;
import com.bellenor.live.biz.HnUserBiz;
import com.bellenor.live.ui.user.adapter.BlackListAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 黑名单
 */
public class HnBlackListActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;                 //加载提示图

    private HnUserBiz userBiz;
    /**
     * Rows shown by the adapter; this list is passed to BlackListAdapter, and page 1 replaces its
     * contents while later pages append to it.
     */
    private List<HnUserListModel.DBean.ListBean> userList = new ArrayList<>();
    /**
     * One-based page number sent with every list request; it is changed before the request, so a
     * callback always describes the page in pageNo.
     */
    private int pageNo = 1;
    private BlackListAdapter blackListAdapter;
    /**
     * Inflated once in initListener and reused as the adapter's empty view whenever userList
     * becomes empty.
     */
    private View emptyView;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_black_list;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setMainColorTitleBar();
        setShowBack(true);
        setTitle(com.bellenor.live.R.string.black_list);
        userBiz = new HnUserBiz(this);
        userBiz.setListener(this);

        initListener();
    }

    /**
     * Wires refresh, reload, load-more and row clicks to the shared pageNo and userList, and
     * attaches the adapter to the recycler.
     */
    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to page 1 makes requestSuccess clear the old rows before adding the
                // new ones.
                pageNo = 1;
                getInitData();
            }
        });

        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNo = 1;
                getInitData();
            }
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        blackListAdapter = new BlackListAdapter(userList);
        mRecycler.setHasFixedSize(true);

        // The parent is passed only for layout params; with attachToRoot false the view stays
        // detached until showEmptyView hands it to the adapter.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);

        HnLoadingLayout mLoading = (HnLoadingLayout) emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));

        mLoading.setStatus(1);


        mRecycler.setAdapter(blackListAdapter);
        blackListAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is requested when scrolling comes within 6 rows of the end, not only when the
        // footer appears.
        blackListAdapter.getLoadMoreModule().setPreLoadNumber(6);


        blackListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; requestFail takes it back if the load
                // fails, so a retry asks for the same page.
                pageNo += 1;
                getInitData();
            }
        });


        /**
         * 操作
         */
        blackListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //防止数组越界
                if (position >= userList.size()) {
                    return;
                }
                switch (view.getId()) {

                    /**
                     * 跳转个人资料
                     */
                    case com.bellenor.live.R.id.mIvImg:
                        // Opens the profile of the tapped row's user_id.
                        HnUserHomeActivity.launch(HnBlackListActivity.this, userList.get(position).getUser_id());
                        break;

                    /**
                     * 移除黑名单
                     */
                    case com.bellenor.live.R.id.mTvRemove:
                        // The position captured at click time is used again in onSuccess to remove
                        // the row, so it is checked again there.
                        HnUserControl.getInstance().setBlackUser(userList.get(position).getUser_id(), "Y", new HnUserControl.ActionListener() {
                            @Override
                            public void onError(int errId, String msg) {
                                if (isFinishing()) {
                                    return;
                                }
                                setTipDialog(msg, 3);
                            }

                            @Override
                            public void onSuccess(String tag, String msg, Object result) {
                                if (isFinishing()) {
                                    return;
                                }

                                // The list may have been refreshed or shortened while the request
                                // was in flight, so the captured index is checked before removal
                                // to avoid an out-of-range remove.
                                if (position >= 0 && position < userList.size()) {
                                    userList.remove(position);
                                    blackListAdapter.notifyDataSetChanged();
                                    showEmptyView();
                                    setTipDialog("操作成功", 2);
                                }
                            }
                        });

                        break;
                }
            }
        });
    }

    @Override
    public void getInitData() {
        // Asks for the "black" list of the logged-in user at the current pageNo; the result
        // arrives in requestSuccess or requestFail under userBiz.userListTag.
        userBiz.loadUserList("black", null, pageNo, null, HnUserControl.getInstance().getUserId());
    }

    /**
     * 结束刷新
     */
    public void refreshFinish() {
        // Checked because unbinding the view binding sets the field to null.
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String tag, int resultCode, String msg) {
        // Drops replies that arrive after the activity starts finishing, when touching its views
        // is pointless.
        if (userBiz == null || isFinishing()) {
            return;
        }

        if (userBiz.userListTag.equals(tag)) {
            ToastUtils.showToast(msg);
            refreshFinish();
            showEmptyView();
            // A failed load-more rolls the page back and marks load-more as failed, so it can be
            // retried. For the first page, the 20 passed here is the page size; together with
            // pageNo and the row count it decides whether load-more ends or completes.
            if (pageNo > 1) {
                pageNo -= 1;
                blackListAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                ViewUtils.updateLoadMoreState(blackListAdapter, pageNo, 20, userList.size());
            }
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object result) {
        if (userBiz == null || isFinishing()) {
            return;
        }

        if (userBiz.userListTag.equals(tag)) {
            refreshFinish();
            HnUserListModel userListModel = (HnUserListModel) result;
            // A null model, body or list leaves userList untouched, but the empty view and
            // load-more state are still updated below.
            if (userListModel != null && userListModel.getD() != null && userListModel.getD().getList() != null) {
                // For example, page 1 returning 20 rows and page 2 returning 5 leaves 25 rows; a
                // later refresh to page 1 starts again from an empty list.
                if (pageNo == 1) {
                    userList.clear();
                }

                userList.addAll(userListModel.getD().getList());
                blackListAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            // Runs after every user-list reply, even an empty one, using the same page size of 20
            // as requestFail.
            ViewUtils.updateLoadMoreState(blackListAdapter, pageNo, 20, userList.size());
        }
    }


    /**
     * 默认空
     */
    public synchronized void showEmptyView() {
        // Attaches emptyView only while the list is empty. It is first removed from any current
        // parent, because Android throws if a view that already has a parent is added to another
        // one.
        setLoadViewState(0, mLoadLayout);

        if ((userList == null || userList.size() < 1) && blackListAdapter != null && emptyView != null) {
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            blackListAdapter.setEmptyView(emptyView);
        }

        setNetwork(mLoadLayout);
    }
}
