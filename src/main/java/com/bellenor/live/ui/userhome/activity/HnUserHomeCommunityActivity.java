/*
 * Shows a paged list of posts for the user named by the "uid" extra, and keeps each row's like,
 * gift and comment counts in step with server replies and app-wide events. HnCommunityBiz fetches
 * pages and toggles likes, and reports back through requestSuccess and requestFail, keyed by
 * method name. Those callbacks, the load-more listener and the click handlers all share the items
 * list and the page counter. EventBus events patch the counts on the row whose post id matches.
 * Video players are released on pause, on stop, on destroy and when the row that is playing
 * scrolls out of view.
 */
package com.bellenor.live.ui.userhome.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.view.CustomLoadMoreView;
import com.calnotix.chatui.util.AudioPlayer;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class HnUserHomeCommunityActivity extends BaseActivity implements BaseViewCallback {

    private String uid;

    /**
     * Current page of the post list. It is reset to 1 by getInitData and incremented before each
     * load-more request. After a failed request for a later page it is decremented, so the next
     * scroll asks for the same page again: if page 3 fails, page drops to 2 and the next load-more
     * requests 3.
     */
    private int page = 1;//帖子列表


    /**
     * The same list object is handed to CommunityListAdapter, so rows are changed in place here
     * and the adapter is then notified. Click positions, like callbacks and dialog positions all
     * index into this list.
     */
    private List<HnCommunityListModel.DBean.ItemsBean> items = new ArrayList<>();
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;
    private HnCommunityBiz communityBiz;
    private CommunityListAdapter communityAdapter;
    /**
     * Inflated once in initAdapter; setEmpty installs it as the adapter's empty view whenever the
     * list has no rows.
     */
    private View emptyView;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.bbs_fragment_community_list;
    }


    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The guard avoids registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setShowBack(true);
        // Every loadPosts call passes this uid, so it must be read before any request is made.
        uid = getIntent().getStringExtra("uid");
        setTitle(getString(com.bellenor.live.R.string.user_home_community_title, getIntent().getStringExtra("name")));
        communityBiz = new HnCommunityBiz(this);
        communityBiz.setListener(this);
        mLoading.setStatus(4);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        // A reload from the loading layout restarts the list at page 1 through getInitData.
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getInitData();
            }
        });
        // initAdapter must run first, because initListener uses communityAdapter's load-more
        // module, and communityAdapter is null until initAdapter creates it.
        initAdapter();
        initListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the audio and video players and the log tag held for this screen, then stops
        // EventBus delivery to this activity.
        AudioPlayer.release();
        LogUtil.clearTag(this.getClass().getSimpleName());
        AudioPlayer.reset();
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video stops as soon as the screen leaves the foreground; onStop repeats the release.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String method, int code, String msg) {
        // Replies can arrive after the activity has begun finishing; these guards then drop them
        // without touching views.
        if (isFinishing()) {
            return;
        }
        if (communityBiz == null) {
            return;
        }
        closeRefresh(mRefresh);
        resetLoadingState();
        // The method names must match the strings HnCommunityBiz reports, including their
        // spelling. A list failure shows the error, shows the empty view if no rows are loaded,
        // updates the load-more footer using the failed page, and then rolls the page back.
        if ("Commnunity_List".equals(method)) {
            ToastUtils.showError(msg);
            setEmpty();
            ViewUtils.updateLoadMoreState(communityAdapter, page, 20, items.size());
            if (page > 1) {
                page--;
            }
        } else if ("Commnunity_Zan".equals(method)) {
            ToastUtils.showError(msg);
        }
    }

    @Override
    public void requestSuccess(String method, String msg, Object data) {
        if (isFinishing()) {
            return;
        }
        if (communityBiz == null) {
            return;
        }
        closeRefresh(mRefresh);
        // On a list reply, page 1 replaces the rows and later pages are appended. The load-more
        // state is updated from the page number, the count of 20 and the new total size.
        if ("Commnunity_List".equals(method)) {//帖子列表
            resetLoadingState();
            HnCommunityListModel communityListModel = (HnCommunityListModel) data;
            // A reply with no model, no data or no items leaves the current rows as they are, even
            // for page 1, and only refreshes the empty state.
            if (communityListModel != null && communityListModel.getD() != null &&
                    communityListModel.getD().getItems() != null) {
                if (page == 1) {
                    items.clear();
                }
                items.addAll(communityListModel.getD().getItems());
                if (communityAdapter != null)
                    communityAdapter.notifyDataSetChanged();
                ViewUtils.updateLoadMoreState(communityAdapter, page, 20, items.size());
                setEmpty();
            } else {
                setEmpty();
            }
        } else {
            // On a like reply, msg carries the new like id and data carries the row position that
            // likePost was given. An empty msg ends handling without any change.
            if ("Commnunity_Zan".equals(method)) {//帖子点赞成功
                if (TextUtils.isEmpty(msg))
                    return;
                int position = Integer.parseInt(data.toString());
                if (position >= items.size())
                    return;
                // Toggles by the same rule the click handler used: an empty or "0" like id means
                // not yet liked. For example, an unliked row with 5 likes takes msg as its like id
                // and shows 6; a liked row clears its id and drops by one.
                if (TextUtils.isEmpty(items.get(position).getPosts_like_id()) ||
                        "0".equals(items.get(position).getPosts_like_id())) {
                    items.get(position).setPosts_like_id(msg);
                    items.get(position).setShort_posts_like_num(items.get(position).getShort_posts_like_num() + 1);
                } else {
                    items.get(position).setPosts_like_id(null);
                    items.get(position).setShort_posts_like_num(items.get(position).getShort_posts_like_num() - 1);
                }
                if (communityAdapter != null)
                    communityAdapter.notifyItemChanged(position);
            }
        }
    }


    @Override
    public void getInitData() {
        page = 1;
        communityBiz.loadPosts(page, uid);
    }


    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        // Pull-to-refresh is turned off, so new data comes only from load-more, from reload, or
        // from getInitData.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        communityAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The module asks for the next page before the last row is reached, using a pre-load count
        // of 6.
        communityAdapter.getLoadMoreModule().setPreLoadNumber(6);
        communityAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; requestFail undoes this if the request
                // fails.
                page++;
                communityBiz.loadPosts(page, uid);
            }
        });
        mRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Runs when a row is detached. A row holding the player that is currently playing
                // gets its playback stopped, unless that player's state field currentScreen equals 2.
                Jzvd jzvd = view.findViewById(com.bellenor.live.R.id.mVideoplayer);
                // Rows without a player are ignored.
                if (jzvd != null) {
                    if (jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(com.dalriro.jzvd.JZMediaManager.getCurrentUrl())) {//当前正在播放的视频
                        Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                        if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }
        });
    }


    /**
     * Entry point for this screen. The "uid" extra selects whose posts are loaded, and "name"
     * fills the title in onCreateNew.
     */
    public static void luncher(Activity activity, String uid, String userName) {
        activity.startActivity(new Intent(activity, HnUserHomeCommunityActivity.class).
                putExtra("uid", uid).putExtra("name", userName));
    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the shared items list itself, not a copy made here.
        communityAdapter = new CommunityListAdapter(items, false, false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(communityAdapter);
        communityAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        communityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A position may no longer be valid after a row was removed, so taps beyond the
                // list end are ignored.
                if (position >= items.size())
                    return;
                if (view.getId() == com.bellenor.live.R.id.mTvZanNum) {
                    // Sends "Y" to like when the row has no like id or "0", and "N" to unlike
                    // otherwise. The position goes with the request so requestSuccess can find the
                    // row again.
                    if (TextUtils.isEmpty(items.get(position).getPosts_like_id()) ||
                            "0".equals(items.get(position).getPosts_like_id()))
                        communityBiz.likePost(items.get(position).getShort_posts_id(), "Y", position);
                    else
                        communityBiz.likePost(items.get(position).getShort_posts_id(), "N", position);
                } else if (view.getId() == com.bellenor.live.R.id.mTvReport) {
                    // Opens the action dialog for this post, with the post id, row position and
                    // author id.
                    openFunDialog(items.get(position).getShort_posts_id(), position, items.get(position).getUser_id());
                } else if (view.getId() == com.bellenor.live.R.id.mTvGiftNum) {
                    // Opens the gift dialog for the post's author. On success the post's gift
                    // count goes up by one here, without a reload; the position is checked again
                    // because rows may have been removed while the dialog was open.
                    HnGiftDialog.newInstance(items.get(position).getShort_posts_id(), items.get(position).getUser_id(),
                            items.get(position).getUser_nickname(), items.get(position).getUser_avatar(),
                            null, "SendUserCommunity", false)
                            .setOnSendGiftListener(new HnOnSendGiftListener() {
                                @Override
                                public void onSuccess(HnGiftSendSucceccBean bean) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    ToastUtils.show(ViewUtils.getStringById(com.bellenor.live.R.string.send_gift_success));
                                    if (position < items.size()) {
                                        items.get(position).setShort_posts_gift_num(items.get(position).getShort_posts_gift_num() + 1);
                                        if (communityAdapter != null)
                                            communityAdapter.notifyItemChanged(position);
                                    }
                                }

                                @Override
                                public void onWall(String share_content, String share_title,
                                                   String share_url, String share_icon,
                                                   ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> roomSeatBeanList,
                                                   String roomType, boolean isSuperRoom, boolean isPartyVoice, HnGiftEvent hnGiftEvent) {
                                }

                            }).show(getSupportFragmentManager(), "gift");
                }
            }
        });
        // Inflated against the RecyclerView's parent for layout parameters only, without being
        // attached; setEmpty attaches it later through the adapter.
        emptyView = LayoutInflater.from(HnUserHomeCommunityActivity.this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout emptyLoading = emptyView.findViewById(R.id.mLoading);
        emptyLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        emptyLoading.setStatus(1);
    }


    /**
     * 重置加载布局的状态
     */
    public void resetLoadingState() {
        // Returns early if the loading layout is not bound; otherwise it sets the loading view
        // state to 0.
        if (mLoading == null) {
            return;
        }
        setLoadViewState(0, mLoading);
    }

    /**
     * Installs the empty view only when no rows remain, but calls setNetwork on the loading layout
     * in every case unless the activity is finishing.
     */
    private void setEmpty() {
        if (isFinishing()) {
            return;
        }
        if (items == null || items.size() < 1) {
            if (communityAdapter != null) {
                if (emptyView != null) {
                    // A view can have only one parent, so the empty view is detached first. This
                    // lets setEmpty run repeatedly, for example after each failure or row removal.
                    if ((ViewGroup) emptyView.getParent() != null) {
                        ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                    }
                    communityAdapter.setEmptyView(emptyView);
                }
            }
        }
        setNetwork(mLoading);
    }


    private void openFunDialog(String sharePostsId, int position, String userId) {
        // Chooses "CommunityMine" when the post's author id equals the logged-in user's id. An
        // empty author id, or any other author, gets "CommunityListAndDetail".
        CommunityPopDialog
                .newInstance(TextUtils.isEmpty(userId) || !userId.equals(HnUserControl.getInstance().loadUserInfo().getUser_id()) ?
                                "CommunityListAndDetail" :
                                "CommunityMine",
                        userId, sharePostsId, position, true)
                .setListener(new CommunityPopDialog.PopActionListener() {
                    @Override
                    public void onAction(int type, String s, int dialogPosition) {
                        if (isFinishing()) {
                            return;
                        }
                        // Type 2 removes the row at the position the dialog reports, if that
                        // position is still within the list. setEmpty then shows the empty view if
                        // this was the last row.
                        if (type == 2 && dialogPosition < items.size() && dialogPosition >= 0) {
                            items.remove(dialogPosition);
                            if (communityAdapter != null)
                                communityAdapter.notifyItemRemoved(dialogPosition);
                            setEmpty();
                        }
                    }
                }).show(getSupportFragmentManager(), "communityFun");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDataChange(EventBusBean bean) {
        if (bean == null) {
            return;
        }
        if (AppConstants.MessageEvent.COMMUNITY_DETAIL_CLICK_ZAN.equals(bean.getType())) {//帖子详情页点赞
            String sharePostsId = bean.getObj().toString();
            if (TextUtils.isEmpty(sharePostsId))
                return;
            for (int k = 0; k < items.size(); k++) {
                if (sharePostsId.equals(items.get(k).getShort_posts_id())) {
                    // A pos of 1 marks a like. The row's like id is set to the post id, which is
                    // non-empty and not "0", so the next tap in this list sends "N".
                    if (1 == bean.getPos()) {//点赞
                        items.get(k).setPosts_like_id(sharePostsId);
                        items.get(k).setShort_posts_like_num(items.get(k).getShort_posts_like_num() + 1);
                    } else {//取消点赞
                        items.get(k).setPosts_like_id(null);
                        items.get(k).setShort_posts_like_num(items.get(k).getShort_posts_like_num() - 1);
                    }
                    if (communityAdapter != null)
                        communityAdapter.notifyItemChanged(k);
                    break;
                }
            }
        } else if (AppConstants.MessageEvent.COMMUNITY_COMMENT.equals(bean.getType())) {//评论数量改变
            String sharePostsId = bean.getObj().toString();
            if (TextUtils.isEmpty(sharePostsId))
                return;
            for (int k = 0; k < items.size(); k++) {
                if (sharePostsId.equals(items.get(k).getShort_posts_id())) {
                    // A pos of 1 adds one comment to the count; any other value takes one away.
                    if (1 == bean.getPos()) {
                        items.get(k).setShort_posts_comment_num(items.get(k).getShort_posts_comment_num() + 1);
                    } else {
                        items.get(k).setShort_posts_comment_num(items.get(k).getShort_posts_comment_num() - 1);
                    }
                    if (communityAdapter != null)
                        communityAdapter.notifyItemChanged(k);
                    break;
                }
            }
        } else if (AppConstants.MessageEvent.COMMUNITY_COMMENT_DELETE_SUCCESS.equals(bean.getType())) {//评论删除成功
            String id = bean.getObj().toString();
            if (TextUtils.isEmpty(id))
                return;
            for (int k = 0; k < items.size(); k++) {
                if (id.equals(items.get(k).getShort_posts_id())) {
                    // After a comment deletion, pos holds the new comment total, which replaces
                    // the count rather than adjusting it.
                    items.get(k).setShort_posts_comment_num(bean.getPos());
                    if (communityAdapter != null)
                        communityAdapter.notifyItemChanged(k);
                    break;
                }
            }
        }

    }

}
