/*
 * Shows a bottom dialog that lists coin-exchange packages for one balance type and lets the user
 * trade that balance for coins. onCreateDialog reads the type from the arguments and builds the
 * view. It then asks HnAccountBiz for the package list, and the biz answers through the
 * BaseViewCallback methods, told apart by request tag. A list response refills dataList in place,
 * and the adapter is redrawn. Tapping a package's money button checks phone binding and the
 * matching balance, then asks for confirmation. Only after that is the exchange requested, and its
 * response writes all four stored balances back and refreshes the earnings label.
 */
package com.bellenor.live.ui.account.dailog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnExchangeListModel;
import com.seldarel.model.HnWithdrawServiceChargeModel;
import com.bellenor.live.biz.HnAccountBiz;
import com.bellenor.live.ui.account.activity.HnExchangeLogActivity;
import com.bellenor.live.ui.account.adapter.ExchangeCoinAdapter;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ExchangeCoinDialog extends DialogFragment implements BaseViewCallback {

    /**
     * Host activity, cast once in onCreate. It is the context for views and dialogs, and the
     * callbacks check it for null and finishing before touching the UI.
     */
    private BaseActivity activity;

    private HnLoadingLayout loadLayout;
    private RecyclerView recycler;

    private TextView tvTitle, tvHint, tvExchangeName, tvEarning, tvSubTitle;


    private ExchangeCoinAdapter adapter;
    private HnAccountBiz accountBiz;
    /**
     * Filled only by the "ExchangeCoinList" response, which replaces what is already shown.
     */
    private List<HnExchangeListModel.DBean.ListBean> dataList = new ArrayList<>();

    /**
     * Balance type taken from the arguments. "technician" and "dot" select those balances; any
     * other value, including the empty default or null, falls into the cash branches.
     */
    private String type;


    /**
     * Inflated once in initData. showEmptyView hands it to the adapter only when dataList has no
     * rows.
     */
    private View emptyView;

    /**
     * The type travels in the arguments, and onCreateDialog reads it back from there, so it is
     * kept when the fragment is recreated.
     */
    public static ExchangeCoinDialog newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ExchangeCoinDialog dialog = new ExchangeCoinDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is a BaseActivity; any other host throws ClassCastException
        // here.
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments the dialog requests dismissal but still builds its view. type stays
        // null, so every type check takes the cash path.
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        } else {
            dismissAllowingStateLoss();
        }
        View view = View.inflate(activity, com.bellenor.live.R.layout.dialog_exchange_coin, null);
        initView(view);
        // Status 4 stays set until a list response or failure reaches showEmptyView, which
        // switches it to 0.
        setLoadViewState(4, loadLayout);
        // The title reads as source name, then the exchange string, then the coin name. The
        // technician type uses the technician coin name, and every other type uses the earning
        // name.
        tvTitle.setText(("technician".equals(type) ? HnAppConfigUtil.getTechnicianCoinName() : HnAppConfigUtil.getEarningName())
                + ViewUtils.getStringById(com.bellenor.live.R.string.exchange) + HnAppConfigUtil.getConfigOrDefault().getCoin_name());
        tvExchangeName.setText(HnAppConfigUtil.getExchangeName() + ViewUtils.getStringById(com.bellenor.live.R.string.exchange));
        tvHint.setText(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.can_exchange_money),
                "technician".equals(type) ? HnAppConfigUtil.getTechnicianCoinName() : HnAppConfigUtil.getEarningName()));
        // The biz must exist before getData, which skips the request while accountBiz is null.
        // initData must run before getData because it creates the adapter that requestSuccess
        // notifies.
        accountBiz = new HnAccountBiz(activity);
        accountBiz.setListener(this);
        initListener();
        initData();
        getData();
        return initDialog(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored balance each time the dialog returns to the foreground, for example
        // after the exchange log or bind-phone screen closes.
        refreshEarning();
    }

    /**
     * Formats whichever stored balance matches type. Nothing happens while tvEarning is still
     * unset.
     */
    private void refreshEarning() {
        if (tvEarning != null) {
            if ("technician".equals(type)) {
                tvEarning.setText(DeviceUtils.formatAmount(HnUserControl.getInstance().getUserTechnicianCoin()));
            } else if ("dot".equals(type)) {
                tvEarning.setText(DeviceUtils.formatAmount(HnUserControl.getInstance().getUserDot()));
            } else {
                tvEarning.setText(DeviceUtils.formatAmount(HnUserControl.getInstance().getUserCash()));
            }
        }
    }

    private void initView(View view) {
        tvEarning = view.findViewById(com.bellenor.live.R.id.mTvEarning);
        tvHint = view.findViewById(com.bellenor.live.R.id.mTvHint);
        tvExchangeName = view.findViewById(com.bellenor.live.R.id.mTvExchangeName);
        recycler = view.findViewById(R.id.mRecycler);
        loadLayout = view.findViewById(R.id.mLoadLayout);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvSubTitle = view.findViewById(R.id.tvSubTitle);

    }

    /**
     * 开始获取数据
     */
    private void getData() {
        // Asynchronous; the callbacks handle the list result under the "ExchangeCoinList" tag,
        // replacing rows on success and showing the empty state on failure.
        if (accountBiz != null) {
            accountBiz.loadExchangeCoinList(type);
        }
    }

    private void initData() {
        // Retry from the load layout simply repeats the list request.
        loadLayout.setOnReloadListener(v -> onRetryClick(v));
        recycler.setLayoutManager(new HnLinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // dataList is the list given to the adapter. requestSuccess clears and refills it in place
        // rather than assigning a new list.
        adapter = new ExchangeCoinAdapter(dataList, true, type);

        recycler.setHasFixedSize(true);
        // Inflated against the recycler's parent only to get layout params, with attach set to
        // false. It is attached to the adapter later.
        emptyView = LayoutInflater.from(activity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) recycler.getParent(), false);

        HnLoadingLayout emptyLayout = emptyView.findViewById(R.id.mLoading);
        emptyLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        emptyLayout.setStatus(1);

        recycler.setAdapter(adapter);

        // Only child clicks are wired; onExchangeItemClick then filters them by view id.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onExchangeItemClick(adapter1, view, position));
    }


    private void initListener() {

        // The subtitle's debounced click opens the exchange log for the same type.
        if (tvSubTitle != null)
            AndroidViewExtKt.setOnDebouncedClickListener(tvSubTitle, 1000, v -> openExchangeLog(v));
    }

    /**
     * Bottom-anchored at full display width and 0.6 of the screen height. For example, a 2000 px
     * screen gives a 1200 px tall dialog.
     */
    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        attributes.height = (int) (AndroidViewExtKt.getScreenHeight(activity) * 0.6);
        window.setAttributes(attributes);
        return dialog;
    }

    private void onRetryClick(View v) {
        getData();
    }

    private void onExchangeItemClick(BaseQuickAdapter adapter, View v, final int position) {
        // Drops clicks whose position no longer exists, for example after a shorter list replaced
        // the rows.
        if (position >= dataList.size()) {
            return;
        }

        // Only a row's money button starts an exchange.
        if (v.getId() == com.bellenor.live.R.id.mTvMoney) {

            // Users who still need a bound phone are sent to the bind hint screen instead of
            // exchanging.
            if (!HnUserControl.getInstance().needBindPhone()) {
                if ("technician".equals(type)) {
                    // Compares the package cost with the balance as doubles, e.g. "100" > "80"
                    // blocks. An empty balance is treated as insufficient, like the other branches.
                    if (TextUtils.isEmpty(HnUserControl.getInstance().getUserTechnicianCoin()) || Double.parseDouble(dataList.get(position).getConsume()) > Double.parseDouble(HnUserControl.getInstance().getUserTechnicianCoin())) {
                        ToastUtils.showWarning(HnAppConfigUtil.getTechnicianCoinName() + "不足");
                        return;
                    }

                } else if ("dot".equals(type)) {
                    // The same check runs against the dot balance. For example, a consume of 50
                    // with a dot balance of 30 shows the gift-earning warning and stops.
                    if (TextUtils.isEmpty(HnUserControl.getInstance().getUserDot()) || Double.parseDouble(dataList.get(position).getConsume()) > Double.parseDouble(HnUserControl.getInstance().getUserDot())) {
                        ToastUtils.showWarning(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.exchange_not_enough_to_get_gift), ViewUtils.getStringById(com.bellenor.live.R.string.gift_earning)));
                        return;
                    }
                } else {
                    // Cash is checked for every type other than technician and dot.
                    if (TextUtils.isEmpty(HnUserControl.getInstance().getUserCash()) || Double.parseDouble(dataList.get(position).getConsume()) > Double.parseDouble(HnUserControl.getInstance().getUserCash())) {
                        ToastUtils.showWarning(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.exchange_not_enough_to_invite), ViewUtils.getStringById(com.bellenor.live.R.string.seo_earning)));
                        return;
                    }
                }
                // The left button does nothing. Only the right button sends the exchange for the
                // row's combo id, and requestSuccess handles its response under "ExchangeCoinAdd".
                CommDialog.create(activity).setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        accountBiz.addExchangeCoin(dataList.get(position).getCombo_id(), -1L);

                    }
                }).setHintText("是否确定兑换" + dataList.get(position).getCoin() + HnAppConfigUtil.getConfigOrDefault().getCoin_name()).showSafely();

            } else {
                if (activity != null)
                    HnBindPhoneHintActivity.launch(activity);
            }
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String requestTag, int errorId, String errorMsg) {
        // Callbacks are ignored once the host is gone or finishing, or the biz is unset.
        if (activity != null && !activity.isFinishing() && accountBiz != null) {
            activity.done();
            // A failed list load shows a toast and leaves the loading status through
            // showEmptyView. Any other failed request shows the message in a tip dialog.
            if ("ExchangeCoinList".equals(requestTag)) {
                ToastUtils.showToast(errorMsg);
                showEmptyView();
            } else {
                activity.setTipDialog(errorMsg, 2);
            }
        }
    }

    @Override
    public void requestSuccess(String requestTag, String successMsg, Object object) {
        if (activity != null && !activity.isFinishing() && accountBiz != null) {
            activity.done();
            if ("ExchangeCoinList".equals(requestTag)) {
                HnExchangeListModel model = (HnExchangeListModel) object;
                // A list response without data keeps the previous rows and only updates the empty
                // state.
                if (model != null && model.getD() != null && model.getD().getList() != null) {
                    // Clearing and refilling keeps the same list object the adapter was built
                    // with.
                    dataList.clear();
                    dataList.addAll(model.getD().getList());
                    adapter.notifyDataSetChanged();
                    showEmptyView();
                } else {
                    showEmptyView();
                }
            } else if ("ExchangeCoinAdd".equals(requestTag)) {
                HnWithdrawServiceChargeModel model = (HnWithdrawServiceChargeModel) object;
                // All four balances from the response are stored, not just the one for this type.
                // refreshEarning then redraws the label for this dialog's type.
                if (model.getD() != null) {
                    HnUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
                    HnUserControl.getInstance().setUserDot(model.getD().getUser_dot());
                    HnUserControl.getInstance().setUserCash(model.getD().getUser_cash());
                    HnUserControl.getInstance().setUserTechnicianCoin(model.getD().getUser_technician_coin());
                    refreshEarning();
                    // noOp fills the tip dialog's completion callback, which needs no action here.
                    activity.setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.exchange_success), 2, () -> noOp());

                }
            }

        }
    }

    /**
     * Sets the status only when it differs from the current one, and swallows any exception the
     * layout throws.
     */
    public void setLoadViewState(int state, HnLoadingLayout mLoadLayout) {
        if (mLoadLayout == null) {
            return;
        }
        try {
            if (state != mLoadLayout.getStatus()) {
                mLoadLayout.setStatus(state);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes this instance from the manager before showing it again under the fixed tag
     * "exchangeCoinDialog", whatever tag is passed in. Exceptions are printed rather than thrown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "exchangeCoinDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否需要展示无数据
     */
    public synchronized void showEmptyView() {
        // Status 0 is applied on every call. The empty view is attached only when the list has no
        // rows, and setNetwork receives the layout in both cases.
        setLoadViewState(0, loadLayout);
        if (dataList == null || dataList.size() < 1) {
            if (adapter != null) {
                if (emptyView != null) {
                    // A view can have only one parent, so it is detached from any earlier one
                    // before the adapter takes it again.
                    if ((ViewGroup) emptyView.getParent() != null) {
                        ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                    }
                    adapter.setEmptyView(emptyView);
                }
            }
        }
        if (activity != null)
            activity.setNetwork(loadLayout);
    }

    /**
     * Returns a value to satisfy the Kotlin debounced-click listener, and opens the log screen for
     * this dialog's type.
     */
    private Unit openExchangeLog(View v) {
        HnExchangeLogActivity.luncher(activity, type);

        return null;
    }

    private static void noOp() {

    }
}
