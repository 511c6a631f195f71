/*
 * Plays room-entry banners one user at a time inside a single FrameLayout, queuing users who
 * arrive while one is showing. addEnterUser starts a banner at once when the container is not
 * visible, otherwise appends the user to mEnterData. setEnterAnim picks either an SVGA animation
 * (no entrance source, or one not ending in ".png") or a sliding nine-patch banner built from the
 * png. The SVGA finish callback, the end of hideAnima, load failures and caught exceptions call
 * nextAnim, which tears down the current view and starts the queue head. clearAllData sets
 * onDestory to stop that chain, and setLoop keeps played users in the queue so they replay.
 */
package com.bellenor.live.room.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.config.NetConstant;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.glide.GlideUtils;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ViewUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.FuserBean;
import com.bellenor.live.R;
import com.bellenor.live.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class TtEnterRoomManager  {

    /**
     * Pending users in arrival order; nextAnim always reads index 0. In loop mode the head is not
     * removed, so the list rotates through replays instead of draining.
     */
    private List<FuserBean> mEnterData;
    /**
     * Holds at most one banner at a time; its visibility is the busy signal that addEnterUser
     * checks before queuing.
     */
    private FrameLayout mFlEnter;
    private Context mContext;
    /**
     * Built once in the constructor and reused for every png banner: showAnima's end schedules
     * hideAnima, and hideAnima's end calls nextAnim.
     */
    private Animation showAnima, hideAnima;
    /**-------svga跑----------*/
    public static final String SVGA_HEAD = "psd_37";
    public static final String SVGA_LV = "psd_43";
    public static final String SVGA_NAME = "psd_45";
    /**
     * Circular avatar made in setAnimEntity; nextAnim and clearAllData recycle it before the next
     * banner or on teardown.
     */
    private Bitmap mBitmap;

    /**-------svga跑end----------*/
    private String mDecrypt;
    /**
     * Set only by clearAllData and cleared only by the constructor; nextAnim and the delayed hide
     * runnable stop here, so nothing restarts after teardown.
     */
    private boolean onDestory = false;

    /**
     * Leaves the container and context null, so setEnterAnim and nextAnim return without doing
     * anything.
     */
    public TtEnterRoomManager() {
    }

    public TtEnterRoomManager(FrameLayout mFlEnter, Context mContext) {
        this.mContext = mContext;
        this.mFlEnter = mFlEnter;
        onDestory = false;
        // Starts three screen widths to the right and slides to x = 0 in 400 ms. On a 1080 px
        // screen that is from 3240 px to 0. fillAfter keeps the banner in place once it stops.
        showAnima = new TranslateAnimation(ScreenUtils.getScreenWidth(mContext) * 3, 0, 0, 0);
        showAnima.setDuration(400);
        showAnima.setFillAfter(true);
        showAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The banner stays on screen for 1500 ms before sliding out. The same checks run
                // again inside the runnable because clearAllData may run during that delay.
                if (mContext == null) return;
                if (onDestory) return;
                if (mFlEnter != null) {
                    mFlEnter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            if (onDestory) return;
                            if (mFlEnter != null) {
                                mFlEnter.startAnimation(hideAnima);
                            }
                        }
                    }, 1500);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Slides left by five screen widths, for example from 0 to -5400 px on a 1080 px screen.
        // The banner is then fully off screen before nextAnim clears it.
        hideAnima = new TranslateAnimation(0, -ScreenUtils.getScreenWidth(mContext) * 5, 0, 0);
        hideAnima.setDuration(400);
        hideAnima.setFillAfter(true);
        hideAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // For png banners this is where the queue advances; the SVGA branch advances from
                // its onFinished callback instead.
                nextAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Frees the previous avatar bitmap, then stops the animation, hides the container (INVISIBLE)
     * and removes its children before starting the next user. An empty queue leaves the container
     * hidden, so the next addEnterUser call plays at once instead of queuing.
     */
    private void nextAnim() {
        if (onDestory) return;
        if (mContext == null || mFlEnter == null) return;
        if (mBitmap != null && !mBitmap.isRecycled()) mBitmap.recycle();
        mFlEnter.clearAnimation();
        mFlEnter.setVisibility(View.INVISIBLE);
        mFlEnter.removeAllViews();
        if (mFlEnter.getVisibility() == View.INVISIBLE || mFlEnter.getVisibility() == View.GONE) {
            if (mEnterData != null && mEnterData.size() > 0) {
                FuserBean jionBean1;
                // In loop mode the head is replayed without removal. With a single queued user,
                // that user repeats until clearAllData.
                if (mLoop) {
                    jionBean1 = mEnterData.get(0);
                    setEnterAnim(jionBean1);
                } else {
                    jionBean1 = mEnterData.get(0);
                    mEnterData.remove(0);
                    setEnterAnim(jionBean1);
                }
            }
        }
    }

    /**
     * Users are dropped while the Hawk flag "app_in_background" is true. A container that is not
     * VISIBLE means nothing is playing, so the user starts immediately; in loop mode the user is
     * also appended so it joins the rotation. Otherwise the user waits in the queue.
     */
    public synchronized void addEnterUser(FuserBean jionBean) {
        if (Hawk.get("app_in_background", false)) {
            return;
        }
        if (mEnterData == null) mEnterData = new ArrayList<>();
        if (mFlEnter.getVisibility() != View.VISIBLE) {
            setEnterAnim(jionBean);
            if (mLoop) {
                mEnterData.add(jionBean);
            }
        } else {
            mEnterData.add(jionBean);
        }
    }

    /**
     * Chooses the display by entrance source. An empty source or one such as "x.svga" takes the
     * SVGA layout; "x.png" takes the nine-patch banner. Any exception during setup goes to
     * nextAnim so the queue keeps moving.
     */
    private synchronized void setEnterAnim(FuserBean jionBean) {
        if (mFlEnter == null || mContext == null) return;
        try {
            if (mFlEnter.getChildCount() != 0) {
                mFlEnter.removeAllViews();
            }
            if (TextUtils.isEmpty(jionBean.getUser_entrance_effects_source())
                    || !jionBean.getUser_entrance_effects_source().endsWith(".png")) {
                View enterView = LayoutInflater.from(mContext).inflate(R.layout.layout_room_knighthood_upgrad_anim, null);
                mFlEnter.addView(enterView);
                final SVGAImageView mSVGAImage = enterView.findViewById(R.id.mSVGAEnterRoom);
                // Clears the drawable when the animation stops or the view detaches, so the next
                // user's SVGA does not show the previous frame.
                mSVGAImage.setClearsAfterStop(true);
                mSVGAImage.setClearsAfterDetached(true);
                mSVGAImage.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onFinished() {
                        // Stops and clears the view, deletes the file stored in mDecrypt if there
                        // is one, then advances. A failure while deleting is swallowed so nextAnim
                        // is still reached.
                        if (mSVGAImage != null) {
                            mSVGAImage.stopAnimation(true);
                            mSVGAImage.clearAnimation();
                            mSVGAImage.clear();
                        }
                        try {
                            if (!TextUtils.isEmpty(mDecrypt)) {
                                File mDecryptFile = new File(mDecrypt);
                                if (mDecryptFile.exists()) {
                                    mDecryptFile.delete();
                                    LogUtil.e("svga文件删除");
                                }
                            }
                        } catch (Exception ex) {
                        }
                        nextAnim();
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {
                    }
                });
                // Made visible before the asynchronous loads finish, so users who arrive during
                // loading are queued, not started on top of this one.
                mFlEnter.setVisibility(View.VISIBLE);
                startAnim(jionBean, mSVGAImage);
            } else {
                if (mFlEnter.getChildCount() != 0) {
                    mFlEnter.removeAllViews();
                }
                View enterView = android.view.LayoutInflater.from(mContext).inflate(R.layout.layout_room_enter_anim, null);
                ImageView mIvCharmLv = enterView.findViewById(R.id.mIvCharmLv);
                ImageView mIvRichLv = enterView.findViewById(R.id.mIvRichLv);
                FrescoImageView mIvMedal = enterView.findViewById(R.id.mIvMedal);
                FrescoImageView mIvHeadTitle = enterView.findViewById(R.id.mIvHeadTitle);
                LevelIconUtils.setLevelIconsWithTwoBadges(mIvCharmLv, jionBean.getUser_charm_level()
                        , mIvRichLv,
                        jionBean.getUser_rich_level(), mIvMedal, jionBean.getUser_nobility_source(),
                        mIvHeadTitle, jionBean.getUser_title_source());
                TextView mTvName = enterView.findViewById(R.id.mTvName);
                // Banner text is getUser_nickname12 followed by the user_enter_room string.
                mTvName.setText(jionBean.getUser_nickname12() + mContext.getString(R.string.user_enter_room));
                FrescoImageView mIvHead = enterView.findViewById(R.id.mIvHead);
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHead, jionBean.getUser_avatar());
                final LinearLayout mLlBg = enterView.findViewById(R.id.mLlBg);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.START | Gravity.TOP;
                // Pins the banner to the top-start corner, offset down by the
                // newcore_enter_room_margin_top dimension.
                params.topMargin = (int) mContext.getResources().getDimension(R.dimen.newcore_enter_room_margin_top);
                mFlEnter.addView(enterView, params);
                mFlEnter.setVisibility(View.VISIBLE);
                // The png is turned into a nine-patch whose chunk comes from its own width and
                // height. The slide-in starts only once this bitmap arrives; if the load fails,
                // the queue moves on with nextAnim.
                Glide.with(mContext).asBitmap().load(jionBean.getUser_entrance_effects_source())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (mContext == null) return;
                                NinePatchDrawable drawable = new NinePatchDrawable(mContext.getResources(), resource,
                                        GlideUtils.getNinePatchChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                                if (mLlBg != null) {
                                    mLlBg.setBackground(drawable);
                                    mLlBg.setVisibility(View.VISIBLE);
                                }
                                // This starts the slide-in, hold and slide-out chain driven by the
                                // animation listeners.
                                if (mFlEnter != null)
                                    mFlEnter.startAnimation(showAnima);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                nextAnim();
                            }
                        });
            }
        } catch (Exception e) {
            nextAnim();
        }
    }

    /**
     * Loads the avatar cropped to 40x40 first, and only then the SVGA, so setAnimEntity always
     * receives both. With no custom source, a built-in asset is chosen by guard type: "gold",
     * "silver" and "bronze" map to guard files, and anything else, including null, maps to
     * def_enter_room.svga. Load errors and exceptions go to nextAnim.
     */
    private void startAnim(FuserBean jionBean, SVGAImageView mSVGAImage) {
        try {
            Glide.with(mContext).asBitmap().load(NetConstant.setImageUriMin(jionBean.getUser_avatar()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().override(40, 40).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (mContext == null || mSVGAImage == null) return;
                    try {
                        String url = "";
                        if (TextUtils.isEmpty(jionBean.getUser_entrance_effects_source())) {
                            // Calling equals on the literal makes a null guard type fall through
                            // to the default asset.
                            if ("gold".equals(jionBean.getGuardType())) {
                                url = "guard_gold.svga";
                            } else if ("silver".equals(jionBean.getGuardType())) {
                                url = "guard_silver.svga";
                            } else if ("bronze".equals(jionBean.getGuardType())) {
                                url = "guard_bronze.svga";
                            } else {
                                url = "def_enter_room.svga";
                            }
                            SvgaPlayer.loadSvgaByName(url, new Function1<SVGAVideoEntity, Unit>() {
                                @Override
                                @RequiresApi(api = Build.VERSION_CODES.P)
                                public Unit invoke(final SVGAVideoEntity videoItem) {
                                    setAnimEntity(jionBean, resource, videoItem, mSVGAImage);
                                    return null;
                                }
                            }, () -> {
                                nextAnim();
                                return null;
                            });
                        } else {
                            // Only non-png custom sources reach here. The resolved path is kept in
                            // mDecrypt so onFinished can delete that file.
                            mDecrypt = SvgaPlayerKt.resolveSvgaPathWithError(jionBean.getUser_entrance_effects_source(), new Function1<SVGAVideoEntity, Unit>() {
                                @Override
                                @RequiresApi(api = Build.VERSION_CODES.P)
                                public Unit invoke(final SVGAVideoEntity videoItem) {
                                    setAnimEntity(jionBean, resource, videoItem, mSVGAImage);
                                    return null;
                                }

                            }, () -> {
                                nextAnim();
                                return null;
                            });
                        }
                    } catch (Exception ex) {
                        nextAnim();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    nextAnim();
                }
            });
        } catch (Exception ex) {
            nextAnim();
        }
    }

    /**
     * Fills the dynamic layers and starts playback. If the context or view is gone, or the avatar
     * bitmap was already recycled, it skips to the next user.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private void setAnimEntity(FuserBean jionBean, Bitmap resource, SVGAVideoEntity videoItem, SVGAImageView mSVGAImage) {
        if (mContext == null || mSVGAImage == null || resource.isRecycled()) {
            nextAnim();
            return;
        }
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        mBitmap = ImageUtils.toCircleBitmap(resource);
        dynamicEntity.setDynamicImage(mBitmap, SVGA_HEAD);
        // The wealth icon is a local drawable resource picked from the rich level and decoded at
        // full size.
        dynamicEntity.setDynamicImage(BitmapFactory.decodeResource(mContext.getResources(),
                LevelIconUtils.getWealthIconRes(jionBean.getUser_rich_level())), SVGA_LV);
        StringBuilder paddings = null;
        // Shows the server's enter_room_notify text when present; otherwise getUser_nickname8
        // followed by the user_enter_room string.
        if (TextUtils.isEmpty(jionBean.getEnter_room_notify())) {
            paddings = new StringBuilder(jionBean.getUser_nickname8() + ViewUtils.getStringById(R.string.user_enter_room));
        } else {
            paddings = new StringBuilder(jionBean.getEnter_room_notify());
        }
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(24);
        StaticLayout staticLayout = new StaticLayout(paddings, 0, paddings.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, false);
        dynamicEntity.setDynamicText(staticLayout, SVGA_NAME);
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
        mSVGAImage.setImageDrawable(drawable);
        // Jumps to frame 0 and plays; when the run ends, onFinished advances the queue.
        mSVGAImage.stepToFrame(0, true);
    }

    /**
     * Sets onDestory first so callbacks still in flight stop at their checks. It then empties the
     * queue, hides the container with GONE and recycles the avatar. A new manager is needed to
     * play again.
     */
    public synchronized void clearAllData() {
        onDestory = true;
        if (mEnterData != null) {
            mEnterData.clear();
        }
        if (mFlEnter != null) {
            mFlEnter.removeAllViews();
            mFlEnter.setVisibility(View.GONE);
        }
        if (mBitmap != null && !mBitmap.isRecycled()) mBitmap.recycle();
    }

    /**
     * Turns on replay mode for good; nothing turns it off. Users started before this call are not
     * in the list, so they are not replayed.
     */
    public void setLoop() {
        mLoop = true;
    }

    private boolean mLoop = false;


}
