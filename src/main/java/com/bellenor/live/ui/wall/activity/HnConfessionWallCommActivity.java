/*
 * Shows one wall comment as a header with a paged list of its replies below it, and lets the user
 * add replies or delete their own. onCreateNew reads the intent extras, builds HnWallBiz with this
 * activity as its callback, and wires the adapter and listeners. getInitData then either fills the
 * header from a passed bean or requests the comment detail by id, and it requests page 1 of the
 * replies. Every result comes back through requestSuccess or requestFail, which pick a branch by
 * matching the class name against the biz keys. The page counter, the comments list and
 * selectedPosition are shared between the listeners and these callbacks. Adding and deleting
 * replies change the local list in place and post EventBus events that carry commId.
 */
package com.bellenor.live.ui.wall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import app.valnenix.CommentHeadAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnConfessionWallCommDetailModel;
import com.seldarel.model.HnConfessionWallCommentModel;
import com.seldarel.model.HnWallAddCommModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWallBiz;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.dialog.CommentInputDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.utils.CommentInputListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import appcontext.AppContextHolder;

/**
 * Implements BaseViewCallback so that HnWallBiz can report each request's outcome back to this
 * screen.
 */
public class HnConfessionWallCommActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.iv_emoji)
    public ImageView ivEmoji;
    @BindView(R.id.mLLInput)
    public LinearLayout mLLInput;
    @BindView(R.id.mTvMsg)
    public TextView mTvMsg;
    @BindView(R.id.mTvSend)
    public TextView mTvSend;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mHnLoadingLayout)
    public HnLoadingLayout mHnLoadingLayout;
    /**
     * Page of replies last requested. It is reset to 1 on refresh or init, incremented on
     * load-more, and stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * The same list instance is passed to commAdapter, so it is only cleared, added to or removed
     * from, never replaced.
     */
    private List<HnConfessionWallCommentModel.DBean.ListBean> comments = new ArrayList<>();
    private CommentHeadAdapter commAdapter;
    private CommentInputDialog commInputDialog;
    private ViewHolder headHolder;
    private HnWallBiz wallBiz;
    /**
     * The head comment, taken from the "bean" extra or from the detail response; it stays null
     * until one of them supplies it.
     */
    private HnConfessionWallCommentModel.DBean.ListBean replyBean;
    /**
     * commId identifies the head comment and wallId the wall post; both are sent with every reply
     * list and add request.
     */
    private String commId, wallId;
    private boolean isSending = false;
    // index of the comment being replied to, -1 when replying to the head comment
    private int selectedPosition = -1;

    /**
     * Opens the screen with a ready head comment, so getInitData fills the header directly and
     * skips the detail request.
     */
    public static void start(Activity activity, HnConfessionWallCommentModel.DBean.ListBean bean, String id) {
        activity.startActivity(new Intent(activity, HnConfessionWallCommActivity.class)
                .putExtra("bean", bean)
                .putExtra("id", id));
    }

    /**
     * Builds the input dialog and routes its send and text-change callbacks back into this screen.
     * It is called lazily from the first place that needs the dialog.
     */
    private void setupInputDialog() {
        commInputDialog = CommentInputDialog.newInstance();
        commInputDialog.setListener(new CommentInputListener() {
            @Override
            public void onSend(String msg, boolean formPhoto) {
                // A send goes through only with a wall id, a non-empty message and a bound phone,
                // checked in that order. Otherwise it is dropped, or the bind hint is shown.
                if (isFinishing() || TextUtils.isEmpty(wallId))
                    return;
                if (TextUtils.isEmpty(msg))
                    return;
                if (!HnUserControl.getInstance().isBindPhone()) {
                    showBindPhoneHint();
                    return;
                }
                if (wallBiz != null) {
                    // A valid selectedPosition adds the replied-to user's id as the target. A
                    // value of -1, or an index past the list end, sends no target at all.
                    if (selectedPosition != -1 && selectedPosition < comments.size())
                        wallBiz.addComment(commId, msg, wallId, comments.get(selectedPosition).getUser_id());
                    else
                        wallBiz.addComment(commId, msg, wallId, null);
                }
            }

            @Override
            public void onTextMsg(final String msg) {
                // Mirrors the dialog's draft into the input bar on the UI thread. If emoji
                // rendering throws, the bar keeps its previous text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(msg)) {
                            mTvMsg.setText("");
                        } else {
                            try {
                                EmojiUtils.setEmojiText(mTvMsg, msg, HnConfessionWallCommActivity.this, false);
                            } catch (Exception e1) {
                            }
                        }
                        // The send button is selected only while the bar shows text; typing "hi"
                        // selects it, and clearing the text deselects it.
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

    private void showBindPhoneHint() {
        HnBindPhoneHintActivity.luncher(this, getString(R.string.community_bind_phone_to_comment_hint));
    }

    /**
     * Sets one load state when there is no network and another for any other failure, each with
     * its own status text. In both cases the input bar is hidden, so no reply can be sent without
     * a head comment.
     */
    private void showLoadError() {
        if (isFinishing() || mHnLoadingLayout == null)
            return;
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
     * Needs both the head comment and the header views. It also re-shows the input bar that
     * showLoadError may have hidden.
     */
    private void fillHeader() {
        if (replyBean == null || headHolder == null)
            return;
        mLLInput.setVisibility(View.VISIBLE);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(headHolder.mIvImag, replyBean.getUser_avatar());
        headHolder.mTvName.setText(replyBean.getUser_nickname());
        // If emoji parsing throws, the raw content is shown instead.
        try {
            EmojiUtils.setEmojiText(headHolder.mTvContent, replyBean.getLove_wal_reply_content(), this, false);
        } catch (Exception e) {
            headHolder.mTvContent.setText(replyBean.getLove_wal_reply_content());
        }
        // A timestamp that cannot be formatted falls back to a fixed label.
        try {
            headHolder.mTvAddressAndTime.setText(TimeUtils.formatTimestamp(replyBean.getLove_wall_reply_create_time()));
        } catch (Exception e) {
            headHolder.mTvAddressAndTime.setText("刚刚");
        }
        LevelIconUtils.setLevelIconsWithBadge(
                headHolder.mIvCharmLv, replyBean.getUser_charm_level(),
                headHolder.mIvRichLv, replyBean.getUser_rich_level(),
                headHolder.mIvMedal, replyBean.getUser_nobility_source());
        // Any gender other than exactly "male", including null, gets the girl icon.
        if ("male".equals(replyBean.getUser_gender()))
            headHolder.mTvSexAge.setLeftDrawable(R.drawable.icon_boy_single);
        else
            headHolder.mTvSexAge.setLeftDrawable(R.drawable.icon_gril_single);
        headHolder.mIvVip.setVisibility(View.GONE);
    }

    /**
     * Pre-fills the dialog with the draft currently shown in the input bar, so text carries over
     * between openings.
     */
    private void showInputDialog() {
        if (commInputDialog == null) {
            setupInputDialog();
        }
        commInputDialog.setPresetText(mTvMsg.getText().toString());
        commInputDialog.show(getFragmentManager(), "commentInputDialog");
    }

    /**
     * Inflates the head comment layout once and adds it as the adapter header, with the like count
     * hidden. The header avatar opens the head commenter's home page once replyBean is known.
     */
    private void initAdapter() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecycler.setItemAnimator(null);
        commAdapter = new CommentHeadAdapter(comments);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(commAdapter);

        View view = getLayoutInflater().inflate(R.layout.bbs_activity_community_comment_head, null);
        headHolder = new ViewHolder(view);
        headHolder.mTvZanNum.setVisibility(View.GONE);
        commAdapter.addHeaderView(view);
        commAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        headHolder.mIvImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyBean == null)
                    return;
                HnUserHomeActivity.launch(HnConfessionWallCommActivity.this, replyBean.getUser_id());
            }
        });
    }

    /**
     * Refresh and load-more both call getCommentList, and both answers land in the same
     * requestSuccess branch, where page decides whether the list is cleared first.
     */
    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                wallBiz.getCommentList(wallId, commId, page);
            }
        });
        // Load-more starts early, while six items are still left before the end of the list.
        commAdapter.getLoadMoreModule().setPreLoadNumber(6);
        commAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                wallBiz.getCommentList(wallId, commId, page);
            }
        });

        commAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores clicks on positions past the list, for example a row that is stale after
                // a deletion.
                if (position >= comments.size()) {
                    return;
                }
                if (view.getId() == R.id.mIvImag) {
                    HnUserHomeActivity.launch(HnConfessionWallCommActivity.this, comments.get(position).getUser_id());
                } else if (view.getId() == R.id.mTvDelete) {
                    // Delete is offered only when the tapped reply belongs to the logged-in user.
                    if (position < comments.size() && HnUserControl.getInstance().loadUserInfo().getUser_id().equals(comments.get(position).getUser_id())) {
                        CommDialog.create(HnConfessionWallCommActivity.this)
                                .setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        if (wallBiz != null) {
                                            // requestSuccess parses msgId as this row index to
                                            // know which reply to remove.
                                            wallBiz.deleteComment(comments.get(position).getLove_wall_reply_id(), position);
                                        }
                                    }
                                })
                                .setHintText(ViewUtils.getStringById(R.string.community_delete_comment))
                                .show();
                    }
                } else if (view.getId() == R.id.mRlClick) {
                    // Remembers which reply is targeted so that onSend can address its author. The
                    // hint shows "@" followed by that author's nickname.
                    selectedPosition = position;
                    if (commInputDialog == null)
                        setupInputDialog();
                    if (commInputDialog != null)
                        commInputDialog.setHint("@" + comments.get(position).getUser_nickname(), true);
                    showInputDialog();
                }
            }
        });
    }

    /**
     * Opens the screen by comment id only, so getInitData must fetch the head comment before the
     * header can show.
     */
    public static void luncher(Activity activity, String commId, String wallId) {
        activity.startActivity(new Intent(activity, HnConfessionWallCommActivity.class)
                .putExtra("commid", commId)
                .putExtra("id", wallId));
    }

    /**
     * Shows the empty placeholder inside the header when there are no replies and hides it
     * otherwise.
     */
    private void setEmpty() {
        if (isFinishing() || headHolder == null)
            return;
        if (comments == null || comments.size() < 1) {
            headHolder.mTvEmpty.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadResourceSized(headHolder.empty_img, R.drawable.icon_def_empty);
        } else {
            headHolder.mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.bbs_activity_community_comment;
    }

    public void showContent() {
        if (mHnLoadingLayout == null)
            return;
        setLoadViewState(0, mHnLoadingLayout);
    }

    /**
     * Also runs from the loading layout's reload. commId comes from the "commid" extra when no
     * bean was passed, and from the bean's own reply id otherwise. Page 1 is always requested, so
     * a reload replaces the list.
     */
    @Override
    public void getInitData() {
        if (replyBean == null) {
            commId = getIntent().getStringExtra("commid");
            wallBiz.getCommentDetail(commId);
        } else {
            commId = replyBean.getLove_wall_reply_id();
            fillHeader();
        }
        page = 1;
        wallBiz.getCommentList(wallId, commId, page);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle("回复详情");
        setShowBack(true);
        mHnLoadingLayout.setStatus(4);
        mHnLoadingLayout.setStatusText(ViewUtils.getStringById(R.string.now_no_data));
        mHnLoadingLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getInitData();
            }
        });
        // getInitData relies on replyBean, wallId and wallBiz, so all of them are set here before
        // it can run.
        replyBean = getIntent().getParcelableExtra("bean");
        wallId = getIntent().getStringExtra("id");
        wallBiz = new HnWallBiz(this);
        wallBiz.setCallback(this);
        initAdapter();
        initListener();
    }

    @Override
    public void requesting() {
    }

    /**
     * Each branch handles one request kind, matched by key. The isFinishing check keeps callbacks
     * from touching a closing screen.
     */
    @Override
    public void requestSuccess(String className, String msgId, Object result) {
        if (isFinishing() || wallBiz == null)
            return;
        if (wallBiz.wallCommDetailKey.equals(className)) {
            HnConfessionWallCommDetailModel commDetailModel = (HnConfessionWallCommDetailModel) result;
            // A detail without a reply id hides the whole head row and stops there, leaving
            // replyBean and the reply list unchanged.
            if (commDetailModel.getD() == null || TextUtils.isEmpty(commDetailModel.getD().getLove_wall_reply_id())) {
                if (headHolder != null) {
                    headHolder.mRlHead.setVisibility(View.GONE);
                }
                return;
            }
            replyBean = commDetailModel.getD();
            fillHeader();
        } else if (wallBiz.wallCommDataKey.equals(className)) {
            closeRefresh(mRefresh);
            showContent();
            HnConfessionWallCommentModel model = (HnConfessionWallCommentModel) result;
            if (model.getD() != null && model.getD().getList() != null) {
                // Page 1 replaces the list and later pages append to it; for example, 20 rows
                // followed by 20 more gives 40 rows.
                if (page == 1)
                    comments.clear();
                comments.addAll(model.getD().getList());
                if (commAdapter != null)
                    commAdapter.notifyDataSetChanged();
            }
            // Uses a page size of 20 and the running count to decide whether more pages can load.
            // It runs even when the response carried no list.
            ViewUtils.updateLoadMoreState(commAdapter, page, 20, comments.size());
            setEmpty();
        } else if (wallBiz.wallCommAddKey.equals(className)) {
            HnWallAddCommModel model = (HnWallAddCommModel) result;
            if (model.getD() != null) {

                // New replies go to the top of the list, and the list scrolls there. The posted
                // event carries the new reply along with commId.
                comments.add(0, model.getD());
                if (commAdapter != null)
                    commAdapter.notifyDataSetChanged();

                EventBus.getDefault().post(new EventBusBean(1, AppConstants.HnMessageEvent.COMMUNITY_COMMENT_REPLY, commId, model.getD()));
                setTipDialog("评论成功", 2);
                setEmpty();

                if (mRecycler != null) {
                    mRecycler.scrollToPosition(0);
                }
            }
        } else if (wallBiz.wallCommDeleteKey.equals(className)) {
            if (TextUtils.isEmpty(msgId))
                return;
            // msgId is the index that was sent with deleteComment; an index now past the list end
            // is ignored.
            int position = Integer.parseInt(msgId);
            if (position >= comments.size()) {
                return;
            }
            comments.remove(position);
            if (commAdapter != null) {
                commAdapter.notifyDataSetChanged();
            }
            setTipDialog(ViewUtils.getStringById(R.string.delete_success), 2);
            setEmpty();
            // Listeners receive the new first reply, or only commId when no replies remain.
            if (comments.size() > 0) {
                EventBus.getDefault().post(new EventBusBean(0, AppConstants.HnMessageEvent.COMMUNITY_COMMENTREPLY_DELETE_SUCCESS, commId, comments.get(0)));
            } else {
                EventBus.getDefault().post(new EventBusBean(1, AppConstants.HnMessageEvent.COMMUNITY_COMMENTREPLY_DELETE_SUCCESS, commId));
            }
        }
    }

    @Override
    public void requestFail(String className, int code, String msg) {
        if (isFinishing() || wallBiz == null)
            return;
        if (wallBiz.wallCommDetailKey.equals(className)) {
            if (headHolder != null) {
                headHolder.mRlHead.setVisibility(View.GONE);
            }
        } else if (wallBiz.wallCommDataKey.equals(className)) {
            closeRefresh(mRefresh);
            showContent();
            ToastUtils.showToast(msg);
            // A failed later page steps the counter back after the load-more state is set.
            ViewUtils.updateLoadMoreState(commAdapter, page, 20, comments.size());
            if (page == 1)
                showLoadError();
            else
                page--;
        } else if (wallBiz.wallCommAddKey.equals(className)) {
            // An add request failing with code 10010 shows the bind-phone hint instead of the
            // message.
            if (10010 == code) {
                showBindPhoneHint();
            } else {
                ToastUtils.showMessage(msg);
            }
        } else {
            ToastUtils.showMessage(msg);
        }
    }

    /**
     * Tapping the bar clears any reply target, so the next send goes to the head comment. The hint
     * is reset only if the dialog already exists.
     */
    @OnClick({R.id.mLLInput})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mLLInput) {
            selectedPosition = -1;
            if (commInputDialog != null) {
                commInputDialog.setHint("输入评论内容", false);
            }
            showInputDialog();
        }
    }

    /**
     * Holder for the header views; ButterKnife fills its fields when the constructor runs.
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
        @BindView(R.id.empty_img)
        public FrescoImageView empty_img;
        @BindView(R.id.mLlHead)
        public LinearLayout mLlHead;
        @BindView(R.id.mIvVip)
        public ImageView mIvVip;
        @BindView(R.id.mTvSexAge)
        public HnSkinCenterTextView mTvSexAge;
        @BindView(R.id.mIvRichLv)
        public ImageView mIvRichLv;
        @BindView(R.id.mIvCharmLv)
        public ImageView mIvCharmLv;
        @BindView(R.id.mIvMedal)
        public FrescoImageView mIvMedal;
        @BindView(R.id.mRlHead)
        public RelativeLayout mRlHead;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
