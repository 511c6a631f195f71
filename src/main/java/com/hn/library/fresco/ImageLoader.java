/*
 * Static helpers for image loading: Glide loads into ImageViews using NetConstant's small or mid
 * URL variants with placeholders and crop or rounded transforms, a lazily built Fresco pipeline
 * config, forwards to FrescoImageUtilsKt for FrescoImageView, and loadGif, which plays a GIF once
 * and calls back when it should be over. Every Glide request uses ViewUtils' application context,
 * so requests follow the app's lifetime rather than an Activity's; in the Glide loaders the
 * Context parameter is only null-checked and, where corners are rounded, used for dp conversion.
 * Exceptions thrown while starting a load are caught, so a failing call returns instead of
 * throwing.
 */
package com.hn.library.fresco;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.hn.library.R;
import com.hn.library.config.NetConstant;
import com.hn.library.glide.RoundTransformation;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoader {

    /**
     * Folder created under the external storage root for the Fresco disk cache.
     */
    private static final String CACHE_DIR_NAME = "TTImageCache";
    /**
     * The VM's heap limit in bytes, narrowed to int.
     */
    private static final int MAX_MEMORY = (int) Runtime.getRuntime().maxMemory();
    /**
     * A 24th of the heap limit, e.g. a 512 MB heap gives 22369621 bytes, about 21.3 MB, for
     * decoded bitmaps.
     */
    public static final int BITMAP_CACHE_SIZE = MAX_MEMORY / 24;
    /**
     * Holds the config from the first getPipelineConfig call for the life of the process; the
     * annotation silences lint's warning about a static field holding Context-backed objects.
     */
    @SuppressLint("StaticFieldLeak")
    private static ImagePipelineConfig pipelineConfig;

    private static ImagePipelineConfig createPipelineConfig(Context context) {
        MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        // For the near-heap-limit and system-low-memory ratios this listener empties the memory
        // caches and, unlike FrescoConfig's listener, the disk cache too, so images must be
        // downloaded again after such an event.
        memoryTrimmableRegistry.registerMemoryTrimmable(new MemoryTrimmable() {
            @Override
            public void trim(MemoryTrimType memoryTrimType) {
                final double suggestedTrimRatio = memoryTrimType.getSuggestedTrimRatio();
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio
                        ) {
                    ImagePipeline imagePipeline = Fresco.getImagePipeline();
                    imagePipeline.clearMemoryCaches();
                    imagePipeline.clearDiskCaches();
                    imagePipeline.clearCaches();
                }
            }
        });
        Supplier<MemoryCacheParams> bitmapCacheParams = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                // Bounded only by size: BITMAP_CACHE_SIZE for both the cache and its eviction
                // queue, with entry counts and single-entry size at Integer.MAX_VALUE, so one
                // large bitmap may take the whole cache.
                return new MemoryCacheParams(
                        BITMAP_CACHE_SIZE,
                        Integer.MAX_VALUE,
                        BITMAP_CACHE_SIZE,
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE);
            }
        };
        Supplier<MemoryCacheParams> encodedCacheParams = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                // Encoded cache: 10 MB and 100 entries for both cache and eviction queue, with any
                // single encoded image up to 3 MB.
                return new MemoryCacheParams(
                        10 * ByteConstants.MB,
                        100,
                        10 * ByteConstants.MB,
                        100,
                        3 * ByteConstants.MB);
            }
        };
        // Disk cache goes to the external storage root + TTImageCache, up to 300 MB, shrinking to
        // 50 MB and then 30 MB as free disk space drops; these limits are fixed while the bitmap
        // limit follows the heap.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(Environment.getExternalStorageDirectory().getAbsoluteFile())
                .setBaseDirectoryName(CACHE_DIR_NAME)
                .setMaxCacheSize(300 * ByteConstants.MB)
                .setMaxCacheSizeOnLowDiskSpace(50 * ByteConstants.MB)
                .setMaxCacheSizeOnVeryLowDiskSpace(30 * ByteConstants.MB)
                .build();
        // Same RGB_565 format, downsampling and network resize as FrescoConfig, combined with the
        // heap-relative bitmap cache and larger disk cache above.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setBitmapMemoryCacheParamsSupplier(bitmapCacheParams)
                .setEncodedMemoryCacheParamsSupplier(encodedCacheParams)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                .build();
        return config;

    }

    //头像图片的占位、居中裁剪与圆角变换
    private static RequestOptions createHeadRequestOptions() {
        // The same head icon shows while loading and when the load fails.
        RequestOptions requestOption = new RequestOptions()
                .placeholder(R.drawable.icon_def_head_max)
                .error(R.drawable.icon_def_head_max)
                .centerCrop()
                .transform(new RoundTransformation(ViewUtils.getAppContext()));
        return requestOption;
    }
    //缓存处理资源
    private static RequestOptions createResourceCacheOptions() {
        // RESOURCE keeps only the decoded, transformed result on disk, not the original source
        // data.
        RequestOptions requestOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        return requestOption;
    }

    public static void loadResource(Context context, ImageView view, int resId) {
        // Returns silently on a null context or view; the context itself is not used for the
        // request.
        if (context == null || view == null) return;
        try {
            Glide.with(ViewUtils.getAppContext()).load(resId).apply(createResourceCacheOptions()).into(view);
        } catch (Exception e) {
        }
    }

    public static void loadResourceWithTransform(Context context, ImageView view, int resId,int round) {
        if (context == null || view == null) return;
        try {
            // Corner radius is round dp converted with this context, e.g. round 8 at density 2
            // gives a 16 px radius; margin 0 starts the rounding at the image edge.
            Glide.with(ViewUtils.getAppContext()).load(resId).apply( new RequestOptions()
                    .placeholder(R.drawable.icon_def_place_one)
                    .error(R.drawable.icon_def_place_one)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new RoundedCornersTransformation(DensityUtils.dp2px(context, round), 0)))
                    .into(view);
        } catch (Exception e) {
        }
    }

    //不带动画的加载
    public static void loadThumbnail(Context context, ImageView view, String url) {
        if (context == null || view == null) return;
        try {
            // Small URL variant with the head options; failures print their stack trace, while
            // loadResource drops them silently.
            Glide.with(ViewUtils.getAppContext()).load(NetConstant.setImageUriMin(url)).apply(createHeadRequestOptions()).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void loadRoundedThumbnail(Context context, ImageView view, String url, int round) {
        if (context == null || view == null) return;
        try {
            // Like loadThumbnail but with a rounded-corner radius of round dp instead of
            // RoundTransformation; failures are dropped without logging.
            Glide.with(ViewUtils.getAppContext()).load(NetConstant.setImageUriMin(url)).apply(new RequestOptions()
                    .placeholder(R.drawable.icon_def_head_max)
                    .error(R.drawable.icon_def_head_max)
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(DensityUtils.dp2px(context, round), 0)))
                    .into(view);
        } catch (Exception e) {
        }
    }
    //不带动画的加载
    public static void loadMidImage(Context context, ImageView view, String url) {
        if (context == null || view == null) return;
        try {
            // Mid-size URL variant, center-cropped, with no placeholder or error image.
            Glide.with(ViewUtils.getAppContext()).load(NetConstant.setImageUriMid(url)).apply(new RequestOptions().centerCrop()).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    //不带动画的加载
    public static void loadCenterCropImage(Context context, ImageView view, String url) {
        if (context == null || view == null) return;
        try {
            // Same as loadMidImage except it requests the small URL variant.
            Glide.with(ViewUtils.getAppContext()).load(NetConstant.setImageUriMin(url)).apply(new RequestOptions().centerCrop()).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void loadHeadImage(Context context, ImageView view, String url) {
        if (context == null || view == null) return;
        try {
            // override(48, 48) asks Glide for a 48 x 48 pixel result whatever the view's size, and
            // the unit is pixels, not dp.
            RequestOptions requestOption=new RequestOptions()
                    .placeholder(R.drawable.icon_def_head_max)
                    .error(R.drawable.icon_def_head_max)
                    .override(48,48)
                    .centerCrop()
                    .transform(new RoundTransformation(ViewUtils.getAppContext()));
            Glide.with(ViewUtils.getAppContext()).load(NetConstant.setImageUriMin(url)).apply(requestOption).into(view);
        } catch (Exception e) {
        }
    }

    public static ImagePipelineConfig getPipelineConfig(Context context) {
        // Built on the first call and returned unchanged afterwards, so the Context passed to
        // later calls is ignored.
        if (pipelineConfig == null) {
            pipelineConfig = createPipelineConfig(context);
        }
        return pipelineConfig;
    }


    //加载gif，播放一次结束后回调onStop
    /**
     * The FrescoImageUtilsKt loaders under this class, as the mic seat adapter calls them.
     */
    public static void loadImageIfChanged(FrescoImageView view, String url) {
        FrescoImageUtilsKt.loadImageIfChanged(view, url);
    }

    public static void loadResourceSized(FrescoImageView view, int resId) {
        FrescoImageUtilsKt.loadResourceSized(view, resId);
    }

    public static void clearTaggedImage(FrescoImageView view) {
        FrescoImageUtilsKt.clearTaggedImage(view);
    }

    public static void loadGif(final FrescoImageView view, String url, final GifCallback callback) {
        // A null view returns without any callback; otherwise the view is made visible before the
        // load starts.
        if (view == null) return;
        try {
            view.setVisibility(View.VISIBLE);
            Glide.with(ViewUtils.getAppContext())
                    .asGif()
                    .load(NetConstant.setImageUriMid(url))
                    .apply(createResourceCacheOptions())
                    .override(160, 160)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            if (callback != null) callback.onStop();
                            // Returning false lets Glide still run its usual failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            //获取时长
                            try {
                                // Frame delays sit in private members reached by reflection
                                // through GifDrawable.state, GifState.frameLoader and
                                // GifFrameLoader.gifDecoder; if any is missing at runtime the
                                // catch below only prints the stack trace and no onStop is
                                // scheduled.
                                Field stateField = GifDrawable.class.getDeclaredField("state");
                                stateField.setAccessible(true);
                                Class gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                                Field gifFrameLoaderField = gifStateClass.getDeclaredField("frameLoader");
                                gifFrameLoaderField.setAccessible(true);

                                Class gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                                Field gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder");
                                gifDecoderField.setAccessible(true);
                                Object gifDecoder = gifDecoderField.get(gifFrameLoaderField.get(stateField.get(resource)));

                                Method getDelayMethod = GifDecoder.class.getDeclaredMethod("getDelay", int.class);
                                getDelayMethod.setAccessible(true);
                                // A loop count of 1 makes the drawable play through once and stop,
                                // which is the span the summed delays measure.
                                resource.setLoopCount(1);//  就会播放一次
                                int duration = 0;
                                // Duration is the sum of every frame's delay in milliseconds, e.g.
                                // 10 frames of 100 ms give 1000 ms.
                                for (int i = 0, count = resource.getFrameCount(); i < count; i++) {
                                    duration += (int) getDelayMethod.invoke(gifDecoder, i);
                                }
                                // Posted through the view so onStop runs on the UI thread 500 ms
                                // after the summed duration, e.g. at 1500 ms for the 1000 ms GIF
                                // above.
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.onStop();
                                        }
                                    }
                                }, duration + 500);

                            } catch (NoSuchFieldException | InvocationTargetException | NoSuchMethodException | IllegalAccessException | ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            // Returning false lets Glide set the drawable on the view as usual,
                            // which starts playback.
                            return false;
                        }
                    }).into(view);
        } catch (Throwable e) {
            // onStop is called on any synchronous failure so callers waiting for the end are
            // released. An asynchronous load failure calls onStop in onLoadFailed above.
            if (callback != null) callback.onStop();
        }
    }
}
