/*
 * Computes how large an image is drawn inside a view, and where, for a given ImageView.ScaleType;
 * fitImage writes the result into the public fields, which callers read afterward. Each call
 * resets them to identity first, but a call with any zero dimension returns before that and leaves
 * the previous values in place.
 */
package app.scale

import android.widget.ImageView

/**
 * Computes the scale and offset for drawing an image inside a view
 * according to an [ImageView.ScaleType].
 */

class ImageScaler {
    var scaleX = 1f
    var scaleY = 1f
    var offsetX = 0f
    var offsetY = 0f
    var scale = 1f
    /**
     * True when the horizontal ratio (view width over image width) sets the scale, false when the
     * vertical ratio does; FIT_XY instead records whether the horizontal ratio is the larger.
     */
    var fitByWidth: Boolean = false

    private fun reset() {
        offsetX = 0f
        offsetY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        fitByWidth = false
    }

    fun fitImage(
        viewWidth: Float,
        viewHeight: Float,
        imageWidth: Float,
        imageHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        // Guards the divisions below; returning here skips reset, so the fields keep the previous
        // call's results.
        if (viewWidth == 0f || viewHeight == 0f || imageWidth == 0f || imageHeight == 0f) {
            return
        }

        reset()
        // Offsets that center the unscaled image; they are negative when the image is larger than
        // the view, and only CENTER and CENTER_INSIDE use them.
        val diffX: Float = (viewWidth - imageWidth) / 2f
        val diffY: Float = (viewHeight - imageHeight) / 2f
        val imageSide: Float = imageWidth / imageHeight
        val viewSide: Float = viewWidth / viewHeight

        // widthScale is the vertical ratio and heightScale the horizontal one; for example, a
        // 200x100 view and a 100x100 image give widthScale 1 and heightScale 2.
        val widthScale: Float = viewHeight / imageHeight
        val heightScale: Float = viewWidth / imageWidth

        when (scaleType) {
            // Stretches each axis on its own, so the aspect ratio is not kept; scale reports the
            // larger ratio.
            ImageView.ScaleType.FIT_XY -> {
                scale = maxOf(heightScale, widthScale)
                fitByWidth = heightScale > widthScale
                scaleX = heightScale
                scaleY = widthScale
            }
            ImageView.ScaleType.FIT_START -> {
                if (imageSide > viewSide) {
                    scale = heightScale
                    fitByWidth = true
                    scaleX = heightScale
                    scaleY = heightScale
                } else {
                    scale = widthScale
                    fitByWidth = false
                    scaleX = widthScale
                    scaleY = widthScale
                }
            }
            // Fits the same way as FIT_START, then pushes the image to the bottom or right edge by
            // the leftover space.
            ImageView.ScaleType.FIT_END -> {
                if (imageSide > viewSide) {
                    scale = heightScale
                    fitByWidth = true
                    scaleX = heightScale
                    scaleY = heightScale
                    offsetY = viewHeight - imageHeight * heightScale
                } else {
                    scale = widthScale
                    fitByWidth = false
                    scaleX = widthScale
                    scaleY = widthScale
                    offsetX = viewWidth - imageWidth * widthScale
                }
            }
            ImageView.ScaleType.CENTER -> {
                offsetX = diffX
                offsetY = diffY
            }
            // With the 200x100 view and 100x100 image, the aspect test 1 > 2 fails, so scale is 1
            // and offsetX is (200 - 100) / 2 = 50, centering the image horizontally.
            ImageView.ScaleType.FIT_CENTER -> {
                if (imageSide > viewSide) {
                    scale = heightScale
                    fitByWidth = true
                    scaleX = heightScale
                    scaleY = heightScale
                    offsetY = (viewHeight - imageHeight * heightScale) / 2f
                } else {
                    scale = widthScale
                    fitByWidth = false
                    scaleX = widthScale
                    scaleY = widthScale
                    offsetX = (viewWidth - imageWidth * widthScale) / 2f
                }
            }
            // Uses the opposite ratio from FIT_CENTER so the image covers the view; in the same
            // example scale is 2 and offsetY is (100 - 200) / 2 = -50, cropping top and bottom.
            ImageView.ScaleType.CENTER_CROP -> {
                if (imageSide > viewSide) {
                    scale = widthScale
                    fitByWidth = false
                    scaleX = widthScale
                    scaleY = widthScale
                    offsetX = (viewWidth - imageWidth * widthScale) / 2f
                } else {
                    scale = heightScale
                    fitByWidth = true
                    scaleX = heightScale
                    scaleY = heightScale
                    offsetY = (viewHeight - imageHeight * heightScale) / 2f
                }
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // Only an image strictly smaller on both sides stays unscaled; one that meets or
                // exceeds either side is placed as in FIT_CENTER.
                if (imageWidth < viewWidth && imageHeight < viewHeight) {
                    offsetX = diffX
                    offsetY = diffY
                } else {
                    if (imageSide > viewSide) {
                        scale = heightScale
                        fitByWidth = true
                        scaleX = heightScale
                        scaleY = heightScale
                        offsetY = (viewHeight - imageHeight * heightScale) / 2f
                    } else {
                        scale = widthScale
                        fitByWidth = false
                        scaleX = widthScale
                        scaleY = widthScale
                        offsetX = (viewWidth - imageWidth * widthScale) / 2f
                    }
                }
            }
            else -> {
                // MATRIX
                scale = heightScale
                // Scales uniformly by the horizontal ratio with no offset, so the image stays
                // anchored at the top-left.
                fitByWidth = true
                scaleX = heightScale
                scaleY = heightScale
            }
        }
    }
}
