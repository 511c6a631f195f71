/*
 * Shows one of two panels for teenager mode, chosen by the notOpen flag from the intent. The
 * action button opens a password dialog. When input completes, the dialog closes and
 * updateTeenagersFlg posts the new flag and the password as a multipart request. On success the
 * local user info gets the flag, notOpen is set to match, and showState redraws the panels and
 * button text. On failure only the server message is shown.
 */
package com.bellenor.live.ui.teenagers.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.api.ApiEndpoints;
import app.ui.binding.TeenagersPwdBinding;

import com.bellenor.live.R;
import com.bellenor.live.ui.web.HnWebFirstActivity;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;

/**
 * 青少年模式：未开启时说明并可开启，已开启时可关闭。结果写回服务端和本地用户信息。
 */
public class HnTeenagersNotOpenHintActivity extends BaseActivity {

    private static final String EXTRA_NOT_OPEN = "notOpen";

    private boolean notOpen;
    private View llNotOpen;
    private View llOpen;
    private TextView mTvOpen;

    public static void start(Context context, boolean notOpen) {
        context.startActivity(new Intent(context, HnTeenagersNotOpenHintActivity.class).putExtra(EXTRA_NOT_OPEN, notOpen));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_teenagers_notopen_hint;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setMainColorTitleBar();
        setShowBack(true);
        setTitle("青少年模式");
        // Defaulting to true means a start without the extra shows the not-open panel.
        notOpen = getIntent().getBooleanExtra(EXTRA_NOT_OPEN, true);
        llNotOpen = findViewById(R.id.ll_not_open_container);
        llOpen = findViewById(R.id.ll_open_container);
        mTvOpen = findViewById(R.id.mTvOpen);
        mTvOpen.setOnClickListener(v -> askPassword());
        findViewById(R.id.mTvTeenagersRule).setOnClickListener(v ->
                HnWebFirstActivity.luncher(this, "青少年模式规则", ApiEndpoints.teenagersRuleUrl, "Rule"));
        showState();
    }

    @Override
    public void getInitData() {
    }

    /**
     * notOpen alone drives both panels and the button text, so calling this after every change to
     * notOpen keeps them in step.
     */
    private void showState() {
        llNotOpen.setVisibility(notOpen ? View.VISIBLE : View.GONE);
        llOpen.setVisibility(notOpen ? View.GONE : View.VISIBLE);
        mTvOpen.setText(notOpen ? "开启青少年模式" : "关闭青少年模式");
    }

    /** Opening the mode sets its password; closing it needs that password, which the server checks. */
    private void askPassword() {
        TeenagersPwdBinding pwd = TeenagersPwdBinding.inflate(getLayoutInflater());
        pwd.hintTitleText.setText(notOpen ? "设置密码" : "输入密码");
        pwd.hintText.setText(notOpen ? "开启青少年模式需设置独立密码，关闭时需输入该密码" : "请输入开启青少年模式时设置的密码");
        Dialog dialog = new Dialog(this);
        dialog.setContentView(pwd.getRoot());
        // Y is sent while the mode is off, to turn it on, and N while it is on, to turn it off.
        pwd.pwdEdit.setOnTextInputListener(text -> {
            dialog.dismiss();
            updateTeenagersFlg(notOpen ? "Y" : "N", text);
        });
        dialog.show();
    }

    private void updateTeenagersFlg(final String flg, String password) {
        // The progress shown here is cleared by done() in both callbacks, unless the screen is
        // already finishing.
        showDoing("", null);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/updateTeenagersFlg"))
                .params("user_teenagers_flg", flg)
                .params("password", password)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // Once the screen is finishing, the callback returns before touching views
                        // or the local user info.
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        // The local user record is written only when one is loaded; otherwise only
                        // the server holds the new flag.
                        if (HnUserControl.getInstance().loadUserInfo() != null) {
                            HnUserControl.getInstance().loadUserInfo().setUser_teenagers_flg(flg);
                        }
                        // Example: flg "Y" sets notOpen to false, so showState switches to the
                        // open panel and the button offers closing.
                        notOpen = !"Y".equals(flg);
                        showState();
                        ToastUtils.showToast("Y".equals(flg) ? "已开启青少年模式" : "已关闭青少年模式");
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
