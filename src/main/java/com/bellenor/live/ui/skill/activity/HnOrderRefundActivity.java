/*
 * Form for refunding a skill order. It shows the user, type, unit and coin price from the order
 * passed in by start or startWithChange. The user picks a full or partial refund, a coin amount, a
 * reason and an optional remark, and the form posts them to the refund endpoint. updateRefundView
 * keeps fullRefund and refundCoin in step. After success, changeFlag chooses the exit: if set, an
 * event with the order id is posted and the screen closes; otherwise the refund detail screen
 * opens and the order detail activity is closed.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.lzy.okgo.OkGo;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnOrderDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderReasonDialog;
import com.bellenor.live.ui.skill.dialog.RefundCoinDialog;
import com.bellenor.live.ui.skill.dialog.RefundTypeDialog;
import app.activity.ActivityStack;

import org.greenrobot.eventbus.EventBus;

public class HnOrderRefundActivity extends BaseActivity {

    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mTvName)
    public HnSkinTextView mTvName;
    @BindView(R.id.mTvId)
    public TextView mTvId;
    @BindView(R.id.mTvSkillPrice)
    public TextView mTvSkillPrice;

    @BindView(R.id.mTvRefundCoin)
    public HnSkinTextView mTvRefundCoin;
    @BindView(R.id.mTvCoinName)
    public TextView mTvCoinName;
    @BindView(R.id.mEtRemark)
    public EditText mEtRemark;

    @BindView(R.id.mTvRemarkNum)
    public TextView mTvRemarkNum;
    /**
     * Remark length cap, enforced by remarkWatcher and shown in the counter as "current/max".
     */
    private int maxRemarkLength = 50;
    @BindView(R.id.mTvReason)
    public TextView mTvReason;
    @BindView(R.id.mTvRefundType)
    public TextView mTvRefundType;

    private HnOrderDetailModel.DBean orderDetail;
    /**
     * Starts true, so the first updateRefundView sets refundCoin to the whole order.
     */
    private boolean fullRefund=true;
    private boolean changeFlag=false;
    /**
     * Amount sent as refund_coin; it stays 0 until getInitData runs updateRefundView.
     */
    private int refundCoin=0;
    /**
     * Order price parsed from order_coin; it is 0 when the value is missing, not an integer, or
     * the order itself is null.
     */
    private int orderCoin=0;
    private String refundReason;
    private String orderId;

    //备注输入监听
    public TextWatcher remarkWatcher = new TextWatcher() {

        // The full text after each change, as onTextChanged receives it; afterTextChanged measures
        // this.
        private CharSequence lastText;
        private int selStart;
        private int selEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selStart = mEtRemark.getSelectionStart();
            selEnd = mEtRemark.getSelectionEnd();
            // The counter only updates while the text is within the cap. Example with cap 50:
            // pasting to 53 characters with the cursor at the end gives tempSelection 53 - 3 = 50,
            // and delete(50, 53) cuts the overflow. The resulting change re-enters this watcher at
            // 50 characters, which then shows 50/50.
            if(lastText.length()<=maxRemarkLength){
                mTvRemarkNum.setText("（"+lastText.length()+"/"+maxRemarkLength+")");
            }
            if (lastText.length() > maxRemarkLength) {
                try {
                    //将超出的部分剪切掉
                    int tempSelection = selStart - (lastText.length() - maxRemarkLength);
                    s.delete(tempSelection, selEnd);
                    mEtRemark.setText(s);
                    mEtRemark.setSelection(tempSelection);
                } catch (Exception e) {
                }
            }
        }
    };


    @Override
    public int getContentViewId() {
        return R.layout.activity_order_refund;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.refund);
        setShowBack(true);
        setMainColorTitleBar();

        // These extra keys match the ones written by startWithChange.
        orderId=getIntent().getStringExtra("orderId");
        changeFlag=getIntent().getBooleanExtra("change",false);
        orderDetail = getIntent().getParcelableExtra("bean");
        mTvRemarkNum.setText("（0/"+maxRemarkLength+")");
        mEtRemark.addTextChangedListener(remarkWatcher);

        // A null orderDetail throws here and leaves orderCoin at 0; getInitData then closes the
        // screen.
        try {
            orderCoin=Integer.parseInt(orderDetail.getOrder_coin());
        } catch (Exception e) {
            orderCoin=0;
        }
    }

    /**
     * Same as startWithChange with changeFlag false.
     */
    public static void start(Activity mContext, HnOrderDetailModel.DBean bean, String orderId) {
        startWithChange(mContext,bean,orderId,false);
    }

    public static void startWithChange(Activity mContext, HnOrderDetailModel.DBean bean, String orderId,boolean changeFlag) {
        mContext.startActivity(new Intent(mContext, HnOrderRefundActivity.class).putExtra("bean", bean).putExtra("orderId",orderId).putExtra("change",changeFlag));
    }

    @Override
    public void getInitData() {
        // Without order data the screen closes before any view is filled.
        if (orderDetail == null) {
            finish();
            return;
        }
        try {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg,orderDetail.getUser_avatar());

            mTvName.setText(orderDetail.getUser_nickname());
            // %1s and %2s are minimum widths, not argument positions, so type and unit appear in
            // order, separated by two spaces.
            mTvId.setText(String.format("%1s  %2s", orderDetail.getOrder_accompany_type(), orderDetail.getOrder_skill_unit()));

            mTvSkillPrice.setText(orderDetail.getOrder_coin());

            mTvCoinName.setText(HnAppConfigUtil.getCoinName());
            mTvRefundCoin.setText(orderCoin+HnAppConfigUtil.getCoinName());

            updateRefundView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.mTvRefundType, R.id.mTvRefundCoin, R.id.mRlReason, 2131297996, R.id.mTvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvRefundType:
                RefundTypeDialog.newInstance(fullRefund).setListener(new RefundTypeDialog.RefundTypeListener() {
                    @Override
                    public void onSelected(boolean isFull) {
                        // Choosing a type always resets refundCoin in updateRefundView, so a
                        // partial amount picked earlier is lost after switching to full and back.
                        fullRefund = isFull;
                        updateRefundView();
                    }
                }).show(getSupportFragmentManager(), "");
                break;
            case R.id.mTvRefundCoin:
                // In full mode the amount is fixed at orderCoin, so the coin picker opens only for
                // a partial refund.
                if(fullRefund){
                    break;
                }
                RefundCoinDialog.newInstance(orderCoin).setListener(new RefundCoinDialog.RefundCoinListener() {
                    @Override
                    public void onCoinSelected(int coin) {

                        // The picked amount replaces refundCoin without changing fullRefund.
                        refundCoin=coin;
                        mTvRefundCoin.setText(refundCoin+HnAppConfigUtil.getCoinName());
                    }
                }).show(getSupportFragmentManager(), "");
                break;

            case R.id.mRlReason:
                // The current reason is passed back in; the chosen one is what submitRefund
                // requires.
                HnSkillOrderReasonDialog.newInstance(refundReason,"refund").setSureListener(new HnSkillOrderReasonDialog.ReasonSureListener() {
                    @Override
                    public void sureClick(String reason) {
                        refundReason=reason;
                        mTvReason.setText(refundReason);
                    }
                }).show(getSupportFragmentManager(), "");
                break;
            case R.id.mTvSubmit:
                submitRefund();
                break;
        }
    }

    private void updateRefundView() {
        mTvRefundType.setText(fullRefund? R.string.full_refund:R.string.rebates);
        mTvRefundCoin.setRightDrawable(fullRefund? 0: R.drawable.icon_mine_next);
        if(fullRefund){
            // Choosing full resets refundCoin to the whole order; choosing partial shows 0 and
            // resets refundCoin to 0 until a coin is picked.
            refundCoin=orderCoin;
            mTvRefundCoin.setText(orderCoin+HnAppConfigUtil.getCoinName());
        }else {
            refundCoin=0;
            mTvRefundCoin.setText("0"+HnAppConfigUtil.getCoinName());
        }
    }

    private void submitRefund() {
        // Only the reason is required. A partial refund left at 0 is sent as refund_coin "0".
        if(TextUtils.isEmpty(refundReason)){
            ToastUtils.showToast("请选择退款原因");
            return;
        }
        HnHashMap map=new HnHashMap();
        map.put("order_id",orderId);
        map.put("refund_coin",refundCoin+"");
        map.put("refund_result",refundReason);
        // The remark is sent trimmed and only when it is not blank; for example, "  ok " is sent
        // as "ok", and "   " is left out.
        if(!TextUtils.isEmpty(mEtRemark.getText().toString())&&!TextUtils.isEmpty(mEtRemark.getText().toString().trim())){
            map.put("refund_remark",mEtRemark.getText().toString().trim());
        }

        OkGo.post(NetConstant.setHttpUrl("/technician/order/refund"))
                .params(map)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                if (isFinishing()) return;
                // In change mode the order id is broadcast on EventBus under
                // "EventBus_RefundRefuse_Apply" instead of opening the detail screen.
                if(changeFlag){
                    EventBus.getDefault().post(new EventBusBean(0,"EventBus_RefundRefuse_Apply",orderId));
                }
                setTipDialog("申请成功", 2, new BaseActivity.OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {
                        if (isFinishing()) return;
                        // Outside change mode, this opens the refund detail for the order and
                        // closes any HnSkillOrderDownDetailActivity on the stack. Both paths then
                        // finish this screen.
                        if(!changeFlag){
                            HnOrderRefundDetailActivity.start(HnOrderRefundActivity.this,orderId,true);
                            ActivityStack.getInstance().finishActivityByClass(HnSkillOrderDownDetailActivity.class);
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                // On failure the server message is shown and the form stays filled, so the user
                // can submit again.
                if (isFinishing()) return;
                ToastUtils.showToast(msg);
            }
        });
    }
}
