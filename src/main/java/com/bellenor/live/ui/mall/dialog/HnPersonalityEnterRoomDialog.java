/*
 * Shows a centered dialog for one entrance-effect mall item, and the dialog either buys the item
 * or sets it as the user's current effect. It previews the item by playing its SVGA animation with
 * the user's avatar, wealth icon and nickname text swapped into named layers. newInstance stores
 * the item and the buy flag as fragment arguments. onCreateDialog reads them back, forces buy mode
 * for expired items, fills the price label and starts the preview. A click on the buy area checks
 * login and balance before calling HnMallBiz, which reports back through the BaseViewCallback
 * methods, and on success the optional EnterRoomSureListener is told and the dialog closes.
 */
package com.bellenor.live.ui.mall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import kotlin.jvm.functions.Function1;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.seldarel.model.HnMallListModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.utils.ImageUtils;

import kotlin.Unit;

public class HnPersonalityEnterRoomDialog extends DialogFragment implements BaseViewCallback {

    @BindView(R.id.mSVGAImage)
    public SVGAImageView mSVGAImage;
    @BindView(R.id.mTvPriceAndDay)
    public HnSkinTextView mTvPriceAndDay;
    @BindView(R.id.mLlBuy)
    public LinearLayout mLlBuy;
    private Unbinder unbinder;

    /**
     * Captured in onCreate and cast to BaseActivity, so the host must be a BaseActivity;
     * HnMallBiz, the layout inflation and the window sizing all use it.
     */
    private BaseActivity activity;
    private HnMallBiz mallBiz;
    private HnMallListModel.DBean.ListBean ornamentBean;
    /**
     * Forced to true in onCreateDialog when the item's expire flag is "Y", so an expired item is
     * offered for purchase again rather than applied.
     */
    private boolean buy = true;//是否是购买，否就是变更选中状态
    /**
     * Animation URL taken from the item in onCreateDialog; loadAvatarAndPlay does nothing while it
     * is empty.
     */
    private String source;
    private EnterRoomSureListener sureClickListener;
    /**
     * Circular copy of the avatar made inside the SVGA callback, kept here so onDismiss can
     * recycle it.
     */
    private  Bitmap avatarBitmap;

    /**
     * The item and flag go into the arguments Bundle so they survive fragment re-creation, and
     * onCreateDialog reads them back under the same "bean" and "buy" keys.
     */
    public static HnPersonalityEnterRoomDialog newInstance(HnMallListModel.DBean.ListBean bean, boolean buy) {
        HnPersonalityEnterRoomDialog enterRoomDialog = new HnPersonalityEnterRoomDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        bundle.putBoolean("buy",buy);
        enterRoomDialog.setArguments(bundle);
        return enterRoomDialog;
    }

    /**
     * Two async steps run in order: Glide first loads the avatar as a 50x50 center-cropped bitmap,
     * and its callback then fetches the SVGA from source. The dynamic layers are built only after
     * both finish, because the avatar layer needs the bitmap, and each step rechecks getActivity()
     * since the dialog may be gone by then.
     */
    private void loadAvatarAndPlay(){
        if(mSVGAImage==null ||TextUtils.isEmpty(source)||getActivity()==null){
            return;
        }

        try {
            // Glide.with(this) ties the request to this fragment's lifecycle; the avatar URL is
            // passed through NetConstant.setImageUriMin before loading.
            Glide.with(this).asBitmap().load(NetConstant.setImageUriMin(HnUserControl.getInstance().getUserAvatar()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .override(50,50)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,@Nullable Transition<? super Bitmap> transition) {
                            try {
                                if(getActivity()==null){
                                    return;
                                }
                                // The second lambda given to loadSvgaFromUrl returns null and does
                                // nothing else.
                                SvgaPlayer.loadSvgaFromUrl(source, new Function1<SVGAVideoEntity, Unit>() {
                                    @Override
                                    public Unit invoke(SVGAVideoEntity videoItem) {
                                        if(getActivity()==null){
                                            return null;
                                        }
                                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                        //替换头像
                                        //头像圆形处理
                                        avatarBitmap =  ImageUtils.toCircleBitmap(resource);
                                        // Layer keys such as psd_37, psd_43 and psd_45 must match
                                        // the keys inside the SVGA file for a replacement to show.
                                        dynamicEntity.setDynamicImage(avatarBitmap,"psd_37");
                                        //替换财富等级icon
                                        dynamicEntity.setDynamicImage(BitmapFactory.decodeResource(getResources(), LevelIconUtils.getWealthIconRes(HnUserControl.getInstance().getUserInfo().getUser_rich_level())), "psd_43");

                                        // The text is the medium nickname followed by the
                                        // user_enter_room string.
                                        StringBuilder nickname = new StringBuilder(HnUserControl.getInstance().getMediumNickname()+ViewUtils.getStringById(R.string.user_enter_room));
                                        TextPaint nameTextPaint = new TextPaint();
                                        nameTextPaint.setColor(Color.WHITE);
                                        // TextPaint.setTextSize takes raw pixels, so 24f does not
                                        // scale with screen density.
                                        nameTextPaint.setTextSize(24f);
                                        // The StaticLayout covers the whole builder, from 0 to its
                                        // length, with width 0, spacing multiplier 1.0 and no
                                        // extra spacing or padding.
                                        dynamicEntity.setDynamicText(new StaticLayout(nickname, 0, nickname.length(), nameTextPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false), "psd_45");

                                        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                                        mSVGAImage.setImageDrawable(drawable);
                                        // stepToFrame(0, true) moves to the first frame and starts
                                        // playing from there.
                                        mSVGAImage.stepToFrame(0,true);
                                        return null;
                                    }
                                }, () -> null);
                            }catch (Exception e){
                                // Any exception while starting the SVGA load is printed and
                                // swallowed, and the preview stays blank.
                                e.printStackTrace();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Returns this so the call can be chained after newInstance; the listener is kept only in this
     * field and not in the arguments.
     */
    public HnPersonalityEnterRoomDialog setSureClickListener(EnterRoomSureListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    /**
     * Called after a successful purchase or effect change, just before the dialog dismisses
     * itself.
     */
    public interface EnterRoomSureListener{
        void sureClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws a ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The biz object registers this dialog as its listener, so request results arrive in
        // requestSuccess or requestFail.
        mallBiz = new HnMallBiz(activity);
        mallBiz.setListener(this);
        // Arguments must exist, so the dialog has to be made through newInstance; a missing "bean"
        // makes the next line throw a NullPointerException.
        ornamentBean = (HnMallListModel.DBean.ListBean) getArguments().getSerializable("bean");
        buy = getArguments().getBoolean("buy");
        source = ornamentBean.getOrnament_source();;
        // An expire flag of "Y" overrides a caller's buy=false.
        if ("Y".equals(ornamentBean.getExpire_flg())) {
            buy = true;
        }
        View view = View.inflate(activity, R.layout.dialog_personality_mount, null);
        unbinder = ButterKnife.bind(this, view);

        // The label depends first on the mode and then on the buy category. Apply mode shows
        // now_setting, score shows the score price, coin shows the coin price, activity shows an
        // ended or join state, and any other category shows the subtitle.
        if (!buy) {
            mTvPriceAndDay.setLeftDrawable(0);
            mTvPriceAndDay.setText(R.string.now_setting);
        } else {
            //得用积分购买
            if ("score".equals(ornamentBean.getOrnament_buy_category())) {
                mTvPriceAndDay.setLeftDrawable(0);
                // An effective day of "-1" shows the permanent label instead of a count; for
                // example, score 100 and day 7 give "100积分  (7天)", while day "-1" gives "100积分
                // (永久)".
                mTvPriceAndDay.setText(ornamentBean.getOrnament_sale_score() + "积分  (" + (!"-1".equals(ornamentBean.getOrnament_effective_day())? ornamentBean.getOrnament_effective_day() + "天" : "永久") + ")");
            } else if ("coin".equals(ornamentBean.getOrnament_buy_category())) {
                // Only this branch keeps the label's left drawable. Its condition is written the
                // other way round from the score branch but yields the same text.
                mTvPriceAndDay.setText(ornamentBean.getOrnament_sale_coin() + "  (" + ("-1".equals(ornamentBean.getOrnament_effective_day())?"永久" : ornamentBean.getOrnament_effective_day() + "天") + ")");
            }else if("activity".equals(ornamentBean.getOrnament_buy_category())){
                mTvPriceAndDay.setLeftDrawable(0);
                // An empty activity_target_info shows the ended text and the buyno background, and
                // onViewClicked then ignores the click.
                if(TextUtils.isEmpty(ornamentBean.getActivity_target_info())){
                    mTvPriceAndDay.setText("已结束");
                    mLlBuy.setBackgroundResource(R.drawable.shape_mall_buyno_bottom);
                }else {
                    mTvPriceAndDay.setText("去参与");
                    mLlBuy.setBackgroundResource(R.drawable.shape_mall_buy_bottom);
                }
            }else{
                mTvPriceAndDay.setLeftDrawable(0);
                // This branch runs only in buy mode, which is where an expired item always lands.
                if("Y".equals(ornamentBean.getExpire_flg())){
                    mTvPriceAndDay.setText(ornamentBean.getOrnament_subtitle() + "  (已失效)");
                }else {
                    mTvPriceAndDay.setText(ornamentBean.getOrnament_subtitle() + "  (" + (!"-1".equals(ornamentBean.getOrnament_effective_day())? ornamentBean.getOrnament_effective_day() + "天" : "永久") + ")");
                }
            }
        }
        // Called after ButterKnife.bind and after source is read, so both guards in
        // loadAvatarAndPlay can pass.
        loadAvatarAndPlay();
        // The window is centered and set to 72% of the display width; for example, a display 1080
        // px wide gives (int)(1080*0.72) = 777 px.
        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.72);
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateDialog never ran; unbind nulls the bound view fields and
        // removes the click listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Frees the circular avatar bitmap made for the SVGA avatar layer once the dialog closes.
        if(avatarBitmap!=null){
            avatarBitmap.recycle();
        }
    }

    @OnClick({R.id.mLlBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBuy:
                // ornamentBean is set only in onCreateDialog, so this guard covers a click that
                // comes before it.
                if(ornamentBean==null){
                    return;
                }
                if (buy) {//购买
                    // Accounts whose login flag is off are sent to the phone-binding hint screen
                    // before any purchase.
                    if(HnUserControl.getInstance().isAccountLoginFlagOff()){
                        HnBindPhoneHintActivity.launch(getActivity());
                        return;
                    }
                    //得用积分购买
                    if ("score".equals(ornamentBean.getOrnament_buy_category())) {
                        //判断积分是否足够
                        if (!HnUserControl.getInstance().hasEnoughScore(ornamentBean.getOrnament_sale_score())) {
                            // The local score check runs first, and when the score is short the
                            // request is not sent; the user is sent to HnMineSignAndTaskActivity
                            // instead.
                            ToastUtils.showToast(ViewUtils.getStringById(R.string.user_score_not_enough));
                            HnMineSignAndTaskActivity.start(getActivity());
                            return;
                        }
                        // The purchase result comes back tagged "MallBuy".
                        mallBiz.buyOrnament(ornamentBean.getOrnament_id());
                    } else if ("coin".equals(ornamentBean.getOrnament_buy_category())) {
                        //判断金币是否足够
                        if (!HnUserControl.getInstance().hasEnoughCoin(ornamentBean.getOrnament_sale_coin())) {
                            // When coins are short, the user is sent to recharge and no request is
                            // sent.
                            ToastUtils.showToast(ViewUtils.getStringById(R.string.user_coin_not_enough));
                            HnRechargeCoinActivity.openRechargeActivity(getActivity());
                            return;
                        }
                        mallBiz.buyOrnament(ornamentBean.getOrnament_id());
                    } else if("activity".equals(ornamentBean.getOrnament_buy_category())){//活动
                        if(TextUtils.isEmpty(ornamentBean.getActivity_target_info())){//已结束
                            return;
                        }
                        // Activity items are not bought here: the click opens HnWebActivity with
                        // the subtitle and activity_target_info, and no biz callback follows.
                        HnWebActivity.luncher(activity,ornamentBean.getOrnament_subtitle(),ornamentBean.getActivity_target_info(),"activity");
                    }
                } else {//设置入场座驾
                    // Applies an owned effect; its result comes back tagged
                    // "MallEditUserEntranceEffects".
                    mallBiz.setUserEntranceEffects(ornamentBean.getOrnament_id());
                }

                break;
        }
    }

    /**
     * No loading state is shown while a request runs.
     */
    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String mRequest, int errorCode, String showMsg) {
        // Results that arrive after the dialog is detached are dropped.
        if (getActivity() == null || mallBiz == null) {
            return;
        }
        // Every failed request shows the server message; only MallBuy failures may also redirect.
        ToastUtils.showToast(showMsg);
        if ("MallBuy".equals(mRequest)) {
            if (getActivity() == null) {
                return;
            }
            // 10064 opens HnMineSignAndTaskActivity, the same screen used by the local score
            // check.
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
        // Both handled tags notify the listener and then dismiss, and other tags are ignored.
        // dismissAllowingStateLoss does not throw when the host state has already been saved.
        if ("MallBuy".equals(mRequest)) {
            if (sureClickListener != null) {
                sureClickListener.sureClick();
            }
            dismissAllowingStateLoss();
        } else if("MallEditUserEntranceEffects".equals(mRequest)){
            if (sureClickListener != null) {
                sureClickListener.sureClick();
            }
            dismissAllowingStateLoss();
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this instance from the manager first and then shows it again. The tag passed
            // in is ignored and "enterRoom" is always used, and any exception is printed with the
            // dialog left unshown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "enterRoom");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
