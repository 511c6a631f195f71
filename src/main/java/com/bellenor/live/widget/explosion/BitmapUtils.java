/*
 * Helpers for drawing a view into a new bitmap, creating bitmaps with a retry after an
 * out-of-memory error, and converting dp to pixels with the system display density.
 */
package com.bellenor.live.widget.explosion;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtils {
    /**
     * One Canvas is shared by all captures; the synchronized block keeps setBitmap, draw and reset
     * together for one caller at a time.
     */
    private static final Canvas canvas = new Canvas();
    /**
     * Read from the system resources once, when the class loads.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static Bitmap captureViewBitmap(View view) {
        view.clearFocus();
        //支持透明色
        Bitmap bitmapResult = createBitmapSafely(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, 1);
        if (bitmapResult != null) {
            synchronized (canvas) {
                canvas.setBitmap(bitmapResult);
                view.draw(canvas);
                // Unbinds the result so the shared canvas no longer points at it.
                canvas.setBitmap(null);
            }
        }
        return bitmapResult;
    }

    /**
     * 安全创建的Bitmap,防止内存不足OOM
     *
     * @param width  宽度
     * @param height 高度
     * @param config 解析配置
     * @param retryCount 重试次数
     * @return 创建失败时返回null
     */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // Each retry asks for garbage collection first; with retryCount 1 there are at most
            // two attempts before null is returned.
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }

    /**
     * px = dp * (dpi / 160)
     *
     * @param dp dp单位值
     * @return px单位值
     */
    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * density);
    }

    private BitmapUtils() {
    }
}
