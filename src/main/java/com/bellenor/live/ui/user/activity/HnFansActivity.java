/*
 * Shows a paged list of the users who follow a given user, fetched through HnUserBiz, and lets the
 * viewer open a profile or follow or unfollow from a row. A shared page counter drives every
 * request: refresh and reload reset it to 1, load-more raises it, and a failed request lowers it.
 * Responses come back through requestSuccess and requestFail, which fill fansList, the same list
 * the adapter draws, and then update the refresh spinner, the empty view and the load-more state.
 * onResume and onPause report entering and leaving the page with a matching suffix.
 */
package com.bellenor.live.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.seldarel.model.HnFollowModel;
import com.seldarel.model.HnUserListModel;
import com.bellenor.live.biz.HnUserBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.user.adapter.SearchUserAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class HnFansActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    private SearchUserAdapter adapter;
    private String userId;
    /**
     * The adapter is built around this exact list, so rows change by mutating it and notifying the
     * adapter; assigning a new list would leave the adapter on the old one.
     */
    private List<HnUserListModel.DBean.ListBean> fansList = new ArrayList<>();

    public static void luncher(Activity context, String userid) {
        // The "userId" extra is read back in onCreateNew and decides both whose fans are loaded
        // and the title.
        context.startActivity(new Intent(context, HnFansActivity.class).putExtra("userId", userid));
    }

    private HnUserBiz userBiz;
    /**
     * Pages are 1-based; page 1 replaces the list contents and any higher page appends to them.
     */
    private int page = 1;
    private View emptyView;

    private void initListener() {
        // The pull layout only handles pull-to-refresh; loading further pages is left to the
        // adapter's load-more module.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> {
            page = 1;
            getInitData();
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SearchUserAdapter(fansList);
        mRecycler.setHasFixedSize(true);
        // Inflated against the RecyclerView's parent for layout params but not attached, so
        // showEmptyView can hand it to the adapter.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mEmptyLoading = emptyView.findViewById(R.id.mLoading);
        mEmptyLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mEmptyLoading.setStatus(1);
        mRecycler.setAdapter(adapter);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getInitData();
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Asks the load-more module to fire 6 items before the end of the list, so the next page
        // is requested before the user reaches the last row.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is raised before the request; requestFail lowers it again, so the next
            // load-more asks for the same page.
            page = page + 1;
            getInitData();
        });
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Skips clicks whose position no longer exists in fansList, for example after a
            // refresh has shrunk the list.
            if (position >= fansList.size()) return;
            switch (view.getId()) {
                case com.bellenor.live.R.id.mIvHead:
                    HnUserHomeActivity.launch(HnFansActivity.this, fansList.get(position).getUser_id());
                    break;
                case com.bellenor.live.R.id.mTvFollow:
                    // The row's current follow flag is passed in and comes back as type in
                    // onSuccess; for example a row flagged "N" sends a follow, gets type "N", is
                    // flipped to "Y" and shows the collect dialog.
                    HnUserControl.getInstance().setFollowUser(fansList.get(position).getUser_id(), fansList.get(position).getUser_follow_flg(), new HnUserControl.ActionListener() {
                        @Override
                        public void onError(int errCode, String errDesc) {
                            if (isFinishing())
                                return;
                            ToastUtils.showToast(errDesc);
                        }

                        @Override
                        public void onSuccess(String userId, String type, Object ext) {
                            if (isFinishing())
                                return;
                            // Checks the position and user id again, because the list may have
                            // been refreshed or reordered while the follow request was in flight.
                            if (position < fansList.size() && fansList.get(position).getUser_id().equals(userId)) {
                                if ("Y".equals(type)) {
                                    fansList.get(position).setUser_follow_flg("N");
                                } else {
                                    fansList.get(position).setUser_follow_flg("Y");
                                }
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
                                }
                                // 关注成功后弹窗
                                if ("N".equals(type)) {
                                    // ext is cast to HnFollowModel only on the follow path ("N");
                                    // on unfollow it is never read.
                                    HnUserControl.getInstance().showFollowCollectDialog(HnFansActivity.this, ((HnFollowModel) ext).getD().getRoom_collect_flg(), ((HnFollowModel) ext).getD().getRoom_id());
                                }
                            }
                        }
                    });
                    break;
            }
        });
    }

    @Override
    public void getInitData() {
        // Always asks for the "fans" list of userId at the current page; the result arrives in
        // requestSuccess or requestFail tagged userBiz.userListTag.
        userBiz.loadUserList("fans", null, page, null, userId);
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        setMainColorTitleBar();
        setShowTitleBar(true);
        setShowBack(true);
        // The viewer's own list gets the plain fans title; anyone else's list gets it with the
        // "Ta的" prefix.
        setTitle(HnUserControl.getInstance().isCurrentUser(userId) ? ViewUtils.getStringById(com.bellenor.live.R.string.fans) : "Ta的" + ViewUtils.getStringById(com.bellenor.live.R.string.fans));

        // userBiz must exist before getInitData runs, since every load goes through it and reports
        // back to this activity as listener.
        userBiz = new HnUserBiz(this);
        userBiz.setListener(this);
        if (mLoadLayout != null) {
            mLoadLayout.setBackgroundColor(ContextCompat.getColor(this, com.bellenor.live.R.color.main_line_bg));
        }
        initListener();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String tag, int errCode, String errDesc) {
        // Ignores late callbacks once the activity is finishing, and ignores results for any other
        // request tag.
        if (userBiz == null || isFinishing()) return;
        if (userBiz.userListTag.equals(tag)) {
            ToastUtils.showToast(errDesc);
            refreshFinish();
            showEmptyView();
            ViewUtils.updateLoadMoreState(adapter, page, 20, fansList.size());
            // Page 1 is never lowered, so a failed first load or refresh still leaves the counter
            // at 1.
            if (page > 1) page--;
        }
    }

    @Override
    public void requestSuccess(String tag, String message, Object ext) {
        if (userBiz == null || isFinishing()) return;
        if (userBiz.userListTag.equals(tag)) {
            refreshFinish();
            HnUserListModel data = (HnUserListModel) ext;
            if (data != null && data.getD() != null && data.getD().getList() != null) {
                // For example, refreshing resets page to 1 and clears the old rows before the new
                // ones are added, while page 3 appends after the rows of pages 1 and 2.
                if (page == 1) {
                    fansList.clear();
                }
                fansList.addAll(data.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            // Reports the current page, a page size of 20 and the item count, so the adapter's
            // load-more state follows how much data has arrived.
            ViewUtils.updateLoadMoreState(adapter, page, 20, fansList.size());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh suffix is taken on every resume and reused by onPause, so each leave report
        // pairs with its own enter report.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMineFans(), random);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMineFans(), random);
    }

    public void refreshFinish() {
        if (mRefresh != null)
            mRefresh.refreshComplete();
    }

    /**
     * The empty view is attached only when fansList has no rows; with data present, just the
     * loading layout state is updated.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (fansList == null || fansList.size() < 1) {
            if (adapter != null && emptyView != null) {
                // A View can have only one parent, so it is detached from any earlier parent
                // before the adapter adds it again, which would otherwise throw.
                if ((ViewGroup) emptyView.getParent() != null)
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }
}
