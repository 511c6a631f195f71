package com.hn.library.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Frees Glide's memory cache before a heavy screen (a room) starts.
 */
public class GlideHelper {

    private static final GlideHelper sInstance = new GlideHelper();

    public static GlideHelper getInstance() {
        return sInstance;
    }

    /**
     * 清理图片内存缓存，须在主线程调用
     */
    public void clear(Context context) {
        Glide.get(context).clearMemory();
    }
}
