package com.hn.library.fresco;

/**
 * {@link FrescoImageUtilsKt#loadResourceSquare} under the name the music list calls.
 */
public class FrescoImageViewExtKt {

    public static void loadResourceSquare(FrescoImageView view, int resId, float size) {
        FrescoImageUtilsKt.loadResourceSquare(view, resId, size);
    }
}
