/*
 * Glide bitmap transformation that crops images to a circle at the requested size. It identifies
 * itself to Glide's caches by a fixed ID.
 */
package com.hn.library.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that crops the image to a circle (avatars).
 */
public class RoundTransformation extends BitmapTransformation {

    private static final String ID = "com.hn.library.glide.RoundTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    public RoundTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Centre-crops into a square of the smaller requested side and makes the area outside the
        // circle transparent. The output bitmap comes from the pool.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Every instance is equal and shares one hash, since nothing per instance affects the result.
     * Glide can then reuse memory-cached results across instances.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Feeds the fixed ID bytes into the disk cache key. Changing ID makes earlier disk-cached
        // results unreachable.
        messageDigest.update(ID_BYTES);
    }
}
