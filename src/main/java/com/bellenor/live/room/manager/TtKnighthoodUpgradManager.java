/*
 * Queues nobility-upgrade announcements and plays them one at a time as SVGA animations in a
 * single FrameLayout. addUpgradUser starts at once when the container is not visible, otherwise
 * appends to mEnterData. setEnterAnim inflates the SVGA view, startAnim loads the avatar and then
 * the SVGA from the bean's URL, and setAnimEntity binds the avatar and a congratulation line. The
 * finish callback, load failures, a missing URL and caught exceptions call nextAnim, which clears
 * the view and pops the queue head. clearAllData sets onDestory to end that chain.
 */
package com.bellenor.live.room.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.config.NetConstant;
import com.hn.library.svga.SvgaPlayer;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnImKnighthoodAllBean;
import com.bellenor.live.R;
import com.bellenor.live.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class TtKnighthoodUpgradManager {

    /**
     * Pending upgrades in arrival order; nextAnim removes index 0 before playing it, so each entry
     * is shown at most once.
     */
    private List<HnImKnighthoodAllBean.DataBean> mEnterData;
    private FrameLayout mFlKnighthood;
    private Context mContext;
    /**-------svga跑----------*/
    public static final String SVGA_HEAD = "psd_31";
    public static final String SVGA_NAME = "psd_27";
    /**
     * Circular avatar from setAnimEntity; nextAnim and clearAllData recycle it.
     */
    private Bitmap mBitmap;

    /**-------svga跑end----------*/
    private boolean onDestory = false;

    public TtKnighthoodUpgradManager() {
    }

    public TtKnighthoodUpgradManager(FrameLayout mFlKnighthood, Context mContext) {
        this.mContext = mContext;
        this.mFlKnighthood = mFlKnighthood;
        onDestory = false;
    }

    /**
     * Recycles the old avatar and hides the container with GONE before popping the next entry.
     * With an empty queue the container stays hidden, so the next addUpgradUser call plays
     * directly.
     */
    private void nextAnim() {
        if (onDestory) return;
        if (mContext == null || mFlKnighthood == null) return;
        if (mBitmap != null && !mBitmap.isRecycled()) mBitmap.recycle();
        mFlKnighthood.clearAnimation();
        mFlKnighthood.setVisibility(View.GONE);
        mFlKnighthood.removeAllViews();
        if (mFlKnighthood.getVisibility() == View.INVISIBLE || mFlKnighthood.getVisibility() == View.GONE) {
            if (mEnterData != null && mEnterData.size() > 0) {
                HnImKnighthoodAllBean.DataBean jionBean;
                jionBean = mEnterData.get(0);
                mEnterData.remove(0);
                setEnterAnim(jionBean);
            }
        }
    }

    /**
     * Entries are ignored while the Hawk flag "app_in_background" is true. If nothing is playing
     * (the container is not VISIBLE), the entry starts immediately; otherwise it is queued.
     */
    public synchronized void addUpgradUser(HnImKnighthoodAllBean.DataBean jionBean) {
        if (Hawk.get("app_in_background", false)) {
            return;
        }
        if (mEnterData == null) mEnterData = new ArrayList<>();
        if (mFlKnighthood.getVisibility() != View.VISIBLE) {
            setEnterAnim(jionBean);
        } else {
            mEnterData.add(jionBean);
        }
    }

    /**
     * Any exception while inflating or wiring the view advances the queue rather than leaving the
     * container stuck as visible.
     */
    private void setEnterAnim(HnImKnighthoodAllBean.DataBean jionBean) {
        if (mFlKnighthood == null || mContext == null) return;
        try {
            if (mFlKnighthood.getChildCount() != 0) {
                mFlKnighthood.removeAllViews();
            }
            View enterView = android.view.LayoutInflater.from(mContext).inflate(R.layout.layout_room_knighthood_upgrad_anim, null);
            mFlKnighthood.addView(enterView);
            final SVGAImageView mSVGAImage = enterView.findViewById(R.id.mSVGAEnterRoom);
            // Clears the drawable when the animation stops or detaches, so a stale frame never
            // shows under the next entry.
            mSVGAImage.setClearsAfterStop(true);
            mSVGAImage.setClearsAfterDetached(true);
            mSVGAImage.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    // When the run ends, the animation is stopped and the next queued upgrade
                    // starts.
                    if (mSVGAImage != null) {
                        mSVGAImage.stopAnimation(true);
                        mSVGAImage.clearAnimation();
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
            // Made visible before the asynchronous loads, so upgrades that arrive meanwhile are
            // queued.
            mFlKnighthood.setVisibility(View.VISIBLE);
            startAnim(jionBean, mSVGAImage);
        } catch (Exception e) {
            nextAnim();
        }
    }

    /**
     * Loads the avatar at 50x50, center-cropped, then the SVGA from
     * getNobility_level_up_notify_source. An empty source skips this entry, and every failure path
     * shown calls nextAnim.
     */
    private void startAnim(HnImKnighthoodAllBean.DataBean jionBean, SVGAImageView mSVGAImage) {
        try {
            Glide.with(mContext).asBitmap().load(NetConstant.setImageUriMin(jionBean.getUser_avatar()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().override(50, 50).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Advancing here instead of just returning keeps a visible but empty container
                    // from blocking later entries.
                    if (mContext == null || mSVGAImage == null) {
                        nextAnim();
                        return;
                    }
                    try {
                        if (!TextUtils.isEmpty(jionBean.getNobility_level_up_notify_source())) {
                            SvgaPlayer.loadSvgaFromUrl(jionBean.getNobility_level_up_notify_source(), new Function1<SVGAVideoEntity, Unit>() {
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
                            nextAnim();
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

    @RequiresApi(api = Build.VERSION_CODES.P)
    private void setAnimEntity(HnImKnighthoodAllBean.DataBean jionBean, Bitmap resource, SVGAVideoEntity videoItem, SVGAImageView mSVGAImage) {
        if (mSVGAImage == null || mContext == null || resource.isRecycled()) {
            nextAnim();
            return;
        }
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        mBitmap = ImageUtils.toCircleBitmap(resource);
        dynamicEntity.setDynamicImage(mBitmap, SVGA_HEAD);
        // "恭喜" is two characters, so the highlight runs from index 2 to the nickname's length plus
        // 2. For a nickname "Ann" the span covers indices 2 to 5.
        SpannableStringBuilder paddings = new SpannableStringBuilder("恭喜" + jionBean.getUser_nicknameLength() + "升级为【" + jionBean.getNobility_name() + "爵位】");
        //昵称部分高亮
        paddings.setSpan(new ForegroundColorSpan(0xFFF6FF00), 2, jionBean.getUser_nicknameLength().length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28);
        // A shadow offset by 2 px with a 3 px blur, at half-transparent black, keeps the white
        // text readable over the animation.
        textPaint.setShadowLayer(3, 2, 2, 0x7f000000);
        StaticLayout staticLayout = new StaticLayout(paddings, 0, paddings.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, false);
        dynamicEntity.setDynamicText(staticLayout, SVGA_NAME);
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
        mSVGAImage.setImageDrawable(drawable);
        // Jumps to frame 0 and plays; onFinished then advances the queue.
        mSVGAImage.stepToFrame(0, true);
    }

    /**
     * Sets onDestory first so pending callbacks stop, then empties the queue, hides the container
     * and recycles the avatar.
     */
    public void clearAllData() {
        onDestory = true;
        if (mEnterData != null) {
            mEnterData.clear();
        }
        if (mFlKnighthood != null) {
            mFlKnighthood.removeAllViews();
            mFlKnighthood.setVisibility(View.GONE);
        }
        if (mBitmap != null && !mBitmap.isRecycled()) mBitmap.recycle();
    }
}
