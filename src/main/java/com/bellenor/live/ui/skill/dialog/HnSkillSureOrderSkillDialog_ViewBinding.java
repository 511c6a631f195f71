/*
 * Binds the skill dialog's wheel, loading layout and confirm button to views inside a given root,
 * and undoes that in unbind. The constructor looks up each view by id and fails with an exception
 * when a required one is absent or has the wrong type. It routes confirm clicks to onViewClicked
 * through a debouncing listener. unbind may run only once; a second call throws.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.picker.wheel.WheelView;
import com.bellenor.live.R;

public class HnSkillSureOrderSkillDialog_ViewBinding implements Unbinder {
    private HnSkillSureOrderSkillDialog target;

    private View sureView;

    @UiThread
    public HnSkillSureOrderSkillDialog_ViewBinding(final HnSkillSureOrderSkillDialog target, View source) {
        this.target = target;

        View view;
        target.mWheel = Utils.findRequiredViewAsType(source, R.id.mWheel, "field 'mWheel'", WheelView.class);
        // This id comes from com.dudubj.gmy.R, matching the dialog's @BindView. The other ids come
        // from com.bellenor.live.R.
        target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
        sureView = view;
        // The debouncing listener ignores clicks that arrive before the previous click has been
        // re-enabled, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnSkillSureOrderSkillDialog target = this.target;
        // Guards against a second unbind; the dialog calls this through its unbinder in
        // onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWheel = null;
        target.mLoadLayout = null;

        // Removing the listener drops the button's hold on the captured target.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
