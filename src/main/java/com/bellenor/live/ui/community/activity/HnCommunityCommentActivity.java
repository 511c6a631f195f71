/*
 * Shows one community comment above a paged list of its replies, and lets the user like the
 * comment, reply to it or to a reply, and delete their own replies. onCreateNew reads commentId
 * and postsId from the intent, creates HnCommunityBiz with this activity as its callback, builds
 * the adapter with a header row, and wires refresh, load-more and item clicks. getInitData, which
 * is also the reload action, requests page 1. Every network result comes back through
 * requestSuccess or requestFail, keyed by a tag string. Those methods update the shared replyItems
 * list that the adapter renders, the comment model and the header. Replies are typed in a
 * CommentInputDialog that is created on first use and are sent either to the comment or to the
 * reply at selectedPosition.
 */
package com.bellenor.live.ui.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnCommunityCommentReplyModel;
import com.seldarel.model.HnCommunitySendCommentModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.adapter.CommentReplyAdapter;
import com.bellenor.live.ui.community.dialog.CommentInputDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.utils.CommentInputListener;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe : 评论详情
 */
public class HnCommunityCommentActivity extends BaseActivity implements BaseViewCallback {

    /**
     * Covers the page with its loading, empty or error status. Its reload listener calls
     * getInitData.
     */
    @BindView(R.id.mHnLoadingLayout)
    public HnLoadingLayout mHnLoadingLayout;
    @BindView(R.id.mLLInput)
    public LinearLayout mLLInput;
    @BindView(R.id.iv_emoji)
    public ImageView ivEmoji;
    @BindView(R.id.mTvMsg)
    public TextView mTvMsg;
    @BindView(R.id.mTvSend)
    public TextView mTvSend;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    /**
     * Views of the header row added above the replies. It is null until initAdapter runs, and the
     * header and empty-state methods return early before then.
     */
    private ViewHolder headHolder;
    /**
     * Renders replyItems directly, so every change to that list is followed by a notify call.
     */
    private CommentReplyAdapter adapter;
    /**
     * 1-based reply page. It is reset to 1 on pull-to-refresh, on reload and when a new reply
     * can't be inserted locally, and it is incremented on load-more.
     */
    private int page = 1;
    private HnCommunityBiz biz;
    private CommentInputDialog commentDialog;

    /**
     * Backing list of the adapter. Positions from item clicks and from the delete callback index
     * into this list.
     */
    private List<HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean> replyItems = new ArrayList<>();
    /**
     * Parent comment from the latest reply-list response, null until one arrives. The like branch
     * changes it in place and then rebinds the header.
     */
    private HnCommunityCommentReplyModel.DBean.CommentBean comment;
    /**
     * Ensures only the first successful reply-list response binds the header. Later pages and
     * refreshes replace comment without rebinding, and only like changes redraw the header.
     */
    private boolean headBound = false;
    private String commentId;
    private String postsId;
    /**
     * -1 means the next reply goes to the comment itself. Any other value is the index in
     * replyItems of the reply being answered; tapping a reply row sets it and tapping the input
     * bar resets it.
     */
    private int selectedPosition = -1;


    /**
     * Starts this screen. The extra keys here must match the ones onCreateNew reads.
     */
    public static void luncher(Activity context, String commentId, String postsId) {
        context.startActivity(new Intent(context, HnCommunityCommentActivity.class)
                .putExtra("commentId", commentId)
                .putExtra("mPostsId", postsId));
    }

    @Override
    public int getContentViewId() {
        return R.layout.bbs_activity_community_comment;
    }

    /**
     * Builds the input dialog and its listener. showCommentDialog calls this only when no dialog
     * exists yet.
     */
    private void initCommentDialog() {
        /* 评论输入框 */
        commentDialog = CommentInputDialog.newInstance();
        commentDialog.setListener(new CommentInputListener() {
            // Checks run in order: a finishing activity, a missing comment id, empty text, and
            // then a user without a phone, who is sent to the bind-phone screen instead of
            // posting. The outcome is handled in the Commnunity_AddCommentReply branches.
            @Override
            public void onInputSubmit(String text, boolean isEmoji) {
                if (isFinishing()) return;
                if (TextUtils.isEmpty(commentId)) {
                    return;
                }
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                if (!HnUserControl.getInstance().hasUserPhone()) {
                    startBindPhoneHint();
                    return;
                }
                if (biz != null) {
                    // A valid selectedPosition sends the reply with that reply's user id as the @
                    // target. The size check also covers a list that shrank through a refresh or a
                    // delete after the row was tapped.
                    if (selectedPosition != -1 && selectedPosition < replyItems.size()) {
                        biz.addCommentReplyWithAt(text, commentId, postsId, replyItems.get(selectedPosition).getUser_id());
                    } else {
                        biz.addCommentReply(text, commentId, postsId);
                    }
                }
            }

            // Copies the dialog's draft into the input bar on the UI thread, so the bar shows what
            // was typed and showCommentDialog can preset it on the next opening.
            @Override
            public void onTextMsg(String content) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(content)) {
                            mTvMsg.setText("");
                        } else {
                            // Emoji rendering errors are ignored, which leaves the bar's previous
                            // text in place.
                            try {
                                EmojiUtils.setEmojiText(mTvMsg, content, HnCommunityCommentActivity.this, false);
                            } catch (Exception e) {
                            }
                        }
                        // The send button is selected only while the bar actually shows text. The
                        // check reads the rendered text, not the raw content.
                        if (TextUtils.isEmpty(mTvMsg.getText().toString())) {
                            mTvSend.setSelected(false);
                        } else {
                            mTvSend.setSelected(true);
                        }
                    }
                });
            }
        });
    }

    private void startBindPhoneHint() {
        HnBindPhoneHintActivity.luncher(this,
                getString(R.string.community_bind_phone_to_comment_hint));
    }

    private void showVipLimitDialog() {
        CommDialog.create(this).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
            }
        }).setHintText("您的回复次数已达上限，开通VIP可以无限回复哦~").setRightText("去购买").show();
    }

    /**
     * Replaces the page when the comment can't be shown. Without a network it shows a network hint
     * with state 3, otherwise a comment-deleted notice with state 1. In both cases the input bar
     * is hidden so no reply can be sent.
     */
    private void showUnavailableState() {
        if (isFinishing()) return;
        if (null == mHnLoadingLayout) return;
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            mHnLoadingLayout.setStatusText("请检查网络是否正常");
            setLoadViewState(3, mHnLoadingLayout);
        } else {
            mHnLoadingLayout.setStatusText("此条评论已删除");
            setLoadViewState(1, mHnLoadingLayout);
        }
        mLLInput.setVisibility(View.GONE);
    }

    /**
     * Fills the header from comment and makes the input bar visible again, undoing
     * showUnavailableState. It runs on the first load and after every like toggle.
     */
    private void bindCommentHeader() {
        if (null == comment || null == headHolder) return;
        mLLInput.setVisibility(View.VISIBLE);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(headHolder.mIvImag, comment.getUser_avatar());

        headHolder.mTvName.setText(comment.getUser_nickname());

        // If emoji parsing throws, the plain content is shown instead.
        try {
            //设置表情
            EmojiUtils.setEmojiText(headHolder.mTvContent, comment.getComment_content(), this, false);
        } catch (Exception e) {
            headHolder.mTvContent.setText(comment.getComment_content());
        }
        headHolder.mTvZanNum.setText(NetworkUtils.formatCount(comment.getComment_like_num() + ""));

        // An empty or "0" like id means the current user has not liked the comment. The like click
        // handler and the like success branch use the same test, so the three must stay in step.
        if (TextUtils.isEmpty(comment.getComment_like_id()) || "0".equals(comment.getComment_like_id())) {
            headHolder.mTvZanNum.setSelected(false);
            headHolder.mTvZanNum.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_s));
        } else {
            headHolder.mTvZanNum.setSelected(true);
            headHolder.mTvZanNum.setTextColor(ContextCompat.getColor(this, R.color.community_zan_select_color));
        }
        // If the timestamp can't be formatted, a fixed "just now" text is shown.
        try {
            headHolder.mTvAddressAndTime.setText(TimeUtils.formatTimestamp(comment.getCreate_time()));
        } catch (Exception e) {
            headHolder.mTvAddressAndTime.setText("刚刚");
        }
        LevelIconUtils.setLevelIconsWithBadge(headHolder.mIvCharmLv, comment.getUser_charm_level(),
                headHolder.mIvRichLv, comment.getUser_rich_level(), headHolder.mIvMedal, comment.getUser_nobility_source());

        // Any gender other than "male", null included, gets the girl icon.
        if ("male".equals(comment.getUser_gender())) {
            headHolder.mTvSexAge.setLeftDrawable(R.drawable.icon_boy_single);
        } else {
            headHolder.mTvSexAge.setLeftDrawable(R.drawable.icon_gril_single);
        }
        // The VIP badge appears only for the exact value "Y".
        if ("Y".equals(comment.getUser_is_member())) {
            headHolder.mIvVip.setVisibility(View.VISIBLE);
        } else {
            headHolder.mIvVip.setVisibility(View.GONE);
        }
    }

    /**
     * Presets the dialog with the draft that the input bar currently shows, so earlier typing
     * survives closing and reopening the dialog.
     */
    private void showCommentDialog() {
        if (commentDialog == null) {
            initCommentDialog();
        }
        commentDialog.setPresetText(mTvMsg.getText().toString());
        commentDialog.show(getFragmentManager(), "commentInputDialog");
    }

    private void initAdapter() {
        // Vertical layout (orientation 1), not reversed.
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, 1, false));
        // With no item animator, notifyDataSetChanged redraws the list without change animations.
        mRecycler.setItemAnimator(null);
        adapter = new CommentReplyAdapter(replyItems);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);

        // The header is inflated without a parent and added to the adapter, so it scrolls with the
        // replies and holds the empty block used by setEmpty.
        View headview = getLayoutInflater().inflate(R.layout.bbs_activity_community_comment_head, null);
        headHolder = new ViewHolder(headview);
        headHolder.mTvZanNum.setVisibility(View.VISIBLE);
        adapter.addHeaderView(headview);

        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());

        headHolder.mIvImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null == comment) return;
                HnUserHomeActivity.launch(HnCommunityCommentActivity.this, comment.getUser_id());
            }
        });
        // Sends "Y" when the comment is not liked and "N" when it is. The count and icon change
        // only later, in the Commnunity_CommentZan success branch.
        headHolder.mTvZanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null == comment) return;
                if (TextUtils.isEmpty(comment.getComment_like_id()) || "0".equals(comment.getComment_like_id())) {
                    biz.likeComment(comment.getComment_id(), "Y", 0);
                } else {
                    biz.likeComment(comment.getComment_id(), "N", 0);
                }
            }
        });
    }

    private void initListener() {
        mRefresh.setRefreshEnabled(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh starts over at page 1. The success branch clears replyItems for
                // page 1 before it appends.
                page = 1;
                biz.loadReplyList(page, commentId);
            }
        });
        // Loading of the next page starts once the list is within six items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request. A failure reports that page number to
                // updateLoadMoreState.
                page++;
                biz.loadReplyList(page, commentId);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter,
                                         @NonNull View view, int position) {
                // Ignores positions outside replyItems.
                if (position >= replyItems.size()) return;
                if (view.getId() == R.id.mIvImag) {
                    HnUserHomeActivity.launch(HnCommunityCommentActivity.this, replyItems.get(position).getUser_id());
                } else if (view.getId() == R.id.mTvDelete) {
                    // Delete is offered only when the logged-in user wrote the reply. The confirm
                    // button passes the position on, so the delete callback removes the same
                    // index.
                    if (position < replyItems.size()
                            && HnUserControl.getInstance().loadUserInfo().getUser_id()
                            .equals(replyItems.get(position).getUser_id())) {
                        CommDialog.create(HnCommunityCommentActivity.this).setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                if (biz != null) {
                                    biz.deleteReply(replyItems.get(position).getReply_id(), position);
                                }
                            }
                        }).setHintText(ViewUtils.getStringById(R.string.community_delete_comment)).show();
                    }
                } else if (view.getId() == R.id.mRlClick) {
                    // Remembers the reply being answered and labels the dialog with @ and its
                    // nickname.
                    selectedPosition = position;
                    if (null != commentDialog) {
                        commentDialog.setHint("@" + replyItems.get(position).getUser_nickname(), true);
                    }
                    showCommentDialog();
                }
            }
        });
    }

    /* 空布局 */
    private void setEmpty() {
        // When there are no replies, an empty block is shown inside the header, so the comment
        // stays visible above it.
        if (isFinishing()) return;
        if (null == headHolder) return;
        if (null == replyItems || replyItems.size() < 1) {
            headHolder.mTvEmpty.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadResourceSized(headHolder.empty_img, R.drawable.icon_def_empty);
        } else {
            headHolder.mTvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the loading layout into state 0 once a reply-list response has arrived.
     */
    public void hideLoadingState() {
        if (null == mHnLoadingLayout) {
            return;
        }
        setLoadViewState(0, mHnLoadingLayout);
    }

    @Override
    public void getInitData() {
        page = 1;
        biz.loadReplyList(page, commentId);
    }

    /**
     * The ids must be read and biz created before initAdapter and initListener, whose handlers use
     * both. initAdapter must run before initListener, which configures the adapter that
     * initAdapter creates.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle("回复详情");
        setShowBack(true);
        // The loading layout starts in status 4 with a no-data text until the first response.
        mHnLoadingLayout.setStatus(4);
        mHnLoadingLayout.setStatusText(ViewUtils.getStringById(R.string.now_no_data));
        mHnLoadingLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getInitData();
            }
        });
        this.commentId = getIntent().getStringExtra("commentId");
        this.postsId = getIntent().getStringExtra("mPostsId");
        biz = new HnCommunityBiz(this);
        biz.setListener(this);
        initAdapter();
        initListener();
    }

    @Override
    public void requesting() {
    }

    /**
     * Tapping the input bar replies to the comment itself. Clearing selectedPosition makes
     * onInputSubmit use addCommentReply.
     */
    @OnClick(R.id.mLLInput)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mLLInput) {
            selectedPosition = -1;
            if (null != commentDialog) {
                commentDialog.setHint("输入评论内容", false);
            }
            showCommentDialog();
        }
    }

    /**
     * Handles each tag on its own. Reply-list failures close the refresh, clear the loading state
     * and keep the loaded items. Add-reply failures may go to the bind-phone screen. Every other
     * tag only shows an error toast.
     */
    @Override
    public void  requestFail(String tag, int code, String errorMsg) {
        if (isFinishing()) return;
        if (null == biz) return;
        if ("Commnunity_CommentReplyList".equals(tag)) {
            closeRefresh(mRefresh);
            hideLoadingState();
            ToastUtils.showToast(errorMsg);
            // Updates the load-more footer for the failed page, using the same page size of 20 as
            // the success branch.
            ViewUtils.updateLoadMoreState(adapter, page, 20, replyItems.size());
            // A failure replaces the screen only when no comment was ever loaded.
            if (null == comment) showUnavailableState();
        } else if ("Commnunity_AddCommentReply".equals(tag)) {
            // Code 10010 goes to the bind-phone screen, the same result as the local phone check
            // in onInputSubmit.
            if (10010 == code) {
                startBindPhoneHint();
            } else {
                ToastUtils.showErrorToast(errorMsg);
            }
        } else {
            ToastUtils.showErrorToast(errorMsg);
        }
    }

    /**
     * Every tag branch updates replyItems, comment or both, and then refreshes the adapter, the
     * header or the empty state.
     */
    @Override
    public void  requestSuccess(String tag, String msg, Object o) {
        if (isFinishing()) return;
        if (null == biz) return;

        if ("Commnunity_CommentReplyList".equals(tag)) {
            closeRefresh(mRefresh);
            hideLoadingState();

            HnCommunityCommentReplyModel response = (HnCommunityCommentReplyModel) o;
            // A missing comment, or a comment id that is empty or "0", means the comment can't be
            // shown, and the whole page is replaced.
            if (null == response.getD() || null == response.getD().getComment() ||
                    TextUtils.isEmpty(response.getD().getComment().getComment_id()) ||
                    "0".equals(response.getD().getComment().getComment_id())) {
                showUnavailableState();
                return;
            }

            comment = response.getD().getComment();

            if (!headBound) {
                bindCommentHeader();
                headBound = true;
            }

            // A comment without reply items only updates the empty block and leaves replyItems
            // unchanged.
            if (null == response.getD() || null == response.getD().getReply() ||
                    null == response.getD().getReply().getItems()) {
                setEmpty();
                return;
            }

            // With page 1, for example after a refresh, the old items are dropped before the new
            // ones are added. With page 3, the items are appended after those of pages 1 and 2.
            if (page == 1) replyItems.clear();
            replyItems.addAll(response.getD().getReply().getItems());
            if (null != adapter) adapter.notifyDataSetChanged();
            ViewUtils.updateLoadMoreState(adapter, page, 20, replyItems.size());
            setEmpty();

        } else if ("Commnunity_CommentZan".equals(tag)) {
            // msg carries the like id returned by the request. If it is empty, the comment is left
            // as it was.
            if (TextUtils.isEmpty(msg)) return;
            // Like or unlike is decided from the state before the request. Example: a comment with
            // 5 likes and no like id gets msg as its id and becomes 6, and its broadcast carries
            // 1. A liked comment loses its id and one like, and its broadcast carries 0.
            if (TextUtils.isEmpty(comment.getComment_like_id()) || "0".equals(comment.getComment_like_id())) {
                /* 点赞 */
                comment.setComment_like_id(msg);
                comment.setComment_like_num(comment.getComment_like_num() + 1);
                EventBus.getDefault().post(new EventBusBean(1, AppConstants.MessageEvent.COMMUNITY_COMMENT_CLICK_ZAN, msg));
            } else {
                /* 取消赞 */
                comment.setComment_like_id(null);
                comment.setComment_like_num(comment.getComment_like_num() - 1);
                EventBus.getDefault().post(new EventBusBean(0, AppConstants.MessageEvent.COMMUNITY_COMMENT_CLICK_ZAN, msg));
            }
            bindCommentHeader();
        } else if ("Commnunity_AddCommentReply".equals(tag)) {
            // A complete returned reply is copied field by field into the list's item type and
            // inserted at the top, so no reload is needed. Any field added to that item type has
            // to be copied here as well.
            HnCommunitySendCommentModel maddCommentReply = (HnCommunitySendCommentModel) o;
            if (null != maddCommentReply.getD()
                    && null != maddCommentReply.getD().getReply()
                    && !TextUtils.isEmpty(maddCommentReply.getD().getReply().getReply_id())) {
                HnCommunitySendCommentModel.DBean.ReplyBean bean = maddCommentReply.getD().getReply();
                HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean itemsBean = new HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean();
                itemsBean.setAt_user_id(bean.getAt_user_id());
                itemsBean.setAt_user_nickname(bean.getAt_user_nickname());
                itemsBean.setCreate_time(bean.getCreate_time());
                itemsBean.setUser_avatar(bean.getUser_avatar());
                itemsBean.setUser_id(bean.getUser_id());
                itemsBean.setUser_rich_level(bean.getUser_rich_level());
                itemsBean.setUser_charm_level(bean.getUser_charm_level());
                itemsBean.setUser_nobility_source(bean.getUser_nobility_source());
                itemsBean.setUser_nickname(bean.getUser_nickname());
                itemsBean.setReply_content(bean.getReply_content());
                itemsBean.setUser_gender(bean.getUser_gender());
                itemsBean.setReply_id(bean.getReply_id());
                /* 添加 */
                replyItems.add(0, itemsBean);
                if (null != adapter) adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new EventBusBean(1, AppConstants.MessageEvent.COMMUNITY_COMMENT_REPLY, commentId, itemsBean));
            } else {
                /* 无法直接添加时重新刷新 */
                page = 1;
                biz.loadReplyList(page, commentId);
                // Other screens are told a reply was added in both cases. The item is null when it
                // wasn't built locally.
                EventBus.getDefault().post(new EventBusBean(1, AppConstants.MessageEvent.COMMUNITY_COMMENT_REPLY, commentId, null));
            }
            setTipDialog("评论成功", 2);

            setEmpty();
            // Scrolling to 0 brings the header and the new top reply into view.
            if (null != mRecycler) mRecycler.scrollToPosition(0);
        } else if ("Commnunity_CommentReply_Delete".equals(tag)) {
            if (TextUtils.isEmpty(msg)) return;
            // o carries the position given to deleteReply. The range check guards a list that
            // shrank in the meantime.
            int position = Integer.parseInt(o.toString());

            if (position >= replyItems.size()) return;
            replyItems.remove(position);
            if (null != adapter) adapter.notifyDataSetChanged();
            setTipDialog(ViewUtils.getStringById(R.string.delete_success), 2);

            // Broadcasts the new first reply when any remain. Otherwise it sends only the comment
            // id, with a different flag.
            if (replyItems.size() > 0) {
                EventBus.getDefault().post(new EventBusBean(0, AppConstants.MessageEvent.COMMUNITY_COMMENTREPLY_DELETE_SUCCESS, commentId, replyItems.get(0)));
            } else {
                EventBus.getDefault().post(new EventBusBean(1, AppConstants.MessageEvent.COMMUNITY_COMMENTREPLY_DELETE_SUCCESS, commentId));
            }
            setEmpty();
        }
    }

    /**
     * Holder for the header row. ButterKnife.bind fills its fields from the inflated header view,
     * so each id below must exist in that layout.
     */
    public static class ViewHolder {
        @BindView(R.id.mIvImag)
        public FrescoImageView mIvImag;
        @BindView(R.id.mTvZanNum)
        public TextView mTvZanNum;
        @BindView(R.id.mTvName)
        public TextView mTvName;
        @BindView(R.id.mTvAddressAndTime)
        public HnSkinTextView mTvAddressAndTime;
        @BindView(R.id.mTvContent)
        public TextView mTvContent;
        @BindView(R.id.mTvEmpty)
        public LinearLayout mTvEmpty;
        //空布局图片
        @BindView(R.id.empty_img)
        public FrescoImageView empty_img;
        @BindView(R.id.mLlHead)
        public LinearLayout mLlHead;
        @BindView(R.id.mIvVip)
        public ImageView mIvVip;//VIP标志
        @BindView(R.id.mTvSexAge)
        public HnSkinCenterTextView mTvSexAge;//年龄性别
        @BindView(R.id.mIvRichLv)
        public ImageView mIvRichLv;//富豪等级
        @BindView(R.id.mIvCharmLv)
        public ImageView mIvCharmLv;//魅力等级
        @BindView(R.id.mIvMedal)
        public FrescoImageView mIvMedal;//勋章

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
