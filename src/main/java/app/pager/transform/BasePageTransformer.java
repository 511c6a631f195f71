/*
 * Base for ViewPager page animations built as a template: each frame first resets the page with
 * applyBase, then applies the subclass's transformView, then the optional transformExtra hook.
 * Because applyBase undoes rotation, scale, pivot and vertical shift every time, a subclass sets
 * only the properties it animates. Subclasses override isReversed to keep the pager's normal
 * sliding and shouldDisableView to leave pages enabled and visible.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 转场动画基本组件
 * BasePageTransformer.java
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        applyBase(page, position);
        transformView(page, position);
        transformExtra(page, position);
    }

    /**
     * Returns the larger of two floats; on a tie it returns x.
     */
    public static final float max(float x, float y) {
        if (x < y) {
            return y;
        }
        return x;
    }

    public void applyBase(View page, float position) {
        int pageWidth = page.getWidth();

        page.setRotationX(0.0f);
        page.setRotationY(0.0f);
        page.setRotation(0.0f);

        page.setScaleX(1.0f);
        page.setScaleY(1.0f);

        page.setPivotX(0.0f);
        page.setPivotY(0.0f);

        page.setTranslationY(0.0f);
        // ViewPager shifts a page by its width times position, and translating by the negative of
        // that pins the page in place, e.g. width 1080 at position 0.5 gives -540; reversed
        // transformers keep the normal slide.
        page.setTranslationX(isReversed() ? 0.0f : -pageWidth * position);

        if (shouldDisableView()) {
            // pages fully off-screen are hidden
            if (position <= -1.0f || position >= 1.0f) {
                page.setAlpha(0.0f);
            } else {
                page.setAlpha(1.0f);
            }
            // With the default, pages are disabled in every transform call, including the one at
            // position 0.
            page.setEnabled(false);
        } else {
            page.setEnabled(true);
            page.setAlpha(1.0f);
        }
    }

    public abstract void transformView(View view, float position);

    public void transformExtra(View view, float position) {
        // do nothing by default, override for extra transformations.
    }

    public boolean isReversed() {
        return false;
    }

    public boolean shouldDisableView() {
        return true;
    }
}
