/*
 * Runs a quick-match screen that moves between matching, failed and success states. Each match
 * attempt posts to the quickMatch endpoint. A successful reply shows the matching animation and
 * starts a once-per-second heartbeat, and a failed reply shows the retry state. A matched user
 * arrives separately through an EventBus event that stores matchResult; the heartbeat checks it
 * only after minWaitSeconds have passed and gives up after maxWaitSeconds. On success it shows the
 * partner's avatar and name, then after one second confirms the match with the server and opens
 * the chat screen.
 */
package com.bellenor.live.ui.chat.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.location.LocationHelper;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.event.HnChatMatchSuccessEvent;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnChatMatchStartModel;
import com.bellenor.live.R;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.chat.model.HnMessageListModel;
import com.bellenor.live.widget.fastmatch.TtFastMatchView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速匹配：匹配中动画；匹配失败；匹配成功
 */
public class HnChatMatchActivity extends BaseActivity {

    /**
     * The view fields below are assigned by the binding class from the layout and set to null
     * again by unbind, which is why some code checks them before use.
     */
    @BindView(R.id.mSVGAAnim)
    public SVGAImageView mSVGAAnim;
    @BindView(R.id.mIvMatchHead)
    public FrescoImageView mIvMatchHead;
    @BindView(R.id.mTvHint)
    public TextView mTvHint;
    @BindView(R.id.mTvState)
    public TextView mTvState;
    @BindView(R.id.mTvCancel)
    public SuperTextView mTvCancel;

    /**
     * Created lazily in the matching animation callback and reused to pick random placeholder
     * avatars.
     */
    private Random avatarRandom;
    /**
     * Holds the current heartbeat subscription so a retry or teardown can dispose it; it is not
     * set back to null after disposal.
     */
    private Disposable heartBeatDisposable;
    @BindView(R.id.ivGifP)
    public FrescoImageView ivGifP;
    @BindView(R.id.ivFastMatchFail)
    public ImageView ivFastMatchFail;
    /**
     * Created on entering the matching state and inserted at index 0 of rlRoot; the fail and
     * success states remove it and set it to null, so the next match attempt builds a new one.
     */
    private TtFastMatchView fastMatchView;
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    /**
     * Values of state, which onViewClicked reads to decide what the close and cancel buttons do.
     */
    private final int stateMatching = 0;
    private final int stateFail = 1;
    private final int stateSuccess = 2;
    private int state = stateMatching;
    /**
     * Default wait bounds in seconds for the heartbeat; the server values replace them when the
     * quickMatch reply carries data.
     */
    private long minWaitSeconds = 3;
    private long maxWaitSeconds = 10;

    /**
     * Asset names passed to updateState; only the matching branch loads its file, and the fail and
     * success branches ignore the name.
     */
    private String matchAnimFile = "svga_chat_match_anim.svga";
    private String failAnimFile = "svga_chat_match_fail.svga";
    private String successAnimFile = "svga_chat_match_success.svga";

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat_match;
    }

    @Override
    public void onCreateNew(Bundle bundle) {

        // The guard matters because EventBus throws if the same subscriber is registered twice;
        // matchSuccessData receives events only while registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setImmersionStatue();
        setShowTitleBar(false);
        setSwipeBackEnable(false);

    }

    // 头像资源 ID 列表
    private int[] avatarResIds = new int[]{
            R.drawable.touxiang_1,
            R.drawable.touxiang_2,
            R.drawable.touxiang_3,
            R.drawable.touxiang_4,
            R.drawable.touxiang_5,
            R.drawable.touxiang_6,
            R.drawable.touxiang_7,
            R.drawable.touxiang_8,
            R.drawable.touxiang_9,
            R.drawable.touxiang_10,
            R.drawable.touxiang_11,
            R.drawable.touxiang_12,
            R.drawable.touxiang_13,
            R.drawable.touxiang_14,
            R.drawable.touxiang_15,
            R.drawable.touxiang_16,
            R.drawable.touxiang_17,
            R.drawable.touxiang_18,
            R.drawable.touxiang_19,
            R.drawable.touxiang_20
    };

    /**
     * Adds the matching view so it fills the parent below a top margin; inserting it at index 0
     * makes RelativeLayout draw it beneath the other children.
     */
    private void initFastMatchView() {
        fastMatchView = new TtFastMatchView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Converts the 60dp margin to pixels for the current screen density.
        params.topMargin = NetworkUtils.dpToPx(getResources(),60);
        fastMatchView.setLayoutParams(params);
        if (rlRoot != null) {
            rlRoot.addView(fastMatchView, 0);
        }
    }

    /**
     * 更新UI
     *
     * @param animFile 动画文件名
     * @param state    /匹配状态
     */
    @SuppressLint("SetTextI18n")
    private void updateState(String animFile, int state, String success_user_nickname) {
        // Stored before the switch so click handling and the heartbeat see the new state at once.
        this.state = state;
        switch (state) {
            case stateMatching:
                // The view is null after a previous fail or success removed it, so a retry
                // rebuilds it here.
                if (fastMatchView == null) {
                    initFastMatchView();
                }
                fastMatchView.setVisibility(View.VISIBLE);
                fastMatchView.startAnimation();

                mSVGAAnim.setVisibility(View.GONE);

                //匹配中
                mTvHint.setText(R.string.chat_match_now_hint);
                mTvState.setText(R.string.chat_match_ing);
                mTvCancel.setText(R.string.cancel);
                mTvCancel.setVisibility(View.GONE);
                mIvMatchHead.setVisibility(View.GONE);
                ivGifP.setVisibility(View.VISIBLE);
                ivFastMatchFail.setVisibility(View.GONE);

                // 匹配中动画 - 在此添加多个头像实现“逼真”效果
                SvgaPlayer.loadSvgaByName(animFile, (videoItem) -> {
                    // Runs once the SVGA asset has loaded; any exception while building the
                    // dynamic images falls through to the plain animation below.
                    try {
                        // 创建动态实体并替换多个图像键
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        if (avatarRandom == null) avatarRandom = new Random();
                        // 用几个不同头像作为替身，键名需要与 SVGA 中的动态键名匹配
                        for (int i = 0; i < 5; i++) {
                            // safe check
                            int idx = Math.max(0, Math.min(avatarResIds.length - 1, avatarRandom.nextInt(avatarResIds.length)));
                            // Each of the five passes decodes one random avatar from avatarResIds;
                            // indexes are drawn independently, so the same drawable can appear
                            // more than once.
                            Bitmap bmp = BitmapFactory.decodeResource(getResources(), avatarResIds[idx]);
                            // Each pass maps to one fixed image key in the SVGA file, so the five
                            // avatars fill five different slots.
                            switch (i) {
                                case 0:
                                    dynamicEntity.setDynamicImage(bmp, "psd_17");
                                    break;
                                case 1:
                                    dynamicEntity.setDynamicImage(bmp, "psd_19");
                                    break;
                                case 2:
                                    dynamicEntity.setDynamicImage(bmp, "psd_21");
                                    break;
                                case 3:
                                    dynamicEntity.setDynamicImage(bmp, "psd_23");
                                    break;
                                case 4:
                                    dynamicEntity.setDynamicImage(bmp, "psd_25");
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (mSVGAAnim != null) {
                            SVGADrawable drawable =new SVGADrawable(videoItem,dynamicEntity);
                            mSVGAAnim.setImageDrawable(drawable);
                            // Moves to frame 0 and starts playback from there.
                            mSVGAAnim.stepToFrame(0,true);
                        }
                    } catch (Exception e) {
                        if(mSVGAAnim!=null) {
                            // 若动态替换失败，仍旧设置默认动画，避免空白
                            mSVGAAnim.setVideoItem(videoItem);
                            mSVGAAnim.startAnimation();
                        }
                    }
                    // The second callback passed to the loader does nothing.
                    return null;
                }, () -> null);

                break;
            case stateFail:
                //匹配失败动画
                mSVGAAnim.setVisibility(View.GONE);

                // Removes the matching view only while it is still the first child, then drops the
                // reference so a retry creates a fresh one.
                if (rlRoot != null && rlRoot.getChildAt(0) instanceof TtFastMatchView) {
                    rlRoot.removeViewAt(0);
                    fastMatchView=null;
                }

                mTvState.setText(R.string.chat_match_fail);
                mTvHint.setText(R.string.chat_match_fail_hint);
                mTvCancel.setText(R.string.again_try);
                mIvMatchHead.setVisibility(View.GONE);
                ivGifP.setVisibility(View.GONE);
                ivFastMatchFail.setVisibility(View.VISIBLE);

                // The fail icon and the retry button fade in from fully transparent to opaque.
                fadeIn(ivFastMatchFail, 0, 1);
                ivGifP.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.VISIBLE);
                fadeIn(mTvCancel, 0, 1);
                break;
            case stateSuccess:
                //匹配成功

                mSVGAAnim.setVisibility(View.GONE);
                if (rlRoot != null && rlRoot.getChildAt(0) instanceof TtFastMatchView) {
                    rlRoot.removeViewAt(0);
                    fastMatchView=null;
                }
                // In the success state the status line shows the partner's nickname instead of a
                // fixed string.
                mTvState.setText(success_user_nickname);
                mTvHint.setText(R.string.chat_match_success_hint);
                mTvCancel.setVisibility(View.GONE);
                // matchResult is non-null here because the heartbeat enters this state only after
                // checking it.
                FrescoImageUtilsKt.loadUrlMidStatic(mIvMatchHead, matchResult.getSuccess_user_avatar());
                mIvMatchHead.setVisibility(View.VISIBLE);
                playHeadScaleAnimation();
                ivFastMatchFail.setVisibility(View.GONE);
                ivGifP.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadResourceSized(ivGifP, R.drawable.icon_fast_match_success_p);

                break;
        }
    }

    /**
     * Fades the view from alpha v1 to v2 over 800 ms; setFillAfter keeps the final alpha after the
     * animation ends, which is why requestMatch clears animations before a retry.
     */
    private synchronized void fadeIn(View view, float v1, float v2) {
        AlphaAnimation animation = new AlphaAnimation(v1, v2);
        animation.setDuration(800);
        animation.setFillAfter(true);
        animation.setRepeatCount(0);
        view.startAnimation(animation);
    }

    @OnClick({R.id.mIvFinish, R.id.mTvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvFinish:
                // During success the close button is ignored, so the pending confirm and chat
                // launch are not cut off.
                if (stateSuccess == state) return;
                //结束匹配
                finish();
                break;
            case R.id.mTvCancel:
                // The cancel button is hidden in the success state, and a click there does
                // nothing.
                switch (state) {
                    case stateFail:
                        //再匹配一次
                        requestMatch();
                        break;
                    case stateMatching:
                        //取消匹配
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    public void getInitData() {
        // The first match attempt starts as soon as initial data is requested.
        requestMatch();
    }

    /**
     * 请求匹配
     */
    private void requestMatch() {
        // Clears the held fades and the scale left by a previous attempt; the ivGifP check skips
        // this when the views are not bound.
        if (ivGifP != null) {
            ivGifP.clearAnimation();
            mTvCancel.clearAnimation();
            ivFastMatchFail.clearAnimation();
            mIvMatchHead.clearAnimation();
        }
        HnHashMap params = new HnHashMap();
        // Province, city and zone are sent only when a cached location exists; otherwise the
        // request goes without them.
        if (LocationHelper.getInstance().getCachedLocation() != null) {
            params.put("province", LocationHelper.getInstance().getCachedLocation().getProvince());
            params.put("city", LocationHelper.getInstance().getCachedLocation().getCity());
            params.put("zone", LocationHelper.getInstance().getCachedLocation().getZone());
        }
        // Cleared before each attempt so a result from an earlier match cannot end the new
        // heartbeat as a success.
        matchResult = null;
        OkGo.<HnChatMatchStartModel>post(NetConstant.setHttpUrl("/user/user/quickMatch"))
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<HnChatMatchStartModel>() {
                    @Override
                    public void onRequestSuccess(HnChatMatchStartModel entry, String message) {
                        // A reply after onDestroy starts no heartbeat, which nothing could
                        // dispose any more.
                        if (isDestroyed()) {
                            return;
                        }
                        if (entry.getD() != null) {
                            minWaitSeconds = entry.getD().getMin_wait_seconds();
                            maxWaitSeconds = entry.getD().getMax_wait_seconds();
                        }
                        // Enters the matching state and then starts the heartbeat, so the wait
                        // bounds are counted from this reply.
                        updateState(matchAnimFile, stateMatching, null);
                        startHeartBeat();
                    }

                    @Override
                    public void onRequestFailure(int statusCode, String message) {
                        // Once finish has been called the failure is ignored, so no toast or state
                        // change appears on a closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showToast(message);
                        // The fail state shows a button whose click runs requestMatch again.
                        updateState(failAnimFile, stateFail, null);
                    }
                });
    }

    /**
     * 匹配成功结果
     */
    private HnChatMatchSuccessEvent.DataBean matchResult;

    /**
     * Delivered on the main thread, so matchResult is written on the same thread the heartbeat
     * reads it on; events without data are dropped and leave any earlier result in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void matchSuccessData(HnChatMatchSuccessEvent hnChatSendEvent) {
        if (hnChatSendEvent.getData() == null) {
            return;
        }
        matchResult = hnChatSendEvent.getData();
    }

    private void playHeadScaleAnimation() {
        ScaleAnimation animation = (ScaleAnimation) AnimationUtils.loadAnimation(HnChatMatchActivity.this, R.anim.scale_to_visible);
        mIvMatchHead.startAnimation(animation);
    }

    /**
     * 快速匹配心跳包
     */
    public void startHeartBeat() {
        // Disposing the old subscription keeps a second timer from running when a retry starts a
        // new heartbeat.
        if (heartBeatDisposable != null) {
            heartBeatDisposable.dispose();
        }

        // Emits 0, 1, 2 and so on once per second starting at once, timed on an io thread and
        // handled on the main thread.
        heartBeatDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(second -> {
                    if (isFinishing()) {
                        return;
                    }
                    // With min 3 and max 10: ticks 0 to 2 do nothing, ticks 3 to 10 check
                    // matchResult, and tick 11 switches to the fail state if no user has arrived.
                    if (second > maxWaitSeconds) {
                        //匹配失败，关闭心跳，停止动画
                        closeHeartBeatObservable();
                        updateState(failAnimFile, stateFail, null);
                    } else if (second >= minWaitSeconds) {
                        //达到最小等待时间后检查匹配结果
                        if (matchResult != null && matchResult.haveUser()) {
                            //匹配成功
                            updateState(successAnimFile, stateSuccess, matchResult.getSuccess_user_nickname());
                            // Stops further ticks so the success handling runs only once.
                            closeHeartBeatObservable();

                            // One second after the partner is shown, the match is confirmed,
                            // unless the screen is already finishing by then.
                            if (mTvState != null)
                                mTvState.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        //确认匹配并跳转到聊天页面
                                        confirmQuickMatch();
                                    }
                                }, 1000);
                        }
                    }
                });
    }

    /***
     * 确认匹配信息，开始聊天
     */
    private void confirmQuickMatch() {
        // Returns early when onDestroy or a new requestMatch has already cleared the result.
        if (matchResult == null) {
            return;
        }
        // Sends the matched result's quick match id as match_id.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/confirmQuickMatch"))
                .params("match_id", matchResult.getQuick_match_id())
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel entry, String message) {
                        if (matchResult == null) {
                            return;
                        }
                        // Opens the chat with the matched user's id, avatar and nickname, posts
                        // HnMessageListModel for its subscribers, then closes this screen.
                        HnChatActivity.startChatActivity(HnChatMatchActivity.this, new HnChatFriendMsgBean(matchResult.getSuccess_user_id(), matchResult.getSuccess_user_avatar(), matchResult.getSuccess_user_nickname()), false);
                        EventBus.getDefault().post(new HnMessageListModel());
                        finish();
                    }

                    @Override
                    public void onRequestFailure(int statusCode, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        // On failure only a toast is shown, and the screen stays in the success
                        // state.
                        ToastUtils.showToast(message);
                    }
                });
    }

    /**
     * Stops and clears the SVGA animation, drops the match result, disposes the heartbeat so no
     * tick runs on a destroyed screen, and unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSVGAAnim != null) {
            mSVGAAnim.stopAnimation();
            mSVGAAnim.clearAnimation();
            mSVGAAnim.clear();
        }
        matchResult = null;
        closeHeartBeatObservable();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Disposing an already disposed subscription has no effect, so this can run from both the
     * heartbeat and onDestroy.
     */
    public void closeHeartBeatObservable() {
        if (heartBeatDisposable != null) {
            heartBeatDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timestamp suffix taken in onResume is passed again here, so the enter and leave
        // reports for one visit carry the same value.
        final PageTrackReporter reporter = PageTrackReporter.INSTANCE;
        reporter.reportLeave(TrackEvents.Companion.getHomeMatch(), random);
    }

    @Override
    public void onResume() {
        super.onResume();
        final PageTrackReporter reporter = PageTrackReporter.INSTANCE;
        // A new suffix is taken on every resume.
        random = reporter.getTimestampSuffix();
        reporter.reportEnter(TrackEvents.Companion.getHomeMatch(), random);
    }

}
