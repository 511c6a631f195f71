/*
 * Shows one gift banner at a time: setModel fills in the sender, receiver, gift image and count,
 * startAnimation2 slides the banner in from the left, holds it and fades it out, and clear resets
 * it for the next gift. The showing flag is set by the caller through setShowing and cleared only
 * by clear. While it is set, isThisAddGift lets a repeat of the same gift be merged through
 * setNumRepeatCount instead of waiting for a new banner. The layout starts hidden, and its
 * visibility is left to the caller.
 */
package com.bellenor.live.ui.gift.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellenor.live.R;
import com.bumptech.glide.Glide;
import com.hn.library.config.NetConstant;

/**
 * 礼物横幅：从左侧滑入、停留、淡出。同一人送同一礼物给同一人时，数量叠加到正在显示的横幅上
 */
public class GiftFrameLayout extends FrameLayout {

    /**
     * 横幅停留时长
     */
    private static final long STAY_DURATION = 3000L;
    /**
     * Slide-in and fade-out take 300 ms each, so one banner lasts 300 + 3000 + 300 = 3600 ms.
     */
    private static final long IN_DURATION = 300L;
    private static final long OUT_DURATION = 300L;

    private View mRoot;
    private ImageView mIvSendHead;
    private TextView mTvSendName;
    private TextView mTvOtherName;
    private ImageView mIvGift;
    private TextView mTvGiftNum;

    private GiftModel mModel;
    /**
     * True from setShowing until clear; it guards the merge check so a finished banner is not
     * added to.
     */
    private boolean mShowing = false;

    public GiftFrameLayout(Context context) {
        this(context, null);
    }

    public GiftFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and then added as the only child, so the animations move mRoot
        // while this layout itself stays in place.
        mRoot = View.inflate(context, R.layout.layout_gift_frame, null);
        mIvSendHead = mRoot.findViewById(R.id.mIvFrameSendHead);
        mTvSendName = mRoot.findViewById(R.id.mTvFrameSendName);
        mTvOtherName = mRoot.findViewById(R.id.mTvFrameOtherName);
        mIvGift = mRoot.findViewById(R.id.mIvFrameGift);
        mTvGiftNum = mRoot.findViewById(R.id.mTvFrameGiftNum);
        addView(mRoot);
        setVisibility(GONE);
    }

    public void setShowing() {
        mShowing = true;
    }

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * The model is kept by reference, so a later setNumRepeatCount changes the caller's object
     * too. A null model clears the field but leaves the old texts and images on screen.
     */
    public void setModel(GiftModel model) {
        mModel = model;
        if (model == null) {
            return;
        }
        mTvSendName.setText(model.getSendUserName());
        mTvOtherName.setText(getContext().getString(R.string.gift_frame_send_to, model.getOtherName()));
        Glide.with(getContext()).load(NetConstant.setImageUrl(model.getSendUserPic())).into(mIvSendHead);
        Glide.with(getContext()).load(NetConstant.setImageUrl(model.getGiftPic())).into(mIvGift);
        showNum();
    }

    public GiftModel getModel() {
        return mModel;
    }

    /**
     * 正在显示的横幅是否就是这一份礼物（同礼物、同送礼人、同收礼人、同单次数量），是则只需叠加数量
     */
    public boolean isThisAddGift(GiftModel model) {
        // Ids are compared by calling equals on mModel; create never leaves them null. Box gifts
        // never merge. Example: a gift sent 10 at a time and then 1 at a time has different base
        // numbers, so the second send does not merge.
        return mShowing && mModel != null && model != null
                && mModel.getGiftId().equals(model.getGiftId())
                && mModel.getSendUserId().equals(model.getSendUserId())
                && mModel.getOtherId().equals(model.getOtherId())
                && mModel.getGiftBaseNum() == model.getGiftBaseNum()
                && !mModel.isBox() && !model.isBox();
    }

    /**
     * 叠加连送的数量，横幅结束时回调的 model 带合并后的总数
     */
    public void setNumRepeatCount(int count) {
        if (mModel == null) {
            return;
        }
        // Example: a banner showing x10 gets a repeat of 10 and becomes x20. The count text then
        // pulses from 1.6 times its size back to normal over 200 ms.
        mModel.setGiftCuont(mModel.getGiftCuont() + count);
        showNum();
        AnimatorSet pulse = new AnimatorSet();
        pulse.playTogether(ObjectAnimator.ofFloat(mTvGiftNum, SCALE_X, 1.6f, 1f),
                ObjectAnimator.ofFloat(mTvGiftNum, SCALE_Y, 1.6f, 1f));
        pulse.setDuration(200);
        pulse.start();
    }

    /**
     * Reads mModel without a null check, so it must only run after a model has been set.
     */
    private void showNum() {
        mTvGiftNum.setText("x" + mModel.getGiftCuont());
    }

    /**
     * 开始播放：滑入、停留、淡出；调用方在其结束时调用 clear 并播放下一条
     */
    public AnimatorSet startAnimation2() {
        // Before layout the width is 0, so the screen width is used as the slide distance and the
        // banner still starts off to the left.
        float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Alpha is reset because an earlier fade-out may have left it at 0.
        mRoot.setAlpha(1f);
        ObjectAnimator in = ObjectAnimator.ofFloat(mRoot, TRANSLATION_X, -width, 0f);
        in.setDuration(IN_DURATION);
        // A 1-to-1 alpha animation changes nothing; it only holds the banner for STAY_DURATION
        // between the slide-in and the fade-out.
        ObjectAnimator stay = ObjectAnimator.ofFloat(mRoot, ALPHA, 1f, 1f);
        stay.setDuration(STAY_DURATION);
        ObjectAnimator out = ObjectAnimator.ofFloat(mRoot, ALPHA, 1f, 0f);
        out.setDuration(OUT_DURATION);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(in, stay, out);
        // The set is returned so the caller can attach a listener and learn when the banner ends.
        set.start();
        return set;
    }

    /**
     * 回到空闲状态，可再次显示新的横幅
     */
    public void clear() {
        mShowing = false;
        // Undoes the slide, the fade and any pulse scale left on the count, so the next
        // startAnimation2 starts from a clean state.
        mRoot.setTranslationX(0f);
        mRoot.setAlpha(1f);
        mTvGiftNum.setScaleX(1f);
        mTvGiftNum.setScaleY(1f);
    }
}
