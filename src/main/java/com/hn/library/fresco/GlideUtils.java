/*
 * Static image helpers. Two forward unchanged to FrescoImageUtilsKt for a FrescoImageView; two
 * load into a plain ImageView with Glide, whose request follows the view's lifecycle.
 */
package com.hn.library.fresco;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hn.library.config.NetConstant;

import java.io.File;

/**
 * Image loading under the names the start-live screen calls.
 */
public class GlideUtils {

    public static void loadUrlMidWithPlaceholder(FrescoImageView view, String url) {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(view, url);
    }

    public static void loadUrlMidSized(FrescoImageView view, String url, float sizeDp) {
        FrescoImageUtilsKt.loadUrlMidSized(view, url, sizeDp);
    }

    /**
     * 加载本地图片文件
     */
    public static void loadLocalImage(ImageView view, String path) {
        // The path is wrapped in a File, so a null path throws a NullPointerException before Glide
        // is reached.
        Glide.with(view).load(new File(path)).into(view);
    }

    public static void loadUrlImage(ImageView view, String url) {
        // The URL goes through NetConstant.setImageUrl before loading.
        Glide.with(view).load(NetConstant.setImageUrl(url)).into(view);
    }
}
