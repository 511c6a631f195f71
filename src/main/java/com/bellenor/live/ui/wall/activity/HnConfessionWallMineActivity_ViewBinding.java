/*
 * Connects HnConfessionWallMineActivity's tab strip and view pager from the given root view, or
 * from the window's decor view when no root is passed. Both views are required, so a missing id or
 * a wrong type fails during construction. No click listeners are set. unbind nulls the two fields,
 * and a second call throws IllegalStateException.
 */
package com.bellenor.live.ui.wall.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public class HnConfessionWallMineActivity_ViewBinding implements Unbinder {
    private HnConfessionWallMineActivity target;

    @UiThread
    public HnConfessionWallMineActivity_ViewBinding(HnConfessionWallMineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnConfessionWallMineActivity_ViewBinding(HnConfessionWallMineActivity target, View source) {
        this.target = target;

        target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HnConfessionWallMineActivity target = this.target;
        // target is set to null right after this check, which is how a repeated unbind is
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidTab = null;
        target.mViewPager = null;
    }
}
