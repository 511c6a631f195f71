/*
 * Shows one community post in detail: a one-item post list at the top, a strip of reward givers,
 * and a single-page comment fragment below, with a bottom bar for writing comments and sending
 * gifts. Network calls go through an HnCommunityBiz whose results return to requestSuccess and
 * requestFail, keyed by a request name string. Those handlers update the shared fields detail,
 * postItems and rewardPeople and then notify the adapters. EventBus carries comment and like count
 * changes out and reply changes back in; the activity registers in onCreateNew and unregisters in
 * onDestroy. getInitData, pull-to-refresh and onResume all depend on postsId, biz, the adapters
 * and commentFragment, which onCreateNew sets up.
 */
package com.bellenor.live.ui.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.group.KeyboardLayout;
import com.hn.library.view.imagewatchor.ImageWatcherHelper;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnCommunityCommentModle;
import com.seldarel.model.HnCommunityCommentReplyModel;
import com.seldarel.model.HnCommunityDetailModel;
import com.seldarel.model.HnCommunityListModel;
import com.seldarel.model.HnCommunityRewardPeopleModel;
import com.seldarel.model.HnCommunitySendCommentModel;
import com.seldarel.model.HnFollowModel;
import com.dalriro.jzvd.Jzvd;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.adapter.CommunityListAdapter;
import com.bellenor.live.ui.community.dialog.CommentInputDialog;
import com.bellenor.live.ui.community.dialog.CommunityPopDialog;
import com.bellenor.live.ui.community.fragment.HnCommunityDetailCommentFragment;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.utils.CommentInputListener;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import appcontext.AppContextHolder;
import com.hn.library.base.BaseFragment;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情页面
 */
public class HnCommunityDetailActivity extends BaseActivity implements BaseViewCallback {

    /**
     * Image viewer helper. onBackPressed asks it first, so an open viewer can take the back press.
     */
    private ImageWatcherHelper imageWatcher;

    @BindView(R.id.mLlHeader)
    public LinearLayout mLlHeader;
    @BindView(R.id.mRecyclerGift)
    public HnMeaRecyclerView mRecyclerGift;
    @BindView(R.id.mTvAllGiftNum)
    public TextView mTvAllGiftNum;
    @BindView(R.id.rlSendGiftRoot)
    public RelativeLayout rlSendGiftRoot;
    @BindView(R.id.llEmptyView)
    public LinearLayout llEmptyView;
    /**
     * Gift button beside the reward strip. It is hidden when placeholder slots are shown, because
     * those slots already open the gift dialog.
     */
    @BindView(R.id.mIvGiftSend)
    public FrescoImageView mIvGiftSend;

    /**
     * Shown in place of the reward grid when the reward list is empty or its request failed.
     */
    @BindView(R.id.mTvNoGift)
    public TextView mTvNoGift;
    @BindView(R.id.mRlGift)
    public RelativeLayout mRlGift;
    @BindView(R.id.empty_img)
    public FrescoImageView empty_img;

    @BindView(R.id.mTvSend)
    public TextView mTvSend;
    @BindView(R.id.mTvChatMsg)
    public TextView mTvChatMsg;
    /**
     * Holds the single post at index 0 of postItems, which is the adapter's backing list.
     */
    @BindView(R.id.mPostRecycler)
    public HnNoTouchMeaRecyclerView mPostRecycler;
    @BindView(R.id.mKeyBoard)
    public KeyboardLayout mKeyBoard;
    /**
     * Bound through a different R class than the other views. Pull-to-refresh starts only when the
     * scrollable layout is at its top.
     */
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mHnLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mLlBottom)
    public RelativeLayout mLlBottom;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    /**
     * Its maximum scroll offset is the header height plus 8dp, set in updateScrollMaxY whenever
     * the post is laid out again.
     */
    @BindView(R.id.scrollable_layout)
    public ScrollableViewPagerLayout mScrollableViewPagerLayout;
    /**
     * Backed by the postItems instance itself, so every change to postItems must be followed by a
     * notify call.
     */
    private CommunityListAdapter postAdapter;
    /**
     * Set before opening a user home page. onResume reloads the detail once when it is set, then
     * clears it.
     */
    private boolean pendingRefresh;
    /**
     * The one fragment instance, used both as the only ViewPager page and as the scrollable
     * container.
     */
    private BaseFragment commentFragment;
    /**
     * Shows at most six entries of rewardPeople, matching the six grid spans.
     */
    private BaseRecyclerAdapter giftAdapter;
    private HnCommunityBiz biz;
    /**
     * Read from the "isHaveDetail" extra. Together with a complete intent bean, it lets the passed
     * post show before the network detail arrives. onResume also requires it before resuming
     * video.
     */
    private boolean haveDetail = false;
    /**
     * "-1" or empty means the next send is a top-level comment; any other value is the comment id
     * being replied to. Tapping the bottom bar resets it to "-1".
     */
    private String replyId = "-1";
    private CommentInputDialog commentDialog;
    /**
     * Read from the "postsId" extra. When it is empty, getInitData shows the empty state and sends
     * no request.
     */
    private String postsId;
    /**
     * Height in pixels recorded by the last layout listener. Once it exceeds 750,
     * setupHeightListener stops adding listeners.
     */
    private int viewHeight;
    /**
     * Passed to the pop dialog. Set from each detail response and by setSelection.
     */
    private String isSelection;
    /**
     * Body of the latest successful detail response. It stays null until then, which many handlers
     * check.
     */
    private HnCommunityDetailModel.DBean detail;
    /**
     * Holds at most one post: every add is preceded by clear() or by an emptiness check.
     */
    private List<HnCommunityListModel.DBean.ItemsBean> postItems = new ArrayList<>();
    /**
     * Reward givers for the grid, padded with "-1" placeholder entries when there are fewer than
     * six.
     */
    private List<HnCommunityRewardPeopleModel.DBean.ListBean> rewardPeople = new ArrayList<>();

    /**
     * Returns null when the screen was opened through luncher, which puts no "bean" extra.
     */
    private HnCommunityListModel.DBean.ItemsBean getIntentBean() {
        return (HnCommunityListModel.DBean.ItemsBean) getIntent().getSerializableExtra("bean");
    }

    /**
     * Runs in a posted Runnable so the header has been measured before getHeight is read. For
     * example, a 600px header at density 3 gives 600 + 24 = 624. The activity state is checked
     * again because the Runnable runs later.
     */
    private void updateScrollMaxY() {
        if (mLlHeader == null || mScrollableViewPagerLayout == null) {
            return;
        }
        mLlHeader.post(new Runnable() {

            @Override
            public void run() {
                if (!isFinishing() && mScrollableViewPagerLayout != null) {
                    mScrollableViewPagerLayout.setScrollMaxY(mLlHeader.getHeight() + NetworkUtils.dp2px(HnCommunityDetailActivity.this, 8));
                    mScrollableViewPagerLayout.requestLayout();
                }
            }
        });
    }

    /**
     * Adds a one-shot global layout listener that records the view height and removes itself on
     * its first callback, so it does not fire on every later layout pass.
     */
    private void setupHeightListener(final View view) {
        if (view == null || isFinishing()) {
            return;
        }
        if (viewHeight > 750) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                viewHeight = view.getHeight();
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * True only when the caller passed isHaveDetail and the bean carries both a post id and a user
     * id. Otherwise the screen waits for the network detail.
     */
    private boolean canShowDetail(HnCommunityListModel.DBean.ItemsBean bean) {
        return haveDetail
                && bean != null
                && !TextUtils.isEmpty(bean.getShort_posts_id())
                && !TextUtils.isEmpty(bean.getUser_id());
    }

    /**
     * Builds the six-column reward grid. Real givers open their home page; placeholders open the
     * gift dialog.
     */
    private void initGiftRecycler() {
        giftAdapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                // Caps the grid at six cells. For example, nine entries still show only six.
                if (rewardPeople.size() > 6) {
                    return 6;
                } else {
                    return rewardPeople.size();
                }
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                if (position >= rewardPeople.size()) {
                    return;
                }
                // A user id of "-1" marks a placeholder slot added in requestSuccess. It shows the
                // send-gift prompt instead of a name.
                if ("-1".equals(rewardPeople.get(position).getUser_id())) {
                    holder.setViewVisible(R.id.mTvName, false);
                    holder.setViewVisible(R.id.mTvToSendGift, true);
                    // Placeholders are styled by grid position: the first three get numbered
                    // send-gift badges, and later ones hide the badge and load the empty gift icon
                    // into mIvImg.
                    switch (holder.getAdapterPosition()) {
                        case 0:
                            holder.setViewVisible(R.id.mIvRank, true);
                            ((ImageView) holder.getView(R.id.mIvRank)).setImageDrawable(ContextCompat.getDrawable(HnCommunityDetailActivity.this, R.drawable.icon_community_send_gift_1));
                            break;
                        case 1:
                            holder.setViewVisible(R.id.mIvRank, true);
                            ((ImageView) holder.getView(R.id.mIvRank)).setImageDrawable(ContextCompat.getDrawable(HnCommunityDetailActivity.this, R.drawable.icon_community_send_gift_2));
                            break;
                        case 2:
                            holder.setViewVisible(R.id.mIvRank, true);
                            ((ImageView) holder.getView(R.id.mIvRank)).setImageDrawable(ContextCompat.getDrawable(HnCommunityDetailActivity.this, R.drawable.icon_community_send_gift_3));
                            break;
                        default:
                            holder.setViewVisible(R.id.mIvRank, false);
                            FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.mIvImg), R.drawable.icon_community_send_gift_empty);
                    }
                } else {
                    holder.setViewVisible(R.id.mTvToSendGift, false);
                    // For real givers, a rank string of "1", "2" or "3" shows a matching badge;
                    // any other rank hides it.
                    switch (rewardPeople.get(position).getRank()) {
                        case "1":
                            holder.setViewVisible(R.id.mIvRank, true);
                            holder.setImageViewResource(R.id.mIvRank, R.drawable.icon_community_gift_rank1);
                            break;
                        case "2":
                            holder.setViewVisible(R.id.mIvRank, true);
                            holder.setImageViewResource(R.id.mIvRank, R.drawable.icon_community_gift_rank2);
                            break;
                        case "3":
                            holder.setViewVisible(R.id.mIvRank, true);
                            holder.setImageViewResource(R.id.mIvRank, R.drawable.icon_community_gift_rank3);
                            break;
                        default:
                            holder.setViewVisible(R.id.mIvRank, false);
                            break;
                    }
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) holder.getView(R.id.mIvImg), rewardPeople.get(position).getUser_avatar());
                    holder.setViewVisible(R.id.mTvName, true);
                    holder.setText(R.id.mTvName, rewardPeople.get(position).getUser_nickname());
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_community_detail_gift;
            }
        };
        mRecyclerGift.setLayoutManager(new GridLayoutManager(this, 6));
        mRecyclerGift.setAdapter(giftAdapter);
        mRecyclerGift.setHasFixedSize(true);

        // Bounds check first, then a placeholder tap opens the gift dialog and a real giver tap
        // opens that user's home page.
        giftAdapter.setOnItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                if (position >= rewardPeople.size()) {
                    return;
                }
                if ("-1".equals(rewardPeople.get(position).getUser_id())) {
                    // showGiftDialog reads postItems.get(0), so there must be a loaded post before
                    // it is opened.
                    if (postItems.size() == 0) {
                        return;
                    }
                    showGiftDialog();
                } else {
                    openUserHome(rewardPeople.get(position).getUser_id());
                }
            }
        });
    }

    /**
     * Creates the comment input dialog. onSend routes text to addComment or addCommentReply
     * depending on replyId. onTextMsg mirrors the draft into the bottom bar, and showCommentInput
     * later presets the dialog from that text.
     */
    private void initCommentDialog() {
        commentDialog = CommentInputDialog.newInstance();
        commentDialog.setListener(new CommentInputListener() {

            @Override
            public void onSend(String text, boolean json) {
                if (HnCommunityDetailActivity.this.isFinishing()) {
                    return;
                }
                // Empty text is dropped. A missing detail means there is no post id to comment on.
                // Users without a bound phone are sent to the bind screen instead of posting.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                if (detail == null || detail.getPosts_detail() == null) {
                    return;
                }
                if (!HnUserControl.getInstance().isBindPhone()) {//去绑定手机
                    showBindPhoneHint();
                    return;
                }
                if (biz != null) {
                    // A top-level comment uses the post id from detail; a reply sends the target
                    // replyId together with postsId.
                    if (TextUtils.isEmpty(replyId) || "-1".equals(replyId)) {
                        biz.addComment(detail.getPosts_detail().getShort_posts_id(), text);
                    } else {//回复一个用户的评论
                        biz.addCommentReply(text, replyId, postsId);
                    }
                }
            }

            @Override
            public void onTextMsg(final String text) {
                // View updates are posted to the UI thread, whatever thread the listener is called
                // on.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(text)) {
                            mTvChatMsg.setText("");
                        } else {
                            // Any exception from emoji rendering is ignored.
                            try {
                                com.hn.library.emoji.EmojiUtils.setEmojiText(mTvChatMsg, text, HnCommunityDetailActivity.this, false);
                            } catch (Exception e) {
                            }
                        }
                        // The send button's selected state follows whether the rendered bar text
                        // is non-empty.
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

    //帖子recycler
    private void initPostRecycler() {
        // Child clicks on the post row do four things: the avatar opens the author's home page,
        // the like count toggles the like, the follow button toggles follow, and the gift count
        // opens the gift dialog.
        mPostRecycler.setLayoutManager(new HnLinearLayoutManager(this, HnLinearLayoutManager.VERTICAL, false));
        postAdapter = new CommunityListAdapter(postItems, true, false);
        postAdapter.setProfileMode(false);
        mPostRecycler.setAdapter(postAdapter);
        postAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        postAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // Guards against a position past the one-item list.
                if (position >= postItems.size()) {
                    return;
                }
                if (view.getId() == R.id.mIvImag) {
                    openUserHome(postItems.get(position).getUser_id());
                } else if (view.getId() == R.id.mTvZanNum) {//点赞
                    // An empty or "0" like id means not yet liked, so "Y" is sent; any other id
                    // sends "N" to remove the like. requestSuccess then updates the count under
                    // "Commnunity_Zan".
                    if (TextUtils.isEmpty(postItems.get(position).getPosts_like_id()) || "0".equals(postItems.get(position).getPosts_like_id())) {
                        biz.likePost(postItems.get(position).getShort_posts_id(), "Y", position);
                    } else {
                        biz.likePost(postItems.get(position).getShort_posts_id(), "N", position);//已经点过赞了 再次点击取消赞
                    }
                } else if (view.getId() == R.id.mTvFollow) {//关注和取消关注
                    // Sends the item's current follow flag. The callback reports back which user
                    // and flag the request concerned.
                    HnUserControl.getInstance().setFollowUser(postItems.get(position).getUser_id(), postItems.get(position).getIs_like_user()
                            , new HnUserControl.ActionListener() {

                                @Override
                                public void onError(int code, String message) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    ToastUtils.showToast(message);
                                }

                                @Override
                                public void onSuccess(String usid, String isLikeUser, Object obj) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    // Skips the result when the item at this position no longer
                                    // has the user id the result is for.
                                    if (!postItems.get(position).getUser_id().equals(usid)) {
                                        return;
                                    }
                                    // The reported flag is treated as the state before the toggle.
                                    // "Y" becomes "N" on the item, and any other value becomes
                                    // "Y".
                                    if ("Y".equals(isLikeUser)) { //关注状态
                                        postItems.get(position).setIs_like_user("N");
                                    } else {
                                        postItems.get(position).setIs_like_user("Y");
                                    }
                                    // Copies the new flag into detail, because requestSuccess
                                    // copies detail's flag onto the post on every reload.
                                    if (detail != null) {
                                        detail.setIs_like_user(postItems.get(position).getIs_like_user());
                                    }
                                    // When the reported flag was "N" (the user has just followed),
                                    // the follow-collect dialog is shown with room data from the
                                    // HnFollowModel result.
                                    if ("N".equals(isLikeUser)) {
                                        HnFollowModel model = (HnFollowModel) obj;
                                        HnUserControl.getInstance().showFollowCollectDialog(HnCommunityDetailActivity.this, model.getD().getRoom_collect_flg(), model.getD().getRoom_id());
                                    }
                                    // Only row 0 is refreshed, since the list holds a single post.
                                    postAdapter.notifyItemChanged(0);
                                }
                            });
                } else if (view.getId() == R.id.mTvGiftNum) {//礼物
                    // Rebuilds the list from detail if it is empty, so the gift dialog has a post
                    // to read.
                    ensurePostItems();
                    if (postItems.size() == 0) {
                        return;
                    }
                    showGiftDialog();
                }
            }
        });
    }

    /**
     * Sets pendingRefresh so the post is reloaded from the server when this screen resumes.
     */
    private void openUserHome(String uid) {
        pendingRefresh = true;
        HnUserHomeActivity.launch(this, uid);
    }

    /**
     * The extra keys "postsId", "bean" and "isHaveDetail" must match the ones read in onCreateNew
     * and getIntentBean.
     */
    public static void startDetail(Activity context, HnCommunityListModel.DBean.ItemsBean bean, String postsId, boolean haveDetail) {
        Intent localIntent = new Intent(context, HnCommunityDetailActivity.class);
        localIntent.putExtra("postsId", postsId);
        localIntent.putExtra("bean", bean);
        localIntent.putExtra("isHaveDetail", haveDetail);
        context.startActivity(localIntent);
    }


    /**
     * Used both before sending a comment and when a comment request fails with code 10010.
     */
    private void showBindPhoneHint() {
        HnBindPhoneHintActivity.luncher(this, ViewUtils.getStringById(R.string.community_bind_phone_to_comment_hint));
    }

    /**
     * Two-button dialog with a VIP hint text and a buy-VIP right label; both button callbacks are
     * empty.
     */
    private void showReplyLimitDialog() {
        CommDialog.create(this).setDualButtons(new CommDialog.DualListener() {

            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
            }
        })
                .setHintText(ViewUtils.getStringById(R.string.community_reply_limit_vip_hint))
                .setRightText(R.string.community_go_buy_vip)
                .show();
    }

    /**
     * Refills the empty list with the post from detail. It does nothing when a post is already
     * present or detail is null, so callers check the size afterwards.
     */
    private void ensurePostItems() {
        if (postItems.size() == 0 && detail != null) {
            postItems.clear();
            postItems.add(detail.getPosts_detail());
            if (postAdapter != null) {
                postAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Pull-to-refresh reloads the detail with false as the second loadDetail argument and
     * refreshes the comment fragment; finishRefresh ends the indicator.
     */
    private void initListener() {
        mRefresh.setRefreshEnabled(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is blocked unless the header is fully shown, so pulling down in a
                // scrolled comment list scrolls it back instead.
                if (!mScrollableViewPagerLayout.isScrolledToTop()) {
                    return false;
                }
                return PtrRefreshHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                biz.loadDetail(postsId, false);
                commentFragment.refresh();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Points the scroll helper at the comment fragment on every page change. With a
                // single page, this is always the same instance.
                mScrollableViewPagerLayout.getHelper().setScrollableContainer(commentFragment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Creates the comment dialog here so its listener is attached before the first tap.
        initCommentDialog();
    }


    /**
     * mLlBottom and mTvChatMsg both start a top-level comment. replyId and the hint are reset so
     * an earlier reply target is dropped.
     */
    @OnClick({R.id.mIvGiftSend, R.id.mTvChatMsg, R.id.mRlGift, R.id.mLlBottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvGiftSend:
                ensurePostItems();
                if (postItems.size() == 0) {
                    return;
                }
                showGiftDialog();
                break;
            case R.id.mLlBottom:
            case R.id.mTvChatMsg:
                replyId = "-1";
                if (commentDialog != null) {
                    commentDialog.setHint(ViewUtils.getStringById(R.string.community_comment_input_hint), false);
                }
                showCommentInput();
                break;
            case R.id.mRlGift:
                if (postItems.size() == 0) {
                    return;
                }
                // Opens the full gift list with the poster's nickname, id and avatar taken from
                // the one post.
                HnCommunityDetailGiftActivity.launch(this, postsId, postItems.get(0).getUser_nickname(), postItems.get(0).getUser_id(), postItems.get(0).getUser_avatar());
                break;
        }
    }

    /**
     * Reads postItems.get(0), so it needs a non-empty list; each caller checks the size first. On
     * success it reloads the reward list so the new gift appears in the grid. The onWall callback
     * is left empty.
     */
    private void showGiftDialog() {
        HnGiftDialog.newInstance(postsId, postItems.get(0).getUser_id(), postItems.get(0).getUser_nickname(), postItems.get(0).getUser_avatar(), null,
                "SendUserCommunity", false).setOnSendGiftListener(new HnOnSendGiftListener() {

                    @Override
                    public void onSuccess(HnGiftSendSucceccBean bean) {
                        if (isFinishing()) {
                            return;
                        }
                        setTipDialog(ViewUtils.getStringById(R.string.send_gift_success), 2);
                        biz.loadRewardPeople(-1, postsId);
                    }

                    @Override
                    public void onWall(String roomId, String roomName, String roomCover, String odid, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> seatBeans, String chatId, boolean isTwo
                            , boolean isNewGift, HnGiftEvent sendGiftEvent) {

                    }
                }).show(getSupportFragmentManager(), "gift");
    }

    /**
     * Offline: state 0 is set, then state 3 if no post is shown. Online: the empty view replaces
     * the list when llEmptyView is bound; otherwise the loading layout gets an empty text and
     * state 0.
     */
    private void showEmptyOrLoading() {
        if (mLoadingLayout == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {//网络连接错误
            setLoadViewState(0, mLoadingLayout);
            if (postItems.size() <= 0) {
                setLoadViewState(3, mLoadingLayout);
            }
        } else {//没有动态
            if (llEmptyView != null) {
                mPostRecycler.setVisibility(View.GONE);
                llEmptyView.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadResourceSized(empty_img, R.drawable.icon_def_empty);
            } else {
                mLoadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_community_delete));
                setLoadViewState(0, mLoadingLayout);
            }
        }
    }

    /**
     * Puts no "bean" extra, so canShowDetail fails and the screen waits for the network detail.
     */
    public static void luncher(Activity context, String postsId) {
        Intent localIntent = new Intent(context, HnCommunityDetailActivity.class);
        localIntent.putExtra("postsId", postsId);
        context.startActivity(localIntent);
    }

    /**
     * h is in dp: 74 when givers are shown and 52 otherwise. Every call also sets rlSendGiftRoot
     * and mRlGift to GONE.
     */
    private void setGiftHeight(int h) {
        if (rlSendGiftRoot == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlSendGiftRoot.getLayoutParams();
        layoutParams.height = NetworkUtils.dp2px(this, h);
        rlSendGiftRoot.setLayoutParams(layoutParams);
        rlSendGiftRoot.setVisibility(View.GONE);
        mRlGift.setVisibility(View.GONE);
    }

    /**
     * Creates the dialog lazily if needed and presets it with the draft currently shown in the
     * bottom bar.
     */
    private void showCommentInput() {
        if (commentDialog == null) {
            initCommentDialog();
        }
        commentDialog.setPresetText(mTvChatMsg.getText().toString());
        commentDialog.show(getFragmentManager(), "commentInputDialog");
    }

    /**
     * Uses "CommunityMine" when uid is the logged-in user's id and "CommunityListAndDetail"
     * otherwise. An empty uid is checked first so equals is not called on it. Action type 2 closes
     * this screen.
     */
    private void showFunDialogInstance(String postId, int pos, String uid) {
        CommunityPopDialog dilog;
        if (TextUtils.isEmpty(uid)) {
            dilog = CommunityPopDialog.newInstanceWithSelect("CommunityListAndDetail", uid, postId, pos, false, isSelection);
        } else if (uid.equals(HnUserControl.getInstance().loadUserInfo().getUser_id())) {
            dilog = CommunityPopDialog.newInstanceWithSelect("CommunityMine", uid, postId, pos, false, isSelection);
        } else {
            dilog = CommunityPopDialog.newInstanceWithSelect("CommunityListAndDetail", uid, postId, pos, false, isSelection);
        }
        dilog.setListener(new CommunityPopDialog.PopActionListener() {

            @Override
            public void onAction(int type, String str, int pos) {
                if (isFinishing()) {
                    return;
                }
                if (2 == type) {
                    finish();
                }
            }
        }).show(getSupportFragmentManager(), "communityFun");
    }

    /**
     * If the list already holds the same post id, the item is replaced in place and only row 0 is
     * refreshed; otherwise the list is rebuilt. After that, the list is shown and the height and
     * scroll limit are measured again.
     */
    private void setMessage() {
        if (detail != null && detail.getPosts_detail() != null) {
            HnCommunityListModel.DBean.ItemsBean bean = detail.getPosts_detail();
            if ((postItems.size() == 1 && TextUtils.equals(postItems.get(0).getShort_posts_id(), bean.getShort_posts_id()))) {
                postItems.set(0, bean);
                postAdapter.notifyItemChanged(0);
            } else {
                postItems.clear();
                postItems.add(bean);
                postAdapter.notifyDataSetChanged();
            }
            mPostRecycler.setVisibility(View.VISIBLE);
            llEmptyView.setVisibility(View.GONE);
            setupHeightListener(mPostRecycler);
            updateScrollMaxY();
        } else {
            showEmptyOrLoading();
        }
    }

    //回复一个用户的评论
    public void replyToUser(String id, String nick) {
        replyId = id;
        if (commentDialog != null) {
            commentDialog.setHint(getString(R.string.community_comment_at_user_hint, nick), true);
        }
        showCommentInput();
    }

    /**
     * Subtracts the deleted comment plus its replies. For example, a count of 10 minus a comment
     * with 3 replies gives 10 - 1 - 3 = 6. The new count is then broadcast with postsId.
     */
    public void onCommentDeleted(int deleteReplyCount) {
        ensurePostItems();
        if (postItems.size() > 0) {
            postItems.get(0).setShort_posts_comment_num(postItems.get(0).getShort_posts_comment_num() - 1 - deleteReplyCount);
            EventBus.getDefault().post(new EventBusBean(postItems.get(0).getShort_posts_comment_num(), AppConstants.MessageEvent.COMMUNITY_COMMENT_DELETE_SUCCESS, postsId));
            if (postAdapter != null) {
                postAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.bbs_activity_community_detail;
    }

    /**
     * With an empty postsId, only the empty state is shown. Otherwise both branches load the
     * detail with true. When the intent bean is already displayed, measuring runs first. The
     * reward givers load in either case.
     */
    @Override
    public void getInitData() {
        if (TextUtils.isEmpty(postsId)) {
            showEmptyOrLoading();
        } else {
            if (canShowDetail(getIntentBean())) {
                setupHeightListener(mPostRecycler);
                updateScrollMaxY();
                biz.loadDetail(postsId, true);
            } else {
                biz.loadDetail(postsId, true);
            }
        }
        if (TextUtils.isEmpty(postsId)) {
            return;
        }
        biz.loadRewardPeople(-1, postsId);
    }

    public void finishRefresh() {
        if (isFinishing()) {
            return;
        }
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * Overrides the value sent to the pop dialog until the next detail response sets it again.
     */
    public void setSelection(String selection) {
        isSelection = selection;
    }

    /**
     * The image watcher consumes back while a viewer is open. When handleBackPressed returns
     * false, the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (imageWatcher != null && !imageWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * The order matters here. The extras are read and biz, commentFragment and the adapters are
     * created before the intent bean is put into postAdapter at the end. The guard is needed
     * because EventBus rejects registering the same subscriber twice.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setMainColorTitleBar();
        setTitle(R.string.community_detail_title);
        setShowBack(true);
        imageWatcher = ImageWatcherHelper.with(this, new com.hn.library.view.imagewatchor.ImageWatcherLoader())
                .setDecoration(new com.hn.library.view.imagewatchor.ImageWatcherDecoration());

        postsId = getIntent().getStringExtra("postsId");
        haveDetail = getIntent().getBooleanExtra("isHaveDetail", false);
        setShowSubTitle(true);
        setSubLeftDrawable(R.drawable.ic_h_more_black);
        // Tints the more icon white.
        mSubtitle.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
        mSubtitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The more menu needs a loaded post, because it reads the post id and author from
                // item 0.
                if (postItems.size() <= 0) {
                    return;
                }
                showFunDialogInstance(postItems.get(0).getShort_posts_id(), 0, postItems.get(0).getUser_id());
            }
        });
        biz = new HnCommunityBiz(this);
        biz.setListener(this);
        mLoadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_community_detail));
        mLoadingLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {

            @Override
            public void onReload(View v) {
                // On reload, the loading layout is set to status 4 and all initial requests run
                // again.
                mLoadingLayout.setStatus(4);
                getInitData();
            }
        });
        commentFragment = HnCommunityDetailCommentFragment.newInstance();
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public Fragment getItem(int position) {
                // Each call puts postsId into the arguments and returns the same fragment
                // instance.
                Bundle bundle = new Bundle();
                bundle.putString("postsId", postsId);
                commentFragment.setArguments(bundle);
                return commentFragment;
            }
        });
        // Sets the scroll container now, because onPageSelected does not fire for the first page.
        mScrollableViewPagerLayout.getHelper().setScrollableContainer(commentFragment);
        initPostRecycler();
        initListener();
        initGiftRecycler();
        FrescoImageUtilsKt.loadResourceSized(mIvGiftSend, R.drawable.gif_room_gift_nomarl);

        // A complete intent bean is shown at once. Its follow flag is cleared because
        // requestSuccess copies the flag from the detail response.
        HnCommunityListModel.DBean.ItemsBean bean = getIntentBean();
        if (canShowDetail(bean)) {
            bean.setIs_like_user(null);
            postItems.add(bean);
            postAdapter.notifyDataSetChanged();
            mPostRecycler.setVisibility(View.VISIBLE);
            llEmptyView.setVisibility(View.GONE);
            mLoadingLayout.showContent();
        } else {
            // Without a usable bean, the loading layout stays at status 4 until the detail
            // arrives.
            mLoadingLayout.setStatus(4);
        }
    }

    /**
     * Releases every video and ignores any failure. If a loaded post is not collected,
     * COMMUNITY_DETAIL_COLLECT is posted with 0 and postsId. Audio is then stopped and released,
     * and EventBus is unregistered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Jzvd.releaseAllVideos();
        } catch (Exception e) {
        }


        if (detail != null && !"Y".equals(detail.getIs_collect())) {
            EventBus.getDefault().post(new EventBusBean(0, AppConstants.MessageEvent.COMMUNITY_DETAIL_COLLECT, postsId));
        }
        AudioPlayer.stop();
        LogUtil.clear(getClass().getSimpleName());
        AudioPlayer.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pauses video playback and stops and releases audio whenever the screen leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
        AudioPlayer.stop();
        LogUtil.clear(getClass().getSimpleName());
        AudioPlayer.release();
    }

    /**
     * Reloads once after returning from a user home page. Video resumes only when haveDetail was
     * passed and the shown post has type "video".
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh && !TextUtils.isEmpty(postsId) && biz != null) {
            pendingRefresh = false;
            biz.loadDetail(postsId, false);
        }
        if (haveDetail && postItems.size() > 0 && !TextUtils.isEmpty(postItems.get(0).getShort_posts_id())) {//当播放 video 缩略图可见且进入界面时，可自动播放视频
            if ("video".equals(postItems.get(0).getShort_posts_type())) {
                Jzvd.goOnPlayOnResume();
            }
        }
    }

    /**
     * Sets loading state 0 on the loading layout, if it is bound.
     */
    public void showLoading() {
        if (mLoadingLayout == null) {
            return;
        }
        setLoadViewState(0, mLoadingLayout);
    }

    /**
     * Adds or removes one like on the shown post, after refilling the list from detail if needed.
     */
    public void updateLikeCount(boolean add) {
        ensurePostItems();
        if (postItems.size() > 0) {
            if (add) {
                postItems.get(0).setShort_posts_like_num(postItems.get(0).getShort_posts_like_num() + 1);
            } else {
                postItems.get(0).setShort_posts_like_num(postItems.get(0).getShort_posts_like_num() - 1);
            }
            if (postAdapter != null) {
                postAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Dispatches on the request name. It returns early if biz or the gift views are missing.
     */
    @Override
    public void requestFail(String url, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        if (biz == null || rlSendGiftRoot == null) {
            return;
        }
        if ("Commnunity_Detail".equals(url)) {    //获取详情接口
            showEmptyOrLoading();
        } else if ("Commnunity_RewardPeopleList".equals(url)) {  //赠送礼物打赏用户列表
            // A failed reward request shows the no-gift state at 52dp, with the gift button
            // visible.
            setGiftHeight(52);
            mRlGift.setVisibility(View.GONE);
            mRecyclerGift.setVisibility(View.GONE);
            mTvNoGift.setVisibility(View.VISIBLE);
            mIvGiftSend.setVisibility(View.VISIBLE);
        } else if ("Commnunity_AddComment".equals(url) || "Commnunity_AddCommentReply".equals(url)) {// 添加评论
            // Code 10010 sends the user to the bind-phone screen; other failures show the server
            // message.
            if (10010 == code) { //未绑定手机号
                showBindPhoneHint();
            } else {
                ToastUtils.showToast(msg);
            }
        } else {
            ToastUtils.showToast(msg);
        }
    }

    /**
     * Dispatches on the request name. The detail, reward, like, collect, comment and reply results
     * each update the shared fields and refresh their views.
     */
    @Override
    public void requestSuccess(String url, String method, Object object) {
        if (isFinishing()) {
            return;
        }
        if (biz == null) {
            return;
        }

        if ("Commnunity_Detail".equals(url)) {
            // Sets loading state 0 for any detail response, before the body is checked.
            setLoadViewState(0, mLoadingLayout);
            HnCommunityDetailModel model = (HnCommunityDetailModel) object;
            if (model.getD() != null && model.getD().getPosts_detail() != null) {
                isSelection = model.getD().getPosts_detail().getShort_posts_is_selection();
                detail = model.getD();
                if (detail.getPosts_detail() != null) {
                    // A missing post id is filled from postsId, so setMessage's id comparison and
                    // later requests have a value.
                    if (TextUtils.isEmpty(detail.getPosts_detail().getShort_posts_id())) {
                        detail.getPosts_detail().setShort_posts_id(postsId);
                    }
                }
                // Copies the follow flag from detail onto the post, because the follow handler
                // reads it from the item.
                detail.getPosts_detail().setIs_like_user(detail.getIs_like_user());
                setMessage();
            } else {
                showEmptyOrLoading();
            }
        } else if ("Commnunity_RewardPeopleList".equals(url)) {
            HnCommunityRewardPeopleModel model = (HnCommunityRewardPeopleModel) object;
            if (model != null && model.getD() != null && model.getD().getList() != null && model.getD().getList().size() != 0) {
                rewardPeople.clear();
                mTvNoGift.setVisibility(View.GONE);
                mRlGift.setVisibility(View.GONE);
                setGiftHeight(74);
                mRecyclerGift.setVisibility(View.VISIBLE);
                // Fewer than six givers are padded to six with "-1" placeholders. For example, 2
                // givers make the loop add entries for i = 3 to 6, which is 4 placeholders. With
                // six or more givers, subList(0, 5) keeps five entries and the gift button is
                // shown.
                if (model.getD().getList().size() < 6) {
                    rewardPeople.addAll(model.getD().getList());
                    for (int i = model.getD().getList().size() + 1; i <= 6; i++) {
                        HnCommunityRewardPeopleModel.DBean.ListBean placeholder = new HnCommunityRewardPeopleModel.DBean.ListBean("-1");
                        rewardPeople.add(placeholder);
                    }
                    mIvGiftSend.setVisibility(View.GONE);
                } else {
                    rewardPeople.addAll(model.getD().getList().subList(0, 5));
                    mIvGiftSend.setVisibility(View.VISIBLE);
                }
                if (giftAdapter != null) {
                    giftAdapter.notifyDataSetChanged();
                }
                // Shows the total number of givers and the total coins.
                mTvAllGiftNum.setText(getString(R.string.community_gift_givers_and_boost, String.valueOf(model.getD().getTotal_user_num()), String.valueOf(model.getD().getTotal_coin())));
            } else {
                mRlGift.setVisibility(View.GONE);
                setGiftHeight(52);
                mRecyclerGift.setVisibility(View.GONE);
                mTvNoGift.setVisibility(View.VISIBLE);
                mIvGiftSend.setVisibility(View.VISIBLE);
            }
        } else if ("Commnunity_Zan".equals(url)) {
            // method carries the like id. The toggle follows detail's current like flag rather
            // than the "Y" or "N" sent. For example, a flag of "N" becomes "Y", and the count
            // rises by 1.
            if (TextUtils.isEmpty(method) || detail == null) {
                return;
            }
            ensurePostItems();
            if (postItems.size() > 0) {
                if (!"Y".equals(detail.getIs_like())) {
                    postItems.get(0).setPosts_like_id(method);
                    detail.setIs_like("Y");
                    postItems.get(0).setShort_posts_like_num(postItems.get(0).getShort_posts_like_num() + 1);
                    // The first event argument is 1 after liking and 0 after unliking, with the
                    // like id attached.
                    EventBus.getDefault().post(new EventBusBean(1, AppConstants.MessageEvent.COMMUNITY_DETAIL_CLICK_ZAN, method));
                } else {
                    postItems.get(0).setPosts_like_id(null);
                    detail.setIs_like("N");
                    postItems.get(0).setShort_posts_like_num(postItems.get(0).getShort_posts_like_num() - 1);
                    EventBus.getDefault().post(new EventBusBean(0, AppConstants.MessageEvent.COMMUNITY_DETAIL_CLICK_ZAN, method));
                }
                if (postAdapter != null) {
                    postAdapter.notifyDataSetChanged();
                }
            }
        } else if ("Commnunity_Collect".equals(url)) {
            if (TextUtils.isEmpty(method)) {
                return;
            }
            ensurePostItems();
            if (postItems.size() > 0) {
                // Toggles the collect flag and count. The toast text is chosen from the new flag.
                if (!"Y".equals(detail.getIs_collect())) {
                    detail.setIs_collect("Y");
                    postItems.get(0).setShort_posts_collect_num(postItems.get(0).getShort_posts_collect_num() + 1);
                } else {
                    detail.setIs_collect("N");
                    postItems.get(0).setShort_posts_collect_num(postItems.get(0).getShort_posts_collect_num() - 1);
                }
            }
            setTipDialog(!"Y".equals(detail.getIs_collect()) ? ViewUtils.getStringById(R.string.community_unfavorited_toast) : ViewUtils.getStringById(R.string.collected), 2);
        } else if ("Commnunity_AddComment".equals(url)) { //发表评论
            HnCommunitySendCommentModel model = (HnCommunitySendCommentModel) object;
            // Copies the server's comment into the fragment's list item type. Failures in the cast
            // or insert are ignored.
            if (model.getD() != null && model.getD().getComment() != null && !TextUtils.isEmpty(model.getD().getComment().getComment_id())) {
                HnCommunitySendCommentModel.DBean.CommentBean comment = model.getD().getComment();
                HnCommunityCommentModle.DBean.ItemsBean bean = new HnCommunityCommentModle.DBean.ItemsBean();
                bean.setAt_user_id(comment.getAt_user_id());
                bean.setAt_user_nickname(comment.getAt_user_nickname());
                bean.setComment_content(comment.getComment_content());
                bean.setComment_id(comment.getComment_id());
                bean.setComment_like_id(comment.getComment_like_id());
                bean.setComment_like_num(comment.getComment_like_num());
                bean.setCreate_time(comment.getCreate_time());
                bean.setReply_num(comment.getReply_num());
                bean.setShow_reply_content(comment.getShow_reply_content());
                bean.setShow_reply_user_id(comment.getShow_reply_user_id());
                bean.setShow_reply_user_nickname(comment.getShow_reply_user_nickname());
                bean.setUser_nobility_source(comment.getUser_nobility_source());
                bean.setUser_avatar(comment.getUser_avatar());
                bean.setUser_is_member(comment.getUser_is_member());
                bean.setUser_id(comment.getUser_id());
                bean.setUser_rich_level(comment.getUser_rich_level());
                bean.setUser_charm_level(comment.getUser_charm_level());
                bean.setUser_nickname(comment.getUser_nickname());
                bean.setUser_gender(comment.getUser_gender());
                try {
                    ((HnCommunityDetailCommentFragment) commentFragment).addComment(bean);
                } catch (Exception e) {
                }
            }
            // After any successful comment, a +1 COMMUNITY_COMMENT event is broadcast and the
            // post's own count rises by one.
            EventBus.getDefault().post(new EventBusBean(1, AppConstants.MessageEvent.COMMUNITY_COMMENT, postsId));
            setTipDialog(ViewUtils.getStringById(R.string.community_comment_posted), 2);
            ensurePostItems();
            if (postItems.size() > 0) {
                postItems.get(0).setShort_posts_comment_num(postItems.get(0).getShort_posts_comment_num() + 1);
                if (postAdapter != null) {
                    postAdapter.notifyDataSetChanged();
                }
            }
        } else if ("Commnunity_AddCommentReply".equals(url)) {  //回复一个用户的评论
            HnCommunitySendCommentModel model = (HnCommunitySendCommentModel) object;
            // Builds a reply item for the event. The event is posted with a null item when the
            // reply is missing, so updataMsg still receives it and handles the count change.
            if (model.getD() != null && model.getD().getReply() != null && !TextUtils.isEmpty(model.getD().getReply().getReply_id())) {
                HnCommunitySendCommentModel.DBean.ReplyBean reply = model.getD().getReply();
                HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean bean = new HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean();
                bean.setAt_user_id(reply.getAt_user_id());
                bean.setAt_user_nickname(reply.getAt_user_nickname());
                bean.setCreate_time(reply.getCreate_time());
                bean.setUser_avatar(reply.getUser_avatar());
                bean.setUser_id(reply.getUser_id());
                bean.setUser_rich_level(reply.getUser_rich_level());
                bean.setUser_charm_level(reply.getUser_charm_level());
                bean.setUser_nobility_source(reply.getUser_nobility_source());
                bean.setUser_nickname(reply.getUser_nickname());
                bean.setReply_content(reply.getReply_content());
                bean.setUser_gender(reply.getUser_gender());
                bean.setReply_id(reply.getReply_id());
                EventBus.getDefault().post(new EventBusBean(1, AppConstants.MessageEvent.COMMUNITY_COMMENT_REPLY, method, bean));
            } else {
                EventBus.getDefault().post(new EventBusBean(1, AppConstants.MessageEvent.COMMUNITY_COMMENT_REPLY, method, null));
            }
            setTipDialog(ViewUtils.getStringById(R.string.community_comment_posted), 2);
        }
    }

    @Override
    public void requesting() {
        // Shows the "anim_loading" progress while a request runs.
        showDoing("anim_loading", null);
    }

    /**
     * Runs on the main thread. Reply events change the post's comment count and are rebroadcast as
     * COMMUNITY_COMMENT. Reply deletions lower the count and broadcast the new total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataMsg(EventBusBean bean) {
        if (AppConstants.MessageEvent.COMMUNITY_COMMENT_REPLY.equals(bean.getType())) {// 详情界面用户评论回复成功
            String commentId = bean.getObj().toString();
            HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean replyBean = (HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean) bean.getOtherObj();// 详情界面用户评论回复成功

            // An empty comment id leaves the counts unchanged. A position of 1 adds one and any
            // other value subtracts one.
            if (!TextUtils.isEmpty(commentId)) {
                if (1 == bean.getPos()) {// +1
                    if (detail != null && detail.getPosts_detail() != null) {
                        detail.getPosts_detail().setShort_posts_comment_num(detail.getPosts_detail().getShort_posts_comment_num() + 1);
                    }
                    EventBus.getDefault().post(new EventBusBean(1, AppConstants.MessageEvent.COMMUNITY_COMMENT, postsId));
                } else {
                    if (detail != null && detail.getPosts_detail() != null) {
                        detail.getPosts_detail().setShort_posts_comment_num(detail.getPosts_detail().getShort_posts_comment_num() - 1);
                    }
                    EventBus.getDefault().post(new EventBusBean(0, AppConstants.MessageEvent.COMMUNITY_COMMENT, postsId));
                }
                // Rebuilds the one-item list from detail so the adapter shows the new count.
                if (detail != null) {
                    postItems.clear();
                    postItems.add(detail.getPosts_detail());
                    if (postAdapter != null) {
                        postAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (AppConstants.MessageEvent.COMMUNITY_COMMENTREPLY_DELETE_SUCCESS.equals(bean.getType())) {// 删除回复后，评论数量-1
            // Needs a non-empty id and a loaded post. For example, a count of 5 becomes 4, and 4
            // is broadcast with postsId.
            if (bean.getObj() == null || TextUtils.isEmpty(bean.getObj().toString())) {
                return;
            }
            if (detail == null || detail.getPosts_detail() == null) {
                return;
            }
            detail.getPosts_detail().setShort_posts_comment_num(detail.getPosts_detail().getShort_posts_comment_num() - 1);
            EventBus.getDefault().post(new EventBusBean(detail.getPosts_detail().getShort_posts_comment_num(), AppConstants.MessageEvent.COMMUNITY_COMMENT_DELETE_SUCCESS, postsId));
            if (detail != null) {
                postItems.clear();
                postItems.add(detail.getPosts_detail());
                if (postAdapter != null) {
                    postAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
