/*
 * Builds a Fresco ImagePipelineConfig with fixed memory-cache limits, RGB_565 bitmaps,
 * downsampling and a disk cache under the app's external files directory. getImagePipelineConfig
 * is the public entry and builds a new config on each call, so each call also registers its own
 * trim listener. The given Context feeds both Fresco builders, while the disk path comes from
 * ViewUtils' app context.
 */
package com.hn.library.fresco;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.hn.library.utils.ViewUtils;

import java.io.File;

public class FrescoConfig {
    private static ImagePipelineConfig createImagePipelineConfig(Context context) {
        final int MAX_MEMORY = (int) Runtime.getRuntime().maxMemory();
        final int BITMAP_CACHE_SIZE = MAX_MEMORY / 7;
        final int ENCODE_CACHE_SIZE = MAX_MEMORY / 10;
        MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        // On a trim event whose suggested ratio equals that of near-heap-limit or
        // system-low-memory (background or foreground), every in-memory image cache is dropped;
        // other trim types keep the caches. Matching is by ratio value, so any other trim type
        // sharing one of those ratios also clears.
        memoryTrimmableRegistry.registerMemoryTrimmable(new MemoryTrimmable() {
            @Override
            public void trim(MemoryTrimType trimType) {
                final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();

                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio
                        ) {
                    Fresco.getImagePipeline().clearMemoryCaches();
                }
            }
        });
        Supplier<MemoryCacheParams> bitmapCacheParams = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                // Arguments are total size, entry count, eviction-queue size, eviction-queue
                // entries and largest single entry: 60 MB, 200, 20 MB, 200 and 2 MB (2097152
                // bytes) for decoded bitmaps.
                return new MemoryCacheParams(
                        60 * 1024 * 1024,
                        200,
                        20 * 1024 * 1024,
                        200,
                        2097152
                );
            }
        };

        Supplier<MemoryCacheParams> encodedCacheParams = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                // Encoded cache: 15 MB total and 15 MB eviction queue, 200 entries each, at most 1
                // MB per encoded image.
                return new MemoryCacheParams(
                        15 * 1024 * 1024,
                        200,
                        15 * 1024 * 1024,
                        200,
                        1024*1024
                );
            }
        };

        // Disk cache lives at external files dir + "/image/" + "sampleAppImgCache", capped at 500
        // MB, 300 MB on low disk and 100 MB on very low disk; the 10L factor makes each product a
        // long, e.g. 50 * 1024 * 1024 * 10L = 524288000 bytes.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(new File(ViewUtils.getAppContext().getExternalFilesDir(null) + "/image/"))
                .setBaseDirectoryName("sampleAppImgCache")
                .setMaxCacheSize(50 * 1024 * 1024 * 10L)
                .setMaxCacheSizeOnLowDiskSpace(30 * 1024 * 1024 * 10L)
                .setMaxCacheSizeOnVeryLowDiskSpace(10 * 1024 * 1024 * 10L)
                .build();

        // RGB_565 stores two bytes per pixel and no alpha, half of ARGB_8888, so transparent areas
        // lose transparency; downsampling with network resize decodes smaller bitmaps whenever a
        // request carries ResizeOptions.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setBitmapMemoryCacheParamsSupplier(bitmapCacheParams)
                .setEncodedMemoryCacheParamsSupplier(encodedCacheParams)
                .setDiskCacheEnabled(true)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                .build();
        return config;
    }

    public static ImagePipelineConfig getImagePipelineConfig(Context context) {
        return createImagePipelineConfig(context);
    }
}
