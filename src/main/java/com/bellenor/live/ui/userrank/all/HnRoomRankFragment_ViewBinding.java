/*
 * Binds the two views of HnRoomRankFragment: the constructor finds the SegmentTabLayout and the
 * ViewPager in the given root view and stores them in the fragment's fields, and unbind sets both
 * fields back to null. The constructor throws if either view is missing or has another type.
 */
package com.bellenor.live.ui.userrank.all;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.tab.SegmentTabLayout;

public class HnRoomRankFragment_ViewBinding implements Unbinder {
    private HnRoomRankFragment target;

    @UiThread
    public HnRoomRankFragment_ViewBinding(HnRoomRankFragment target, View source) {
        this.target = target;

        target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SegmentTabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mVp, "field 'mVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRoomRankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call fail at the check above instead of
        // nulling the fields twice.
        this.target = null;

        target.mSlidTab = null;
        target.mVp = null;
    }
}
