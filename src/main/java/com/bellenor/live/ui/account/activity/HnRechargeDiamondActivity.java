/*
 * Runs the diamond recharge screen. It loads recharge tiers through HnRechargeBiz and shows them
 * in a two-column grid. Tapping a tile opens a dialog that requests an Alipay or WeChat order, but
 * only once the recharge policy is accepted. The biz answers through requestSuccess and
 * requestFail: a url of "APP" sends the order to the native Alipay PayTask or WeChat SDK, and any
 * other url loads a payment page in a lazily built WebView inside mFrame, guarded by a ten-second
 * timeout. Results return through the Handler, EventBus events or WebView URL interception, and
 * RefreshUserInfoTask then reloads profile and balance and may open a lottery page.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.AppInstallUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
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
import com.bellenor.live.ui.account.dailog.PolicyDialog;
import com.bellenor.live.ui.account.dailog.RechargeDialog;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import app.api.ApiEndpoints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(group = "app", path = "/main/HnRechargeDiamondActivity")
public class HnRechargeDiamondActivity extends BaseActivity implements BaseViewCallback {
    /**
     * Message codes for the handler: MSG_PAY_RESULT carries the Alipay app result map, MSG_TIP
     * marks a web payment page that made no progress in time, and MSG_FIRST_RECHARGE shows the
     * first-recharge dialog at most once a day.
     */
    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_FIRST_RECHARGE = 22;
    private static final int MSG_TIP = 273;

    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public HnMeaRecyclerView mRecycler;
    @BindView(R.id.mTvCoinName)
    public TextView mTvCoinName;
    @BindView(R.id.mTvCoin)
    public TextView mTvCoinNum;
    @BindView(R.id.mTvPhoneNum)
    public TextView mTvPhoneNum;
    @BindView(R.id.mTvWeixinNum)
    public TextView mTvWeixinNum;
    @BindView(R.id.ivCheckPolicy)
    public CheckBox ivCheckPolicy;
    @BindView(R.id.mFrame)
    public FrameLayout mFrame;
    /**
     * Gates whether a tile tap opens the payment dialog. It is set by the checkbox toggle, by the
     * policy dialog's agree callback, or automatically when the server reports the user is not a
     * first-time recharger.
     */
    private boolean policyChecked = false;
    private HnRechargeBiz rechargeBiz;
    private BaseRecyclerAdapter adapter;
    private List<HnRechargeModel.DBean.RechargeComboBean> rechargeCombos = new ArrayList<>();
    /**
     * Stays -1 until the first tap, so no tile is highlighted before that.
     */
    private int selectedIndex = -1; // 选中的充值档位索引
    /**
     * Created only by initWebView and nulled by destroyWebView, so it is null whenever no web
     * payment is under way; every use checks for null.
     */
    private WebView webView;
    private HnRechargeModel.DBean rechargeData;
    /**
     * Holds rule_url from the latest WeChat web order and is sent as the Referer when the page
     * navigates to wx.tenpay.com.
     */
    private String refererUrl;
    /**
     * Recomputed on each tile tap from that tier's lottery count, and read after a profile refresh
     * to decide whether to open firstRechargeUrl.
     */
    private boolean hasLottery = false; // 是否有抽奖
    private String firstRechargeUrl = ""; // 首充抽奖链接

    /**
     * 刷新资料
     */
    private void postRefreshUserInfo(boolean isCanLottery) {
        // Posted to the UI thread because callers include the handler and EventBus subscribers.
        // When isCanLottery is true, the task also reloads the tier list and may open the lottery
        // page.
        runOnUiThread(new RefreshUserInfoTask(this, isCanLottery));
    }

    /**
     * Called before each dialog and each refresh so a stale payment page does not stay on top of
     * the screen. Nulling the field makes the next initWebView build a fresh view.
     */
    private void destroyWebView() {
        if (webView != null) {
            // Loading empty content replaces whatever payment page is showing before the view is
            // detached and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;

        }

    }

    /**
     * PayTask.payV2 blocks until the Alipay app returns, so it runs on a new thread. Its result
     * map goes to the handler as MSG_PAY_RESULT, which shows the toast and refresh on the main
     * thread.
     */
    private void payByAlipay(String result) {
        final String orderInfo = result;   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(HnRechargeDiamondActivity.this);
                Map<String, String> aliPayInfo = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = aliPayInfo;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void payByWeixin(HnRechargeMsgModel.DBean payData) {
        // Copies the server-signed order fields one for one into a PayReq; the numeric timestamp
        // becomes a string by concatenation.
        String appId = payData.getAppid();
        String noncestr = payData.getNoncestr();
        String packageValue = payData.getPackageX();
        String partnerid = payData.getPartnerid();
        String prepayid = payData.getPrepayid();
        String timestamp = payData.getTimestamp() + "";
        String appSign = payData.getSign();

        PayReq request = new PayReq();
        request.appId = appId;
        request.nonceStr = noncestr;
        request.packageValue = packageValue;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.timeStamp = timestamp;
        request.sign = appSign;

        // The appId is registered on every call before sendReq. The outcome arrives later as a
        // HnWeiXinPayEvent, handled by onEvent.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(ViewUtils.getContext(), appId);
        msgApi.registerApp(appId);
        msgApi.sendReq(request);
    }

    /**
     * The drawable follows policyChecked instead of the CheckBox's own checked state, so this must
     * run after every change to policyChecked.
     */
    private void updatePolicyIcon() {
        if (policyChecked) {
            ivCheckPolicy.setButtonDrawable(ContextCompat
                    .getDrawable(this, R.drawable.icon_checked));
        } else {
            ivCheckPolicy.setButtonDrawable(ContextCompat
                    .getDrawable(this, R.drawable.icon_unchecked));
        }
    }

    /**
     * Only the agree callback changes policyChecked. Opening the dialog from the service link
     * never clears an earlier acceptance.
     */
    private void showPolicyDialog() {
        destroyWebView();
        PolicyDialog.newInstance(ApiEndpoints.rechargeRuleUrl).setAgreeListener(new PolicyDialog.AgreeListener() {
            @Override
            public void onAgree() {
                policyChecked = true;
                updatePolicyIcon();
            }
        }).show(getSupportFragmentManager(), "policy_dialog");
    }

    /**
     * combo is an index into rechargeCombos and is read again when a pay type is clicked, so a
     * reload of the list in the meantime changes which tier it points to.
     */
    private void showRechargeDialog(int combo) {
        destroyWebView();
        RechargeDialog.newInstance(rechargeCombos.get(combo).getRecharge_combo_id()).setListener(new RechargeDialog.PayTypeListener() {
            @Override
            public void onClick(boolean isAlipay) {
                // Users who still need to bind a phone go to the bind screen and no order is
                // requested.
                if (HnUserControl.getInstance().needBindPhone()) {
                    HnBindPhoneHintActivity.launch(HnRechargeDiamondActivity.this);
                    return;
                }
                if (isAlipay) { // 支付宝
                    // Both pay calls answer through requestSuccess or requestFail, with
                    // rechargeAliKey or rechargeWxKey as the type.
                    rechargeBiz.payAli(rechargeCombos.get(combo).getRecharge_combo_id(), HnAppConfigUtil.getConfig().getAlipay_model());
                } else {
                    rechargeBiz.payWx(rechargeCombos.get(combo).getRecharge_combo_id(), HnAppConfigUtil.getConfig().getWechat_model());
                }
            }
        }).show(getSupportFragmentManager(), "recharge");
    }

    /**
     * Returns early when a view already exists. Otherwise it builds a full-size WebView in mFrame
     * with JavaScript on and caching off, and the client below intercepts payment URLs.
     */
    private void initWebView() {
        if (webView != null) {
            return;
        }
        webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mFrame.addView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 缓存模式
        settings.setDefaultTextEncodingName("UTF-8");
        // 用于处理window.open()事件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (isFinishing()) return;
                super.onProgressChanged(view, newProgress);
                // Progress above 80 counts as the page having loaded and cancels the pending
                // ten-second MSG_TIP timeout; for example, 85 cancels it and 60 does not.
                if (newProgress > 80) {
                    if (handler != null) {
                        handler.removeMessages(MSG_TIP);
                    }
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load, so the page is not shown; the default handling
                // runs only when no handler object is given.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                } else {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // While the activity is finishing, returning false lets the WebView continue with
                // its default loading.
                if (isFinishing()) return false;
                if (handler != null) {
                    // Any navigation counts as progress, so the timeout is cancelled before the
                    // URL is examined.
                    handler.removeMessages(MSG_TIP);
                }
                // 微信支付
                if (url.startsWith("weixin://wap/pay?")) {
                    // The weixin pay scheme is handed to the WeChat app through ACTION_VIEW after
                    // the loading overlay is hidden. Returning true keeps the WebView from trying
                    // to load the scheme itself, even when WeChat is missing.
                    done();
                    boolean canPay = AppInstallUtils.isWeixinInstalled(HnRechargeDiamondActivity.this);
                    if (!canPay) {
                        ToastUtils.showToast("请先安装微信客户端");
                        return true;
                    }
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception ex) {
                        // Failures to start the intent, such as no app handling the scheme, are
                        // printed and ignored.
                        ex.printStackTrace();
                    }
                    return true;
                    // 支付宝充值
                } else if (url.contains("alipay")) {
                    // A URL containing "alipay" is offered to the Alipay SDK interceptor. If the
                    // SDK takes it, a non-empty return URL from the callback is loaded back on the
                    // UI thread. If the SDK declines, the WebView loads the URL itself.
                    PayTask task = new PayTask(HnRechargeDiamondActivity.this);
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel payResultH5) {
                            final String url = payResultH5.getReturnUrl();
                            // 支付结果返回
                            if (!TextUtils.isEmpty(url)) {
                                HnRechargeDiamondActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });
                            }
                        }
                    });
                    if (!isIntercepted) {
                        view.loadUrl(url);
                    }
                    return true;
                } else if (url.contains("wx.tenpay.com") && !TextUtils.isEmpty(refererUrl)) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", refererUrl);
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.contains("wx")) {
                    // Other URLs containing "wx" get the default client behaviour instead of being
                    // forced into this WebView.
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    //其他链接在当前页面加载
                    if (webView != null) {
                        // Every remaining URL loads in the field's WebView, falling back to the
                        // callback's view if the field has already been nulled.
                        webView.loadUrl(url);
                    } else if (view != null) {
                        view.loadUrl(url);
                    }
                }
                return true;
            }
        });

    }

    /**
     * Plain launch with no extras, so the screen fetches all its data in getInitData.
     */
    public static void launch(Activity activity) {
        Intent mIntent = new Intent(activity, HnRechargeDiamondActivity.class);
        activity.startActivity(mIntent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_recharge;
    }

    private void initAdapter() {
        // Two columns, with nested scrolling off so the grid scrolls with its parent.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);

        // The adapter reads rechargeCombos directly, so any change to that list must be followed
        // by notifyDataSetChanged.
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_recharge;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= rechargeCombos.size()) return;
                TextView mTvMoney = (TextView) holder.getView(R.id.mTvMoney);
                HnSkinTextView mTvCoin = (HnSkinTextView) holder.getView(R.id.mTvCoin);
                ImageView mIvBg = (ImageView) holder.getView(R.id.mIvBg);
                mTvCoin.setLeftDrawable(R.drawable.icon_mine_diamond);
                // Each tile shows the coin amount with the configured coin name, and the fee
                // prefixed with ¥.
                mTvCoin.setText(rechargeCombos.get(position).getRecharge_combo_coin() + HnAppConfigUtil.getCoinName());
                mTvMoney.setText("¥ " + rechargeCombos.get(position).getRecharge_combo_fee());

                TextView mIvFirst = (TextView) holder.getView(R.id.mIvFirst);
                // When the user has a device first-recharge URL, the badge shows the tier's
                // lottery count, e.g. "3" becomes "3次抽奖", and "0" hides it. Otherwise the badge
                // shows 首充 only for tiers whose first flag is "Y".
                if (rechargeData != null && rechargeData.getUser() != null && !TextUtils.isEmpty(rechargeData.getUser().getDevice_first_recharge_url())) {
                    if ("0".equals(rechargeCombos.get(position).getUser_recharge_combo_lottery_num())) {
                        mIvFirst.setVisibility(View.GONE);
                    } else {
                        mIvFirst.setVisibility(View.VISIBLE);
                        mIvFirst.setText(rechargeCombos.get(position).getUser_recharge_combo_lottery_num() + "次抽奖");
                    }
                } else {
                    if ("Y".equals(rechargeCombos.get(position).getUser_recharge_is_first())) {
                        mIvFirst.setVisibility(View.VISIBLE);
                        mIvFirst.setText("首充");
                    } else {
                        mIvFirst.setVisibility(View.GONE);
                    }
                }

                // Only the tile at selectedIndex gets the filled background and the selected text
                // state.
                if (selectedIndex == position) {
                    mIvBg.setBackgroundResource(R.drawable.shape_maintext_button_bg_6);
                    mTvMoney.setSelected(true);
                    mTvCoin.setSelected(true);
                } else {
                    mIvBg.setBackgroundResource(R.drawable.shape_white_stork_maintext_6);
                    mTvMoney.setSelected(false);
                    mTvCoin.setSelected(false);

                }
                // A tap selects and redraws every tile, but opens the payment dialog only when
                // policyChecked is true; the lottery state below is recorded either way.
                mIvBg.setOnClickListener(v -> {
                    selectedIndex = position;
                    adapter.notifyDataSetChanged();
                    if (policyChecked) {
                        showRechargeDialog(position);
                    } else {
                        ToastUtils.showToast("请先阅读并同意勾选充值协议");
                    }

                    try {
                        // The count comes from the string field. For example, "2" sets hasLottery
                        // and copies the first-recharge URL, "0" clears it, and a null or
                        // non-numeric value lands in the catch and also clears it.
                        String lotteryNum = rechargeCombos.get(selectedIndex).getUser_recharge_combo_lottery_num();
                        int num = Integer.parseInt(lotteryNum);
                        if (num > 0) {
                            hasLottery = true;
                            if (rechargeData != null && rechargeData.getUser() != null) {
                                firstRechargeUrl = rechargeData.getUser().getDevice_first_recharge_url();
                            }
                        } else {
                            hasLottery = false;
                        }
                    } catch (Exception e) {
                        hasLottery = false;
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rechargeCombos.size();
            }
        };
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Sets up the title bar with the coin name in the title and a subtitle that opens the coin
        // bill screen.
        setMainColorTitleBar();
        findViewById(R.id.mRlTop).setVisibility(View.GONE);
        setTitle(String.format(ViewUtils.getString(R.string.mine_my_coin), HnAppConfigUtil.getCoinName()));
        setShowBack(true);
        setShowSubTitle(true);
        mSubtitle.setText(R.string.my_bill);
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HnCoinBillActivity.start(HnRechargeDiamondActivity.this, false);
            }
        });
        // The biz and its callback must exist before getInitData, which calls loadRechargeList on
        // it.
        rechargeBiz = new HnRechargeBiz(this);
        rechargeBiz.setCallback(this);
        mTvCoinName.setText(HnAppConfigUtil.getCoinName() + "");
        initAdapter();
    }

    @Override
    public void getInitData() {
        // The reply arrives in requestSuccess under rechargeListKey; the bind-phone prompt is
        // opened right away without waiting for it.
        rechargeBiz.loadRechargeList("technician");
        if (HnUserControl.getInstance().needBindPhone()) {// 未绑定手机号
            HnBindPhoneHintActivity.launch(this);
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String type, String url, Object o) {
        // Late replies after finishing are dropped; otherwise done() clears any loading overlay
        // before the branch on type.
        if (isFinishing()) return;
        if (rechargeBiz == null) return;
        done();
        if (rechargeBiz.rechargeListKey.equals(type)) {
            HnRechargeModel info = (HnRechargeModel) o;
            if (info.getD() != null) {
                if (info.getD().getUser() != null) {
                    // A first-time recharger must accept the policy dialog before any tap can pay;
                    // everyone else is treated as already accepted.
                    if (info.getD().getUser().getUser_is_first_recharge().equals("Y")) {
                        showPolicyDialog();
                    } else {
                        policyChecked = true;
                        updatePolicyIcon();
                    }
                }

                rechargeData = info.getD();
                // The list is refilled in place because the adapter reads this same list object.
                rechargeCombos.clear();
                rechargeCombos.addAll(info.getD().getRecharge_combo());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                mTvPhoneNum.setText(rechargeData.getConnect_phone());
                mTvWeixinNum.setText(rechargeData.getConnect_wechat());

                //更新余额
                if (rechargeData.getUser() != null) {
                    // The balance is also stored in HnUserControl so onResume and the profile
                    // callback show the same value.
                    HnUserControl.getInstance().setUserCoin(rechargeData.getUser().getUser_technician_coin());
                    if (mTvCoinNum != null) {
                        mTvCoinNum.setText(rechargeData.getUser().getUser_technician_coin() + "");
                    }
                }

            }
        } else if (rechargeBiz.rechargeAliKey.equals(type)) { // 支付宝
            HnRechargeMsgModel info = (HnRechargeMsgModel) o;
            // The Alipay app must be installed even when the order will be paid through a web
            // page.
            boolean canPay = AppInstallUtils.isAlipayInstalled(this);
            if (!canPay) {
                ToastUtils.showToast("请先安装支付宝客户端");
                return;
            }
            LogWriter.writeLog("充值", "支付宝接口success", null);
            // Any url other than "APP" takes the web path. The WebView is built first, the
            // returned page loads under a loading overlay, and MSG_TIP fires after 10,000 ms
            // unless progress or navigation cancels it first.
            if (!"APP".equals(url)) { // 链接
                initWebView();
                if (info.getD() == null) {
                    ToastUtils.showToast(info.getC() + ":" + info.getM());
                    return;
                }
                if (webView == null || TextUtils.isEmpty(info.getD().getData())) {
                    ToastUtils.showToast(ViewUtils.getString(R.string.recharge_id_is_invalid));
                    return;
                }
                showDoing("", null);
                webView.loadUrl(info.getD().getData());
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(MSG_TIP, 10 * 1000);
                }
            } else {
                // App path: the order string in data goes straight to payByAlipay; an empty value
                // only shows the invalid-recharge toast.
                if (info.getD() == null || TextUtils.isEmpty(info.getD().getData())) {
                    ToastUtils.showToast(ViewUtils.getString(R.string.recharge_id_is_invalid));
                    return;
                }
                if (!TextUtils.isEmpty(info.getD().getData())) {
                    payByAlipay(info.getD().getData());
                }
            }

        } else if (rechargeBiz.rechargeWxKey.equals(type)) {// 微信
            HnRechargeMsgModel info = (HnRechargeMsgModel) o;
            boolean canPay = AppInstallUtils.isWeixinInstalled(this);
            if (!canPay) {
                ToastUtils.showToast("请先安装微信客户端");
                return;
            }
            LogWriter.writeLog("充值", "微信接口success", null);

            if (!"APP".equals(url)) { // 链接
                initWebView();
                if (info.getD() == null) {
                    ToastUtils.showToast(info.getC() + ":" + info.getM());
                    return;
                }

                // rule_url is sent as the Referer on the first load and kept in refererUrl so
                // later tenpay redirects carry the same header.
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", info.getD().getRule_url());
                refererUrl = info.getD().getRule_url();
                if (webView == null || TextUtils.isEmpty(info.getD().getCode_url())) {
                    ToastUtils.showToast(ViewUtils.getString(R.string.recharge_id_is_invalid));
                    return;
                }
                showDoing("", null);
                webView.loadUrl(info.getD().getCode_url(), extraHeaders);
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(MSG_TIP, 10 * 1000);
                }
            } else {
                if (info.getD() == null) {
                    ToastUtils.showToast(ViewUtils.getString(R.string.recharge_id_is_invalid));
                    return;
                }
                // App path: the signed order fields go to the WeChat SDK, and the result comes
                // back as HnWeiXinPayEvent.
                payByWeixin(info.getD());
            }
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PAY_RESULT) {
                @SuppressWarnings("unchecked")
                pay.AliPayResult payResult = new pay.AliPayResult((Map<String, String>) msg.obj);

                payResult.getResult();
                payResult.getResultStatus();
                // statusCode 为9000代表支付成功
                String statusCode = payResult.getResultStatus();
                // Only "9000" refreshes the balance, with false so the tier list is not reloaded.
                // Each other listed code shows its own toast, and any unlisted code shows the
                // network toast.
                if (TextUtils.equals(statusCode, "9000")) {
                    ToastUtils.showResultToast(ViewUtils.getString(R.string.recharge_success));
                    postRefreshUserInfo(false);
                } else if (TextUtils.equals(statusCode, "8000")) {
                    ToastUtils.showResultToast(ViewUtils.getString(R.string.refill_result_unknown));
                } else if (TextUtils.equals(statusCode, "4000")) {
                    ToastUtils.showResultToast(ViewUtils.getString(R.string.refill_fail));
                } else if (TextUtils.equals(statusCode, "5000")) {
                    ToastUtils.showResultToast(ViewUtils.getString(R.string.refill_repeat_request));
                } else if (TextUtils.equals(statusCode, "6001")) {
                    ToastUtils.showResultToast(ViewUtils.getString(R.string.refill_on_cancel));
                } else if (TextUtils.equals(statusCode, "6002")) {
                    ToastUtils.showResultToast("未知错误");
                } else {
                    ToastUtils.showResultToast("网络异常");
                }
            } else if (MSG_TIP == msg.what) {
                // Timeout path: the overlay is hidden, the page stops loading and the user is
                // asked to retry.
                if (isFinishing()) return;
                done();
                if (webView != null) {
                    webView.stopLoading();
                }
                ToastUtils.showToast("支付异常，请重试");
            }else if (msg.what == MSG_FIRST_RECHARGE) {
                if (TextUtils.isEmpty(HnUserControl.getInstance().getUserId()))
                    return;
                // Skipped when no user is logged in or the stored stamp is from today. Otherwise
                // the stamp is updated to the current time in seconds before the dialog is shown.
                if (TimeUtils.isToday(SharedPrefs.getLong("FIRST_RECHARGE_ACTIVITY", 0))) {//同一天不在显示
                    return;
                }
                if (isFinishing()) return;
                SharedPrefs.putLong("FIRST_RECHARGE_ACTIVITY", System.currentTimeMillis() / 1000);
                FirstRechargeDialog.newInstance().show(getSupportFragmentManager(), "");
            }

        }
    };


    @Override
    public void requestFail(String type, int statusCode, String error_msg) {
        // A failed list load shows the error as a toast, while a failed payment request is logged
        // and shown in a tip dialog.
        if (isFinishing()) return;
        if (rechargeBiz == null) return;
        done();
        if (rechargeBiz.rechargeListKey.equals(type)) {
            ToastUtils.showToast(error_msg);
        } else {
            LogWriter.writeLog("充值", "接口requestFail", null);
            setTipDialog(error_msg, 3);
        }

    }

    @Override
    public void onResume() {
        // Shows the balance cached in HnUserControl on every return, for example back from a
        // payment app, and clears any leftover loading overlay.
        super.onResume();
        if (mTvCoinNum != null) {
            mTvCoinNum.setText(HnUserControl.getInstance().getUserCoin());
        }
        done();

    }


    /**
     * Holds the activity as an explicit field so the task and its callback can reach private
     * state. It destroys the WebView, shows the overlay and requests the profile asynchronously.
     */
    static class RefreshUserInfoTask implements Runnable {
        final HnRechargeDiamondActivity activity;

        final boolean showLottery;

        RefreshUserInfoTask(HnRechargeDiamondActivity activity, boolean showLottery) {
            this.activity = activity;
            this.showLottery = showLottery;
        }

        @Override
        public void run() {
            activity.destroyWebView();
            activity.showDoing("", null);
            HnUserControl.getInstance().getProfile(new ProfileCallback(this));
            // With showLottery true, getInitData reloads the tiers and requestSuccess later clears
            // the overlay; otherwise the overlay is cleared at once, before the profile reply
            // arrives.
            if (activity.rechargeBiz != null && showLottery) {
                activity.getInitData();
            } else {
                activity.done();
            }
        }

        /**
         * On a profile reply it updates the balance. If the last tapped tier had a lottery,
         * showLottery is set and the URL is non-empty, it opens the lottery page; errors are
         * ignored.
         */
        class ProfileCallback
                implements HnUserControl.LoginListener {
            final HnRechargeDiamondActivity.RefreshUserInfoTask refreshTask;

            ProfileCallback(HnRechargeDiamondActivity.RefreshUserInfoTask refreshTask) {
                this.refreshTask = refreshTask;
            }

            @Override
            public void onLoginSuccess(String account, HnLoginModel loginModel, String platform) {
                if (refreshTask.activity.isFinishing()) return;
                if (refreshTask.activity.mTvCoinNum != null) {
                    refreshTask.activity.mTvCoinNum.setText(HnUserControl.getInstance().getUserCoin());
                }
                try {
                    if (refreshTask.activity.hasLottery) {
                        // A pending first-recharge dialog message is dropped when the lottery page
                        // may open instead.
                        refreshTask.activity.handler.removeMessages(MSG_FIRST_RECHARGE);
                    }
                    if (refreshTask.activity.hasLottery) {
                        if (refreshTask.showLottery && !TextUtils.isEmpty(refreshTask.activity.firstRechargeUrl)) {
                            HnWebActivity.luncher(refreshTask.activity, "抽奖", refreshTask.activity.firstRechargeUrl, "Other");
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int userStatus, String msg) {

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed and destroyed with the activity so no payment page outlives it.
        destroyWebView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.mTvCoinBill, R.id.mTvPhoneNum, R.id.mTvRechargeServer, R.id.ivCheckPolicy})
    public void onViewClicked(View view) {
        // The policy checkbox toggles acceptance, the service link reopens the policy dialog, the
        // bill link opens the exchange screen and the phone number opens the dialer.
        switch (view.getId()) {
            case R.id.ivCheckPolicy:
                policyChecked = !policyChecked;
                updatePolicyIcon();
                break;
            case R.id.mTvCoinBill:
                openActivity(HnExchangeSelectActivity.class);
                break;
            case R.id.mTvRechargeServer:
                showPolicyDialog();
                break;
            case R.id.mTvPhoneNum:
                // Nothing happens until the tier list has supplied a contact phone; dialer
                // failures are ignored.
                if (rechargeData == null || TextUtils.isEmpty(rechargeData.getConnect_phone()))
                    return;
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + rechargeData.getConnect_phone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean event) {
        // A "recharge" event refreshes with lottery enabled, which reloads the tiers and may open
        // the lottery page.
        if ("recharge".equals(event.getType())) {
            if (isFinishing()) return;
            postRefreshUserInfo(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HnWeiXinPayEvent event) {
        // Only successful WeChat results are handled; they show the success toast and refresh
        // without reloading the tiers.
        if (event.result) {
            if (isFinishing()) return;
            ToastUtils.showResultToast(ViewUtils.getString(R.string.recharge_success));
            postRefreshUserInfo(false);
        }
    }
}
