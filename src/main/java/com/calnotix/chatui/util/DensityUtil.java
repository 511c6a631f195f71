/*
 * Screen-size helpers, duration formatters and chat-bubble decorations. init rescales the current
 * activity's display metrics so that a 375 dp design width fills the screen, and adjust,
 * adaptDensity and attach all call it. dpToPx converts with the current density. The formatters
 * turn milliseconds or seconds into mm:ss style strings. setBubbleGifs shows or hides six
 * decoration views around a bubble from one bean, and its several aliases all delegate to it.
 */
package com.calnotix.chatui.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.bean.HnUserBubbleGifListBean;

import java.util.Locale;

/**
 * 尺寸、时长格式化与聊天气泡装饰工具。
 */
public class DensityUtil {

    /**
     * 设计稿宽度（dp），{@link #init(Activity)} 按它缩放页面密度。
     */
    private static final float DESIGN_WIDTH_DP = 375f;

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; for example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 按设计稿宽度调整当前页面的 density，使 dp 布局在不同屏幕上等比显示。
     */
    public static void init(Activity activity) {
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        // Density is screen width in pixels divided by the design width; for example, 1080 px
        // gives 2.88, so 375 dp spans the full width.
        float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        // Keeps the user's font scale: with scaledDensity/density at 1.15, 2.88 becomes about
        // 3.31.
        float targetScaledDensity = targetDensity * (appMetrics.scaledDensity / appMetrics.density);
        // Only the activity's metrics change, and the application's metrics remain the source, so
        // calling this again gives the same result; layouts inflated before the call keep the old
        // density.
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        // 160 dpi corresponds to density 1, so 2.88 maps to 460.
        activityMetrics.densityDpi = (int) (160 * targetDensity);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static void adjust(Activity activity) {
        init(activity);
    }

    public static void adaptDensity(Activity activity) {
        init(activity);
    }

    public static void attach(Activity activity) {
        init(activity);
    }

    public static int getNavigationBarHeight(Activity activity) {
        // Looks up the system dimension by name and returns 0 when the resource does not exist.
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 录音计时：毫秒转为 mm:ss。
     */
    public static String formatTime(long millis) {
        // Truncates to whole seconds; for example, 125400 ms becomes "02:05". Minutes are not
        // capped, so 6000 s shows as "100:00".
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 语音消息时长（秒），如 5''。
     */
    public static String formatVoiceDuration(long seconds) {
        // For example, 5 becomes "5''".
        return seconds + "''";
    }

    /**
     * 通话时长（秒）转为 mm:ss，满一小时为 hh:mm:ss。
     */
    public static String formatCallDuration(long seconds) {
        // For example, 3725 s gives "01:02:05", while 59 s stays in the short form "00:59".
        if (seconds >= 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatDuration(long seconds) {
        return formatCallDuration(seconds);
    }

    /**
     * 气泡四角及底部两侧的 gif 装饰；gifs 为空或某一位置无图时隐藏对应的 view。
     */
    public static void setBubbleGifs(HnUserBubbleGifListBean gifs, FrescoImageView leftTop, FrescoImageView leftBottom,
                                     FrescoImageView rightTop, FrescoImageView rightBottom,
                                     FrescoImageView bigLeftBottom, FrescoImageView bigRightBottom) {
        // A null bean hides all six views; otherwise each view gets its own field from the bean.
        showGif(leftTop, gifs == null ? null : gifs.getLeft_top());
        showGif(leftBottom, gifs == null ? null : gifs.getLeft_bottom());
        showGif(rightTop, gifs == null ? null : gifs.getRight_top());
        showGif(rightBottom, gifs == null ? null : gifs.getRight_bottom());
        showGif(bigLeftBottom, gifs == null ? null : gifs.getLeft_bottom_2());
        showGif(bigRightBottom, gifs == null ? null : gifs.getRight_bottom_2());
    }

    public static void setBubbleStickers(HnUserBubbleGifListBean gifs, FrescoImageView leftTop, FrescoImageView leftBottom,
                                     FrescoImageView rightTop, FrescoImageView rightBottom,
                                     FrescoImageView bigLeftBottom, FrescoImageView bigRightBottom) {
        setBubbleGifs(gifs, leftTop, leftBottom, rightTop, rightBottom, bigLeftBottom, bigRightBottom);
    }

    public static void loadBubbleDecorations(HnUserBubbleGifListBean gifs, FrescoImageView leftTop, FrescoImageView leftBottom,
                                     FrescoImageView rightTop, FrescoImageView rightBottom,
                                     FrescoImageView bigLeftBottom, FrescoImageView bigRightBottom) {
        setBubbleGifs(gifs, leftTop, leftBottom, rightTop, rightBottom, bigLeftBottom, bigRightBottom);
    }

    public static void loadBubbleGifs(HnUserBubbleGifListBean gifs, FrescoImageView leftTop, FrescoImageView leftBottom,
                                     FrescoImageView rightTop, FrescoImageView rightBottom,
                                     FrescoImageView bigLeftBottom, FrescoImageView bigRightBottom) {
        setBubbleGifs(gifs, leftTop, leftBottom, rightTop, rightBottom, bigLeftBottom, bigRightBottom);
    }

    public static void setGifBubbles(HnUserBubbleGifListBean gifs, FrescoImageView leftTop, FrescoImageView leftBottom,
                                     FrescoImageView rightTop, FrescoImageView rightBottom,
                                     FrescoImageView bigLeftBottom, FrescoImageView bigRightBottom) {
        setBubbleGifs(gifs, leftTop, leftBottom, rightTop, rightBottom, bigLeftBottom, bigRightBottom);
    }

    public static void applyBubbleGifs(HnUserBubbleGifListBean gifs, FrescoImageView leftTop, FrescoImageView leftBottom,
                                     FrescoImageView rightTop, FrescoImageView rightBottom,
                                     FrescoImageView bigLeftBottom, FrescoImageView bigRightBottom) {
        setBubbleGifs(gifs, leftTop, leftBottom, rightTop, rightBottom, bigLeftBottom, bigRightBottom);
    }

    public static void loadBubbleCorners(HnUserBubbleGifListBean gifs, FrescoImageView leftTop, FrescoImageView leftBottom,
                                     FrescoImageView rightTop, FrescoImageView rightBottom,
                                     FrescoImageView bigLeftBottom, FrescoImageView bigRightBottom) {
        setBubbleGifs(gifs, leftTop, leftBottom, rightTop, rightBottom, bigLeftBottom, bigRightBottom);
    }

    public static void showBubbleGifs(HnUserBubbleGifListBean gifs, FrescoImageView leftTop, FrescoImageView leftBottom,
                                     FrescoImageView rightTop, FrescoImageView rightBottom,
                                     FrescoImageView bigLeftBottom, FrescoImageView bigRightBottom) {
        setBubbleGifs(gifs, leftTop, leftBottom, rightTop, rightBottom, bigLeftBottom, bigRightBottom);
    }

    private static void showGif(FrescoImageView view, String url) {
        // A null view is skipped, so callers may pass null for positions their layout lacks.
        if (view == null) {
            return;
        }
        // A null or empty URL hides the view, so a bubble reused without a given decoration does
        // not keep the old image.
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        FrescoImageUtilsKt.loadUrlIfChanged(view, url);
    }
}
