/*
 * Splits a page's animation into three hooks by position: off-screen, left of centre, and at or
 * right of centre. Only the right-hand hook does anything here: the page beneath the current one
 * grows and fades in while pinned in place, so it seems to rise from behind. Subclasses override
 * the hooks to change this.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 转场动画--缩放
 * ZoomTransformer.java
 */
public class ZoomTransformer implements ViewPager.PageTransformer {

    private float minScale = 0.75f;

    public ZoomTransformer(){}

    @Override
    public void transformPage(View page, float position) {
        // Position exactly -1 matches no branch, so no hook runs for it.
        if (position < -1 || position >= 1) {
            // This page is off-screen.
        transformOffscreen(page,position);
        } else if (position < 1) {
            if (position > -1 && position < 0) {
                // This page is moving out to the left.
                transformLeft(page,position);
            } else if (position >= 0 && position < 1) {
                // This page is moving out to the right.
                transformRight(page,position);
            }
        }
    }

    /**
     * 设置最小缩放比例(值在 0~1 范围内)
     */
    public void setMinScale(float minScale) {
        // Values outside 0 to 1 are ignored and the previous scale, 0.75 by default, is kept.
        if (minScale >= 0f && minScale <= 1f){
            this.minScale = minScale;
        }
    }

    public ZoomTransformer(float minScale) {
        setMinScale(minScale);
    }

    /**
     * 翻页的页面完全脱离屏幕时展示(这个方法通常由子类重写)
     */
    public void transformOffscreen(View view, float position){}

    /**
     * 当自左至右翻页(下一页)时展示
     */
    public void transformLeft(View view, float position){}

    /**
     * 当自右至左翻页(上一页)时展示(这个方法通常由子类重写)
     */
    public void transformRight(View view, float position){
        // E.g. minScale 0.75 and position 0.4 give scale 0.9 and alpha 0.6; at position 0 the page
        // is full size and opaque.
        float scaleFactor = minScale + (1 - minScale) * (1 -Math.abs(position));
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.setAlpha(1-position);
        // Cancels the pager's sideways slide so the page stays in place.
        view.setTranslationX(view.getMeasuredWidth() * -position);
    }
}
