/*
 * Shows a paged list of the users that a given user follows, loaded through HnUserBiz with the
 * "follow" type and the user id from the launch intent. page is shared state: refresh and reload
 * reset it to 1, load-more increments it, and a failed load rolls it back. Results arrive through
 * the BaseViewCallback methods, which act only on the "userList" tag. They replace the list on
 * page 1 and append to it otherwise. Avatar taps open a user's home page, follow taps flip the
 * follow flag once the server confirms, and page enter/leave events are reported in onResume and
 * onPause.
 */
package com.bellenor.live.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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

/**
 * describe:我的关注记录
 */
public class HnFollowActivity extends BaseActivity implements BaseViewCallback {

    /**
     * The "userId" extra is the one read in onCreateNew; a null id is passed on unchanged to the
     * title check and the list request.
     */
    public static void luncher(Activity context, String userId) {
         context.startActivity(new Intent(context, HnFollowActivity.class).putExtra("userId",userId));
    }

    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    private SearchUserAdapter adapter;
    private HnUserBiz userBiz;
    private List<HnUserListModel.DBean.ListBean> userList = new ArrayList<>();
    private View emptyView;
    private String userId;
    /**
     * 1-based page index of the last requested page.
     */
    private int page = 1;

    /**
     * Requests the current page; the answer comes back through requestSuccess or requestFail.
     */
    @Override
    public void getInitData() {
        userBiz.loadUserList("follow", null,page,null,userId);
    }
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        setMainColorTitleBar();
        setShowTitleBar(true);
        setShowBack(true);
        // The plain follow title is used when the id is the signed-in user; otherwise the title
        // gets the "Ta的" prefix.
        setTitle(HnUserControl.getInstance().isCurrentUser(userId)?ViewUtils.getStringById(com.bellenor.live.R.string.follow):"Ta的"+ViewUtils.getStringById(com.bellenor.live.R.string.follow));
        // The listener makes this activity receive the results of every userBiz request.
        userBiz = new HnUserBiz(this);
        userBiz.setListener(this);
        if (mLoadLayout != null) {
            mLoadLayout.setBackgroundColor(ContextCompat.getColor(this,com.bellenor.live.R.color.main_line_bg));
        }
        initListener();
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadClickListener(v -> {
            page = 1;
            getInitData();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new SearchUserAdapter(userList);
        mRecycler.setHasFixedSize(true);
        // Inflated with the recycler's parent for layout params but not attached, so it can be
        // handed to the adapter later in showEmptyView.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout,(ViewGroup) (mRecycler.getParent()),false);
        HnLoadingLayout emptyLoadLayout = emptyView.findViewById(R.id.mLoading);
        emptyLoadLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        emptyLoadLayout.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());//设置自定义加载更多布局
        // Load-more fires when the user scrolls within six items of the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page ++;
            getInitData();
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getInitData();
            }
        });
        // Guards against a position that no longer exists after the list was replaced.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (position >= userList.size())  return;
            int id = view.getId();
            if (id == com.bellenor.live.R.id.mIvHead) {
                HnUserHomeActivity.launch(this, userList.get(position).getUser_id());
            } else if (id == com.bellenor.live.R.id.mTvFollow) {
                // The current flag is passed along, so the control decides between follow and
                // unfollow.
                HnUserControl.getInstance().setFollowUser(userList.get(position).getUser_id(), userList.get(position).getUser_follow_flg(), new HnUserControl.ActionListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccess(String userId, String oldFollowFlag, Object obj) {
                        if (isFinishing()) {
                            return;
                        }
                        // The list may have been refreshed while the request was in flight, so the
                        // entry is updated only if the same user is still at that position.
                        if (position < userList.size() && userList.get(position).getUser_id().equals(userId)) {
                            // "Y" becomes "N"; any other old value becomes "Y".
                            if ("Y".equals(oldFollowFlag)) {
                                userList.get(position).setUser_follow_flg("N");
                            } else {
                                userList.get(position).setUser_follow_flg("Y");
                            }
                            if (adapter != null) {
                                adapter.notifyItemChanged(position);
                            }
                            // Only a new follow (old flag "N") opens the collect dialog; obj is
                            // then treated as HnFollowModel, which supplies the room id and its
                            // collect flag.
                            if ("N".equals(oldFollowFlag)) {
                                HnFollowModel followModel = (HnFollowModel) obj;
                                HnUserControl.getInstance().showFollowCollectDialog(HnFollowActivity.this, followModel.getD().getRoom_collect_flg(), followModel.getD().getRoom_id());
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // random is the suffix created in onResume, so each leave event is paired with its enter
        // event.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMineFocusOn(),random);
    }

    @Override
    public void onResume() {
        super.onResume();
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMineFocusOn(),random);
    }

    public void refreshFinish() {
       if (mRefresh != null) {
           mRefresh.refreshComplete();
       }
    }

    @Override
    public void requestFail(String from, int what, String msg) {
        // Results that arrive after the screen started finishing are ignored.
        if (userBiz ==null || isFinishing()) {
            return;
        }
        if ("userList".equals(from)){
            ToastUtils.showToast(msg);
            refreshFinish();
            showEmptyView();
            // Updates the load-more footer from the page number and the current list size.
            ViewUtils.updateLoadMoreState(adapter, page,20, userList.size());
            // Rolls back the failed page so the next load-more asks for it again. Example: page 3
            // fails, page returns to 2, and the next scroll requests 3 again.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void requestSuccess(String from, String contnet, Object obj) {
        if (userBiz ==null || isFinishing()) {
            return;
        }
        if ("userList".equals(from)){
            refreshFinish();
            HnUserListModel model = (HnUserListModel)obj;
            // A response without a list shows the empty state but keeps any rows already shown.
            if (model ==null || model.getD() == null || model.getD().getList() == null) {
                showEmptyView();
            } else {
                // Page 1 replaces the list, and later pages append to it.
                if (page ==1 ) {
                    userList.clear();
                }
                userList.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, page, 20,userList.size());
        }
    }

    @Override
    public void requesting() {

    }

    /*集合数据为空时，显示空布局*/
    public synchronized void showEmptyView() {
        // Resets the loading layout first. The empty view is attached only when the list is empty,
        // and it is detached from any earlier parent beforehand, since a view can have only one
        // parent.
        super.setLoadViewState(0,mLoadLayout);
        if (userList == null || userList.size() < 1) {
            if (adapter != null && emptyView != null) {
                if (((ViewGroup)emptyView.getParent()) != null){
                    ((ViewGroup)emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        super.setNetwork(mLoadLayout);
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }
}
