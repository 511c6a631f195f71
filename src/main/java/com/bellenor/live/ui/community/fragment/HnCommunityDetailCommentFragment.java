/*
 * Shows a paged list of comments for one post and keeps that list in step with actions taken here
 * and on other screens. initView must run first: it reads the "postsId" argument, creates
 * HnCommunityBiz with this fragment as its listener, and builds the adapter and its listeners.
 * fetchData then loads page 1, and scrolling near the end loads further pages. Results come back
 * through requestSuccess and requestFail, keyed by a type string, and change the shared comments
 * list in place before the adapter is notified. EventBus events adjust like and reply data on
 * comments with a matching id, and the hosting HnCommunityDetailActivity is told about likes,
 * deletions and the end of each request.
 */
package com.bellenor.live.ui.community.fragment;

import com.hn.library.base.BaseFragment;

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
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnCommunityCommentModle;
import com.seldarel.model.HnCommunityCommentReplyModel;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.ui.community.activity.HnCommunityCommentActivity;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;
import com.bellenor.live.ui.community.adapter.CommentListAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class HnCommunityDetailCommentFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;


    private HnCommunityBiz communityBiz;
    /**
     * Backing list that the adapter is built on, so every change here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<HnCommunityCommentModle.DBean.ItemsBean> comments = new ArrayList<>();
    private CommentListAdapter adapter;
    /**
     * Page number starting at 1; load-more raises it before requesting, and a failed list request
     * lowers it again so the next attempt asks for the same page.
     */
    private int page = 1;
    private View emptyView;
    private String postsId;

    public HnCommunityDetailCommentFragment() {

    }

    public static HnCommunityDetailCommentFragment newInstance() {
        return new HnCommunityDetailCommentFragment();
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.bbs_fragment_community_comment;
    }

    /**
     * Builds the adapter over the shared list and inflates the empty view; inflating with the
     * parent but without attaching gives it the parent's layout params, and setEmpty attaches it
     * only once the list is empty.
     */
    private void initAdapter() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new CommentListAdapter(comments);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        // This local variable hides the bound mLoading field and sets status 1 on the empty view's
        // own loading layout, not on the fragment's.
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText("No comments yet");
        mLoading.setStatus(1);
    }

    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        // Mode.NONE turns off pull-to-refresh on this layout, so refreshes arrive through
        // onRefresh and finish in the host activity.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // With a preload number of 6, the next page is requested when the list is scrolled to
        // within 6 rows of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request; requestFail lowers it again if the
                // request fails.
                page += 1;
                communityBiz.loadCommentList(page, postsId);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Drops taps on positions beyond the current list or on comments without an id,
                // since every action below needs a valid comment id.
                if (position >= comments.size() || TextUtils.isEmpty(comments.get(position).getComment_id())) {
                    return;
                }
               if (view.getId() == com.bellenor.live.R.id.mTvZanNum) {//点赞
                    // An empty or "0" like id means the comment is not liked, so "Y" is sent;
                    // otherwise "N". The position travels with the request and comes back as obj
                    // in requestSuccess.
                    if (TextUtils.isEmpty(comments.get(position).getComment_like_id()) || "0".equals(comments.get(position).getComment_like_id())) {
                        communityBiz.likeComment(comments.get(position).getComment_id(), "Y", position);
                    } else {
                        communityBiz.likeComment(comments.get(position).getComment_id(), "N", position);

                    }
                } else if (view.getId() == com.bellenor.live.R.id.mIvImag) {//头像
                    HnUserHomeActivity.launch(mActivity, comments.get(position).getUser_id());
                } else if (view.getId() == com.bellenor.live.R.id.mTvDelete) {//删除
                    // Only the comment's author may delete it; the check compares the logged-in
                    // user's id with the comment's user id.
                    if (position >= comments.size() || !HnUserControl.getInstance().loadUserInfo().getUser_id().equals(comments.get(position).getUser_id())) {
                        return;
                    }
                    CommDialog.create(mActivity)
                            .setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void leftClick() {
                                }

                                @Override
                                public void rightClick() {
                                    // Rechecks the position when the dialog is confirmed, because
                                    // the list may have been reloaded or shortened while the
                                    // dialog was open.
                                    if (position < comments.size() && !TextUtils.isEmpty(comments.get(position).getComment_id())) {
                                        if (communityBiz != null) {
                                            communityBiz.deleteComment(comments.get(position).getComment_id(), position);
                                        }
                                    }
                                }
                            }).setHintText(com.hn.library.utils.ViewUtils.getStringById(com.bellenor.live.R.string.community_delete_comment))
                            .show();

                } else if (view.getId() == com.bellenor.live.R.id.mRlItem) {//回复
                    // A comment that already has replies opens the reply thread screen; one with
                    // none asks the host activity to start a reply to that user.
                    if (comments.get(position).getReply_num() > 0) {//跳转到第二页面
                        HnCommunityCommentActivity.luncher(mActivity, comments.get(position).getComment_id(), postsId);
                    } else {//跳转到第一页面
                        if (getActivity() instanceof HnCommunityDetailActivity) {
                            ((HnCommunityDetailActivity) getActivity()).replyToUser(comments.get(position).getComment_id(),comments.get(position).getUser_nickname());
                        }
                    }
                }

            }

        });

    }

    /**
     * Attaches the empty view only when the list is empty and both adapter and empty view exist,
     * then applies the network state to the loading layout.
     */
    private void setEmpty() {
        if (mActivity == null) {
            return;
        }
        if ((comments == null || comments.size() < 1) && null != adapter && emptyView != null) {
            // A view can have only one parent, so it is detached from any earlier parent first;
            // re-adding it while still attached would throw IllegalStateException.
            if ((ViewGroup) emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
        setNetwork(mLoading);
    }

    /**
     * Guards against calls after the views are unbound, when the bound layout is null.
     */
    public void hideLoading() {
        if (mLoading == null) {
            return;
        }
        setLoadViewState(0, mLoading);
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    @Override
    public void fetchData() {
        // Resets to page 1 so that requestSuccess clears the list before adding the new items;
        // communityBiz must already have been created by initView.
        postsId = getArguments().getString("postsId");
        page = 1;
        communityBiz.loadCommentList(1, postsId);
    }

    /**
     * 返回顶部
     */
    @Override
    public void gotoTop() {
        super.gotoTop();
        // Scrolls only when there are rows, since there is no position 0 in an empty list.
        if (mRecycler != null) {
            if (comments != null && comments.size() > 0) {
                mRecycler.scrollToPosition(0);
            }
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws if a subscriber is registered twice, so registration is skipped when the
        // fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        postsId = getArguments().getString("postsId");
        // The biz reports every result to this fragment through requestSuccess and requestFail.
        communityBiz = new HnCommunityBiz(mActivity);
        communityBiz.setListener(this);
        mLoading.setStatus(0);
        mLoading.setEmptyText(com.hn.library.utils.ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        initAdapter();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String type, int status, String desc) {
        // Ignores callbacks that arrive after the fragment has lost its activity.
        if (mActivity == null || communityBiz == null) {
            return;
        }
        closeRefresh(mRefresh);
        dismissLoadingDialog();
        hideLoading();
        if ("Commnunity_CommentList".equals(type)) {
            // The load-more state is set with the page size of 20 before the page number is
            // lowered, so it sees the page that failed.
            ViewUtils.updateLoadMoreState(adapter, page, 20, comments.size());
            if (page > 1) {
                page -= 1;
            }
            setEmpty();
        } else {
            ToastUtils.showToast(desc);
        }
    }

    @Override
    public void requestSuccess(String type, String url, Object obj) {
        if (mActivity == null || communityBiz == null) {
            return;
        }
        closeRefresh(mRefresh);
        dismissLoadingDialog();
        if ("Commnunity_CommentList".equals(type)) {
            hideLoading();
            HnCommunityCommentModle commentModle = (HnCommunityCommentModle) obj;
            // A missing body or item list is treated as no data: only the empty state is updated
            // and the list is left as it is.
            if (null == commentModle || null == commentModle.getD() || null == commentModle.getD().getItems()) {
                setEmpty();
                return;
            }
            // Page 1 replaces the list and later pages append; for example, 20 items from page 1
            // plus 20 from page 2 give 40 rows.
            if (page == 1) {
                comments.clear();

            }
            comments.addAll(commentModle.getD().getItems());
            if(null!=adapter){
                adapter.notifyDataSetChanged();
            }
            setEmpty();
            // Given page size 20, this lets the adapter decide whether more pages may follow.
            ViewUtils.updateLoadMoreState(adapter, page, 20, comments.size());
        } else if ("Commnunity_Comment_Delete".equals(type)) {
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // obj carries the position that was passed to deleteComment.
            int position = Integer.parseInt(obj.toString());
            if (position >= comments.size()) {
                return;
            }
            if (getActivity() instanceof HnCommunityDetailActivity) {
                // The reply count is read before the comment is removed, so the host can lower its
                // totals by that count.
                int comment_count = comments.get(position).getReply_num();
                if (getActivity() instanceof HnCommunityDetailActivity) {
                    ((HnCommunityDetailActivity) getActivity()).onCommentDeleted(comment_count);
                }
            }
            comments.remove(position);
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
            mActivity.setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.delete_success), 2);
        } else if ("Commnunity_CommentZan".equals(type)) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // obj carries the position that was passed to likeComment.
            int position = Integer.parseInt(obj.toString());
            if (position >= comments.size()) {
                return;
            }
            // Toggles on the stored like id: a liked comment loses its id and one like, for
            // example 3 to 2; otherwise the returned url becomes the like id and the count rises,
            // for example 3 to 4.
            if (!TextUtils.isEmpty(comments.get(position).getComment_like_id()) && !"0".equals(comments.get(position).getComment_like_id())) {
                comments.get(position).setComment_like_id(null);
                comments.get(position).setComment_like_num(comments.get(position).getComment_like_num() - 1);
                if (getActivity() instanceof HnCommunityDetailActivity) {
                    ((HnCommunityDetailActivity) getActivity()).updateLikeCount(false);
                }
            } else {
                comments.get(position).setComment_like_id(url);
                comments.get(position).setComment_like_num(comments.get(position).getComment_like_num() + 1);
                if (getActivity() instanceof HnCommunityDetailActivity) {
                    ((HnCommunityDetailActivity) getActivity()).updateLikeCount(true);
                }
            }
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refreshing reloads from page 1 by way of fetchData.
        fetchData();
    }

    @Override
    public void dismissLoadingDialog() {
        // Here, ending the loading state means telling the host activity to finish its refresh.
        if (getActivity() instanceof HnCommunityDetailActivity) {
            ((HnCommunityDetailActivity) getActivity()).finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataMsg(EventBusBean backBean) {
        // A like changed on another screen: pos 1 stores the comment id as a non-empty like id and
        // adds one like; any other pos clears the id and removes one.
        if (AppConstants.MessageEvent.COMMUNITY_COMMENT_CLICK_ZAN.equals(backBean.getType())) {
            String comment_id = backBean.getObj().toString();
            if (TextUtils.isEmpty(comment_id)) {
                return;
            }
            // Only the first comment with a matching id is updated, then the method returns.
            for (int i = 0; i < comments.size(); i++) {
                if (comment_id.equals(comments.get(i).getComment_id())) {
                    if (1 == backBean.getPos()) {
                        comments.get(i).setComment_like_id(comment_id);
                        comments.get(i).setComment_like_num(comments.get(i).getComment_like_num() + 1);

                    } else {
                        comments.get(i).setComment_like_id(null);
                        comments.get(i).setComment_like_num(comments.get(i).getComment_like_num() - 1);
                    }
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        } else if (AppConstants.MessageEvent.COMMUNITY_COMMENT_REPLY.equals(backBean.getType())) {
            // A reply added or removed elsewhere: pos 1 adds one to the reply count and any other
            // pos subtracts one; a non-null reply object becomes the preview shown under the
            // comment.
            String comment_id = backBean.getObj().toString();
            HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean data = (HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean) backBean.getOtherObj();

            if (TextUtils.isEmpty(comment_id)) {
                return;
            }
            for (int i = 0; i < comments.size(); i++) {
                if (comment_id.equals(comments.get(i).getComment_id())) {
                    if (1 == backBean.getPos()) {
                        comments.get(i).setReply_num(comments.get(i).getReply_num() + 1);

                    } else {
                        comments.get(i).setReply_num(comments.get(i).getReply_num() - 1);
                    }
                    if (null != data) {
                        comments.get(i).setShow_reply_user_nickname(data.getUser_nickname());
                        comments.get(i).setShow_reply_user_id(data.getUser_id());
                        comments.get(i).setShow_reply_content(data.getReply_content());
                    }
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        } else if (AppConstants.MessageEvent.COMMUNITY_COMMENTREPLY_DELETE_SUCCESS.equals(backBean.getType())) {//comment_id->,pos:0第一条，其它者，obj->第一条reply
            // Reply deleted: with pos 0 and a reply object, that reply becomes the preview and the
            // count drops by one; pos 0 with no object, or any other pos, only sets the preview
            // user id to "0" and leaves the count unchanged.
            String comment_id = backBean.getObj().toString();
            if (TextUtils.isEmpty(comment_id)) {
                return;
            }
            for (int i = 0; i < comments.size(); i++) {
                if (comment_id.equals(comments.get(i).getComment_id())) {
                    if (0 == backBean.getPos()) {
                        HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean data = (HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean) backBean.getOtherObj();

                        if (null == data) {
                            comments.get(i).setShow_reply_user_id("0");
                        } else {
                            comments.get(i).setShow_reply_content(data.getReply_content());
                            comments.get(i).setShow_reply_user_id(data.getUser_id());
                            comments.get(i).setShow_reply_user_nickname(data.getUser_nickname());
                            comments.get(i).setReply_num(comments.get(i).getReply_num() - 1);
                        }
                    } else {
                        comments.get(i).setShow_reply_user_id("0");
                    }
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }

    }

    /**
     * Puts a newly posted comment first, replaces any empty view and scrolls to the top so that it
     * can be seen.
     */
    public void addComment(HnCommunityCommentModle.DBean.ItemsBean itemsBean) {
        comments.add(0, itemsBean);
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        setEmpty();

        if (null != mRecycler) {
            if (comments != null && comments.size() > 0) {
                mRecycler.scrollToPosition(0);
            }
        }
    }
}
