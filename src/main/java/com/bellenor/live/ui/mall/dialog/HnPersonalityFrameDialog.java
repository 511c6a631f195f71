/*
 * Shows a centered dialog for one avatar-frame mall item, and the dialog either buys the frame or
 * sets it as the current one. It previews the frame by loading the item's image into a Fresco view
 * over the user's avatar. newInstance stores the item and the buy flag, and onCreateDialog reads
 * them and fills the price label. Clicks go through HnMallBiz, and results come back through
 * BaseViewCallback. On a successful change the item may be passed to DressUpUpdater under
 * "avatar_frame", and then the optional FrameSureListener is told and the dialog dismisses.
 */
package com.bellenor.live.ui.mall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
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
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.web.HnWebActivity;

import dressup.DressUpUpdater;

public class HnPersonalityFrameDialog extends DialogFragment implements BaseViewCallback {


    @BindView(R.id.mIvHead)
    public FrescoImageView mIvHead;
    @BindView(R.id.mIvFrame)
    public FrescoImageView mIvFrame;
    @BindView(R.id.mTvPriceAndDay)
    public HnSkinTextView mTvPriceAndDay;
    @BindView(R.id.mLlBuy)
    public LinearLayout mLlBuy;
    private Unbinder unbinder;

    private BaseActivity activity;
    private HnMallBiz mallBiz;
    private HnMallListModel.DBean.ListBean ornamentBean;
    /**
     * Forced to true in onCreateDialog for expired items, so they go back to purchase mode.
     */
    private boolean buy = true;//是否是购买，否就是变更选中状态
    /**
     * Frame image URL from the item; while it is empty the frame view is left unloaded.
     */
    private String source;
    private FrameSureListener sureClickListener;

    public static HnPersonalityFrameDialog newInstance(HnMallListModel.DBean.ListBean bean, boolean buy) {
        HnPersonalityFrameDialog enterRoomDialog = new HnPersonalityFrameDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        bundle.putBoolean("buy",buy);
        enterRoomDialog.setArguments(bundle);
        return enterRoomDialog;
    }

    /**
     * Hands the frame URL to loadUrlIfChanged. No bitmap is kept here, and this dialog has no
     * onDismiss override.
     */
    private void loadFrameImage(){
        if(mIvFrame==null ||TextUtils.isEmpty(source)){
            return;
        }
        FrescoImageUtilsKt.loadUrlIfChanged(mIvFrame,source);
    }

    /**
     * Returns this for chaining after newInstance; the listener is not stored in the arguments.
     */
    public HnPersonalityFrameDialog setSureClickListener(FrameSureListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    public interface FrameSureListener{
        void sureClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws a ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mallBiz = new HnMallBiz(activity);
        mallBiz.setListener(this);
        // Requires arguments set by newInstance; a missing "bean" throws on the next line.
        ornamentBean = (HnMallListModel.DBean.ListBean) getArguments().getSerializable("bean");
        buy = getArguments().getBoolean("buy");
        source = ornamentBean.getOrnament_source();;
        // An expire flag of "Y" overrides a caller's buy=false.
        if ("Y".equals(ornamentBean.getExpire_flg())) {
            buy = true;
        }
        View view = View.inflate(activity, R.layout.dialog_personality_frame, null);
        unbinder = ButterKnife.bind(this, view);

        // Apply mode shows now_setting, and buy mode picks the label by ornament_buy_category.
        if (!buy) {
            mTvPriceAndDay.setLeftDrawable(0);
            mTvPriceAndDay.setText(R.string.now_setting);
        } else {
            //得用积分购买
            if ("score".equals(ornamentBean.getOrnament_buy_category())) {
                mTvPriceAndDay.setLeftDrawable(0);
                // Day "-1" shows the permanent label; for example, score 50 and day 30 give "50积分
                // (30天)".
                mTvPriceAndDay.setText(ornamentBean.getOrnament_sale_score() + "积分  (" + (!"-1".equals(ornamentBean.getOrnament_effective_day())? ornamentBean.getOrnament_effective_day() + "天" : "永久") + ")");
            } else if ("coin".equals(ornamentBean.getOrnament_buy_category())) {
                // Only the coin branch keeps the left drawable on the label.
                mTvPriceAndDay.setText(ornamentBean.getOrnament_sale_coin() + "  (" + ("-1".equals(ornamentBean.getOrnament_effective_day())?"永久" : ornamentBean.getOrnament_effective_day() + "天") + ")");
            }else if("activity".equals(ornamentBean.getOrnament_buy_category())){
                mTvPriceAndDay.setLeftDrawable(0);
                // An empty activity_target_info means ended, and that click is ignored later.
                if(TextUtils.isEmpty(ornamentBean.getActivity_target_info())){
                    mTvPriceAndDay.setText("已结束");
                    mLlBuy.setBackgroundResource(R.drawable.shape_mall_buyno_bottom);
                }else {
                    mTvPriceAndDay.setText("去参与");
                    mLlBuy.setBackgroundResource(R.drawable.shape_mall_buy_bottom);
                }
            }else{
                mTvPriceAndDay.setLeftDrawable(0);
                // Reached only in buy mode, where expired items are always placed.
                if("Y".equals(ornamentBean.getExpire_flg())){
                    mTvPriceAndDay.setText(ornamentBean.getOrnament_subtitle() + "  (已失效)");
                }else {
                    mTvPriceAndDay.setText(ornamentBean.getOrnament_subtitle() + "  (" + (!"-1".equals(ornamentBean.getOrnament_effective_day())? ornamentBean.getOrnament_effective_day() + "天" : "永久") + ")");
                }
            }
        }
        // The avatar goes into mIvHead with a placeholder, and the frame image is loaded
        // separately into mIvFrame.
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHead,HnUserControl.getInstance().getUserAvatar());
        loadFrameImage();
        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 72% of the display; for example, 720 px gives (int)(720*0.72) = 518 px.
        layoutParams.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.72);
        window.setAttributes(layoutParams);
        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateDialog never ran; unbind clears the views and the click listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.mLlBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBuy:
                // Guards a click that comes before onCreateDialog has set the item.
                if(ornamentBean==null){
                    return;
                }
                if (buy) {//购买
                    // Users whose login flag is off are sent to the phone-binding hint before any
                    // purchase.
                    if(HnUserControl.getInstance().isAccountLoginFlagOff()){
                        HnBindPhoneHintActivity.launch(getActivity());
                        return;
                    }
                    //得用积分购买
                    if ("score".equals(ornamentBean.getOrnament_buy_category())) {
                        //判断积分是否足够
                        if (!HnUserControl.getInstance().hasEnoughScore(ornamentBean.getOrnament_sale_score())) {
                            // A short score balance redirects to HnMineSignAndTaskActivity and
                            // sends no request.
                            ToastUtils.showToast(ViewUtils.getStringById(R.string.user_score_not_enough));
                            HnMineSignAndTaskActivity.start(getActivity());
                            return;
                        }
                        mallBiz.buyOrnament(ornamentBean.getOrnament_id());
                    } else if ("coin".equals(ornamentBean.getOrnament_buy_category())) {
                        //判断金币是否足够
                        if (!HnUserControl.getInstance().hasEnoughCoin(ornamentBean.getOrnament_sale_coin())) {
                            // A short coin balance redirects to recharge and sends no request.
                            ToastUtils.showToast(ViewUtils.getStringById(R.string.user_coin_not_enough));
                            HnRechargeCoinActivity.openRechargeActivity(getActivity());
                            return;
                        }
                        mallBiz.buyOrnament(ornamentBean.getOrnament_id());
                    } else if("activity".equals(ornamentBean.getOrnament_buy_category())){//活动
                        if(TextUtils.isEmpty(ornamentBean.getActivity_target_info())){//已结束
                            return;
                        }
                        // Activity items open HnWebActivity, and no biz result follows.
                        HnWebActivity.luncher(activity,ornamentBean.getOrnament_subtitle(),ornamentBean.getActivity_target_info(),"activity");
                    }
                } else {//设置头像框
                    // Applies an owned frame; the result comes back tagged "MallEditAvatarFrame".
                    mallBiz.updateAvatarFrame(ornamentBean.getOrnament_id());
                }

                break;
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String mRequest, int errorCode, String showMsg) {
        // Results that arrive after the dialog is detached are dropped.
        if (getActivity() == null || mallBiz == null) {
            return;
        }
        ToastUtils.showToast(showMsg);
        if ("MallBuy".equals(mRequest)) {
            if (getActivity() == null) {
                return;
            }
            // 10064 leads to the same screen as the local score check.
            if (10027 == errorCode) {//金币不足
                HnRechargeCoinActivity.openRechargeActivity(activity);
            } else if (10064 == errorCode) {
                HnMineSignAndTaskActivity.start(activity);
            }
        }
    }

    @Override
    public void requestSuccess(String mRequest, String msg, Object object) {
        if (getActivity() == null || mallBiz == null) {
            return;
        }
        if ("MallBuy".equals(mRequest)) {
            // A purchase result carries an HnStringModel. The frame is pushed to DressUpUpdater
            // only when its set_flg is "Y", but the listener and the dismiss run either way.
            HnStringModel stringModel = (HnStringModel) object;
            if("Y".equals(stringModel.getD().getSet_flg())){
                DressUpUpdater.update("avatar_frame",ornamentBean);
            }

            if (sureClickListener != null) {
                sureClickListener.sureClick();
            }
            dismissAllowingStateLoss();
        } else if("MallEditAvatarFrame".equals(mRequest)){
            // Applying an owned frame always pushes the item to DressUpUpdater, with no flag
            // check.
            DressUpUpdater.update("avatar_frame",ornamentBean);
            if (sureClickListener != null) {
                sureClickListener.sureClick();
            }
            dismissAllowingStateLoss();
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The instance is removed first and then shown under the fixed tag "personalityFrame",
            // and the tag argument is ignored.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "personalityFrame");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
