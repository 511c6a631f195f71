/*
 * Previews a title ornament from the mall and lets the user either buy it or set it as the current
 * title. newInstance packs the item and the mode into the fragment arguments. onCreateDialog reads
 * them, labels the button by mode and purchase category, and sizes the window. A tap on the button
 * either asks HnMallBiz to set the title or, after login and balance checks, to buy the item.
 * HnMallBiz reports back through the BaseViewCallback methods, where a success tag fires the
 * matching listener and dismisses the dialog.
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

import app.ui.binding.PersonalityHeadTitleDialogBinding;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnMallListModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.web.HnWebActivity;

/**
 * 头衔：预览头衔，购买（buy 为 true）或佩戴
 */
public class HnPersonalityHeadTitleDialog extends DialogFragment implements BaseViewCallback {
    private PersonalityHeadTitleDialogBinding binding;
    /**
     * This is filled in onCreate from getActivity. The cast throws if the host is not a
     * BaseActivity, so this dialog can only be shown from one.
     */
    private BaseActivity activity;
    private HnMallListModel.DBean.ListBean listBean;
    private HnMallBiz mallBiz;
    /**
     * onCreateDialog overwrites this from the arguments, so the initial true only holds before the
     * dialog is built.
     */
    private boolean buy = true;// true 购买，false 设置
    private SureClickListener sureClickListener;
    private ConfirmListener confirmListener;

    /**
     * Arguments survive fragment recreation. onCreateDialog reads them without a null check, so
     * every instance must come from here.
     */
    public static HnPersonalityHeadTitleDialog newInstance(HnMallListModel.DBean.ListBean bean, boolean buy) {
        HnPersonalityHeadTitleDialog dialog = new HnPersonalityHeadTitleDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putBoolean("buy", buy);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 购买成功
     */
    public HnPersonalityHeadTitleDialog setSureClickListener(SureClickListener sureClickListener) {
        // Returning this allows chaining onto newInstance. The listener is read only when a
        // purchase succeeds, so it may be set at any point before that.
        this.sureClickListener = sureClickListener;
        return this;
    }

    /**
     * 佩戴成功
     */
    public HnPersonalityHeadTitleDialog setOnConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fresh HnMallBiz is made for each built dialog, with this fragment registered to
        // receive its request results.
        mallBiz = new HnMallBiz(activity);
        mallBiz.setListener(this);
        listBean = (HnMallListModel.DBean.ListBean) getArguments().getSerializable("bean");
        buy = getArguments().getBoolean("buy");
        // 已过期的只能重新购买
        if ("Y".equals(listBean.getExpire_flg())) {
            buy = true;
        }
        View dialogView = View.inflate(activity, R.layout.dialog_personality_head_title, null);
        binding = PersonalityHeadTitleDialogBinding.bind(dialogView);
        binding.llBuy.setOnClickListener(this::onViewClicked);

        // Example: "30" becomes "30天", and "-1" gives the permanent label. Only the buy-mode
        // branches below use day.
        String day = "-1".equals(listBean.getOrnament_effective_day()) ? "永久" : listBean.getOrnament_effective_day() + "天";
        // Set mode takes precedence over any category. Every branch except coin clears the left
        // drawable, so only a coin price keeps the one from the layout.
        if (!buy) {
            binding.tvPriceAndDay.setLeftDrawable(0);
            binding.tvPriceAndDay.setText(R.string.now_setting);
        } else if ("score".equals(listBean.getOrnament_buy_category())) {
            binding.tvPriceAndDay.setLeftDrawable(0);
            // Example: a score price of "200" with day "7天" reads "200积分  (7天)".
            binding.tvPriceAndDay.setText(listBean.getOrnament_sale_score() + "积分  (" + day + ")");
        } else if ("coin".equals(listBean.getOrnament_buy_category())) {
            binding.tvPriceAndDay.setText(listBean.getOrnament_sale_coin() + "  (" + day + ")");
        } else if ("activity".equals(listBean.getOrnament_buy_category())) {
            binding.tvPriceAndDay.setLeftDrawable(0);
            // An empty activity target means the button gets the buyno background, and a tap on it
            // does nothing.
            if (TextUtils.isEmpty(listBean.getActivity_target_info())) {
                binding.tvPriceAndDay.setText("已结束");
                binding.llBuy.setBackgroundResource(R.drawable.shape_mall_buyno_bottom);
            } else {
                binding.tvPriceAndDay.setText("去参与");
                binding.llBuy.setBackgroundResource(R.drawable.shape_mall_buy_bottom);
            }
        } else {
            binding.tvPriceAndDay.setLeftDrawable(0);
            if ("Y".equals(listBean.getExpire_flg())) {
                binding.tvPriceAndDay.setText(listBean.getOrnament_subtitle() + "  (已失效)");
            } else {
                binding.tvPriceAndDay.setText(listBean.getOrnament_subtitle() + "  (" + day + ")");
            }
        }
        binding.btnLv.setText(listBean.getOrnament_name());
        // An empty source leaves the frame view as the layout set it.
        if (!TextUtils.isEmpty(listBean.getOrnament_source())) {
            FrescoImageUtilsKt.loadUrlIfChanged(binding.ivFrame, listBean.getOrnament_source());
        }

        Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // Example: a display 1080 px wide gives (int)(777.6) = 777 px. The height is left as the
        // window already had it.
        lp.width = (int) (display.getWidth() * 0.72);
        window.setAttributes(lp);
        return dialog;
    }

    private void onViewClicked(View view) {
        // listBean is null only before onCreateDialog has run.
        if (listBean == null) {
            return;
        }
        // Set mode skips the login and balance checks and only asks HnMallBiz to set the title.
        // The result arrives in requestSuccess or requestFail.
        if (!buy) {
            mallBiz.setUserTitle(listBean.getOrnament_id());
            return;
        }
        // Whichever category applies, an account with the login flag off is sent to the bind-phone
        // hint and nothing is bought.
        if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
            HnBindPhoneHintActivity.launch(getActivity());
        } else if ("score".equals(listBean.getOrnament_buy_category())) {
            // The local balance check avoids a request that cannot succeed. A failure the server
            // reports is still handled in requestFail.
            if (!HnUserControl.getInstance().hasEnoughScore(listBean.getOrnament_sale_score())) {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.user_score_not_enough));
                HnMineSignAndTaskActivity.start(getActivity());
                return;
            }
            mallBiz.buyOrnament(listBean.getOrnament_id());
        } else if ("coin".equals(listBean.getOrnament_buy_category())) {
            if (!HnUserControl.getInstance().hasEnoughCoin(listBean.getOrnament_sale_coin())) {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.user_coin_not_enough));
                HnRechargeCoinActivity.openRechargeActivity(getActivity());
                return;
            }
            mallBiz.buyOrnament(listBean.getOrnament_id());
        } else if ("activity".equals(listBean.getOrnament_buy_category())) {
            if (!TextUtils.isEmpty(listBean.getActivity_target_info())) {
                HnWebActivity.luncher(activity, listBean.getOrnament_subtitle(), listBean.getActivity_target_info(), "activity");
            }
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestFail(String tag, int errorCode, String errorMsg) {
        // getActivity is null once the fragment is detached, so late results are dropped. mallBiz
        // is null only before onCreateDialog.
        if (getActivity() == null || mallBiz == null) {
            return;
        }
        ToastUtils.showToast(errorMsg);
        if ("MallBuy".equals(tag)) {
            // For a failed purchase, these two codes open the same recharge and sign-in/task pages
            // as the local coin and score checks.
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
            // Dismissing with state loss avoids the exception a plain dismiss throws after the
            // host has saved its state.
            dismissAllowingStateLoss();
        } else if ("MallEditUserHeadTitle".equals(tag)) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any earlier instance of this fragment is removed first, and the fixed tag replaces
            // the caller's. An exception is printed and leaves the dialog unshown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "personalityHeadTitle");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SureClickListener {
        void sureClick();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
