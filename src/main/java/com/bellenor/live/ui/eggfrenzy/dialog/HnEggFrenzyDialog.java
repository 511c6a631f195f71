/*
 * Runs a bottom-anchored egg-smashing panel where the user spends hammers in batches of 1, 10 or
 * 100, or in an auto loop, and then sees what they won. On creation it binds the views, plays the
 * idle SVGA and asks the egg biz for the user's egg info. Results come back through requestSuccess
 * and requestFail, told apart by the biz tags. A smash records hammerType, disables the buttons
 * and calls breakEgg. The reply stores the won gifts and the new hammer count, then plays the
 * smash animation; its first repeat either smashes again in auto mode or resets the buttons and
 * lists the gifts.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.loading.ZLoadingView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.HnUserEggInfoModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEggBiz;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.eggfrenzy.model.HnEggHammerModel;

import java.util.ArrayList;
import java.util.List;

public class HnEggFrenzyDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Cached dialog handed out by newInstance; dismiss, onDismiss and dialogDismiss clear it so
     * the next call builds a fresh dialog.
     */
    private static HnEggFrenzyDialog instance;

    @BindView(R.id.mIvGift)
    public FrescoImageView mIvGift;
    @BindView(R.id.mSVGAImage)
    public SVGAImageView mSVGAImage;
    @BindView(R.id.mTvAutoHammer)
    public TextView mTvAutoHammer;
    @BindView(R.id.mTvHammerOne)
    public TextView mTvHammerOne;
    @BindView(R.id.mTvHammerTen)
    public TextView mTvHammerTen;
    @BindView(R.id.mTvHammerHundred)
    public TextView mTvHammerHundred;
    @BindView(R.id.mTvHammerNum)
    public TextView mTvHammerNum;
    @BindView(R.id.mZLoadingView)
    public ZLoadingView mZLoadingView;
    private BaseActivity activity;
    private Unbinder unbinder;
    private String roomId;

    /**
     * Mode of the smash in flight, one of the four keys below, or empty after resetHammerState.
     * The SVGA callback, the SVGA loader, the gift animation and button enabling all read it to
     * decide what to do next.
     */
    private String hammerType;
    private final String hammerOneKey = "hammerOne";
    private final String hammerTenKey = "hammerTen";
    private final String hammerHundredKey = "hammerHundred";
    private final String hammerAutoKey = "hammerAuto";

    private HnEggBiz eggBiz;
    /**
     * Latest egg info from the server; null until the first info load succeeds, so most actions
     * return early until then. Hammer-count updates create it if it is still null.
     */
    private HnUserEggInfoModel.DBean eggInfo;
    /**
     * Gifts from the most recent successful smash reply, replaced as a whole each time; the first
     * entry's icon is used for single and auto smashes.
     */
    private List<HnEggHammerModel.EggHammerInfo.EggHammerRecord> hammerGifts = new ArrayList<>();

    /**
     * True while the auto loop runs; resetHammerState clears it, which stops the loop at the next
     * SVGA repeat.
     */
    private boolean autoHammering = false;

    // 动画集合
    private AnimatorSet giftAnimatorSet;

    //缓存控制
    public static synchronized HnEggFrenzyDialog newInstance(String roomId) {
        // Reuses the cached dialog when one exists and overwrites its arguments, so onCreateDialog
        // reads the roomId from the latest call.
        Bundle bundle = new Bundle();
        if (instance == null) {
            instance = new HnEggFrenzyDialog();
        }
        bundle.putString("roomId", roomId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the cache here makes the next newInstance create a new dialog instead of
        // returning this dismissed one.
        instance = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the cache only if it still points to this dialog, so a newer cached instance is
        // not dropped.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is a BaseActivity; this reference is used for inflating, the fragment
        // manager and the biz.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are set by newInstance, so this read expects the dialog to have been created
        // through it.
        roomId = getArguments().getString("roomId");

        // 初始化
        eggBiz = new HnEggBiz(activity);
        // Registers this dialog as the callback, so requesting, requestSuccess and requestFail for
        // every biz call arrive here.
        eggBiz.setCallback(this);

        View rootView = View.inflate(activity, R.layout.dialog_egg_frenzy, null);
        unbinder = ButterKnife.bind(this, rootView);

        // hammerType is still null here, so all four buttons are enabled; false selects the idle
        // "svga_egg_stop" animation until a smash happens.
        setHammerButtonsEnabled(true);
        playEggSvga(false);

        Dialog dialog = new Dialog(activity, R.style.PXBottomTraDialog);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Height is 1.2 times the screen width; for example, a 1080 px wide screen gives a 1296 px
        // tall panel.
        lp.height = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 1.2);
        window.setAttributes(lp);

        // 初始化
        eggBiz.loadEggInfo(roomId);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any auto loop and re-enables the buttons, so none stay greyed
        // out on return.
        resetHammerState();
    }

    @OnClick({R.id.mIvHint, R.id.mIvLog, R.id.mIvRank, R.id.mIvSetting, R.id.mTvAutoHammer, R.id.mTvHammerOne, R.id.mTvHammerTen, R.id.mTvHammerHundred, R.id.mTvHammerNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvHint:
                if (eggInfo != null && !TextUtils.isEmpty(eggInfo.getActivity_rule_url())) {
                    HnEggHowPlayDialog.newInstance(eggInfo.getActivity_rule_url(), ViewUtils.getStringById(R.string.how_play)).show(activity.getSupportFragmentManager(), "howPlay");
                }
                break;
            case R.id.mIvLog:
                HnEggWinningLogsDialog.getInstance().show(activity.getSupportFragmentManager(), "winningLogs");
                break;
            case R.id.mIvRank:
                HnEggRankDialog.getInstance().show(activity.getSupportFragmentManager(), "eggRank");
                break;
            case R.id.mIvSetting:
                // Settings need the current notice flag from eggInfo; the success callback writes
                // the chosen flag back into it.
                if (eggInfo == null) {
                    return;
                }
                HnEggSettingDialog.newInstance(eggInfo.getNotice_gift_flg()).setListener(new HnEggSettingDialog.OnSettingSuccessListener() {
                    @Override
                    public void success(String checkStatus) {
                        if (eggInfo == null) {
                            eggInfo = new HnUserEggInfoModel.DBean();
                        }
                        eggInfo.setNotice_gift_flg(checkStatus);
                    }
                }).show(activity.getSupportFragmentManager(), "eggSet");
                break;
            case R.id.mTvAutoHammer: {
                //如果是游客
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    //跳转到绑定手机
                    HnBindPhoneHintActivity.launch(getActivity());
                    return;
                }
                // A second tap while auto runs stops it: resetHammerState clears autoHammering, so
                // the pending SVGA repeat does not smash again.
                if (autoHammering) {    // 当前自动锤蛋
                    resetHammerState();
                    return;
                }
                startHammer(hammerAutoKey, true);
                break;
            }
            case R.id.mTvHammerOne:
                //如果是游客
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    //跳转到绑定手机
                    HnBindPhoneHintActivity.launch(getActivity());
                    return;
                }
                startHammer(hammerOneKey, true);
                break;
            case R.id.mTvHammerTen:
                //如果是游客
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    //跳转到绑定手机
                    HnBindPhoneHintActivity.launch(getActivity());
                    return;
                }
                startHammer(hammerTenKey, true);
                break;
            case R.id.mTvHammerHundred:
                //如果是游客
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    //跳转到绑定手机
                    HnBindPhoneHintActivity.launch(getActivity());
                    return;
                }
                startHammer(hammerHundredKey, true);
                break;
            case R.id.mTvHammerNum:
                showBuyHammerDialog();
                break;
        }
    }

    /**
     * Checks the local hammer count before calling the server: below 1 always prompts, and ten or
     * hundred need at least 10 or 100. With 37 hammers, a ten-smash goes through and a
     * hundred-smash shows the shortage prompt. Auto spends one hammer per round.
     */
    private void startHammer(String hammerType, boolean anim) {
        if (eggInfo == null) {
            return;
        }
        if (mSVGAImage == null) {
            return;
        }
        if (1 > eggInfo.getHammer_number()) {
            showNoHammerDialog();
            return;
        }
        switch (hammerType) {
            case hammerOneKey:
                this.hammerType = hammerOneKey;
                setHammerButtonsEnabled(false);
                eggBiz.breakEgg(1, roomId, anim);
                break;
            case hammerTenKey:
                if (10 > eggInfo.getHammer_number()) {
                    showNoHammerDialog();
                    return;
                }
                this.hammerType = hammerTenKey;
                setHammerButtonsEnabled(false);
                eggBiz.breakEgg(10, roomId, anim);
                break;
            case hammerHundredKey:
                if (100 > eggInfo.getHammer_number()) {
                    showNoHammerDialog();
                    return;
                }
                this.hammerType = hammerHundredKey;
                setHammerButtonsEnabled(false);
                eggBiz.breakEgg(100, roomId, anim);
                break;
            case hammerAutoKey:
                // Set before the request so that listenSvgaRepeat keeps the loop going when the
                // smash animation repeats.
                autoHammering = true;
                this.hammerType = hammerAutoKey;
                setHammerButtonsEnabled(false);
                eggBiz.breakEgg(1, roomId, anim);
                break;
        }
    }

    private void resetHammerState() {
        // hammerType is cleared before the buttons are enabled, so setHammerButtonsEnabled also
        // re-enables the auto button.
        hammerType = "";
        autoHammering = false;
        setHammerButtonsEnabled(true);
        updateHammerNum();
    }

    private void updateHammerNum() {
        if (eggInfo == null) {
            return;
        }
        if (mTvHammerNum != null) {
            mTvHammerNum.setText("" + eggInfo.getHammer_number());
        }
    }

    private void setHammerButtonsEnabled(boolean enabled) {
        // Skips the call when the views are not bound or the fragment is detached.
        if (mTvAutoHammer == null || isDetached()) {
            return;
        }
        // In auto mode the auto button keeps its enabled state so it can still be tapped to stop
        // the loop; only its background greys out.
        if (!hammerAutoKey.equals(hammerType)) {
            mTvAutoHammer.setEnabled(enabled);
        }
        mTvHammerOne.setEnabled(enabled);
        mTvHammerTen.setEnabled(enabled);
        mTvHammerHundred.setEnabled(enabled);

        if (enabled) {
            mTvAutoHammer.setBackgroundResource(R.drawable.icon_egg_za_auto);
            mTvHammerOne.setBackgroundResource(R.drawable.icon_egg_za_1);
            mTvHammerTen.setBackgroundResource(R.drawable.icon_egg_za_10);
            mTvHammerHundred.setBackgroundResource(R.drawable.icon_egg_za_100);
        } else {
            mTvAutoHammer.setBackgroundResource(R.drawable.icon_egg_za_auto_unselect);
            mTvHammerOne.setBackgroundResource(R.drawable.icon_egg_za_1_unselect);
            mTvHammerTen.setBackgroundResource(R.drawable.icon_egg_za_10_unselect);
            mTvHammerHundred.setBackgroundResource(R.drawable.icon_egg_za_100_unselect);
        }
    }

    private void showNoHammerDialog() {
        // Resets first so the buttons are usable again; the right button opens the shop and the
        // left one only closes the prompt.
        resetHammerState();
        CommDialog.create(getActivity())
                .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        showBuyHammerDialog();
                    }
                }).setHintText("锤子数量不足，请购买锤子")
                .showSafely();
    }

    private void showBuyHammerDialog() {
        if (eggInfo == null) {
            return;
        }
        // The shop reports the new total, which replaces the stored hammer count rather than
        // adding to it.
        HnEggBuyHammerDialog.newInstance(roomId, eggInfo.getEggs_hammer_coin())
                .setListener(new HnEggBuyHammerDialog.OnBuyHammerListener() {
                    @Override
                    public void onBuySuccess(int hammerNum) {
                        if (eggInfo == null) {
                            eggInfo = new HnUserEggInfoModel.DBean();
                        }
                        eggInfo.setHammer_number(hammerNum);
                        updateHammerNum();
                    }
                }).show(activity.getSupportFragmentManager(), "buyEgg");
    }

    private void showGiftResult() {
        if (mIvGift == null) {
            return;
        }
        //单锤或自动锤时才会动画封面
        if (hammerAutoKey.equals(hammerType) || hammerOneKey.equals(hammerType)) {
            if (giftAnimatorSet == null) {
                giftAnimatorSet = new AnimatorSet();
                giftAnimatorSet.playSequentially(createShowAnimator(mIvGift),
                        createPulseAnimator(mIvGift),
                        createHideAnimator(mIvGift));
                giftAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                giftAnimatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (mIvGift != null && mSVGAImage != null) {
                            mIvGift.setVisibility(View.GONE);
                            // 延时后再次确认礼物图片已隐藏
                            mSVGAImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mSVGAImage != null && mIvGift != null && getActivity() != null && !isDetached() && mIvGift.getVisibility() == View.VISIBLE) {
                                        mIvGift.setVisibility(View.GONE);
                                    }
                                }
                            }, 250);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
            mIvGift.setVisibility(View.VISIBLE);
            giftAnimatorSet.start();
        } else {
            mIvGift.setVisibility(View.GONE);
            resetHammerState();
            if (hammerGifts != null && hammerGifts.size() > 0) {
                HnEggNowLogDialog.newInstance(hammerGifts).show(activity.getSupportFragmentManager(), "nowLog");
            }
        }
    }

    /**
     * Switches to the smash animation and waits for its first repeat. The callback removes itself
     * so it fires once per smash and returns the panel to the idle animation.
     */
    private void listenSvgaRepeat() {
        if (mSVGAImage == null) {
            return;
        }
        playEggSvga(true);
        mSVGAImage.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {
                if (mSVGAImage == null || mIvGift == null || getActivity() == null || isDetached()) {
                    return;
                }
                mSVGAImage.setCallback(null);
                playEggSvga(false);
                // Batch smashes end by resetting the buttons and listing the gifts. Auto smashes
                // again without animation while autoHammering is still true. An empty or unknown
                // mode just resets.
                switch (hammerType) {
                    case hammerOneKey:
                    case hammerTenKey:
                    case hammerHundredKey:
                        resetHammerState();
                        if (hammerGifts != null && hammerGifts.size() > 0) {
                            HnEggNowLogDialog.newInstance(hammerGifts).show(activity.getSupportFragmentManager(), "nowLog");
                        }
                        break;
                    case hammerAutoKey:
                        if (autoHammering) {
                            startHammer(hammerAutoKey, false);
                        }
                        break;
                    default:
                        resetHammerState();
                        break;
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    @Override
    public void requesting() {
        if (mZLoadingView != null)
            mZLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestSuccess(String type, String response, Object data) {
        // Late replies after the dialog has gone are ignored, because the views and fragment
        // manager are no longer usable.
        if (getActivity() == null || eggBiz == null || isDetached()) {
            return;
        }
        if (mZLoadingView != null)
            mZLoadingView.setVisibility(View.GONE);
        if (eggBiz.userEggInfoTag.equals(type)) {
            eggInfo = ((HnUserEggInfoModel) data).getD();
            setMessage();
        } else if (eggBiz.hammerTag.equals(type)) {
            HnEggHammerModel hammerModel = (HnEggHammerModel) data;
            // A reply with no items returns before touching the gift list or the count.
            if (hammerModel.getD() == null || hammerModel.getD().getItems() == null || hammerModel.getD().getItems().size() == 0) {
                return;
            }
            // The list is cleared and refilled in place because the SVGA loader and the gift-list
            // dialog read this same list object.
            hammerGifts.clear();
            hammerGifts.addAll(hammerModel.getD().getItems());
            if (eggInfo == null) {
                eggInfo = new HnUserEggInfoModel.DBean();
            }
            // The reply's times value becomes the remaining hammer count shown on the label.
            eggInfo.setHammer_number(hammerModel.getD().getTimes());
            updateHammerNum();
            if (hammerOneKey.equals(hammerType) || hammerAutoKey.equals(hammerType)) {
                FrescoImageUtilsKt.loadBigImage(mIvGift, hammerGifts.get(0).getGiftIcon());
            }
            if (hammerAutoKey.equals(hammerType)) {
            }
            // Started after the gifts are stored, so playEggSvga can draw the first gift's icon
            // into the animation.
            listenSvgaRepeat();
        }
    }

    @Override
    public void requestFail(String type, int code, String message) {
        if (getActivity() == null || eggBiz == null) {
            return;
        }
        if (mZLoadingView != null)
            mZLoadingView.setVisibility(View.GONE);
        ToastUtils.showToast(message);
        if (eggBiz.hammerTag.equals(type)) {
            resetHammerState();
            if (10053 == code) {
                showNoHammerDialog();
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "eggFrenzy");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dialogDismiss() {
        if (instance != null) {
            instance.dismissAllowingStateLoss();
            instance = null;
        }
    }

    /**
     * Publishes the user's coin balance to the shared user control as a string, then refreshes the
     * hammer label.
     */
    private void setMessage() {
        if (getActivity() == null) {
            return;
        }
        if (eggInfo == null) {
            return;
        }

        HnUserControl.getInstance().setUserCoin(eggInfo.getUser_coin() + "");

        updateHammerNum();
    }

    private AnimatorSet createShowAnimator(View view) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.9f, 1f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.4f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.4f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(350);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
        set.setTarget(view);
        return set;
    }

    private AnimatorSet createHideAnimator(View view) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.1f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.6f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.6f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
        set.setDuration(200);
        set.setInterpolator(new DecelerateInterpolator());
        set.setTarget(view);
        return set;
    }

    private ObjectAnimator createPulseAnimator(View view) {
        ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f, 1f));
        pulseAnimator.setDuration(400);
        pulseAnimator.setRepeatCount(1);
        pulseAnimator.start();
        return pulseAnimator;
    }

    /**
     * true plays the smash animation and false plays the idle one, each loaded from "game/" in the
     * app's assets.
     */
    private void playEggSvga(boolean game) {
        if (mSVGAImage == null) {
            return;
        }
        // Stops the current animation before the new file loads.
        mSVGAImage.stopAnimation(false);
        // Loops are needed because listenSvgaRepeat reacts to onRepeat, which fires at the end of
        // each loop.
        mSVGAImage.setLoops(0);

        final String fileName;
        if (game) {
            if (hammerAutoKey.equals(hammerType)) {
                fileName = "svga_egg_start_1";
            } else if (hammerOneKey.equals(hammerType)) {
                fileName = "svga_egg_start_1";
            } else {
                fileName = "svga_egg_start_1";
            }
        } else {
            fileName = "svga_egg_stop";
        }
        // The file loads asynchronously, so the callback checks again whether the view is still
        // bound.
        SvgaPlayer.loadFromAssets("game/" + fileName + ".svga", videoItem -> {
            try {
                if (mSVGAImage == null) {
                    return null;
                }
                // For single and auto smashes with gifts, the first gift's icon replaces the image
                // keyed "img_433" inside the animation; other cases play the file unchanged.
                if (hammerAutoKey.equals(hammerType) || hammerOneKey.equals(hammerType)) {
                    if (!hammerGifts.isEmpty()) {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        dynamicEntity.setDynamicImage(hammerGifts.get(0).getGiftIcon(), "img_433");
                        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                        mSVGAImage.setImageDrawable(drawable);
                    } else {
                        mSVGAImage.setVideoItem(videoItem);
                    }
                } else {
                    mSVGAImage.setVideoItem(videoItem);
                }
                // Starts playback from the first frame. Any exception while building the drawable
                // is swallowed, leaving the previous content on screen.
                mSVGAImage.stepToFrame(0, true);
            } catch (Exception e) {
            }
            return null;
        }, () -> {
            return null;
        });
    }

}
