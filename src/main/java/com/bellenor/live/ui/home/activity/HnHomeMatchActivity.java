/*
 * Runs a swipe-card matching screen. It asks HnVoiceBiz for recommended voice posts filtered by
 * gender and shows them as a stack of cards. Swipes of type 8 and 4, or the love and unlove
 * buttons, become like and dislike requests. Results come back through requestSuccess and
 * requestFail keyed by a tag: a recommendation response fills the list shared by the card swiper
 * and adapter, and a like response carrying greeting text sends a greeting IM message to that
 * user. A rate-limit code sets isLimited, which puts swipes and buttons behind a dialog that can
 * lead to the voice-publish rule check. While resumed, an Rx timer plays a floating heart
 * animation every two seconds; onPause stops it, stops audio and reports leaving the page.
 */
package com.bellenor.live.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.message.Message;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.swipecards.CardLayoutManager;
import com.hn.library.view.swipecards.CardSwiper;
import com.hn.library.view.swipecards.SwipeListener;
import com.hn.library.view.swipecards.SwipeManager;
import com.hn.library.view.swipecards.utils.CardTouchHelper;
import com.hn.library.writelog.LogWriter;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.MessageBuilder;
import com.calnotix.chatui.enity.MessageInfo;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.event.HnSendMsgUpdataMsgListEvent;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnHomeVoiceRecommendModel;
import com.seldarel.model.HnRecomdVoiceLikeModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnVoiceBiz;
import com.bellenor.live.im.ImMessageSender;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.community.activity.HnVoicePublishActivty;
import com.bellenor.live.ui.home.dailog.GenderFilterPopup;
import com.bellenor.live.ui.user.adapter.MatchAdapter;
import com.bellenor.live.widget.startAnim.HnStartAnimLayout;
import com.bellenor.live.widget.startAnim.MovePath;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements BaseViewCallback so that HnVoiceBiz, registered in onCreateNew, can report its
 * requests back through requestSuccess and requestFail, which tell responses apart by their tag.
 */
public class HnHomeMatchActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mSVGAImage)
    public SVGAImageView mSVGAImage;

    @BindView(R.id.mEmpty)
    public LinearLayout mEmpty;

    @BindView(R.id.mViewTop)
    public View mViewTop;
    @BindView(R.id.mRlBottom)
    public RelativeLayout mRlBottom;


    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;

    @BindView(R.id.mRlWave)
    public RelativeLayout mRlWave;


    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;

    @BindView(R.id.mStartAnim)
    public HnStartAnimLayout mStartAnim;

    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;

    @BindView(R.id.mLlSvga)
    public RelativeLayout mLlSvga;

    /**
     * The adapter and the CardSwiper are both handed the same recommendList instance, so any
     * change to the list must be followed by notifyDataSetChanged to keep the visible cards in
     * step.
     */
    private MatchAdapter recommendAdapter;
    /**
     * Index 0 of this list is read as the top card when opening a chat from the voice-chat button.
     */
    private List<HnHomeVoiceRecommendModel.DBean.ListBean> recommendList = new ArrayList<>();
    /**
     * Filled once, on the first startHeartBeat, with four paths computed from the screen size;
     * each timer tick picks one of them at random.
     */
    private List<MovePath> floatAnimList = new ArrayList<>();
    private Random rng = new Random();
    private HnVoiceBiz voiceBiz;
    private SwipeManager swipeManager;
    private CardSwiper cardSwiper;
    private CardTouchHelper touchHelper;
    private Gson gson;


    /**
     * Shared by the refresh, like and dislike clicks for debouncing: a click within 1500 ms
     * (refresh) or 1000 ms (like, dislike) of the last accepted click of any of them is ignored.
     */
    private long lastClickTime = 0;
    /**
     * Timer subscription for the heart animation; replaced in startHeartBeat and disposed in
     * onPause.
     */
    private Disposable heartBeatDisposable;
    /**
     * Fallback text for the rate-limit dialog; requestFail replaces it with the server message
     * when code 10059 arrives, so later dialogs repeat that message.
     */
    private String defaultHintText = "想进一步了解Ta，快去录制声音吧!";
    private GenderFilterPopup filterDialog;
    /**
     * True after a 10059 response or the dialog's left button; while true, swipe attempts and the
     * love, unlove and refresh clicks only bring up the limit dialog.
     */
    private boolean isLimited = false;
    /**
     * Sent to getRecommendList; the initial value is replaced in onCreateNew by the opposite of
     * the user's gender, and later by the filter popup.
     */
    private String genderFilter = "all";
    /**
     * Set when the gender filter changes and not cleared anywhere here, so from then on each
     * recommendation response replaces the list instead of appending to it.
     */
    private boolean refreshing = false;
    /**
     * Keeps at most one limit dialog up at a time, since onSwiping can call showLimitDialog many
     * times during a single drag.
     */
    private boolean dialogShowing = false;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_match;
    }

    @Override
    public void getInitData() {
        // Shows the progress view before the first request; requestSuccess and requestFail end it
        // with done().
        this.showDoing("", null);
        getData();
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        addRelateStatusBar(mViewTop);
        setImmersionStatue();
        this.setShowTitleBar(false);
        // Any gender other than "male", including an unset one, starts the filter at "male"; a
        // male user starts at "female".
        if ("male".equals(HnUserControl.getInstance().getUserGender())) {
            genderFilter = "female";
        } else {
            genderFilter = "male";
        }
        // Responses to getRecommendList and likeVoice reach requestSuccess and requestFail through
        // this callback.
        voiceBiz = new HnVoiceBiz(this);
        voiceBiz.setCallback(this);

        //修改加载中的状态
        setLoadViewState(4, mLoadLayout);
        // The retry button of the loading layout re-requests the list with the current gender
        // filter.
        mLoadLayout.setRetryListener(this::onRetryClick);
        FrescoImageUtilsKt.loadUrlMidStatic(mIvImg, HnUserControl.getInstance().getUserAvatar());

        // Returning true consumes every touch on the animation overlay, so the cards underneath
        // cannot be dragged while it is visible.
        mLlSvga.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //动画播放过程中禁止滑动
        mSVGAImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Re-enables swiping that onSwiped turned off when the like animation started. If
                // the animation fails to load or is skipped, swiping is re-enabled there instead.
                cardSwiper.setAllowSwipe(true);
                if (mLlSvga != null) {
                    mLlSvga.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });


        /**
         * 频率限制处理
         */
        swipeManager = new SwipeManager();
        // Listener events use type 8 for a like and 4 for a dislike, the same values the love and
        // unlove buttons pass to swipeByDirection.
        swipeManager.setSwipeListener(new SwipeListener<HnHomeVoiceRecommendModel.DBean.ListBean>() {

            // When the last card is gone, a new page is requested; showEmptyView then switches
            // between the empty view and the cards according to what recommendList holds until the
            // response arrives.
            @Override
            public void onAllSwiped() {
                getData();
                showLoadedState();
                showEmptyView();
            }

            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float direction, int type) {
                // Called repeatedly while a card is dragged; when limited, each call reaches
                // showLimitDialog, whose dialogShowing check keeps a single dialog on screen.
                if (type == 8 || type == 4) {
                    if (isLimited) {
                        showLimitDialog(null);
                    }
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, HnHomeVoiceRecommendModel.DBean.ListBean dataBean, int type) {
                // A swipe landing after finish() is ignored, so no request or animation starts on
                // a closing screen.
                if (isFinishing()) {
                    return;
                }
                if (type == 8) {
                    // 播放动画时禁止滑动
                    cardSwiper.setAllowSwipe(false);
                    playLikeAnimation();
                    if (voiceBiz != null) {
                        voiceBiz.likeVoice(dataBean.getShort_posts_id(), dataBean);
                    }
                } else if (type == 4) {
                    if (voiceBiz != null) {
                        voiceBiz.dislikeVoice(dataBean.getShort_posts_id());
                    }
                }

                // Runs for every swipe type, stopping the swiped card's voice playback before the
                // next card is shown.
                resetAdapterAndTrack();
            }
        });
        cardSwiper = new CardSwiper<>(mRecycler, recommendList, swipeManager);
        touchHelper = new CardTouchHelper(cardSwiper);
        CardLayoutManager layoutManager = new CardLayoutManager(touchHelper, swipeManager);
        mRecycler.setLayoutManager(layoutManager);
        recommendAdapter = new MatchAdapter(recommendList);
        mRecycler.setAdapter(recommendAdapter);

    }

    /**
     * Matches the retry listener's signature; the view argument is not needed.
     */
    private void onRetryClick(View view) {
        getData();
    }

    /**
     * Returns Unit so it can be passed as the Kotlin no-argument callback to
     * SvgaPlayer.loadSvgaByName in playLikeAnimation.
     */
    private Unit hideLikeAnimation() {
        if (mLlSvga != null) {
            mLlSvga.setVisibility(View.GONE);
        }
        cardSwiper.setAllowSwipe(true);
        return null;
    }

    /**
     * 播放喜欢的动画,结束后隐藏
     */
    private void playLikeAnimation() {
        // Plays only while the activity is resumed; otherwise swiping, which onSwiped turned off,
        // is switched back on at once, because no finish callback would ever come.
        if (mLlSvga != null && mActivityOnResume) {
            mLlSvga.setVisibility(View.VISIBLE);
            SvgaPlayer.loadSvgaByName("svga_match_like.svga", new Function1<SVGAVideoEntity, Unit>() {
                @Override
                public Unit invoke(SVGAVideoEntity videoEntity) {
                    if (mSVGAImage != null) {
                        mSVGAImage.setVideoItem(videoEntity);
                        // Stepping to frame 0 with play set to true starts the animation from its
                        // beginning; onFinished later hides the overlay.
                        mSVGAImage.stepToFrame(0, true);
                    }
                    return null;
                }
            }, () -> hideLikeAnimation());
        } else {
            cardSwiper.setAllowSwipe(true);
        }
    }

    /**
     * Fills in both ends of an outgoing message: the receiver from the liked card's user, the
     * sender from the logged-in user.
     */
    private void fillMessageUsers(IMMessageImpl im, HnHomeVoiceRecommendModel.DBean.ListBean friend) {
        im.setReadType("normal");
        im.setToUser(new IMMessageImpl.UserBean(friend.getUser_avatar(), friend.getUser_id(), friend.getUser_nickname()));
        im.setFromUser(new IMMessageImpl.UserBean(HnUserControl.getInstance().getUserAvatar(), HnUserControl.getInstance().getUserId(), HnUserControl.getInstance().getUserNickname()));
    }

    private void setWaveVisible(boolean isVisible) {
        if (mRlWave == null) {
            return;
        }
        // The wave is shown only when at least one card is loaded and the caller asks for it;
        // onPause always passes false.
        if (recommendList != null && recommendList.size() >= 1 && isVisible) {
            mRlWave.setVisibility(View.VISIBLE);
        } else {
            mRlWave.setVisibility(View.GONE);
        }
    }


    /**
     * 频率限制
     */
    private synchronized void showLimitDialog(String content) {
        try {
            // A null or empty message falls back to defaultHintText.
            if (TextUtils.isEmpty(content)) {
                content = defaultHintText;
            }
            // No dialog is shown unless the activity is resumed and not finishing.
            if (isFinishing() || !mActivityOnResume) {
                return;
            }
            if (dialogShowing) {
                return;
            }
            dialogShowing = true;

            // The left button keeps the limit and turns swiping off; the right button lifts the
            // limit locally, turns swiping back on and runs the publish rule check. Tapping
            // outside cannot dismiss it.
            CommDialog.create(this).setDualButtons(new CommDialog.DualListener() {
                @Override
                public void leftClick() {
                    isLimited = true;
                    dialogShowing = false;
                    if (swipeManager != null) {
                        swipeManager.setSwipeEnabled(false);
                    }

                }

                @Override
                public void rightClick() {
                    isLimited = false;
                    dialogShowing = false;
                    if (swipeManager != null) {
                        swipeManager.setSwipeEnabled(true);
                    }
                    checkPublishRule();
                }
            }).setHintText(content).setOutsideCancelable(false).showSafely();
        } catch (Exception e) {
        }
    }


    @Override
    public void requestFail(String tag, int code, String result) {
        // Ignores results after the activity starts finishing, or when voiceBiz is not set.
        if (isFinishing() || voiceBiz == null) {
            return;
        }
        done();
        // A failed recommendation load still leaves the loading state and shows the empty view,
        // from which a tap on mEmpty retries.
        if ("VoiceRecommend".equals(tag)) {
            ToastUtils.showToast(result);
            showLoadedState();
            showEmptyView();
        } else {
            ToastUtils.showToast(result);
        }


        //限频处理
        if (10059 == code) {
            // Code 10059 is the rate limit: its message becomes the default dialog text, and the
            // limit stays on until the dialog's right button clears it.
            defaultHintText = result;
            isLimited = true;
            showLimitDialog(result);
        }
    }


    @Override
    public void requestSuccess(String tag, String result, Object obj) {
        if (isFinishing() || voiceBiz == null) {
            return;
        }
        done();
        if ("VoiceRecommend".equals(tag)) {
            HnHomeVoiceRecommendModel model = (HnHomeVoiceRecommendModel) obj;
            showLoadedState();
            // After a filter change, the old cards are dropped and the adapter is notified before
            // the new page is appended.
            if (refreshing) {
                recommendList.clear();
                if (recommendAdapter != null) {
                    recommendAdapter.notifyDataSetChanged();
                }
            }
            // A null list leaves recommendList as it was, so showEmptyView decides from whatever
            // cards remained.
            if (model.getD().getList() != null) {
                recommendList.addAll(model.getD().getList());
            }

            if (recommendAdapter != null) {
                recommendAdapter.notifyDataSetChanged();
            }
            showEmptyView();
        } else if ("VoiceRecommendLike".equals(tag)) {
            //喜欢心动选择处理
            HnRecomdVoiceLikeModel model = (HnRecomdVoiceLikeModel) obj;
            // A greeting is sent only when the like response carries both greeting text and the
            // matched item, and never to the current user.
            if (!TextUtils.isEmpty(model.getD().getSay_hi_content()) && model.getD().getItem() != null) {
                if (HnUserControl.getInstance().isCurrentUser(model.getD().getItem().getUser_id())) {
                    return;
                }
                // 创建消息
                IMMessageImpl im = MessageBuilder.createTextSayHiMessage(model.getD().getItem().getUser_id(), "p2p", model.getD().getSay_hi_content());
                fillMessageUsers(im, model.getD().getItem());
                MessageInfo messageInfo = new MessageInfo(im);
                sendSayHiMessage(messageInfo, model.getD().getItem().getUser_id());
            }
        }
    }

    private void sendSayHiMessage(MessageInfo messageInfo, String userId) {
        if (isFinishing()) {
            return;
        }

        // 发送打招呼消息
        ImMessageSender.sendMessage(userId, messageInfo, new ImMessageSender.MessageSendCallback() {
            @Override
            public void onSuccess(Message rawMessage, String msgId) {
                // The sent message's own timestamp replaces the local time, so the list event
                // below carries that time.
                if (rawMessage != null) {
                    messageInfo.setRawMessage(rawMessage);
                    messageInfo.getImMessage().setStatus("sendSuccsess");
                    messageInfo.getImMessage().setTime(rawMessage.getTimestamp());
                }

                // 打招呼消息发送成功后，更新消息列表
                HnSendMsgUpdataMsgListEvent msgListEvent = new HnSendMsgUpdataMsgListEvent(messageInfo.getImMessage().getToUser().getUser_avatar(), messageInfo.getImMessage().getToUser().getUser_nickname(), messageInfo.getImMessage().getTime(), messageInfo.getContent(), userId);
                // Non-text message types replace the preview text with a short summary; a gift
                // summary combines the gift's count and name.
                if ("video".equals(messageInfo.getImMessage().getMsgType())) {
                    msgListEvent.setContent("发送一个视频");
                } else if ("image".equals(messageInfo.getImMessage().getMsgType())) {
                    msgListEvent.setContent("发送一张图片");
                } else if ("voice".equals(messageInfo.getImMessage().getMsgType())) {
                    msgListEvent.setContent("发送一段语音");
                } else if ("gift".equals(messageInfo.getImMessage().getMsgType())) {
                    msgListEvent.setContent("送了" + messageInfo.getImMessage().getGift().getGiftNum() + "个" + messageInfo.getImMessage().getGift().getGiftName());
                }

                // Posted on the default EventBus with the receiver's avatar, nickname, message
                // time and preview text.
                EventBus.getDefault().post(msgListEvent);
                ToastUtils.showToast("招呼已发送");
            }

            // A failed send is dropped silently: no toast and no list event.
            @Override
            public void onFailure(int code, String desc, boolean isNormalChat) {
            }
        });
    }

    @Override
    public void requesting() {

    }

    /**
     * Guarded so that a response arriving while the activity is finishing does not touch the
     * loading layout.
     */
    private void showLoadedState() {
        if (!isFinishing() && mLoadLayout != null) {
            setLoadViewState(0, mLoadLayout);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any voice clip so its audio does not carry on behind another screen.
        resetAdapterAndTrack();

        //关闭定时器
        closeHeartBeatObservable();

        setWaveVisible(false);
        // Uses the same suffix captured in onResume, so the enter and leave reports form a pair.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getHomeMatch(), random);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The timer runs only between onResume and onPause; startHeartBeat disposes any previous
        // subscription first, so repeated resumes do not stack timers.
        startHeartBeat();
        setWaveVisible(true);
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getHomeMatch(), random);

    }

    /**
     * The result is delivered asynchronously to requestSuccess or requestFail, not returned here.
     */
    private void getData() {
        voiceBiz.getRecommendList(genderFilter);
    }

    /**
     * A null or empty list hides the cards and the bottom bar and shows the empty view; otherwise
     * the reverse. The wave follows through setWaveVisible, which checks the list again.
     */
    public synchronized void showEmptyView() {
        if (recommendList == null || recommendList.size() < 1) {
            mRecycler.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mRlBottom.setVisibility(View.GONE);

        } else {
            mRecycler.setVisibility(View.VISIBLE);
            mRlBottom.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
        }
        setWaveVisible(true);
    }

    public void startHeartBeat() {
        try {
            // Paths are built only on the first call, from the screen width and height, and reused
            // afterwards.
            if (floatAnimList.size() == 0) {
                floatAnimList.add(new MovePath(0, 0, DensityUtils.getScreenWidth(ViewUtils.getAppContext()), DensityUtils.getScreenWidth(ViewUtils.getAppContext())));
                floatAnimList.add(new MovePath(DensityUtils.getScreenWidth(ViewUtils.getAppContext()) / 2, 0, DensityUtils.getScreenWidth(ViewUtils.getAppContext()), DensityUtils.getScreenWidth(ViewUtils.getAppContext()) / 2));
                floatAnimList.add(new MovePath(0, DensityUtils.getScreenWidth(ViewUtils.getAppContext()), DensityUtils.getScreenWidth(ViewUtils.getAppContext()), DensityUtils.getScreenWidth(ViewUtils.getAppContext()) * 2));
                floatAnimList.add(new MovePath(0, DensityUtils.getScreenHeight(ViewUtils.getAppContext()) / 4, DensityUtils.getScreenWidth(ViewUtils.getAppContext()), DensityUtils.getScreenWidth(ViewUtils.getAppContext()) + DensityUtils.getScreenHeight(ViewUtils.getAppContext()) / 4));

            }
            // Disposes the previous timer before starting a new one. The interval fires first
            // after 1 ms and then every 2000 ms, counting on the io scheduler and delivering ticks
            // on the main thread.
            if (heartBeatDisposable != null) {
                heartBeatDisposable.dispose();
            }
            //播放心动的动画
            heartBeatDisposable = Observable.interval(1, 2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::startHeartBeatTick);
        } catch (Exception e) {
        }
    }

    /**
     * Clears the adapter's playback state, then stops and resets the shared AudioPlayer.
     */
    private void resetAdapterAndTrack() {
        if (recommendAdapter != null) {
            recommendAdapter.resetPlayback();
        }
        AudioPlayer.stop();
        LogUtil.logDebug(this.getClass().getSimpleName());
        AudioPlayer.reset();
    }


    /**
     * 页面点击
     *
     * @param view
     */
    @OnClick({R.id.mEmpty, R.id.mTvGo, R.id.mLlPublish, R.id.mIvUnLove, R.id.mIvChatVoice, R.id.mIvLove, R.id.mTvBack, R.id.mIvSelect})
    public void onViewClicked(View view)

    {
        switch (view.getId()) {
            // The popup is created once and opened with the current filter selected.
            case R.id.mIvSelect:
                //选择 性别
                initFilterDialog();
                filterDialog.showWithSelection(view, genderFilter);
                break;
            case R.id.mEmpty:
                if (isLimited) {
                    showLimitDialog(null);
                    return;
                }
                // Example: a like accepted at t=0 makes a refresh tap at t=1200 ms return early,
                // since 1200 is less than 1500.
                if (System.currentTimeMillis() - lastClickTime < 1500) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                this.showDoing("", null);
                getData();
                break;
            case R.id.mIvLove:
                if (isLimited) {
                    showLimitDialog(null);
                    return;
                }
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // Drives the same swipe that a drag would, so onSwiped sends the like request and
                // plays the animation.
                touchHelper.swipeByDirection(8);
                break;
            case R.id.mIvUnLove:
                if (isLimited) {
                    showLimitDialog(null);
                    return;
                }
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                touchHelper.swipeByDirection(4);
                break;
            case R.id.mIvChatVoice:
                // Opens a chat with the user of the first adapter item, the card on top; nothing
                // happens when there are no cards.
                if (recommendAdapter == null || recommendAdapter.getData() == null || recommendAdapter.getData().size() == 0) {
                    return;
                }
                HnChatActivity.startChatActivity(this, new HnChatFriendMsgBean(recommendAdapter.getData().get(0).getUser_id(), recommendAdapter.getData().get(0).getUser_avatar(), recommendAdapter.getData().get(0).getUser_nickname(), recommendAdapter.getData().get(0).getUser_frame_source(), recommendAdapter.getData().get(0).getUser_bubble_info()), true);
                break;
            case R.id.mLlPublish:
                //发布声音
                checkPublishRule();
                break;
            case R.id.mTvBack:
            case R.id.mTvGo:
                finish();
                break;
        }
    }

    /**
     * 心动滑动规则限制
     */
    public synchronized void checkPublishRule() {
        // The server decides whether the user may publish a voice: success opens the publish
        // screen, error 10010 opens the bind-phone prompt, and other errors show a toast. Each
        // branch first hides the progress view with done().
        this.showDoing("", null);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/checkRule")).
                execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        if (10010 == errCode) {
                            //未绑定手机号,去绑定
                            HnBindPhoneHintActivity.openBindPhone(HnHomeMatchActivity.this);
                        } else {
                            ToastUtils.showErrorToast(message);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String flag) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        openActivity(HnVoicePublishActivty.class);

                    }
                });
    }

    /**
     * 定时器逻辑--开启
     */
    private void startHeartBeatTick(Long aLong) throws Exception {
        // Ticks that arrive while paused or finishing are skipped instead of animating.
        if (isFinishing() || !mActivityOnResume) {
            return;
        }
        if (mStartAnim != null) {
            // Picks one of the four paths at random; for example, nextInt(4) returning 2 plays the
            // third path.
            mStartAnim.startAnimation(floatAnimList.get(rng.nextInt(floatAnimList.size())));
        }
    }

    /**
     * 关闭定时器
     */
    public void closeHeartBeatObservable() {
        // Disposing leaves the field set, so startHeartBeat disposes it a second time before
        // resubscribing, which RxJava allows.
        if (heartBeatDisposable != null) {
            LogWriter.logError("房间定时器--Activity", "关闭", null);
            heartBeatDisposable.dispose();
        }
    }


    private void initFilterDialog() {
        // Created lazily on the first filter tap and reused afterwards.
        if (filterDialog == null) {
            filterDialog = new GenderFilterPopup(this);
            filterDialog.setOnItemClickListener(new GenderFilterPopup.FilterSelectListener() {
                @Override
                public void onItemSelected(String select) {
                    //筛选
                    if (!genderFilter.equals(select)) {
                        // Choosing the current filter again does nothing; choosing a new one sets
                        // refreshing, so the response replaces the cards instead of appending to
                        // them.
                        refreshing = true;
                        genderFilter = select;
                        showDoing("", null);
                        getData();
                    }
                }

                @Override
                public void dismissLis() {

                }
            });
        }
    }

}
