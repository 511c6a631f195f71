/*
 * Shows the first-recharge rewards passed in the intent extra "bean" as a list of reward beans. It
 * binds the generated binding to the content container's child, shows the first reward's icon and
 * a joined line of every reward's name and count, and spins a light image without end. Tapping the
 * use button or the root closes the screen.
 */
package com.dalriro.imservice;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.ui.binding.FirstRechargeCardBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hn.library.base.BaseActivity;
import com.seldarel.event.HnFirstRechargeEvent;

import java.util.ArrayList;

/**
 * 首充奖励到账：IM 推送 get_first_recharge_reward 后由 ImRouter 打开，展示发放的奖励
 */
@Route(path = "/main/HnFirstRechargeAwardActivity", group = "app")
public class HnFirstRechargeAwardActivity extends BaseActivity {

    private FirstRechargeCardBinding binding;

    @Override
    public int getContentViewId() {
        return com.dudubj.gmy.R.layout.dialog_first_recharge_card;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // The base activity inflates the content layout into its layout_content container, so the
        // binding is made from that container's first child rather than from the activity's root
        // view.
        binding = FirstRechargeCardBinding.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0));
        ArrayList<HnFirstRechargeEvent.RewardBean> rewards = getIntent().getParcelableArrayListExtra("bean");
        // With a missing or empty list, the icon and name keep what the layout defines, but the
        // animation and click handlers below are still set up.
        if (rewards != null && !rewards.isEmpty()) {
            HnFirstRechargeEvent.RewardBean first = rewards.get(0);
            Glide.with(this).load(first.getIcon()).into(binding.ivGiftLogo);
            StringBuilder names = new StringBuilder();
            for (HnFirstRechargeEvent.RewardBean bean : rewards) {
                if (names.length() > 0) {
                    // Names are joined with the Chinese enumeration comma: rewards A with 2 and B
                    // with 1 give "Ax2、Bx1".
                    names.append("、");
                }
                names.append(bean.getName()).append("x").append(bean.getNumber());
            }
            binding.tvGiftName.setText(names);
        }
        RotateAnimation light = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The light makes one full turn every 5 s about its own center, repeating forever at a
        // constant speed.
        light.setDuration(5000);
        light.setRepeatCount(Animation.INFINITE);
        light.setInterpolator(new LinearInterpolator());
        binding.ivLight.startAnimation(light);
        binding.tvUseRightNow.setOnClickListener(v -> finish());
        binding.hslRoot.setOnClickListener(v -> finish());
    }

    @Override
    public void getInitData() {
    }

    @Override
    protected void onDestroy() {
        // binding stays null if onCreateNew never ran; clearing the animation here ends the
        // endless rotation started above.
        if (binding != null) {
            binding.ivLight.clearAnimation();
        }
        super.onDestroy();
    }
}
