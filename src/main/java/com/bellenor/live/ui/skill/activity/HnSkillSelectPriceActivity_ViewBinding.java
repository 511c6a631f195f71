/*
 * Looks up the activity's list, pull-to-refresh and loading views in a root view and stores them
 * in its fields, and sends debounced clicks on the save view to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the same
 * fields and the click listener, and it can run only once.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnSkillSelectPriceActivity_ViewBinding implements Unbinder {
    private HnSkillSelectPriceActivity activity;
    private View saveView;


    @UiThread
    public HnSkillSelectPriceActivity_ViewBinding(HnSkillSelectPriceActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        HnSkillSelectPriceActivity target = this.activity;
        // A second unbind call fails here because the activity reference is cleared on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;

        this.saveView.setOnClickListener(null);
        this.saveView = null;
    }

    @UiThread
    public HnSkillSelectPriceActivity_ViewBinding(HnSkillSelectPriceActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType fails when the id is missing or the view has the wrong type, so a
        // layout change shows up when binding rather than later.
        activity.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        activity.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        activity.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);

        View view;
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSave, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                activity.onViewClicked();

            }
        });
    }
}
