/*
 * Opens the PictureSelector gallery with fixed settings and passes the picked media back through
 * the caller's callback. Each public select method builds and launches one selector chain; the
 * single-pick ones hand over only the first item and turn an empty result into onCancel, while
 * selectMultiple passes the whole list. Crop settings come from buildCropOptions on the shared
 * getInstance() object. The folder helpers create named subfolders of the app's external files
 * directory whenever they are missing. Selected grid items scale up to 1.12 and back over 350 ms,
 * and picking an item plays the library's modal-in animation.
 */
package com.control;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.control.engine.GlideEngine;
import com.control.engine.CompressEngine;
import com.control.engine.UCropEngine;
import com.control.engine.WatermarkEngine;
import com.control.engine.CameraInterceptListener;
import com.control.engine.MediaEditInterceptListener;
import com.control.engine.PreviewInterceptListener;
import com.control.engine.ThumbnailEngine;
import com.control.engine.SandboxFileEngine;
import com.control.engine.RecordAudioInterceptListener;
import com.control.engine.SelectLimitTipsListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectAnimListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import listener.OnPictureSelectListener;

/**
 * No field changes after construction apart from the static instance, so one object can serve any
 * number of select calls; each call builds a fresh selector and fresh engines.
 */
public class PictureSelectorHelper {

    /**
     * Filled once by getInstance and never reset; crop options and the crop output folder are
     * reached through it even when another instance is in use.
     */
    private static PictureSelectorHelper instance;
    /**
     * These are read from SelectMimeType once, when the instance is built, and stay fixed for its lifetime.
     */
    public final int modeImage = SelectMimeType.ofAll();
    /**
     * modeAll holds SelectMimeType.ofImage(), and every public select method except selectAvatar
     * opens the gallery with it.
     */
    public final int modeAll = SelectMimeType.ofImage();
    public final int modeVideo = SelectMimeType.ofAudio();
    /**
     * modeAudio holds SelectMimeType.ofVideo(); selectAvatar opens the gallery with this value.
     */
    public final int modeAudio = SelectMimeType.ofVideo();

    /**
     * Public, so callers may build their own instances; these behave the same as the shared one
     * because no per-instance state is ever changed.
     */
    public PictureSelectorHelper() {
    }

    /**
     * Builds the uCrop settings used by every crop and edit step here. It sets a fixed f:f2 aspect
     * ratio with free-style cropping off, frame and grid shown, bottom controls hidden and GIF and
     * WebP excluded. It allows a scale multiplier of up to 100 and writes PNG output at quality 80
     * to the Sandbox folder. A maxWidth or maxHeight of -1 means no cap.
     */
    private UCrop.Options buildCropOptions(float f, float f2, int maxWidth, int maxHeight, Context context) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // Width and height ratio as given, e.g. 1 and 1 for a square, or 4 and 3 from
        // selectSingleCropSized for a 4:3 crop.
        options.withAspectRatio(f, f2);
        // Goes through getInstance() rather than this, and creates the Sandbox folder as a side
        // effect if it is missing.
        options.setCropOutputPathDir(getInstance().getSandboxDir(context));
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(getSkipCropMimeTypes());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(false);
        options.setMaxScaleMultiplier(100);
        options.setCompressionQuality(80);
        // The cap is skipped only when both are -1; e.g. 1080 and -1 still calls
        // withMaxResultSize(1080, -1), so the -1 reaches uCrop unchanged.
        if (maxWidth != -1 || maxHeight != -1) {
            options.withMaxResultSize(maxWidth, maxHeight);
        }
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        // Status bar and toolbar both take the library's grey, with white toolbar widgets.
        int colorPrimary = com.luck.picture.lib.R.color.ps_color_grey;
        options.setStatusBarColor(ContextCompat.getColor(context, colorPrimary));
        options.setToolbarColor(ContextCompat.getColor(context, colorPrimary));
        options.setToolbarWidgetColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white));
        return options;
    }

    /**
     * Passes -1 for both limits, so the crop result size is left uncapped; every crop caller
     * except selectSingleCropped uses this.
     */
    private UCrop.Options buildDefaultCropOptions(float f, float f2, Context context) {
        return buildCropOptions(f, f2, -1, -1, context);
    }

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static PictureSelectorHelper getInstance() {
        if (instance == null) {
            synchronized (PictureSelectorHelper.class) {
                if (instance == null) {
                    instance = new PictureSelectorHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the external files dir plus Mark/ with a trailing separator, creating the folder
     * when it is missing. The path is returned whether or not mkdirs succeeds. This is the
     * WatermarkEngine's folder.
     */
    private String getMarkDir(Context context) {
        File file = new File(context.getExternalFilesDir("").getAbsolutePath(), "Mark");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * Same pattern for Sandbox/; crop output, the media edit listener and the enabled case of
     * getSandboxDirIfEnabled all point here.
     */
    private String getSandboxDir(Context context) {
        File file = new File(context.getExternalFilesDir("").getAbsolutePath(), "Sandbox");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * Static twin of getSandboxDir that returns an empty string, and creates nothing, when enabled
     * is false; configureSelector feeds its allowGif flag in here.
     */
    public static String getSandboxDirIfEnabled(boolean enabled, Context context) {
        if (!enabled) {
            return "";
        }
        File file = new File(context.getExternalFilesDir("").getAbsolutePath(), "Sandbox");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * The same two MIME types are used both to skip cropping and for the setSkipCropMimeType setting on every
     * selector.
     */
    private String[] getSkipCropMimeTypes() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /**
     * Like getSandboxDirIfEnabled but for Sound/; configureSelector picks it only when selectMode
     * equals SelectMimeType.ofAudio().
     */
    private String getSoundDir(boolean enabled, Context context) {
        if (!enabled) {
            return "";
        }
        File file = new File(context.getExternalFilesDir("").getAbsolutePath(), "Sound");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * Thumbnail/ folder handed to ThumbnailEngine by selectAvatar, and by configureSelector when
     * thumbnail is set.
     */
    private String getThumbnailDir(Context context) {
        File file = new File(context.getExternalFilesDir("").getAbsolutePath(), "Thumbnail");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * A null activity counts as gone, as does one that is finishing or already destroyed.
     */
    private boolean isActivityGone(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * This and the two variants below return false for every item; the query filters of the three
     * selectSingle methods return exactly what these give.
     */
    private static boolean isMediaExcluded(LocalMedia localMedia) {
        return false;
    }

    private static boolean isMediaExcludedAlt(LocalMedia localMedia) {
        return false;
    }

    private static boolean isMediaExcludedAltTwo(LocalMedia localMedia) {
        return false;
    }

    /**
     * Selecting scales the view from 1.0 to 1.12 on both axes, and deselecting scales it from 1.12
     * back to 1.0, both over 350 ms. The Alt and Back copies and the inline grid listeners do the
     * same, and this one serves selectSingleCropped.
     */
    private static void playScaleAnimation(View view, boolean isSelected) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f),
                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f));
        animatorSet.setDuration(350L);
        animatorSet.start();
    }

    /**
     * Starts the library's modal-in animation on the view and returns that animation's duration in
     * milliseconds as the listener's result.
     */
    private static long playModalInAnimation(Context context, View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(context, com.luck.picture.lib.R.anim.ps_anim_modal_in);
        view.startAnimation(loadAnimation);
        return loadAnimation.getDuration();
    }

    /**
     * Copy of playScaleAnimation used only by selectSingleCropDefault.
     */
    private static void playScaleAnimationAlt(View view, boolean isSelected) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f),
                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f));
        animatorSet.setDuration(350L);
        animatorSet.start();
    }

    /**
     * Copy of playModalInAnimation used only by selectSingleCropDefault.
     */
    private static long playModalInAnimationAlt(Context context, View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(context, com.luck.picture.lib.R.anim.ps_anim_modal_in);
        view.startAnimation(loadAnimation);
        return loadAnimation.getDuration();
    }

    /**
     * Copy of playScaleAnimation used only by selectSingleCropSized.
     */
    private static void playScaleAnimationBack(View view, boolean isSelected) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f),
                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f));
        animatorSet.setDuration(350L);
        animatorSet.start();
    }

    /**
     * Copy of playModalInAnimation used only by selectSingleCropSized.
     */
    private static long playModalInAnimationBack(Context context, View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(context, com.luck.picture.lib.R.anim.ps_anim_modal_in);
        view.startAnimation(loadAnimation);
        return loadAnimation.getDuration();
    }

    /**
     * Returns false only when the context is, or directly wraps, an activity that is gone; an
     * Application or any other context reports true. The Activity check must come first because
     * Activity is itself a ContextWrapper. Without that order, the wrapper branch would look at
     * the activity's base context instead of the activity itself. Only one level of wrapping is
     * unwrapped.
     */
    public boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityGone((Activity) context);
        }
        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityGone((Activity) contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    /**
     * Each optional engine is attached only when its flag is set. Note the pairings: loopPlay
     * gates CameraInterceptListener, editable gates MediaEditInterceptListener, filterSmall gates WatermarkEngine, and
     * allowGif gates the output folders. The result and cancel callbacks do nothing, so picked
     * media is not handed back.
     */
    private void configureSelector(Context context, int selectMode, int minSelectNum, int maxSelectNum, boolean withCrop, boolean withCompress, boolean single, boolean showCamera, boolean autoPlay, boolean loopPlay, boolean editable, boolean filterSmall, boolean thumbnail, boolean preview, boolean selectable, boolean imageList, boolean allowGif, ArrayList<LocalMedia> selected) {
        // When selectMode equals SelectMimeType.ofAudio(), the camera output, audio output and
        // sandbox query folders all become Sound/; otherwise they become Sandbox/. allowGif false
        // turns all three into empty strings. single gives selection mode 1, otherwise 2. Crop and
        // edit each get fresh 1:1 uncapped crop options. Other flags map as selectable to
        // isAutoVideoPlay, imageList to isLoopAutoVideoPlay, preview to isWithSelectVideoImage and
        // autoPlay to isGif.
        PictureSelector.create(context)
                .openGallery(selectMode)
                .setImageEngine(GlideEngine.create())
                .setCropEngine(withCrop ? new UCropEngine(getInstance().buildDefaultCropOptions(1.0f, 1.0f, context)) : null)
                .setCompressEngine(withCompress ? new CompressEngine() : null)
                .setSandboxFileEngine(new SandboxFileEngine())
                .setCameraInterceptListener(loopPlay ? new CameraInterceptListener() : null)
                .setRecordAudioInterceptListener(new RecordAudioInterceptListener())
                .setSelectLimitTipsListener(new SelectLimitTipsListener())
                .setEditMediaInterceptListener(editable ? new MediaEditInterceptListener(getSandboxDir(context), getInstance().buildDefaultCropOptions(1.0f, 1.0f, context)) : null)
                .setPreviewInterceptListener(new PreviewInterceptListener())
                .setAddBitmapWatermarkListener(filterSmall ? new WatermarkEngine(getMarkDir(context)) : null)
                .setVideoThumbnailListener(thumbnail ? new ThumbnailEngine(getThumbnailDir(context)) : null)
                .isAutoVideoPlay(selectable)
                .isLoopAutoVideoPlay(imageList)
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(new OnQueryFilterListener() {

                    @Override
                    public boolean onFilter(LocalMedia localMedia) {
                        // Returns false for every item, the same answer isMediaExcluded gives.
                        return false;
                    }
                })
                .setSelectionMode(single ? 1 : 2)
                .setLanguage(-1)
                .setOutputCameraDir(selectMode == SelectMimeType.ofAudio() ? getSoundDir(allowGif, context) : getSandboxDirIfEnabled(allowGif, context))
                .setOutputAudioDir(selectMode == SelectMimeType.ofAudio() ? getSoundDir(allowGif, context) : getSandboxDirIfEnabled(allowGif, context))
                .setQuerySandboxDir(selectMode == SelectMimeType.ofAudio() ? getSoundDir(allowGif, context) : getSandboxDirIfEnabled(allowGif, context))
                .isDisplayTimeAxis(true)
                .isOnlyObtainSandboxDir(false)
                .isPageStrategy(false)
                .isOriginalControl(false)
                .isDisplayCamera(showCamera)
                .isOpenClickSound(false)
                .setSkipCropMimeType(getSkipCropMimeTypes())
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(preview)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .isPreviewZoomEffect(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPreviewAudio(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {

                    @Override
                    public void onSelectItemAnim(View view, boolean isSelected) {
                        // Inline copy of playScaleAnimation.
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(
                                ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f),
                                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f));
                        animatorSet.setDuration(350L);
                        animatorSet.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {

                    @Override
                    public long onSelectAnim(View view) {
                        // context is the method's parameter, captured by the anonymous class.
                        Animation loadAnimation = AnimationUtils.loadAnimation(context, com.luck.picture.lib.R.anim.ps_anim_modal_in);
                        view.startAnimation(loadAnimation);
                        return loadAnimation.getDuration();
                    }
                })
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false)
                .setMaxSelectNum(minSelectNum)
                .setMaxVideoSelectNum(maxSelectNum)
                .setRecyclerAnimationMode(-1)
                .isGif(autoPlay)
                .setSelectedData(selected)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void selectAvatar(Context context, boolean showCamera, OnPictureSelectListener callback) {
        // Opens a single-pick gallery with modeAudio and no crop or compress engine. Video
        // thumbnails go to Thumbnail/, auto and looped video play are off, and the picked list
        // goes to onResult below.
        PictureSelector.create(context)
                .openGallery(modeAudio)
                .setImageEngine(GlideEngine.create())
                .setSandboxFileEngine(new SandboxFileEngine())
                .setRecordAudioInterceptListener(new RecordAudioInterceptListener())
                .setSelectLimitTipsListener(new SelectLimitTipsListener())
                .setPreviewInterceptListener(new PreviewInterceptListener())
                .setVideoThumbnailListener(new ThumbnailEngine(getThumbnailDir(context)))
                .isAutoVideoPlay(false)
                .isLoopAutoVideoPlay(false)
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(new OnQueryFilterListener() {

                    @Override
                    public boolean onFilter(LocalMedia localMedia) {
                        return false;
                    }
                })
                .setSelectionMode(1)
                .setLanguage(-1)
                .isDisplayTimeAxis(true)
                .isOnlyObtainSandboxDir(false)
                .isPageStrategy(false)
                .isOriginalControl(false)
                .isDisplayCamera(showCamera)
                .setSkipCropMimeType(getSkipCropMimeTypes())
                .isFastSlidingSelect(false)
                .isVideoPauseResumePlay(true)
                .isPreviewZoomEffect(false)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {

                    @Override
                    public void onSelectItemAnim(View view, boolean isSelected) {
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(
                                ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f),
                                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f));
                        animatorSet.setDuration(350L);
                        animatorSet.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {

                    @Override
                    public long onSelectAnim(View view) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(context, com.luck.picture.lib.R.anim.ps_anim_modal_in);
                        view.startAnimation(loadAnimation);
                        return loadAnimation.getDuration();
                    }
                })
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false)
                .setRecyclerAnimationMode(-1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        // With a null callback both outcomes are dropped without error.
                        if (callback != null) {
                            // An empty list is reported as a cancel, so each delivery reaches the
                            // caller as exactly one onResult or onCancel call.
                            if (arrayList.isEmpty()) {
                                callback.onCancel();
                            } else {
                                // Only the first item is passed on; any further items in the list
                                // are dropped.
                                callback.onResult(arrayList.get(0));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
    }

    public void selectMultiple(Context context, int limit, boolean withCrop, boolean withCompress, boolean showCamera, boolean editable, ArrayList<LocalMedia> selected, OnResultCallbackListener<LocalMedia> callback) {
        // limit sets both the cap and the mode: limit 9 gives mode 2 with a cap of 9, while 1, 0
        // or a negative number gives mode 1 and is still passed to setMaxSelectNum unchanged.
        // selected preloads the current picks and editable feeds isGif. Unlike the single-pick
        // methods, this one sets no sandbox engine or query filter.
        PictureSelector.create(context)
                .openGallery(modeAll)
                .setImageEngine(GlideEngine.create())
                .setCropEngine(withCrop ? new UCropEngine(getInstance().buildDefaultCropOptions(1.0f, 1.0f, context)) : null)
                .setCompressEngine(withCompress ? new CompressEngine() : null)
                .setSelectLimitTipsListener(new SelectLimitTipsListener())
                .isPageSyncAlbumCount(true)
                .setSelectionMode(limit <= 1 ? 1 : 2)
                .setLanguage(-1)
                .isPageStrategy(false)
                .isDisplayCamera(showCamera)
                .setSkipCropMimeType(getSkipCropMimeTypes())
                .isPreviewZoomEffect(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {

                    @Override
                    public void onSelectItemAnim(View view, boolean isSelected) {
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(
                                ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f),
                                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f));
                        animatorSet.setDuration(350L);
                        animatorSet.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {

                    @Override
                    public long onSelectAnim(View view) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(context, com.luck.picture.lib.R.anim.ps_anim_modal_in);
                        view.startAnimation(loadAnimation);
                        return loadAnimation.getDuration();
                    }
                })
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false)
                .setMaxSelectNum(limit)
                .setRecyclerAnimationMode(-1)
                .isGif(editable)
                .setSelectedData(selected)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        if (callback != null) {
                            // The library's list is forwarded as it is, empty or not, and onCancel
                            // is sent only when the library cancels.
                            callback.onResult(arrayList);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
    }

    public void selectSingleCropDefault(Context context, boolean withCrop, boolean withCompress, boolean showCamera, boolean editable, OnPictureSelectListener callback) {
        // Single pick from modeAll with an optional square, uncapped crop and the default
        // CompressEngine; editable feeds isGif, and the filter and animations come from the Alt
        // helpers.
        PictureSelector.create(context)
                .openGallery(modeAll)
                .setImageEngine(GlideEngine.create())
                .setCropEngine(withCrop ? new UCropEngine(getInstance().buildDefaultCropOptions(1.0f, 1.0f, context)) : null)
                .setCompressEngine(withCompress ? new CompressEngine() : null)
                .setSandboxFileEngine(new SandboxFileEngine())
                .setSelectLimitTipsListener(new SelectLimitTipsListener())
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(input -> isMediaExcludedAlt(input))
                .setSelectionMode(1)
                .setLanguage(-1)
                .isPageStrategy(false)
                .isDisplayCamera(showCamera)
                .setSkipCropMimeType(getSkipCropMimeTypes())
                .isPreviewZoomEffect(true)
                .setGridItemSelectAnimListener((view, isSelected) -> playScaleAnimationAlt(view, isSelected))
                .setSelectAnimListener(view -> playModalInAnimationAlt(context, view))
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false)
                .setRecyclerAnimationMode(-1)
                .isGif(editable)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        if (callback != null) {
                            // An empty result becomes onCancel, as in selectAvatar.
                            if (arrayList.isEmpty()) {
                                callback.onCancel();
                            } else {
                                callback.onResult(arrayList.get(0));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
    }

    public void selectSingleCropSized(Context context, boolean withCrop, int ratioX, int ratioY, boolean withCompress, boolean showCamera, boolean editable, OnPictureSelectListener callback) {
        // Same as selectSingleCropDefault except for the crop ratio and the helpers. ratioX and
        // ratioY are cast to float, so 16 and 9 give a 16:9 crop, and the filter and animations
        // come from the Back helpers.
        PictureSelector.create(context)
                .openGallery(modeAll)
                .setImageEngine(GlideEngine.create())
                .setCropEngine(withCrop ? new UCropEngine(getInstance().buildDefaultCropOptions((float) ratioX, (float) ratioY, context)) : null)
                .setCompressEngine(withCompress ? new CompressEngine() : null)
                .setSandboxFileEngine(new SandboxFileEngine())
                .setSelectLimitTipsListener(new SelectLimitTipsListener())
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(input -> isMediaExcludedAltTwo(input))
                .setSelectionMode(1)
                .setLanguage(-1)
                .isPageStrategy(false)
                .isDisplayCamera(showCamera)
                .setSkipCropMimeType(getSkipCropMimeTypes())
                .isPreviewZoomEffect(true)
                .setGridItemSelectAnimListener((view, isSelected) -> playScaleAnimationBack(view, isSelected))
                .setSelectAnimListener(view -> playModalInAnimationBack(context, view))
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false)
                .setRecyclerAnimationMode(-1)
                .isGif(editable)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        if (callback != null) {
                            if (arrayList.isEmpty()) {
                                callback.onCancel();
                            } else {
                                callback.onResult(arrayList.get(0));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
    }

    /**
     * The only variant that caps the crop size and sets a compress quality, and the only one that
     * passes true to isDirectReturnSingle.
     */
    public void selectSingleCropped(Context context, boolean withCrop, int ratioX, int ratioY, int maxWidth, int maxHeight, int quality, boolean withCompress, boolean showCamera, boolean editable, OnPictureSelectListener callback) {
        // Passing -1 for both maxWidth and maxHeight gives the same uncapped crop as
        // selectSingleCropSized. quality reaches only CompressEngine, so it has no effect unless
        // withCompress is true, and the crop itself is still written at quality 80.
        PictureSelector.create(context)
                .openGallery(modeAll)
                .setImageEngine(GlideEngine.create())
                .setCropEngine(withCrop ? new UCropEngine(getInstance().buildCropOptions((float) ratioX, (float) ratioY, maxWidth, maxHeight, context)) : null)
                .setCompressEngine(withCompress ? new CompressEngine(quality) : null)
                .setSandboxFileEngine(new SandboxFileEngine())
                .setSelectLimitTipsListener(new SelectLimitTipsListener())
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(input -> isMediaExcluded(input))
                .setSelectionMode(1)
                .setLanguage(-1)
                .isPageStrategy(false)
                .isDisplayCamera(showCamera)
                .setSkipCropMimeType(getSkipCropMimeTypes())
                .isPreviewZoomEffect(true)
                .setGridItemSelectAnimListener((view, isSelected) -> playScaleAnimation(view, isSelected))
                .setSelectAnimListener(view -> playModalInAnimation(context, view))
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(true)
                .setRecyclerAnimationMode(-1)
                .isGif(editable)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        if (callback != null) {
                            // An empty result becomes onCancel; otherwise only the first item is
                            // passed on.
                            if (arrayList.isEmpty()) {
                                callback.onCancel();
                            } else {
                                callback.onResult(arrayList.get(0));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
    }
}
