/*
 * Side drawer view for the home screen; it inflates its layout into itself and wires clicks for
 * the host. Each row setter hands its listener straight to that row. The login/logout button keeps
 * its own listener and picks onLoginClick or onLogoutClick from LoginFlow.resolveLoginState at
 * click time. refreshAll reads the current user from HnUserControl to fill in the balance, masked
 * phone, invite code and button label, so it has to run again after the login state or user data
 * changes.
 */
package com.bellenor.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.hn.library.control.HnUserControl;
import com.seldarel.model.HnLoginModel;
import com.bellenor.live.ui.newlogin.LoginFlow;
import com.bellenor.live.utils.StringHelper;

import app.ui.binding.ViewHomeSideMenuBinding;

/**
 * 主页左侧抽屉：余额（充值、金币记录）、绑定手机、登录密码、绑定邀请码、客服、礼品兑换、设置、关于我们、登录/退出。
 * 点击由主页设置的监听处理，{@link #refreshAll()} 按当前用户刷新显示。
 */
public class HomeSideMenuView extends RelativeLayout {

    private final ViewHomeSideMenuBinding binding;
    /**
     * Held here rather than set on the button, because one button serves both actions and the
     * choice is made on each click.
     */
    private OnClickListener onLoginClick;
    private OnClickListener onLogoutClick;

    public HomeSideMenuView(Context context) {
        this(context, null);
    }

    public HomeSideMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSideMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewHomeSideMenuBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvLogout.setOnClickListener(v -> {
            // 按当前会话决定是登录还是退出
            LoginFlow.LoginButtonState state = LoginFlow.resolveLoginState();
            // If the state matches neither case, or the matching listener is unset, the click does
            // nothing.
            if (state == LoginFlow.LoginButtonState.LOGOUT && onLogoutClick != null) {
                onLogoutClick.onClick(v);
            } else if (state == LoginFlow.LoginButtonState.LOGIN && onLoginClick != null) {
                onLoginClick.onClick(v);
            }
        });
    }

    public void setOnBindPhoneClick(OnClickListener listener) {
        binding.rowBindPhone.setOnClickListener(listener);
    }

    public void setOnLoginPasswordClick(OnClickListener listener) {
        binding.rowLoginPassword.setOnClickListener(listener);
    }

    public void setOnBindInviteCodeClick(OnClickListener listener) {
        binding.rowBindInviteCode.setOnClickListener(listener);
    }

    public void setOnDepositClick(OnClickListener listener) {
        binding.depositLayout.setOnClickListener(listener);
    }

    public void setOnCoinHistoryClick(OnClickListener listener) {
        // The coin-history listener goes on the balance text itself.
        binding.tvBalance.setOnClickListener(listener);
    }

    public void setOnLiveSupportClick(OnClickListener listener) {
        binding.rowLiveSupport.setOnClickListener(listener);
    }

    public void setOnGiftsClick(OnClickListener listener) {
        binding.rowGifts.setOnClickListener(listener);
    }

    public void setOnSettingsClick(OnClickListener listener) {
        binding.rowSettings.setOnClickListener(listener);
    }

    public void setOnAboutUsClick(OnClickListener listener) {
        binding.rowAboutUs.setOnClickListener(listener);
    }

    public void setOnLoginClick(OnClickListener listener) {
        onLoginClick = listener;
    }

    public void setOnLogoutClick(OnClickListener listener) {
        onLogoutClick = listener;
    }

    public boolean isPhoneBound() {
        return HnUserControl.getInstance().isPhoneBound();
    }

    public boolean hasRegisterInviteCode() {
        HnLoginModel.DBean user = HnUserControl.getInstance().loadUserInfo();
        // False when no user is loaded or when the stored invite code is null or empty.
        return user != null && !TextUtils.isEmpty(user.getUser_register_invite_code());
    }

    /**
     * 余额
     */
    public void refreshCoin() {
        String coin = HnUserControl.getInstance().getUserCoin();
        // A null or empty coin value is shown as 0.
        binding.tvBalance.setText(TextUtils.isEmpty(coin) ? "0" : coin);
    }

    /**
     * 按当前用户刷新：余额、已绑定的手机与邀请码、登录/退出按钮
     */
    public void refreshAll() {
        refreshCoin();
        HnLoginModel.DBean user = HnUserControl.getInstance().loadUserInfo();
        // Shows the masked phone only when a phone is bound and user info exists, for example
        // 12345678901 as 123****8901; otherwise the right text is cleared.
        binding.rowBindPhone.setRightText(isPhoneBound() && user != null ? StringHelper.maskPhone(user.getUser_phone()) : "");
        // The code shown is read from the user loaded above, after hasRegisterInviteCode has
        // checked that the stored user has a non-empty one.
        binding.rowBindInviteCode.setRightText(hasRegisterInviteCode() ? user.getUser_register_invite_code() : "");
        LoginFlow.bindActionLabel(binding.tvLogout);
    }
}
