/*
 * Pop-up that shows one dispatched order and lets the user accept it. The static launcher only
 * opens it for orders that have an id and more than ten seconds left, and hands the order over as
 * a Parcelable extra. onCreate fills the views from that order, and the accept button sends the
 * accept request through HnSkillBiz. On success the screen moves to the order message page and
 * closes; on any failure it shows the message and closes. The screen is pushed onto ActivityStack
 * when it opens and removed from it in onDestroy.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.ActivityStack;
import app.ui.binding.ActivitySkillHintEarCallBinding;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnSkillOrderCenterModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;

/**
 * 派单提醒：收到一键召唤的派单时弹出，可直接接单，接单后到派单中心等待老板确认
 */
public class HnSkillHintEarCallActivity extends AppCompatActivity implements BaseViewCallback {
    private ActivitySkillHintEarCallBinding binding;
    private HnSkillOrderCenterModel.DBean.ListBean order;
    private HnSkillBiz skillBiz;

    /**
     * 截止时间（秒）已过或不足 10 秒的派单不再提醒
     */
    public static void launchIfValid(Activity activity, HnSkillOrderCenterModel.DBean.ListBean order) {
        if (order == null || TextUtils.isEmpty(order.getRelease_order_id())) {
            return;
        }
        // Countdown is compared with the current time in seconds: an order whose countdown is now
        // + 10 gives 10 and is skipped, while now + 11 gives 11 and opens the pop-up.
        if (order.getCountdown() - System.currentTimeMillis() / 1000 <= 10) {
            return;
        }
        // The extra key "order" must match the one read in onCreate.
        activity.startActivity(new Intent(activity, HnSkillHintEarCallActivity.class).putExtra("order", order));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order = getIntent().getParcelableExtra("order");
        // Closes at once if the extra is missing, before any view or request setup.
        if (order == null) {
            finish();
            return;
        }
        binding = ActivitySkillHintEarCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with finishActivity in onDestroy so the stack does not keep a destroyed screen.
        ActivityStack.getInstance().push(this);
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestCallback(this);

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(binding.ivUserHeader, order.getUser_avatar());
        binding.mTvSkillName.setText(order.getSkill_name());
        binding.mTvDot.setText(order.getOrder_coin());
        binding.mTvDotName.setText(HnAppConfigUtil.getCoinName());
        binding.mTvNum.setText(order.getUser_nickname());
        binding.tvOrderAccompanyType.setText(order.getOrder_type());
        TextView wish = (TextView) getLayoutInflater().inflate(R.layout.layout_skill_hint_ear_call_expand, binding.evExpect, false);
        wish.setText(order.getWish_desc());
        binding.evExpect.setContentView(wish);
        // The arrow's selected state is the single source of truth: each tap flips it and the
        // expandable view follows it.
        binding.ivExpand.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            binding.evExpect.setExpand(v.isSelected());
        });
        binding.mLlBg.setOnClickListener(v -> finish());
        // Sends the release order id with -1 as the second argument; the outcome comes back
        // through requestSuccess or requestFail.
        binding.mTvAgree.setOnClickListener(v -> skillBiz.acceptOrder(order.getRelease_order_id(), -1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 只能通过接单或点击空白处关闭
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        if (isFinishing()) {
            return;
        }
        // Only the accept result is acted on; responses with any other tag are ignored.
        if (skillBiz.acceptOrderTag.equals(type)) {
            ToastUtils.showToast("接单成功，等待老板确认");
            HnOrderMessageNewActivity.Companion.start(this);
            finish();
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        // Any failed request shows the server message and closes the pop-up, so the user cannot
        // retry from here.
        ToastUtils.showToast(msg);
        finish();
    }
}
