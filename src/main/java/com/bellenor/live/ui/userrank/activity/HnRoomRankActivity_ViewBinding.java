/*
 * Binds HnRoomRankActivity's views by id and connects the back button to onViewClicked. unbind
 * clears the fields and the listener, and a second call throws.
 */
package com.bellenor.live.ui.userrank.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public class HnRoomRankActivity_ViewBinding implements Unbinder {
    private HnRoomRankActivity target;

    private View backView;

    @UiThread
    public HnRoomRankActivity_ViewBinding(HnRoomRankActivity target) {
        // With this constructor, the window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnRoomRankActivity_ViewBinding(final HnRoomRankActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when the id is missing, or when the type does not match in the typed
        // variant. The quoted text names the field in that error.
        target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
        target.mSlidTitleTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTitleTab, "field 'mSlidTitleTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.mIvBg, "field 'mIvBg'", ImageView.class);

        // The back view is held in a field so that unbind can detach the click listener.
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
        HnRoomRankActivity target = this.target;
        // target doubles as the bound flag, so a repeated unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTop = null;
        target.mSlidTitleTab = null;
        target.mViewPager = null;
        target.mIvBg = null;

        // Detaching the listener drops the reference from the view back to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
