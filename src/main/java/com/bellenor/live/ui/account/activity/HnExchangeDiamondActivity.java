/*
 * Lists the exchange packages for one source balance and lets the user spend it on a package
 * priced in the configured coin. The "type" extra chooses between "coin_to_technician",
 * "dot_to_technician" and a cash fallback, and it drives the title, the hint, the balance shown
 * and the balance checked. onCreateNew creates accountBiz and the adapter, so it must run before
 * getInitData or reload. HnAccountBiz answers through requestSuccess and requestFail, keyed by
 * "ExchangeCoinList" and "ExchangeCoinAdd". The list answer is appended to exchangeList, which the
 * adapter reads directly, and the exchange answer updates the HnUserControl singleton.
 */
package com.bellenor.live.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.FormatUtils;
import com.hn.library.utils.ResourceUtils;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnExchangeListModel;
import com.seldarel.model.HnWithdrawServiceChargeModel;
import com.bellenor.live.biz.HnAccountBiz;
import com.bellenor.live.ui.account.adapter.ExchangeCoinAdapter;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 钻石兑换页面
 */
public class HnExchangeDiamondActivity extends BaseActivity implements BaseViewCallback {

    /**
     * Bound by HnExchangeDiamondActivity_ViewBinding and set back to null on unbind, which is why
     * refreshEarning tests it.
     */
    @BindView(com.bellenor.live.R.id.mTvEarning)
    public TextView mTvEarning;
    @BindView(com.bellenor.live.R.id.mTvExchangeName)
    public TextView mTvExchangeName;
    @BindView(com.bellenor.live.R.id.mTvHint)
    public TextView mTvHint;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mLoadLayout)
    public HnLoadingLayout mLoadLayout;

    private ExchangeCoinAdapter adapter;
    /**
     * Shared by reference with the adapter. It only ever grows here, and the click handler reads
     * it by adapter position.
     */
    private List<HnExchangeListModel.DBean.ListBean> exchangeList = new ArrayList<>();
    private HnAccountBiz accountBiz;
    /**
     * Holds the "type" extra. Any value other than the two named types, null included, uses the
     * cash balance.
     */
    private String exchangeType;
    private View emptyView;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_exchange_coin;
    }

    /**
     * Starts the page with type stored under the "type" extra, which onCreateNew reads back.
     */
    public static void luncher(Activity activity, String type) {
        activity.startActivity(new Intent(activity, HnExchangeDiamondActivity.class)
                .putExtra("type", type)
        );
    }

    @Override
    public void getInitData() {
        // Requests the packages for exchangeType; the answer comes back under "ExchangeCoinList".
        accountBiz.loadExchangeCoinList(exchangeType);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        exchangeType = getIntent().getStringExtra("type");
        // The title joins the source currency name, the exchange word and the coin name.
        // "coin_to_technician" uses the default coin name, and every other type uses the dot name.
        setTitle(("coin_to_technician".equals(exchangeType)
                ?
                HnAppConfigUtil.getDefCoinName()
                :
                HnAppConfigUtil.getDotName()) +
                ResourceUtils.getString(com.bellenor.live.R.string.exchange) + HnAppConfigUtil.getCoinName());
        mTvExchangeName.setText(HnAppConfigUtil.getCoinName() + ResourceUtils.getString(com.bellenor.live.R.string.exchange));
        mTvHint.setText(String.format(ResourceUtils.getString(com.bellenor.live.R.string.can_exchange_money), "coin_to_technician".equals(exchangeType)
                ?
                HnAppConfigUtil.getDefCoinName()
                :
                HnAppConfigUtil.getDotName()));
        setShowBack(true);
        setShowSubTitle(true);
        // accountBiz exists before initListener and before any load, and this activity receives
        // all of its callbacks.
        accountBiz = new HnAccountBiz(this);
        accountBiz.setListener(this);
        mSubtitle.setText(com.bellenor.live.R.string.exchange_log);
        mSubtitle.setOnClickListener(v -> openExchangeLog(v));
        initListener();
    }

    /**
     * Reload hook for the loading layout; it repeats the initial list request.
     */
    private void reload(View view) {
        getInitData();
    }

    private void openExchangeLog(View v) {
        HnExchangeLogActivity.luncher(this, exchangeType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads balances from HnUserControl each time the page returns to the front.
        refreshEarning();
    }

    private void refreshEarning() {
        if (mTvEarning != null) {
            // Only the coin balance passes through FormatUtils.formatCoinAmount; the dot and cash
            // balances are shown as stored.
            if ("coin_to_technician".equals(exchangeType)) {
                mTvEarning.setText(FormatUtils.formatCoinAmount(HnUserControl.getInstance().getUserCoin()));
            } else if ("dot_to_technician".equals(exchangeType)) {
                mTvEarning.setText(HnUserControl.getInstance().getUserDot());
            } else {
                mTvEarning.setText(HnUserControl.getInstance().getUserCash());
            }
        }
    }

    private void initListener() {
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(this::reload);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter keeps exchangeList itself; the false flag here is the one way this page
        // configures it differently from the coin page.
        adapter = new ExchangeCoinAdapter(exchangeList, false, exchangeType);
        mRecycler.setHasFixedSize(true);
        // Inflated with the RecyclerView's parent for layout params but left unattached, so the
        // adapter can take it later.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loading = emptyView.findViewById(R.id.mLoading);
        loading.setEmptyText(ResourceUtils.getString(com.bellenor.live.R.string.now_no_data));
        loading.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores positions past the end of exchangeList, so get(position) below stays in
            // range.
            if (position >= exchangeList.size()) {
                return;
            }
            if (view.getId() == com.bellenor.live.R.id.mTvMoney) {
                // Accounts with this flag go to the bind-phone hint and cannot exchange.
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    HnBindPhoneHintActivity.launch(this);
                    return;
                } else {
                    if ("coin_to_technician".equals(exchangeType)) {
                        // Refuses when the balance is empty or below the package cost, parsed as
                        // doubles. For example, consume "50" against balance "50" passes, because
                        // the test is strictly greater than.
                        if (TextUtils.isEmpty(HnUserControl.getInstance().getUserCoin()) || (Double.parseDouble(exchangeList.get(position).getConsume()) > Double.parseDouble(HnUserControl.getInstance().getUserCoin()))) {
                            ToastUtils.showToast(HnAppConfigUtil.getDefCoinName() + "不足");
                            return;
                        }
                    } else if ("dot_to_technician".equals(exchangeType)) {
                        if (TextUtils.isEmpty(HnUserControl.getInstance().getUserDot()) || (Double.parseDouble(exchangeList.get(position).getConsume()) > Double.parseDouble(HnUserControl.getInstance().getUserDot()))) {
                            ToastUtils.showToast(String.format(ResourceUtils.getString(com.bellenor.live.R.string.exchange_not_enough_to_get_gift), ResourceUtils.getString(com.bellenor.live.R.string.gift_earning)));
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(HnUserControl.getInstance().getUserCash()) || (Double.parseDouble(exchangeList.get(position).getConsume()) > Double.parseDouble(HnUserControl.getInstance().getUserCash()))) {
                            ToastUtils.showToast(String.format(ResourceUtils.getString(com.bellenor.live.R.string.exchange_not_enough_to_invite), ResourceUtils.getString(com.bellenor.live.R.string.seo_earning)));
                            return;
                        }
                    }

                    // Only the right button calls addExchangeCoin with the package's combo id and
                    // -1L; the left button does nothing more.
                    CommDialog.create(this)
                            .setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void rightClick() {
                                    accountBiz.addExchangeCoin(exchangeList.get(position).getCombo_id(), -1L);
                                }

                                @Override
                                public void leftClick() {
                                }
                            })
                            .setHintText("是否确定兑换" + exchangeList.get(position).getCoin() + HnAppConfigUtil.getCoinName())
                            .showSafely();
                }
            }
        });
    }

    @Override
    public void requestFail(String requestCode, int errorCode, String error) {
        // Drops results that arrive while the page is finishing, so no views are touched.
        if (null == accountBiz || isFinishing()) {
            return;
        }
        // done() runs before the request code is checked, whichever request it was.
        done();
        // A failed list load gives a toast plus the empty placeholder; any other failure is shown
        // in a tip dialog.
        if ("ExchangeCoinList".equals(requestCode)) {
            ToastUtils.showErrorToast(error);
            showEmptyView();
        } else {
            setTipDialog(error, 2);
        }
    }

    @Override
    public void requestSuccess(String requestCode, String notice, Object dataBeans) {
        if (null == accountBiz || isFinishing()) {
            return;
        }
        done();
        if ("ExchangeCoinList".equals(requestCode)) {
            HnExchangeListModel model = (HnExchangeListModel) dataBeans;
            // A null model, data block or list is handled the same as an empty list.
            if (model == null || model.getD() == null || model.getD().getList() == null) {
                showEmptyView();
                return;
            }
            // New items are appended and the adapter is told the whole set changed; then the
            // placeholder check runs.
            exchangeList.addAll(model.getD().getList());
            adapter.notifyDataSetChanged();
            showEmptyView();
        } else if ("ExchangeCoinAdd".equals(requestCode)) {
            HnWithdrawServiceChargeModel model2 = (HnWithdrawServiceChargeModel) dataBeans;
            if (model2.getD() == null) {
                return;
            }
            // Writes every balance returned by the exchange into HnUserControl, then
            // refreshEarning redraws the one this page shows.
            HnUserControl.getInstance().setUserCoin(model2.getD().getUser_coin());
            HnUserControl.getInstance().setUserDot(model2.getD().getUser_dot());
            HnUserControl.getInstance().setUserCash(model2.getD().getUser_cash());
            HnUserControl.getInstance().setUserTechnicianCoin(model2.getD().getUser_technician_coin());
            refreshEarning();
            setTipDialog(ResourceUtils.getString(com.bellenor.live.R.string.exchange_success), 2,
                    new OnTipDismissListener() {
                        @Override
                        public void onTipDisMiss() {

                        }
                    });
        }
    }

    @Override
    public void requesting() {
        // Called while a request is pending; the result callbacks later call done().
        showDoing("", null);
    }

    /**
     * Sets the loading-layout state, and only when exchangeList is empty hands emptyView to the
     * adapter.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (exchangeList == null || exchangeList.size() < 1) {
            if (adapter != null && emptyView != null) {
                // A View can have only one parent, so emptyView is removed from any earlier parent
                // before it is reused.
                if (((ViewGroup) emptyView.getParent() != null)) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }

}
