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
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.calnotix.chatui.util.DensityUtil;
import com.bellenor.live.R;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderReasonDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * describe ：技师端 拒绝退款原因
 **/

public class HnOrderRefuseRefundActivity extends BaseActivity {
    /**
     * refuseReason stays null until the reason dialog confirms a choice. Submitting is refused
     * while it is empty.
     */
    private String orderId,refuseReason;
    /**
     * The remark limit is counted in chars. The watcher below enforces it.
     */
    private int maxRemarkLength=50;

    @BindView(R.id.mTvReason)
    public TextView mTvReason;
    @BindView(R.id.mEtRemark)
    public EditText mEtRemark;
    @BindView(R.id.mTvRemarkNum)
    public TextView mTvRemarkNum;

    /**
     * @param mContext 上下文
     * @param orderId 订单ID
     */
    public static void luncher(Activity mContext,String orderId){
        // The extra key "orderId" must match the key read in onCreateNew.
        mContext.startActivity(new Intent(mContext,HnOrderRefuseRefundActivity.class)
        .putExtra("orderId",orderId));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_refuse_refund;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        orderId=getIntent().getStringExtra("orderId");
        setShowBack(true);
        setTitle(R.string.refuse_refund);
        setMainColorTitleBar();
        DensityUtil.init(this);

        // The counter starts at zero and uses the same format the watcher writes.
        mTvRemarkNum.setText("（0/"+maxRemarkLength+")");

        mEtRemark.addTextChangedListener(remarkWatcher);
    }

    @Override
    public void getInitData() {

    }

    @OnClick({R.id.mTvReason,R.id.mTvSubmit})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.mTvReason://拒绝原因
                // The current reason is passed in, so reopening the dialog starts from the last
                // choice.
                HnSkillOrderReasonDialog.newInstance(refuseReason, "refuse_refund").setSureListener(
                        new HnSkillOrderReasonDialog.ReasonSureListener() {
                            @Override
                            public void sureClick(String reason) {
                                refuseReason=reason;
                                mTvReason.setText(refuseReason);
                            }
                        }).show(getSupportFragmentManager(),"");
                break;
            case R.id.mTvSubmit://确定
                submitRefuse();
                break;
        }
    }

    /**
     * onTextChanged runs before afterTextChanged, so lastText already holds the full new text when
     * the length is checked. Example: typing a 51st char leaves the text at 50 and the counter at
     * "50/50".
     */
    public TextWatcher remarkWatcher = new TextWatcher() {
        private CharSequence lastText;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void afterTextChanged(Editable editable) {
            selectionStart=mEtRemark.getSelectionStart();
            selectionEnd=mEtRemark.getSelectionEnd();
            if (lastText.length() <=maxRemarkLength) {
                mTvRemarkNum.setText("（"+lastText.length() + "/" +maxRemarkLength+")");
            }

            // over the limit: drop the excess just entered and keep the cursor in place
            if (lastText.length() > maxRemarkLength) {
                try {
                    // The cursor is saved because setText moves the selection. The catch swallows
                    // any failure, leaving the text unchanged.
                    int tempSelection = selectionStart - (lastText.length() - maxRemarkLength);
                    editable.delete(tempSelection, selectionEnd);
                    mEtRemark.setText(editable);
                    mEtRemark.setSelection(tempSelection);
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            this.lastText=charSequence;
        }
    };

    /**
     * 提交
     */
    private void submitRefuse(){
        // No request is sent without a reason.
        if (TextUtils.isEmpty(refuseReason)){
            ToastUtils.showToast("请选择拒绝退款原因");
            return;
        }
        HnHashMap body=new HnHashMap();
        body.put("order_id",orderId);
        body.put("refuse_reason",refuseReason);
        // A remark is sent trimmed, and only if it is not blank. Whitespace-only input omits the
        // field.
        if (!TextUtils.isEmpty(mEtRemark.getText().toString())&&!TextUtils.isEmpty(mEtRemark.getText().toString().trim())) {
            body.put("refuse_remark", mEtRemark.getText().toString().trim());
        }
        ((PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/technician/order/refuseRefund"))
                .params(body))
                .isMultipart(true))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String errorMsg) {
                        // The callback can arrive after the screen started closing. UI work is
                        // skipped then.
                        if (isFinishing()){return;}
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel responseModel, String netData) {
                        if (isFinishing()){return;}
                        // Subscribers matching this key receive orderId before this screen closes.
                        EventBus.getDefault().post(new EventBusBean(0,"EventBus_RefundRefuse_Apply",orderId));
                        // The activity finishes only once the tip is dismissed.
                        setTipDialog("提交成功", 2, new BaseActivity.OnTipDismissListener() {
                            @Override
                            public void onTipDisMiss() {
                                if (isFinishing()){return;}
                                HnOrderRefuseRefundActivity.this.finish();
                            }
                        });
                    }
                });
    }
}
