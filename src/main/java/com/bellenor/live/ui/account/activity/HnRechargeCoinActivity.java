/*
 * Runs a coin recharge screen: it shows purchasable packages in a grid, lets the user pick a pay
 * mode, asks HnRechargeBiz for an order, then completes payment in an embedded WebView, the Alipay
 * or WeChat SDK, or by handing off to the Taobao app or a browser. Every server reply comes back
 * through requestSuccess or requestFail and is routed by comparing the request URL with the biz
 * keys. The shared state is combos and selectedIndex for the chosen package, payMode for the
 * method, and webView and ruleUrl for web payments. It also keeps lotteryPending and lotteryUrl,
 * which postProfileRefresh reads after a successful payment to reload the balance and possibly
 * open a lottery page.
 */
package com.bellenor.live.ui.account.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.DialogCallback;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.AppInstallUtils;
import com.hn.library.utils.AppLaunchUtils;
import com.hn.library.utils.ClipboardUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.writelog.LogWriter;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnWeiXinPayEvent;
import com.seldarel.model.HnLoginModel;
import com.seldarel.model.HnRechargeModel;
import com.seldarel.model.HnRechargeMsgModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRechargeBiz;
import com.bellenor.live.ui.account.dailog.FirstRechargeDialog;
import com.bellenor.live.ui.account.dailog.HnRechargeLimitDialog;
import com.bellenor.live.ui.account.dailog.HnRechargeTaoBaoCopyIdDialog;
import com.bellenor.live.ui.account.dailog.PolicyDialog;
import com.bellenor.live.ui.account.dailog.RechargeDialog;
import com.bellenor.live.ui.account.recharge.RechargeMviActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity;
import com.bellenor.live.ui.web.HnWebActivity;

import app.api.ApiEndpoints;
import pay.AliPayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the activity with ARouter under group "app" so it can be opened by path instead of by
 * class.
 */
@Route(group = "app", path = "/main/HnRechargeCoinActivity")
public class HnRechargeCoinActivity extends BaseActivity implements BaseViewCallback {

    /**
     * Handler message code for the once-a-day first-recharge dialog; postProfileRefresh removes
     * pending messages with the literal 22, so the two values must stay equal.
     */
    private static final int FIRST_RECHARGE_WHAT = 22;
    @BindView(R.id.mTvTitleName)
    public TextView mTvTitleName;
    @BindView(R.id.mTvPhoneNum)
    public TextView mTvPhoneNum;
    @BindView(R.id.mTvCoinName)
    public TextView mTvCoinName;
    @BindView(R.id.mTvCoin)
    public TextView mTvCoinNum;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public HnMeaRecyclerView mRecycler;
    @BindView(R.id.mTvWeixinNum)
    public TextView mTvWeixinNum;
    @BindView(R.id.ivCheckPolicy)
    public CheckBox ivCheckPolicy;
    @BindView(R.id.mTvRecharge)
    public TextView mTvRecharge;
    @BindView(R.id.mFrame)
    public FrameLayout mFrame;
    @BindView(R.id.mViewTop)
    public View mViewTop;
    @BindView(R.id.mRgRecharge)
    public RadioGroup mRgRecharge;
    @BindView(R.id.mIvTbYH)
    public TextView mIvTbYH;
    @BindView(R.id.mRbTaoBao)
    public RadioButton mRbTaoBao;
    /**
     * Packages shown in the grid, cleared and refilled on each list response; selectedIndex is an
     * index into this list.
     */
    private List<HnRechargeModel.DBean.RechargeComboBean> combos = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    private HnRechargeBiz biz;
    /**
     * Starts at 0, so the first package is highlighted and used by the Recharge button before any
     * tap; it is not reset when the list reloads, which is why callers range-check it against
     * combos.
     */
    private int selectedIndex = 0;
    /**
     * launchAliPaySdk posts its result with the literal what 1, so this constant must keep that
     * value.
     */
    private static final int ALIPAY_RESULT_WHAT = 1;

    /**
     * Created lazily by initWebView inside mFrame and torn down by releaseWebView; null means no
     * payment page is present.
     */
    private WebView webView;

    /**
     * Blanks the page and clears its history before detaching and destroying it, so a half-loaded
     * payment page stops. It is called before every new payment attempt, before policy dialogs, on
     * profile refresh and in onDestroy, and does nothing when no WebView exists.
     */
    private void releaseWebView() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            // The view is removed only while it is still attached, so a second call cannot fail on
            // a missing parent.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }


    /**
     * Body of the most recent package-list response; the package click handler reads the lottery
     * URL from its user block.
     */
    private HnRechargeModel.DBean rechargeData;

    /**
     * Built with the no-argument constructor during activity construction, so messages, including
     * the one posted from the Alipay worker thread, are handled on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_RESULT_WHAT:
                    //支付宝支付结果处理
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();

                    // Only "9000" counts as success and triggers a profile refresh without a
                    // lottery. "8000", "4000", "5000" and "6001" each show their own string
                    // resource, while "6002" and any other status show fixed text.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.recharge_success));
                        postProfileRefresh(false);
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
                        ToastUtils.showToast("网络异常");
                    }
                    break;
                // Timeout posted 10 seconds after a payment URL starts loading; it only fires if
                // the page neither passed 80% progress nor triggered a URL override in that time.
                // It then hides the progress dialog, stops the load and asks the user to retry.
                case 273: //网页支付加载超时
                    if (isFinishing()) {
                        return;
                    }
                    done();
                    if (webView != null) {
                        webView.stopLoading();
                    }
                    ToastUtils.showToastMsg("支付异常，请重试");
                    break;
                // Nothing is shown without a login token. Otherwise the stored time is compared
                // with today, and the dialog is shown only when the check fails.
                case FIRST_RECHARGE_WHAT:
                    if (TextUtils.isEmpty(HnUserControl.getInstance().getToken()))
                        return;
                    //判断是否是今天第一次显示
                    long c = SharedPrefs.getLong("FIRST_RECHARGE_ACTIVITY", 0);
                    if (!TimeUtils.isToday(c)) {
                        // The dialog is a fragment, so showing it on a finishing activity is
                        // avoided.
                        if (isFinishing()) {
                            return;
                        }
                        // Stored in seconds; this is the value the next TimeUtils.isToday check
                        // reads, so the units must match what that check expects.
                        SharedPrefs.putLong2("FIRST_RECHARGE_ACTIVITY", System.currentTimeMillis() / 1000);
                        FirstRechargeDialog.newInstance().show(getSupportFragmentManager(), "");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 处理支付宝充值下单结果
     *
     * @param model 接口请求到的订单信息
     */
    private void handleAliRecharge(HnRechargeMsgModel model, String extra) {
        LogWriter.logError("充值", "支付宝接口success", null);
        if (!"APP".equals(extra)) {
            initWebView();
            if (null == model.getD()) {
                ToastUtils.showToastMsg(model.getC() + ":" + model.getM());
                return;
            }
            if (webView != null && !TextUtils.isEmpty(model.getD().getData())) {
                showDoing("", null);
                // The order data is used directly as a URL, and the 273 timeout is armed right
                // after loading starts.
                webView.loadUrl(model.getD().getData());
                if (null != mHandler) {
                    mHandler.sendEmptyMessageDelayed(273, 10000L);
                }
            } else {
                ToastUtils.showToastRes(R.string.recharge_id_is_invalid);
            }
        } else {
            if (null != model.getD() && !TextUtils.isEmpty(model.getD().getData())){
                if (!TextUtils.isEmpty(model.getD().getData())) {
                    launchAliPaySdk(model.getD().getData());
                }
            }else {
                ToastUtils.showToastRes(R.string.recharge_id_is_invalid);
            }
        }
    }

    /**
     * 处理微信充值下单结果
     *
     * @param model 接口请求到的订单信息
     */
    private void handleWxRecharge(HnRechargeMsgModel model, String extra) {
        LogWriter.logError("充值", "微信接口success", null);
        if (!"APP".equals(extra)) {
            initWebView();
            if (null == model.getD()) {
                ToastUtils.showToastMsg(model.getC() + ":" + model.getM());
                return;
            }
            Map<String, String> extraHeaders = new HashMap<>();

            extraHeaders.put("Referer", model.getD().getRule_url());

            ruleUrl = model.getD().getRule_url();

            if (webView != null && !TextUtils.isEmpty(model.getD().getCode_url())) {
                showDoing("", null);
                webView.loadUrl(model.getD().getCode_url(), extraHeaders);
                if (null != mHandler) {
                    mHandler.sendEmptyMessageDelayed(273, 10000L);
                }
            } else {
                ToastUtils.showToastMsg(ViewUtils.getStringById(R.string.recharge_id_is_invalid));
            }
        } else {
            if (null != model.getD()) {
                launchWxPay(model.getD());
            } else {
                ToastUtils.showToastMsg(ViewUtils.getStringById(R.string.recharge_id_is_invalid));
            }
        }
    }

    /**
     * 同意网页版充值规则
     *
     * @param isAgree boolean 是否同意
     */
    private void setPolicyChecked(boolean isAgree) {
        ivCheckPolicy.setChecked(isAgree);
    }

    /**
     * Returns early when a WebView already exists, so repeated payments reuse one instance until
     * releaseWebView clears it. The view fills mFrame, runs JavaScript, skips the cache and may
     * open windows from script.
     */
    private void initWebView() {
        if (webView != null) return;
        webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mFrame.addView(webView);
        WebSettings webSettings = webView.getSettings();
//允许JavaScript执行
        webSettings.setJavaScriptEnabled(true);
//设置WebView加载的网页资源在本地的缓存方式
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Progress above 80 cancels the pending timeout; for example 85 cancels it and 80 does
        // not.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (isFinishing()) {
                    return;
                }
                super.onProgressChanged(view, newProgress);
                if (newProgress > 80) {
                    if (null != mHandler) {
                        mHandler.removeMessages(273);
                    }

                }
            }

        });
        webView.setWebViewClient(new WebViewClient() {

            // Whenever a handler is supplied the load is cancelled, so a page with a certificate
            // error is never shown; super is only reached with a null handler.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (null != handler) {
                    handler.cancel();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                if (isFinishing()) {
                    return false;
                }
                // Any navigation means the page is responding, so the load timeout is cancelled
                // first.
                if (null != mHandler) {
                    mHandler.removeMessages(273);
                }


                // Hides the progress dialog and hands the weixin URL to an external app through
                // ACTION_VIEW. Returning true keeps the WebView from trying to load a scheme it
                // cannot handle, and a failing startActivity is caught and only logged.
                if (url.startsWith("weixin://wap/pay?")) {
                    done();
                    if (!AppInstallUtils.isWeixinInstalled(HnRechargeCoinActivity.this)) {
                        ToastUtils.showToastMsg("请先安装微信客户端");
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
                if (url.contains("alipay")) {
                    // The Alipay SDK gets the first chance to take over the H5 URL. Its callback
                    // may arrive off the main thread, so the return URL is loaded through
                    // runOnUiThread. When the SDK declines, the URL is loaded in the WebView as
                    // usual.
                    final com.alipay.sdk.app.PayTask task = new com.alipay.sdk.app.PayTask(HnRechargeCoinActivity.this);
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            // 支付结果返回
                            final String returnUrl = result.getReturnUrl();
                            if (!TextUtils.isEmpty(returnUrl)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(returnUrl);
                                    }
                                });
                            }
                        }
                    });
                    if (!isIntercepted) {
                        view.loadUrl(url);
                    }
                    return true;
                }

                // Reloads the URL with the Referer saved by handleWxRecharge; this only happens
                // after a web WeChat order has set ruleUrl.
                if (url.contains("wx.tenpay.com") && !TextUtils.isEmpty(ruleUrl)) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", ruleUrl);

                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                // Returns the default WebViewClient result, which lets the WebView load the URL
                // itself.
                if (url.contains("wx")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // All remaining URLs are loaded explicitly, preferring the field, and true is
                // returned to mark them as handled.
                if (null != webView)
                    webView.loadUrl(url);
                else {
                    if (null != view)
                        view.loadUrl(url);
                }

                return true;
            }
        });
    }

    /**
     * 勾选同意充值规则
     */
    private void checkPolicy() {
        // Used as the agree listener of PolicyDialog, so agreeing in the dialog ticks the box.
        setPolicyChecked(true);
    }

    /**
     * 初始化RecyclerView
     */
    private void initAdapter() {
        // Three columns; nested scrolling is turned off because the grid sits inside other
        // scrolling content.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return combos.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_recharge;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Bounds guard in case a bind runs after combos has shrunk.
                if (position >= combos.size()) return;
                holder.setText(R.id.mTvCoin, combos.get(position).getRecharge_combo_coin());
                holder.setText(R.id.mTvCoinName, HnAppConfigUtil.getDefCoinName());
                holder.setText(R.id.mTvMoney, "¥ " + combos.get(position).getRecharge_combo_fee());
                // Only the package at selectedIndex gets the selected background; each tap
                // refreshes the whole adapter to move it.
                if (selectedIndex == position)
                    holder.setImageViewResource(R.id.mIvBg, R.drawable.shape_home_tab_selected);
                else
                    holder.setImageViewResource(R.id.mIvBg, R.drawable.shape_home_tab_normal);
            }
        };
        mRecycler.setAdapter(adapter);
        // The selection and the button text are updated before the policy check, so a tap still
        // selects the package even when it stops to show the rules. Only after consent does it
        // drop any old WebView and work out the lottery state.
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= combos.size()) return;
                if (position < 0) return;
                selectedIndex = position;
                adapter.notifyDataSetChanged();
                // recharge_now_num_money is formatted with the package fee, for example a fee of
                // "6" fills the placeholder with 6.
                mTvRecharge.setText(String.format(getString(R.string.recharge_now_num_money), combos.get(position).getRecharge_combo_fee()));

                if (!ivCheckPolicy.isChecked()) {
                    ToastUtils.showToastRes(R.string.please_read_and_agree_recharge_rule);
                    showPolicyDialog();
                    return;
                }
                releaseWebView();
                try {
                    // A count of "2" sets lotteryPending and takes the URL from rechargeData when
                    // it has a user block; "0" clears it. A null or non-numeric value throws, and
                    // the catch also clears it.
                    if (Integer.parseInt(combos.get(selectedIndex).getUser_recharge_combo_lottery_num()) > 0) {
                        lotteryPending = true;
                        if (rechargeData != null && rechargeData.getUser() != null)
                            lotteryUrl = rechargeData.getUser().getDevice_first_recharge_url();
                    } else {
                        lotteryPending = false;
                    }
                } catch (Exception e) {
                    lotteryPending = false;
                }

            }
        });
    }


    /**
     * Values compared with payMode: 0 Alipay, 1 WeChat, 2 Taobao; the radio group listener and the
     * list response assign them.
     */
    private int alipayMode = 0;
    private int wechatMode = 1;
    private int taobaoMode = 2;

    /**
     * 打开充值页面
     *
     */
    public static void openRechargeActivity(Activity activity) {
        RechargeMviActivity.Companion.start(activity);
    }

    /**
     * 充值完成后更新用户信息
     *
     */
    private void postProfileRefresh(final boolean hasLottery) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        releaseWebView();
                        showDoing("", null);
                        HnUserControl.getInstance().getProfile(new HnUserControl.LoginListener() {
                            @Override
                            public void onLoginSuccess(String msg, HnLoginModel model, String userId) {
                                if (isFinishing()) {
                                    return;
                                }
                                if (mTvCoinNum != null)
                                    mTvCoinNum.setText(NetworkUtils.formatNumber(HnUserControl.getInstance().getUserCoin()));
                                try {
                                    // With a lottery pending, queued first-recharge dialogs are
                                    // dropped. The lottery page opens only when the caller passed
                                    // true, a lottery is pending and a URL exists; any exception
                                    // here is swallowed.
                                    if (lotteryPending)
                                        mHandler.removeMessages(22);
                                    if (lotteryPending && hasLottery && !TextUtils.isEmpty(lotteryUrl))
                                        HnWebActivity.luncher(HnRechargeCoinActivity.this, "抽奖", lotteryUrl, "Other");
                                } catch (Exception e) {
                                }
                            }

                            // Errors are ignored, so the balance text keeps its old value when the
                            // profile fetch fails.
                            @Override
                            public void onError(int type, String error) {

                            }
                        });
                        if (biz != null && hasLottery)
                            getInitData();
                        else
                            done();
                    }
                }
        );

    }

    /**
     * Requests the package list with key "coin" once biz exists. Independently, it opens the
     * bind-phone prompt when the account needs one, so both can happen on the same call.
     */
    @Override
    public void getInitData() {
        if (biz != null)
            biz.loadRechargeList("coin");

        if (HnUserControl.getInstance().isNeedBindPhone()) {
            HnBindPhoneHintActivity.start(HnRechargeCoinActivity.this);
        }
    }

    /**
     * Referer value saved by handleWxRecharge and reused for wx.tenpay.com redirects.
     */
    private String ruleUrl;

    /**
     * 支付宝支付
     *
     * @param orderInfo 支付参数
     */
    private void launchAliPaySdk(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result Map is
        // posted to mHandler with what 1, the ALIPAY_RESULT_WHAT branch.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(HnRechargeCoinActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param microWxData 微信支付参数
     */
    private void launchWxPay(HnRechargeMsgModel.DBean microWxData) {
        // Copies the server-signed fields into a PayReq unchanged; only the timestamp is turned
        // into a string by concatenation.
        String appId = microWxData.getAppid();
        String noncestr = microWxData.getNoncestr();
        String packageName = microWxData.getPackageX();
        String partnerid = microWxData.getPartnerid();
        String prepayid = microWxData.getPrepayid();
        String timestamp = microWxData.getTimestamp()+"";
        String sign = microWxData.getSign();

        final PayReq req = new PayReq();
        req.appId = appId;
        req.nonceStr = noncestr;
        req.packageValue = packageName;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.timeStamp = timestamp;
        req.sign = sign;

        // The API is created and registered with the appId from the order itself before sending.
        // This activity reacts to a successful result in onEvent(HnWeiXinPayEvent).
        IWXAPI msgApi = WXAPIFactory.createWXAPI(ViewUtils.getAppContext(), appId);
        // 将该app注册到微信
        msgApi.registerApp(appId);
        msgApi.sendReq(req);
    }


    /**
     * Set by package taps and read by postProfileRefresh to decide whether to drop the
     * first-recharge message and open the lottery page.
     */
    private boolean lotteryPending = false;
    private String lotteryUrl = "";
    /**
     * Defaults to WeChat until the radio group changes it or the list response switches to Taobao.
     */
    private int payMode = 1;//0 支付宝支付 1 微信支付  2 淘宝支付

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        addLinearStatusBar(mViewTop);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setImmersionStatue();
        setShowTitleBar(false);
        setContentLayoutColor(R.color.main_color);
        biz = new HnRechargeBiz(this);
        biz.setCallback(this);
        initAdapter();

        mTvTitleName.setText(String.format(getString(R.string.mine_my_coin), HnAppConfigUtil.getDefCoinName()));
        mTvCoinName.setText(String.format(getString(R.string.mine_now_coin), HnAppConfigUtil.getDefCoinName()));
        mRgRecharge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (R.id.mRbZFB == checkId) {
                    payMode = alipayMode;
                } else if (R.id.mRbTaoBao == checkId) {
                    payMode = taobaoMode;
                } else {
                    payMode = wechatMode;
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWebView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String url, int code, String msg) {
        if (!isFinishing() && biz != null) {
            done();
            if (10054 != code) {
                setTipDialog(msg, 3);
            } else {
                ToastUtils.showToastMsg(msg);
            }
        }
    }

    @Override
    public void requestSuccess(String url, String msg, Object data) {
        if (isFinishing())
            return;
        if (biz == null) {
            return;
        }
        done();
        if (biz.rechargeListKey.equals(url)) {
            //充值档位列表
            HnRechargeModel rechargeModel = (HnRechargeModel) data;
            if (null != rechargeModel.getD()) {
                if (rechargeModel.getD().getUser() != null) {
                    // A first recharge ("Y") makes the user read and accept the rules; any other
                    // value ticks the checkbox automatically.
                    if (rechargeModel.getD().getUser().getUser_is_first_recharge().equals("Y")) {
                        showPolicyDialog();
                    } else
                        setPolicyChecked(true);
                }
                rechargeData = rechargeModel.getD();
                // The list is replaced in place because the adapter reads combos directly;
                // selectedIndex is kept as it was.
                combos.clear();
                combos.addAll(rechargeModel.getD().getRecharge_combo());
                if (null != adapter) adapter.notifyDataSetChanged();
                mTvPhoneNum.setText("在线客服");
                mTvWeixinNum.setText(rechargeData.getConnect_wechat());
                // The coin balance is updated only when the response carries a user block.
                if (rechargeData.getUser() != null) {
                    HnUserControl.getInstance().setUserCoin(rechargeData.getUser().getUser_coin());
                    if (mTvCoinNum != null)
                        mTvCoinNum.setText(NetworkUtils.formatNumber(rechargeData.getUser().getUser_coin()));
                }
                if (mRbTaoBao != null) {
                    // When Taobao is open ("Y"), its radio is checked and shown, the discount
                    // badge appears only for a "Y" discount flag, and payMode is also assigned
                    // directly. Otherwise the radio and badge are hidden.
                    if ("Y".equals(rechargeData.getTb_recharge_open())) {
                        mRbTaoBao.setChecked(true);
                        mRbTaoBao.setVisibility(View.VISIBLE);

                        if ("Y".equals(rechargeData.getTb_recharge_discount())) {
                            mIvTbYH.setVisibility(View.VISIBLE);
                        }

                        payMode = taobaoMode;

                    } else {
                        mRbTaoBao.setVisibility(View.GONE);
                        mIvTbYH.setVisibility(View.GONE);

                    }
                }

            }
        } else if (biz.rechargeAliKey.equals(url)) {
            //支付宝充值
            final HnRechargeMsgModel model = (HnRechargeMsgModel) data;
            // A "Y" agreement flag sends the order through the agreement dialog first; either way
            // msg is passed on as the extra that picks SDK or web payment.
            if (null != model.getD() && "Y".equals(model.getD().getToday_agreement())) {
                showAgreementThenPay(false, model, msg);
            } else {
                handleAliRecharge(model, msg);

            }
        } else if (biz.rechargeWxKey.equals(url)) {
            //微信充值
            final HnRechargeMsgModel model = (HnRechargeMsgModel) data;
            if (null != model.getD()&&"Y".equals(model.getD().getToday_agreement())) {
                showAgreementThenPay(true, model, msg);
            } else {
                handleWxRecharge(model, msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HnWeiXinPayEvent event) {
        if (event.result) {
            if (isFinishing()) {
                return;
            }
            ToastUtils.showToast(ViewUtils.getStringById(R.string.recharge_success));
            postProfileRefresh(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        done();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTvCoinNum != null)
            mTvCoinNum.setText(NetworkUtils.formatNumber(HnUserControl.getInstance().getUserCoin()));
        done();
    }

    /**
     * 支付前弹出充值协议确认
     *
     * @param isWeChat        是否是微信支付
     * @param model           请求到的订单号等信息
     * @param paySuccessToken 支付方式标识
     */
    private void showAgreementThenPay(final boolean isWeChat, final HnRechargeMsgModel model, final String paySuccessToken) {
        HnRechargeLimitDialog.newInstance().setCallBack(new DialogCallback() {
            @Override
            public void callBack(String id, String hintStr, Object obj) {
                if ("2".equals(id)) { //查看协议
                    releaseWebView();
                    if (TextUtils.isEmpty(model.getD().getRecharge_agreement_url())) {
                        model.getD().setRecharge_agreement_url(ApiEndpoints.largeTopUpRuleUrl);
                    }
                    PolicyDialog.newInstance(model.getD().getRecharge_agreement_url()).show(getSupportFragmentManager(), "policy_dialog");
                } else if ("1".equals(id)) { //确定
                    if (isWeChat) {
                        handleWxRecharge(model, paySuccessToken);
                    } else {
                        handleAliRecharge(model, paySuccessToken);
                    }
                    biz.sendOrderEvent(true);
                } else {        //取消支付
                    biz.sendOrderEvent(false);
                }
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * 显示充值规则
     */
    private void showPolicyDialog() {
        releaseWebView();
        PolicyDialog.newInstance(ApiEndpoints.rechargeRuleUrl)
                .setAgreeListener(() -> checkPolicy())
                .show(getSupportFragmentManager(), "policy_dialog");
    }

    /**
     * Each tap orders for the package at position, using the configured Alipay or WeChat mode as
     * the order mode and sending a user who needs a bound phone to the bind prompt instead.
     */
    private void showPayMethodDialog(final int position) {
        RechargeDialog.newInstance(combos.get(position).getRecharge_combo_id()).setListener(new RechargeDialog.PayTypeListener() {

            @Override
            public void onClick(boolean isAlipay) {
                if (selectedIndex < 0)
                    return;
                if (HnUserControl.getInstance().isNeedBindPhone()) {
                    HnBindPhoneHintActivity.start(HnRechargeCoinActivity.this);
                } else if (isAlipay) {
                    biz.payAli(combos.get(position).getRecharge_combo_id(), HnAppConfigUtil.getConfigOrDefault().getAlipay_model());
                } else {
                    biz.payWx(combos.get(position).getRecharge_combo_id(), HnAppConfigUtil.getConfigOrDefault().getWechat_model());
                }
            }
        }).show(getSupportFragmentManager(), "recharge");
    }


    private void showTaobaoCopyIdDialog() {
        HnRechargeTaoBaoCopyIdDialog.newInstance().setCallBack(new DialogCallback() {
            @Override
            public void callBack(String id, String hintStr, Object obj) {
                if (!(selectedIndex >= 0 && selectedIndex < combos.size())) {
                    ToastUtils.showToastRes(R.string.please_select_recharge_item);
                    return;
                }
                if (TextUtils.isEmpty(combos.get(selectedIndex).getUser_recharge_tao_pay_url())) {
                    ToastUtils.showToastMsg("该套餐不支持淘宝充值，请使用其他支付方式");
                    return;
                }

                ClipboardUtils.copyText(HnRechargeCoinActivity.this, HnUserControl.getInstance().getUserId());

                AppLaunchUtils launchUtils = AppLaunchUtils.INSTANCE;
                if (launchUtils.isAppInstalled(HnRechargeCoinActivity.this, "com.taobao.taobao")) {
                    if (!combos.get(selectedIndex).getUser_recharge_tao_pay_url().contains("://")) {
                        launchUtils.openScheme(HnRechargeCoinActivity.this, "taobao://" + combos.get(selectedIndex).getUser_recharge_tao_pay_url());

                    } else {
                        launchUtils.openScheme(HnRechargeCoinActivity.this, combos.get(selectedIndex).getUser_recharge_tao_pay_url());
                    }
                } else {
                    if (!combos.get(selectedIndex).getUser_recharge_tao_pay_url().contains("://")) {
                        launchUtils.openBrowser(HnRechargeCoinActivity.this,"https://"+ combos.get(selectedIndex).getUser_recharge_tao_pay_url());

                    } else {
                        launchUtils.openBrowser(HnRechargeCoinActivity.this, combos.get(selectedIndex).getUser_recharge_tao_pay_url());
                    }
                    //打开浏览器
                }


            }
        }).show(getSupportFragmentManager());

    }


    @OnClick({R.id.mTvCoinBill, R.id.mIvFinish, R.id.mTvPhoneNum, R.id.mTvRecharge, R.id.mTvRechargeServer, R.id.mTvDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvCoinBill:
                openActivity(HnMyDotActivity.class);
                break;
            case R.id.mIvFinish:
                finish();
                break;
            case R.id.mTvPhoneNum:
                CustomerServiceMviActivity.start(this);
                break;
            case R.id.mTvRecharge:
                //立即充值
                if (!ivCheckPolicy.isChecked()) {
                    ToastUtils.showToastRes(R.string.please_read_and_agree_recharge_rule);
                    showPolicyDialog();
                    return;
                }
                if (!(selectedIndex >= 0 && selectedIndex < combos.size())) {
                    ToastUtils.showToastRes(R.string.please_select_recharge_item);
                } else if (taobaoMode == payMode) {
                    // Packages without a Taobao URL are rejected here so the copy-id dialog is
                    // only shown when it can act.
                    if (TextUtils.isEmpty(combos.get(selectedIndex).getUser_recharge_tao_pay_url())) {
                        ToastUtils.showToastMsg("该套餐不支持淘宝充值，请使用其他支付方式");
                        return;
                    }

                    showTaobaoCopyIdDialog();
                } else {
                    releaseWebView();
                    if (HnUserControl.getInstance().isNeedBindPhone()) {
                        HnBindPhoneHintActivity.start(HnRechargeCoinActivity.this);
                    } else if (alipayMode == payMode) {
                        biz.payAli(combos.get(selectedIndex).getRecharge_combo_id(), "MWEB");
                    } else {
                        biz.payWx(combos.get(selectedIndex).getRecharge_combo_id(), "MWEB");
                    }

                }
                break;
            case R.id.mTvRechargeServer:
                showPolicyDialog();
                break;
            case R.id.mTvDetail:
                HnCoinBillActivity.start(this, true);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean busBean) {
        if ("recharge".equals(busBean.getType())) {
            if (isFinishing()) {
                return;
            }
            postProfileRefresh(true);
        }
    }

}
