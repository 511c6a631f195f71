/*
 * Shows a mall speaking-halo ornament as an SVGA animation over the current user's avatar and lets
 * the user buy it or apply it. newInstance stores the item and a buy flag as arguments.
 * onCreateDialog reads them, binds the views, fills the button label according to the purchase
 * category and starts the animation. A click on the button checks login and balance, then asks
 * HnMallBiz to buy or to apply the ornament. Results return through the BaseViewCallback methods,
 * which on success notify the SureClickListener and dismiss.
 */
package com.bellenor.live.ui.mall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.HnMallListModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.web.HnWebActivity;

/**
 * 个性说话光环
 */
public class HnPersonalitySpeakHaloDialog extends DialogFragment implements BaseViewCallback {
    /**
     * Set when the views are bound in onCreateDialog and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Taken from the host in onCreate, so the host must be a BaseActivity or the cast throws.
     */
    private BaseActivity activity;
    private HnMallListModel.DBean.ListBean listBean;
    private HnMallBiz mallBiz;
    @BindView(R.id.mSVGAImage)
    public SVGAImageView mSVGAImage;
    @BindView(R.id.mTvPriceAndDay)
    public HnSkinTextView mTvPriceAndDay;
    @BindView(R.id.mLlBuy)
    public LinearLayout mLlBuy;
    /**
     * Starts as true, is then overwritten from the arguments, and is forced back to true for
     * expired items.
     */
    private boolean buy = true;// true 购买，false 设置
    private SureClickListener sureClickListener;
    /**
     * URL of the SVGA animation, copied from the item in onCreateDialog; when it is empty no
     * animation is loaded.
     */
    private String ornamentSource;
    @BindView(R.id.mIvHead)
    public FrescoImageView mIvHead;

    /**
     * The keys "bean" and "buy" must match the ones read in onCreateDialog, and a null bean would
     * fail there at getOrnament_source.
     */
    public static HnPersonalitySpeakHaloDialog newInstance(HnMallListModel.DBean.ListBean bean, boolean buy) {
        HnPersonalitySpeakHaloDialog dialog = new HnPersonalitySpeakHaloDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putBoolean("buy", buy);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 加载光环动画
     */
    private void loadHaloAnimation() {
        // Skips loading when the views are not bound yet, there is no source, or the fragment is
        // detached.
        if (mSVGAImage != null && !TextUtils.isEmpty(ornamentSource) && getActivity() != null) {
            try {
                // Loading is asynchronous, so the callback checks the view and activity again
                // because the dialog may already be gone; both lambdas return null to satisfy the
                // loader's function types.
                SvgaPlayer.loadSvgaFromUrl(ornamentSource, videoItem -> {
                    if (mSVGAImage != null && getActivity() != null) {
                        mSVGAImage.setVideoItem(videoItem);
                        // Jumps to the first frame and, with true, plays from there.
                        mSVGAImage.stepToFrame(0, true);
                    }
                    return null;
                }, () -> null);
            } catch (Exception e) {
                // Load errors are only logged, and the dialog still shows without the animation.
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns this so the call can be chained after newInstance; the listener fires only when a
     * buy or set request succeeds.
     */
    public HnPersonalitySpeakHaloDialog setSureClickListener(SureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Registering this dialog as the listener routes every request result to requestSuccess
        // and requestFail.
        mallBiz = new HnMallBiz(activity);
        mallBiz.setListener(this);
        listBean = (HnMallListModel.DBean.ListBean) getArguments().getSerializable("bean");
        buy = getArguments().getBoolean("buy");
        ornamentSource = listBean.getOrnament_source();
        // An expired item always opens in buy mode, even if the caller asked for set mode.
        if ("Y".equals(listBean.getExpire_flg())) {
            buy = true;
        }
        View dialogView = View.inflate(activity, R.layout.dialog_personality_speak_halo, null);
        // Binding must come before any of the bound views below are used.
        unbinder = ButterKnife.bind(this, dialogView);

        if (!buy) {
            mTvPriceAndDay.setLeftDrawable(0);
            mTvPriceAndDay.setText(R.string.now_setting);
        } else {
            if ("score".equals(listBean.getOrnament_buy_category())) {//购买方式：score
                mTvPriceAndDay.setLeftDrawable(0);
                // The label is the price, then the day count in parentheses; an effective day of
                // "-1" shows the permanent label in place of a day count.
                mTvPriceAndDay.setText(listBean.getOrnament_sale_score() + "积分  " + "(" + ("-1".equals(listBean.getOrnament_effective_day()) ? "永久" : listBean.getOrnament_effective_day() + "天") + ")");
            } else if ("coin".equals(listBean.getOrnament_buy_category())) {//购买方式：vcoin
                // This coin branch is the only case that keeps the text view's left drawable.
                mTvPriceAndDay.setText(listBean.getOrnament_sale_coin() + "  " + "(" + ("-1".equals(listBean.getOrnament_effective_day()) ? "永久" : listBean.getOrnament_effective_day() + "天") + ")");
            } else if ("activity".equals(listBean.getOrnament_buy_category())) {//购买方式：activity
                mTvPriceAndDay.setLeftDrawable(0);
                // Empty target info means the activity has ended: the button gets the no-buy
                // background, and a click then does nothing.
                if (TextUtils.isEmpty(listBean.getActivity_target_info())) {
                    mTvPriceAndDay.setText("已结束");
                    mLlBuy.setBackgroundResource(R.drawable.shape_mall_buyno_bottom);
                } else {
                    mTvPriceAndDay.setText("去参与");
                    mLlBuy.setBackgroundResource(R.drawable.shape_mall_buy_bottom);
                }
            } else {
                mTvPriceAndDay.setLeftDrawable(0);
                // For any other category the label is the subtitle, followed by an expired suffix
                // or by the duration.
                if ("Y".equals(listBean.getExpire_flg())) {
                    mTvPriceAndDay.setText(listBean.getOrnament_subtitle() + "  (已失效)");
                } else {
                    mTvPriceAndDay.setText(listBean.getOrnament_subtitle() + "  " + "(" + ("-1".equals(listBean.getOrnament_effective_day()) ? "永久" : listBean.getOrnament_effective_day() + "天") + ")");
                }
            }
        }
        // Shows the logged-in user's own avatar, so the halo is previewed around it.
        FrescoImageUtilsKt.loadUrlMidStatic(mIvHead, HnUserControl.getInstance().getUserAvatar());
        loadHaloAnimation();


        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(dialogView);
        // Touching outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // The width is 72% of the display width, cast down; for example, 1080 px becomes 777.
        lp.width = (int) (display.getWidth() * 0.72); //设置宽度
        window.setAttributes(lp);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is still null if onCreateDialog never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.mLlBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBuy:
                if (listBean == null) {
                    return;
                }
                if (buy) {
                    // A user whose login flag is off is sent to the bind-phone prompt and nothing
                    // is bought.
                    if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                        HnBindPhoneHintActivity.launch(getActivity());
                        return;
                    } else if ("score".equals(listBean.getOrnament_buy_category())) {//购买方式：score
                        // The balance check runs on the client before the request; if it fails,
                        // the user is sent to the sign-and-task page instead.
                        if (!HnUserControl.getInstance().hasEnoughScore(listBean.getOrnament_sale_score())) {
                            ToastUtils.showToast(ViewUtils.getString(R.string.user_score_not_enough));
                            HnMineSignAndTaskActivity.start(getActivity());
                            return;
                        }
                        mallBiz.buyOrnament(listBean.getOrnament_id());
                    } else if ("coin".equals(listBean.getOrnament_buy_category())) {//购买方式：vcoin
                        // If the coin balance is too low, the recharge screen opens and no request
                        // is sent.
                        if (!HnUserControl.getInstance().hasEnoughCoin(listBean.getOrnament_sale_coin())) {
                            ToastUtils.showToast(ViewUtils.getString(R.string.user_coin_not_enough));
                            HnRechargeCoinActivity.openRechargeActivity(getActivity());
                            return;
                        }
                        mallBiz.buyOrnament(listBean.getOrnament_id());
                    } else if ("activity".equals(listBean.getOrnament_buy_category())) {//购买方式：activity
                        // Activity items make no request; the button opens the target page with
                        // the subtitle as its title, or does nothing when the target is empty.
                        if (!TextUtils.isEmpty(listBean.getActivity_target_info())) {
                            HnWebActivity.luncher(activity, listBean.getOrnament_subtitle(), listBean.getActivity_target_info(), "activity");
                        }
                    }

                } else {
                    // Set mode applies the ornament; success comes back with the tag
                    // "MallEditUserSoundWave".
                    mallBiz.setUserSoundWave(listBean.getOrnament_id());
                }
                break;
        }
    }

    @Override
    public void requestFail(String tag, int errorCode, String errorMsg) {
        // Results that arrive after the fragment is detached are dropped.
        if (getActivity() == null || mallBiz == null) {
            return;
        }
        // Every error message is shown as a toast first; after a buy failure, code 10027 opens
        // recharge and code 10064 opens the task page.
        ToastUtils.showToast(errorMsg);
        if ("MallBuy".equals(tag)) {
            if (getActivity() == null){
                return;
            }
            if (10027 == errorCode) {
                HnRechargeCoinActivity.openRechargeActivity(activity);
            } else if (10064 == errorCode) {
                HnMineSignAndTaskActivity.start(activity);
            }
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object object) {
        if (getActivity() == null || mallBiz == null) {
            return;
        }
        if ("MallBuy".equals(tag)) {
            if (sureClickListener != null) {
                sureClickListener.sureClick();
            }
            // State loss is allowed because the result may arrive after the host has saved its
            // state.
            dismissAllowingStateLoss();
        } else if ("MallEditUserSoundWave".equals(tag)) {
            if (sureClickListener != null) {
                sureClickListener.sureClick();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes any earlier transaction for this instance, then shows it under the fixed tag
        // "speakHalo", so the tag argument is ignored; exceptions are only logged.
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "speakHalo");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once a buy or set request succeeds, just before the dialog dismisses.
     */
    public interface SureClickListener {
        void sureClick();
    }
}
