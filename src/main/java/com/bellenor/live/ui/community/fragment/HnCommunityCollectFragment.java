/*
 * Shows the user's collected community posts in a paged, pull-to-refresh list and keeps each row
 * in step with actions taken here and on other screens. initView registers for EventBus, builds
 * HnCommunityBiz with this fragment as its callback, then sets up the adapter and listeners.
 * Refresh, reload and load-more all call loadPosts with mPage and "collect", and the results come
 * back through requestSuccess or requestFail, split by tag. mItems is the list the adapter draws
 * from, and each edit to it is followed by an adapter notify when the adapter exists. Like, menu
 * and gift taps start requests or dialogs whose callbacks edit that same list by position.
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
import com.hn.library.utils.LogUtil;
import com.hn.library.view.CustomLoadMoreView;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnCommunityListModel;
import com.dalriro.jzvd.Jzvd;
import com.dalriro.jzvd.JzvdUtils;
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

public class HnCommunityCollectFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mPtr;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;

    private HnCommunityBiz mBiz;
    private CommunityListAdapter mAdapter;
    private View mEmptyView;
    /**
     * Page to request next. fetchData and pull-to-refresh reset it to 1, and load-more increments
     * it before each request. A value of 1 makes a list success replace mItems instead of
     * appending to it.
     */
    private int mPage = 1;
    /**
     * Rows shown by the list. Positions from adapter callbacks, dialog callbacks and like
     * responses all index into it.
     */
    private List<HnCommunityListModel.DBean.ItemsBean> mItems = new ArrayList<>();

    private void initAdapter() {
        // The empty view is inflated against the RecyclerView's parent only for layout params and
        // is not attached (false), so setEmpty can hand it to the adapter later.
        mEmptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecyclerView.getParent(), false);
        HnLoadingLayout loadingView = mEmptyView.findViewById(R.id.mLoading);
        loadingView.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_collect_community));
        loadingView.setStatus(1);

        mRecyclerView.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CommunityListAdapter(mItems, false, false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Drops taps whose position is past the end of the list, which happens when rows
                // were removed after the row was bound.
                if (position >= mItems.size()) {
                    return;
                }

                if (view.getId() == com.bellenor.live.R.id.mIvImag) {

                    HnUserHomeActivity.launch(mActivity,mItems.get(position).getUser_id());

                } else if (view.getId()==com.bellenor.live.R.id.mTvZanNum){
                    // A non-empty like id other than "0" means the post is already liked, so "N"
                    // is sent to undo it; otherwise "Y" is sent. The position is passed along, and
                    // requestSuccess later reads a position from its object to find the row.
                    if (!TextUtils.isEmpty(mItems.get(position).getPosts_like_id())&&!"0".equals(mItems.get(position).getPosts_like_id())){
                        mBiz.likePost(mItems.get(position).getShort_posts_id(),"N",position);
                    }else {
                        mBiz.likePost(mItems.get(position).getShort_posts_id(),"Y",position);
                    }
                }else if (view.getId()==com.bellenor.live.R.id.mTvReport){
                    showItemMenu(mItems.get(position).getShort_posts_id(),mItems.get(position).getUser_id(),position);
                }else if (view.getId()==com.bellenor.live.R.id.mTvGiftNum){
                    HnGiftDialog.newInstance(mItems.get(position).getShort_posts_id(),
                            mItems.get(position).getUser_id(), mItems.get(position).getUser_nickname(), mItems.get(position).getUser_avatar(), null, "SendUserCommunity",false)
                            .setOnSendGiftListener(new HnOnSendGiftListener() {
                        @Override
                        public void onSuccess(HnGiftSendSucceccBean bean) {
                            // The gift dialog can still report success after the fragment has lost
                            // its activity; in that case the success is ignored.
                            if (getActivity() == null || mActivity == null) {
                                return;
                            }
                            ToastUtils.show(ViewUtils.getStringById(com.bellenor.live.R.string.send_gift_success));
                            // The captured position is checked again because rows may have been
                            // removed while the dialog was open. The gift count is raised locally
                            // by one rather than reloaded.
                            if (position < mItems.size()) {
                                mItems.get(position).setShort_posts_gift_num(mItems.get(position).getShort_posts_gift_num() + 1);
                                if (mAdapter != null) {
                                    mAdapter.notifyItemChanged(position);
                                }
                            }
                        }

                        @Override
                        public void onWall(String giftUrl, String giftCode, String giftName, String price, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> listData, String senderId, boolean urlIsSvag, boolean giftName1, HnGiftEvent giftId) {

                        }
                    }).show(mActivity.getSupportFragmentManager(), "gift");

                }

            }
        });
    }

    private void showItemMenu(String postId,String userId,int position) {
        // The menu mode is "CommunityMine" only when the post's user id equals the logged-in
        // user's id. An empty user id always gets "CommunityListAndDetail".
        CommunityPopDialog.newInstanceNeedFollow( !TextUtils.isEmpty(userId)&&userId.equals(HnUserControl.getInstance().loadUserInfo().getUser_id()) ? "CommunityMine":"CommunityListAndDetail", userId, postId,position)
                .setListener(new CommunityPopDialog.PopActionListener() {
                    @Override
                    public void onAction(int type, String user_id, int position) {
                        if (mActivity == null) {
                            return;
                        }
                        // Action types 2 and 3 both drop the row at the position the dialog was
                        // given, after a bounds check. Any other type leaves the list unchanged.
                        if (2 == type) {//删除朋友圈
                            if (position >= mItems.size() || position < 0) {
                                return;
                            }
                            mItems.remove(position);
                            if (mAdapter != null) {
                                mAdapter.notifyItemRemoved(position);
                            }
                        } else if (3 == type) {
                            if (position >= mItems.size() || position < 0) {
                                return;
                            }
                            mItems.remove(position);
                            if (mAdapter != null) {
                                mAdapter.notifyItemRemoved(position);
                            }
                        }
                    }
                }).show(mActivity.getSupportFragmentManager(), "communityFun");

    }

    private void setEmpty() {
        if (mActivity == null) {
            return;
        }
        if ((mItems == null || mItems.size() < 1) && mAdapter != null && mEmptyView != null) {
            // A View can have only one parent, so it is detached from wherever an earlier call
            // placed it before being set as the adapter's empty view again.
            if ((ViewGroup) mEmptyView.getParent() != null) {
                ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
            }
            mAdapter.setEmptyView(mEmptyView);
        }
        setNetwork(mLoading);
    }

    public static HnCommunityCollectFragment newInstance() {
        return new HnCommunityCollectFragment();
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.bbs_fragment_community_list;
    }

    @Override
    public void fetchData() {
        // Restarts from the first page, so the response replaces the list rather than appending to
        // it.
        mPage = 1;
        mBiz.loadPosts(mPage, "collect");
    }

    public void initEvent() {
        mPtr.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtr.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                mBiz.loadPosts(mPage, "collect");
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Asks the adapter to trigger load-more six rows before the end. Each trigger advances
        // mPage before requesting, so the response is appended.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                mBiz.loadPosts(mPage, "collect");
            }
        });

        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row leaving the window holds the player that is currently active, all
                // videos are released. The exception is when a second-floor player exists and is
                // in state 2.
                Jzvd jzvd = view.findViewById(com.bellenor.live.R.id.mVideoplayer);
                if (jzvd != null && jzvd.mediaInterface != null && jzvd == JzvdUtils.getCurrentJzvd()) {
                    Jzvd secondFloor = JzvdMgr.getSecondFloor();
                    if (secondFloor == null || secondFloor.state != 2) {
                        Jzvd.releaseAllVideos();
                    }

                }
            }
        });
    }

    public void showContent() {
        if (mLoading == null) {
            return;
        }
        setLoadViewState(0, mLoading);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mLoading.setStatus(4);
        mLoading.setEmptyText(getString(com.bellenor.live.R.string.now_no_data_collect_community));
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                fetchData();
            }
        });
        // mBiz must exist before initAdapter and initEvent, because their click, refresh and
        // load-more listeners call it. initEvent must follow initAdapter because it reads
        // mAdapter's load-more module.
        mBiz = new HnCommunityBiz(mActivity);
        mBiz.setListener(this);
        initAdapter();
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page stops and releases audio and releases every video player, so playback
        // started in list rows does not continue while paused.
        AudioPlayer.pause();
        LogUtil.logPage(getClass().getSimpleName());
        AudioPlayer.release();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void requestFail(String tag, int code, String errorStr) {
        if (mActivity == null || mBiz == null) {
            return;
        }
        // The refresh indicator is closed and the content shown for every failure tag, not only
        // for list failures.
        closeRefresh(mPtr);
        showContent();
        if ("Commnunity_List".equals(tag)) {
            ToastUtils.showError(errorStr);
            setEmpty();
            // A failed list load keeps the rows already held, and mPage is passed unchanged to the
            // load-more state update.
            ViewUtils.updateLoadMoreState(mAdapter,mPage,20,mItems.size());
        }else if ("Commnunity_Zan".equals(tag)) {
            ToastUtils.show(errorStr);
        }
    }

    @Override
    public void requestSuccess(String tag, String addressId, Object object) {
        if (mActivity == null || mBiz == null) {
            return;
        }
        closeRefresh(mPtr);
        if ("Commnunity_List".equals(tag)) {
            showContent();
            // A null model or missing items counts as empty. That path returns before the
            // load-more state update.
            HnCommunityListModel model = (HnCommunityListModel) object;
            if (model == null || model.getD() == null || model.getD().getItems() == null) {
                setEmpty();
                return;
            }
            // Page 1 replaces the list and later pages append. For example, with mPage 3 and 40
            // rows held, the list ends with 40 plus the new items.
            if (mPage == 1) {
                mItems.clear();
            }
            mItems.addAll(model.getD().getItems());
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            ViewUtils.updateLoadMoreState(mAdapter,mPage,20,mItems.size());
            setEmpty();
        }else if ("Commnunity_Zan".equals(tag)) {
            // For like responses, addressId becomes the row's new like id and object holds the row
            // position; an empty addressId drops the response.
            if (TextUtils.isEmpty(addressId)) {
                return;
            }

            // parseInt throws if the object's text is not an integer. A negative value is not
            // caught by the size check below.
            int pos = Integer.parseInt(object.toString());

            if (pos >= mItems.size()) {
                return;
            }
            // Toggles from the row's current state, not from the "Y" or "N" that was sent. No like
            // id (or "0") becomes liked, with the stored id and the count plus one; otherwise the
            // id is cleared and the count drops by one, e.g. 5 becomes 4.
            if (TextUtils.isEmpty(mItems.get(pos).getPosts_like_id())||"0".equals(mItems.get(pos).getPosts_like_id())){
                mItems.get(pos).setPosts_like_id(addressId);
                mItems.get(pos).setShort_posts_like_num(mItems.get(pos).getShort_posts_like_num()+1);
            }else{
                mItems.get(pos).setPosts_like_id(null);
                mItems.get(pos).setShort_posts_like_num(mItems.get(pos).getShort_posts_like_num()-1);
            }
            if (mAdapter != null) {
                mAdapter.notifyItemChanged(pos);
            }

        }
    }

    /**
     * Runs on the main thread, so changes reported by other screens edit mItems on the same thread
     * the adapter uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDataChange(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        // For like events, pos 1 means liked and sets the like id to the post id itself; any other
        // pos clears it. Only the first row with a matching post id is changed.
        if (AppConstants.MessageEvent.COMMUNITY_DETAIL_CLICK_ZAN.equals(eventBusBean.getType())){
            String postId = eventBusBean.getObj().toString();

            if (!TextUtils.isEmpty(postId)){
                for (int i = 0; i < mItems.size(); i++) {
                    if (postId.equals(mItems.get(i).getShort_posts_id())) {
                        if (1==eventBusBean.getPos()){
                            mItems.get(i).setPosts_like_id(postId);
                            mItems.get(i).setShort_posts_like_num(mItems.get(i).getShort_posts_like_num()+1);
                        }else{
                            mItems.get(i).setPosts_like_id(null);
                            mItems.get(i).setShort_posts_like_num(mItems.get(i).getShort_posts_like_num()-1);
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }else if (AppConstants.MessageEvent.COMMUNITY_DETAIL_COLLECT.equals(eventBusBean.getType())){
            String postId = eventBusBean.getObj().toString();
            if (!TextUtils.isEmpty(postId)){
                for (int i = 0; i < mItems.size(); i++) {
                    if (postId.equals(mItems.get(i).getShort_posts_id())) {
                        // Removing the post also calls setEmpty, so the placeholder appears once
                        // the last collected post is gone. The loop breaks right after, so the
                        // shifted indices are never read.
                        mItems.remove(i);
                        if (mAdapter != null) {
                            mAdapter.notifyItemRemoved(i);
                        }
                        setEmpty();
                        break;
                    }
                }
            }
        }else if (AppConstants.MessageEvent.COMMUNITY_COMMENT.equals(eventBusBean.getType())){
            String posTid = eventBusBean.getObj().toString();
            if (!TextUtils.isEmpty(posTid)) {
                for (int i = 0; i < mItems.size(); i++) {
                    if (posTid.equals(mItems.get(i).getShort_posts_id())) {
                        // pos 1 adds one comment to the first matching row; any other value
                        // subtracts one.
                        if (1==eventBusBean.getPos()) {
                            mItems.get(i).setShort_posts_comment_num(mItems.get(i).getShort_posts_comment_num()+1);

                        }else{
                            mItems.get(i).setShort_posts_comment_num(mItems.get(i).getShort_posts_comment_num()-1);
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }else if (AppConstants.MessageEvent.COMMUNITY_COMMENT_DELETE_SUCCESS.equals(eventBusBean.getType())) {
            String posTid = eventBusBean.getObj().toString();
            if (!TextUtils.isEmpty(posTid)) {
                for (int i = 0; i < mItems.size(); i++) {
                    if (posTid.equals(mItems.get(i).getShort_posts_id())) {

                        // Here pos is taken as the post's full comment count, not as a change to
                        // it.
                        mItems.get(i).setShort_posts_comment_num(eventBusBean.getPos());

                        if (mAdapter != null) {
                            mAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }
    }
}
