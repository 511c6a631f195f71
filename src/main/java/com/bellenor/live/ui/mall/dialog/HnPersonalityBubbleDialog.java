/*
 * Shows a centered dialog that previews a chat bubble ornament from the mall and lets the user buy
 * it, claim it through an activity page, or apply one they already own. newInstance puts the item
 * and a buy flag into the argument bundle. onCreateDialog reads them, picks the button label from
 * the purchase category, fills a two-row preview list and sizes the window. A tap on the bottom
 * row either checks the balance and asks HnMallBiz to buy, opens the activity page, or asks
 * HnMallBiz to set the bubble. HnMallBiz answers through requestSuccess or requestFail, keyed by
 * request type, which updates the worn bubble, notifies the listener and closes the dialog.
 */
package com.bellenor.live.ui.mall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchUtils;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.R;
import dressup.DressUpUpdater;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.web.HnWebActivity;

/**
 * Serves as its own HnMallBiz callback, so request results can only be handled once onCreateDialog
 * has created mallBiz.
 */
public class HnPersonalityBubbleDialog extends DialogFragment implements BaseViewCallback {

    @BindView(R.id.mTvPriceAndDay)
    public HnSkinTextView mTvPriceAndDay;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mLlBuy)
    public LinearLayout mLlBuy;

    private Unbinder unbinder;
    /**
     * True means the button buys or claims the item; false means it applies an owned bubble.
     * onCreateDialog overwrites it from the arguments and forces it to true for expired items.
     */
    private boolean isBuy = true;
    /**
     * Set in onCreate by casting the host; the cast throws if the host activity is not a
     * BaseActivity.
     */
    private BaseActivity activity;
    /**
     * Null until onCreateDialog reads the arguments, which is why the click handler checks it.
     */
    private HnMallListModel.DBean.ListBean bean;
    private HnMallBiz mallBiz;

    /**
     * Optional and kept only in a field, not in the arguments, so it is lost if the framework
     * recreates the fragment.
     */
    private OnSureClickListener sureClickListener;

    /**
     * Passing the item and mode as arguments lets the framework restore them on recreation, so the
     * item must be Serializable.
     */
    public static HnPersonalityBubbleDialog newInstance(HnMallListModel.DBean.ListBean bean, boolean isBuy) {
        HnPersonalityBubbleDialog perFrameDialog = new HnPersonalityBubbleDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putBoolean("buy", isBuy);
        perFrameDialog.setArguments(bundle);
        return perFrameDialog;
    }

    /**
     * Needs mRecycler bound and bean loaded, which is why onCreateDialog calls it only after
     * ButterKnife.bind and after reading the arguments.
     */
    private void initRecycler() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecycler.setAdapter(new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Each row shows the current user's avatar next to a sample message, so the
                // preview looks like the user's own chat.
                FrescoImageView frescoImageView = (FrescoImageView) holder.getView(R.id.mIvImg);
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(frescoImageView, HnUserControl.getInstance().getUserAvatar());
                if (position == 0){
                    holder.setText(R.id.tv_msg_content, "你好");
                }else {
                    holder.setText(R.id.tv_msg_content, "很高兴认识你");
                }

                //加载.9气泡背景，图片本身不带.9信息时按宽高生成
                Glide.with(HnPersonalityBubbleDialog.this.getActivity()).asBitmap().load(bean.getOrnament_9patch()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A plain downloaded bitmap may carry no valid nine-patch chunk;
                        // isNinePatchChunk then fails and the else branch builds a chunk instead.
                        if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                            // The empty Rect gives zero padding, so the text's own layout decides
                            // the spacing inside the bubble.
                            NinePatchDrawable drawable = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                            holder.getView(R.id.tv_msg_content).setBackground(drawable);
                        }else {
                            // The stretch chunk is built from the bitmap's own width and height by
                            // NinePatchUtils.buildChunk.
                            NinePatchDrawable drawable2 = new NinePatchDrawable(resource, NinePatchUtils.buildChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                            holder.getView(R.id.tv_msg_content).setBackground(drawable2);
                        }
                    }
                });

                //设置气泡边角
                DensityUtil.loadBubbleCorners(bean.getBobble_gif_list(),
                        (FrescoImageView)holder.getView(R.id.mIvLeftTop),
                        (FrescoImageView)holder.getView(R.id.mIvLeftBottom),
                        (FrescoImageView)holder.getView(R.id.mIvRightTop),
                        (FrescoImageView)holder.getView(R.id.mIvRightBottom),
                        (FrescoImageView)holder.getView(R.id.mIvBigLeftBottom),
                        (FrescoImageView)holder.getView(R.id.mIvBigRightBottom));


            }

            @Override
            public int getItemCount() {
                // Fixed at two rows; position 0 gets the first message and position 1 the second,
                // as chosen in onBindView.
                return 2;
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_bubble_perview;
            }
        });
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public HnPersonalityBubbleDialog setSureClickListener(OnSureClickListener listener) {
        sureClickListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, which depends on this activity for the biz object, inflation
        // and the window width.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new HnMallBiz is created each time the dialog is built and registers this fragment as
        // its callback.
        mallBiz = new HnMallBiz(activity);
        mallBiz.setListener(this);
        // Requires newInstance: a dialog built with the bare constructor has no arguments and
        // fails here.
        bean = (HnMallListModel.DBean.ListBean) getArguments().getSerializable("bean");
        isBuy = getArguments().getBoolean("buy");

        // An expired item has to be bought again even when the caller passed false; for example,
        // buy=false with Expire_flg "Y" still shows a price label.
        if ("Y".equals(bean.getExpire_flg())) { //已过期
            isBuy = true;
        }

        View contentView = View.inflate(activity, R.layout.dialog_personality_bubble, null);
        // Fields are bound only after inflation; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(HnPersonalityBubbleDialog.this, contentView);

        // The label depends on the mode and category; for example, score category, sale score 200
        // and effective day 30 show "200积分  (30天)", and an effective day of "-1" shows the
        // permanent label instead of a day count.
        if (!isBuy) { //立即设置按钮
            mTvPriceAndDay.setLeftDrawable(0);
            mTvPriceAndDay.setText(R.string.now_setting);
        } else { //购买
            if ("score".equals(bean.getOrnament_buy_category())) {//积分购买
                mTvPriceAndDay.setLeftDrawable(0);
                mTvPriceAndDay.setText(bean.getOrnament_sale_score() + "积分  (" + ("-1".equals(bean.getOrnament_effective_day()) ? "永久" : bean.getOrnament_effective_day() + "天") + ")");
            } else if ("coin".equals(bean.getOrnament_buy_category())) {
                // The only branch that keeps the label's left drawable.
                mTvPriceAndDay.setText(bean.getOrnament_sale_coin() + "  (" + ("-1".equals(bean.getOrnament_effective_day()) ? "永久" : bean.getOrnament_effective_day() + "天") + ")");
            } else if ("activity".equals(bean.getOrnament_buy_category())) { //活动领取
                mTvPriceAndDay.setLeftDrawable(0);
                if (TextUtils.isEmpty(bean.getActivity_target_info())) { //活动跳转地址为空
                    mTvPriceAndDay.setText("已结束");
                    mLlBuy.setBackgroundResource(R.drawable.shape_mall_buyno_bottom);
                } else {
                    mTvPriceAndDay.setText("去参与");
                    mLlBuy.setBackgroundResource(R.drawable.shape_mall_buy_bottom);
                }
            } else {
                // Any other category shows the subtitle with either an expired note or the
                // duration.
                mTvPriceAndDay.setLeftDrawable(0);
                if ("Y".equals(bean.getExpire_flg())) { //已过期
                    mTvPriceAndDay.setText(bean.getOrnament_subtitle() + "  (已失效)");
                } else {
                    mTvPriceAndDay.setText(bean.getOrnament_subtitle() + "  (" + ("-1".equals(bean.getOrnament_effective_day()) ? "永久" : bean.getOrnament_effective_day() + "天") + ")");
                }
            }
        }

        initRecycler();

        // Tapping outside cancels the dialog, which ends without calling the listener.
        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 72% of the screen width, truncated by the int cast; a 1080 px screen gives
        // 777 px.
        params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.72);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if the view was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void requesting() {
    }

    /**
     * Returns early when the fragment is detached or the biz is missing; otherwise it shows the
     * server message for every failed request type before routing MallBuy codes.
     */
    @Override
    public void requestFail(String type, int code, String msg) {
        if (getActivity() == null){
            return;
        }
        if (mallBiz == null) {
            return;
        }
        ToastUtils.showToast(msg);

        if ("MallBuy".equals(type)) { //购买气泡
            if (getActivity() == null){
                return;
            }
            if (10027 == code) { // 提示余额不足
                HnRechargeCoinActivity.openRechargeActivity(activity);
            } else if (10064 == code) { // 提示积分不足
                HnMineSignAndTaskActivity.start(activity);
            }

        }

    }

    @Override
    public void requestSuccess(String type, String msg, Object data) {
        if (getActivity() == null){
            return;
        }
        if (mallBiz == null) {
            return;
        }

        if ("MallBuy".equals(type)) { //购买成功
            //购买后返回 set_flg=Y 表示已立即设置，需要更新气泡
            HnStringModel model = (HnStringModel) data;
            if (model != null){
                if (model.getD() != null){
                    if ("Y".equals(model.getD().getSet_flg())){ //立即设置
                        DressUpUpdater.update("bubble", bean);
                    }
                }
            }
            if (sureClickListener != null) {
                sureClickListener.sureClick();
            }
            dismissAllowingStateLoss();
        } else if ("MallEditUserBubble".equals(type)) { //设置气泡成功
            // A successful set request always updates the worn bubble, with no server flag to
            // check.
            DressUpUpdater.update("bubble", bean);
            if (sureClickListener != null) {
                sureClickListener.sureClick();
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Called through the debounced listener that the view binding attaches to mLlBuy.
     */
    @OnClick({R.id.mLlBuy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mLlBuy) {
            if (bean == null) {
                return;
            }
            if (isBuy) { //购买
                // An unbound account is sent to the phone-binding hint and nothing is bought.
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) { //用户未绑定
                    HnBindPhoneHintActivity.launch(getActivity());
                    return;
                }

                if ("score".equals(bean.getOrnament_buy_category())) {//积分  判断 积分
                    // This local balance check only saves a round trip; the server can still
                    // refuse with the codes handled in requestFail.
                    if (!HnUserControl.getInstance().hasEnoughScore(bean.getOrnament_sale_score())) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.user_score_not_enough));
                        HnMineSignAndTaskActivity.start(getActivity());
                        return;
                    }
                    mallBiz.buyOrnament(bean.getOrnament_id());
                } else if ("coin".equals(bean.getOrnament_buy_category())) { //金币
                    if (!HnUserControl.getInstance().hasEnoughCoin(bean.getOrnament_sale_coin())) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.user_coin_not_enough));
                        HnRechargeCoinActivity.openRechargeActivity(getActivity());
                        return;
                    }
                    mallBiz.buyOrnament(bean.getOrnament_id());
                } else if ("activity".equals(bean.getOrnament_buy_category())) { //活动领取
                    // With no target, the tap does nothing, which matches the ended label; other
                    // categories also do nothing in buy mode.
                    if (!TextUtils.isEmpty(bean.getActivity_target_info())) { //活动跳转地址不为空
                        HnWebActivity.luncher(activity, bean.getOrnament_subtitle(), bean.getActivity_target_info(), "activity");
                    }
                }
            } else { //已购买，立即设置
                mallBiz.setUserBubble(bean.getOrnament_id());
            }
        }
    }

    public interface OnSureClickListener {
        void sureClick();
    }

    /**
     * Removes any earlier instance of this fragment before showing, and always uses the fixed tag
     * instead of the one passed in. Exceptions are printed and swallowed, so a failed show leaves
     * no dialog on screen.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "personalityBubble");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
