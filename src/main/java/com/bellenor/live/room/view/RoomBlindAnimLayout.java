/*
 * Plays a blind-box gift sequence. startBigGiftAnimation shows the layout and has the heart layer
 * animate twice between the sender and receiver positions. When the heart layer reports its end,
 * the first time only, the success SVGA is loaded with both users' avatars and nicknames filled
 * in. When it finishes, or on load failure or an exception, playAnimFinish hides the layout,
 * notifies the listener and clears the SVGA view. The sequence is coordinated through mEntity,
 * playAnimName and mFistAnimFinish, which startBigGiftAnimation resets.
 */
package com.bellenor.live.room.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function1;

import com.hn.library.svga.SvgaPlayer;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnBlindAnimBean;
import com.bellenor.live.ui.gift.biganim.BigGiftActionInter;
import com.bellenor.live.ui.gift.biganim.BigGiftPlayListener;

import kotlin.Unit;

/** 盲盒礼物动画 */
public class RoomBlindAnimLayout extends RelativeLayout {

    private RoomBlindHeartAnimLayout mRoomBlindSmallAnim;
    private SVGAImageView mSVGAImage;
    private RelativeLayout mRlParent;
    /**
     * playSuccessAnim(true) overwrites this entity's svga name with the success animation.
     */
    public HnBlindAnimBean mEntity;//- 当前正在播放礼物的实体
    public boolean isRunning = false;
    private BigGiftActionInter danAction;
    private BigGiftPlayListener listener;
    private Context context;
    /**
     * Reset to null when a gift starts and set to the loading SVGA name, so the heart-end callback
     * starts the success animation only while nothing has been loaded yet.
     */
    private String playAnimName;
    /**
     * Ensures the success animation starts once per gift, even if the heart layer reports its end
     * more than once.
     */
    public boolean mFistAnimFinish = false;//-是否播放完第一个动画了

    public RoomBlindAnimLayout(Context context) {
        this(context, null);
    }

    public RoomBlindAnimLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBlindAnimLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoomBlindAnimLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.context = context;
        init();
    }

    private void init() {
        // Inflated without a parent and then added by addView, so this layout wraps the inflated
        // tree as one child.
        View view = inflate(getContext(), R.layout.layout_room_blind_anim, null);
        mRlParent = view.findViewById(R.id.mRlParent);
        mRoomBlindSmallAnim = view.findViewById(R.id.mRoomBlindSmallAnim);
        mSVGAImage = view.findViewById(R.id.mSVGAImage);
        mSVGAImage.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {// - 动画结束重置视图
                // Relies on mEntity having been set by startBigGiftAnimation before any SVGA can
                // play.
                if ("blind_success.svga".equals(mEntity.getSvgaName())) {
                    // An empty or "0" flag ends the sequence at once. Any other value goes through
                    // playSuccessAnim(false).
                    if (TextUtils.isEmpty(mEntity.getSuccessBean().getAnimation_flg()) || "0".equals(mEntity.getSuccessBean().getAnimation_flg())) {//- 没得成功动画
                        playAnimFinish();
                    } else {
                        playSuccessAnim(false);
                    }
                } else {
                    playAnimFinish();
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        mRoomBlindSmallAnim.setOnAnimationListener(new RoomBlindHeartAnimLayout.OnAnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                // The heart layer hides itself once its animation ends, before the success
                // animation is considered.
                if (mRoomBlindSmallAnim != null) mRoomBlindSmallAnim.setVisibility(GONE);
                if (mSVGAImage != null && mEntity != null) {
                    if (mFistAnimFinish) {
                        return;
                    }
                    mFistAnimFinish = true;
                    if (!mSVGAImage.isAnimating() && TextUtils.isEmpty(playAnimName)) {//-只有第一个动画
                        playSuccessAnim(true);
                    }
                }
            }
        });
        addView(view);
    }

    //播放动画
    public void startBigGiftAnimation(HnBlindAnimBean entity, BigGiftPlayListener listener) {
        isRunning = true;
        setDanmakuEntity(entity);
        // Only the first non-null listener is kept; listeners passed in later calls are ignored
        // once one is set.
        if (this.listener == null) {
            this.listener = listener;
        }
        if (this.listener != null) {
            this.listener.onPlayBegin();
        }
        if (mRlParent != null) {
            mRlParent.setVisibility(View.VISIBLE);
        }
        if (mRoomBlindSmallAnim != null) {
            mRoomBlindSmallAnim.setVisibility(VISIBLE);
        }
        // Resets the per-gift state so the heart-end callback starts the success animation again
        // for this gift.
        playAnimName = null;
        mFistAnimFinish = false;
        // The first heart runs from the sender to the receiver; the second call reverses the
        // route.
        mRoomBlindSmallAnim.addHeart(entity.getSendLoc().getX(), entity.getSendLoc().getY(), entity.getToLoc().getX(), entity.getToLoc().getY());
        //-塞两个动画
        mRoomBlindSmallAnim.addHeart(mEntity.getToLoc().getX(), mEntity.getToLoc().getY(), mEntity.getSendLoc().getX(), mEntity.getSendLoc().getY());
    }

    /**
     * Performs the same teardown as clearChildView and also reports onPlayFInish to the listener.
     */
    private void playAnimFinish() {
        if (mRlParent != null) {
            mRlParent.setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onPlayFInish();
        }
        if (mSVGAImage != null) {
            mSVGAImage.stopAnimation(true);
            mSVGAImage.clearAnimation();
            mSVGAImage.clear();
        }
    }

    /** 成功动画播放 */
    private synchronized void playSuccessAnim(boolean isSuccess) {
        try {
            if (mSVGAImage.getVisibility() != VISIBLE) {
                mSVGAImage.setVisibility(VISIBLE);
            }
            if (isSuccess) {
                // Setting the name here lets both the load callback and onFinished recognise the
                // success animation.
                mEntity.setSvgaName("blind_success.svga");
            } else if ("2".equals(mEntity.getSuccessBean().getAnimation_flg())) {
            } else if ("3".equals(mEntity.getSuccessBean().getAnimation_flg())) {
            } else {
            }
            if (!isSuccess && "blind_success.svga".equals(mEntity.getSvgaName())) {//- 没有可播放的后续动画
                playAnimFinish();
                return;
            }
            // Set before the asynchronous load, so a late heart-end callback will not start a
            // second load.
            playAnimName = mEntity.getSvgaName();
            SvgaPlayer.loadSvgaByName(mEntity.getSvgaName(), new Function1<SVGAVideoEntity, Unit>() {
                @Override
                public Unit invoke(SVGAVideoEntity videoItem) {
                    if ("blind_success.svga".equals(mEntity.getSvgaName())) {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        // Layers keyed by these names in the SVGA file get the two users' avatars,
                        // and the next calls fill two text layers with their nicknames.
                        dynamicEntity.setDynamicImage(mEntity.getSuccessBean().getFirst_user_avatar(), "hong-tou-xiang");
                        dynamicEntity.setDynamicImage(mEntity.getSuccessBean().getSecond_user_avatar(), "lan-tou-xiang");
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(Color.WHITE);
                        // The text size is set in pixels on a plain TextPaint, with a small black
                        // shadow so the white names stay readable.
                        textPaint.setTextSize(24.0F);
                        textPaint.setShadowLayer(3F,2F,2F,Color.BLACK);//- 黑色阴影
                        dynamicEntity.setDynamicText(mEntity.getSuccessBean().getFirst_user_nickname(), textPaint, "xiao-wen-zi");
                        dynamicEntity.setDynamicText(mEntity.getSuccessBean().getSecond_user_nickname(), textPaint, "xiao-li-zi");
                        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                        mSVGAImage.setImageDrawable(drawable);
                    } else {
                        mSVGAImage.setVideoItem(videoItem);
                    }
                    // Passing true to stepToFrame starts playback from the first frame; onFinished
                    // fires when it ends.
                    mSVGAImage.stepToFrame(0, true);
                    return null;
                }
            }, () -> {
                // On load failure the sequence still ends through playAnimFinish, so the listener
                // gets its finish call.
                playAnimFinish();
                return null;
            });
        } catch (Exception ex) {
            // Any exception also routes to playAnimFinish, so a bad entity cannot leave the layout
            // visible.
            playAnimFinish();
        }
    }

    public void setDanmakuEntity(HnBlindAnimBean entity) {
        mEntity = entity;
    }

    /**
     * Tears down the views like playAnimFinish but does not notify the listener.
     */
    public void clearChildView() {
        if (mRlParent != null) {
            mRlParent.setVisibility(View.GONE);
        }
        if (mSVGAImage != null) {
            mSVGAImage.stopAnimation(true);
            mSVGAImage.clearAnimation();
            mSVGAImage.clear();
        }
    }

    public BigGiftActionInter getDanAction() {
        return danAction;
    }

    public void setDanAction(BigGiftActionInter danAction) {
        this.danAction = danAction;
    }

    public boolean getIsRunning() {
        return isRunning;
    }

    public void setIsRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }
}
