/*
 * Shows a bottom sheet where the user tops up for a pending order with Alipay or WeChat Pay. The
 * order comes in as a parcelable argument and its price, coin ratio and shortfall are rendered.
 * The pay button asks HnRechargeBiz for payment data, which comes back through requestSuccess or
 * requestFail. Depending on the mode in that reply, payment runs through the native SDK or inside
 * a lazily created WebView that intercepts payment URLs. A "recharge" EventBus event, or the close
 * flow, notifies the RechargeListener and dismisses the dialog. EventBus registration is made in
 * onCreate and dropped in onDismiss.
 */
package com.bellenor.live.ui.skill.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.utils.AppInstallUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.writelog.LogWriter;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnOrderSubmitModel;
import com.seldarel.model.HnRechargeMsgModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRechargeBiz;

import java.util.HashMap;
import java.util.Map;

import pay.AliPayResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment itself serves as the biz callback and as the dialog's key listener.
 */
public class HnSkillSureOrderRechargeDialog extends AppCompatDialogFragment implements BaseViewCallback, DialogInterface.OnKeyListener {
    private BaseActivity mActivity;
    /**
     * Holds the most recent instance from newInstance. Being static, it outlives the dialog until
     * dialogDismiss clears it, and only if it still points to that dialog.
     */
    private static HnSkillSureOrderRechargeDialog sInstance;
    /*================= 控件 ===================*/
    @BindView(R.id.mFrame)
    public FrameLayout mFrame;
    @BindView(R.id.mTvPrice)
    public TextView mTvPrice;
    @BindView(R.id.mTvProportion)
    public TextView mTvProportion;
    @BindView(R.id.mTvNeedPrice)
    public TextView mTvNeedPrice;
    @BindView(R.id.mTvWx)
    public CheckBox mTvWx;
    @BindView(R.id.mTvAli)
    public CheckBox mTvAli;

    /*================= 成员变量 ===================*/
    private boolean mAliSelected = true;
    /**
     * Created on first need by initWebView and added to mFrame. It stays null until a web-mode
     * payment reply arrives.
     */
    private WebView mWebView;
    /**
     * Read from the "bean" argument in onCreateDialog. The pay button does nothing while it is
     * null.
     */
    private HnOrderSubmitModel.DBean mOrder;
    /**
     * Set from the WeChat web reply's rule_url, and reused when the page later redirects to a
     * wx.tenpay.com URL.
     */
    private String mReferer;
    private RechargeListener mListener;

    /** 充值业务 */
    private HnRechargeBiz mRechargeBiz;
    /**
     * Released in onDestroyView, which nulls the bound view fields.
     */
    private Unbinder mUnbinder;

    /**
     * 启动实例
     */
    public static HnSkillSureOrderRechargeDialog newInstance(HnOrderSubmitModel.DBean dBean) {
        // Each call replaces the static instance with a fresh dialog. The order travels as a
        // parcelable under "bean", so it is restored with the fragment's arguments.
        sInstance = new HnSkillSureOrderRechargeDialog();
        Bundle args = new Bundle();
        args.putParcelable("bean", dBean);
        sInstance.setArguments(args);
        return sInstance;
    }

    /**
     * Returns this so the call can be chained after newInstance. The listener is a plain field and
     * is not part of the arguments.
     */
    public HnSkillSureOrderRechargeDialog setListener(RechargeListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 回调监听
     */
    public interface RechargeListener {
        /**
         * Called with the order id when a "recharge" event arrives, just before the dialog closes.
         */
        void onPay(String orderId);

        /**
         * Called with the order id from the close flow started by the mIvClose button.
         */
        void onViewDetail(String orderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a BaseActivity host. That host supplies the fragment manager, the
        // showDoing/done calls and the display width used below.
        mActivity = (BaseActivity) getActivity();
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mOrder = getArguments().getParcelable("bean");
        // A new biz is built with each dialog and reports back to this fragment. onDestroyView
        // nulls it, and requestSuccess treats that null as the sign that the views are gone.
        mRechargeBiz = new HnRechargeBiz(mActivity);
        mRechargeBiz.setCallback(this);
        View root = View.inflate(mActivity, R.layout.dialog_skill_sure_order_recharge, null);
        // Binding has to come before the setChecked calls, because it is what fills mTvWx, mTvAli
        // and the text views.
        mUnbinder = ButterKnife.bind(this, root);
        // Every new dialog view starts with Alipay selected, so the flag and the two checkboxes
        // agree.
        mAliSelected = true;
        mTvWx.setChecked(false);
        mTvAli.setChecked(true);

        if (mOrder != null) {
            // %1s is a minimum width of one, so the money string prints unpadded; for example,
            // "30" gives "￥30".
            mTvPrice.setText(String.format("￥%1s", mOrder.getMoney()));
            // The %2s here is a width of two, not an argument index, and the arguments still fill
            // in order. A one-character ratio such as "5" therefore prints as " 5".
            mTvProportion.setText(String.format("%1s : 人民币为 %2s : 1", HnAppConfigUtil.getCoinName(), mOrder.getMoney_to_coin()));
            SpannableString spanString = new SpannableString(String.format("完成本次购买 还需购买%1s%2s", mOrder.getDiff_coin(), HnAppConfigUtil.getCoinName()));
            // The coloured span covers the trailing amount plus coin name. With a diff of "50" and
            // a three-character coin name, the span runs from length−5 to length.
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.comm_text_color_order_price)), spanString.length() - mOrder.getDiff_coin().length() - HnAppConfigUtil.getCoinName().length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvNeedPrice.setText(spanString);
        }

        Dialog bottomDialog = new Dialog(mActivity, R.style.PXBottomDialog);
        bottomDialog.setContentView(root);
        // Touching outside does not close the sheet. Since onKey also swallows back, closing goes
        // through the close button or the recharge event.
        bottomDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = bottomDialog.getWindow();
        // Bottom gravity plus the full display width set below make the dialog a sheet along the
        // bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        bottomDialog.setOnKeyListener(this);
        return bottomDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Server callbacks that arrive after this point are ignored.
        mRechargeBiz = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This pairs with the registration in onCreate. Doing it in onDismiss stops events as soon
        // as the dialog closes.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean eventBusBean) {
        // Only "recharge" events whose payload prints as a non-empty string count as a finished
        // top-up; all other events are ignored.
        if ("recharge".equals(eventBusBean.getType()) && !TextUtils.isEmpty(eventBusBean.getObj().toString())) {
            if (mListener != null) {
                mListener.onPay(mOrder.getOrder_id());
            }
            this.dialogDismiss();
        }
    }

    /**
     * 关闭对话框
     */
    private void dialogDismiss() {
        // Dismissal tolerates state loss, so it can run from EventBus or from a nested dialog's
        // callback after the host has saved its state.
        dismissAllowingStateLoss();
        if (sInstance == this) {
            sInstance = null;
        }
    }

    /**
     * 按钮点击
     */
    @OnClick({
            R.id.mTvAli,
            R.id.mTvWx,
            R.id.mIvClose,
            R.id.mTvPay
    })
    public void onViewClicked(View view) {
        // Ali and Wx act as a radio pair. Setting both boxes explicitly overrides the toggle the
        // CheckBox already applied, so tapping the checked box leaves it checked.
        switch (view.getId()) {
            case R.id.mTvAli:
                mTvWx.setChecked(false);
                mTvAli.setChecked(true);
                mAliSelected = true;
                break;
            case R.id.mTvWx:
                mTvWx.setChecked(true);
                mTvAli.setChecked(false);
                mAliSelected = false;
                break;
            case R.id.mTvPay:
                if (mOrder == null)
                    return;
                // The chosen channel gets the money, the configured model and the order id.
                // requestSuccess handles the reply under the tags "RechargeAli" or "RechargeWx".
                if (mAliSelected) {
                    mRechargeBiz.payAliForTechnician(mOrder.getMoney(), HnAppConfigUtil.getConfig().getAlipay_model(), mOrder.getOrder_id());
                } else {
                    mRechargeBiz.payWxForTechnician(mOrder.getMoney(), HnAppConfigUtil.getConfig().getWechat_model(), mOrder.getOrder_id());
                }
                break;
            case R.id.mIvClose:
                // Every onResult call reports the order id to onViewDetail and closes this
                // dialog.
                HnSkillSureOrderStateDialog.newInstance(false, "").setListener(new HnSkillSureOrderStateDialog.StateClickListener() {
                    @Override
                    public void onResult(boolean isConfirm) {
                        if (mOrder != null && mListener != null) {
                            mListener.onViewDetail(mOrder.getOrder_id());
                        }
                        dialogDismiss();
                    }
                }).show(mActivity.getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing itself first lets the same instance be shown again. The given tag is
            // replaced by a fixed one, and any exception is only printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "sureOrderRecharge");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes both the down and up events of back, so the dialog cannot be backed out of.
        // Every other key falls through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    public void requestSuccess(String tag, String tip, Object data) {
        // Without the mRechargeBiz check, a late reply would reach views that are already unbound.
        if (mActivity == null || mRechargeBiz == null) {
            return;
        }
        // done() runs before any branch, so every reply gets it, even one with an unknown tag or a
        // missing client.
        mActivity.done();
        if ("RechargeAli".equals(tag)) {//支付宝充值
            HnRechargeMsgModel model = (HnRechargeMsgModel) data;
            if (!AppInstallUtils.isAlipayInstalled(mActivity)) {
                ToastUtils.showMessage("请先安装支付宝客户端");
                return;
            }
            LogWriter.logError("充值", "支付宝接口success", null);
            // tip carries the payment mode. "APP" passes d.data to the native SDK as the order
            // string; any other value loads d.data as a URL in the WebView.
            if ("APP".equals(tip)) {//app原生支付
                if (model.getD() != null && !TextUtils.isEmpty(model.getD().getData())) {
                    if (!TextUtils.isEmpty(model.getD().getData())) {
                        this.startAlipayPay(model.getD().getData());
                    }
                } else {
                    String tips = ViewUtils.getStringById(R.string.recharge_id_is_invalid);
                    ToastUtils.showMessage(tips);
                }
            } else {//webView加载支付
                // The WebView is created before the null check, so it is attached to mFrame even
                // when the reply has no data.
                initWebView();
                if (model.getD() == null) {
                    String tips = model.getC() + ":" + model.getM();
                    ToastUtils.showMessage(tips);
                    return;
                }
                if (mWebView != null && !TextUtils.isEmpty(model.getD().getData())) {
                    // done() in shouldOverrideUrlLoading or in the Alipay H5 callback later undoes
                    // this showDoing.
                    mActivity.showDoing("", null);
                    mWebView.loadUrl(model.getD().getData());
                } else {
                    String tips = ViewUtils.getStringById(R.string.recharge_id_is_invalid);
                    ToastUtils.showMessage(tips);
                }
            }
        } else if ("RechargeWx".equals(tag)) {//微信充值
            HnRechargeMsgModel model = (HnRechargeMsgModel) data;
            if (!AppInstallUtils.isWeChatInstalled(mActivity)) {
                ToastUtils.showMessage("请先安装微信客户端");
                return;
            }
            LogWriter.logError("充值", "微信接口success", null);
            if ("APP".equals(tip)) {//app原生支付
                // Native WeChat needs the whole d bean, whose signed fields go directly into the
                // PayReq.
                if (model.getD() != null) {
                    this.startWeChatPay(model.getD());
                } else {
                    String tips = ViewUtils.getStringById(R.string.recharge_id_is_invalid);
                    ToastUtils.showMessage(tips);
                }
            } else {
                initWebView();
                if (model.getD() == null) {
                    String tips = model.getC() + ":" + model.getM();
                    ToastUtils.showMessage(tips);
                    return;
                }
                Map<String, String> header = new HashMap<>();
                // The page is loaded from code_url with rule_url as Referer. The same value is
                // kept for the later wx.tenpay.com redirect.
                header.put("Referer", model.getD().getRule_url());
                mReferer = model.getD().getRule_url();
                if (mWebView != null && !TextUtils.isEmpty(model.getD().getCode_url())) {
                    mActivity.showDoing("", null);
                    mWebView.loadUrl(model.getD().getCode_url(), header);
                } else {
                    String tips = ViewUtils.getStringById(R.string.recharge_id_is_invalid);
                    ToastUtils.showMessage(tips);
                }
            }
        }
    }

    @Override
    public void requestFail(String tag, int code, String tip) {
        if (mActivity == null) {
            return;
        }
        // On failure the dialog stays open, so the user can pick a channel and pay again.
        mActivity.done();
        ToastUtils.showMessage(tip);
    }

    @Override
    public void requesting() {

    }

    /**
     * 加载webView
     */
    private void initWebView() {
        // A later web-mode reply reuses the first WebView instead of stacking another one in
        // mFrame.
        if (mWebView != null) {
            return;
        }
        mWebView = new WebView(getActivity());
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFrame.addView(mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every payment page load come from the network rather than the cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Ignores progress updates once the fragment has detached from its activity.
                if (getActivity() == null) {
                    return;
                }
                super.onProgressChanged(view, progress);
            }
        };

        mWebView.setWebChromeClient(wvcc);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled, never continued.
                if (handler != null)
                    handler.cancel();
                else
                    super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false while detached lets the WebView load the URL itself.
                if (getActivity() == null || mActivity == null) {
                    return false;
                }
                mActivity.done();
                // Order matters: the weixin scheme and "alipay" are tested first. The
                // wx.tenpay.com test must also come before the generic "wx" test, because tenpay
                // URLs contain "wx" too.
                if (url.startsWith("weixin://wap/pay?")) {
                    if (!AppInstallUtils.isWeChatInstalled(mActivity)) {
                        ToastUtils.showMessage("请先安装微信客户端");
                    } else {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            // The weixin URL goes to whatever activity handles it. If no handler
                            // exists, the exception is only printed.
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                } else if (url.contains("alipay")) {
                    PayTask task = new PayTask(mActivity);
                    // The SDK returns true when it takes over the URL. The return URL from its
                    // callback is posted through runOnUiThread, so the WebView is touched on the
                    // main thread.
                    boolean isInter = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            if (mActivity != null) {
                                mActivity.done();
                            }
                            final String url = result.getReturnUrl();
                            if (!TextUtils.isEmpty(url)) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });

                            }
                        }
                    });
                    // URLs the SDK declines load in the WebView as ordinary pages.
                    if (!isInter) {
                        view.loadUrl(url);
                    }
                    return true;
                } else {
                    // A tenpay URL with no stored Referer fails this test and falls through to the
                    // "wx" branch, which leaves it to the WebView's default handling.
                    if (url.contains("wx.tenpay.com") && !TextUtils.isEmpty(mReferer)) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", mReferer);
                        view.loadUrl(url, extraHeaders);
                        return true;
                    } else if (url.contains("wx")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
                // Every remaining URL loads explicitly, with the field WebView preferred over the
                // one passed in, and is reported as handled.
                if (mWebView != null) {
                    mWebView.loadUrl(url);
                } else if (view != null) {
                    view.loadUrl(url);
                }
                return true;
            }

        });

    }

    /**
     * 支付宝支付
     */
    private void startAlipayPay(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
        // comes back through mPayHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mPayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    payResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    String result = payResult.getResultStatus();
                    if (TextUtils.equals(result, "9000")) {
                        ToastUtils.show(ViewUtils.getStringById(R.string.recharge_success));
                    } else {
                        // Each other listed status picks its own message. Any unlisted status,
                        // null included, ends in the last branch.
                        if (TextUtils.equals(result, "8000")) {
                            ToastUtils.show(ViewUtils.getStringById(R.string.refill_result_unknown));
                        } else if (TextUtils.equals(result, "4000")) {
                            ToastUtils.show(ViewUtils.getStringById(R.string.refill_fail));

                        } else if (TextUtils.equals(result, "5000")) {
                            ToastUtils.show(ViewUtils.getStringById(R.string.refill_repeat_request));
                        } else if (TextUtils.equals(result, "6001")) {
                            ToastUtils.show(ViewUtils.getStringById(R.string.refill_on_cancel));
                        } else if (TextUtils.equals(result, "6002")) {
                            ToastUtils.show("未知错误");
                        } else {
                            ToastUtils.show("网络异常");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     */
    private void startWeChatPay(HnRechargeMsgModel.DBean dBean) {
        // Server fields are copied into the PayReq unchanged, except the timestamp, which is
        // turned into a string by concatenation.
        final String APP_ID = dBean.getAppid();
        final String NonceStr = dBean.getNoncestr();
        final String packageValue = dBean.getPackageX();
        final String PartnerId = dBean.getPartnerid();
        final String PrepayId = dBean.getPrepayid();
        final String TimeStamp = "" + dBean.getTimestamp();
        final String Sign = dBean.getSign();
        PayReq request = new PayReq();
        request.appId = APP_ID;
        request.nonceStr = NonceStr;
        request.packageValue = packageValue;
        request.partnerId = PartnerId;
        request.prepayId = PrepayId;
        request.timeStamp = TimeStamp;
        request.sign = Sign;
        // The API is built on the application context and registered with the same app id before
        // sendReq hands the request to the WeChat app.
        IWXAPI api = WXAPIFactory.createWXAPI(ViewUtils.getAppContext(), APP_ID);
        api.registerApp(APP_ID);
        api.sendReq(request);
    }
}
