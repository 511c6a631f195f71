/*
 * Binds HnCommunityActivity's three view fields from a source view, and routes clicks on mLlHint,
 * mIvClose and mIvPublish to its onClick. Each clicked view is kept in a field so that unbind can
 * detach its listener later. unbind nulls the activity's fields and may run only once.
 */
package com.bellenor.live.ui.community.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public class HnCommunityActivity_ViewBinding implements Unbinder {
    private HnCommunityActivity target;

    private View hintView;
    private View closeView;
    private View publishView;

    @UiThread
    public HnCommunityActivity_ViewBinding(HnCommunityActivity target) {
        // Without a source view, the lookups run over the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnCommunityActivity_ViewBinding(final HnCommunityActivity target, View source) {
        this.target = target;

        View view;
        target.mHomeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mHomeViewpager'", ViewPager.class);
        // One lookup serves both the field and the click listener; a missing view makes Butter
        // Knife throw, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.mLlHint, "field 'mLlHint' and method 'onClick'");
        target.mLlHint = Utils.castView(view, R.id.mLlHint, "field 'mLlHint'", RelativeLayout.class);
        hintView = view;
        // The debouncing listener drops a second click that comes before the main thread
        // re-enables it, so fast double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This id comes from com.dudubj.gmy.R, matching the @BindView on mSlidTab in the activity.
        target.mSlidTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvPublish, "method 'onClick'");
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnCommunityActivity target = this.target;
        // A second unbind throws instead of failing later on the nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeViewpager = null;
        target.mLlHint = null;
        // With mSlidTab null, setCheckTitle returns early instead of touching a released view.
        target.mSlidTab = null;

        hintView.setOnClickListener(null);
        hintView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
