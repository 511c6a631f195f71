/*
 * Shows a red dot on the home top avatar until it has been tapped, keeping a per-user "clicked"
 * flag in SharedPrefs; updateRedDot reads the flag and onRedDotClicked sets it.
 */
package com.bellenor.live.ui.main;

import android.view.View;

import com.hn.library.control.HnUserControl;
import com.hn.library.utils.SharedPrefs;

/**
 * 首页顶部头像红点管理类。
 * <p>
 * 未点击过头像时显示红点；点击后按用户记录，不再显示。
 */
public final class AvatarRedDotHelper {

    private AvatarRedDotHelper() {
    }

    /**
     * 刷新小红点可见性。
     */
    public static void updateRedDot(View redDotView) {
        if (redDotView == null) {
            return;
        }
        boolean shouldShow = !isRedDotClicked();
        redDotView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 记录已点击，隐藏红点。
     */
    public static void onRedDotClicked(View redDotView) {
        // The flag is stored before the dot is hidden, so any later updateRedDot call for the same
        // user keeps the dot hidden.
        SharedPrefs.putBoolean2(redDotKey(), true);
        if (redDotView != null) {
            redDotView.setVisibility(View.GONE);
        }
    }

    private static boolean isRedDotClicked() {
        return SharedPrefs.getBoolean(redDotKey(), false);
    }

    private static String redDotKey() {
        // When no user info is loaded, the id part is empty, so every such case shares one key.
        String uid = HnUserControl.getInstance().loadUserInfo() == null ? ""
                : HnUserControl.getInstance().loadUserInfo().getUser_id();
        return "home_top_avatar_red_dot_clicked_" + uid;
    }
}
