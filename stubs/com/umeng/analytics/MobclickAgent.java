/*
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common, not served here). The analytics
 * cloud is not part of the stand-in: calls are recorded in logcat only.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onProfileSignIn(String userId) {
        onProfileSignIn("_adhoc", userId);
    }

    public static void onProfileSignIn(String provider, String userId) {
        Log.d(TAG, "onProfileSignIn provider=" + provider + " userId=" + userId);
    }

    public static void onKillProcess(Context context) {
        Log.d(TAG, "onKillProcess");
    }
}
