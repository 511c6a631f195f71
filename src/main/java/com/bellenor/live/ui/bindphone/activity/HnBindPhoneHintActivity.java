/*
 * Shows a bind-phone prompt with a message and Cancel / Bind buttons. When started with the toBind
 * extra, it skips the prompt and routes straight to the bind-phone screen. Every static entry
 * point ends in the three-argument luncher, which puts the hint and the flag into the intent.
 * Cancel and a tap anywhere on the root close the page. The bind action navigates through ARouter
 * and then finishes, so the prompt does not stay behind the bind screen.
 */
package com.bellenor.live.ui.bindphone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellenor.live.R;

import app.ui.binding.BindPhoneHintBinding;

/**
 * 绑定手机提示页：提示文案 + 取消 / 去绑定
 */
@Route(group = "app", path = "/main/HnBindPhoneHintActivity")
public class HnBindPhoneHintActivity extends AppCompatActivity {

    private static final String EXTRA_HINT = "hint";
    private static final String EXTRA_TO_BIND = "toBind";
    /**
     * 不带自定义提示时传入的文案
     */
    private static final String NO_HINT = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before any layout is inflated, so the direct route never draws the prompt.
        if (getIntent().getBooleanExtra(EXTRA_TO_BIND, false)) {
            toBind();
            return;
        }
        BindPhoneHintBinding binding = BindPhoneHintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String hint = getIntent().getStringExtra(EXTRA_HINT);
        // A missing hint and the NO_HINT marker both fall back to the default "bind your phone
        // first" string.
        binding.contentText.setText(hint == null || NO_HINT.equals(hint) ? getString(R.string.please_bind_phone_first) : hint);
        binding.leftText.setText(R.string.cancel);
        binding.rightText.setText(R.string.to_bind_phone);
        binding.leftText.setOnClickListener(v -> finish());
        // Makes a tap on the background behave like Cancel.
        binding.getRoot().setOnClickListener(v -> finish());
        binding.rightText.setOnClickListener(v -> toBind());
    }

    private void toBind() {
        // The route carries an explicit group "app", matching the group declared on this class's
        // own @Route.
        ARouter.getInstance().build("/main/HnBindPhoneActivity", "app").navigation(this);
        finish();
    }

    public static void luncher(Context context, String hint, boolean toBind) {
        Intent intent = new Intent(context, HnBindPhoneHintActivity.class)
                .putExtra(EXTRA_HINT, hint)
                .putExtra(EXTRA_TO_BIND, toBind);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void luncher(Context context, String hint) {
        luncher(context, hint, false);
    }

    /**
     * Opens the prompt with the default message.
     */
    public static void launch(Context context) {
        luncher(context, NO_HINT, false);
    }

    /**
     * start and openBindPhoneHint are aliases of launch.
     */
    public static void start(Context context) {
        launch(context);
    }

    public static void openBindPhoneHint(Context context) {
        launch(context);
    }

    /**
     * Still goes through this activity, which forwards to the bind screen in onCreate and finishes
     * without showing any layout.
     */
    public static void openBindPhone(Context context) {
        luncher(context, NO_HINT, true);
    }
}
