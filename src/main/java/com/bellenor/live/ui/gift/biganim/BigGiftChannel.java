/*
 * Plays one big-gift animation at a time inside a container inflated from the layout, as an MP4
 * video, a graffiti drawing or an SVGA animation. startBigGiftAnimation2 marks the channel
 * running, arms a 90-second main-thread watchdog, stores the entity and the first listener, then
 * picks a path from the entity's URLs and scrawl flag. Every path ends in finishPlay, which
 * cancels the watchdog, clears the running flag, posts the entity's bean on EventBus, empties the
 * container, notifies the listener and recycles the head bitmaps. MP4 playback is handed off by
 * posting a START HnBigGiftVideoBeanWrapper, and its end comes back as a non-START wrapper matched
 * against mEntity by identity. Each constructor registers the view with the default EventBus, so
 * unregisterEventBus must be called when the view is discarded.
 */
package com.bellenor.live.ui.gift.biganim;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function0;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.config.NetConstant;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bellenor.live.R;
import com.bellenor.live.ui.gift.biganim.scrawl.GraffitiDisplayView;
import com.bellenor.live.utils.ImageUtils;
import com.bellenor.live.utils.StringHelper;

import java.io.File;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BigGiftChannel extends RelativeLayout {

    /**
     * Kept for Glide requests and the screen width passed to the graffiti view.
     */
    private Context context;
    /**
     * Holds the current animation view; it is emptied before each new view is added and again on
     * every finish.
     */
    private RelativeLayout mRlBigGift;
    /**
     * Set true only by startBigGiftAnimation2 (or setIsRunning) and cleared by finishPlay; the
     * watchdog and isPlayStale both read it.
     */
    public boolean isRunning = false;
    /**
     * Left set after a finish, so an end event is matched by reference against the last entity
     * started here.
     */
    public HnBigGiftBean mEntity;
    /**
     * Only the first non-null listener is kept; listeners passed to later starts are ignored.
     */
    private BigGiftPlayListener listener;
    private BigGiftActionInter danAction;
    private String mRoomId;
    /**
     * Circular copies of the two head images made in onSvgaResourceReady; finishPlay recycles
     * them.
     */
    private Bitmap mLeftBitmap, mRightBitmap;

    /**
     * Watchdog: if playback never reports completion, the play is treated as
     * finished once this timeout has passed so the queue can advance.
     */
    private static final long BIG_GIFT_PLAY_TIMEOUT_MS = 90_000L;

    /**
     * Bound to the main looper, so the watchdog runs on the UI thread like the EventBus end events
     * and SVGA callbacks.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The pending timeout task, or null when none is armed.
     */
    private Runnable playWatchdog;

    /**
     * Wall-clock start of the current play, or 0 when no watchdog is armed, which makes
     * isPlayStale return false.
     */
    private long playStartMs = 0L;

    private void cancelPlayWatchdog() {
        if (playWatchdog != null) {
            mainHandler.removeCallbacks(playWatchdog);
            playWatchdog = null;
        }
        playStartMs = 0L;
    }

    /**
     * Common finish path: stops the watchdog, resets the running flag, clears
     * the child views, notifies the listener and recycles the head bitmaps.
     */
    private void finishPlay() {
        // Cancelling first stops a pending timeout from finishing a later play on this channel.
        cancelPlayWatchdog();
        // Cleared before the listener is notified, so the listener sees the channel as idle.
        isRunning = false;
        if (mEntity != null) {
            LogUtil.e("finish play gift_id：" + mEntity.getGiftid());
            if (mEntity.getBean() != null) {
                org.greenrobot.eventbus.EventBus.getDefault().post(mEntity.getBean());
            }
        }
        if (mRlBigGift != null) {
            mRlBigGift.removeAllViews();
        }
        if (listener != null) {
            listener.onPlayFInish();
        }
        // finishPlay can run more than once for one play, for example from a callback and the
        // watchdog; the isRecycled checks stop a second recycle.
        if (mLeftBitmap != null && !mLeftBitmap.isRecycled()) mLeftBitmap.recycle();
        if (mRightBitmap != null && !mRightBitmap.isRecycled()) mRightBitmap.recycle();
    }

    public BigGiftChannel(Context context) {
        this(context, null);
    }

    public BigGiftChannel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigGiftChannel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @TargetApi(21)
    public BigGiftChannel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    private void init() {
        // Registration happens in every constructor path; pair it with unregisterEventBus.
        EventBus.getDefault().register(this);
        View view = View.inflate(getContext(), R.layout.live_layout_big_gift, null);
        // The layout is inflated without a parent and then added, so the container is looked up in
        // the inflated view.
        mRlBigGift = view.findViewById(R.id.mRlBigGife);
        addView(view);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public void setCurrentRoomId(String roomId) {
        mRoomId = roomId;
    }

    public BigGiftActionInter getDanAction() {
        return danAction;
    }

    public void setDanAction(BigGiftActionInter danAction) {
        this.danAction = danAction;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayRoomBigGiftVideoAnimStatusChange(HnBigGiftVideoBeanWrapper hnBigGiftVideoBeanWrapper) {
        if (hnBigGiftVideoBeanWrapper == null) return;
        // START wrappers are the ones this channel posts itself for MP4 gifts, so only end
        // statuses are handled.
        if (hnBigGiftVideoBeanWrapper.getStatus() == HnBigGiftVideoBeanWrapper.STATUS.START) return;
        // The isRunning guard keeps a stray end event from notifying the listener when nothing is
        // playing.
        // An end event only concerns this channel when it is for the entity now playing here.
        if (isRunning && hnBigGiftVideoBeanWrapper.getBean() == mEntity) {
            finishPlay();
        }
    }

    public boolean getIsRunning() {
        return isRunning;
    }

    public void setIsRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }

    public void startBigGiftAnimation2(HnBigGiftBean entity, BigGiftPlayListener listener) {
        // The flag and the watchdog are set before any branch, so even the immediate finishPlay
        // paths below cancel the watchdog they just armed.
        isRunning = true;
        schedulePlayWatchdog();
        this.mEntity = entity;
        if (this.listener == null) {
            this.listener = listener;
        }
        LogUtil.e("ScrawlPlay----1");
        try {
            // MP4 path: nothing is drawn here; the START event hands playback off, and the play
            // ends when a matching end event or the watchdog arrives.
            if (entity != null && StringHelper.isVideoUrl(entity.getBigGiftUrlMp4())) { // play MP4 video
                LogUtil.e("play MP4 gift_" + entity.getGiftid());
                if (this.listener != null) this.listener.onPlayBegin();
                EventBus.getDefault().post(new HnBigGiftVideoBeanWrapper(entity, HnBigGiftVideoBeanWrapper.STATUS.START, mRoomId));

            } else if (mEntity != null && (!TextUtils.isEmpty(mEntity.getBigGiftAddress()) || !TextUtils.isEmpty(mEntity.getBigGiftUrl()) || mEntity.isScrawl())) {//play svga/涂鸦图片
                if (mEntity.isScrawl()) {
                    final GraffitiDisplayView mGraffitiView = new GraffitiDisplayView(getContext());
                    mGraffitiView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    if (mRlBigGift != null) {
                        mRlBigGift.removeAllViews();
                        mRlBigGift.addView(mGraffitiView);
                    }
                    if (this.listener != null) this.listener.onPlayBegin();
                    // Once display reports completion, startAnim is posted to the container so it
                    // runs on a later main-thread pass, and its own completion finishes the play.
                    mGraffitiView.display(ScreenUtils.getScreenWidth(context), 0,
                            mEntity.getmPointData(),
                            mEntity.getmBitmapData(),
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    if (mRlBigGift != null) {
                                        mRlBigGift.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mGraffitiView.startAnim(new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        finishPlay();
                                                        return null;
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        mRlBigGift.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                finishPlay();
                                            }
                                        });
                                    }
                                    return null;
                                }
                            });
                } else {
                    // Either URL ending in .svga selects the SVGA path; a null from either getter
                    // throws, and the catch below finishes the play.
                    if ((mEntity.getBigGiftUrl().endsWith(".svga") || mEntity.getBigGiftAddress().endsWith(".svga"))) {// svga
                        if (this.listener != null) this.listener.onPlayBegin();
                        LogUtil.e("play SVGA gift_" + entity.getGiftid());
                        playSVGAGift(mEntity.getGiftid());
                    } else {
                        finishPlay();
                    }

                }

            } else {
                finishPlay();
            }

        } catch (Exception e) {
            e.printStackTrace();
            finishPlay();
        }

    }

    /**
     * Cancels any earlier timeout so only one is pending; for example, a start at time T with no
     * completion is forced to finish at T plus 90000 ms.
     */
    private void schedulePlayWatchdog() {
        cancelPlayWatchdog();
        playStartMs = System.currentTimeMillis();
        playWatchdog = new Runnable() {
            @Override
            public void run() {
                // A play that already finished leaves the flag false, so a late timeout does
                // nothing.
                if (isRunning) {
                    LogUtil.error("BigGiftChannel",
                            "big gift play timeout gift_id：" + (mEntity != null ? mEntity.getGiftid() : ""));
                    forceFinishPlay();
                }
            }
        };
        mainHandler.postDelayed(playWatchdog, BIG_GIFT_PLAY_TIMEOUT_MS);
    }

    /**
     * True only for a running, armed play older than the threshold; a play started 45000 ms ago
     * with a threshold of 30000 ms returns true.
     */
    public boolean isPlayStale(long thresholdMs) {
        return isRunning && playStartMs > 0
                && (System.currentTimeMillis() - playStartMs) > thresholdMs;
    }

    /**
     * Same path as a normal finish, with an error log naming the gift id.
     */
    public void forceFinishPlay() {
        LogUtil.error("BigGiftChannel", "force finish play gift_id：" + (mEntity != null ? mEntity.getGiftid() : ""));
        finishPlay();
    }

    /**
     * Only removes views; the running flag, watchdog and listener are left untouched.
     */
    public void clearChildView() {
        if (mRlBigGift != null) {
            mRlBigGift.removeAllViews();
        }
    }

    private void playSVGAGift(String giftId) {
        try {
            // Head path: loads the sender's avatar, then the first receiver's avatar inside the
            // first callback, so both 300x300 bitmaps are ready before show(true) runs.
            if (isChangeHead(giftId) && mEntity.getBean().getUser_list().size() > 0) {
                Glide.with(context).asBitmap()
                        .load(NetConstant.setImageUriMin(mEntity.getBean().getFuser().getUser_avatar()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop()
                        .override(300, 300)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Each Glide callback returns early without finishing if context
                                // is null; the watchdog then ends the play.
                                if (context == null) {
                                    return;
                                }
                                Glide.with(context).asBitmap()
                                        .load(NetConstant.setImageUriMin(mEntity.getBean().getUser_list().get(0).getUser_avatar()))
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .centerCrop()
                                        .override(300, 300)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap res2, @Nullable Transition<? super Bitmap> transition) {
                                                if (context == null) {
                                                    return;
                                                }
                                                try {
                                                    show(true, resource, res2);
                                                } catch (Exception e) {
                                                    finishPlay();
                                                }
                                            }
                                        });
                            }
                        });
            } else {
                show(false, null, null);
            }
        } catch (Exception e) {
            finishPlay();
        }
    }

    /**
     * Called once the SVGA resource is ready: attaches the view and starts
     * playback, with the head images and texts filled in when needHead is set.
     */
    private void onSvgaResourceReady(boolean needHead,
                                     com.opensource.svgaplayer.SVGAImageView svgaImageView,
                                     Bitmap res1, Bitmap res2,
                                     SVGAVideoEntity videoItem) {
        // The new SVGA view replaces whatever the container held.
        if (mRlBigGift != null && svgaImageView != null) {
            mRlBigGift.removeAllViews();
            mRlBigGift.addView(svgaImageView);
        }

        if (needHead) {
            // Playback needs a view and two unrecycled bitmaps; otherwise the play ends here.
            if (svgaImageView == null || res1.isRecycled() || res2.isRecycled()) {
                finishPlay();
                return;
            }

            SVGADynamicEntity vap = new SVGADynamicEntity();
            // Stored in fields so finishPlay can recycle the circular copies after the animation.
            mLeftBitmap = ImageUtils.toCircleBitmap(res1);
            mRightBitmap = ImageUtils.toCircleBitmap(res2);

            // The strings passed to setDynamicText and setDynamicImage are slot keys that must
            // match names inside the SVGA file; gift "711" fills two name slots and two icon
            // slots.
            boolean isIaxj = mEntity != null && "711".equals(mEntity.getGiftid());
            if (isIaxj) {
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#FF5C00"));
                textPaint.setTextSize(16);
                // The sender's name fills the "anchor_nickname" slot, and the left head image
                // fills "anchor_icon".
                vap.setDynamicText(mEntity.getSendUserName(), textPaint, "anchor_nickname");
                vap.setDynamicImage(mLeftBitmap, "anchor_icon");
                try {
                    // A missing receiver list only skips the receiver name; the right image is
                    // still set below.
                    vap.setDynamicText(mEntity.getBean().getUser_list().get(0).getUser_nickname(), textPaint, "user_nickname");
                } catch (Exception ignored) {
                }
                vap.setDynamicImage(mRightBitmap, "user_icon");
            } else if (mEntity != null && "780".equals(mEntity.getGiftid())) {
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#d064f4"));
                textPaint.setTextSize(16);
                // Gift "780" uses only the two image slots.
                vap.setDynamicImage(mLeftBitmap, "lift_image");
                vap.setDynamicImage(mRightBitmap, "right_image");
            } else {
                vap.setDynamicImage(mLeftBitmap, "hong-tou-xiang");
                vap.setDynamicImage(mRightBitmap, "lan-tou-xiang");
            }
            // The dynamic entity must be attached through an SVGADrawable; stepToFrame(0, true)
            // starts playback from the first frame.
            svgaImageView.setImageDrawable(new SVGADrawable(videoItem, vap));
            svgaImageView.stepToFrame(0, true);
        } else {
            if (svgaImageView != null) {
                // Without heads the plain video item is set and played directly.
                svgaImageView.setVideoItem(videoItem);
                svgaImageView.startAnimation();
            } else {
                finishPlay();
            }
        }
    }

    private boolean isChangeHead(String giftid) {
        // Returns false for every id, so playSVGAGift goes straight to show(false, null, null).
        return false;
    }

    /**
     * 显示大礼物
     *
     * @param canSend 是否加载头像
     * @param res1    发送者头像
     * @param res2    接受者头像
     */
    private void show(boolean canSend, Bitmap res1, Bitmap res2) throws Exception {
        // Returns without finishing; the play then ends only through the watchdog.
        if (mRlBigGift == null || mEntity == null) return;

        final com.opensource.svgaplayer.SVGAImageView svgaImageView = new com.opensource.svgaplayer.SVGAImageView(mRlBigGift.getContext());
        svgaImageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        svgaImageView.setClickable(false);
        // Clearing on stop and on detach, with one loop, makes onFinished mark the end of a single
        // pass.
        svgaImageView.setClearsAfterStop(true);
        svgaImageView.setClearsAfterDetached(true);
        svgaImageView.setLoops(1);
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Recycles the raw avatars; the circular copies are recycled later in finishPlay.
                if (res1 != null && !res1.isRecycled()) res1.recycle();
                if (res2 != null && !res2.isRecycled()) res2.recycle();
                if (svgaImageView != null) {
                    svgaImageView.stopAnimation(true);
                    svgaImageView.clearAnimation();
                    svgaImageView.clear();
                }
                // The path saved below after resolving the resource is the one deleted here.
                if (mEntity != null && !TextUtils.isEmpty(mEntity.getSvgaGiftCachePath())) {
                    File file = new File(mEntity.getSvgaGiftCachePath());
                    if (file.exists()) {
                        file.delete();//需要大礼物文件做缓存必须注释这行
                        LogUtil.e("svga文件删除");
                    }
                }
                finishPlay();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        // A missing gift id becomes an empty string for the cache key.
        String id = TextUtils.isEmpty(mEntity.getGiftid()) ? "" : mEntity.getGiftid();
        // The resource URL is resolved with the gift id as key; a parsed entity goes to
        // onSvgaResourceReady, a failure finishes the play, and the returned cache path is kept.
        String cachePath = com.hn.library.ext.SvgaPlayerKt.resolveSvgaPathWithKey(
                mEntity.getBigGiftUrl(),
                (SVGAVideoEntity videoItem) -> {
                    onSvgaResourceReady(canSend, svgaImageView, res1, res2, videoItem);
                    return null;
                },
                () -> {
                    finishPlay();
                    return null;
                },
                id
        );
        // Saved on the entity so onFinished can delete that file after playback.
        mEntity.setSvgaGiftCachePath(cachePath);
    }

}
