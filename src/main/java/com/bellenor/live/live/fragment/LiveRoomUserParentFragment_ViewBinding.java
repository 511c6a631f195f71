/*
 * Connects the four views of LiveRoomUserParentFragment's layout to its public fields when built
 * on the root view, and clears them again in unbind. Each lookup throws if the id is missing or
 * the view has another type; the string names the field in that error.
 */
package com.bellenor.live.live.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class LiveRoomUserParentFragment_ViewBinding implements Unbinder {
    private LiveRoomUserParentFragment target;

    @UiThread
    public LiveRoomUserParentFragment_ViewBinding(LiveRoomUserParentFragment target, View source) {
        this.target = target;

        target.tvUserNormal = Utils.findRequiredViewAsType(source, R.id.tvUserNormal, "field 'tvUserNormal'", TextView.class);
        target.tvUserVip = Utils.findRequiredViewAsType(source, R.id.tvUserVip, "field 'tvUserVip'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target first, so a second unbind throws; nulling the fields drops the
        // fragment's references to the views.
        LiveRoomUserParentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserNormal = null;
        target.tvUserVip = null;
        target.mViewPager = null;
        target.llTop = null;
    }
}
