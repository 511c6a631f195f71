/*
 * Shows a blocking dialog-style screen whose layout depends on two intent flags. onCreate
 * registers the screen in ActivityStack, then switches three groups of views. The content text and
 * quit-app button show when needClose is false. The close prompt with left and right buttons shows
 * when needClose is true and needRelieve is false. The password prompt shows whenever needRelieve
 * is true. The right button and the password button both lead to openTeenagersPage, and onDestroy
 * removes the screen from the stack again.
 */
package com.bellenor.live.ui.teenagers.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.ActivityStack;
import app.ui.binding.TeennagersDialogBinding;

/**
 * 青少年模式拦截弹窗：服务端返回 10057 / 10058 / 10094 时由首页打开。
 * 10057 只展示服务端给的提示并可退出应用；10058 需要先关闭青少年模式；10094 需要输入密码解除。
 */
public class HnTeenagersDialogActivity extends AppCompatActivity {

    private static final String EXTRA_NEED_CLOSE = "needClose";
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_NEED_RELIEVE = "needRelieve";

    private TeennagersDialogBinding binding;

    public static void start(Context context, boolean needClose, String content, boolean needRelieve) {
        Intent intent = new Intent(context, HnTeenagersDialogActivity.class)
                .putExtra(EXTRA_NEED_CLOSE, needClose)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_NEED_RELIEVE, needRelieve);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeennagersDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // HnMainActivity looks this screen up in the stack, so only one is ever shown.
        ActivityStack.getInstance().push(this);

        boolean needClose = getIntent().getBooleanExtra(EXTRA_NEED_CLOSE, false);
        boolean needRelieve = getIntent().getBooleanExtra(EXTRA_NEED_RELIEVE, false);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);

        binding.content.setVisibility(needClose ? View.GONE : View.VISIBLE);
        binding.contentText.setVisibility(needClose ? View.GONE : View.VISIBLE);
        binding.quitApp.setVisibility(needClose ? View.GONE : View.VISIBLE);
        // Example: needClose=true with needRelieve=true hides the content group and the close
        // group, leaving only the password prompt. needClose=false with needRelieve=true shows the
        // content group and the password prompt together.
        binding.needClose.setVisibility(needClose && !needRelieve ? View.VISIBLE : View.GONE);
        binding.leftText.setVisibility(needClose && !needRelieve ? View.VISIBLE : View.GONE);
        binding.rightText.setVisibility(needClose && !needRelieve ? View.VISIBLE : View.GONE);
        binding.lineView.setVisibility(needClose && !needRelieve ? View.VISIBLE : View.GONE);
        binding.needRelieve.setVisibility(needRelieve ? View.VISIBLE : View.GONE);
        binding.pwdText.setVisibility(needRelieve ? View.VISIBLE : View.GONE);

        binding.contentText.setText(content);
        // Quitting is handed to ActivityStack.exitApp rather than finishing only this screen.
        binding.quitApp.setOnClickListener(v -> ActivityStack.getInstance().exitApp());
        binding.leftText.setOnClickListener(v -> finish());
        // Closing or lifting the mode happens on the teenager-mode page, opened in its "on" state.
        binding.rightText.setOnClickListener(v -> openTeenagersPage());
        binding.pwdText.setOnClickListener(v -> openTeenagersPage());
    }

    private void openTeenagersPage() {
        // Passing false opens that page with its notOpen flag off, so it shows its close state.
        // This screen then finishes.
        HnTeenagersNotOpenHintActivity.start(this, false);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 只能通过弹窗里的按钮关闭
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the push in onCreate, so a closed screen is no longer found in the stack.
        ActivityStack.getInstance().finishActivity(this);
    }
}
