/*
 * Connects the three option views of the apply-mic dialog to its onViewClicked handler, and later
 * detaches them. The constructor finds each required view, keeps a reference to it and installs a
 * debouncing listener that forwards the clicked view. unbind clears the target and every listener
 * and view reference.
 */
package com.bellenor.live.room.dialog.team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnRoomTeamApplyMicDialog_ViewBinding implements Unbinder {
    private HnRoomTeamApplyMicDialog target;

    private View mTvOtherView;
    private View mTvRedView;
    private View mTvBlueView;

    @UiThread
    public HnRoomTeamApplyMicDialog_ViewBinding(HnRoomTeamApplyMicDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a layout that lacks any
        // of the three options fails at bind time, not on click.
        view = Utils.findRequiredView(source, R.id.mTvOther, "method 'onViewClicked'");
        mTvOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRed, "method 'onViewClicked'");
        mTvRedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvBlue, "method 'onViewClicked'");
        mTvBlueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        mTvOtherView.setOnClickListener(null);
        mTvOtherView = null;
        mTvRedView.setOnClickListener(null);
        mTvRedView = null;
        mTvBlueView.setOnClickListener(null);
        mTvBlueView = null;
    }
}
