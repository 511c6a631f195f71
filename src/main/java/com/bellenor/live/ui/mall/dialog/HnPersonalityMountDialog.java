/*
 * Shows a mall mount item in a centred dialog and plays its SVGA preview. The button press becomes
 * a purchase, an activity page or a request to make the mount the user's current one. newInstance
 * stores the item and a buy flag in the arguments, and onCreateDialog reads them back. It then
 * creates the HnMallBiz helper with this dialog as listener, binds the views, fills the button
 * subtitle and starts the preview. onViewClicked sends requests to the helper, and requestSuccess
 * and requestFail handle the results, notifying the optional OnSureClickListener and dismissing on
 * success.
 */
package com.bellenor.live.ui.mall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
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
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.HnMallListModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.web.HnWebActivity;

public class HnPersonalityMountDialog extends DialogFragment implements BaseViewCallback{
    @BindView(R.id.mSVGAImage)
    public SVGAImageView mSVGAImage;
    @BindView(R.id.mTvPriceAndDay)
    public HnSkinTextView mTvPriceAndDay;
    @BindView(R.id.mLlBuy)
    public LinearLayout mLlBuy;

    /**
     * Optional; when null, a successful purchase or mount change just dismisses the dialog.
     */
    private OnSureClickListener callback;
    /**
     * Set in onCreate and used in onCreateDialog, so onCreate must run first; a host that is not a
     * BaseActivity fails the cast there.
     */
    private BaseActivity activity;
    private HnMallBiz mallBiz;
    private Unbinder unbinder;
    /**
     * URL of the preview animation, copied from the item in onCreateDialog; when empty, no preview
     * is loaded.
     */
    private String svgaSource;
    private HnMallListModel.DBean.ListBean bean;
    /**
     * True means the button buys or joins, false means it sets an owned mount; onCreateDialog
     * replaces this default with the argument.
     */
    private boolean buy = true;


    /**
     * The item must be Serializable to go into the Bundle; keeping it in the arguments lets a
     * recreated fragment read the same item and flag back.
     */
    public static HnPersonalityMountDialog newInstance(HnMallListModel.DBean.ListBean bean, boolean isBuy) {
        HnPersonalityMountDialog dialog = new HnPersonalityMountDialog();
        Bundle args = new Bundle();
        args.putSerializable("bean",bean);
        args.putBoolean("buy",isBuy);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public HnPersonalityMountDialog setSureClickListener(OnSureClickListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mallBiz = new HnMallBiz(activity);
        mallBiz.setListener(this);
        // bean, buy and svgaSource are only valid once the dialog has been created, and a dialog
        // built without newInstance has no arguments and fails here.
        bean = (HnMallListModel.DBean.ListBean) getArguments().getSerializable("bean");
        buy = getArguments().getBoolean("buy");
        svgaSource = bean.getOrnament_source();
        // An expired item is always offered for purchase again: with isBuy false and expire flag
        // "Y", buy ends up true and the button shows a price instead of the set-now text.
        if ("Y".equals(bean.getExpire_flg())) {
            buy = true;
        }
        View view = View.inflate(activity, R.layout.dialog_personality_mount, null);
        // Binding must come before the subtitle updates and playMountSvga, which both use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        // 按钮副标题
        if (!buy) {
            mTvPriceAndDay.setLeftDrawable(0);
            mTvPriceAndDay.setText(R.string.now_setting);
        } else {
            // Each category builds its own subtitle; the left drawable is cleared in every branch
            // except coin, so only coin prices keep the icon.
            if ("score".equals(bean.getOrnament_buy_category())) {
                mTvPriceAndDay.setLeftDrawable(0);
                // The score amount is formatted first and then placed, with the period text, into
                // the price-with-period template.
                mTvPriceAndDay.setText(String.format(ViewUtils.getStringById(R.string.mount_price_with_period), String.format(ViewUtils.getStringById(R.string.mount_score_amount), bean.getOrnament_sale_score()), getEffectivePeriodText()));
            } else if ("coin".equals(bean.getOrnament_buy_category())) {
                mTvPriceAndDay.setText(String.format(ViewUtils.getStringById(R.string.mount_price_with_period), bean.getOrnament_sale_coin(), getEffectivePeriodText()));
            } else if ("activity".equals(bean.getOrnament_buy_category())) {
                mTvPriceAndDay.setLeftDrawable(0);
                // With no target info the activity counts as ended and the button gets the other
                // background; onViewClicked also ignores a click in this case.
                if (TextUtils.isEmpty(bean.getActivity_target_info())) {
                    mTvPriceAndDay.setText(R.string.mount_activity_ended);
                    mLlBuy.setBackgroundResource(R.drawable.shape_mall_buyno_bottom);
                } else {
                    mTvPriceAndDay.setText(R.string.mount_join_activity);
                    mLlBuy.setBackgroundResource(R.drawable.shape_mall_buy_bottom);
                }
            } else {
                // Any other category shows the item's subtitle, followed by the expired label or
                // the effective period.
                mTvPriceAndDay.setLeftDrawable(0);
                if ("Y".equals(bean.getExpire_flg())) {
                    mTvPriceAndDay.setText(String.format(ViewUtils.getStringById(R.string.mount_subtitle_with_period), bean.getOrnament_subtitle(), ViewUtils.getStringById(R.string.mount_expired_label)));
                } else {
                    mTvPriceAndDay.setText(String.format(ViewUtils.getStringById(R.string.mount_subtitle_with_period), bean.getOrnament_subtitle(), getEffectivePeriodText()));
                }
            }
        }
        playMountSvga();
        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 72% of the display width, truncated: a display 1080 pixels wide gives 777.
        params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.72);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateDialog never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.mLlBuy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mLlBuy) {
            if (bean == null) return;
            if (buy) {
                // Every purchase path, the activity one included, first checks the account login
                // flag; when it is off, the bind-phone hint opens and nothing is bought.
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    HnBindPhoneHintActivity.launch(getActivity());
                    return;
                }
                if ("score".equals(bean.getOrnament_buy_category())) {
                    // The balance is checked locally before any request; on a shortage the user
                    // gets a toast and is sent to the task centre.
                    if(!HnUserControl.getInstance().hasEnoughScore(bean.getOrnament_sale_score())) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.user_score_not_enough));
                        // 任务中心
                        HnMineSignAndTaskActivity.start(getActivity());
                        return;
                    }
                    // The outcome arrives later in requestSuccess or requestFail with action
                    // "MallBuy".
                    mallBiz.buyOrnament(bean.getOrnament_id());
                } else if ("coin".equals(bean.getOrnament_buy_category())) {
                    if (!HnUserControl.getInstance().hasEnoughCoin(bean.getOrnament_sale_coin())) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.user_coin_not_enough));
                        HnRechargeCoinActivity.openRechargeActivity(getActivity());
                        return;
                    }
                    mallBiz.buyOrnament(bean.getOrnament_id());
                } else if ("activity".equals(bean.getOrnament_buy_category())) {
                    if (TextUtils.isEmpty(bean.getActivity_target_info())) return;
                    HnWebActivity.luncher(activity, bean.getOrnament_subtitle(), bean.getActivity_target_info(), "activity");
                }
            } else {
                // Completes through requestSuccess with action "MallEditUserMount".
                mallBiz.setUserMount(bean.getOrnament_id());
            }
        }
    }

    private String getEffectivePeriodText() {
        // An effective day of "-1" selects the forever text; any other value, such as "30", goes
        // into the days template as given.
        if ("-1".equals(bean.getOrnament_effective_day())) {
            return ViewUtils.getStringById(R.string.mount_effective_period_forever);
        } else {
            return String.format(ViewUtils.getStringById(R.string.mount_effective_period_days), bean.getOrnament_effective_day());
        }
    }

    @Override
    public void requestFail(String action, int error, String result) {
        // Drops responses that arrive after the dialog has left its activity or before the helper
        // exists.
        if (getActivity() == null || mallBiz == null) return;
        // The server message is shown for every failed action, before any routing specific to
        // purchases.
        ToastUtils.showToast(result);
        if ("MallBuy".equals(action)) {
            if (getActivity() == null) return;
            // 购买失败时按错误码跳转
            if (10027 == error) {
                HnRechargeCoinActivity.openRechargeActivity(activity);
            } else if (10064 == error) {
                HnMineSignAndTaskActivity.start(activity);
            }
        }
    }
    @Override
    public void requestSuccess(String action, String message, Object data) {
        if (getActivity() == null || mallBiz == null) return;
        // Both handled actions notify the listener and close; dismissAllowingStateLoss avoids the
        // exception a plain dismiss throws after the host has saved its state.
        if ("MallBuy".equals(action)) {
            if (callback != null) {
                callback.sureClick();
            }
            dismissAllowingStateLoss();
        } else if ("MallEditUserMount".equals(action)) {
            if (callback != null) {
                callback.sureClick();
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Nothing is shown while a request is in progress.
     */
    @Override
    public void requesting() {

    }

    /**
     * Called after a purchase or mount change succeeds, just before the dialog closes.
     */
    public interface OnSureClickListener {
        void sureClick();
    }

    /**
     * 在动画中绘制文字
     */
    private void drawNameText(SVGADynamicEntity logger, String userName,String userPic,String vapText) {
        StringBuilder sb = new StringBuilder(ViewUtils.getStringById(R.string.mount_enter_is_here));
        String source = String.format(sb.toString(), userPic,userName);
        sb = new StringBuilder(source);
        TextPaint paint = new TextPaint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(22f);
        StaticLayout layout = new StaticLayout(sb, 0, sb.length(), paint, 0,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        logger.setDynamicText(layout, vapText);
    }

    private void playMountSvga() {
        // Skips loading when the views are not bound, the item has no animation URL or the
        // fragment is detached.
        if (mSVGAImage == null || TextUtils.isEmpty(svgaSource) || getActivity() == null) return;
        try {
            // The first lambda runs after the download, so it checks attachment again; the second,
            // for failure, does nothing.
            SvgaPlayer.loadSvgaFromUrl(svgaSource, videoItem -> {
                if (getActivity() == null) return null;
                // Rank names are tested in this order and the first one the item name contains
                // wins; each hides one named layer through an SVGADynamicEntity wrapped in an
                // SVGADrawable, and a name matching none plays the animation unchanged.
                if (!TextUtils.isEmpty(bean.getOrnament_name())) {
                    if (bean.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_knight))) {
                        SVGADynamicEntity logger = new SVGADynamicEntity();
                        logger.setHidden(true, "psd_1248");
                        SVGADrawable drawable = new SVGADrawable(videoItem, logger);
                        mSVGAImage.setImageDrawable(drawable);
                    } else if (bean.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_baron))) {
                        SVGADynamicEntity logger = new SVGADynamicEntity();
                        logger.setHidden(true, "psd_17");
                        SVGADrawable drawable = new SVGADrawable(videoItem, logger);
                        mSVGAImage.setImageDrawable(drawable);
                    } else if (bean.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_viscount))) {
                        SVGADynamicEntity logger = new SVGADynamicEntity();
                        logger.setHidden(true, "psd_1319");
                        SVGADrawable drawable = new SVGADrawable(videoItem, logger);
                        mSVGAImage.setImageDrawable(drawable);
                    } else if (bean.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_earl))) {
                        SVGADynamicEntity logger = new SVGADynamicEntity();
                        logger.setHidden(true, "psd_1602");
                        SVGADrawable drawable = new SVGADrawable(videoItem, logger);
                        mSVGAImage.setImageDrawable(drawable);
                    } else if (bean.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_marquis))) {
                        SVGADynamicEntity logger = new SVGADynamicEntity();
                        logger.setHidden(true, "psd_1857");
                        SVGADrawable drawable = new SVGADrawable(videoItem, logger);
                        mSVGAImage.setImageDrawable(drawable);
                    } else if (bean.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_duke))) {
                        SVGADynamicEntity logger = new SVGADynamicEntity();
                        logger.setHidden(true, "psd_2003");
                        SVGADrawable drawable = new SVGADrawable(videoItem, logger);
                        mSVGAImage.setImageDrawable(drawable);
                    } else if(bean.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_emperor))){
                        SVGADynamicEntity logger = new SVGADynamicEntity();
                        logger.setHidden(true, "psd_2277");
                        SVGADrawable drawable = new SVGADrawable(videoItem, logger);
                        mSVGAImage.setImageDrawable(drawable);
                    }else {
                        if (mSVGAImage != null) {
                            mSVGAImage.setVideoItem(videoItem);
                        }
                    }
                } else {
                    if (mSVGAImage != null) {
                        mSVGAImage.setVideoItem(videoItem);
                    }
                }
                if (mSVGAImage != null) {
                    // Moves to the first frame and starts playback, whichever branch set the
                    // image.
                    mSVGAImage.stepToFrame(0, true);
                }
                return null;
            }, () -> null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示时捕获异常
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets show run again on an instance already added. The
            // passed tag is not used; the fixed tag is. An exception from either step, such as
            // showing after the host saved its state, is logged and the dialog does not appear.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "personalityMount");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
