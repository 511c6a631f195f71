/*
 * Shows one user's skill profile. A header holds the avatar, level icons, price, rating, order
 * count, a playable voice intro and evaluation-title tabs, and a paged list of comments sits below
 * it. onCreateNew reads the uid and skillId extras, creates an HnSkillBiz with this activity as
 * its listener and builds the list and header. getInitData asks for the detail, and requestSuccess
 * dispatches on the tag: the detail result fills the header and starts the first comment page,
 * while comment results fill commentList. page, selectedTitle, skillDetail and the
 * voicePlaying/voicePaused pair are shared state that click handlers, paging and lifecycle
 * callbacks read and reset. Bottom buttons open the gift dialog, the order dialog or a chat, and a
 * sent gift is echoed to the other user as a chat message.
 */
package com.bellenor.live.ui.skill.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.MessageBuilder;
import com.calnotix.chatui.enity.MessageInfo;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.event.HnSendMsgUpdataMsgListEvent;
import com.seldarel.model.HnFollowModel;
import com.seldarel.model.HnSkillCommentListModel;
import com.seldarel.model.HnSkillDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.community.activity.HnCommunityLookMaxImageActivity;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.gift.dialog.HnGiftWallDialog;
import com.bellenor.live.ui.skill.adapter.SkillCommentAdapter;
import com.bellenor.live.ui.skill.adapter.SkillCommentTabAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.message.Message;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives HnSkillBiz results through BaseViewCallback and gift-send results through
 * HnOnSendGiftListener.
 */
public class HnSkillUserCenterActivity extends BaseActivity implements BaseViewCallback, HnOnSendGiftListener {
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mLlFuntion)
    public LinearLayout mLlFuntion;
    private HnSkillBiz skillBiz;
    private String userId;
    private ViewHolder viewHolder;
    private String skillId;
    /**
     * Reused list for the full-screen image viewer. It is cleared and refilled with the single
     * screenshot on each tap.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Last loaded detail. It stays null until the first detail result, so the handlers that read
     * it check for null first.
     */
    private HnSkillDetailModel.DBean skillDetail;
    private SkillCommentAdapter commentAdapter;
    /**
     * Backing list of commentAdapter. requestSuccess clears it on page 1 and appends later pages,
     * and showEmptyView decides on its size.
     */
    private List<HnSkillCommentListModel.DBean.ListBean> commentList = new ArrayList<>();
    /**
     * Tabs shown in mCommTabRecycler: a leading entry carrying the total evaluate count, then the
     * server's title list.
     */
    private List<HnSkillDetailModel.DBean.EvaluateTitleListBean> titleList = new ArrayList<>();
    private SkillCommentTabAdapter skillTitleAdapter;
    /**
     * Comment page starting at 1. It is reset to 1 on reload, tab change and detail load, and
     * incremented by load-more.
     */
    private int page = 1;
    /**
     * Title filter sent with each comment request. Its initial text matches the name of the
     * leading tab entry built in requestSuccess.
     */
    private String selectedTitle = "全部";
    /**
     * Voice intro state. playing true with paused false means audio is running, and both false
     * means idle; see the mRlSkillVoice click handler.
     */
    private boolean voicePlaying = false;
    private boolean voicePaused = false;

    /**
     * Copies skillDetail into the header views. It returns early if the activity is finishing or
     * the detail or header is missing, so a late network callback cannot touch them. Empty
     * optional fields hide their view with GONE instead of leaving it blank.
     */
    private void bindSkillDetail() {
        if (isFinishing() || skillDetail == null || viewHolder == null) {
            return;
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(viewHolder.mIvHead, skillDetail.getUser_avatar());
        if (TextUtils.isEmpty(skillDetail.getTechnician_screenshot())) {
            viewHolder.mIvSkillBg.setVisibility(View.GONE);
        } else {
            viewHolder.mIvSkillBg.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadBigImage(viewHolder.mIvSkillBg, skillDetail.getTechnician_screenshot());
        }

        viewHolder.mTvName.setText(skillDetail.getUser_nickname());
        // Selected is true for any gender other than the literal "male", including null.
        viewHolder.mTvSexAndAge.setSelected(!"male".equals(skillDetail.getUser_gender()));
        // The birth value is concatenated into a string first, so a null reaches DateUtils.getAge
        // as "null"; the age result is shown as text.
        viewHolder.mTvSexAndAge.setText(("" + DateUtils.getAge("" + skillDetail.getUser_birth())));
        if ("Y".equals(skillDetail.getUser_online_flg())) {
            viewHolder.mTvOnlineState.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvOnlineState.setVisibility(View.GONE);
        }
        //财富等级
        //魅力等级
        com.hn.library.utils.LevelIconUtils.setWealthLevelIcon(viewHolder.mIvRichLv, skillDetail.getUser_rich_level());
        // The combined call below receives the same two icon views and levels again, plus the
        // medal view and the nobility source.
        com.hn.library.utils.LevelIconUtils.setCharmLevelIcon(viewHolder.mIvCharmLv, skillDetail.getUser_charm_level());
        // 统一设置等级标识显示
        com.hn.library.utils.LevelIconUtils.setLevelIconsWithBadge(
            viewHolder.mIvCharmLv, skillDetail.getUser_charm_level(),
            viewHolder.mIvRichLv, skillDetail.getUser_rich_level(),
            viewHolder.mIvMedal, skillDetail.getUser_nobility_source()
        );
        // Follow state is drawn on the toolbar subtitle, not in the header, so it is refreshed
        // here from the same detail.
        updateFollowIcon();

        viewHolder.mTvSkillName.setText(skillDetail.getSkill_name());

        if (TextUtils.isEmpty(skillDetail.getTechnician_title())) {
            viewHolder.mTvLv.setVisibility(View.GONE);
        } else {
            viewHolder.mTvLv.setVisibility(View.VISIBLE);
            viewHolder.mTvLv.setText(skillDetail.getTechnician_title());
        }
        viewHolder.mTvSkillPrice.setText(skillDetail.getTechnician_coin());
        // %1s is a string with minimum width one, so the coin name prints unchanged, followed by
        // the suffix.
        viewHolder.mTvCoinName.setText(String.format("%1s起", HnAppConfigUtil.getCoinName()));
        // The percent sign is passed as an argument because a bare % in the pattern would be read
        // as a format specifier; praise 98 gives 好评率98%.
        viewHolder.mTvGrade.setText(String.format("好评率%1s%2s", skillDetail.getPraise(), "%"));
        viewHolder.mTvOrderNum.setText(String.format("接单数%1s", skillDetail.getTechnician_order_number()));
        // The duration is followed by two apostrophes; 15 becomes 15''.
        viewHolder.mTvLong.setText((skillDetail.getTechnician_voice_duration() + "''"));
        if (TextUtils.isEmpty(skillDetail.getTechnician_intro())) {
            viewHolder.mTvSkillIntro.setVisibility(View.GONE);
        } else {
            viewHolder.mTvSkillIntro.setVisibility(View.VISIBLE);
            viewHolder.mTvSkillIntro.setText(skillDetail.getTechnician_intro());
        }
    }

    /**
     * Opens the screen without a skillName extra, so onCreateNew falls back to the
     * skills_qualification title.
     */
    public static void start(Context context, String userId, String skillId) {
        context.startActivity(new Intent(context, HnSkillUserCenterActivity.class).putExtra("uid", userId).putExtra("skillId", skillId));
    }

    /**
     * Builds the comment list, its header and the paging and click handlers. It must run after
     * userId is read and before any result arrives, since bindSkillDetail and showEmptyView need
     * viewHolder.
     */
    private void initListener() {
        setLoadViewState(4, mLoadingLayout);
        // Reload resets the comment page and restarts from the detail request, the same path as
        // the first load.
        mLoadingLayout.setOnReloadListener(v -> {
            page = 1;
            getInitData();
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentAdapter = new SkillCommentAdapter(commentList);
        mRecycler.setAdapter(commentAdapter);
        // The header is inflated without a parent and handed to the adapter, so it scrolls with
        // the comments; ViewHolder binds its fields on construction.
        View headerView = getLayoutInflater().inflate(R.layout.head_skill_user_center_layout, null);
        viewHolder = new ViewHolder(headerView);
        // The follow toggle in the subtitle is hidden when the profile belongs to the signed-in
        // user.
        setShowSubTitle(!HnUserControl.getInstance().isCurrentUser(userId));
        commentAdapter.addHeaderView(headerView);
        commentAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when six items remain before the end of the list.
        commentAdapter.getLoadMoreModule().setPreLoadNumber(6);
        // page is incremented before the request, so the result handler appends instead of
        // clearing.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            requestComments();
        });

        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= commentList.size()) {
                return;
            }
        });
        viewHolder.mIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HnUserHomeActivity.launch(HnSkillUserCenterActivity.this, userId);
            }
        });
        viewHolder.mIvSkillBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFinishing() || skillDetail == null || TextUtils.isEmpty(skillDetail.getTechnician_screenshot())) {
                    return;
                }
                imageList.clear();
                imageList.add(skillDetail.getTechnician_screenshot());
                HnCommunityLookMaxImageActivity.launchFromActivity(HnSkillUserCenterActivity.this, imageList, 0);
            }
        });
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (skillDetail == null) {
                    return;
                }
                // The toggle is disabled until the follow request answers, which blocks a second
                // toggle while one is in flight.
                mSubtitle.setEnabled(false);
                HnUserControl.getInstance().setFollowUser(userId, skillDetail.getUser_follow_flg(), new HnUserControl.ActionListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        if (mSubtitle != null) {
                            mSubtitle.setEnabled(true);
                        }
                        ToastUtils.showErrorToast(message);
                    }

                    @Override
                    public void onSuccess(String firstId, String state, Object model) {
                        if (isFinishing()) {
                            return;
                        }
                        // Only a reply for this profile's user updates the flag. The flag is set
                        // opposite to the returned state, so state "Y" stores "N", and
                        // updateFollowIcon then redraws the subtitle.
                        if (userId.equals(firstId)) {
                            if (mSubtitle != null) {
                                mSubtitle.setEnabled(true);
                            }
                            if ("Y".equals(state)) {
                                skillDetail.setUser_follow_flg("N");
                            } else {
                                skillDetail.setUser_follow_flg("Y");
                            }
                            updateFollowIcon();
                            // When state is "N", the model is cast to HnFollowModel, and its room
                            // collect flag and room id feed the follow-collect dialog.
                            if ("N".equals(state)) {
                                HnFollowModel followModel = (HnFollowModel) model;
                                HnUserControl.getInstance().showFollowCollectDialog(HnSkillUserCenterActivity.this, followModel.getD().getRoom_collect_flg(), followModel.getD().getRoom_id());
                            }
                        }
                    }
                });
            }
        });

        viewHolder.mRlSkillVoice.setOnClickListener(new View.OnClickListener() {
            // Called from the playback completion callback. It returns both flags to idle and
            // shows the still wave frame and the play icon, so the next tap takes the
            // start-playback branch again.
            private void resetVoiceState(MediaPlayer mediaPlayer) {
                voicePaused = false;
                voicePlaying = false;
                if (viewHolder.mIvVoiceAnim != null) {
                    FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvVoiceAnim, R.drawable.icon_white_wave_gif_big_1);
                }
                if (viewHolder.mIvVoicePlay != null) {
                    viewHolder.mIvVoicePlay.setImageResource(R.drawable.icon_skill_voice_play);
                }
            }

            // Three-way toggle on the flags: idle (both false) starts playback, playing (playing
            // true, paused false) pauses, and paused resumes. Three taps from idle give play,
            // pause, resume, and each step swaps the wave image between the still frame and the
            // animated one.
            @Override
            public void onClick(View v) {
                // Nothing plays while the shared preference reports an ongoing voice call; only a
                // toast is shown.
                if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                    ToastUtils.showToast("当前正在通话中，结束通话再来吧");
                    return;
                }
                if (skillDetail == null || TextUtils.isEmpty(skillDetail.getTechnician_voice_intro()) ) {
                    return;
                }
                //设置动画
                if (voicePlaying && !voicePaused) {
                    voicePaused = true;
                    if (viewHolder.mIvVoicePlay != null) {
                        viewHolder.mIvVoicePlay.setImageResource(R.drawable.icon_skill_voice_play);
                    }
                    //显示静止图片
                    if (viewHolder.mIvVoiceAnim != null) {
                        FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvVoiceAnim, R.drawable.icon_white_wave_gif_big_1);
                    }
                    AudioPlayer.pause();
                } else if (voicePaused) {
                    voicePaused = false;
                    if (viewHolder.mIvVoicePlay != null) {
                        viewHolder.mIvVoicePlay.setImageResource(R.drawable.icon_skill_voice_pause);
                    }
                    //显示动图
                    FrescoImageUtilsKt.loadResourceSquare(viewHolder.mIvVoiceAnim, R.drawable.icon_white_wave_gif_big, 30.0F);
                    AudioPlayer.resume();
                } else {
                    voicePlaying = true;
                    voicePaused = false;
                    if (viewHolder.mIvVoicePlay != null) {
                        viewHolder.mIvVoicePlay.setImageResource(R.drawable.icon_skill_voice_pause);
                    }
                    //播放音频
                    FrescoImageUtilsKt.loadResourceSquare(viewHolder.mIvVoiceAnim, R.drawable.icon_white_wave_gif_big, 30.0F);
                    // The completion listener returns the row to idle through resetVoiceState.
                    AudioPlayer.play(skillDetail.getTechnician_voice_intro(), mediaPlayer -> {
                        resetVoiceState(mediaPlayer);
                    });
                }
            }
        });
        skillTitleAdapter = new SkillCommentTabAdapter(titleList);
        viewHolder.mCommTabRecycler.setLayoutManager(new FlowLayoutManager());
        viewHolder.mCommTabRecycler.setAdapter(skillTitleAdapter);
        skillTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position >= titleList.size()) {
                    return;
                }
                //切换title
                skillTitleAdapter.setSelectedIndex(position);
                // The tab's name becomes the filter and page returns to 1, so the new tab's first
                // result replaces the list instead of appending to it.
                selectedTitle = titleList.get(position).getTechnician_evaluate_title_name();
                page = 1;
                requestComments();
            }
        });
    }

    /**
     * Uses the current selectedTitle and page, so callers set those before calling.
     */
    private void requestComments() {
        skillBiz.requestSkillComments(selectedTitle, skillId, page);
    }

    /**
     * Chooses the follow or unfollow drawable for the subtitle; only a flag of exactly "Y" counts
     * as followed.
     */
    private void updateFollowIcon() {
        if (isFinishing() || skillDetail == null || viewHolder == null) {
            return;
        }
        setSubLeftDrawable("Y".equals(skillDetail.getUser_follow_flg()) ? R.drawable.icon_userhome_follow_black : R.drawable.icon_userhome_unfollow_black);
    }

    /**
     * Same as start, but also passes skillName, which onCreateNew uses as the title when it is not
     * empty.
     */
    public static void luncher(Context context, String userId, String skillId, String skillName) {
        context.startActivity(new Intent(context, HnSkillUserCenterActivity.class).putExtra("uid", userId).putExtra("skillId", skillId).putExtra("skillName", skillName));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_user_center;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        String skillName = getIntent().getStringExtra("skillName");
        if (TextUtils.isEmpty(skillName)) {
            setTitle(R.string.skills_qualification);
        } else {
            setTitle("" + skillName);
        }
        setShowBack(true);
        setColorStatue(R.color.main_color, true);
        setToolbarColor(R.color.main_color);
        setContentLayoutColor(R.color.main_color);
        // The extras must be read before initListener, which compares userId with the signed-in
        // user.
        userId = getIntent().getStringExtra("uid");
        skillId = getIntent().getStringExtra("skillId");
        skillBiz = new HnSkillBiz(this);
        // Registers this activity for HnSkillBiz results before any request is made.
        skillBiz.setRequestListener(this);
        initListener();
        // The bottom gift, order and chat bar is hidden on one's own profile.
        mLlFuntion.setVisibility(HnUserControl.getInstance().isCurrentUser(userId) ? View.GONE : View.VISIBLE);
        mLoadingLayout.setEmptyText(ViewUtils.getString(R.string.now_now_skill_center));
    }

    @Override
    public void getInitData() {
        // Also the reload entry point; the detail result then starts the first comment page.
        skillBiz.requestSkillDetail(skillId, "N");
    }

    /**
     * Leaving the screen pauses and releases the shared AudioPlayer and puts the flags and icons
     * back to idle. A later tap on the voice row then starts a new playback instead of resuming
     * the released one.
     */
    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.pause();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.release();
        voicePaused = false;
        voicePlaying = false;
        if (viewHolder != null) {
            if (viewHolder.mIvVoiceAnim != null) {
                FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvVoiceAnim, R.drawable.icon_white_wave_gif_big_1);
            }
            if (viewHolder.mIvVoicePlay != null) {
                viewHolder.mIvVoicePlay.setImageResource(R.drawable.icon_skill_voice_play);
            }
        }

    }

    @Override
    public void onSuccess(HnGiftSendSucceccBean mHnContributionInfoLiseBean) {
        if (isFinishing()) {
            return;
        }
        ToastUtils.showToast(ViewUtils.getString(R.string.send_gift_success));
        if (HnUserControl.getInstance().isCurrentUser(userId)) {
            return;
        }
        //这个地方需要给知道的用户发送一条消息提示一下
        if (skillDetail == null) {
            return;
        }

        String mChatType = "p2p";

        IMMessageImpl imMessage = MessageBuilder.createGiftMessage(userId, mChatType, mHnContributionInfoLiseBean);
        imMessage.setReadType("normal");
        imMessage.setToUser(new IMMessageImpl.UserBean(skillDetail.getUser_avatar(), userId, skillDetail.getUser_nickname()));
        imMessage.setFromUser(new IMMessageImpl.UserBean(HnUserControl.getInstance().getUserAvatar(), HnUserControl.getInstance().getUserId(), HnUserControl.getInstance().getUserNickname()));
        MessageInfo message = new MessageInfo(imMessage);

        // Only the failure path acts. It posts HnSendMsgUpdataMsgListEvent for the message list,
        // with content built as 送了 plus the gift count plus 个 plus the gift name; a count of 3
        // gives 送了3个 followed by the name.
        com.bellenor.live.im.ImMessageSender.sendMessage(userId, message, new com.bellenor.live.im.ImMessageSender.MessageSendCallback() {
            @Override
            public void onSuccess(Message response, String sentMessageId) {
            }
            
            @Override
            public void onFailure(int errorCode, String errorMessage, boolean isSayHi) {
                //更新消息列表
                HnSendMsgUpdataMsgListEvent event = new HnSendMsgUpdataMsgListEvent(message.getImMessage().getToUser().getUser_avatar(),
                        message.getImMessage().getToUser().getUser_nickname(),
                        message.getImMessage().getTime(), message.getContent(),
                        userId
                );
                event.setContent("送了" + message.getImMessage().getGift().getGiftNum() + "个" + message.getImMessage().getGift().getGiftName());
                EventBus.getDefault().post(event);
            }
        });
    }

    @OnClick({R.id.mTvGift, R.id.mTvOrders, R.id.mTvChat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvGift:
                //发送礼物
                if (skillDetail == null) {
                    return;
                }
                // The listener is this activity, so a successful send comes back to onSuccess.
                HnGiftDialog.newInstance(null, this.userId, skillDetail.getUser_nickname(), skillDetail.getUser_avatar(), null, "SendUser", false).setOnSendGiftListener(HnSkillUserCenterActivity.this).show(getSupportFragmentManager(), "gift");
                break;
            case R.id.mTvOrders:
                //提交订单
                HnSkillSureOrderActivity.showSureOrderDialog(this, userId, skillId);
                break;
            case R.id.mTvChat:
                //去聊天
                if (skillDetail == null) {
                    return;
                }
                HnChatActivity.startChatActivity(this, new HnChatFriendMsgBean(userId, skillDetail.getUser_avatar(), skillDetail.getUser_nickname()), false);
                break;
        }
    }

    @Override
    public void onWall(String roomId, String userId, String nickName, String avatar, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> seat_list, String giftWallTitle, boolean mShowSendUser, boolean mShowAllSeat, HnGiftEvent event) {
        HnGiftWallDialog.newInstance(roomId, userId, nickName, avatar, seat_list, giftWallTitle, mShowSendUser, mShowAllSeat, event).setOnSendGiftListener(this).show(getSupportFragmentManager(), "");
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String tag, String type, Object sObject) {
        if (isFinishing() || skillBiz == null) {
            return;
        }
        if ("SkillUserSkillDetail".equals(tag)) {
            HnSkillDetailModel hnSkillDetailModel = (HnSkillDetailModel) sObject;
            // A missing detail is shown the same way as a failed load, with the same two calls
            // that requestFail uses.
            if (hnSkillDetailModel.getD() == null) {
                setLoadViewState(1, mLoadingLayout);
                setNetwork(mLoadingLayout);
                return;
            }
            skillDetail = hnSkillDetailModel.getD();
            // The evaluate count is parsed as an int. Zero skips the comment request and shows the
            // empty view. Otherwise the tabs are rebuilt with a leading entry holding the total,
            // that entry becomes the filter, and page 1 is requested, replacing any earlier list.
            bindSkillDetail();
            //如果评论总数量大于0，请求评论接口
            if (Integer.parseInt(hnSkillDetailModel.getD().getEvaluate_count()) == 0) {
                //空数据
                showEmptyView();
                ViewUtils.updateLoadMoreState(commentAdapter, page, 20, commentList.size());
            } else {
                //title
                titleList.clear();
                titleList.add(new HnSkillDetailModel.DBean.EvaluateTitleListBean("全部", hnSkillDetailModel.getD().getEvaluate_count()));
                if (hnSkillDetailModel.getD().getEvaluate_title_list() != null && hnSkillDetailModel.getD().getEvaluate_title_list().size() > 0) {
                    titleList.addAll(hnSkillDetailModel.getD().getEvaluate_title_list());
                }
                if (skillTitleAdapter != null) {
                    skillTitleAdapter.notifyDataSetChanged();
                }
                //设置选中的title
                selectedTitle = titleList.get(0).getTechnician_evaluate_title_name();
                page = 1;
                requestComments();
            }
            // When type is "N", a say-hi for this skill is sent after say_hi_stay_duration times
            // 1000 ms; a value of 10 gives a 10000 ms delay. The finishing check skips the send if
            // the user has already left.
            if ("N".equals(type)) {
                //停留时长后 请求打招呼
                mLoadingLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        HnUserControl.getInstance().sendSayHi("say_hi_type_technician", "", skillId, "");
                    }
                }, skillDetail.getSay_hi_stay_duration() * 1000L);
            }

        } else if ("SkillUserSkillComment".equals(tag)) {
            HnSkillCommentListModel commentModel = (HnSkillCommentListModel) sObject;
            // Page 1 replaces the list and later pages append. A null model or list adds nothing
            // but still refreshes the view and the load-more state.
            if (page == 1) {
                commentList.clear();
            }
            if (commentModel != null && commentModel.getD() != null && commentModel.getD().getList() != null) {
                commentList.addAll(commentModel.getD().getList());
            }
            commentAdapter.notifyDataSetChanged();
            showEmptyView();
            ViewUtils.updateLoadMoreState(commentAdapter, page, 20, commentList.size());
        }
    }

    @Override
    public void requestFail(String tag, int errorCode, String fialMessage) {
        // A detail failure shows the network state with reload. A comment failure keeps what is
        // already listed and only updates the empty view and the load-more state.
        if (isFinishing() || skillBiz == null) {
            return;
        }
        if ("SkillUserSkillDetail".equals(tag)) {
            setLoadViewState(1, mLoadingLayout);
            setNetwork(mLoadingLayout);
        } else if ("SkillUserSkillComment".equals(tag)) {
            showEmptyView();
            ViewUtils.updateLoadMoreState(commentAdapter, page, 20, commentList.size());
        }
    }

    /**
     * Resets the loading layout state, then shows the header's empty placeholder when there are no
     * comments and hides it otherwise. The empty state sits inside the header, so the profile
     * stays visible with no comments.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadingLayout);
        if (commentList == null || commentList.size() < 1) {
            if (viewHolder != null && viewHolder.llEmptyView != null) {
                viewHolder.llEmptyView.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadResourceSized(viewHolder.empty_img, R.drawable.icon_def_empty);
            }
        } else {
            if (viewHolder != null && viewHolder.llEmptyView != null) {
                viewHolder.llEmptyView.setVisibility(View.GONE);
            }
        }
        setNetwork(mLoadingLayout);
    }

    /**
     * Holds the header views for the activity's life. bindSkillDetail and the click handlers read
     * its fields.
     */
    public static class ViewHolder {
        @BindView(R.id.mIvHead)
        public FrescoImageView mIvHead;
        @BindView(R.id.mTvName)
        public HnSkinTextView mTvName;
        @BindView(R.id.mTvOnlineState)
        public SuperTextView mTvOnlineState;
        @BindView(R.id.mIvSkillBg)
        public FrescoImageView mIvSkillBg;
        @BindView(R.id.mTvSkillName)
        public TextView mTvSkillName;
        @BindView(R.id.mTvLv)
        public TextView mTvLv;
        @BindView(R.id.mTvCoinName)
        public TextView mTvCoinName;
        @BindView(R.id.mTvSkillPrice)
        public TextView mTvSkillPrice;
        @BindView(R.id.mIvVoicePlay)
        public HnImageView mIvVoicePlay;
        @BindView(R.id.mIvVoiceAnim)
        public FrescoImageView mIvVoiceAnim;
        @BindView(R.id.mTvLong)
        public TextView mTvLong;
        @BindView(R.id.mRlSkillVoice)
        public LinearLayout mRlSkillVoice;
        @BindView(R.id.mTvSkillIntro)
        public TextView mTvSkillIntro;
        @BindView(R.id.llEmptyView)
        public LinearLayout llEmptyView;
        @BindView(R.id.empty_img)
        public FrescoImageView empty_img;
        @BindView(R.id.mTvGrade)
        public TextView mTvGrade;
        @BindView(R.id.mTvOrderNum)
        public TextView mTvOrderNum;
        @BindView(R.id.mCommTabRecycler)
        public HnMeaRecyclerView mCommTabRecycler;
        @BindView(R.id.mIvRichLv)
        public ImageView mIvRichLv;
        @BindView(R.id.mIvCharmLv)
        public ImageView mIvCharmLv;
        @BindView(R.id.mTvSexAndAge)
        public TextView mTvSexAndAge;
        @BindView(R.id.mIvMedal)
        public FrescoImageView mIvMedal;

        /**
         * Binding throws if any annotated id is missing from the header layout or has another view
         * type.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
