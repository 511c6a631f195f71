/*
 * Binds the intro activity's loading layout and frame to its fields, searching from a given root
 * or the window's decor view. It attaches a debouncing click listener on mTvNext that calls the
 * activity's no-argument onViewClicked. unbind clears those fields and the listener and throws if
 * called twice.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public class HnSkillAuthSkillIntroActivity_ViewBinding implements Unbinder {
    private HnSkillAuthSkillIntroActivity target;

    /**
     * Holds the mTvNext view only so unbind can detach its click listener, since the activity has
     * no field for it.
     */
    private View view2131298430;

    @UiThread
    public HnSkillAuthSkillIntroActivity_ViewBinding(HnSkillAuthSkillIntroActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnSkillAuthSkillIntroActivity_ViewBinding(final HnSkillAuthSkillIntroActivity target, View source) {
        this.target = target;

        View view;
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
        target.mFrame = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFrame, "field 'mFrame'", FrameLayout.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvNext, "method 'onViewClicked'");
        view2131298430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view argument because this activity has just the one
                // clickable binding.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnSkillAuthSkillIntroActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of touching the
        // cleared view reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingLayout = null;
        target.mFrame = null;

        view2131298430.setOnClickListener(null);
        view2131298430 = null;
    }
}
