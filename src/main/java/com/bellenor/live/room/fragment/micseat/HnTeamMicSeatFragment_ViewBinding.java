/*
 * Wires the team mic-seat fragment to its layout: two recycler lists and eight text views go into
 * fields. Five clickable views, one of them without a field, get debounced listeners that all
 * forward to the fragment's single onViewClicked. Each clickable view is also kept privately so
 * unbind can detach its listener after clearing the fragment's fields. unbind may be called only
 * once.
 */
package com.bellenor.live.room.fragment.micseat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.recycler.HnMeaRecyclerView;
import com.bellenor.live.R;

public class HnTeamMicSeatFragment_ViewBinding implements Unbinder {
    private HnTeamMicSeatFragment target;

    /**
     * References to the views given click listeners, kept past the constructor only so unbind can
     * call setOnClickListener(null) on each.
     */
    private View hostWaitNumView;
    private View userJoinView;
    private View centerButtonView;
    private View restartHintView;
    /**
     * mIvBlindHint has no field on the fragment, so this is the only reference kept to it.
     */
    private View blindHintView;

    @UiThread
    public HnTeamMicSeatFragment_ViewBinding(HnTeamMicSeatFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View, cast separately for the
        // field, then given a listener.
        View view;
        target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.mRecyclerLeft, "field 'mRecyclerLeft'", HnMeaRecyclerView.class);
        target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.mRecyclerRight, "field 'mRecyclerRight'", HnMeaRecyclerView.class);
        // Because every listener calls the same onViewClicked, the fragment must tell the five
        // views apart by the clickedView argument.
        view = Utils.findRequiredView(source, R.id.mTvHostWaitNum, "field 'mTvHostWaitNum' and method 'onViewClicked'");
        target.mTvHostWaitNum = Utils.castView(view, R.id.mTvHostWaitNum, "field 'mTvHostWaitNum'", TextView.class);
        hostWaitNumView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // re-enabled on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvUserJoin, "field 'mTvUserJoin' and method 'onViewClicked'");
        target.mTvUserJoin = Utils.castView(view, R.id.mTvUserJoin, "field 'mTvUserJoin'", TextView.class);
        userJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvLeftName = Utils.findRequiredViewAsType(source, R.id.mTvLeftName, "field 'mTvLeftName'", TextView.class);
        target.mTvLeftPowerNum = Utils.findRequiredViewAsType(source, R.id.mTvLeftPowerNum, "field 'mTvLeftPowerNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvCenterButton, "field 'mTvCenterButton' and method 'onViewClicked'");
        target.mTvCenterButton = Utils.castView(view, R.id.mTvCenterButton, "field 'mTvCenterButton'", TextView.class);
        centerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvRightName = Utils.findRequiredViewAsType(source, R.id.mTvRightName, "field 'mTvRightName'", TextView.class);
        target.mTvRightPowerNum = Utils.findRequiredViewAsType(source, R.id.mTvRightPowerNum, "field 'mTvRightPowerNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvRestartHint, "field 'mTvRestartHint' and method 'onViewClicked'");
        target.mTvRestartHint = Utils.castView(view, R.id.mTvRestartHint, "field 'mTvRestartHint'", TextView.class);
        restartHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Only a listener is bound here, so the description names just the method and no castView
        // is needed.
        view = Utils.findRequiredView(source, R.id.mIvBlindHint, "method 'onViewClicked'");
        blindHintView = view;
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
        HnTeamMicSeatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerLeft = null;
        target.mRecyclerRight = null;
        target.mTvHostWaitNum = null;
        target.mTvUserJoin = null;
        target.mTvLeftName = null;
        target.mTvLeftPowerNum = null;
        target.mTvCenterButton = null;
        target.mTvRightName = null;
        target.mTvRightPowerNum = null;
        target.mTvRestartHint = null;

        // The anonymous listeners capture the fragment, so detaching them stops the old views from
        // keeping it reachable. mIvBlindHint is detached here even though it had no field to clear
        // above.
        hostWaitNumView.setOnClickListener(null);
        hostWaitNumView = null;
        userJoinView.setOnClickListener(null);
        userJoinView = null;
        centerButtonView.setOnClickListener(null);
        centerButtonView = null;
        restartHintView.setOnClickListener(null);
        restartHintView = null;
        blindHintView.setOnClickListener(null);
        blindHintView = null;
    }
}
