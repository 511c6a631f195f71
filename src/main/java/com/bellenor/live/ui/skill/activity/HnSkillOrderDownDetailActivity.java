/*
 * Shows one skill order from the buyer's side and offers the actions its status allows.
 * getInitData requests the detail for the orderId extra. requestSuccess stores it in orderDetail
 * and hands refund-state orders over to the refund detail screen; otherwise it calls setMessage,
 * which fills the fields and chooses the visible buttons by status string. Button clicks call
 * HnSkillBiz actions or open other screens, and every successful action reply triggers a fresh
 * detail request so the buttons follow the new status. onStop posts the last loaded status over
 * EventBus.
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
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.ToastUtils;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnOrderDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.account.activity.HnRechargeDiamondActivity;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderCommentDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderReasonDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderHintDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.utils.ClipboardUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 下单详情（老板视角）：按订单状态给出付款、取消、退款、确认完成、评价、申诉等操作
 */
public class HnSkillOrderDownDetailActivity extends BaseActivity implements BaseViewCallback {
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public SwipeRefreshLayout mRefresh;
    @BindView(R.id.mTvOrderCancelRes)
    public TextView mTvOrderCancelRes;
    @BindView(R.id.mRlCancelReason)
    public RelativeLayout mRlCancelReason;
    @BindView(R.id.mTvUserName)
    public TextView mTvUserName;
    @BindView(R.id.mTvState)
    public TextView mTvState;
    @BindView(R.id.mIvSkillImg)
    public FrescoImageView mIvSkillImg;
    @BindView(R.id.mTvSkillName)
    public TextView mTvSkillName;
    @BindView(R.id.mTvOrderNumber)
    public TextView mTvOrderNumber;
    @BindView(R.id.mTvUnderTime)
    public TextView mTvUnderTime;
    @BindView(R.id.mTvCancel)
    public TextView mTvCancel;
    @BindView(R.id.mTvRefund)
    public TextView mTvRefund;
    @BindView(R.id.mTvSure)
    public TextView mTvSure;
    @BindView(R.id.mTvAppeal)
    public TextView mTvAppeal;
    @BindView(R.id.mTvAgain)
    public TextView mTvAgain;
    @BindView(R.id.mTvComment)
    public TextView mTvComment;
    @BindView(R.id.mTvSureServer)
    public TextView mTvSureServer;
    @BindView(R.id.mTvRefundAdvance)
    public TextView mTvRefundAdvance;
    @BindView(R.id.mTvHaveComm)
    public TextView mTvHaveComm;
    @BindView(R.id.mTvPayPrice)
    public TextView mTvPayPrice;
    @BindView(R.id.mTvStartServerHint)
    public TextView mTvStartServerHint;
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
    @BindView(R.id.mTvPay)
    public TextView mTvPay;
    @BindView(R.id.mTvRefundType)
    public TextView mTvRefundType;
    @BindView(R.id.mTvRefundPrice)
    public TextView mTvRefundPrice;
    @BindView(R.id.mTvRefundReason)
    public TextView mTvRefundReason;
    @BindView(R.id.llReturn)
    public LinearLayout llReturn;
    @BindView(R.id.tvOrderNum)
    public TextView tvOrderNum;

    private HnSkillBiz skillBiz;
    /**
     * Null until the first valid detail arrives. Clicks and onStop check it, and setMessage relies
     * on it being set.
     */
    private HnOrderDetailModel.DBean orderDetail;
    private String orderId;
    private String userId;

    public static void start(Context context, String orderId, String userId) {
        Intent intent = new Intent(context, HnSkillOrderDownDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Delegates to start, so both entry points put the same extras.
     */
    public static void launch(Context context, String orderId, String userId) {
        start(context, orderId, userId);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_order_down_detail;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setMainColorTitleBar();
        setShowBack(true);
        setTitle("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        userId = getIntent().getStringExtra("userId");
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestCallback(this);
        mRefresh.setColorSchemeResources(R.color.main_color_theme);
        // Pull-to-refresh and the reload button both rerun getInitData. The spinner stops when the
        // detail reply comes back, whether it succeeds or fails.
        mRefresh.setOnRefreshListener(this::getInitData);
        mLoadingLayout.setOnReloadListener(v -> getInitData());
        // The loading layout leaves this initial state 4 only through the detail reply: 0 after a
        // valid order, 1 when the reply has no order id, and 2 when the request fails.
        setLoadViewState(4, mLoadingLayout);
    }

    @Override
    public void getInitData() {
        skillBiz.getOrderDetail(orderId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posted on every stop once a detail has loaded, carrying orderId and the status from the
        // last load. HnSkillOrderReceivingDetailActivity listens for this type and reloads when it
        // is not resumed.
        if (orderDetail != null) {
            EventBus.getDefault().post(new EventBusBean(0, "EventBus_ChangeOrderState", orderId, orderDetail.getOrder_status()));
        }
    }

    @OnClick({R.id.mTvUserName, R.id.mIvSkillImg, R.id.mTvOrderNumber, R.id.mTvCancel, R.id.mTvRefund, R.id.mTvSure, R.id.mTvAppeal,
            R.id.mTvAgain, R.id.mTvComment, R.id.mTvSureServer, R.id.mTvRefundAdvance, R.id.mTvHaveComm, R.id.mTvPay})
    public void onViewClicked(View view) {
        // Taps before the first valid detail are ignored, since every branch reads orderDetail.
        if (orderDetail == null) {
            return;
        }
        int id = view.getId();
        // Name, avatar and order-again all open the home page of the order's user_id.
        if (id == R.id.mTvUserName || id == R.id.mIvSkillImg || id == R.id.mTvAgain) {
            //再来一单到达人主页下单
            HnUserHomeActivity.launch(this, orderDetail.getUser_id());
        } else if (id == R.id.mTvOrderNumber) {
            ClipboardUtil.copy(orderDetail.getOrder_number(), this);
        } else if (id == R.id.mTvPay) {
            // A successful pay reply reloads the detail. A pay failure with code 10070 or 10027
            // becomes the recharge prompt in requestFail.
            skillBiz.payOrder(orderId, -1);
        } else if (id == R.id.mTvCancel) {
            // The chosen reason goes to cancelOrder with false as the third argument; the provider
            // screen passes true for the same call.
            HnSkillOrderReasonDialog.newInstance("", HnSkillOrderReasonDialog.TYPE_CANCEL)
                    .setSureListener(reason -> skillBiz.cancelOrder(orderId, reason, false, -1))
                    .show(getSupportFragmentManager(), "");
        } else if (id == R.id.mTvRefund || id == R.id.mTvRefundAdvance) {
            // Both refund buttons open the refund screen with the whole loaded detail, not just
            // the id.
            HnOrderRefundActivity.start(this, orderDetail, orderId);
        } else if (id == R.id.mTvAppeal) {
            HnOrderAppealActivity.luncher(this, orderId);
        } else if (id == R.id.mTvSureServer) {
            skillBiz.acceptStart(orderId);
        } else if (id == R.id.mTvSure) {
            // mTvSure is visible for statuses 3, 4 and 12. Status 3 asks through a plain confirm
            // dialog and calls confirmUserFinish. Statuses 4 and 12 use the hint dialog and call
            // confirmFinish with the order id that the dialog returns.
            if ("3".equals(orderDetail.getOrder_status())) {
                //服务中由老板直接确认完成
                CommDialog.create(this).setDualButtons(new CommDialog.DualListener() {
                    // The left button does nothing beyond closing the dialog; only the right
                    // button confirms.
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        skillBiz.confirmUserFinish(orderId, -1);
                    }
                }).setHintText("确认达人已为你服务？\n确认完成后钱款将打入达人账户\n无法发起退款或申诉，请谨慎操作！").showSafely();
            } else {
                HnSkillSureOrderHintDialog.newInstance(orderId, R.string.skill_sure_order_finish_hint)
                        .setListener(orderId -> skillBiz.confirmFinish(orderId, -1))
                        .show(getSupportFragmentManager(), "");
            }
        } else if (id == R.id.mTvComment || id == R.id.mTvHaveComm) {
            // The last argument is true only for the have-commented button. The listener reloads
            // the detail after the dialog reports back.
            HnSkillOrderCommentDialog.newInstance(orderId, orderDetail.getUser_avatar(), orderDetail.getUser_nickname(), orderDetail.getSkill_name(),
                    "", id == R.id.mTvHaveComm).setListener(this::getInitData).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 按状态显示操作
     */
    private void setMessage() {
        // Called only after orderDetail has been set from a valid reply.
        String status = orderDetail.getOrder_status();
        mTvUserName.setText(orderDetail.getUser_nickname());
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvSkillImg, orderDetail.getUser_avatar());
        mTvSkillName.setText(orderDetail.getSkill_name());
        tvOrderNum.setText("x" + orderDetail.getOrder_count());
        // %1s and %2s are minimum widths, not positions. Amount "100" and a coin name "ab" give
        // "100ab", while a one-character coin name gets a leading space.
        mTvPayPrice.setText(String.format("%1s%2s", orderDetail.getOrder_coin(), HnAppConfigUtil.getCoinName()));
        mTvOrderNumber.setText(orderDetail.getOrder_number());
        mTvRemark.setText(TextUtils.isEmpty(orderDetail.getOrder_remark()) ? "-" : orderDetail.getOrder_remark());
        mTvAccompanyType.setText(orderDetail.getOrder_accompany_type());
        mTvAccompanyTime.setText(orderDetail.getOrder_skill_unit());
        mTvUnderTime.setText(formatTime(orderDetail.getOrder_create_time()));
        mTvStartTime.setText(formatTime(orderDetail.getOrder_start_time()));
        mTvFinishTime.setText(formatTime(orderDetail.getOrder_finish_time()));
        // formatTime turns an empty or "0" time into "-", so these checks hide the start and
        // finish rows when those times are missing or "0".
        mLlStartTime.setVisibility("-".equals(mTvStartTime.getText().toString()) ? View.GONE : View.VISIBLE);
        mLlFinishTime.setVisibility("-".equals(mTvFinishTime.getText().toString()) ? View.GONE : View.VISIBLE);
        // This screen passes true; the provider screen passes false to the same call.
        mTvState.setText(OrderStatusUtil.getStatusText(status, true));

        //退款信息
        boolean refunded = !TextUtils.isEmpty(orderDetail.getRefund_coin()) && !"0".equals(orderDetail.getRefund_status());
        // The refund block shows only when refund_coin is non-empty and refund_status is not "0".
        // For example, coin "50" with status "0" keeps the block hidden.
        llReturn.setVisibility(refunded ? View.VISIBLE : View.GONE);
        if (refunded) {
            // Category "all" shows the full-refund text; any other value, null included, shows the
            // rebates text.
            mTvRefundType.setText("all".equals(orderDetail.getRefund_category()) ? R.string.full_refund : R.string.rebates);
            mTvRefundPrice.setText(String.format("%1s%2s", orderDetail.getRefund_coin(), HnAppConfigUtil.getCoinName()));
            mTvRefundReason.setText(orderDetail.getRefund_reason());
        }
        //取消、拒单原因
        boolean closed = "7".equals(status) || "8".equals(status);
        // Statuses 7 and 8 show the reason row, which receives the same status text as mTvState.
        mRlCancelReason.setVisibility(closed ? View.VISIBLE : View.GONE);
        mTvOrderCancelRes.setText(OrderStatusUtil.getStatusText(status, true));

        // Buttons by status: 0 shows pay and cancel; 1 shows cancel; 2 shows early refund; 13
        // shows early refund, the hint and accept-start; 3, 4 and 12 show refund and confirm; 11
        // shows appeal; 5 shows comment; 6 shows view comment. Order-again shows for 5, 6, 7, 8,
        // 10 and 14. Any other status shows none of these buttons.
        mTvPay.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        mTvCancel.setVisibility("0".equals(status) || "1".equals(status) ? View.VISIBLE : View.GONE);
        mTvRefundAdvance.setVisibility("2".equals(status) || "13".equals(status) ? View.VISIBLE : View.GONE);
        mTvStartServerHint.setVisibility("13".equals(status) ? View.VISIBLE : View.GONE);
        mTvSureServer.setVisibility("13".equals(status) ? View.VISIBLE : View.GONE);
        mTvRefund.setVisibility("3".equals(status) || "4".equals(status) || "12".equals(status) ? View.VISIBLE : View.GONE);
        mTvSure.setVisibility("3".equals(status) || "4".equals(status) || "12".equals(status) ? View.VISIBLE : View.GONE);
        mTvAppeal.setVisibility("11".equals(status) ? View.VISIBLE : View.GONE);
        mTvComment.setVisibility("5".equals(status) ? View.VISIBLE : View.GONE);
        mTvHaveComm.setVisibility("6".equals(status) ? View.VISIBLE : View.GONE);
        mTvAgain.setVisibility("5".equals(status) || "6".equals(status) || closed || "10".equals(status) || "14".equals(status) ? View.VISIBLE : View.GONE);
    }

    private String formatTime(String time) {
        // Empty or "0" becomes "-", which setMessage uses to hide time rows. Any other value is
        // formatted by DateFormatUtils as yyyy-MM-dd HH:mm.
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
        // Only the detail reply renders the screen; every other successful type falls to the
        // reload in the else branch.
        if ("OrderDetail".equals(type)) {
            mRefresh.setRefreshing(false);
            HnOrderDetailModel model = (HnOrderDetailModel) obj;
            // A reply with no d or with an empty order_id counts as no data.
            if (model.getD() == null || TextUtils.isEmpty(model.getD().getOrder_id())) {
                setLoadViewState(1, mLoadingLayout);
                return;
            }
            orderDetail = model.getD();
            //退款中的订单到退款详情处理
            if (OrderStatusUtil.isRefundStatus(orderDetail.getOrder_status())) {
                // This screen passes true and the provider screen passes false. finish removes
                // this screen so the refund detail replaces it.
                HnOrderRefundDetailActivity.start(this, orderId, true);
                finish();
                return;
            }
            setMessage();
            setLoadViewState(0, mLoadingLayout);
        } else {
            //付款及其它操作后订单状态已变，重新获取
            getInitData();
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing() || skillBiz == null) {
            return;
        }
        done();
        // A detail failure sets error state 2 and still reaches the toast. An OrderPay failure
        // with code 10070 or 10027 shows the recharge prompt instead. Every other failure just
        // shows the server message.
        if ("OrderDetail".equals(type)) {
            mRefresh.setRefreshing(false);
            setLoadViewState(2, mLoadingLayout);
        } else if ("OrderPay".equals(type) && (10070 == code || 10027 == code)) {
            //余额不足,弹去充值
            CommDialog.create(this).setDualButtons(new CommDialog.DualListener() {
                @Override
                public void rightClick() {
                    openActivity(HnRechargeDiamondActivity.class);
                }

                @Override
                public void leftClick() {
                }
            }).setHintText(String.format("%1s不足, 是否前去充值", HnAppConfigUtil.getCoinName())).showSafely();
            // Returning here skips the toast, so the prompt is the only feedback.
            return;
        }
        ToastUtils.showToast(msg);
    }
}
