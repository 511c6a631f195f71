/*
 * Lists the exchange packages for one balance type and lets the user buy one with that balance.
 * The "type" extra from the launching Intent decides the title, the hint, which balance is shown
 * and checked, and what HnAccountBiz is asked for. onCreateNew must run before getInitData or
 * reload, because it creates accountBiz and the adapter they use. HnAccountBiz answers through
 * requestSuccess and requestFail, keyed by "ExchangeCoinList" and "ExchangeCoinAdd". The list
 * answer fills exchangeList, which the adapter reads directly, and the exchange answer writes the
 * new balances into the HnUserControl singleton.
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
 * 金币兑换页面
 */
public class HnExchangeCoinActivity extends BaseActivity implements BaseViewCallback {

    /**
     * Bound by HnExchangeCoinActivity_ViewBinding, which sets it back to null on unbind;
     * refreshEarning checks for that null.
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
     * Shared by reference with the adapter. Items are only appended, and the click handler indexes
     * into it by adapter position.
     */
    private List<HnExchangeListModel.DBean.ListBean> exchangeList = new ArrayList<>();
    private HnAccountBiz accountBiz;
    /**
     * Holds the "type" extra. "technician" and "dot" select those balances; any other value, null
     * included, falls through to the cash balance.
     */
    private String exchangeType;
    /**
     * Placeholder the adapter shows when exchangeList is empty; it is inflated once in
     * initListener.
     */
    private View emptyView;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_exchange_coin;
    }

    /**
     * Starts the page with type stored under the "type" extra, which onCreateNew reads back.
     */
    public static void luncher(Activity activity, String type) {
        activity.startActivity(new Intent(activity, HnExchangeCoinActivity.class)
                .putExtra("type", type)
        );
    }

    @Override
    public void getInitData() {
        // Requests the packages for exchangeType; the answer arrives in requestSuccess or
        // requestFail under "ExchangeCoinList".
        accountBiz.loadExchangeCoinList(exchangeType);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Read first, because every label below and the adapter depend on it.
        exchangeType = getIntent().getStringExtra("type");
        // The title joins the source currency name, the exchange word and the configured coin
        // name. Only "technician" gets the coin name; every other type gets the dot name.
        setTitle(("technician".equals(exchangeType)
                ?
                HnAppConfigUtil.getCoinName()
                :
                HnAppConfigUtil.getDotName()) +
                ResourceUtils.getString(com.bellenor.live.R.string.exchange) + HnAppConfigUtil.getConfigOrDefault().getCoin_name());
        mTvExchangeName.setText(HnAppConfigUtil.getDefCoinName() + ResourceUtils.getString(com.bellenor.live.R.string.exchange));
        mTvHint.setText(String.format(ResourceUtils.getString(com.bellenor.live.R.string.can_exchange_money), "technician".equals(exchangeType)
                ?
                HnAppConfigUtil.getCoinName()
                :
                HnAppConfigUtil.getDotName()));
        setShowBack(true);
        setShowSubTitle(true);
        // accountBiz is created before initListener and before any load, and this activity becomes
        // the callback for all of its requests.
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
        // Balances live in HnUserControl and can change while another screen is on top, so they
        // are reread on each resume.
        refreshEarning();
    }

    /**
     * Picks the balance by exchangeType and formats it with FormatUtils.formatAmount.
     */
    private void refreshEarning() {
        if (mTvEarning != null) {
            if ("technician".equals(exchangeType)) {
                mTvEarning.setText(FormatUtils.formatAmount(HnUserControl.getInstance().getUserTechnicianCoin()));
            } else if ("dot".equals(exchangeType)) {
                mTvEarning.setText(FormatUtils.formatAmount(HnUserControl.getInstance().getUserDot()));
            } else {
                mTvEarning.setText(FormatUtils.formatAmount(HnUserControl.getInstance().getUserCash()));
            }
        }
    }

    private void initListener() {
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(this::reload);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter holds exchangeList itself, so a later addAll only needs
        // notifyDataSetChanged.
        adapter = new ExchangeCoinAdapter(exchangeList, true, exchangeType);
        mRecycler.setHasFixedSize(true);
        // Inflated against the RecyclerView's parent to get layout params, but not attached, so it
        // can be handed to the adapter later.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loading = emptyView.findViewById(R.id.mLoading);
        loading.setEmptyText(ResourceUtils.getString(com.bellenor.live.R.string.now_no_data));
        loading.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops clicks at positions past the end of exchangeList, so the get(position) calls
            // below stay in range.
            if (position >= exchangeList.size()) {
                return;
            }
            if (view.getId() == com.bellenor.live.R.id.mTvMoney) {
                // Accounts with this flag are sent to the bind-phone hint instead of exchanging.
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    HnBindPhoneHintActivity.launch(this);
                    return;
                } else {
                    if ("technician".equals(exchangeType)) {
                        // Blocks the exchange when the balance is empty or lower than the package
                        // cost, comparing both as doubles. For example, consume "100" against
                        // balance "80.5" shows the shortage toast and returns.
                        if (TextUtils.isEmpty(HnUserControl.getInstance().getUserTechnicianCoin()) || (Double.parseDouble(exchangeList.get(position).getConsume()) > Double.parseDouble(HnUserControl.getInstance().getUserTechnicianCoin()))) {
                            ToastUtils.showToast(HnAppConfigUtil.getCoinName() + "不足");
                            return;
                        }
                    } else if ("dot".equals(exchangeType)) {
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

                    // Only the right button sends the exchange, passing the package's combo id and
                    // -1L; the left button just closes the dialog.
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
                            .setHintText("是否确定兑换" + exchangeList.get(position).getCoin() + HnAppConfigUtil.getConfigOrDefault().getCoin_name())
                            .showSafely();
                }
            }
        });
    }

    @Override
    public void requestFail(String requestCode, int errorCode, String error) {
        // Results that arrive once the page is finishing are dropped, so no views or dialogs are
        // touched.
        if (null == accountBiz || isFinishing()) {
            return;
        }
        // done() runs for every request code before branching.
        done();
        // A failed list load shows a toast and the empty placeholder; any other failure, such as
        // the exchange itself, goes to a tip dialog.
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
            // A missing payload at any level is handled as an empty list.
            if (model == null || model.getD() == null || model.getD().getList() == null) {
                showEmptyView();
                return;
            }
            // Appends to the list the adapter already holds, then runs the placeholder check.
            exchangeList.addAll(model.getD().getList());
            adapter.notifyDataSetChanged();
            showEmptyView();
        } else if ("ExchangeCoinAdd".equals(requestCode)) {
            HnWithdrawServiceChargeModel model2 = (HnWithdrawServiceChargeModel) dataBeans;
            if (model2.getD() == null) {
                return;
            }
            // Stores all four balances from the exchange answer, not only the one shown here, so
            // HnUserControl matches the server. refreshEarning then redraws the label.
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
        // Called while a request is in flight; the done() calls in the result callbacks follow it.
        showDoing("", null);
    }

    /**
     * Sets the loading-layout state and installs emptyView in the adapter only when exchangeList
     * is empty.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (exchangeList == null || exchangeList.size() < 1) {
            if (adapter != null && emptyView != null) {
                // An Android View can have only one parent, so emptyView is detached from any
                // previous parent before the adapter adds it again.
                if (((ViewGroup) emptyView.getParent() != null)) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }

}
