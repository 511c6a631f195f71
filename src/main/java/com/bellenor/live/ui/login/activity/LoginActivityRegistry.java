/*
 * Closes every screen of the login flow in one call by asking the app's activity stack to finish
 * each of seven activity classes in turn. Callers can use it to leave the login flow no matter
 * which of these screens are open.
 */
package com.bellenor.live.ui.login.activity;

import com.bellenor.live.ui.newlogin.ui.NewLoginActivity;

import app.activity.ActivityStack;

public final class LoginActivityRegistry {

    /**
     * 关闭所有登录相关页面
     */
    public static final void registerLoginActivities() {
        ActivityStack activityStack = ActivityStack.getInstance();
        activityStack.finishActivityByClass(HnLoginActivity.class);
        activityStack.finishActivityByClass(HnLoginTouristActivity.class);
        activityStack.finishActivityByClass(HnLoginByPwdActivity.class);
        activityStack.finishActivityByClass(HnVerifyCodeActivity.class);
        activityStack.finishActivityByClass(HnMultiAccountActivity.class);
        activityStack.finishActivityByClass(HnChangeDeviceVerifyActivity.class);
        activityStack.finishActivityByClass(NewLoginActivity.class);
    }
}
