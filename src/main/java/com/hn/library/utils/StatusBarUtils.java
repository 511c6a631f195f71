/*
 * Reads the status bar height from the platform dimension resource. It sets status bar
 * transparency and icon colour through window flags and system UI visibility flags on the decor
 * view.
 */
package com.hn.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar height, transparency and icon colour (dark icons on API 23 and up).
 */
public class StatusBarUtils {

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        // A missing resource id or a zero height falls back to 24 dp.
        return height > 0 ? height : DensityUtils.dp2px(context, 24);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     *
     * @param darkIcons 是否深色图标
     */
    public static void setTransparent(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        // Translucency is cleared and system bar backgrounds are enabled so that the transparent
        // colour set next takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Replaces all earlier system UI flags with layout-fullscreen and stable, so content is
        // laid out behind the status bar.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 状态栏图标颜色，保留其它标志
     *
     * @param darkIcons true 深色图标，false 浅色图标
     */
    public static void setLightStatusBar(Activity activity, boolean darkIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags and changes only the light-status-bar bit, so other flags, such
        // as those set by setTransparent, are kept.
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

}
