/*
 * Lets a user who has just logged in pick a gender and, if they want, a birth date before reaching
 * the main page. complete sends the gender through HnEditBiz. requestSuccess then writes the
 * gender into the cached user info and, if a date was picked, sends it as a second request. The
 * main page opens once the last request succeeds. Any failure hides the progress and shows the
 * message, leaving the user here to retry. The back icon skips saving and goes straight to the
 * main page.
 */
package com.bellenor.live.ui.login.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;

import java.util.Calendar;
import java.util.Locale;

import app.ui.binding.ActivityFirstEditMessageBinding;

/**
 * 首次完善资料：新用户（性别未设置）登录后选择性别与生日，完成后进入主页
 */
public class HnFirstEditMessageActivity extends BaseActivity implements BaseViewCallback {

    private static final String EXTRA_FROM_LOGIN = "fromLogin";

    private ActivityFirstEditMessageBinding binding;
    private HnEditBiz editBiz;
    private String gender;
    private String birth;

    /**
     * start only forwards to launch; both put the fromLogin flag in the intent under
     * EXTRA_FROM_LOGIN.
     */
    public static void launch(Activity activity, boolean fromLogin) {
        activity.startActivity(new Intent(activity, HnFirstEditMessageActivity.class).putExtra(EXTRA_FROM_LOGIN, fromLogin));
    }

    public static void start(Activity activity, boolean fromLogin) {
        launch(activity, fromLogin);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_first_edit_message;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        binding = ActivityFirstEditMessageBinding.bind(((ViewGroup) findViewById(R.id.layout_content)).getChildAt(0));
        editBiz = new HnEditBiz(this);
        editBiz.setListener(this);

        binding.backFinishIcon.setOnClickListener(v -> enterMain());
        // Each gender has three touch targets (icon, text and image) that share one listener, so
        // tapping any of them selects it.
        View.OnClickListener boy = v -> selectGender(AppConstants.MALE);
        View.OnClickListener girl = v -> selectGender(AppConstants.FEMALE);
        binding.selectBoyIcon.setOnClickListener(boy);
        binding.selectBoyText.setOnClickListener(boy);
        binding.bodyImage.setOnClickListener(boy);
        binding.selectGirlIcon.setOnClickListener(girl);
        binding.selectGirlText.setOnClickListener(girl);
        binding.girlImage.setOnClickListener(girl);
        binding.birthButton.setOnClickListener(v -> pickBirth());
        binding.completeButton.setOnClickListener(v -> complete());
    }

    @Override
    public void getInitData() {
    }

    private void selectGender(String value) {
        gender = value;
        // Only the icon and text of each side get a selected state; the two large images do not.
        boolean male = AppConstants.MALE.equals(value);
        binding.selectBoyIcon.setSelected(male);
        binding.selectBoyText.setSelected(male);
        binding.selectGirlIcon.setSelected(!male);
        binding.selectGirlText.setSelected(!male);
    }

    private void pickBirth() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's day and month, 18 years back.
        calendar.add(Calendar.YEAR, -18);
        new DatePickerDialog(this, (view, year, month, day) -> {
            // DatePickerDialog months start at 0, hence month + 1. Locale.US keeps the digits
            // ASCII, and the pattern zero-pads to 4-2-2 digits, so month index 0 and day 5 become
            // "01" and "05".
            birth = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            binding.birthButton.setText(birth);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 先保存性别，成功后保存生日（选了才保存），都完成后进入主页
     */
    private void complete() {
        // The gender is required; the birth date is optional.
        if (TextUtils.isEmpty(gender)) {
            ToastUtils.showToast(R.string.please_select_gender);
            return;
        }
        showDoing("", null);
        editBiz.updateGender(gender);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        if (isFinishing()) {
            return;
        }
        // Only a success reported as EDIT_NAME can start the birth step; every other success type
        // falls through to done and the main page.
        if (HnEditBiz.EDIT_NAME.equals(type)) {
            if (HnUserControl.getInstance().loadUserInfo() != null) {
                // The cached user info gets the gender that was just saved, so code reading it
                // sees the new value.
                HnUserControl.getInstance().loadUserInfo().setUser_gender(gender);
            }
            if (!TextUtils.isEmpty(birth)) {
                editBiz.updateBirth(birth);
                // Returning here keeps the progress shown until the birth request answers.
                return;
            }
        }
        done();
        enterMain();
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        done();
        ToastUtils.showToast(msg);
    }

    /**
     * Shared exit for the back icon and a finished save. It clears the one-key login flag, opens
     * the main page, registers the login activities and closes this page.
     */
    private void enterMain() {
        OneKeyLoginManager.getInstance().clearListener();
        openActivity(HnMainActivity.class);
        LoginActivityRegistry.registerLoginActivities();
        finish();
    }
}
