/*
 * Shows a paged, pull-to-refresh list of community posts for the category read from the "cateId"
 * argument, which defaults to "follow", and keeps each post's like, gift and comment state in step
 * with server replies and EventBus messages. initView creates the biz object, then the adapter,
 * then the listeners. Refresh and reload set page to 1, load-more raises it, and all of them call
 * getData. Replies come back through requestSuccess and requestFail, chosen by tag. The items list
 * is shared by the adapter, click handlers, dialogs and the event handler, so any adapter position
 * is used directly as an index into it.
 */
package com.bellenor.live.ui.community.fragment;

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
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnCommunityListModel;
import com.dalriro.jzvd.Jzvd;
import com.dalriro.jzvd.JzvdMgr;
import com.dalriro.jzvd.JzvdUtils;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.community.adapter.CommunityListAdapter;
import com.bellenor.live.ui.community.dialog.CommunityPopDialog;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnCommunityFollowFragment extends BaseFragment implements HnLoadingLayout.OnReloadListener, BaseViewCallback {



  @BindView(R.id.recyclerview)
  public RecyclerView mRecyclerView;
  @BindView(R.id.ptr_refresh)
  public PtrClassicFrameLayout mPtr;
  @BindView(R.id.loading)
  public HnLoadingLayout mLoading;
  private CommunityListAdapter adapter;
  /**
   * Page 1 means a fresh load: appendItems clears the list when a reply arrives while page is 1.
   */
  private int page = 1; //列表 上下拉
  /**
   * Handed to the adapter at construction and changed in place; each change is followed by a
   * notify call so the rows redraw.
   */
  private List<HnCommunityListModel.DBean.ItemsBean> items = new ArrayList<>();
  private View emptyView;
  private HnCommunityBiz biz;
  /**
   * Replaced in initView from the arguments, and read by initAdapter to choose the empty text, so
   * initAdapter must run after that assignment.
   */
  private String category = "follow";

  //帖子操作弹窗
  private void showCommunityFunDialog(String postId, String userId, int pos) {
    String fromWhere = "CommunityListAndDetail";
    // Posts by the logged-in user open the dialog with the "CommunityMine" source. An empty userId
    // keeps the default source.
    if (!TextUtils.isEmpty(userId) && userId.equals(HnUserControl.getInstance().loadUserInfo().getUser_id())) {
      fromWhere = "CommunityMine";
    }
    CommunityPopDialog.newInstanceNeedFollow(fromWhere, userId, postId, pos)
            .setListener(new CommunityPopDialog.PopActionListener() {

              @Override
              public void onAction(int action, String s, int currentPos) {
                if (mActivity == null) {
                  return;
                }
                // Only action 2 (delete) is handled. currentPos was captured when the dialog
                // opened, so it is bounds-checked against the list as it is now.
                if (2 == action) {
                  //删除
                  if (currentPos < items.size() && currentPos >= 0) {
                    items.remove(currentPos);
                    if (adapter != null) {
                      adapter.notifyItemRemoved(currentPos);
                    }
                  }
                }
              }
            }).show(mActivity.getSupportFragmentManager(), "communityFun");
  }

  /**
   * Appends one page of results. The first page always replaces items, even when it comes back
   * empty, while an empty or null later page leaves items untouched.
   */
  private void appendItems(HnCommunityListModel.DBean data) {
    // Clearing here, before the new page is added, lets a refresh with zero results end with an
    // empty list instead of keeping stale rows.
    if (page == 1 && adapter != null) {
      items.clear();
      adapter.notifyDataSetChanged();
    }
    if (data.getItems() != null && adapter != null && data.getItems().size() > 0) {
      items.addAll(data.getItems());
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }

    }

    //空页面
    showEmptyView();
    // Passes the page number, a page size of 20 and the current row count so the helper can set
    // the adapter's load-more state.
    ViewUtils.updateLoadMoreState(adapter, page, 20, items.size());
  }

  @Override
  public void requesting() {

  }

  @Override
  public void requestFail(String tag, int errorNo, String strMsg) {
    // Replies can arrive after the views are unbound, which nulls mLoading; in that case the reply
    // is dropped.
    if (mActivity == null || mLoading == null || biz == null) {
      return;
    }
    if ("Commnunity_List".equals(tag)) {
      mActivity.closeRefresh(mPtr);
      hideLoading();
      // The empty view is shown when the first page fails or nothing is listed; rows already
      // loaded stay visible when a later page fails.
      if (page == 1 || adapter.getItemCount() < 1) {
        showEmptyView();
      }
      ToastUtils.showMessage(strMsg);
      ViewUtils.updateLoadMoreState(adapter, page, 20, items.size());
    } else if ("Commnunity_Zan".equals(tag)) {
      ToastUtils.showToast(strMsg);
    } else {
      ToastUtils.showToast(strMsg);
    }

  }

  @Override
  public void requestSuccess(String tag, String resultObj, Object message) {
    if (mActivity == null || mLoading == null || biz == null) {
      return;
    }
    if ("Commnunity_List".equals(tag)) {
      // For list replies, message carries the parsed model.
      HnCommunityListModel model = (HnCommunityListModel) message;
      mActivity.closeRefresh(mPtr);
      hideLoading();
      if (model != null && model.getD() != null) {
        appendItems(model.getD());
      } else {
        // A missing model or body on the first page empties the list and shows the empty view; on
        // a later page it changes nothing.
        if (page == 1 || adapter.getItemCount() < 1) {
          items.clear();
          adapter.setNewData(items);
          showEmptyView();
        }
      }
    } else if ("Commnunity_Zan".equals(tag)) {
      if (TextUtils.isEmpty(resultObj)) {
        return;
      }
      // For like replies, message holds the row position as text and resultObj the new like id.
      // For example, message "3" with five items toggles item 3: a missing or "0" like id becomes
      // resultObj, and any other value is cleared. The like count is not changed here.
      int pos = Integer.parseInt(message.toString());
      if (pos >= items.size()) {
        return;
      }
      if (TextUtils.isEmpty(items.get(pos).getPosts_like_id()) || "0".equals(items.get(pos).getPosts_like_id())) {
        items.get(pos).setPosts_like_id(resultObj);
      } else {
        items.get(pos).setPosts_like_id(null);
      }
      if (adapter != null) {
        adapter.notifyItemChanged(pos);
      }
    }
  }

  /**
   * Every list request goes through here with the current page and category.
   */
  private void getData() {
    biz.loadPosts(page, category);
  }

  public void hideLoading() {
    if (mLoading == null) {
      return;
    }
    mActivity.setLoadViewState(0, mLoading);
  }

  private void initAdapter() {

    // Inflated against the RecyclerView's parent without attaching it, so its layout params fit
    // that parent while the adapter owns where it is shown.
    emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecyclerView.getParent(), false);
    HnLoadingLayout loadingLayout = emptyView.findViewById(R.id.mLoading);

    // Each known category gets its own empty message; any other value uses the generic one.
    if ("follow".equals(category)) {
      loadingLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_follow_user_video));
    } else if ("mine".equals(category)) {
      loadingLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_mine_community));
    } else if ("like".equals(category)) {
      loadingLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_like_community));
    } else {
      loadingLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
    }

    loadingLayout.setStatus(1);

    // The adapter is created here, and initEvent reads its load-more module, so initEvent must run
    // after this method.
    mRecyclerView.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
    adapter = new CommunityListAdapter(items, false, false);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
        // Guards against a click on a row whose item has since been removed.
        if (position >= items.size()) {
          return;
        }

        if (view.getId() == com.bellenor.live.R.id.mIvImag) {
          //去个人页面
          HnUserHomeActivity.launch(mActivity, items.get(position).getUser_id());

        } else if (view.getId() == com.bellenor.live.R.id.mTvZanNum) {
          // 点赞
          if (!TextUtils.isEmpty(items.get(position).getPosts_like_id()) && !"0".equals(items.get(position).getPosts_like_id())) {

            // A like id that is present and not "0" means the post is liked, so "N" is sent to
            // unlike; otherwise "Y". The position is passed so the reply can find the row.
            biz.likePost(items.get(position).getShort_posts_id(), "N", position);
          } else {
            biz.likePost(items.get(position).getShort_posts_id(), "Y", position);
          }

        } else if (view.getId() == com.bellenor.live.R.id.mTvReport) {

          //举报
          showCommunityFunDialog(items.get(position).getShort_posts_id(), items.get(position).getUser_id(), position);
        } else if (view.getId() == com.bellenor.live.R.id.mTvGiftNum) {

          //打赏

          HnGiftDialog.newInstance(items.get(position).getShort_posts_id(),
                  items.get(position).getUser_id(),
                  items.get(position).getUser_nickname(),
                  items.get(position).getUser_avatar(),
                  null,
                  "SendUserCommunity",
                  false
          ).setOnSendGiftListener(new HnOnSendGiftListener() {

            @Override
            public void onSuccess(HnGiftSendSucceccBean sendSucceccBean) {
              // The gift reply can arrive after the fragment has left its activity.
              if (getActivity() == null || mActivity == null) {
                return;
              }
              ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.send_gift_success));
              if (position < items.size()) {
                // Each successful gift adds exactly one to the local gift count; the server total
                // is not re-read.
                items.get(position).setShort_posts_gift_num(items.get(position).getShort_posts_gift_num() + 1);

                if (adapter != null) {
                  adapter.notifyItemChanged(position);
                }
              }
            }

            @Override
            public void onWall(String nums, String from, String to, String id, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> toarray, String gifttype, boolean isGaozhu, boolean iszhuanshu, HnGiftEvent giftEvent) {

            }
          }).show(mActivity.getSupportFragmentManager(), "gift");
        }

      }

    });

  }

  @Override
  public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The loading layout is set to status 4 before any data is requested.
    mLoading.setStatus(4);
    mLoading.setEmptyText(getString(com.bellenor.live.R.string.now_no_data));
    mLoading.setOnReloadListener(this);


    biz = new HnCommunityBiz(mActivity);
    biz.setListener(this);

    Bundle arguments = getArguments();
    // With no arguments, or no "cateId" key, the category stays "follow".
    category = arguments != null ? arguments.getString("cateId", "follow") : "follow";


    // Order matters: initEvent calls adapter.getLoadMoreModule(), which would fail if initAdapter
    // had not built the adapter first.
    initAdapter();
    initEvent();
    mPtr.setFocusableInTouchMode(true);
    mPtr.requestFocus();
  }

  @Override
  public void gotoTop() {
    super.gotoTop();

    if (mRecyclerView != null && items != null && items.size() > 0) {
      //回到顶部
      mRecyclerView.scrollToPosition(0);
    }
  }

  public void initEvent() {

    mPtr.setMode(PtrFrameLayout.Mode.REFRESH);
    mPtr.setPtrHandler(new PtrRefreshHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting page first makes appendItems replace the list instead of adding to it.
        page = 1;
        getData();
      }
    });

    adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    // Load-more starts once the user scrolls within six rows of the end.
    adapter.getLoadMoreModule().setPreLoadNumber(6);
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // The page is raised before the request and is not lowered if the request fails.
        page++;
        getData();
      }
    });
    mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(View view) {

        Jzvd communityVideoplayer = view.findViewById(com.bellenor.live.R.id.mVideoplayer);
        if (communityVideoplayer != null) {
          // When a row comes back into view holding the player whose source is the current one,
          // every video is released unless the current player's state is 2.
          if (communityVideoplayer.mediaInterface != null && communityVideoplayer.jzDataSource == JzvdUtils.getCurrentSource()) {
            Jzvd currentVedio = JzvdMgr.getCurrentJzvd();
            if (currentVedio != null && currentVedio.state != 2) {
              Jzvd.releaseAllVideos();
            }
          }
        }
      }

      @Override
      public void onChildViewDetachedFromWindow(View view) {

      }
    });
  }

  public void showEmptyView() {

    // Uses the same state 0 call as hideLoading, so the loading layout is reset before the empty
    // case is checked.
    mActivity.setLoadViewState(0, mLoading);
    //无数据情况
    if ((items == null || items.size() < 1) && adapter != null) {
      if (emptyView != null) {
        // A View can have only one parent, so it is detached from any earlier one before being
        // given to the adapter again.
        if ((ViewGroup) emptyView.getParent() != null) {
          ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }

        adapter.setEmptyView(emptyView);
      }
    }

    setNetwork(mLoading);
  }

  @Override
  public void onReload(View v) {
    fetchData();
  }

  /**
   * 重新拉取数据
   */
  @Override
  public void fetchData() {
    page = 1;
    getData();
  }

  @Override
  public int getContentViewId() {
    // May run more than once over the fragment's life, so registration is guarded to avoid
    // registering twice; onDestroy unregisters.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    return com.bellenor.live.R.layout.bbs_fragment_community_list;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onPause() {
    super.onPause();

    // Leaving the screen stops every video and any audio clip.
    Jzvd.releaseAllVideos();

    AudioPlayer.stop();
    LogUtil.log(getClass().getSimpleName());
    AudioPlayer.release();
  }


  // 帖子数据变化时刷新对应条目
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setDataChange(EventBusBean bean) {

    if (bean == null) {
      return;
    }
    // Only the first row whose post id matches is updated, because each branch returns after it.
    // For likes, pos 1 means liked: the like id is set to the post id and the count goes up by
    // one; any other pos clears the id and lowers the count by one.
    if (AppConstants.MessageEvent.COMMUNITY_DETAIL_CLICK_ZAN.equals(bean.getType())) {
      //点赞变化
      String changePostsId = bean.getObj().toString();
      if (TextUtils.isEmpty(changePostsId)) {
        return;
      }
      for (int i = 0; i < items.size(); i++) {
        if (changePostsId.equals(items.get(i).getShort_posts_id())) {
          //点赞
          if (1 == bean.getPos()) {
            items.get(i).setPosts_like_id(changePostsId);
            items.get(i).setShort_posts_like_num(items.get(i).getShort_posts_like_num() + 1);
          } else {
            //取消点赞
            items.get(i).setPosts_like_id(null);
            items.get(i).setShort_posts_like_num(items.get(i).getShort_posts_like_num() - 1);
          }

          if (adapter != null) {
            adapter.notifyItemChanged(i);
          }
          return;
        }
      }
    } else if (AppConstants.MessageEvent.COMMUNITY_COMMENT.equals(bean.getType())) {
      //评论数量变化
      String commnetPostsId = bean.getObj().toString();
      if (TextUtils.isEmpty(commnetPostsId)) {
        return;
      }
      for (int i = 0; i < items.size(); i++) {
        if (commnetPostsId.equals(items.get(i).getShort_posts_id())) {
          // pos 1 adds one comment and any other value removes one.
          if (1 == bean.getPos()) {
            items.get(i).setShort_posts_comment_num(items.get(i).getShort_posts_comment_num() + 1);
          } else {
            items.get(i).setShort_posts_comment_num(items.get(i).getShort_posts_comment_num() - 1);
          }

          if (adapter != null) {
            adapter.notifyItemChanged(i);
          }
          return;
        }
      }
    } else if (AppConstants.MessageEvent.COMMUNITY_COMMENT_DELETE_SUCCESS.equals(bean.getType())) {
      //评论数量变化
      String deletePostsId = bean.getObj().toString(); //帖子id
      if (TextUtils.isEmpty(deletePostsId)) {
        return;
      }

      for (int i = 0; i < items.size(); i++) {
        if (deletePostsId.equals(items.get(i).getShort_posts_id())) {

          //更新评论数
          items.get(i).setShort_posts_comment_num(bean.getPos());

          if (adapter != null) {
            adapter.notifyItemChanged(i);
          }
          return;
        }
      }
    }
  }

  /**
   * No arguments are set, so the category stays "follow".
   */
  public static HnCommunityFollowFragment newInstance() {
    HnCommunityFollowFragment fragment = new HnCommunityFollowFragment();

    return fragment;

  }

}
