package com.hn.library.fresco;

import android.content.Context;
import android.widget.ImageView;

/**
 * Plays a gif drawable of the app resources in an ImageView.
 */
public class FrescoGifLoader {

    public static void loadGif(Context context, ImageView imageView, int resId) {
        FrescoImageUtilsKt.loadGifRes(context, imageView, resId);
    }
}
