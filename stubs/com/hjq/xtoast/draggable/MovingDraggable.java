/*
 * Stand-in for XToast's MovingDraggable (com.github.getActivity:XToast, not served here): the window
 * follows the finger while it is dragged.
 */
package com.hjq.xtoast.draggable;

import android.view.MotionEvent;
import android.view.View;

public class MovingDraggable extends BaseDraggable {

    private float viewDownX;
    private float viewDownY;
    private boolean moving;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                viewDownX = event.getX();
                viewDownY = event.getY();
                moving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - viewDownX;
                float y = event.getRawY() - viewDownY;
                if (moving || Math.abs(event.getX() - viewDownX) > 10 || Math.abs(event.getY() - viewDownY) > 10) {
                    moving = true;
                    updateLocation(x, y);
                }
                break;
            default:
                break;
        }
        return moving;
    }
}
