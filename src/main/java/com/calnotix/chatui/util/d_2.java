package com.calnotix.chatui.util;

import android.app.Activity;

/**
 * The size helper under its short name: {@link #f(Activity)} is {@link DensityUtil#init(Activity)}.
 */
public class d_2 extends DensityUtil {

    public static void f(Activity activity) {
        init(activity);
    }
}
