/*
 * Shows a paged, pull-to-refresh list of community posts filtered by the "tip" string from the
 * launching intent, and uses that string as the screen title. onCreateNew reads the tip and
 * creates an HnCommunityBiz whose replies return through requestSuccess and requestFail, tagged
 * "Commnunity_List" for pages and "Commnunity_Zan" for likes. It then builds the adapter and its
 * listeners. The adapter, the row click handlers, the network callbacks and the EventBus
 * subscriber all share one items list, and the subscriber keeps like and comment counts in step
 * with events from other screens. Video playback is released on pause, and also when the playing
 * row scrolls away.
 */
package com.bellenor.live.ui.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnCommunityListModel;
import com.dalriro.jzvd.Jzvd;
import com.dalriro.jzvd.JzvdMgr;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.community.adapter.CommunityListAdapter;
import com.bellenor.live.ui.community.dialog.CommunityPopDialog;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * description：动态页面
 */

public class HnCommunityVoiceTipActivity extends BaseActivity implements BaseViewCallback {

    /**
     * These three fields are assigned by HnCommunityVoiceTipActivity_ViewBinding from layout ids
     * and set back to null by its unbind, so they stay public and non-final.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;

    private HnCommunityBiz biz;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and never
     * reassigned; page 1 clears it and later pages append to it.
     */
    private List<HnCommunityListModel.DBean.ItemsBean> items=new ArrayList<>();
    private CommunityListAdapter adapter;
    private HnLinearLayoutManager layoutManager;
    private View emptyView;
    /**
     * Page number for the next list request: getInitData resets it to 1 and load-more increments
     * it before each request.
     */
    private int page=1;
    /**
     * Search type sent with every list request from this screen.
     */
    private String searchType="search";

    /**
     * Filter value and title, read from the intent extra "tip"; it is null if the launcher left
     * the extra out.
     */
    private String tip;

    /**
     * Opens the post action dialog and passes pos through, so its callback can remove the right
     * row.
     */
    private void showFunDialog(String postId, String otherUserId, int pos) {
        String type;
        // The "CommunityMine" variant is chosen only when the author id is non-empty and equals
        // the logged-in user's id; the isEmpty check also keeps equals from being called on null.
        if (!TextUtils.isEmpty(otherUserId)&&otherUserId.equals(HnUserControl.getInstance().loadUserInfo().getUser_id())) {
            type = "CommunityMine";
        } else {
            type = "CommunityListAndDetail";
        }

        CommunityPopDialog.newInstanceNeedFollow(type, otherUserId, postId, pos).setListener(new CommunityPopDialog.PopActionListener() {
            @Override
            public void onAction(int action, String postId, int pos) {
                // The dialog can report back after the activity has started finishing, and the
                // list is then left untouched.
                if (isFinishing()) {
                    return;
                }
                // action 2 removes the post from the list
                if (2 == action && pos < items.size() && pos >= 0) {
                    // The row is removed from items before notifyItemRemoved because the adapter
                    // reads this same list; the check above ignores stale positions, such as pos 5
                    // when only 3 rows remain.
                    items.remove(pos);
                    if (adapter != null) {
                        adapter.notifyItemRemoved(pos);
                    }
                }
            }
        }).show(getSupportFragmentManager(), "communityFun");
    }

    /**
     * Creates the vertical layout manager and the adapter over items, and sends row child clicks
     * to the profile, like, action-dialog and gift flows. It also inflates an empty-state view
     * that setEmpty attaches later.
     */
    private void initAdapter() {
        layoutManager = new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);
        adapter = new CommunityListAdapter(items, false,false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions at or past the end of items are ignored, so a click that arrives after
                // the list has shrunk does not throw.
                if (position >= items.size()) {
                    return;
                }
                if (view.getId() == com.bellenor.live.R.id.mIvImag) {
                    HnUserHomeActivity.launch(HnCommunityVoiceTipActivity.this, items.get(position).getUser_id());
                } else if (view.getId() == com.bellenor.live.R.id.mTvZanNum) {
                    // A like id that is empty or "0" means the post is not liked yet, so "Y" is
                    // sent; any other id sends "N". The position is passed so that requestSuccess
                    // can update that row.
                    if (TextUtils.isEmpty(items.get(position).getPosts_like_id()) || items.get(position).getPosts_like_id().equals("0")) {
                        biz.likePost(items.get(position).getShort_posts_id(), "Y", position);

                    } else {
                        biz.likePost(items.get(position).getShort_posts_id(), "N", position);
                    }

                } else if (view.getId() == com.bellenor.live.R.id.mTvReport) {
                    showFunDialog(items.get(position).getShort_posts_id(), items.get(position).getUser_id(), position);
                } else if (view.getId() == com.bellenor.live.R.id.mTvGiftNum) {
                    //礼物
                    HnGiftDialog.newInstance(items.get(position).getShort_posts_id(), items.get(position).getUser_id(), items.get(position).getUser_nickname(), items.get(position).getUser_avatar(), null, "SendUserCommunity", false)
                            .setOnSendGiftListener(new HnOnSendGiftListener() {
                                @Override
                                public void onSuccess(HnGiftSendSucceccBean bean) {
                                    // The gift callback can fire after the activity has started
                                    // finishing, and the count update is skipped then.
                                    if (isFinishing()) {
                                        return;
                                    }
                                    ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.send_gift_success));
                                    // The gift count is raised by one locally instead of being
                                    // reloaded, and only while the captured position is still
                                    // inside the list.
                                    if (position < items.size()) {
                                        items.get(position).setShort_posts_gift_num(items.get(position).getShort_posts_gift_num() + 1);
                                        if (HnCommunityVoiceTipActivity.this.adapter != null) {
                                            HnCommunityVoiceTipActivity.this.adapter.notifyItemChanged(position);
                                        }
                                    }
                                }

                                @Override
                                public void onWall(String wallType, String roomId, String anchorId, String userNickName, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> roomSeat, String userAvatar, boolean txtOrBanner, boolean isRabGift, HnGiftEvent bean) {

                                }

                            }).show(HnCommunityVoiceTipActivity.this.getSupportFragmentManager(), "gift");
                }
            }
        });

        // Inflated with the recycler's parent only for layout params and not attached; setEmpty
        // hands it to the adapter when the list is empty.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        // This local variable shadows the bound mLoading field, so the calls below configure only
        // the empty view's own loading layout.
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_community));
        mLoading.setStatus(1);
    }

    /**
     * Must run after initAdapter because it uses the adapter's load-more module. The pull layout
     * is set to refresh-only mode, since paging comes from load-more, and playback is released
     * when a playing row detaches.
     */
    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request so that requestSuccess appends the reply; it
                // clears the list only when page is 1.
                page++;
                // Later pages keep the tip filter, like the first page in getInitData.
                biz.loadPostsFiltered(page, searchType, tip, false);
            }
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull restarts from page 1, which makes requestSuccess clear the list before
                // adding the new rows.
                getInitData();

            }
        });
        mRecycler.addOnChildAttachStateChangeListener(
                new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewDetachedFromWindow(View view) {
                        // When a row holding the player scrolls off screen, playback is released
                        // unless the current player's state currentScreen is 2.
                        Jzvd jzvd = view.findViewById(com.bellenor.live.R.id.mVideoplayer);
                        // containsTheUrl ties the detached row to the URL the media manager is
                        // playing, so rows with other videos or no video do not stop playback.
                        if (jzvd != null && jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(com.dalriro.jzvd.JZMediaManager.getCurrentUrl())) {
                            Jzvd jzvdCurrent = JzvdMgr.getCurrentJzvd();
                            if (jzvdCurrent != null && jzvdCurrent.currentScreen != 2) {
                                Jzvd.releaseAllVideos();
                            }
                        }
                    }

                    @Override
                    public void onChildViewAttachedToWindow(View view) {
                    }
                });
    }

    /**
     * Starts this screen with the tip stored under the extra "tip", which onCreateNew reads back
     * as both filter and title.
     */
    public static void luncher(Activity activity, String tip) {
        activity.startActivity(new Intent(activity, HnCommunityVoiceTipActivity.class).putExtra("tip", tip));
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.bbs_fragment_community_list;
    }

    /**
     * Attaches the empty view only when items is empty. The view is first removed from any parent,
     * because a view can have only one parent. setNetwork runs in both cases.
     */
    private void setEmpty() {
        if (isFinishing()) return;
        if ((items == null || items.size() < 1) && adapter != null && emptyView != null) {
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
        setNetwork(mLoading);
    }


    /**
     * Passes 0 to setLoadViewState for the bound loading layout, and returns early when that field
     * is null.
     */
    public void hideLoading() {
        if (mLoading == null) {
            return;
        }
        setLoadViewState(0, mLoading);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void getInitData() {
        // page is reset first so that requestSuccess treats the reply as page 1 and clears the
        // list; the tip filter is sent again with each request.
        page = 1;
        biz.loadPostsFiltered(1, searchType,tip,false);
    }

    /**
     * 做一些页面的初始化
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tip=getIntent().getStringExtra("tip");
        setTitle(tip);
        setShowBack(true);
        // biz must exist before getInitData or load-more runs, and this activity is its listener,
        // so every result comes back to requestSuccess or requestFail.
        biz = new HnCommunityBiz(this);
        biz.setListener(this);
        mLoading.setStatus(4);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_community));
        // The reload action on the loading layout fetches page 1 again.
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getInitData();
            }
        });
        // initAdapter has to come first, because initListener configures the adapter it creates.
        initAdapter();
        initListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreateNew, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops all video playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void requestFail(String tag, int status, String msg) {
        // Results that arrive after finishing, or before biz is set, are dropped.
        if (isFinishing()) {
            return;
        }
        if (biz == null) {
            return;
        }
        // Every failure ends the pull refresh and hides the loading layout. A failed list request
        // also shows the empty view when nothing is loaded, and passes page, 20 and the item count
        // to updateLoadMoreState for the load-more footer.
        closeRefresh(mRefresh);
        hideLoading();
        if ("Commnunity_List".equals(tag)) {
            ToastUtils.showErrorToast(msg);
            setEmpty();
            ViewUtils.updateLoadMoreState(adapter, page, 20, items.size());

        } else if ("Commnunity_Zan".equals(tag)) {
            ToastUtils.showToast(msg);
        } else  {
            ToastUtils.showToast(msg);
        }


    }

    @Override
    public void requestSuccess(String tag, String obj, Object model) {
        if (isFinishing()) {
            return;
        }
        if (biz == null) {
            return;
        }
        // The pull refresh is closed for every tag, but the loading layout is hidden only for list
        // replies.
        closeRefresh(mRefresh);
        if ("Commnunity_List".equals(tag)) {
            hideLoading();
            HnCommunityListModel mData = (HnCommunityListModel) model;
            // A reply with missing data leaves items unchanged and only refreshes the empty state.
            if (mData != null && mData.getD() != null && mData.getD().getItems() != null) {
                if (page == 1) {
                    items.clear();
                }

                items.addAll(mData.getD().getItems());

                if (adapter != null)
                    adapter.notifyDataSetChanged();

                ViewUtils.updateLoadMoreState(adapter, page, 20, items.size());
                setEmpty();
            } else {
                setEmpty();
            }
        } else if ("Commnunity_Zan".equals(tag)) {
            // For likes, obj carries the new like id and model carries the row position as text;
            // an empty obj ends the handling.
            if (TextUtils.isEmpty(obj)) return;
            int pos = Integer.parseInt(model.toString());
            if (pos < items.size()) {
                // Same rule as the click handler. An empty or "0" id means the row was not liked,
                // so it gets obj as its id and its count rises by 1, for example from 4 to 5;
                // otherwise the id is cleared and the count drops by 1.
                if (TextUtils.isEmpty(items.get(pos).getPosts_like_id())|| "0".equals(items.get(pos).getPosts_like_id())) {
                    items.get(pos).setPosts_like_id(obj);
                    items.get(pos).setShort_posts_like_num(items.get(pos).getShort_posts_like_num() + 1);
                } else {
                    items.get(pos).setPosts_like_id(null);
                    items.get(pos).setShort_posts_like_num(items.get(pos).getShort_posts_like_num() - 1);
                }
                if (adapter != null) adapter.notifyItemChanged(pos);
            }
        }
    }


    /**
     * Delivered on the main thread, so adapter notifications happen on the UI thread. Each branch
     * matches rows by post id and updates only the first match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDataChange(EventBusBean event) {
        if (event==null) {
            return;
        }

        String postId;
        if (AppConstants.MessageEvent.COMMUNITY_DETAIL_CLICK_ZAN.equals(event.getType())) {
            postId = event.getObj().toString();
            if (!TextUtils.isEmpty(postId)) {
                for (int i = 0; i < items.size(); i++) {
                    if (postId.equals(items.get(i).getShort_posts_id())) {
                        // Here getPos works as a flag: 1 means liked, so the post id is stored and
                        // the count rises by 1; any other value clears the id and lowers the count
                        // by 1.
                        if (1 == event.getPos()) {
                            items.get(i).setPosts_like_id(postId);
                            items.get(i).setShort_posts_like_num(items.get(i).getShort_posts_like_num() + 1);
                        } else {
                            items.get(i).setPosts_like_id(null);
                            items.get(i).setShort_posts_like_num(items.get(i).getShort_posts_like_num() - 1);
                        }
                        if (adapter != null) adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }

        } else if (AppConstants.MessageEvent.COMMUNITY_COMMENT.equals(event.getType())) {
            postId = event.getObj().toString();
            if (!TextUtils.isEmpty(postId)) {
                for (int i = 0; i < items.size(); i++) {
                    if (postId.equals(items.get(i).getShort_posts_id())) {
                        // A pos of 1 adds one comment, and any other value removes one.
                        if (1 == event.getPos()) {
                            items.get(i).setShort_posts_comment_num(items.get(i).getShort_posts_comment_num() + 1);
                        } else {
                            items.get(i).setShort_posts_comment_num(items.get(i).getShort_posts_comment_num() - 1);
                        }

                        if (adapter != null) adapter.notifyItemChanged(i);
                        break;
                    }
                }

            }
        } else if (AppConstants.MessageEvent.COMMUNITY_COMMENT_DELETE_SUCCESS.equals(event.getType())) {
            postId = event.getObj().toString();
            if (!TextUtils.isEmpty(postId)) {
                for (int i = 0; i < items.size(); i++) {
                    if (postId.equals(items.get(i).getShort_posts_id())) {
                        // For a deletion, pos carries the new total comment count, which replaces
                        // the stored count instead of adjusting it.
                        items.get(i).setShort_posts_comment_num(event.getPos());
                        if (adapter != null) adapter.notifyItemChanged(i);
                        break;
                    }
                }

            }
        }else if (AppConstants.MessageEvent.COMMUNITY_PUNLISH_SUCCESS.equals(event.getType())) {
            // A new post reloads page 1 only when searchType is "time".
            if ("time".equals(searchType)){
                page=1;
                biz.loadPosts(page,searchType);
            }
        }
    }

}
