/*
 * A dialog fragment that lets the user choose how many hammers to buy, shows the price times that
 * count, and buys them through HnEggBiz. HnEggBiz reports back through requesting, requestSuccess
 * and requestFail. The hammerNum field is shared by the text watcher, the minus and plus buttons
 * and the cost label. newInstance reuses one static instance and only replaces its arguments;
 * dismissal clears that reference. A successful purchase reports the server's hammer count, or the
 * requested count when there is none, to the listener, then closes the dialog.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.loading.ZLoadingView;
import com.seldarel.model.HnUserEggInfoModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEggBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;

public class HnEggBuyHammerDialog extends AppCompatDialogFragment implements BaseViewCallback {

    @BindView(R.id.mEtNum)
    public  EditText mEtNum;
    @BindView(R.id.mTvMinus)
    public  TextView mTvMinus;
    @BindView(R.id.mTvAdd)
    public  TextView mTvAdd;
    @BindView(R.id.mTvBuyHammer)
    public  TextView mTvBuyHammer;
    @BindView(R.id.mTvNeedCoin)
    public  TextView mTvNeedCoin;
    @BindView(R.id.tvCoin)
    public  TextView tvCoin;
    @BindView(R.id.mZLoadingView)
    public  ZLoadingView mZLoadingView;

    /**
     * Optional; if it is not set, a purchase still succeeds but nobody is told.
     */
    private OnBuyHammerListener listener;

    private final int maxHammerNum = 9999;//砸蛋最大数量
    private final int hammerStep = 10;//砸蛋每次步长

    /**
     * Shared reference: newInstance reuses it until the dialog is dismissed in any way, which clears it.
     */
    private  static  HnEggBuyHammerDialog instance;
    /**
     * Set in onCreateDialog and released in onDestroyView; it stays null if the dialog was never
     * created.
     */
    private Unbinder unbinder;

    /**
     * onCreate casts the host, so the dialog can only be hosted by a BaseActivity.
     */
    private BaseActivity activity;
    private HnEggBiz biz;

    private String roomId;//房间号
    /**
     * The default is replaced by the argument in onCreateDialog.
     */
    private int price = 100;//钻石价格

    /**
     * Starts at 10 and keeps its value on the reused instance until the instance is cleared.
     */
    private int hammerNum = 10;//砸蛋次数


    /**
     * On the reused instance only the arguments change; other fields such as hammerNum keep their
     * previous values.
     */
    public static HnEggBuyHammerDialog newInstance(String roomId, int price) {
        Bundle arguments = new Bundle();
        if (instance == null) {
            instance = new HnEggBuyHammerDialog();
        }
        arguments.putString("roomId", roomId);
        arguments.putInt("price", price);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments are read when the dialog is built, so the values from the latest
        // newInstance call apply.
        roomId = getArguments().getString("roomId");
        price = getArguments().getInt("price");

        // A new biz is created, with this dialog as its callback, every time the dialog view is
        // rebuilt.
        biz = new HnEggBiz(activity);
        biz.setCallback(this);
        View view = View.inflate(activity, R.layout.dialog_egg_buy_hammer, null);
        // The views are bound before anything touches them; they stay non-null until unbind in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        tvCoin.setText(HnAppConfigUtil.getDefCoinName() + "余额：" + DeviceUtils.formatCoin(HnUserControl.getInstance().getUserCoin()));

        // This runs before the watcher is attached, so writing the starting count into the field
        // does not trigger the watcher.
        updateViews(true);
        addAmountWatcher();//给文本改变做监听

        Dialog dialog = new Dialog(activity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is the screen width minus 80dp.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth() - DeviceUtils.dp2px(activity, 80.0F);
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * 给数量输入框做输入监听
     */
    private void addAmountWatcher() {
        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sets the count to 0 and greys the buy button. A buy click is
                // then refused by the hammerNum <= 0 check.
                if (TextUtils.isEmpty(s.toString())) {
                    hammerNum = 0;
                    updateViews(false);
                    ToastUtils.showToast(ViewUtils.getString(R.string.please_input_sure_hammer_num));
                    if (mTvBuyHammer != null){
                        mTvBuyHammer.setBackgroundResource(R.drawable.shape_ddd_30);
                    }
                }else {
                    try {
                        if (mTvBuyHammer != null){
                            mTvBuyHammer.setBackgroundResource(R.drawable.shape_main_max);
                        }
                        // Typed values are not clamped to the step or to 9999; typing 25 buys 25.
                        // Text that is not a number or overflows int throws and is ignored, which
                        // keeps the previous count, although the button has already switched back
                        // to the active style.
                        hammerNum = Integer.parseInt(s.toString());
                        // Passing false avoids calling setText inside afterTextChanged, which
                        // would fire the watcher again.
                        updateViews(false);
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    /**
     * 更新UI
     */
    private void updateViews(boolean isSetHammerNum) {
        if (mEtNum != null && isSetHammerNum){
            mEtNum.setText(hammerNum + "");
        }
        if (mTvNeedCoin != null){
            // The cost is price times count. For example, a price of 100 and 10 hammers give 1000.
            mTvNeedCoin.setText(DeviceUtils.multiply(Double.valueOf(price), Double.valueOf(hammerNum)) + "");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The shared reference is cleared whatever instance it points to, so the next newInstance
        // builds a fresh dialog.
        instance = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal through back or an outside touch also lands here. It clears the shared
        // reference only if it still points to this dialog.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is refreshed on resume, for example when the user returns from the recharge
        // screen.
        if (tvCoin != null){
            tvCoin.setText(HnAppConfigUtil.getDefCoinName() + "余额：" + DeviceUtils.formatCoin(HnUserControl.getInstance().getUserCoin()));
        }
    }

    @OnClick({R.id.mIvClose, R.id.mTvMinus, R.id.mTvAdd, R.id.mTvBuyHammer, R.id.tvRecharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                dialogDismiss();
                break;
            case R.id.tvRecharge:
                if (null != activity){
                    HnRechargeCoinActivity.openRechargeActivity(activity);
                }
                break;
            case R.id.mTvMinus://减
                // The minimum is one step. For example, 20 goes to 10, and 15 goes to 5, which is
                // then raised to 10.
                hammerNum = hammerNum - hammerStep;
                if (hammerNum <= hammerStep){
                    hammerNum = hammerStep;
                }
                // Writing the text also fires the watcher, which parses the same value again and
                // refreshes the cost.
                updateViews(true);
                break;
            case R.id.mTvAdd://加
                // The maximum is 9999. For example, 9995 plus 10 is 10005, which is lowered to
                // 9999.
                hammerNum = hammerNum + hammerStep;
                if (hammerNum >= maxHammerNum){
                    hammerNum = maxHammerNum;
                }
                updateViews(true);
                break;
            case R.id.mTvBuyHammer://确定购买锤子

                // When the account login flag is off, the user is sent to bind a phone and nothing
                // is bought.
                if (HnUserControl.getInstance().isAccountLoginFlagOff()){
                    HnBindPhoneHintActivity.launch(getActivity());
                    return;
                }

                if (hammerNum <= 0){
                    ToastUtils.showToast(ViewUtils.getString(R.string.please_input_sure_hammer_num));
                    return;
                }

                // The result comes back through the BaseViewCallback methods below.
                biz.buyHammer(roomId, hammerNum);

                break;
        }
    }

    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void requestFail(String type, int code, String message) {

        // Callbacks that arrive after the dialog is detached or before biz exists are dropped.
        if(getActivity() == null || biz == null){
            return;
        }

        if(mZLoadingView != null){
            mZLoadingView.setVisibility(View.GONE);
        }

        if (10027 == code){//余额不足
            // Only this code offers recharge; the right button opens the recharge screen if the
            // activity is still alive.
            CommDialog.create(activity)
                    .setTitleText("余额不足")
                    .setHintText("当前钻石不足，是否充值？")
                    .setLeftText("取消")
                    .setRightText("充值")
                    .setDualButtonsOnly(new CommDialog.DualListener() {

                        @Override
                        public void rightClick() {
                            if (activity != null && !activity.isFinishing()) {
                                activity.openActivity(HnRechargeCoinActivity.class);
                            }

                        }

                        @Override
                        public void leftClick() {

                        }
                    })
                    .show();
        }else {
            // Any other failure shows the server message.
            ToastUtils.showToast(message);
        }

    }

    @Override
    public void requesting() {
        if(mZLoadingView != null){
            mZLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestSuccess(String type, String message, Object object) {
        if(getActivity() == null || biz == null){
            return;
        }

        // Only the hammer purchase type is handled here.
        if ("UserEggBuyHammer".equals(type)){
            //用户砸蛋锤子购买

            if(mZLoadingView != null){
                mZLoadingView.setVisibility(View.GONE);
            }

            HnUserEggInfoModel model = (HnUserEggInfoModel) object;

            // When the response has no data, the count the user requested is reported instead.
            if (model.getD() != null){
                if (listener != null){
                    listener.onBuySuccess(model.getD().getHammer_number());
                }
            }else {
                if (listener != null){
                    listener.onBuySuccess(hammerNum);
                }
            }

            ToastUtils.showToast(ViewUtils.getString(R.string.buy_success));
            dialogDismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any pending state of this fragment is removed before it is shown. The given tag is
            // ignored and "eggFrenzy" is always used. Failures are printed instead of thrown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "eggFrenzy");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public HnEggBuyHammerDialog setListener(OnBuyHammerListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnBuyHammerListener {
        void onBuySuccess(int hammerNum);
    }
}
