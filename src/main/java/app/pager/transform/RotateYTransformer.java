/*
 * Turns pages about their vertical axis like the faces of a cube, one edge held toward the centre.
 * isReversed returns true so the pager's own sliding is kept.
 */
package app.pager.transform;

import android.view.View;

public class RotateYTransformer extends BasePageTransformer {


    @Override
    public void transformView(View view, float position) {
        // Left-hand pages hinge on their right edge and right-hand pages on their left; at
        // position -0.5 the rotation is -45 degrees.
        view.setPivotX(position < 0 ? view.getWidth() : 0);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(position * 90f);
    }

    @Override
    public boolean isReversed() {
        return true;
    }
}
