/*
 * Stand-in for uCrop (the PictureSelector fork, io.github.lucksiege:ucrop, not served here): the crop
 * options, kept in a Bundle under their option keys for the crop screen to read.
 */
package com.yalantis.ucrop;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Only the option bundle is kept here; unlike uCrop, this class cannot start the crop screen or
 * read back a crop result.
 */
public class UCrop {

    public static final String EXTRA_PREFIX = "com.yalantis.ucrop";

    public static class Options {

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            optionBundle.putString(EXTRA_PREFIX + ".CompressionFormatName", format.name());
        }

        public void setCompressionQuality(int compressQuality) {
            optionBundle.putInt(EXTRA_PREFIX + ".CompressionQuality", compressQuality);
        }

        public void setMaxScaleMultiplier(float maxScaleMultiplier) {
            optionBundle.putFloat(EXTRA_PREFIX + ".MaxScaleMultiplier", maxScaleMultiplier);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".CircleDimmedLayer", isCircle);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropGrid", show);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_PREFIX + ".ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_PREFIX + ".StatusBarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt(EXTRA_PREFIX + ".UcropToolbarWidgetColor", color);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".FreeStyleCrop", enabled);
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".HideBottomControls", hide);
        }

        public void setCropOutputPathDir(String dir) {
            optionBundle.putString(EXTRA_PREFIX + ".CropOutputDir", dir);
        }

        public void isCropDragSmoothToCenter(boolean isCropDragSmoothToCenter) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".isDragCenter", isCropDragSmoothToCenter);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            optionBundle.putStringArray(EXTRA_PREFIX + ".SkipCropMimeType", mimeTypes);
        }

        public void isForbidCropGifWebp(boolean isForbid) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".ForbidCropGifWebp", isForbid);
        }

        public void isForbidSkipMultipleCrop(boolean isForbid) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".ForbidSkipCrop", isForbid);
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioX", x);
            optionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioY", y);
        }

        public void withMaxResultSize(int width, int height) {
            optionBundle.putInt(EXTRA_PREFIX + ".MaxSizeX", width);
            optionBundle.putInt(EXTRA_PREFIX + ".MaxSizeY", height);
        }
    }
}
