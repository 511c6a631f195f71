/*
 * Shows the user's balance of one earning type and lets them exchange part of it for the app's
 * coin, either by picking a preset tier from a three-column grid or by typing a custom amount. The
 * type comes from the "type" intent extra, defaults to "dot", and decides which balance is shown
 * and checked. HnAccountBiz loads the tiers and performs exchanges, and reports back through
 * requesting, requestSuccess and requestFail, which tell the two requests apart by tag. The custom
 * tier's combo id and coin rate are only known once the tier list has arrived, and a successful
 * exchange writes the returned balances into HnUserControl and then redraws the balance.
 */
package com.bellenor.live.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnEditText;
import com.seldarel.model.HnExchangeListModel;
import com.seldarel.model.HnWithdrawServiceChargeModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnAccountBiz;
import com.bellenor.live.ui.account.adapter.RechargeAdapter;
import com.bellenor.live.ui.account.withdraw.WithdrawMviActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 我的金币
 */
public class HnMyDotActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.mViewTop)
    public View mViewTop;
    @BindView(R.id.mTvTitleName)
    public AppCompatTextView mTvTitleName;
    @BindView(R.id.mTvDotName)
    public TextView mTvDotName;
    @BindView(R.id.mTvEarning)
    public TextView mTvEarning;
    @BindView(R.id.mTvWithdraw)
    public TextView mTvWithdraw;
    @BindView(R.id.mTvExchangeName)
    public TextView mTvExchangeName;
    @BindView(R.id.mTvExchangeLog)
    public TextView mTvExchangeLog;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public HnMeaRecyclerView mRecycler;
    @BindView(R.id.mTvExchangeCus)
    public TextView mTvExchangeCus;
    @BindView(R.id.mEtCusCoin)
    public HnEditText mEtCusCoin;
    @BindView(R.id.mTvExchange)
    public TextView mTvExchange;

    /**
     * Created in onCreateNew with this activity as its listener; both result callbacks return
     * early while it is still null.
     */
    private HnAccountBiz accountBiz;
    /**
     * Holds the tier list and the current selection, which is a combo id plus the tier's consumed
     * amount kept as the tag. It is created in initListener, so every click path that reads it
     * depends on onCreateNew having run first.
     */
    private RechargeAdapter adapter;
    /**
     * 兑换类型：dot、technician 或其他收益
     */
    private String exchangeType;

    /**
     * Combo id of the custom-exchange tier, taken from the tier list response. While it is empty,
     * the custom path refuses to exchange and shows a toast.
     */
    private String customComboId;
    /**
     * Amount typed for a custom exchange. It is reset to 0 on each exchange click and kept in this
     * field so the confirm dialog's callback sends the value that was checked.
     */
    private long customCoin = 0;
    /**
     * 自定义兑换档位比例 默认为100
     */
    private int customCoinRate = 100;

    /**
     * Puts the type in the "type" extra; a null or empty type falls back to "dot" in onCreateNew.
     */
    public static void luncher(Activity activity, String type) {
        activity.startActivity(new Intent(activity, HnMyDotActivity.class).putExtra("type", type));
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_my_dot;
    }

    /**
     * The type is read before any text is set, and initListener builds the adapter that the click
     * handler relies on. The withdraw button keeps its space in the layout but is INVISIBLE unless
     * either withdraw flag is on.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        addLinearStatusBar(mViewTop);
        exchangeType = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(exchangeType)) {
            exchangeType = "dot";
        }
        setImmersionStatue();
        setShowTitleBar(false);
        setContentLayoutColor(R.color.main_color);
        mEtCusCoin.setHint(String.format(getString(R.string.exchange_hit_1_1s_100_1s), HnAppConfigUtil.getDotName(), HnAppConfigUtil.getCoinName()));
        mTvTitleName.setText(String.format(getString(R.string.mine_my_coin), HnAppConfigUtil.getDotName()));
        mTvDotName.setText(String.format(getString(R.string.mine_now_coin), HnAppConfigUtil.getDotName()));
        mTvExchangeName.setText(String.format(getString(R.string.other_exchange_other), HnAppConfigUtil.getDotName(), HnAppConfigUtil.getCoinName()));
        mTvExchangeCus.setText(String.format(getString(R.string.cus_exchange_other), HnAppConfigUtil.getDotName()));
        accountBiz = new HnAccountBiz(this);
        accountBiz.setListener(this);

        if (HnUserControl.getInstance().isWithdrawEnabled() || HnUserControl.getInstance().isWithdrawAllowed()) {
            mTvWithdraw.setVisibility(View.VISIBLE);
        } else {
            mTvWithdraw.setVisibility(View.INVISIBLE);
        }
        initListener();
    }

    /**
     * Redraws the balance from HnUserControl every time the screen comes to the front, not only
     * after an exchange made here.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshEarning();
    }

    /**
     * Requests the tiers for the current type; the reply arrives tagged "ExchangeCoinList" in
     * requestSuccess or requestFail.
     */
    @Override
    public void getInitData() {
        accountBiz.loadExchangeCoinList(exchangeType);
    }

    @OnClick({R.id.mIvFinish, R.id.mTvDetail, R.id.mTvExchangeLog, R.id.mTvWithdraw, R.id.mTvExchange})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.mIvFinish:
                finish();
                break;
            case R.id.mTvDetail:
                openActivity(HnMyDotLogActivity.class);
                break;
            case R.id.mTvExchange:
                // Phone binding is checked first, so neither exchange path runs for a user without
                // a bound phone.
                if (HnUserControl.getInstance().needBindPhone()) {
                    //未绑定手机
                    HnBindPhoneHintActivity.launch(this);
                    return;
                }
                // A selected preset tier takes priority over any typed amount. Its consumed
                // amount, stored as the selected tag, is checked against the balance, and the
                // request is sent with -1 as the amount, leaving the quantity to the tier itself.
                if (adapter.haveSelect()) {
                    //原有档位兑换
                    if (!checkExchangeAmount(adapter.getSelectedTag())) {
                        return;
                    }
                    CommDialog.create(this).setDualButtons(new CommDialog.DualListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            accountBiz.addExchangeCoin(adapter.getSelectedComboId(), -1);
                        }
                    }).setHintText("是否确定" + mTvExchange.getText()).showSafely();
                } else {
                    //自定义兑换
                    if (TextUtils.isEmpty(customComboId)) {
                        ToastUtils.showToast("当前不支持自定义兑换");
                        return;
                    }
                    // Empty or non-numeric input leaves customCoin at 0, which ends in the prompt
                    // toast below.
                    customCoin = 0;
                    if (!TextUtils.isEmpty(mEtCusCoin.getText())) {
                        try {
                            customCoin = Long.parseLong(mEtCusCoin.getText().toString());
                        } catch (Exception e) {
                            customCoin = 0;
                        }
                    }
                    // The balance check runs before the minimum of 10, so an amount that is both
                    // under 10 and above the balance reports the low balance instead.
                    if (customCoin > 0) {
                        //账户余额校验
                        if (!checkExchangeAmount(String.valueOf(customCoin))) {
                            return;
                        }
                        //最少兑换10
                        if (customCoin < 10) {
                            ToastUtils.showToast("最少需兑换10" + HnAppConfigUtil.getDotName());
                            return;
                        }
                        // The button text shows the coins to be received: with the default rate of
                        // 100, typing 25 shows 2500. The confirm dialog then quotes this text.
                        mTvExchange.setText(String.format(getString(R.string.exchange_now_num_money), (customCoin * customCoinRate) + "", HnAppConfigUtil.getCoinName()));
                        CommDialog.create(this).setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                accountBiz.addExchangeCoin(customComboId, customCoin);
                            }
                        }).setHintText("是否确定" + mTvExchange.getText()).showSafely();
                    } else {
                        ToastUtils.showToast(String.format(getString(R.string.to_exchaneg_coin_hint), HnAppConfigUtil.getDotName()));
                    }
                }

                break;
            case R.id.mTvExchangeLog:
                HnExchangeLogActivity.luncher(HnMyDotActivity.this, exchangeType);
                break;
            // Rechecks the same flags that set the button's visibility. The withdraw screen is
            // always given the dot balance and the type "dot".
            case R.id.mTvWithdraw:
                if (HnUserControl.getInstance().isWithdrawEnabled() || HnUserControl.getInstance().isWithdrawAllowed()) {
                    //提现
                    WithdrawMviActivity.luncher(HnMyDotActivity.this, HnUserControl.getInstance().getDotBalance(), "dot");
                }
                break;
        }

    }

    /**
     * 检测兑换金额有效性
     */
    private boolean checkExchangeAmount(String count) {
        if ("technician".equals(exchangeType)) {
            if (TextUtils.isEmpty(HnUserControl.getInstance().getTechnicianBalance()) || Double.parseDouble(count) > Double.parseDouble(HnUserControl.getInstance().getTechnicianBalance())) {
                ToastUtils.showToast(HnAppConfigUtil.getTechnicianCoinName() + "不足");
                return false;
            }
        } else if ("dot".equals(exchangeType)) {
            if (TextUtils.isEmpty(HnUserControl.getInstance().getDotBalance()) || Double.parseDouble(count) > Double.parseDouble(HnUserControl.getInstance().getDotBalance())) {
                ToastUtils.showToast(String.format(getString(R.string.exchange_not_enough_to_get_gift), HnAppConfigUtil.getDotName()));
                return false;
            }
        } else {
            //其他收益
            if (TextUtils.isEmpty(HnUserControl.getInstance().getEarningBalance()) || Double.parseDouble(count) > Double.parseDouble(HnUserControl.getInstance().getEarningBalance())) {
                ToastUtils.showToast(String.format(getString(R.string.exchange_not_enough_to_invite), getString(R.string.seo_earning)));
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the balance that matches the type. The null check covers calls made after the views
     * have been unbound.
     */
    private void refreshEarning() {
        if (mTvEarning == null) {
            return;
        }
        if ("technician".equals(exchangeType)) {
            mTvEarning.setText(DeviceUtils.formatBalance(HnUserControl.getInstance().getTechnicianBalance()));
        } else if ("dot".equals(exchangeType)) {
            mTvEarning.setText(DeviceUtils.formatBalance(HnUserControl.getInstance().getDotBalance()));
        } else {
            mTvEarning.setText(DeviceUtils.formatBalance(HnUserControl.getInstance().getEarningBalance()));
        }
    }

    private void initListener() {
        // Three-column grid. The adapter starts empty and is filled by setList when the tier list
        // arrives.
        mRecycler.setLayoutManager(new HnGridLayoutManager(this, 3));
        adapter = new RechargeAdapter(new ArrayList<>());
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions at or beyond the count of data items, which belong to no tier.
                if (position >= HnMyDotActivity.this.adapter.getDefItemCount()) {
                    return;

                }
                String lastSelectedId = HnMyDotActivity.this.adapter.getItem(position).getCombo_id();
                String currentSelectId = HnMyDotActivity.this.adapter.getSelectedComboId();
                //取消选择
                if (!TextUtils.isEmpty(currentSelectId) && currentSelectId.equals(lastSelectedId)) {
                    HnMyDotActivity.this.adapter.setSelectedComboId("");
                    HnMyDotActivity.this.adapter.setSelectedTag("");
                    mTvExchange.setText(R.string.exchange);
                } else {
                    //选择
                    HnMyDotActivity.this.adapter.setSelectedComboId(HnMyDotActivity.this.adapter.getItem(position).getCombo_id());
                    HnMyDotActivity.this.adapter.setSelectedTag(HnMyDotActivity.this.adapter.getItem(position).getConsume());
                    mTvExchange.setText(String.format(getString(R.string.exchange_now_num_money), HnMyDotActivity.this.adapter.getItem(position).getCoin(), HnAppConfigUtil.getCoinName()));

                }
                // Full refresh so that both the previously selected tier and the new one redraw.
                HnMyDotActivity.this.adapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Shows a progress indicator for each request; done() in both result callbacks hides it.
     */
    @Override
    public void requesting() {
        showDoing("", null);
    }


    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // Drops results that arrive after the screen has started finishing.
        if (accountBiz == null || isFinishing()) {
            return;
        }
        done();
        if ("ExchangeCoinList".equals(tag)) {
            HnExchangeListModel model = (HnExchangeListModel) data;
            if (model != null && model.getD() != null) {
                if (model.getD().getList() != null) {
                    adapter.setList(model.getD().getList());
                }
                // The custom tier's coin value is the number of coins received per unit typed.
                // Both fields are only replaced when the response carries a non-empty combo id;
                // otherwise the previous id and rate, 100 by default, remain.
                if (model.getD().getCustom_exchange_combo() != null && !TextUtils.isEmpty(model.getD().getCustom_exchange_combo().getCombo_id())) {
                    customComboId = model.getD().getCustom_exchange_combo().getCombo_id();
                    customCoinRate = Integer.parseInt(model.getD().getCustom_exchange_combo().getCoin());
                }
            }
        } else if ("ExchangeCoinAdd".equals(tag)) {
            HnWithdrawServiceChargeModel withdrawServiceChargeModel = (HnWithdrawServiceChargeModel) data;
            if (withdrawServiceChargeModel.getD() != null) {
                // All four balances from the reply are stored before refreshEarning reads the one
                // for the current type back.
                HnUserControl.getInstance().setUserCoin(withdrawServiceChargeModel.getD().getUser_coin());
                HnUserControl.getInstance().setUserDot(withdrawServiceChargeModel.getD().getUser_dot());
                HnUserControl.getInstance().setUserCash(withdrawServiceChargeModel.getD().getUser_cash());
                HnUserControl.getInstance().setUserTechnicianCoin(withdrawServiceChargeModel.getD().getUser_technician_coin());
                refreshEarning();

                setTipDialog((ViewUtils.getStringById(R.string.exchange_success)), 2, new OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {

                    }
                });

            }

        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (accountBiz == null || isFinishing()) {
            return;
        }
        done();
        // A failed tier load only shows a toast, while a failed exchange shows a tip dialog.
        if ("ExchangeCoinList".equals(tag)) {
            ToastUtils.showToast(msg);
        } else {
            setTipDialog(msg, 2);
        }
    }

}
