/*
 * Incoming-order prompt. launchIfValid writes the order as JSON into the intent, and onCreateNew
 * reads it back and wires the accept button to HnHeartBeatCallBiz.acceptOrder. getInitData shows
 * the nickname and order type. When the accept request succeeds, the returned config and the same
 * order start HnHeartbeatCallVoiceActivity and this prompt closes. A failure shows the message and
 * also closes. Tapping the background dismisses without accepting.
 */
package com.bellenor.live.ui.heartbeat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnHeartbeatConfigModel;
import com.seldarel.model.HnSkillOrderCenterModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHeartBeatCallBiz;

import app.ui.binding.HearBeatHintEarCallBinding;

/**
 * 陪玩收到心动订单时的来电提示：显示老板昵称和订单类型，接单后进入心动通话
 */
public class HnHearBeatHintEarCallActivity extends BaseActivity implements BaseViewCallback {

    /**
     * The order travels as a JSON string under this key, not as a parcel.
     */
    private static final String EXTRA_ORDER = "order";

    private HearBeatHintEarCallBinding binding;
    private HnSkillOrderCenterModel.DBean.ListBean order;
    private HnHeartBeatCallBiz callBiz;

    /**
     * 只有带订单号的订单才会提示
     */
    public static void launchIfValid(Activity activity, HnSkillOrderCenterModel.DBean.ListBean order) {
        // A null activity or order, or an order without a release id, starts nothing.
        if (activity == null || order == null || TextUtils.isEmpty(order.getRelease_order_id())) {
            return;
        }
        Intent intent = new Intent(activity, HnHearBeatHintEarCallActivity.class);
        intent.putExtra(EXTRA_ORDER, GsonFactory.getSingletonGson().toJson(order));
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_hear_beat_hint_ear_call;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // Binding relies on the layout from getContentViewId being the first child of the
        // layout_content container.
        binding = HearBeatHintEarCallBinding.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0));
        order = GsonFactory.getSingletonGson().fromJson(getIntent().getStringExtra(EXTRA_ORDER), HnSkillOrderCenterModel.DBean.ListBean.class);
        callBiz = new HnHeartBeatCallBiz(this);
        callBiz.setRequestListener(this);
        binding.rootLayout.setOnClickListener(v -> finish());
        // The result comes back through requestSuccess or requestFail, which are registered as the
        // listener just above.
        binding.agreeText.setOnClickListener(v -> callBiz.acceptOrder(order.getRelease_order_id()));
    }

    @Override
    public void getInitData() {
        binding.userNameText.setText(order.getUser_nickname());
        // Only an order_type of exactly "senior" gets the senior label. Anything else, null
        // included, shows the normal one.
        binding.orderAccompanyTypeText.setText(getString("senior".equals(order.getOrder_type())
                ? R.string.heartbeat_order_senior : R.string.heartbeat_order_normal));
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // Responses for other request keys are ignored, so only the accept response moves on to
        // the call page.
        if (isFinishing() || !callBiz.heartbeatAcceptOrderKey.equals(type)) {
            return;
        }
        HnHeartbeatConfigModel model = (HnHeartbeatConfigModel) obj;
        // A null model still opens the call page, passing a null config.
        HnHeartbeatCallVoiceActivity.start2(this, model == null ? null : model.getD(), order);
        finish();
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        ToastUtils.show(msg);
        finish();
    }
}
