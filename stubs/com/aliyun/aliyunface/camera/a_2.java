/*
 * Stand-in (a bitmap helper of the Aliyun face SDK's camera package, not served here).
 */
package com.aliyun.aliyunface.camera;

import android.graphics.BitmapFactory;

public final class a_2 {

    private a_2() {
    }

    /** The largest power-of-two sample size that keeps the decoded image at least reqWidth x reqHeight. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
