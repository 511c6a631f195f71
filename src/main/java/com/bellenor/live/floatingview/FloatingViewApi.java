/*
 * Chainable operations of the mini-window singleton. Each returns the FloatingView, so calls such
 * as attachActivity, show and setRoomBean can be strung together.
 */
package com.bellenor.live.floatingview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seldarel.bean.HnRoomFloatBean;

public interface FloatingViewApi {
    FloatingView attachActivity(Activity activity);

    FloatingView show(String fragment);

    FloatingView setCallback(FloatingViewCallback callback);

    FloatingView attachToLayout(FrameLayout parentLayout);

    EnFloatingView getView();

    FloatingView setRoomBean(HnRoomFloatBean roomFloatBean);

    FloatingView detachFromLayout(FrameLayout parentLayout);

    FloatingView detachActivity(Activity activity);

    FloatingView setLayoutParams(ViewGroup.LayoutParams params);

    FloatingView remove();
}
