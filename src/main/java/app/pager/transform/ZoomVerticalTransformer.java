/*
 * Squashes pages vertically as they leave the centre, never below 86 percent of their height;
 * width is untouched.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomVerticalTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.86f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1F) {
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1F) {
            // 1 - |position| reaches the floor quickly: position 0.1 gives 0.9, while 0.5 is
            // clamped to 0.86.
            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
        } else {
            page.setScaleY(MIN_SCALE);
        }
    }
}
