/*
 * Wraps two image libraries behind extension functions. The Fresco loaders build an ImageRequest
 * from a source URI, optional dp ResizeOptions, progressive rendering and an optional
 * static-decode or blur postprocessor, then hand it to a DraweeController that reuses the view's
 * previous controller. The Glide loaders target plain ImageViews through the application context.
 * Network strings pass through NetConstant.setImageUrl and then a setImageUriMin, Mid, Big or Max
 * step before becoming a Fresco source. Shared state is the module-level Random with
 * placeholderIcons for hierarchy images, plus the view tag under R.id.tag_room_seat_item, which
 * the two if-changed loaders write and clearTaggedImage resets.
 */
@file:JvmName("FrescoImageUtilsKt")

package com.hn.library.fresco

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.hn.library.config.NetConstant
import com.hn.library.glide.RoundTransformation
import com.hn.library.utils.DensityUtils
import com.hn.library.utils.ViewUtils
import appcontext.AppContextHolder
import java.io.File
import java.util.Random

/**
 * All SIZE_ values are dp and reach ResizeOptions only after DensityUtils.dp2px. SIZE_SMALL is the
 * default of loadResourceSquare and loadUrlMidStaticSized and the fixed size of loadUrlSmall.
 * SIZE_LARGE is what loadAnimatedImage passes.
 */
const val SIZE_SMALL = 30f
const val SIZE_LARGE = 120f
const val SIZE_MEDIUM = 50f                      // dp — default thumbnail / avatar size
/**
 * Blur pass count and radius for IterativeBoxBlurPostProcessor. The three blur loaders write the
 * same 8 and 100 as literal defaults, so changing these constants alone does not change their
 * behaviour.
 */
const val BLUR_ITERATIONS = 8
const val BLUR_RADIUS = 100
/**
 * Four drawables from which the hierarchy loaders pick by random.nextInt(placeholderIcons.size),
 * giving an index from 0 to 3. Adding or removing entries changes that range with no other edit,
 * and the isNotEmpty guards skip hierarchy setup if the array is ever emptied.
 */
private val placeholderIcons: Array<Int>
= arrayOf(
    com.hn.library.R.drawable.icon_def_place_one,
    com.hn.library.R.drawable.icon_def_place_two,
    com.hn.library.R.drawable.icon_def_place_three,
    com.hn.library.R.drawable.icon_def_place_four
)
/**
 * 清除控制器。
 */
fun FrescoImageView.clearController() {
    // Passing null detaches the current controller, so the view drops the request it last set, and
    // the next loader's setOldController has nothing to reuse.
    setController(null)
}

/**
 * 加载大图。
 */
fun FrescoImageView.loadBigImage(thumbnail: String?) {
        // The string goes through NetConstant.setImageUrl first and the result through
        // setImageUriBig, the same order loadUrlBigWithPlaceholder uses.
        var resultUri = NetConstant.setImageUrl(thumbnail)
        // Progressive rendering lets progressive JPEGs appear in passes while bytes arrive. The
        // 120 dp square ResizeOptions lets Fresco decode a downsampled bitmap near that size
        // instead of the full image, even though the source is the big variant.
        var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriBig(resultUri))
                .setProgressiveRenderingEnabled(true)
                .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 120f),
                        DensityUtils.dp2px(AppContextHolder.getContext(), 120f)))
                .build()
        // setOldController lets Fresco reset and reuse the existing controller instead of
        // allocating a new one when a view is rebound, which matters in scrolling lists. Auto-play
        // starts animated images as soon as they are ready.
        var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(getController())
                .setAutoPlayAnimations(true)
                .build()
        // The request is submitted only once the controller is set on the view and the view is
        // attached.
        setController(mDraweeController)
}

/**
 * One generator shared by every random placeholder and failure pick in this file, so picks on
 * different views draw from the same sequence.
 */
private var random = Random()

/**
 * Loads a network image through setImageUriBig, decoded to a sizeDp square (50 dp by default), and
 * sets a random failure image but leaves the placeholder unchanged.
 */
fun FrescoImageView.loadUrlWithFailureIcon(thumbnail: String?, sizeDp: Float = SIZE_MEDIUM) {
        // Hierarchy settings live on the view, not on the request. The 300 ms fade and the chosen
        // failure icon therefore stay in effect for later loads into the same view until another
        // loader replaces them.
        if (getHierarchy() != null&&placeholderIcons.isNotEmpty()) {
                getHierarchy().setFadeDuration(300)
                // Each call picks again, so a recycled view can show a different failure icon on
                // each bind. For example, nextInt(4) returning 2 selects icon_def_place_three.
                val selectedIcon = placeholderIcons.get(random.nextInt(placeholderIcons.size))
                getHierarchy().setFailureImage(
                    selectedIcon!!,
                    ScalingUtils.ScaleType.CENTER_CROP
                )
            }
            // Same string path and request shape as loadBigImage; only the resize edge differs.
            var resultUri = NetConstant.setImageUrl(thumbnail)
            var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriBig(resultUri))
                    .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), sizeDp),
                        DensityUtils.dp2px(AppContextHolder.getContext(), sizeDp)))
                    .build()
            var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(getController())
                    .setAutoPlayAnimations(true)
                    .build()
            setController(mDraweeController)
}

/**
 * 加载资源图片。
 */
fun FrescoImageView.loadResourceImage(resId: Int) {
    // The id goes to newBuilderWithResourceId, which addresses the drawable as a resource URI. The
    // 270 by 480 dp resize is portrait, unlike the square sizes elsewhere.
    var resultUri = resId
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithResourceId(resultUri)
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 270f),
                    DensityUtils.dp2px(AppContextHolder.getContext(), 480f)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(true)
            .setOldController(this.controller)
            .build()
    // Assigning the controller property is the same call as setController in the other loaders.
    this.controller = mDraweeController
}

/**
 * 仅在URI实际更改时加载图片（加载缩略图）。
 * 
 * @param thumbnail 图片URL字符串
 */
fun FrescoImageView.loadImageIfChanged(thumbnail: String?) {
    // 使用tag缓存上一次加载的URI，避免重复加载相同图片
    val cachedTag = getTag(com.hn.library.R.id.tag_room_seat_item)

    // The skip needs a non-null, non-empty tag equal to the raw thumbnail. A first call with
    // "a.jpg" finds no tag, loads and stores "a.jpg"; a second "a.jpg" returns here; after
    // clearTaggedImage stores "", the next call loads again. The tag holds the caller's string,
    // not finalUrl. loadUrlIfChanged uses the same tag id, so a string stored by that loader also
    // causes a skip here.
    if (cachedTag != null && !TextUtils.isEmpty(cachedTag.toString()) && cachedTag == thumbnail) {
        // 如果URL相同，不重新加载
        return
    }
    
    // 构建完整的图片URL
    val finalUrl = NetConstant.setImageUrl(thumbnail)
    
    // 更新tag缓存
    setTag(com.hn.library.R.id.tag_room_seat_item, thumbnail)
    
    // 配置图片请求
    val imageRequest = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMin(finalUrl))
        .setProgressiveRenderingEnabled(true)
        .setImageDecodeOptions(
            DecodeOptionsBuilder()
                .setForceStaticImage(true)  // 强制静态图片
                .build()
        )
        .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 50f),
                DensityUtils.dp2px(AppContextHolder.getContext(), 50f)))
        .build()
    
    // 构建并设置DraweeController
    val controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(imageRequest)
        .setAutoPlayAnimations(false)  // 不自动播放动画
        .setOldController(this.controller)  // 保持旧控制器引用
        .build()
    
    // The tag was written before the request was built, so it records what was requested, not what
    // finished loading. Calling again with the same string after a failed download returns early
    // without a new request.
    this.controller = controller
}

// ─── Glide Functions ──────────────────────────────────────────────────────────

/**
 * 使用Glide加载本地文件（带磁盘缓存）。
 *
 * @param res File path to load
 */
fun ImageView.loadFileWithDiskCache(res: String) {
    // Any exception while building or starting the Glide request is caught and dropped, so callers
    // get no error signal. The same pattern wraps most Glide loaders below.
    try {
        // The application context ties the request to the app lifecycle rather than an activity's,
        // so it is not paused or cancelled when a screen stops. RESOURCE keeps the decoded result
        // in the disk cache, and the memory cache stays on.
        Glide.with(ViewUtils.getAppContext())
            .load(File(res))
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
            )
            .dontAnimate()
            .into(this)
    } catch (e: Exception) {
    }
}

/**
 * 使用Glide加载本地文件并转换为Drawable（无内存和磁盘缓存）。
 *
 * @param res File path to load
 */
fun ImageView.loadFileAsDrawable(res: String) {
    // The target is bound to the view, so Glide cancels an earlier load when the view is rebound.
    // The drawable is set by hand when it is ready.
    Glide.with(ViewUtils.getAppContext())
        .load(File(res))
        .apply(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
                .encodeQuality(10)
                .override(480, 854)
        )
        .dontAnimate()
        .into(object : DrawableImageViewTarget(this@loadFileAsDrawable) {
            // Overriding without calling super means the view receives the drawable directly. The
            // target's own resource handling, including starting an Animatable drawable, is
            // bypassed, and the transition argument is ignored.
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                this@loadFileAsDrawable.setImageDrawable(resource)
            }
        })
}

/**
 * 使用Glide加载资源图片缩略图（50x50）。
 *
 * @param context Android context
 * @param imageView ImageView to display the image
 * @param emotionResId Resource ID of the image
 */
fun loadResourceThumbnail(context: Context?, imageView: ImageView?, emotionResId: Int) {
    // context is only checked for null. The load itself uses ViewUtils.getAppContext(), so the
    // passed context does not decide the request's lifecycle.
    if (context == null || imageView == null) {
        return
    }
    try {
        // Glide's override is in pixels, so 50 by 50 is a fixed pixel size on every screen
        // density, unlike the dp sizes of the Fresco loaders.
        Glide.with(ViewUtils.getAppContext())
            .load(emotionResId)
            .apply(
                RequestOptions()
                    .override(50,50)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(imageView)
    } catch (e: Exception) {
    }
}

/**
 * 使用Glide加载资源图片
 * @param resId Resource ID
 */
fun ImageView.loadResource(resId: Int) {
    try {
        // Without override, the target size comes from the view's measured size, and the decoded
        // resource is cached on disk.
        Glide.with(ViewUtils.getAppContext())
            .load(resId)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(this)
    } catch (e: Exception) {
    }
}

/**
 * 使用Glide加载带占位符的URL
 *
 * @param url Image URL to load
 */
fun ImageView.loadUrlWithPlaceholder(url: String) {
    try {
        // The same drawable serves as placeholder while loading and as the image on error.
        // dontAnimate skips the crossfade, so each swap is immediate.
        Glide.with(ViewUtils.getAppContext())
            .load(NetConstant.setImageUrl(url))
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
            )
            .placeholder(com.hn.library.R.drawable.icon_dynamic_mood)
            .error(com.hn.library.R.drawable.icon_dynamic_mood)
            .dontAnimate()
            .into(this)
    } catch (e: Exception) {
    }
}

/**
 * 使用Glide加载资源图片（带 RoundTransformation 变换）。
 *
 * @param resId Resource ID
 */
fun ImageView.loadResourceTransformed(resId: Int) {
    try {
        // With RESOURCE caching, the disk cache stores the image after RoundTransformation is
        // applied, so a later load of the same resource with this transformation can skip both
        // decoding and transforming.
        Glide.with(ViewUtils.getAppContext())
            .load(resId)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .transform(RoundTransformation(AppContextHolder.getContext()))
            )
            .dontAnimate()
            .into(this)
    } catch (e: Exception) {
    }
}

/**
 * 使用Glide加载URL（带 RoundTransformation 变换）
 *
 * @param url Image URL to load
 */
fun ImageView.loadUrlTransformed(url: String?) {
    // Same options as loadResourceTransformed, but the source is the string returned by
    // NetConstant.setImageUrl. url may be null and is passed to it unchanged.
    try {
        Glide.with(ViewUtils.getAppContext())
            .load(NetConstant.setImageUrl(url))
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .transform(RoundTransformation(AppContextHolder.getContext()))
            )
            .dontAnimate()
            .into(this)
    } catch (e: Exception) {
    }
}

/**
 * 使用Glide加载资源图片（强制低质量）。
 *
 * @param resId Resource ID
 */
fun ImageView.loadResourceLowQuality(resId: Int) {
    try {
        // With disk and memory caching off, each call decodes again. RGB_565 with override(480,
        // 854) bounds an opaque bitmap to about 480 × 854 × 2 bytes, roughly 0.8 MB, half the 1.6
        // MB an ARGB_8888 bitmap of that size needs.
        Glide.with(ViewUtils.getAppContext())
            .load(resId)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .skipMemoryCache(true)
                    .encodeQuality(30)
                    .override(480, 854)
            )
            .dontAnimate()
            .into(object : DrawableImageViewTarget(this@loadResourceLowQuality) {
                // Same hand-set drawable as loadFileAsDrawable's target: super is not called, so
                // the view is set directly and the transition is ignored.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    this@loadResourceLowQuality.setImageDrawable(resource)
                }
            })
    } catch (e: Exception) {
    }
}

/**
 * 使用Glide加载URL（强制低质量）
 *
 * @param url Image URL to load
 */
fun ImageView.loadUrlLowQuality(url: String) {
    try {
        // Network counterpart of loadResourceLowQuality, with the same uncached RGB_565 settings
        // and 480 by 854 pixel bound. The source is taken from NetConstant.setImageUrl(url).
        Glide.with(ViewUtils.getAppContext())
            .load(NetConstant.setImageUrl(url))
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .skipMemoryCache(true)
                    .encodeQuality(30)
                    .override(480, 854)
            )
            .dontAnimate()
            .into(object : DrawableImageViewTarget(this@loadUrlLowQuality) {
                // The drawable goes straight to this view, as in the two other overriding targets
                // above.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    this@loadUrlLowQuality.setImageDrawable(resource)
                }
            })
    } catch (e: Exception) {
    }
}

// ─── Fresco Cache Management ──────────────────────────────────────────────────

/**
 * 清理Fresco内存缓存。
 */
fun clearMemoryCache() {
    // The try also covers obtaining the pipeline itself, so any exception from getting it or
    // clearing it is dropped.
    try {
        val pipeline: ImagePipeline? = Fresco.getImagePipeline()
        if (pipeline != null) {
            // clearMemoryCaches empties the bitmap and encoded memory caches but leaves the disk
            // caches, so later loads can come from disk instead of the network.
            pipeline.clearMemoryCaches()
        }
    } catch (e: Exception) {
    }
}

/**
 * 从内存和磁盘缓存中清除特定资源图片。
 *
 * @param resourceId Android resource ID to evict
 */
fun evictResourceFromCache(resourceId: Int) {
    // The resource id becomes the same resource URI that newBuilderWithResourceId requests use, so
    // the eviction matches entries made by the resource loaders here.
    val resourceUri = UriUtil.getUriForResourceId(resourceId)
    Fresco.getImagePipeline()?.evictFromMemoryCache(resourceUri)
    // evictFromCache clears memory and disk caches for the URI, so after these calls the next load
    // decodes from the resource again.
    Fresco.getImagePipeline()?.evictFromCache(resourceUri)
}

// ─── Tag Management ───────────────────────────────────────────────────────────

/**
 * 清除标记的URI对应的缓存。
 *
 * 行为:
 * - 读取当前标记的URI字符串（如果其为空则跳过缓存清除）
 * - 将url字符串转换为android.net.Uri并从内存+磁盘缓存中逐出
 * - 最后，重置标签为空字符串
 */
fun FrescoImageView.clearTaggedImage() {
    // Reads the tag written by loadImageIfChanged or loadUrlIfChanged; a null or empty tag skips
    // eviction.
    val tag = getTag(com.hn.library.R.id.tag_room_seat_item)
    if (tag != null && !TextUtils.isEmpty(tag.toString())) {
        // The stored string is passed straight to setImageUriMid, without setImageUrl, and the
        // result is the key evicted from memory and disk.
        val uri = NetConstant.setImageUriMid(tag.toString())
        Fresco.getImagePipeline()?.evictFromMemoryCache(uri)
        Fresco.getImagePipeline()?.evictFromCache(uri)
    }
    // The tag is reset to "" on every path. An empty tag never matches the skip test in either
    // if-changed loader, so the next call with any string loads.
    setTag(com.hn.library.R.id.tag_room_seat_item, "")
}

// ─── Blur Loading — Fresco ────────────────────────────────────────────────────

/**
 * 加载带模糊效果的URL缩略图。
 *
 * 行为:
 * - 应用 `IterativeBoxBlurPostProcessor`，使用给定的 `blurIterations` 和 `blurRadius`。
 * - 设置 `oldController`。
 *
 * @param url            Image URL
 * @param blurIterations Blur passes; default 8
 * @param blurRadius     Blur radius; default 100
 */
fun FrescoImageView.loadBlurredUrl(
    url: String,
    blurIterations: Int = 8,
    blurRadius: Int = 100
) {
    // The source is setImageUrl then setImageUriMid, decoded to 120 dp square. The postprocessor
    // runs on the bitmap after decoding and resizing, so the blurIterations passes of blurRadius
    // act on that smaller image rather than the full source.
    var resultUri = NetConstant.setImageUrl(url)
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMid(resultUri))
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 120f),
                    DensityUtils.dp2px(AppContextHolder.getContext(), 120f)))
            .setPostprocessor(IterativeBoxBlurPostProcessor(blurIterations, blurRadius))
            .build()
    // Auto-play is left at its default, which is off.
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

/**
 * 加载带模糊效果的本地文件缩略图 Fresco.
 */
fun FrescoImageView.loadBlurredFile(
    url: String,
    blurIterations: Int = 8,
    blurRadius: Int = 100
) {
    var resultUri = Uri.parse("file://$url")
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(resultUri)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 50f),
                    DensityUtils.dp2px(AppContextHolder.getContext(), 50f)))
            .setPostprocessor(IterativeBoxBlurPostProcessor(blurIterations, blurRadius))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

/**
 * 加载带模糊效果的资源图片 Fresco.
 */
fun FrescoImageView.loadBlurredResource(
    resId: Int,
    blurIterations: Int = 8,
    blurRadius: Int = 100
) {
    // Resource variant of the blur loaders, decoded to 50 dp before the blur passes run.
    var resultUri = resId
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithResourceId(resultUri)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 50f),
                    DensityUtils.dp2px(AppContextHolder.getContext(), 50f)))
            .setPostprocessor(IterativeBoxBlurPostProcessor(blurIterations, blurRadius))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

// ─── File Image Loading — Fresco ──────────────────────────────────────────────

/**
 * 加载本地文件图片缩略图 Fresco.
 *
 * 行为:
 * - 使用 `file://` URI方案加载本地文件.
 * - 启用逐步渲染和调整大小到 50dp x 50dp.
 * - 使用 `setOldController`.
 *
 * @param filePath    Local file path
 */
fun FrescoImageView.loadFileImage(filePath: String?) {
    var resultUri = Uri.parse("file://$filePath")
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(resultUri)
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 50f),
                    DensityUtils.dp2px(AppContextHolder.getContext(), 50f)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(true)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

/**
 * 加载本地文件图片自定义大小 Fresco.
 *
 * 行为:
 * - 与 `loadFileImage` 相同的逐步渲染行为，但允许呼叫方指定宽度和高度。
 *
 * @param filePath    Local file path
 * @param width       Target width in dp
 * @param height      Target height in dp
 */
fun FrescoImageView.loadFileImageSized(filePath: String?, width: Float, height: Float) {
    // Width and height are converted separately, so non-square bounds are kept. For example, width
    // 100 and height 200 dp request a decode near that 1:2 box.
    var resultUri = Uri.parse("file://$filePath")
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(resultUri)
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), width),
                    DensityUtils.dp2px(AppContextHolder.getContext(), height)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(true)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

// ─── Drawable Resource Loading — Fresco ──────────────────────────────────────

/**
 * 加载资源图片缩略图 Fresco 50dp.
 * 行为:
 * - 使用 `ImageRequestBuilder.newBuilderWithResourceId` 加载可绘制资源。
 * - 启用逐步渲染和调整大小到 50dp x 50dp。
 * - 使用 `setOldController`。
 *
 * @param resId       Drawable resource ID
 */
fun FrescoImageView.loadResourceSized(resId: Int) {
    // Same request as loadResourceSquare called with size 50 dp.
    var resultUri = resId
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithResourceId(resultUri)
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 50f),
                    DensityUtils.dp2px(AppContextHolder.getContext(), 50f)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(true)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

/**
 * 加载资源图片缩略图 Fresco，默认 30dp.
 * 行为:
 * - 使用 `ImageRequestBuilder.newBuilderWithResourceId` 加载可绘制资源。
 * - 启用逐步渲染和调整大小到 size x size。
 * - 使用 `setOldController`。
 */
@JvmOverloads
fun FrescoImageView.loadResourceSquare(
    resId: Int,
    size: Float = SIZE_SMALL
) {
    // @JvmOverloads gives Java callers loadResourceSquare(view, resId) with the 30 dp default as
    // well as the form that takes size.
    var resultUri = resId
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithResourceId(resultUri)
            .setProgressiveRenderingEnabled(true)
        .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), size),
                    DensityUtils.dp2px(AppContextHolder.getContext(), size)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(true)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

// ─── Static URL Loading — Fresco ──────────────────────────────────────────────

/**
 * 加载中等分辨率静态URL (50dp x 50dp).
 *
 * 行为:
 * - 通过 `NetConstant.setImageUrl` 补全URL。
 * - 经 `setImageUriMid` 转换后只加载静态第一帧(动画关闭)。
 * - 将目标限制为50dp×50dp，禁用自动播放，并重复使用 `oldController`。
 *
 * @param thumbnail   Image URL (full or host-relative)
 */
fun FrescoImageView.loadUrlMidStatic(thumbnail: String?) {
    // This request differs from loadImageIfChanged's only in using setImageUriMid instead of
    // setImageUriMin, and it has no tag check, so every call reloads.
    var resultUri = NetConstant.setImageUrl(thumbnail)
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMid(resultUri))
            .setProgressiveRenderingEnabled(true)
            .setImageDecodeOptions(
                    DecodeOptionsBuilder()
                            .setForceStaticImage(true)
                            .build()
            )
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 50f),
                    DensityUtils.dp2px(AppContextHolder.getContext(), 50f)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(false)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

/**
 * 加载指定大小的中等分辨率静态URL。
 */
fun FrescoImageView.loadUrlMidStaticSized(url: String, size: Float = SIZE_SMALL) {
    // Compact form of loadUrlMidStatic with a size argument that defaults to 30 dp rather than 50.
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMid(NetConstant.setImageUrl(url)))
            .setProgressiveRenderingEnabled(true)
            .setImageDecodeOptions(DecodeOptionsBuilder().setForceStaticImage(true).build())
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), size),
                    DensityUtils.dp2px(AppContextHolder.getContext(), size)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest).setAutoPlayAnimations(false)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

// ─── Fallback / Placeholder Loading — Fresco ──────────────────────────────────

/**
 * 加载中等分辨率URL (50dp)，占位图和失败图从 `placeholderIcons` 中随机选取。
 *
 * 加载行为:
 * - 占位图和失败图均为中心裁剪，淡入300 ms。
 * - 占位图和失败图各自独立随机选取。
 */
fun FrescoImageView.loadUrlMidWithPlaceholder(thumbnail: String?) {
    // Unlike loadUrlWithFailureIcon, this also sets the placeholder. The random icon shows while
    // loading and stays on the view's hierarchy for later loads.
    if (getHierarchy() != null&&placeholderIcons.isNotEmpty()) {
            getHierarchy().setFadeDuration(300)
            val selectedIcon = placeholderIcons.get(random.nextInt(placeholderIcons.size))
            getHierarchy().setPlaceholderImage(
                selectedIcon!!,
                ScalingUtils.ScaleType.CENTER_CROP
            )
            // The failure icon is a second independent draw, so with the current four icons it
            // matches the placeholder with probability 1/4.
            getHierarchy().setFailureImage(
                placeholderIcons.get(random.nextInt(placeholderIcons.size))!!,
                ScalingUtils.ScaleType.CENTER_CROP
            )
        }
        // The source is setImageUrl then setImageUriMid, decoded to 50 dp square with auto-play
        // on.
        var resultUri = NetConstant.setImageUrl(thumbnail)
        var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMid(resultUri))
                .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 50f),
                    DensityUtils.dp2px(AppContextHolder.getContext(), 50f)))
                .build()
        var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build()
        setController(mDraweeController)
}

/**
 * 加载指定大小的中等分辨率URL，占位图和失败图从 `placeholderIcons` 中随机选取。
 */
@JvmOverloads
fun FrescoImageView.loadUrlMidSized(thumbnail: String?, size: Float = SIZE_MEDIUM) {
    // Same hierarchy setup as loadUrlMidWithPlaceholder. Most alias names below resolve here, so
    // changes affect loadImage, loadUrl, setImageUrl and the others mapped to it.
    if (getHierarchy() != null && placeholderIcons.isNotEmpty()) {
        getHierarchy().setFadeDuration(300)
        val selectedIcon = placeholderIcons.get(random.nextInt(placeholderIcons.size))
        getHierarchy().setPlaceholderImage(
            selectedIcon!!,
            ScalingUtils.ScaleType.CENTER_CROP
        )
        getHierarchy().setFailureImage(
            placeholderIcons.get(random.nextInt(placeholderIcons.size))!!,
            ScalingUtils.ScaleType.CENTER_CROP
        )
    }
    // size is in dp. With the default SIZE_MEDIUM both edges are 50 dp, and loadAnimatedImage
    // passes 120.
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMid(NetConstant.setImageUrl(thumbnail)))
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), size),
                    DensityUtils.dp2px(AppContextHolder.getContext(), size)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(true)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

/**
 * Loads the setImageUriMid variant decoded to SIZE_SMALL, 30 dp square, without touching
 * placeholder or failure images, so whatever an earlier loader set on the hierarchy stays.
 */
fun FrescoImageView.loadUrlSmall(url: String) {
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMid(NetConstant.setImageUrl(url)))
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), SIZE_SMALL),
                    DensityUtils.dp2px(AppContextHolder.getContext(), SIZE_SMALL)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(true)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

/**
 * 加载指定大小的中等分辨率URL图片，默认50dp。
 */
fun FrescoImageView.loadUrlSizedMid(
    url: String,
    size: Float = SIZE_MEDIUM
) {
    // Same as loadUrlSmall but with a size parameter that defaults to 50 dp. Unlike
    // loadUrlMidSized, it leaves the hierarchy untouched.
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMid(NetConstant.setImageUrl(url)))
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), size),
                    DensityUtils.dp2px(AppContextHolder.getContext(), size)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(true)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

/**
 * 加载最大分辨率URL图片，并缩放到指定宽高。
 *
 * 加载行为:
 * - 通过 `NetConstant.setImageUrl` 补全URL并应用 `setImageUriMax` 转换。
 * - 将目标限制为 width×height dp，启用自动播放，并传递 `oldController`。
 */
fun FrescoImageView.loadUrlMaxSized(
    thumbnail: String?,
    width: Float,
    height: Float
) {
    // The only loader that uses setImageUriMax. Width and height are converted from dp separately,
    // so the decode bound can be non-square.
    var imageRequest: ImageRequest? = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMax(NetConstant.setImageUrl(thumbnail)))
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), width),
                    DensityUtils.dp2px(AppContextHolder.getContext(), height)))
            .build()
    var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest).setAutoPlayAnimations(true)
            .setOldController(getController())
            .build()
    setController(mDraweeController)
}

/**
 * 仅在URL变化时加载中等分辨率图片（120dp）。
 */
fun FrescoImageView.loadUrlIfChanged(url: String) {
    // 使用tag缓存上一次加载的URI，避免重复加载相同图片
    val cachedTag = getTag(com.hn.library.R.id.tag_room_seat_item)

    // Same skip rule as loadImageIfChanged on the same tag id: a non-null, non-empty tag equal to
    // url returns early. These two loaders and clearTaggedImage therefore share one record per
    // view.
    if (cachedTag != null && !TextUtils.isEmpty(cachedTag.toString()) && cachedTag == url) {
        // 如果URL相同，不重新加载
        return
    }
    
    // 更新tag缓存
    setTag(com.hn.library.R.id.tag_room_seat_item, url)
    
    // 配置图片请求
    val imageRequest = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMid(NetConstant.setImageUrl(url)))
        .setProgressiveRenderingEnabled(true)
        .setResizeOptions(ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 120f),
                DensityUtils.dp2px(AppContextHolder.getContext(), 120f)))
        .build()
    
    // 构建并设置DraweeController
    val controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(imageRequest)
        .setAutoPlayAnimations(true)
        .setOldController(this.controller)
        .build()
    
    // Here the request uses setImageUriMid at 120 dp with auto-play on, whereas loadImageIfChanged
    // uses setImageUriMin at 50 dp static. The tag does not record which one ran.
    this.controller = controller
}

/**
 * 加载大尺寸URL图片，失败时显示从 `placeholderIcons` 中随机选取的图片。
 *
 * 加载行为:
 * - 通过 `NetConstant.setImageUrl` 补全URL并应用 `setImageUriBig` 转换。
 * - 启用逐步渲染，淡入300毫秒。
 */
fun FrescoImageView.loadUrlBigWithPlaceholder(url: String) {
    var imageRequest: ImageRequest? = null
    if (getHierarchy() != null&&placeholderIcons.isNotEmpty()) {
            getHierarchy().setFadeDuration(300)
        getHierarchy().setFailureImage(
            placeholderIcons.get(random.nextInt(placeholderIcons.size))!!,
            ScalingUtils.ScaleType.CENTER_CROP
        )
        }
        var resultUri = NetConstant.setImageUrl(url)
        // No ResizeOptions is set, so the big variant is decoded without a dp bound and can take
        // more memory than the sized loaders.
        imageRequest = ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriBig(resultUri))
                .setProgressiveRenderingEnabled(true)
                .build()
        var mDraweeController: DraweeController? = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest).setOldController(getController())
                .setAutoPlayAnimations(true)
                .build()
        setController(mDraweeController)
}

// ─── Names the screens call for the loaders above ─────────────────────────────

/**
 * 加载网络图片（默认 50dp，带占位图）。
 */
@JvmOverloads
fun FrescoImageView.loadImage(url: String?, size: Float = SIZE_MEDIUM) = loadUrlMidSized(url, size)

@JvmName("loadImageInto")
fun loadImage(view: FrescoImageView, url: String?) = view.loadUrlMidSized(url)

fun FrescoImageView.loadUrl(url: String?) = loadUrlMidSized(url)

fun FrescoImageView.loadUrlMid(url: String?) = loadUrlMidSized(url)

fun FrescoImageView.loadUrlSized(url: String?) = loadUrlMidSized(url)

/**
 * Same reason: the extension loadUrlSized compiles to loadUrlSized(FrescoImageView, String), so
 * this function needs its own JVM name.
 */
@JvmName("loadUrlSizedInto")
fun loadUrlSized(view: FrescoImageView, url: String?) = view.loadUrlMidSized(url)

fun FrescoImageView.loadUrlMidSizedDefault(url: String?) = loadUrlMidSized(url)

/**
 * This extension shares its name with NetConstant.setImageUrl but only loads through
 * loadUrlMidSized at 50 dp.
 */
fun FrescoImageView.setImageUrl(url: String?) = loadUrlMidSized(url)

/**
 * These four names go to loadUrlMidWithPlaceholder at a fixed 50 dp, whatever the view's size.
 */
fun FrescoImageView.loadAvatar(url: String?) = loadUrlMidWithPlaceholder(url)

fun FrescoImageView.loadHeadImage(url: String?) = loadUrlMidWithPlaceholder(url)

fun FrescoImageView.setAvatarUrl(url: String?) = loadUrlMidWithPlaceholder(url)

fun FrescoImageView.loadRoundedUrl(url: String?) = loadUrlMidWithPlaceholder(url)

/**
 * 加载动图（120dp，自动播放）。
 */
fun FrescoImageView.loadAnimatedImage(url: String?) = loadUrlMidSized(url, SIZE_LARGE)

fun FrescoImageView.loadImageResized(url: String?, size: Float) = loadUrlMidSized(url, size)

/**
 * Int sizes are widened to Float dp, so 80 means 80 dp.
 */
fun FrescoImageView.loadScaledImage(url: String?, size: Int) = loadUrlMidSized(url, size.toFloat())

fun FrescoImageView.loadSizedImage(url: String?, size: Int) = loadUrlMidSized(url, size.toFloat())

/**
 * Both resource aliases use loadResourceImage's 270 by 480 dp bound.
 */
fun FrescoImageView.loadResImage(resId: Int) = loadResourceImage(resId)

fun FrescoImageView.setImageRes(resId: Int) = loadResourceImage(resId)

/**
 * Three names for clearController.
 */
fun FrescoImageView.clear() = clearController()

fun FrescoImageView.clearImage() = clearController()

fun FrescoImageView.resetImage() = clearController()

/**
 * 用 Glide 播放资源中的 gif。
 */
fun loadGifRes(context: Context?, imageView: ImageView?, resId: Int) {
    // Unlike the other Glide loaders, this one uses the given context, so the request follows that
    // context's lifecycle. It has no try/catch, so exceptions from Glide.with or the request setup
    // reach the caller.
    if (context == null || imageView == null) return
    // asGif asks Glide to decode the resource as an animated GIF drawable, which plays once set on
    // the ImageView.
    Glide.with(context).asGif().load(resId).into(imageView)
}
