/*
 * Connects HnEggRankDialog's layout to its fields. The constructor looks up the tab bar, the pager
 * and the marquee by id, writes them into the dialog and routes close-button taps to
 * onViewClicked. unbind reverses this exactly once by nulling the fields and detaching the
 * listener.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.widget.marqueetext.HnMarqueeView;

public class HnEggRankDialog_ViewBinding implements Unbinder {
    private HnEggRankDialog target;

    private View viewClose;

    @UiThread
    public HnEggRankDialog_ViewBinding(HnEggRankDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with the id is missing or has another type, so
        // the layout must contain all three views.
        target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mMarqueeView = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mMarqueeView, "field 'mMarqueeView'", HnMarqueeView.class);
        View view;
       viewClose = view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvClose, "method 'onViewClicked'");
        // The debouncing listener drops a tap that comes right after another, so a double tap on
        // close dismisses only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnEggRankDialog target = this.target;
        // A second call throws instead of silently doing nothing, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidTab = null;
        target.mViewPager = null;
        target.mMarqueeView = null;

        // Detaching the listener removes the close button's hold on the dialog through the
        // anonymous class.
        viewClose.setOnClickListener(null);
       viewClose = null;
    }
}
