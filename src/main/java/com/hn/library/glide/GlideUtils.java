package com.hn.library.glide;

import android.content.Context;

/**
 * {@link GlideHelper} and the nine-patch chunk under the name the live room screens call.
 */
public class GlideUtils {

    private static final GlideUtils sInstance = new GlideUtils();

    public static GlideUtils getInstance() {
        return sInstance;
    }

    public void clear(Context context) {
        GlideHelper.getInstance().clear(context);
    }

    public static byte[] getNinePatchChunk(int width, int height) {
        return NinePatchUtils.createChunk(width, height);
    }
}
