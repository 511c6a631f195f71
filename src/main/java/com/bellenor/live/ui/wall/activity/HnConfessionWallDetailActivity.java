/*
 * Shows one confession-wall post: a header with sender, recipient, gift, text, like and comment
 * counts and a countdown, above a paged list of comments, with actions to comment, reply, like,
 * delete and report. `onCreateNew` reads the post bean and id from the intent, creates `HnWallBiz`
 * with this activity as its callback, and then builds the adapter and listeners; `getInitData`
 * sends the first detail and comment requests. Every network result comes back through
 * `requestSuccess` or `requestFail`, which pick a branch by request tag, mutate `wallBean` and
 * `commentList`, then redraw the header and list. `replyToId` and `replyParentId` are set by the
 * last comment or reply tap and decide how the next send is routed. EventBus events from the reply
 * screen patch the same list and counts.
 */
package com.bellenor.live.ui.wall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnConfessionWallCommentModel;
import com.seldarel.model.HnConfessionWallDetailModel;
import com.seldarel.model.HnStringModel;
import com.seldarel.model.HnWallAddCommModel;
import com.seldarel.model.HnWallModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWallBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.dialog.CommentInputDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.wall.dialog.HnConfessionWallReportDialog;
import com.bellenor.live.ui.wall.dialog.WallOtherReportDialog;
import com.bellenor.live.utils.CommentInputListener;

import app.valnenix.CommentListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 表白墙详情
 */
public class HnConfessionWallDetailActivity extends BaseActivity implements BaseViewCallback {

    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView mRecycler;

    /**
     * Mirrors the draft typed in the comment dialog, via `onTextMsg`; its text is what `mTvSend`
     * posts and what `showCommentInput` presets into the dialog.
     */
    @BindView(R.id.mTvChatMsg)
    public TextView mTvChatMsg;
    @BindView(R.id.mTvSend)
    public TextView mTvSend;

    /**
     * All requests go through this object; because `setCallback(this)` is used, their results
     * arrive in `requestSuccess` and `requestFail` keyed by tag.
     */
    private HnWallBiz wallBiz;
    /**
     * Starts as the intent extra and is replaced by each valid "WallDetail" result; it can be null
     * until then, which is why every click handler checks it first.
     */
    private HnWallModel.DBean.ListBean wallBean;
    private String wallId;
    /**
     * Null until `initAdapter` inflates the header, so each header-update method returns early
     * without it.
     */
    private ViewHolder viewHolder;

    private CommentListAdapter adapter;
    private CommentInputDialog commentInputDialog;
    //需要回复和评论的id，没有则是 -1
    private String replyToId = "-1";
    //回复需要的 上级id
    private String replyParentId = "0";
    private List<HnConfessionWallCommentModel.DBean.ListBean> commentList = new ArrayList<>();
    /**
     * One-based page of comments; "WallCommData" results are treated as pages of 20.
     */
    private int pageIndex = 1;
    private CountDownTimer countDownTimer;

    /**
     * Always fetches page `pageIndex`; the result arrives as "WallCommData" and is appended, or
     * replaces the list when it is page 1.
     */
    private void requestComments() {
        wallBiz.getCommentList(wallId, "0", pageIndex);
    }

    /**
     * Created lazily on the first `showCommentInput` or `replyTo`; the listener both sends
     * comments and mirrors the draft into `mTvChatMsg`.
     */
    private void initCommentInputDialog() {
        commentInputDialog = CommentInputDialog.newInstance();
        commentInputDialog.setListener(new CommentInputListener() {
            @Override
            public void onSend(String text, boolean isReply) {
                // The guards run in order: screen closing, empty text, post not yet loaded, then
                // no bound phone, which opens the bind-phone screen instead of sending.
                if (isFinishing()) {
                    return;
                }
                if (TextUtils.isEmpty(text)) {
                    return;
                }

                if (wallBean == null) {
                    return;
                }
                if (!HnUserControl.getInstance().hasUserPhone()) {
                    showBindPhoneHint();
                    return;
                }

                if (wallBiz != null) {
                    // Routing example: after tapping comment 55 by user 9, `replyToId` is "9" and
                    // `replyParentId` is "55", giving `addComment("55", text, wallId, "9")`. After
                    // a plain comment tap, the call is `addComment("0", text, wallId, null)`.
                    if (!TextUtils.isEmpty(replyToId) && !"-1".equals(replyToId)) {
                        //回复评论
                        wallBiz.addComment(replyParentId, text, wallId, replyToId);
                    } else {
                        //评论
                        wallBiz.addComment("0", text, wallId, null);
                    }

                }
            }

            @Override
            public void onTextMsg(String text) {
                // The draft mirror and send-button state are updated on the UI thread, whatever
                // thread calls `onTextMsg`.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(text)) {
                            mTvChatMsg.setText("");
                        } else {
                            try {
                                // A failure while rendering emoji is swallowed, leaving whatever
                                // text the view already had; the check below reads the result
                                // back.
                                EmojiUtils.showEmoji(mTvChatMsg, text, HnConfessionWallDetailActivity.this, false);
                            } catch (Exception e) {

                            }
                        }
                        // The send button's selected state follows whether the mirror holds any
                        // text after rendering.
                        if (TextUtils.isEmpty(mTvChatMsg.getText().toString())) {
                            mTvSend.setSelected(false);
                        } else {
                            mTvSend.setSelected(true);
                        }
                    }
                });

            }
        });
    }

    /**
     * The extras "bean" and "id" are read back in `onCreateNew`; a null bean or one without a post
     * id makes `getInitData` load the full detail.
     */
    public static void start5(Activity activity, HnWallModel.DBean.ListBean wallBean, String id) {
        activity.startActivity(new Intent(activity, HnConfessionWallDetailActivity.class).putExtra("bean", wallBean).putExtra("id", id));
    }


    private void showBindPhoneHint() {
        HnBindPhoneHintActivity.luncher(this, getString(R.string.community_bind_phone_to_comment_hint));
    }

    /**
     * Negative counts are clamped to "0", and "0" shows the generic comment label instead of a
     * number; for example "-2" becomes "0" and shows the label, while "7" shows "7".
     */
    private void updateCommentCount() {
        if (wallBean == null || isFinishing() || viewHolder == null) {
            return;
        }
        if (Integer.parseInt(wallBean.getLove_wall_comment_number()) < 0) {
            wallBean.setLove_wall_comment_number("0");
        }
        viewHolder.mTvComment.setText("0".equals(wallBean.getLove_wall_comment_number()) ? ViewUtils.getStringById(R.string.comment) : wallBean.getLove_wall_comment_number());

    }

    /**
     * A flag of "Y" marks the post as liked by the current user: selected icon and a fixed
     * highlight color. Any other value shows the unchecked icon and the standard text color.
     */
    private void updateLikeState() {
        if (wallBean == null || isFinishing() || viewHolder == null) {
            return;
        }
        viewHolder.mTvLike.setText(wallBean.getLove_wall_like_number());
        if ("Y".equals(wallBean.getMy_like_flg())) {
            viewHolder.mTvLike.setLeftDrawable(R.drawable.icon_wall_fabulous_select);
            viewHolder.mTvLike.setTextColor(0xffff6b64);
        } else {
            viewHolder.mTvLike.setLeftDrawable(R.drawable.icon_wall_fabulous_unchecked);
            viewHolder.mTvLike.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black_s));
        }
    }

    /**
     * Presets the dialog with the mirrored draft, so text typed earlier and not sent is shown
     * again when the dialog reopens.
     */
    private void showCommentInput() {
        if (commentInputDialog == null) {
            initCommentInputDialog();
        }
        commentInputDialog.setPresetText(mTvChatMsg.getText().toString());
        commentInputDialog.show(getFragmentManager(), "commentInputDialog");
    }


    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // The adapter holds the same list object this activity mutates; each mutation below is
        // followed by a `notifyDataSetChanged` call.
        adapter = new CommentListAdapter(commentList);

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, HnLinearLayoutManager.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);

        // The post itself is a header view inflated without a parent and added above the comment
        // rows; `viewHolder` binds its child views.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_head_confession_wall, null);
        viewHolder = new ViewHolder(headView);
        adapter.addHeaderView(headView);

        viewHolder.mIvSendHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wallBean == null) {
                    return;
                }
                HnUserHomeActivity.launch(HnConfessionWallDetailActivity.this, wallBean.getUser_id());
            }
        });

        viewHolder.mIvToHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wallBean == null) {
                    return;
                }
                HnUserHomeActivity.launch(HnConfessionWallDetailActivity.this, wallBean.getGet_user_id());
            }
        });

        viewHolder.mTvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wallBean == null) {
                    return;
                }
                // Clearing `replyToId` makes the next send a top-level comment; the hint is only
                // changed when the dialog already exists, since `showCommentInput` creates it
                // otherwise.
                replyToId = "-1";
                if (commentInputDialog != null) {
                    commentInputDialog.setHint("输入评论内容", false);
                }
                showCommentInput();
            }
        });

        viewHolder.mTvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wallBean == null) {
                    return;
                }
                // The current like flag is sent as is; the flag is flipped locally only when
                // "WallLike" succeeds.
                wallBiz.likeWall(wallBean.getLove_wall_id(), wallBean.getMy_like_flg(), -1);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores taps whose position has no backing row in `commentList`.
                if (position >= commentList.size()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.mIvImag:
                        //head
                        HnUserHomeActivity.launch(HnConfessionWallDetailActivity.this, commentList.get(position).getUser_id());
                        break;
                    case R.id.mRlItem:
                        // A comment that already has replies opens its reply thread screen; one
                        // with no replies is replied to directly in this screen through `replyTo`.
                        if (!"0".equals(commentList.get(position).getLove_wall_reply_number())) {
                            //有回复的
                            HnConfessionWallCommActivity.start(HnConfessionWallDetailActivity.this, commentList.get(position), wallId);
                        } else {
                            //没有回复的
                            replyTo(commentList.get(position).getUser_id(),
                                    commentList.get(position).getUser_nickname(),
                                    commentList.get(position).getLove_wall_reply_id());
                        }
                        break;
                    case R.id.mTvDelete:
                        //只有自己的才有权限删除
                        if (position < commentList.size() && HnUserControl.getInstance().loadUserInfo().getUser_id().equals(commentList.get(position).getUser_id())) {
                            CommDialog.create(HnConfessionWallDetailActivity.this)
                                    .setDualButtons(new CommDialog.DualListener() {
                                        @Override
                                        public void rightClick() {
                                            if (wallBiz != null) {
                                                wallBiz.deleteComment(commentList.get(position).getLove_wall_reply_id(), position);
                                            }
                                        }

                                        @Override
                                        public void leftClick() {

                                        }
                                    }).setHintText(ViewUtils.getStringById(R.string.community_delete_comment))
                                    .show();
                        }
                        break;
                    default:
                        break;

                }
            }
        });

    }

    /**
     * listener
     */
    private void initListener() {
        // Pull-to-refresh restarts at page 1 and reloads the detail with `true`, which leads to a
        // full header redraw on success.
        mRefresh.setRefreshEnabled(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout in) {
                pageIndex = 1;
                requestComments();
                wallBiz.getWallDetail(wallId, true);
            }
        });

        // Needs `initAdapter` to have run first; the next page is requested when the list is
        // within 6 rows of its end.
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; a failed page steps pageIndex back.
                pageIndex++;
                requestComments();
            }
        });

    }

    /**
     * Holds the header views of the post; the constructor binds them with ButterKnife from the
     * inflated header layout.
     */
    public static class ViewHolder {

        @BindView(R.id.llEmptyView)
        public LinearLayout llEmptyView;
        @BindView(R.id.empty_img)
        public FrescoImageView empty_img;

        @BindView(R.id.mTvTime)
        public TextView mTvTime;
        @BindView(R.id.mTvCountDown)
        public TextView mTvCountDown;
        @BindView(R.id.mIvGiftImg)
        public FrescoImageView mIvGiftImg;
        @BindView(R.id.mIvSendHeadWear)
        public FrescoImageView mIvSendHeadWear;
        @BindView(R.id.mIvSendHead)
        public FrescoImageView mIvSendHead;
        @BindView(R.id.mTvSendName)
        public TextView mTvSendName;
        @BindView(R.id.mIvSendMedal)
        public FrescoImageView mIvSendMedal;
        @BindView(R.id.mIvSendRichLv)
        public ImageView mIvSendRichLv;
        @BindView(R.id.mIvSendCharmLv)
        public ImageView mIvSendCharmLv;
        @BindView(R.id.mIvToHeadWear)
        public FrescoImageView mIvToHeadWear;
        @BindView(R.id.mIvToHead)
        public FrescoImageView mIvToHead;
        @BindView(R.id.mTvToName)
        public TextView mTvToName;
        @BindView(R.id.mIvToMedal)
        public FrescoImageView mIvToMedal;
        @BindView(R.id.mIvToRichLv)
        public ImageView mIvToRichLv;
        @BindView(R.id.mIvToCharmLv)
        public ImageView mIvToCharmLv;
        @BindView(R.id.mTvContent)
        public SuperTextView mTvContent;
        @BindView(R.id.mTvComment)
        public HnSkinCenterTextView mTvComment;
        @BindView(R.id.mTvLike)
        public HnSkinCenterTextView mTvLike;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The empty placeholder lives inside the header, so it shows below the post whenever no
     * comments are loaded.
     */
    private void setEmpty() {
        if (viewHolder == null || isFinishing()) {
            return;
        }
        if (commentList.size() > 0) {
            viewHolder.llEmptyView.setVisibility(View.GONE);
        } else {
            viewHolder.llEmptyView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadResourceSized(viewHolder.empty_img, R.drawable.icon_def_empty);

        }
    }

    /**
     * Fills every header view from `wallBean`; the count and like views are refreshed through
     * their own methods at the end.
     */
    private void setMessage() {
        if (wallBean == null || isFinishing() || viewHolder == null) {
            return;
        }
        if (!TextUtils.isEmpty(wallBean.getLove_wall_create_time())) {
            viewHolder.mTvTime.setText(TimeUtils.formatTimestamp(wallBean.getLove_wall_create_time()));
        } else {
            // With no create time, the current time in seconds is formatted instead, matching the
            // seconds-based timestamp the normal branch passes.
            viewHolder.mTvTime.setText(TimeUtils.formatTimestamp((System.currentTimeMillis() / 1000) + ""));
        }


        FrescoImageUtilsKt.loadBigImage(viewHolder.mIvGiftImg, wallBean.getLove_wall_gift_logo());

        FrescoImageUtilsKt.loadUrlMidStatic(viewHolder.mIvSendHead, wallBean.getUser_avatar());
        // The avatar frame view is shown only when a frame source exists; otherwise it is hidden
        // so no stale frame remains.
        if (!TextUtils.isEmpty(wallBean.getUser_frame_source())) {
            viewHolder.mIvSendHeadWear.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(viewHolder.mIvSendHeadWear, wallBean.getUser_frame_source());
        } else {
            viewHolder.mIvSendHeadWear.setVisibility(View.GONE);
        }

        viewHolder.mTvSendName.setText(wallBean.getUser_nickname());

        // Charm level, rich level and nobility badge of the sender are drawn together; the
        // recipient gets the same treatment below.
        LevelIconUtils.setLevelIconsWithBadge(viewHolder.mIvSendCharmLv, wallBean.getUser_charm_level(),
                viewHolder.mIvSendRichLv, wallBean.getUser_rich_level(),
                viewHolder.mIvSendMedal, wallBean.getUser_nobility_source());

        FrescoImageUtilsKt.loadUrlMidStatic(viewHolder.mIvToHead, wallBean.getGet_user_avatar());
        if (!TextUtils.isEmpty(wallBean.getGet_user_frame_source())) {
            viewHolder.mIvToHeadWear.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(viewHolder.mIvToHeadWear, wallBean.getGet_user_frame_source());
        } else {
            viewHolder.mIvToHeadWear.setVisibility(View.GONE);
        }

        viewHolder.mTvToName.setText(wallBean.getGet_user_nickname());

        LevelIconUtils.setLevelIconsWithBadge(viewHolder.mIvToCharmLv, wallBean.getGet_user_charm_level(),
                viewHolder.mIvToRichLv, wallBean.getGet_user_rich_level(),
                viewHolder.mIvToMedal, wallBean.getGet_user_nobility_source());

        viewHolder.mTvContent.setText(wallBean.getLove_wall_content());

        updateCommentCount();
        updateLikeState();

    }

    /**
     * Any running timer is cancelled first, so only one timer ever updates the label. Example: 120
     * seconds gives a 120000 ms timer ticking each second, showing "00时02分00秒" and counting down
     * from there.
     */
    private void startCountDown(long surplusSeconds) {
        stopCountDown();
        countDownTimer = new CountDownTimer(surplusSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (viewHolder != null) {
                    viewHolder.mTvCountDown.setText(formatCountDown(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (viewHolder != null) {
                    viewHolder.mTvCountDown.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_comfession_wall_detail;
    }

    /**
     * The arguments are the comment author's user id, their nickname for the "@" hint, and the
     * comment id. They feed `replyToId` and `replyParentId` for the next send.
     */
    public void replyTo(String commentUserId, String commentUserName, String commentId) {
        replyToId = commentUserId;
        replyParentId = commentId;
        if (commentInputDialog == null) {
            initCommentInputDialog();
        }
        if (commentInputDialog != null) {
            commentInputDialog.setHint("@" + commentUserName, true);
        }
        showCommentInput();
    }

    /**
     * EventBus registration is guarded against double registration. `initListener` must come after
     * `initAdapter`, because it configures the adapter's load-more module.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setMainColorTitleBar();
        wallBean = getIntent().getParcelableExtra("bean");
        wallId = getIntent().getStringExtra("id");
        setShowBack(true);
        setShowSubTitle(true);
        setSubLeftDrawable(R.drawable.icon_wall_report);
        // Reporting is two-step: the first dialog's confirm opens a second report dialog for the
        // same post id.
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wallBean == null) {
                    return;
                }
                HnConfessionWallReportDialog.newInstance(wallId).setSureListener(new HnConfessionWallReportDialog.SureClickListener() {
                    @Override
                    public void sureClick(String contentNo) {
                        WallOtherReportDialog.newInstance(wallId).show(HnConfessionWallDetailActivity.this.getSupportFragmentManager(), "");
                    }
                }).show(HnConfessionWallDetailActivity.this.getSupportFragmentManager(), "");
            }
        });

        setTitle("表白详情");

        wallBiz = new HnWallBiz(this);
        wallBiz.setCallback(this);
        setLoadViewState(0, mLoadLayout);
        initAdapter();
        initListener();

    }

    /**
     * When the intent carried a bean with a post id, it is drawn at once and the detail request
     * passes `false`, so the reply only refreshes counts. Otherwise the request passes `true` for
     * a full redraw. The first comment page is requested in both cases.
     */
    @Override
    public void getInitData() {
        if (wallBean == null || TextUtils.isEmpty(wallBean.getLove_wall_id())) {
            wallBiz.getWallDetail(wallId, true);
        } else {
            setMessage();
            wallBiz.getWallDetail(wallId, false);
        }
        requestComments();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before teardown so later ticks stop writing to the header views.
        stopCountDown();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leave and enter reports are paired by the `random` suffix, which is renewed on each
        // resume.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getConfession2(), random);
    }

    @Override
    public void onResume() {
        super.onResume();
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getConfession2(), random);
    }

    @OnClick({R.id.mLlBottom, R.id.mTvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The bottom bar always opens the dialog for a top-level comment, resetting any reply
            // target.
            case R.id.mLlBottom:
                replyToId = "-1";
                if (commentInputDialog != null) {
                    commentInputDialog.setHint("输入评论内容", false);
                }
                showCommentInput();
                break;
            case R.id.mTvSend:
                if (wallBiz == null) {
                    return;
                }
                // Sends the mirrored draft with the same reply or comment routing as the dialog.
                if (!TextUtils.isEmpty(mTvChatMsg.getText().toString())) {
                    if (!HnUserControl.getInstance().hasUserPhone()) {
                        showBindPhoneHint();
                        return;
                    }
                    // Same routing as the dialog's onSend, but without the loaded-post check.
                    if (!TextUtils.isEmpty(replyToId) && !"-1".equals(replyToId)) {
                        //回复评论
                        wallBiz.addComment(replyParentId, mTvChatMsg.getText().toString(), wallId, replyToId);
                    } else {
                        //评论
                        wallBiz.addComment("0", mTvChatMsg.getText().toString(), wallId, null);
                    }
                    // The mirror is cleared as soon as the request is issued, before its result is
                    // known.
                    mTvChatMsg.setText("");
                }
                break;
        }
    }


    /**
     * Only a failed comment page is handled quietly; any other tag just shows the server message
     * as a toast.
     */
    @Override
    public void requestFail(String requestTag, int code, String message) {
        if (isFinishing() || wallBiz == null) {
            return;
        }

        if ("WallCommData".equals(requestTag)) {
            closeRefresh(mRefresh);
            // Load-more state is updated with the failed page number before `pageIndex` steps
            // back; page 1 is never decremented. For example, a failure on page 3 leaves
            // `pageIndex` at 2.
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, commentList.size());
            if (pageIndex > 1) {
                pageIndex--;
            }
            setEmpty();
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void requestSuccess(String requestTag, String message, Object tag) {
        if (isFinishing() || wallBiz == null) {
            return;
        }

        if ("WallCommData".equals(requestTag)) {
            closeRefresh(mRefresh);
            // An empty or missing payload keeps the current rows and only updates the empty
            // placeholder.
            HnConfessionWallCommentModel commentDataModel = (HnConfessionWallCommentModel) tag;
            if (commentDataModel == null || commentDataModel.getD() == null || commentDataModel.getD().getList() == null) {
                setEmpty();
                return;
            }
            // Page 1 replaces the list, so a refresh does not duplicate rows; later pages append.
            if (pageIndex == 1) {
                commentList.clear();
            }
            this.commentList.addAll(commentDataModel.getD().getList());
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            setEmpty();
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, commentList.size());
        } else if ("WallDetail".equals(requestTag)) {
            HnConfessionWallDetailModel model = (HnConfessionWallDetailModel) tag;
            // A detail without a post id is ignored, so the previous `wallBean` stays in place.
            if (model.getD() == null || TextUtils.isEmpty(model.getD().getLove_wall_id())) {
                return;
            }
            wallBean = model.getD();
            // A message of "Y" asks for a full header redraw; any other value refreshes only the
            // comment and like counts.
            if ("Y".equals(message)) {
                setMessage();
            } else {
                updateCommentCount();
                updateLikeState();
            }
            try {
                // The countdown starts only when a remaining time is present; a value that cannot
                // be parsed is ignored, and no timer starts.
                if (!TextUtils.isEmpty(wallBean.getLove_wall_surplus_time())) {
                    startCountDown(Long.parseLong(wallBean.getLove_wall_surplus_time()));
                }
            } catch (Exception e) {
            }
        } else if ("WallLike".equals(requestTag)) {
            //动态点赞
            HnStringModel stringmodel = (HnStringModel) tag;
            // The like flag is toggled locally, and the like count is taken from the server's
            // reply.
            wallBean.setMy_like_flg("Y".equals(wallBean.getMy_like_flg()) ? "N" : "Y");
            wallBean.setLove_wall_like_number(stringmodel.getD().getLove_wall_like_number());
            updateLikeState();


        } else if ("WallCommDelete".equals(requestTag)) {
            //评论删除成功
            HnStringModel stringModel = (HnStringModel) tag;
            // The message carries the list position of the deleted row; a position past the end is
            // ignored.
            int position = Integer.parseInt(message);
            if (position >= commentList.size()) {
                return;
            }
            wallBean.setLove_wall_comment_number(stringModel.getD().getLove_wall_comment_number());
            commentList.remove(position);
            adapter.notifyDataSetChanged();
            ToastUtils.show(ViewUtils.getStringById(R.string.delete_success));
            setEmpty();
        } else if ("WallCommAdd".equals(requestTag)) {
            //添加评论成功
            HnWallAddCommModel stringModel = (HnWallAddCommModel) tag;
            // An empty message or "0" means a new top-level comment: it is inserted at row 0 and
            // the list scrolls to the top.
            if (TextUtils.isEmpty(message) || "0".equals(message)) {
                //开始评论
                commentList.add(0, stringModel.getD());

                adapter.notifyDataSetChanged();
                if (mRecycler != null && commentList.size() > 0) {
                    mRecycler.scrollToPosition(0);
                }
            } else {
                //评论的回复
                for (int i = 0; i < commentList.size(); i++) {
                    if (commentList.get(i).getLove_wall_reply_id().equals(message)) {
                        commentList.get(i).setLove_wall_reply_number((Integer.parseInt(commentList.get(i).getLove_wall_reply_number()) + 1) + "");
                        commentList.get(i).setLast_user_id(HnUserControl.getInstance().getUserId());
                        commentList.get(i).setLast_user_nickname(HnUserControl.getInstance().getUserNickname());
                        commentList.get(i).setLove_wall_last_reply_content(stringModel.getD().getLove_wal_reply_content());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }

            setEmpty();
            // The post's total comment count goes up by one for top-level comments and replies
            // alike.
            wallBean.setLove_wall_comment_number((Integer.parseInt(wallBean.getLove_wall_comment_number()) + 1) + "");
            updateCommentCount();
            setTipDialog("评论成功", 2);
        }
    }

    @Override
    public void requesting() {

    }

    /**
     * 这里是点进评论界面之后，点击退出发送评论，或者评论下面的动态发送评论刷新下面列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataMsg(EventBusBean bean) {
        // A reply made in the thread screen arrives with the parent comment id in `obj` and the
        // new reply in `otherObj`. The post total goes up, and the matching row's reply count and
        // last-reply fields are updated.
        if (AppConstants.MessageEvent.COMMUNITY_COMMENT_REPLY.equals(bean.getType())) {
            String msg = bean.getObj().toString();
            HnConfessionWallCommentModel.DBean.ListBean model = (HnConfessionWallCommentModel.DBean.ListBean) bean.getOtherObj();
            if (!TextUtils.isEmpty(msg)) {
                wallBean.setLove_wall_comment_number((Integer.parseInt(wallBean.getLove_wall_comment_number()) + 1) + "");
                updateCommentCount();
                for (int i = 0; i < commentList.size(); i++) {
                    if (msg.equals(commentList.get(i).getLove_wall_reply_id())) {
                        commentList.get(i).setLove_wall_reply_number((Integer.parseInt(commentList.get(i).getLove_wall_reply_number()) + 1) + "");

                        commentList.get(i).setLast_user_nickname(HnUserControl.getInstance().getUserNickname());
                        commentList.get(i).setLast_user_id(HnUserControl.getInstance().getUserId());
                        commentList.get(i).setLove_wall_last_reply_content(model.getLove_wal_reply_content());
                        break;
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (AppConstants.MessageEvent.COMMUNITY_COMMENTREPLY_DELETE_SUCCESS.equals(bean.getType())) {
            // When a reply is deleted in the thread screen: with `pos` 0 and a non-null
            // `otherObj`, that object becomes the new latest reply and the reply count drops by
            // one. A null `otherObj` or any other `pos` resets the row to no replies, with last
            // user "0".
            String msg = bean.getObj().toString();
            if (!TextUtils.isEmpty(msg)) {
                for (int i = 0; i < commentList.size(); i++) {
                    if (msg.equals(commentList.get(i).getLove_wall_reply_id())) {
                        if (bean.getPos() == 0) {
                            HnConfessionWallCommentModel.DBean.ListBean data = (HnConfessionWallCommentModel.DBean.ListBean) bean.getOtherObj();
                            if (data == null) {
                                commentList.get(i).setLast_user_id("0");
                                commentList.get(i).setLove_wall_reply_number("0");
                            } else {
                                commentList.get(i).setLast_user_nickname(data.getUser_nickname());
                                commentList.get(i).setLast_user_id(data.getUser_id());
                                commentList.get(i).setLove_wall_last_reply_content(data.getLove_wal_reply_content());
                                commentList.get(i).setLove_wall_reply_number((Integer.parseInt(commentList.get(i).getLove_wall_reply_number()) - 1) + "");
                            }
                        } else {
                            commentList.get(i).setLast_user_id("0");
                            commentList.get(i).setLove_wall_reply_number("0");
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }

                }
                // The post's total comment count drops by one after any matching delete event with
                // a non-empty id.
                wallBean.setLove_wall_comment_number((Integer.parseInt(wallBean.getLove_wall_comment_number()) - 1) + "");
                updateCommentCount();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Splits seconds into days, hours, minutes and seconds, padding the last three to two digits.
     * Example: 90061 gives 1 day with 3661 left, which is 1 hour, 1 minute and 1 second, so the
     * result is "1天01时01分01秒".
     */
    public String formatCountDown(long second) {
        long days = second / (24 * 60 * 60);
        long other = second % (24 * 60 * 60);

        long hour = other / (60 * 60);
        other = other % (60 * 60);

        long mniute = other / 60;
        other = other % 60;

        long seconds = other;
        String hourStr = hour >= 10 ? String.valueOf(hour) : "0" + String.valueOf(hour);
        String mniuteStr = mniute >= 10 ? String.valueOf(mniute) : "0" + String.valueOf(mniute);
        String secondsStr = seconds >= 10 ? String.valueOf(seconds) : "0" + String.valueOf(seconds);

        // The day part is added only when at least one full day remains; 59 seconds gives
        // "00时00分59秒".
        if (days > 0) {
            return days + "天" + hourStr + "时" + mniuteStr + "分" + secondsStr + "秒";
        }
        return hourStr + "时" + mniuteStr + "分" + secondsStr + "秒";
    }
}
