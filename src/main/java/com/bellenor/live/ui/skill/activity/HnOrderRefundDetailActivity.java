package com.bellenor.live.ui.skill.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.OrderStatusUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.ToastUtils;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnOrderDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.utils.ClipboardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款处理详情
 */
public class HnOrderRefundDetailActivity extends BaseActivity implements BaseViewCallback {
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public SwipeRefreshLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.tvOrderNum)
    public TextView tvOrderNum;
    @BindView(R.id.mRlRefuseReason)
    public RelativeLayout mRlRefuseReason;
    @BindView(R.id.mTvRefuseReason)
    public TextView mTvRefuseReason;
    @BindView(R.id.mTvRefuseRemark)
    public TextView mTvRefuseRemark;
    @BindView(R.id.mRlWaitSure)
    public RelativeLayout mRlWaitSure;
    @BindView(R.id.mTvCancelRefund)
    public TextView mTvCancelRefund;
    @BindView(R.id.mTvUpdataTime)
    public TextView mTvUpdataTime;
    @BindView(R.id.mTvRefundType)
    public TextView mTvRefundType;
    @BindView(R.id.mTvRefundReason)
    public TextView mTvRefundReason;
    @BindView(R.id.mTvReasonRemark)
    public TextView mTvReasonRemark;
    @BindView(R.id.mTvRefundPrice)
    public TextView mTvRefundPrice;
    @BindView(R.id.mTvRemark)
    public TextView mTvRemark;

    @BindView(R.id.mTvUserName)
    public TextView mTvUserName;
    @BindView(R.id.mIvSkillImg)
    public FrescoImageView mIvSkillImg;
    @BindView(R.id.mTvSkillName)
    public TextView mTvSkillName;
    @BindView(R.id.mTvPayPrice)
    public TextView mTvPayPrice;
    @BindView(R.id.mTvOrderNumber)
    public TextView mTvOrderNumber;
    @BindView(R.id.mTvUnderTime)
    public TextView mTvUnderTime;
    @BindView(R.id.mTvStartTime)
    public TextView mTvStartTime;
    @BindView(R.id.mTvFinishTime)
    public TextView mTvFinishTime;
    @BindView(R.id.mTvAccompanyType)
    public TextView mTvAccompanyType;
    @BindView(R.id.mTvAccompanyTime)
    public TextView mTvAccompanyTime;
    @BindView(R.id.mTvState)
    public TextView mTvState;

    @BindView(R.id.mTvOrderCancel)
    public TextView mTvOrderCancel;
    @BindView(R.id.mTvOrderCancelRes)
    public TextView mTvOrderCancelRes;

    @BindView(R.id.mTvHint)
    public TextView mTvHint;
    @BindView(R.id.mTvLeft)
    public SuperTextView mTvLeft;
    @BindView(R.id.mTvRight)
    public TextView mTvRight;


    @BindView(R.id.mRlAppeal)
    public RelativeLayout mRlAppeal;
    @BindView(R.id.mViewLine)
    public View mViewLine;
    @BindView(R.id.mTvAppeal)
    public TextView mTvAppeal;


    private HnSkillBiz skillBiz;

    private HnOrderDetailModel.DBean orderDetail;
    private String orderId;
    private boolean userSide = true;

    private CountDownTimer countDownTimer;
    private String countDownText = "11时59分";
    private SpannableString countDownSpan;

    /**
     * Opens this screen for one order; userSide picks which party's view and actions are shown,
     * and travels as the "isUser" extra that onCreateNew reads back with a default of true.
     */
    public static void start(Context context, String orderId, boolean userSide) {
        Intent intent = new Intent(context, HnOrderRefundDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isUser", userSide);
        context.startActivity(intent);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Registration is guarded so a repeated onCreateNew does not register twice; onDestroy
        // unregisters once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setMainColorTitleBar();
        setShowBack(true);
        setTitle(R.string.refund_dispose);
        orderId = getIntent().getStringExtra("orderId");
        // A missing "isUser" extra falls back to the user-side view, matching the field's initial
        // value.
        userSide = getIntent().getBooleanExtra("isUser", true);
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestCallback(this);
        mRefresh.setColorSchemeResources(R.color.main_color_theme);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh callback can fire after the views are unbound, so it returns quietly
                // instead of touching them.
                if (mRefresh == null) {
                    return;
                }
                getInitData();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_refund_detail;
    }

    @Override
    public void getInitData() {
        skillBiz.getOrderDetail(orderId);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (orderDetail != null) {
            // Posted on every stop, not only on change, so the screen underneath sees the latest
            // order status; nothing is posted if the detail never loaded.
            EventBus.getDefault().post(new EventBusBean(0, "EventBus_ChangeOrderState", orderId, orderDetail.getOrder_status()));
        }
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer holds this activity through its anonymous subclass, so it is cancelled here to
        // stop ticks and the final reload after the screen is gone.
        stopCountDown();
        EventBus.getDefault().unregister(this);
    }

    public void stopRefreshing() {
        // A finishing activity gets no further view updates from late callbacks.
        if (isFinishing()) {
            return;
        }
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
    }

    @OnClick({R.id.mTvCancelRefund, R.id.mTvOrderNumber, R.id.mTvRight, R.id.mTvLeft})
    public void onViewClicked(View view) {
        // Every action needs the loaded order, so clicks before the first successful load are
        // ignored.
        if (orderDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.mTvCancelRefund:
                //取消退款申请
                skillBiz.cancelRefund(orderId);
                break;
            case R.id.mTvLeft:
                // The same left button means "appeal" for the user and "refuse refund" for the
                // other party; updateRefundStatus sets its label to match.
                if (userSide) {
                    //申诉
                    HnOrderAppealActivity.luncher(this, orderId);
                } else {
                    //拒绝退款
                    HnOrderRefuseRefundActivity.luncher(this, orderId);
                }
                break;
            case R.id.mTvRight:
                //用户
                if (userSide) {
                    //修改申请
                    HnOrderRefundActivity.startWithChange(this, orderDetail, orderId, true);
                } else {
                    // On success the detail is fetched again so the screen shows the new refund
                    // status.
                    skillBiz.acceptRefund(orderId);
                }
                break;
            case R.id.mTvOrderNumber:
                ClipboardUtil.copy(orderDetail.getOrder_number(), HnOrderRefundDetailActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * 设置数据
     */
    private void setMessage() {
        // Called from network callbacks, so it bails out if the activity is closing or the views
        // are no longer bound.
        if (isFinishing()) {
            return;
        }
        if (tvOrderNum == null) return;
        if (orderDetail == null) {
            setLoadViewState(1, mLoadingLayout);
        }

        // This screen only handles refund states; any other status hands over to the normal order
        // detail screen for the current side and closes this one.
        if (!OrderStatusUtil.isRefundStatus(orderDetail.getOrder_status())) {
            if (userSide) {
                HnSkillOrderDownDetailActivity.start(HnOrderRefundDetailActivity.this, orderId, orderDetail.getUser_id());
            } else {
                HnSkillOrderReceivingDetailActivity.launch(HnOrderRefundDetailActivity.this, orderId, orderDetail.getUser_id());
            }
            finish();
            return;
        }

        tvOrderNum.setText(orderDetail.getOrder_count() + "");
        mTvUpdataTime.setText(DateFormatUtils.formatDate(orderDetail.getRefund_update_time(), "yyyy-MM-dd HH:mm"));
        // Only the category "all" is shown as a full refund; any other value, including null,
        // shows the partial refund text.
        mTvRefundType.setText(("all".equals(orderDetail.getRefund_category()) ? R.string.full_refund : R.string.rebates));
        mTvRefundReason.setText(orderDetail.getRefund_reason());
        mTvReasonRemark.setText(TextUtils.isEmpty(orderDetail.getRefund_remark()) ? "-" : orderDetail.getRefund_remark());
        // The refund amount is followed by the configured coin name.
        mTvRefundPrice.setText(String.format("%1s%2s", orderDetail.getRefund_coin(), HnAppConfigUtil.getCoinName()));
        mTvRemark.setText(TextUtils.isEmpty(orderDetail.getOrder_remark()) ? "-" : orderDetail.getOrder_remark());
        mTvUserName.setText(orderDetail.getUser_nickname());
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvSkillImg, orderDetail.getUser_avatar());
        mTvSkillName.setText(orderDetail.getSkill_name());
        mTvPayPrice.setText(String.format("%1s%2s", orderDetail.getOrder_coin(), HnAppConfigUtil.getCoinName()));
        mTvOrderNumber.setText(orderDetail.getOrder_number());
        // Both an empty string and "0" mean the time was never set, so a dash is shown instead of
        // a formatted date.
        if (TextUtils.isEmpty(orderDetail.getOrder_create_time()) || "0".equals(orderDetail.getOrder_create_time())) {
            mTvUnderTime.setText("-");
        } else {
            mTvUnderTime.setText(DateFormatUtils.formatDate(orderDetail.getOrder_create_time(), "yyyy-MM-dd HH:mm"));
        }
        if (TextUtils.isEmpty(orderDetail.getOrder_start_time()) || "0".equals(orderDetail.getOrder_start_time())) {
            mTvStartTime.setText("-");
        } else {
            mTvStartTime.setText(DateFormatUtils.formatDate(orderDetail.getOrder_start_time(), "yyyy-MM-dd HH:mm"));
        }
        if (TextUtils.isEmpty(orderDetail.getOrder_finish_time()) || "0".equals(orderDetail.getOrder_finish_time())) {
            mTvFinishTime.setText("-");
        } else {
            mTvFinishTime.setText(DateFormatUtils.formatDate(orderDetail.getOrder_finish_time(), "yyyy-MM-dd HH:mm"));
        }
        mTvAccompanyType.setText(orderDetail.getOrder_accompany_type());
        mTvAccompanyTime.setText(orderDetail.getOrder_skill_unit());
        //刷新状态
        mTvState.setText(OrderStatusUtil.getStatusText(orderDetail.getOrder_status(), true));

        // Called last because it resets and then sets the visibility of the status block.
        updateRefundStatus(orderDetail.getRefund_status());
    }

    private void updateRefundStatus(String refundStatus) {
        // Every view this method changes is first put back to a default, so a state switch on
        // refresh leaves nothing over from the previous state.
        mRlRefuseReason.setVisibility(View.GONE);
        mTvHint.setVisibility(View.GONE);
        mRlAppeal.setVisibility(View.GONE);
        mTvOrderCancel.setVisibility(View.VISIBLE);
        mTvOrderCancelRes.setVisibility(View.VISIBLE);
        mViewLine.setVisibility(View.VISIBLE);
        mTvLeft.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        // Any running countdown is dropped; only the states that need one start a new one below.
        stopCountDown();
        if (userSide) {
            mTvCancelRefund.setVisibility(View.VISIBLE);
        } else {
            mTvCancelRefund.setVisibility(View.GONE);
        }
        if (userSide) {
            // An unknown status, or one with no case on this side such as "appeal" handled
            // elsewhere, keeps just the defaults set above.
            switch (refundStatus) {
                case "wait":
                    //等待对方处理
                    mTvOrderCancel.setText("你已发起申请退款，等待对对方处理");
                    // The countdown text replaces mTvOrderCancelRes on every tick, so this state
                    // sets no fixed text there.
                    startCountDown(orderDetail.getOrder_count_down_duration(), "还剩", "，若超时未处理钱款将原路返还");
                    mTvHint.setVisibility(View.VISIBLE);
                    break;
                case "deny":
                    //被拒绝
                    mTvOrderCancel.setText("对方已拒绝你的申请退款");
                    startCountDown(orderDetail.getOrder_count_down_duration(), "还剩", "，请及时处理神");
                    mRlRefuseReason.setVisibility(View.VISIBLE);
                    mTvRefuseReason.setText(orderDetail.getRefund_refuse_reason());
                    mTvRefuseRemark.setText(!TextUtils.isEmpty(orderDetail.getRefund_refuse_remark()) ? orderDetail.getRefund_refuse_remark() : "-");
                    mTvLeft.setVisibility(View.VISIBLE);
                    mTvLeft.setText("申诉");
                    mTvRight.setVisibility(View.VISIBLE);
                    mTvRight.setText("修改申请");
                    break;
                case "pass":
                    mTvOrderCancel.setText("退款成功");
                    mTvOrderCancelRes.setText("金额已原路返回，如有疑问请联系在线客服");
                    // A finished refund can no longer be cancelled, so the cancel entry is hidden.
                    mTvCancelRefund.setVisibility(View.GONE);
                    break;
                case "admin":
                    //平台介入
                    mTvOrderCancel.setVisibility(View.GONE);
                    mTvOrderCancelRes.setVisibility(View.GONE);
                    mViewLine.setVisibility(View.GONE);
                    mRlAppeal.setVisibility(View.VISIBLE);
                    mTvAppeal.setText("申诉成功");
                    // These texts are set even though the views are hidden, so they are ready if a
                    // later state shows the views again.
                    mTvOrderCancel.setText("申诉结果");
                    mTvOrderCancelRes.setText("双方通过申诉，由官方介入完成该笔订单");
                    mTvCancelRefund.setVisibility(View.GONE);
                    break;
                case "appeal":
                    //申诉中
                    mTvOrderCancel.setText("订单申诉中");
                    mTvOrderCancelRes.setText("双方协商失败，请等待官方处理");
                    mTvOrderCancel.setVisibility(View.GONE);
                    mTvOrderCancelRes.setVisibility(View.GONE);
                    mViewLine.setVisibility(View.GONE);
                    mRlAppeal.setVisibility(View.VISIBLE);
                    mTvAppeal.setText("双方协商失败，请等待官方处理");
                    mTvCancelRefund.setVisibility(View.GONE);
                    break;
                default:
            }
        } else {
            // Only the other party gets accept and refuse buttons, and only while the request is
            // waiting.
            switch (refundStatus) {
                case "wait":
                    mTvOrderCancel.setText("退款申请处理");
                    startCountDown(orderDetail.getOrder_count_down_duration(), "还剩", "，若超时未处理钱款将退给用户");
                    mTvLeft.setVisibility(View.VISIBLE);
                    mTvLeft.setText("拒绝退款");
                    mTvRight.setVisibility(View.VISIBLE);
                    mTvRight.setText("同意退款");
                    break;
                case "pass":
                    //同意退款
                    mTvOrderCancel.setText("已同意退款申请");
                    mTvOrderCancelRes.setText("金额已退还用户，如有疑问请联系在线客服");
                    break;
                case "deny":
                    mTvOrderCancel.setText("已拒绝退款申请，等待用户处理中");
                    startCountDown(orderDetail.getOrder_count_down_duration(), "还剩", "，若超时未处理钱款将原路返还");
                    mRlRefuseReason.setVisibility(View.VISIBLE);
                    mTvRefuseReason.setText(orderDetail.getRefund_refuse_reason());
                    mTvRefuseRemark.setText(!TextUtils.isEmpty(orderDetail.getRefund_refuse_remark()) ? orderDetail.getRefund_refuse_remark() : "-");
                    // After refusing, this side has nothing to act on until the user responds, so
                    // both buttons stay hidden.
                    mTvLeft.setVisibility(View.GONE);
                    mTvRight.setVisibility(View.GONE);
                    break;
                case "admin":
                    //平台介入
                    mTvOrderCancel.setText("申诉结果");
                    mTvOrderCancelRes.setText("双方通过申诉，由官方介入完成该笔订单");
                    mTvOrderCancel.setVisibility(View.GONE);
                    mTvOrderCancelRes.setVisibility(View.GONE);
                    mViewLine.setVisibility(View.GONE);
                    mRlAppeal.setVisibility(View.VISIBLE);
                    mTvAppeal.setText("申诉成功");
                    mTvCancelRefund.setVisibility(View.GONE);
                    break;
                case "appeal":
                    mTvOrderCancel.setText("订单申诉中");
                    mTvOrderCancelRes.setText("双方协商失败，请等待官方处理");
                    mTvOrderCancel.setVisibility(View.GONE);
                    mTvOrderCancelRes.setVisibility(View.GONE);
                    mViewLine.setVisibility(View.GONE);
                    mRlAppeal.setVisibility(View.VISIBLE);
                    mTvAppeal.setText("双方协商失败，请等待官方处理");
                    mTvCancelRefund.setVisibility(View.GONE);
                    break;
                default:
            }
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(long countDownStartMillis, final String prefix, final String subfix) {
        // Only one timer runs at a time; a new status cancels the old one first.
        stopCountDown();
        // The duration is given in seconds and CountDownTimer takes milliseconds, so 3600 becomes
        // 3,600,000 ms; ticks come every 30 s, so the shown minutes can lag by up to half a
        // minute.
        countDownTimer = new CountDownTimer(countDownStartMillis * 1000, 30 * 1000) {
            @Override
            public void onTick(long l) {
                if (mTvOrderCancelRes != null) {
                    // The remaining milliseconds are turned back into whole seconds before
                    // formatting, e.g. 125,000 ms becomes "125".
                    countDownText = DateFormatUtils.formatCountDown((l / 1000) + "");
                    countDownSpan = new SpannableString(prefix + countDownText + subfix);
                    // Only the time part is coloured: the span starts after the prefix and ends
                    // before the suffix.
                    countDownSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HnOrderRefundDetailActivity.this, R.color.comm_text_color_order_price)), prefix.length(), (prefix + countDownText).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvOrderCancelRes.setText(countDownSpan);
                }
            }

            @Override
            public void onFinish() {
                if (isFinishing()) {
                    return;
                }
                // When the time runs out, the server is asked again, since it decides what state
                // the refund moves to.
                getInitData();
            }
        }.start();
    }

    @Override
    public void requesting() {
        showDoing("", null);
    }

    @Override
    public void requestSuccess(String requestName, String msg, Object data) {
        // Responses that arrive after the screen starts closing are dropped.
        if (isFinishing() || skillBiz == null) {
            return;
        }
        if ("OrderDetail".equals(requestName)) {
            stopRefreshing();
            done();
            HnOrderDetailModel model = (HnOrderDetailModel) data;
            // A missing body or an empty order id counts as a failed load and shows the error
            // state.
            if (model.getD() == null || TextUtils.isEmpty(model.getD().getOrder_id())) {
                setLoadViewState(1, mLoadingLayout);
                return;
            }
            //获取数据成功
            orderDetail = model.getD();
            setMessage();
            // The content state is set after setMessage, which may already have finished this
            // activity and moved to the normal detail screen.
            setLoadViewState(0, mLoadingLayout);
        } else if ("OrderAcceptRefund".equals(requestName)) {
            //重新拉取订单详情
            getInitData();
        } else if ("OrderCancelRefund".equals(requestName)) {
            //取消退款申请
            done();
            setTipDialog("取消成功", 2, new BaseActivity.OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    if (isFinishing()) {
                        return;
                    }
                    // After cancelling, the order is no longer in refund, so the user goes back to
                    // the normal order detail once the tip is dismissed.
                    HnSkillOrderDownDetailActivity.start(HnOrderRefundDetailActivity.this, orderId, orderDetail.getUser_id());
                    finish();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(EventBusBean eventBusBean) {
        if ("EventBus_RefundRefuse_Apply".equals(eventBusBean.getType())) {
            // Reloads only while this screen is in the background, such as under the refuse or
            // appeal screens; while it is in front, the event is ignored.
            if (mActivityOnResume) {
                return;
            }
            getInitData();
        }
    }

    @Override
    public void requestFail(String requestName, int errorType, String message) {
        if (isFinishing() || skillBiz == null) {
            return;
        }
        // The progress dialog is closed for every failed request; only the detail request also
        // stops the refresh spinner and shows the error state.
        done();
        if ("OrderDetail".equals(requestName)) {
            stopRefreshing();
            setLoadViewState(1, mLoadingLayout);
            ToastUtils.showToast(message);
        } else if ("OrderAcceptRefund".equals(requestName)) {
            ToastUtils.showToast(message);
        } else if ("OrderCancelRefund".equals(requestName)) {
            ToastUtils.showToast(message);
        }
    }

}
