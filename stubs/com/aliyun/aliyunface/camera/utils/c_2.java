/*
 * Stand-in (a display helper of the Aliyun face SDK's camera package, not served here).
 */
package com.aliyun.aliyunface.camera.utils;

import android.content.Context;

public final class c_2 {

    private c_2() {
    }

    /** dp to whole pixels at the context's density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
