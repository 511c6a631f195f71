/*
 * Connects the dialog's layout to its fields and click handler. The constructor looks up four
 * views by id and stores them in the dialog's public fields. It also sends clicks on the close and
 * sure views to onViewClicked, and unbind reverses all of this. ButterKnife.bind in onCreateDialog
 * creates this binding, and the dialog calls unbind from onDestroyView.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnSkillOrderReasonDialog_ViewBinding implements Unbinder {
    private HnSkillOrderReasonDialog target;

    /**
     * Kept so that unbind can detach their click listeners.
     */
    private View closeView;
    private View sureView;

    @UiThread
    public HnSkillOrderReasonDialog_ViewBinding(final HnSkillOrderReasonDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing from the source view or the view has
        // another type, so the layout must contain all four views.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvClose, "method 'onViewClicked'");
        this.closeView = view;
        // DebouncingOnClickListener drops a rapid second click, so a quick double tap on close or
        // Sure reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSure, "method 'onViewClicked'");
        this.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnSkillOrderReasonDialog target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what the null check in refreshFinish relies on.
        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
        target.mTvTitle = null;

        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.sureView.setOnClickListener(null);
        this.sureView = null;
    }
}
