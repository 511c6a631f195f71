/*
 * An ImageSpan that centres its drawable vertically on the text line. getSize reshapes the line's
 * font metrics around the image, and draw translates the image so its middle meets the middle of
 * the text.
 */
package com.hn.library.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class EmojiImageSpan extends ImageSpan {
    /**
     * Held weakly so the drawable can be reclaimed. getCachedDrawable then fetches it again.
     */
    private WeakReference<Drawable> cachedDrawable;

    public EmojiImageSpan(Context paramContext, Bitmap paramBitmap, int paramInt) {
        super(paramContext, paramBitmap, paramInt);
    }

    public EmojiImageSpan(Context paramContext, int paramInt1, int paramInt2) {
        super(paramContext, paramInt1, paramInt2);
    }

    private Drawable getCachedDrawable() {
        WeakReference localWeakReference = cachedDrawable;
        Drawable localDrawable = null;
        if (localWeakReference != null)
            localDrawable = (Drawable)localWeakReference.get();
        if (localDrawable == null) {
            localDrawable = getDrawable();

            cachedDrawable = new WeakReference(localDrawable);
        }
        return localDrawable;
    }

    // 图片与文字垂直居中
    public void draw(Canvas paramCanvas, CharSequence paramCharSequence, int paramInt1, int paramInt2, float paramFloat, int paramInt3, int paramInt4, int paramInt5, Paint paramPaint)
    {
        Drawable localDrawable = getCachedDrawable();
        paramCanvas.save();
        Paint.FontMetricsInt localFontMetricsInt = paramPaint.getFontMetricsInt();

        int i = localFontMetricsInt.descent;
        // The fifth int argument is the baseline y. The text centre sits at y + (descent +
        // ascent)/2, and half the image height is subtracted from that. For example, with baseline
        // 100, ascent -40, descent 10 and an image 40 tall, 100 + 10 - 25 - 20 = 65. The image
        // then spans 65 to 105, centred at 85.
        int j = paramInt4 + i - (i - localFontMetricsInt.ascent) / 2 - (localDrawable.getBounds().bottom - localDrawable.getBounds().top) / 2;

        paramCanvas.translate(paramFloat, j);
        localDrawable.draw(paramCanvas);
        paramCanvas.restore();
    }

    public int getSize(Paint paramPaint, CharSequence paramCharSequence, int paramInt1, int paramInt2, Paint.FontMetricsInt paramFontMetricsInt)
    {
        Drawable localDrawable = getDrawable();

        Rect localRect = localDrawable.getBounds();
        if (paramFontMetricsInt != null) {
            Paint.FontMetricsInt localFontMetricsInt = paramPaint.getFontMetricsInt();

            int i = localFontMetricsInt.descent;
            int j = i - localFontMetricsInt.ascent;
            int k = localRect.bottom - localRect.top;
            int m = localFontMetricsInt.ascent + j / 2;
            int n = k / 2;
            // m is the text middle relative to the baseline and n is half the image height. For
            // example, ascent -40, descent 10 and an image 40 tall give m = -15 and n = 20, so
            // ascent and top become -35 and descent and bottom become 5.
            paramFontMetricsInt.ascent = (m - n);
            paramFontMetricsInt.top = paramFontMetricsInt.ascent;
            paramFontMetricsInt.bottom = (m + n);
            paramFontMetricsInt.descent = paramFontMetricsInt.bottom;
        }

        return localRect.right;
    }
}
