/*
 * Shows one tab of a community post feed. The list type (default "selection") and an id come from
 * the arguments, pages of posts are requested through HnCommunityBiz, and results come back in
 * requestSuccess and requestFail, matched by the biz's listTag and zanTag. The page field is
 * shared by refresh, load-more and those callbacks: page 1 replaces the list, later pages append,
 * and a failed load-more steps page back. Taps on a row open the author's home page, toggle a
 * like, open an actions popup or open a gift dialog. EventBus events patch like and comment counts
 * of a matching post or reload the "time" list, and video is released when its row scrolls off or
 * the fragment pauses.
 */
package com.bellenor.live.ui.community.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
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
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnCommunityListModel;
import com.dalriro.jzvd.JZMediaManager;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnCommunityChildFragment extends BaseFragment implements BaseViewCallback {


    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;

    private CommunityListAdapter adapter;
    //社区业务
    private HnCommunityBiz biz;

    /**
     * 1-based number of the page most recently requested; requestSuccess reads it to choose
     * between replacing and appending.
     */
    private int page = 1;
    /**
     * Besides selecting the feed, the value "selection" turns on selection timestamps in the
     * adapter.
     */
    private String listType = "selection";
    private String listId;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    public static HnCommunityChildFragment newInstance() {
        HnCommunityChildFragment fragment = new HnCommunityChildFragment();
        return fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The registration check prevents a second registration when the view is rebuilt;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        biz = new HnCommunityBiz(mActivity);
        biz.setListener(this);

        mLoading.setStatus(4);
        // getArguments() is used without a null check, so the caller must set an arguments Bundle;
        // newInstance sets none.
        listType = getArguments().getString("type", "selection");
        listId = getArguments().getString("id", "");

        mLoading.setEmptyImage(com.bellenor.live.R.drawable.icon_def_empty).setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_community));
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                fetchData();
            }
        });
        initAdapter();
        initListener();
    }

    @Override
    public void fetchData() {
        // Every full reload starts over from page 1, so the success callback replaces the list
        // instead of appending to it.
        page = 1;
        biz.loadPostsFiltered(page, listType, listId, true);
    }

    /**
     * A standalone empty-state view with its own loading layout; handleLoadResult receives it
     * together with the main loading layout.
     */
    private View emptyView;

    private void initAdapter() {
        // With no activity, the adapter is never created and no rows or listeners are set up.
        if (mActivity == null) {
            return;
        }

        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new CommunityListAdapter(new ArrayList<>(), false, false);
        adapter.setUseSelectionTime("selection".equals(listType));

        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // Positions at or beyond the data count, such as the load-more footer, are
                // ignored.
                if (position >= adapter.getDefItemCount()) {
                    return;
                }
                if (view.getId() == com.bellenor.live.R.id.mIvImag) {
                    HnUserHomeActivity.launch(mActivity, adapter.getItem(position).getUser_id());
                } else if (view.getId() == com.bellenor.live.R.id.mTvZanNum) {
                    // A like id that is empty or "0" means the post is not liked, so "Y" is sent;
                    // otherwise "N" is sent. The position travels with the request so the zanTag
                    // success can find the row.
                    if (TextUtils.isEmpty(adapter.getItem(position).getPosts_like_id()) || "0".equals(adapter.getItem(position).getPosts_like_id())) {
                        biz.likePost(adapter.getItem(position).getShort_posts_id(), "Y", position);
                    } else {
                        biz.likePost(adapter.getItem(position).getShort_posts_id(), "N", position);
                    }

                } else if (view.getId() == com.bellenor.live.R.id.mTvReport) {
                    showFunDialog(adapter.getItem(position).getShort_posts_id(), adapter.getItem(position).getUser_id(), position);
                } else if (view.getId() == com.bellenor.live.R.id.mTvGiftNum) {
                    HnGiftDialog.newInstance(adapter.getItem(position).getShort_posts_id(), adapter.getItem(position).getUser_id(),
                            adapter.getItem(position).getUser_nickname(), adapter.getItem(position).getUser_avatar(),
                            null, "SendUserCommunity", false)
                            .setOnSendGiftListener(new HnOnSendGiftListener() {
                                @Override
                                public void onSuccess(HnGiftSendSucceccBean giftSendSucceccBean) {
                                    // The gift result can arrive after the fragment has left its
                                    // activity, in which case it is dropped.
                                    if (getActivity() == null || mActivity == null) {
                                        return;
                                    }
                                    ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.send_gift_success));
                                    // The position captured at tap time is checked only against
                                    // the current item count before the gift count is raised by
                                    // one.
                                    if (position < adapter.getDefItemCount()) {
                                        //加赠礼数量
                                        adapter.getItem(position).setShort_posts_gift_num(adapter.getItem(position).getShort_posts_gift_num() + 1);
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(position);
                                        }
                                    }
                                }

                                @Override
                                public void onWall(String roomId, String room_key, String room_cover, String room_avatar, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> seat, String city, boolean show_city, boolean show_sound, HnGiftEvent hnGiftEvent) {

                                }
                            })
                            .show(mActivity.getSupportFragmentManager(), "gift");
                }
            }
        });
        // Inflated with the recycler's parent only for layout params; the view is not attached
        // here.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyImage(com.bellenor.live.R.drawable.icon_def_empty).setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_community));
        mLoading.setStatus(1);
    }


    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires while 6 items are still left before the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; a failed request rolls it back in requestFail.
                page++;
                biz.loadPostsFiltered(page, listType, listId, true);
            }
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                fetchData();
            }
        });
        mRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(com.bellenor.live.R.id.mVideoplayer);
                // Only a row whose player holds the URL now playing triggers the release.
                if (jzvd != null && jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    // 2: full screen playback keeps running
                    if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    private void showFunDialog(String id, String userId, int position) {
        // The "CommunityMine" popup is chosen when the post author's id equals the logged-in
        // user's id; otherwise "CommunityListAndDetail" is used.
        CommunityPopDialog.newInstanceNeedFollow(!TextUtils.isEmpty(userId) && userId.equals(HnUserControl.getInstance().loadUserInfo().getUser_id()) ? "CommunityMine" : "CommunityListAndDetail", userId, id, position)
                .setListener(new CommunityPopDialog.PopActionListener() {
                    @Override
                    public void onAction(int state, String reason, int position) {
                        if (mActivity == null) {
                            return;
                        }
                        // state 2: the post was removed
                        if (2 == state && position < adapter.getDefItemCount() && position >= 0) {
                            adapter.removeAt(position);
                        }
                    }
                })
                .show(mActivity.getSupportFragmentManager(), "communityFun");
    }


    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String where, String msg, final Object data) {
        // Responses that arrive after the fragment has lost its activity or biz are ignored.
        if (mActivity == null || biz == null) {
            return;
        }

        if (biz.listTag.equals(where)) {
            final HnCommunityListModel mSuccess = (HnCommunityListModel) data;
            ViewUtils.completeRefresh(mRefresh);
            if (mSuccess != null && mSuccess.getD() != null && mSuccess.getD().getItems() != null) {
                // Example: after a refresh page is 1, so the list is replaced; after load-more
                // moves page to 3, the items are appended.
                if (page == 1) {
                    adapter.setList(mSuccess.getD().getItems());
                } else {
                    adapter.addData(mSuccess.getD().getItems());
                }
            }

            // The current page, 20 and the new item count are passed to update the load-more
            // footer.
            ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getDefItemCount());
            ViewUtils.handleLoadResult(mLoading, adapter.getDefItemCount(), adapter, emptyView);
        } else if (biz.zanTag.equals(where)) {

            // On a like response, msg carries the new like id and data carries the row position as
            // text; an empty msg skips the update.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            int pos = Integer.parseInt(data.toString());


            if (pos >= adapter.getDefItemCount()) {
                return;
            }
            // The row's current like state decides the direction, matching the tap. Example: with
            // id "0" and 5 likes, the id becomes msg and the count becomes 6; with a real id, it
            // is cleared and the count drops.
            if (TextUtils.isEmpty(adapter.getItem(pos).getPosts_like_id()) || "0".equals(adapter.getItem(pos).getPosts_like_id())) {
                adapter.getItem(pos).setPosts_like_id(msg);
                adapter.getItem(pos).setShort_posts_like_num(adapter.getItem(pos).getShort_posts_like_num() + 1);
            } else {
                adapter.getItem(pos).setPosts_like_id(null);
                adapter.getItem(pos).setShort_posts_like_num(adapter.getItem(pos).getShort_posts_like_num() - 1);
            }
            if (adapter != null) {
                adapter.notifyItemChanged(pos);
            }

        }
    }

    @Override
    public void requestFail(String where, int status, String message) {
        if (mActivity == null || biz == null) {
            return;
        }

        if (biz.listTag.equals(where)) {
            ToastUtils.showToast(message);
            ViewUtils.completeRefresh(mRefresh);

            // The load-more state is updated before page is stepped back, so it still sees the
            // failed page. Example: if page 3 fails, page returns to 2, and the next load-more
            // asks for page 3 again.
            ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getDefItemCount());
            // Page never drops below 1.
            if (page > 1) {
                page--;
            }

            ViewUtils.handleLoadResult(mLoading, adapter.getDefItemCount(), adapter, emptyView);
        } else if (biz.zanTag.equals(where)) {
            ToastUtils.showToast(message);
        } else {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops and releases audio and all video players.
        AudioPlayer.pause();
        AudioPlayer.release();
        Jzvd.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDataChange(EventBusBean bean) {
        if (bean == null) {
            return;
        }
        // For a like event, pos 1 means liked and the post id is stored as the like id; any other
        // pos clears it and decrements. Only the first matching row is changed, because of the
        // break.
        if (AppConstants.MessageEvent.COMMUNITY_DETAIL_CLICK_ZAN.equals(bean.getType())) {
            String id = bean.getObj().toString();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getDefItemCount(); i++) {
                    if (id.equals(adapter.getItem(i).getShort_posts_id())) {
                        if (1 == bean.getPos()) {
                            adapter.getItem(i).setPosts_like_id(id);
                            adapter.getItem(i).setShort_posts_like_num(adapter.getItem(i).getShort_posts_like_num() + 1);
                        } else {
                            adapter.getItem(i).setPosts_like_id(null);
                            adapter.getItem(i).setShort_posts_like_num(adapter.getItem(i).getShort_posts_like_num() - 1);
                        }
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        } else if (AppConstants.MessageEvent.COMMUNITY_COMMENT.equals(bean.getType())) {
            String id = bean.getObj().toString();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getDefItemCount(); i++) {
                    if (id.equals(adapter.getItem(i).getShort_posts_id())) {
                        // Pos 1 adds one comment; any other value removes one.
                        if (1 == bean.getPos()) {
                            adapter.getItem(i).setShort_posts_comment_num(adapter.getItem(i).getShort_posts_comment_num() + 1);
                        } else {
                            adapter.getItem(i).setShort_posts_comment_num(adapter.getItem(i).getShort_posts_comment_num() - 1);
                        }
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }else if(AppConstants.MessageEvent.COMMUNITY_COMMENT_DELETE_SUCCESS.equals(bean.getType())){
            String id = bean.getObj().toString();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getDefItemCount(); i++) {
                    if (id.equals(adapter.getItem(i).getShort_posts_id())) {
                        // Here pos carries the new comment total, which is set directly instead of
                        // being adjusted.
                        adapter.getItem(i).setShort_posts_comment_num(bean.getPos());
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }else if( AppConstants.MessageEvent.COMMUNITY_PUNLISH_SUCCESS.equals(bean.getType())){
            // Only the "time" list reloads from page 1 after a new post is published.
            if("time".equals(listType)) {
                page = 1;
                biz.loadPostsFiltered(page, listType, listId, true);
            }
        }
    }
}
