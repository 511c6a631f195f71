/*
 * Shows one skill order from the provider's side, with the actions its status allows: accept,
 * refuse, start service, and submit or change the result. Loading, rendering and refresh follow
 * the same cycle as the buyer screen. getInitData requests the detail, and requestSuccess stores
 * it, then either sends refund-state orders to the refund detail or calls setMessage; any other
 * successful reply reloads. The activity stays registered on EventBus from onCreateNew to
 * onDestroy and reloads on an order-state event received while mActivityOnResume is false. Its own
 * onStop posts that same event type.
 */
package com.bellenor.live.ui.skill.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.OrderStatusUtil;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.bellenor.live.ui.skill.dialog.HnSkillOrderCommentDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderReasonDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderHintDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.utils.ClipboardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接单详情（达人视角）：按订单状态给出接单、拒单、开始服务、提交结果等操作
 */
public class HnSkillOrderReceivingDetailActivity extends BaseActivity implements BaseViewCallback {
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public SwipeRefreshLayout mRefresh;
    @BindView(R.id.mTvUserName)
    public TextView mTvUserName;
    @BindView(R.id.mTvState)
    public TextView mTvState;
    @BindView(R.id.mIvSkillImg)
    public FrescoImageView mIvSkillImg;
    @BindView(R.id.mTvSkillName)
    public TextView mTvSkillName;
    @BindView(R.id.mTvIncome)
    public TextView mTvIncome;
    @BindView(R.id.mTvOrderNumber)
    public TextView mTvOrderNumber;
    @BindView(R.id.mTvUnderTime)
    public TextView mTvUnderTime;
    @BindView(R.id.mTvRefuse)
    public TextView mTvRefuse;
    @BindView(R.id.mTvTakeOrder)
    public TextView mTvTakeOrder;
    @BindView(R.id.mTvToServer)
    public TextView mTvToServer;
    @BindView(R.id.mTvSubmitResult)
    public TextView mTvSubmitResult;
    @BindView(R.id.mTvChangeResult)
    public TextView mTvChangeResult;
    @BindView(R.id.mTvHaveComm)
    public TextView mTvHaveComm;
    @BindView(R.id.mTvRemark)
    public TextView mTvRemark;
    @BindView(R.id.mTvAccompanyType)
    public TextView mTvAccompanyType;
    @BindView(R.id.mTvAccompanyTime)
    public TextView mTvAccompanyTime;
    @BindView(R.id.mTvFinishTime)
    public TextView mTvFinishTime;
    @BindView(R.id.mLlFinishTime)
    public RelativeLayout mLlFinishTime;
    @BindView(R.id.mTvStartTime)
    public TextView mTvStartTime;
    @BindView(R.id.mLlStartTime)
    public RelativeLayout mLlStartTime;
    @BindView(R.id.tvRefruseOrder)
    public TextView tvRefruseOrder;
    @BindView(R.id.mTvRefundType)
    public TextView mTvRefundType;
    @BindView(R.id.mTvRefundPrice)
    public TextView mTvRefundPrice;
    @BindView(R.id.mTvRefundReason)
    public TextView mTvRefundReason;
    @BindView(R.id.llReturn)
    public LinearLayout llReturn;
    @BindView(R.id.rlDownTime)
    public RelativeLayout rlDownTime;
    @BindView(R.id.tvOrderNum)
    public TextView tvOrderNum;

    private HnSkillBiz skillBiz;
    private HnOrderDetailModel.DBean orderDetail;
    private String orderId;

    public static void launch(Context context, String orderId, String userId) {
        Intent intent = new Intent(context, HnSkillOrderReceivingDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_order_receiving_detail;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber with an exception, hence
        // the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setMainColorTitleBar();
        setShowBack(true);
        setTitle("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestCallback(this);
        mRefresh.setColorSchemeResources(R.color.main_color_theme);
        mRefresh.setOnRefreshListener(this::getInitData);
        mLoadingLayout.setOnReloadListener(v -> getInitData());
        setLoadViewState(4, mLoadingLayout);
    }

    @Override
    public void getInitData() {
        skillBiz.getOrderDetail(orderId);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (orderDetail != null) {
            EventBus.getDefault().post(new EventBusBean(0, "EventBus_ChangeOrderState", orderId, orderDetail.getOrder_status()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateNew, so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 提交服务结果后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChanged(EventBusBean eventBusBean) {
        // Reloads only while not resumed. Events posted from either detail screen's onStop match
        // this type.
        if ("EventBus_ChangeOrderState".equals(eventBusBean.getType()) && !mActivityOnResume) {
            getInitData();
        }
    }

    @OnClick({R.id.mTvUserName, R.id.mIvSkillImg, R.id.mTvOrderNumber, R.id.mTvRefuse, R.id.mTvTakeOrder, R.id.mTvToServer,
            R.id.mTvSubmitResult, R.id.mTvChangeResult, R.id.mTvHaveComm, R.id.tvRefruseOrder})
    public void onViewClicked(View view) {
        if (orderDetail == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.mTvUserName || id == R.id.mIvSkillImg) {
            HnUserHomeActivity.launch(this, orderDetail.getUser_id());
        } else if (id == R.id.mTvOrderNumber) {
            ClipboardUtil.copy(orderDetail.getOrder_number(), this);
        } else if (id == R.id.mTvTakeOrder) {
            // A successful accept reply reloads the detail, which then redraws the buttons for the
            // new status.
            skillBiz.acceptOrder(orderId, -1);
        } else if (id == R.id.mTvRefuse || id == R.id.tvRefruseOrder) {
            // mTvRefuse (status 1) uses TYPE_CANCEL and tvRefruseOrder (status 2) uses
            // TYPE_TECHNICIAN_CANCEL. Both send true as the third argument of cancelOrder.
            HnSkillOrderReasonDialog.newInstance("", id == R.id.mTvRefuse ? HnSkillOrderReasonDialog.TYPE_CANCEL : HnSkillOrderReasonDialog.TYPE_TECHNICIAN_CANCEL)
                    .setSureListener(reason -> skillBiz.cancelOrder(orderId, reason, true, -1))
                    .show(getSupportFragmentManager(), "");
        } else if (id == R.id.mTvToServer) {
            // The dialog hands back the order id it was built with, and startService runs only
            // after the user confirms.
            HnSkillSureOrderHintDialog.newInstance(orderId, R.string.skill_sure_order_start_server_hint)
                    .setListener(orderId -> skillBiz.startService(orderId, -1))
                    .show(getSupportFragmentManager(), "");
        } else if (id == R.id.mTvSubmitResult || id == R.id.mTvChangeResult) {
            //多单时选择完成的数量，单次直接申请完成
            if (id == R.id.mTvChangeResult || parseCount(orderDetail.getOrder_count()) > 1) {
                // mTvChangeResult always opens the submit-result screen. mTvSubmitResult opens it
                // only when the count parses above 1, e.g. "3"; for "1" or an unparseable count it
                // calls applyFinish directly.
                HnOrderSubmitResultActivity.launch(this, orderId, orderDetail);
            } else {
                skillBiz.applyFinish(orderId, -1);
            }
        } else if (id == R.id.mTvHaveComm) {
            // The dialog opens with true as the last argument and no listener, so nothing reloads
            // after it closes.
            HnSkillOrderCommentDialog.newInstance(orderId, orderDetail.getUser_avatar(), orderDetail.getUser_nickname(), orderDetail.getSkill_name(),
                    "", true).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Non-numeric text and null both throw NumberFormatException and count as 1. So "abc" gives 1
     * and "4" gives 4, while "0" stays 0 and never exceeds 1.
     */
    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Precondition: orderDetail is set. Mirrors the buyer screen's setMessage, but shows the order
     * coin as income, also hides the create-time row, and has no cancel-reason row.
     */
    private void setMessage() {
        String status = orderDetail.getOrder_status();
        mTvUserName.setText(orderDetail.getUser_nickname());
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvSkillImg, orderDetail.getUser_avatar());
        mTvSkillName.setText(orderDetail.getSkill_name());
        tvOrderNum.setText("x" + orderDetail.getOrder_count());
        // The format uses widths, not positions: "100" and "ab" give "100ab", and a one-letter
        // coin name gets a leading space.
        mTvIncome.setText(String.format("%1s%2s", orderDetail.getOrder_coin(), HnAppConfigUtil.getCoinName()));
        mTvOrderNumber.setText(orderDetail.getOrder_number());
        mTvRemark.setText(TextUtils.isEmpty(orderDetail.getOrder_remark()) ? "-" : orderDetail.getOrder_remark());
        mTvAccompanyType.setText(orderDetail.getOrder_accompany_type());
        mTvAccompanyTime.setText(orderDetail.getOrder_skill_unit());
        mTvUnderTime.setText(formatTime(orderDetail.getOrder_create_time()));
        // Each time row hides when formatTime returned "-", that is, when the time was empty or
        // "0".
        rlDownTime.setVisibility("-".equals(mTvUnderTime.getText().toString()) ? View.GONE : View.VISIBLE);
        mTvStartTime.setText(formatTime(orderDetail.getOrder_start_time()));
        mTvFinishTime.setText(formatTime(orderDetail.getOrder_finish_time()));
        mLlStartTime.setVisibility("-".equals(mTvStartTime.getText().toString()) ? View.GONE : View.VISIBLE);
        mLlFinishTime.setVisibility("-".equals(mTvFinishTime.getText().toString()) ? View.GONE : View.VISIBLE);
        // This screen passes false; the buyer screen passes true for the same status.
        mTvState.setText(OrderStatusUtil.getStatusText(status, false));

        // The refund block appears only for a non-empty refund_coin with a refund_status other
        // than "0". Category "all" picks the full-refund text; anything else picks the rebates
        // text.
        boolean refunded = !TextUtils.isEmpty(orderDetail.getRefund_coin()) && !"0".equals(orderDetail.getRefund_status());
        llReturn.setVisibility(refunded ? View.VISIBLE : View.GONE);
        if (refunded) {
            mTvRefundType.setText("all".equals(orderDetail.getRefund_category()) ? R.string.full_refund : R.string.rebates);
            mTvRefundPrice.setText(String.format("%1s%2s", orderDetail.getRefund_coin(), HnAppConfigUtil.getCoinName()));
            mTvRefundReason.setText(orderDetail.getRefund_reason());
        }

        // Buttons by status: 1 shows refuse and accept; 2 shows start service and technician
        // cancel; 3 shows submit result; 4 and 12 show change result, but only for a count above
        // 1; 6 shows view comment. Any other status shows none of these buttons.
        mTvRefuse.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        mTvTakeOrder.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        mTvToServer.setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
        tvRefruseOrder.setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
        mTvSubmitResult.setVisibility("3".equals(status) ? View.VISIBLE : View.GONE);
        mTvChangeResult.setVisibility(("4".equals(status) || "12".equals(status)) && parseCount(orderDetail.getOrder_count()) > 1 ? View.VISIBLE : View.GONE);
        mTvHaveComm.setVisibility("6".equals(status) ? View.VISIBLE : View.GONE);
    }

    private String formatTime(String time) {
        // Empty or "0" becomes "-"; any other value is formatted as yyyy-MM-dd HH:mm by
        // DateFormatUtils.
        if (TextUtils.isEmpty(time) || "0".equals(time)) {
            return "-";
        }
        return DateFormatUtils.formatDate(time, "yyyy-MM-dd HH:mm");
    }

    @Override
    public void requesting() {
        // Paired with done() at the top of both reply callbacks.
        showDoing("", null);
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // Replies that arrive while the activity is finishing are dropped.
        if (isFinishing() || skillBiz == null) {
            return;
        }
        done();
        if ("OrderDetail".equals(type)) {
            mRefresh.setRefreshing(false);
            HnOrderDetailModel model = (HnOrderDetailModel) obj;
            // No d or an empty order_id sets the empty state 1 and leaves orderDetail as it was.
            if (model.getD() == null || TextUtils.isEmpty(model.getD().getOrder_id())) {
                setLoadViewState(1, mLoadingLayout);
                return;
            }
            orderDetail = model.getD();
            if (OrderStatusUtil.isRefundStatus(orderDetail.getOrder_status())) {
                // This screen passes false and the buyer screen passes true. Finishing lets the
                // refund detail replace this screen.
                HnOrderRefundDetailActivity.start(this, orderId, false);
                finish();
                return;
            }
            setMessage();
            setLoadViewState(0, mLoadingLayout);
        } else {
            // Any successful action reply, such as accept, start or apply-finish, lands here and
            // triggers a fresh detail request.
            getInitData();
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing() || skillBiz == null) {
            return;
        }
        done();
        // A detail failure also sets error state 2. Unlike the buyer screen there is no special
        // pay case, so every failure ends in a toast of the server message.
        if ("OrderDetail".equals(type)) {
            mRefresh.setRefreshing(false);
            setLoadViewState(2, mLoadingLayout);
        }
        ToastUtils.showToast(msg);
    }
}
