/*
 * Binds the seven views of the privilege activity's layout onto its fields. The one-argument
 * constructor uses the window's decor view as the root, so the lookups search the whole window. No
 * click handling is set here; the activity attaches its own back-button listener. `unbind` nulls
 * the fields and throws if called a second time.
 */
package com.bellenor.live.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.live.view.HnPileLiveView;

/**
 * @类名: HnPrivilegeActivity_ViewBinding
 */

public class HnPrivilegeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until `unbind`. A null value means the bindings were cleared.
     */
    private HnPrivilegeActivity target;

    /**
     * The decor view holds the content only after the activity has set its layout. The lookups
     * below depend on that.
     */
    @UiThread
    public HnPrivilegeActivity_ViewBinding(HnPrivilegeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnPrivilegeActivity_ViewBinding(HnPrivilegeActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mRecyclerRank = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRecyclerRank, "field 'mRecyclerRank'", HnPileLiveView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        // The field is a plain `View`, so no cast is needed and any view type with this id is
        // accepted.
        target.vStatusBar = Utils.findRequiredView(source, com.bellenor.live.R.id.vStatusBar, "field 'vStatusBar'");
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.mLoadLayout, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    /**
     * Clears only the fields. Listeners that the activity set itself, such as the back click and
     * the avatar row click, are left as they are.
     */
    @Override
    @CallSuper
    public void unbind() {
        HnPrivilegeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.mSlidTab = null;
        target.mViewPager = null;
        target.mRecyclerRank = null;
        target.titleBar = null;
        target.vStatusBar = null;
        target.mLoadLayout = null;
    }
}
