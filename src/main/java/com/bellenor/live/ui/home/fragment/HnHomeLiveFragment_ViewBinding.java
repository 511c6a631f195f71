/*
 * Butter Knife view binding: the constructor finds the pager, tab layout and loading layout by id
 * and stores them in the fragment's fields, and unbind clears those fields.
 */
package com.bellenor.live.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;

public class HnHomeLiveFragment_ViewBinding implements Unbinder {
    private HnHomeLiveFragment target;

    @UiThread
    public HnHomeLiveFragment_ViewBinding(HnHomeLiveFragment fragment, View view) {
        this.target = fragment;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type,
        // using the quoted field text in the message.
        fragment.mViewPager = Utils.findRequiredViewAsType(view, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        fragment.mSlidingTabLayout = Utils.findRequiredViewAsType(view, com.bellenor.live.R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        fragment.mLoadLayout = Utils.findRequiredViewAsType(view, R.id.mLoadLayout, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnHomeLiveFragment fragment = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind hits the check above.
        this.target = null;
        fragment.mViewPager = null;
        fragment.mSlidingTabLayout = null;
        fragment.mLoadLayout = null;
    }
}
