/*
 * Binds HnRankPartyActivity's views by id from a root view and connects the back button to
 * onViewClicked. unbind undoes both steps, so the activity fields can be null after the screen is
 * torn down.
 */
package com.bellenor.live.ui.userrank.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeView;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;
import com.bellenor.live.widget.NoScrollViewPager;

/**
 * 派对排行
 */
public class HnRankPartyActivity_ViewBinding implements Unbinder {
    private HnRankPartyActivity target;

    private View backView;

    @UiThread
    public HnRankPartyActivity_ViewBinding(HnRankPartyActivity target) {
        // With this constructor, the window's decor view serves as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnRankPartyActivity_ViewBinding(final HnRankPartyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout. The quoted text names the
        // field in that error.
        target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
        target.mSlidTitleTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTitleTab, "field 'mSlidTitleTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
        target.mTvQuestions = Utils.findRequiredViewAsType(source,R.id.mTvQuestions, "field 'mTvQuestions'", ImageView.class);
        target.mRootRl = Utils.findRequiredViewAsType(source,R.id.mRootRl, "field 'mRootRl'", RelativeLayout.class);
        target.viewRadiusBg = Utils.findRequiredViewAsType(source,R.id.viewRadiusBg, "field 'viewRadiusBg'", ShapeView.class);

        // The back view is kept in a field so that unbind can remove its listener.
        // DebouncingOnClickListener routes each accepted click to onViewClicked.
        view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRankPartyActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTop = null;
        target.mSlidTitleTab = null;
        target.mViewPager = null;
        target.mTvQuestions = null;
        target.mRootRl = null;
        target.viewRadiusBg = null;


        // Removing the listener drops the reference from the view back to the activity through the
        // anonymous class.
        backView.setOnClickListener(null);
        backView = null;
    }
}
