/*
 * Lays out a coverflow ViewPager where side pages shrink and slide toward the centre page. Two
 * values are cached on first use. One is the pager's left padding as a fraction of its content
 * width, which shifts position so the centred page reads 0. The other is the page width, from
 * which the inward shift mOffset is derived. Between positions -1 and 1 scale and shift change
 * with position, and pages beyond that keep the values reached at ±1.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CoverflowTransformer implements ViewPager.PageTransformer {

    private float mOffset = 0;
    private float mPageWidth = 0;

    private float mPaddingRatio = 0;
    private int mPageMargin;

    private float mMaxScale = 1.0f;
    /**
     * With these defaults the centre page is drawn at full size and its neighbours at 78 percent.
     */
    private float mMinScale = 0.78f;


    private ViewPager viewPager;

    public CoverflowTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }


    @Override
    public void transformPage(View page, float position) {
        // Computed once, but retried on each call while the result is 0, e.g. when the pager has
        // no left padding.
        if (mPaddingRatio == 0) {
            float paddingLeft = viewPager.getPaddingLeft();
            float paddingRight = viewPager.getPaddingRight();
            // E.g. left and right padding of 100 in a pager 1080 wide gives 100 / 880 ≈ 0.114.
            mPaddingRatio = paddingLeft / (viewPager.getMeasuredWidth() - paddingLeft - paddingRight);
        }

        position -= mPaddingRatio;

        if (mPageWidth == 0) {
            mPageWidth = page.getWidth();
            // Half the width the centre page and a neighbour lose together; with default scales
            // and width 880 this is 0.22 × 880 / 2 = 96.8, enough to close the gap left by
            // shrinking.
            mOffset = (2 - mMaxScale - mMinScale) * mPageWidth / 2;
        }

        float scale;
        float absPosition = Math.abs(position);
        if (position <= -1f) {
            page.setTranslationX(mOffset + mPageMargin);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        } else if (position <= 1) {
            // Scale falls linearly with distance: 1.0 at 0, 0.89 at ±0.5 and 0.78 at ±1.
            scale = (mMaxScale - mMinScale) * Math.abs(1 - absPosition) + mMinScale;
            float translationX = -mOffset * position;
            if (position <= -0.5) {
                // Past halfway out, the page margin is blended in from none at |position| 0.5 to
                // all of it at 1; this matches the values used beyond -1, so there is no jump at
                // the edge.
                translationX += mPageMargin * Math.abs(Math.abs( position) - 0.5f) / 0.5f;
                page.setTranslationX(translationX);
            } else if (position <= 0) {
                page.setTranslationX(translationX);
            } else if (position >= 0.5) {
                translationX -= mPageMargin * Math.abs(Math.abs( position) - 0.5f) / 0.5f;
                page.setTranslationX(translationX);
            } else {
                page.setTranslationX(translationX);
            }
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            page.setTranslationX(-mOffset - mPageMargin);
        }
    }

}
