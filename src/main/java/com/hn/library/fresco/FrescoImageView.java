/*
 * SimpleDraweeView subclass that forwards every constructor to its parent and draws like it,
 * except that any Exception thrown while drawing is caught and dropped.
 */
package com.hn.library.fresco;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoImageView extends SimpleDraweeView {
    public FrescoImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void onDraw(Canvas canvas) {
        // A throw from super.onDraw leaves this frame partly drawn or blank instead of propagating
        // out of the draw pass; Errors are not caught.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            // 绘制异常时忽略
        }
    }
}
