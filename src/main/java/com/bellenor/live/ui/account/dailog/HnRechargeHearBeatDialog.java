/*
 * Payment dialog that shows a price, an exchange rate and a coin amount, lets the user pick Alipay
 * or WeChat, and asks HnRechargeBiz for an order. HnRechargeBiz answers through requestSuccess or
 * requestFail. requestSuccess hands the order to the native SDK when typePay is "APP"; otherwise
 * it loads a payment page in a WebView added lazily to mFrame. The WebView client sends redirects
 * to the WeChat app or the Alipay interceptor, or reloads them with a stored Referer. A "recharge"
 * EventBus event, registered in onCreate and unregistered in onDismiss, notifies the listener and
 * closes the dialog.
 */
package com.bellenor.live.ui.account.dailog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BaseDialog;
import app.dialog.DialogBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值弹框
 */

public class HnRechargeHearBeatDialog extends BaseDialog implements BaseViewCallback {
    /**
     * The what value of the message that startAlipayPay's worker thread posts to the handler.
     */
    private static final int MSG_PAY_RESULT = 1;
    /**
     * Bundle keys that newInstance writes and initView reads back.
     */
    private static final String PRICE_KEY = "rechargePrice";
    private static final String RATE_KEY = "rechargeRate";
    private String price;
    private String rate;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_recharge_rate)
    public TextView mTvRechargeRate;
    @BindView(R.id.tv_virtual_currency_num)
    public TextView mTvVirtualCurrencyNum;
    @BindView(R.id.iv_alipay_check)
    public ImageView mIvAlipayCheck;
    @BindView(R.id.iv_wechat_check)
    public ImageView mIvWechatCheck;
    @BindView(R.id.mFrame)
    public FrameLayout mFrame;

    private WebView webView;
    /**
     * Rule URL from the last web WeChat order; while it is non-empty, wx.tenpay.com redirects are
     * reloaded with it as the Referer header.
     */
    private String referer;
    private OnRechargeListener rechargeListener;
    /**
     * Channel used by the pay button. It starts as Alipay and is switched by the rl_alipay and
     * rl_wechat rows.
     */
    private boolean useAlipay = true;
    private HnRechargeBiz rechargeBiz;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // msg.obj is the map returned by PayTask.payV2 in startAlipayPay.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);

                    payResult.getResult();
                    payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.recharge_success));
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.refill_result_unknown));
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.refill_fail));
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.refill_repeat_request));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.refill_on_cancel));
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtils.showToast("未知错误");
                    } else {
                        // Any status other than the six codes listed above ends here.
                        ToastUtils.showToast("网络异常");
                    }
                    break;
            }
        }
    };

    public HnRechargeHearBeatDialog() {
    }

    public HnRechargeHearBeatDialog(DialogBuilder builder) {
        super(builder);
    }

    /**
     * Creates the WebView only once and adds it to mFrame, so the clients set here serve every
     * later payment page. mFrame must already be bound, so this has to run after initView.
     */
    private void initWebView() {
        if (webView != null) {
            return;
        }
        webView = new WebView(getActivity());
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mFrame.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (getActivity() == null) return;
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // When a handler is supplied, any SSL error cancels the load.
                if (handler != null) {
                    handler.cancel();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Once the host is gone, false lets the WebView load the URL itself.
                if (getActivity() == null) return false;
                if (mActivity == null) return false;
                // 网页内部接入支持直接打开微信app的
                if (url.startsWith("weixin://wap/pay?")) {
                    done();
                    if (!AppInstallUtils.isWxInstalled(mActivity)) {
                        ToastUtils.showMessage("请先安装微信客户端");
                    } else {
                        try {
                            final Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return true;
                }

                //优先使用支付宝网页版的支付验证
                if (url.contains("alipay")) {
                    PayTask aliPay = new PayTask(mActivity);
                    boolean result = aliPay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            if (mActivity != null) {
                                done();
                            }
                            final String url = result.getReturnUrl();//这里要拿到这个url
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
                    if (!result) {
                        view.loadUrl(url);
                    }
                    return true;
                }

                //微信H5支付
                if (url.contains("wx.tenpay.com") && !TextUtils.isEmpty(referer)) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                // Any other URL containing wx gets WebViewClient's default decision.
                if (url.contains("wx")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // Everything else loads in this dialog's WebView and is reported as handled.
                if (getWebView(HnRechargeHearBeatDialog.this) != null) {
                    getWebView(HnRechargeHearBeatDialog.this).loadUrl(url);
                } else if (view != null) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * Static accessors for instance fields; the pay thread reaches the handler through getHandler.
     */
    public static WebView getWebView(HnRechargeHearBeatDialog hnRechargeHearBeatDialog) {
        return hnRechargeHearBeatDialog.webView;
    }

    public static Handler getHandler(HnRechargeHearBeatDialog hnRechargeHearBeatDialog) {
        return hnRechargeHearBeatDialog.handler;
    }

    public static String getReferer(HnRechargeHearBeatDialog hnRechargeHearBeatDialog) {
        return hnRechargeHearBeatDialog.referer;
    }

    /**
     * Builds the dialog with the dialog_payment layout and setOutCancel(false), and stores price
     * and rate as arguments that initView reads back under the same keys.
     */
    public static HnRechargeHearBeatDialog newInstance(String price, String rate) {
        DialogBuilder builder = new DialogBuilder();
        builder.setOutCancel(false);
        builder.setShowBottomEnable(true);
        builder.setResId(R.layout.dialog_payment);
        Bundle bundle = new Bundle();
        bundle.putString(PRICE_KEY, price);
        bundle.putString(RATE_KEY, rate);
        builder.setArguments(bundle);
        return new HnRechargeHearBeatDialog(builder);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        rechargeBiz = new HnRechargeBiz((BaseActivity) mActivity);
        // Registers this dialog as the callback, so HnRechargeBiz results arrive in requestSuccess
        // or requestFail.
        rechargeBiz.setCallback(this);
        price = getArguments().getString(PRICE_KEY);
        rate = getArguments().getString(RATE_KEY);
        // With price "6" and rate "10" the labels read "¥6", "<coin>:人民币为1:10" and "6<coin>". The
        // coin amount shows the price itself; the rate is not applied to it.
        mTvPrice.setText(String.format("¥%s", price));
        mTvRechargeRate.setText(String.format("%s:人民币为1:%s", HnAppConfigUtil.getCoinName(), rate));
        mTvVirtualCurrencyNum.setText(String.format("%s%s", price, HnAppConfigUtil.getCoinName()));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard stops a second registration of the same instance, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean bus) {
        // Only "recharge" events count, and the listener always receives an empty string.
        if ("recharge".equals(bus.getType())) {
            if (rechargeListener != null) {
                rechargeListener.onRecharge("");
            }
            dismiss();
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_back, R.id.rl_alipay, R.id.rl_wechat, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.rl_alipay:
                // The channel rows only switch useAlipay and the check icons; nothing is requested
                // until tv_pay is tapped.
                useAlipay = true;
                updateCheckIcon(true, mIvAlipayCheck);
                updateCheckIcon(false, mIvWechatCheck);
                break;
            case R.id.rl_wechat:
                useAlipay = false;
                updateCheckIcon(true, mIvWechatCheck);
                updateCheckIcon(false, mIvAlipayCheck);
                break;
            case R.id.tv_pay:
                // Sends the displayed price with the configured model for the chosen channel; the
                // reply comes back in requestSuccess or requestFail.
                if (useAlipay) {
                    rechargeBiz.payAliCustom(price, HnAppConfigUtil.getConfigOrDefault().getAlipay_model());
                } else {
                    rechargeBiz.payWxCustom(price, HnAppConfigUtil.getConfigOrDefault().getWechat_model());
                }
                break;
        }
    }

    @Override
    public void requestFail(String type, int code, String message) {
        // Ignored once the host activity is gone; otherwise done() runs and the server's message
        // is shown.
        if (mActivity == null) return;
        done();
        ToastUtils.showMessage(message);
    }

    @Override
    public void requestSuccess(String type, String typePay, Object dataAlipay) {
        if (mActivity == null) return;
        if (rechargeBiz == null) return;
        done();
        // The channel is found by matching type against rechargeBiz's key fields. typePay "APP"
        // selects the native SDK, and any other value selects the WebView page.
        if (rechargeBiz.rechargeAliKey.equals(type)) {
            HnRechargeMsgModel data = (HnRechargeMsgModel) dataAlipay;
            if (!AppInstallUtils.isAlipayInstalled(mActivity)) {
                ToastUtils.showMessage("请先安装支付宝客户端");
                return;
            }
            LogWriter.logError("充值", "支付宝接口success", null);
            if (!"APP".equals(typePay)) {
                // The WebView is created before the data is checked, so it exists even when the
                // order turns out empty.
                initWebView();
                if (data.getD() == null) {
                    ToastUtils.showMessage(data.getC() + ":" + data.getM());
                    return;
                }

                // Loads the order's d.data as a page URL; an empty URL shows the failure toast
                // instead.
                if (null != webView && !TextUtils.isEmpty(data.getD().getData())) {
                    String url = data.getD().getData();
                    showDoing("", null);
                    webView.loadUrl(url);

                } else {
                    ToastUtils.showMessage("充值失效，请联系客服");
                }
            } else {
                // In the native flow, d.data is the order string passed to PayTask.
                if (data.getD() == null || TextUtils.isEmpty(data.getD().getData())) {
                    ToastUtils.showMessage("充值失效，请联系客服");
                    return;
                }
                String orderInfo = data.getD().getData();
                if (!TextUtils.isEmpty(orderInfo)) {
                    startAlipayPay(orderInfo);
                }
            }
        } else if (rechargeBiz.rechargeWxKey.equals(type)) {
            HnRechargeMsgModel data = (HnRechargeMsgModel) dataAlipay;
            if (!AppInstallUtils.isWxInstalled(mActivity)) {
                ToastUtils.showMessage("请先安装微信客户端");
                return;
            }
            LogWriter.logError("充值", "微信接口success", null);
            if (!"APP".equals(typePay)) {
                initWebView();
                if (data.getD() == null) {
                    ToastUtils.showMessage(data.getC() + ":" + data.getM());
                    return;
                }
                Map<String, String> extraHeaders = new HashMap<>();
                // The rule URL is sent as the Referer on the first load and also kept in referer
                // for later wx.tenpay.com redirects.
                extraHeaders.put("Referer", data.getD().getRule_url());
                referer = data.getD().getRule_url();
                if (null != webView && !TextUtils.isEmpty(data.getD().getCode_url())) {
                    String url = data.getD().getCode_url();
                    showDoing("", null);
                    webView.loadUrl(url, extraHeaders);
                } else {
                    ToastUtils.showMessage("充值失效，请联系客服");
                }
            } else {
                if (data.getD() == null) {
                    ToastUtils.showMessage("充值失效，请联系客服");
                    return;
                }
                // In the native flow, the whole d bean carries the signed request fields.
                startWechatPay(data.getD());
            }
        }
    }

    @Override
    public void requesting() {

    }

    public void setOnRechargeListener(OnRechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    /**
     * Called after a "recharge" EventBus event, just before the dialog dismisses itself.
     */
    public interface OnRechargeListener {
        void onRecharge(String money);
    }

    /**
     * payV2 blocks, so it runs on a new thread. Its result map reaches handleMessage through the
     * handler, and the status toast is shown there.
     */
    private void startAlipayPay(String orderInfo) {
        final String orderInfoStr = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfoStr, true);

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                getHandler(HnRechargeHearBeatDialog.this).sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server-signed order fields into a PayReq and sends it through a WXAPI registered
     * for the order's appId. The timestamp becomes a String by concatenation.
     */
    private void startWechatPay(HnRechargeMsgModel.DBean dataWechat) {

        final String appId = dataWechat.getAppid();
        String nonceStr = dataWechat.getNoncestr();
        String packageValue = dataWechat.getPackageX();
        String mch_id = dataWechat.getPartnerid();
        String prepay_id = dataWechat.getPrepayid();
        String timestamp = dataWechat.getTimestamp() + "";
        String sign = dataWechat.getSign();

        PayReq request = new PayReq();
        request.appId = appId;
        request.nonceStr = nonceStr;
        request.packageValue = packageValue;
        request.partnerId = mch_id;
        request.prepayId = prepay_id;
        request.timeStamp = timestamp;
        request.sign = sign;


        IWXAPI api = WXAPIFactory.createWXAPI(ViewUtils.getAppContext(), appId);
        api.registerApp(appId);
        api.sendReq(request);
    }

    /**
     * Shows the checked or unchecked payment icon on the given ImageView.
     */
    private void updateCheckIcon(boolean isChecked, ImageView iv) {
        iv.setImageResource(isChecked ? R.drawable.icon_payment_checked : R.drawable.icon_payment_unchecked);
    }
}
