/*
 * Binds the sign-and-task screen's views to the activity's fields and routes clicks on three views
 * to the activity's single onViewClicked handler. The constructor must run after the activity's
 * layout is set, because every lookup is required and fails when an id is absent from the view
 * tree. unbind reverses this once: it nulls the activity's fields and detaches the listeners from
 * the views kept in this binding's own fields.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.bellenor.live.R;

/**
 * Holds the activity only between construction and unbind; a null activity reference marks the
 * binding as already cleared.
 */
public class HnMineSignAndTaskActivity_ViewBinding implements Unbinder {
    private HnMineSignAndTaskActivity activity;
    /**
     * These views are kept only so unbind can remove their click listeners; finishView and
     * integralDetailView have no matching field in the activity.
     */
    private View exchangeView;
    private View finishView;
    private View integralDetailView;

    @UiThread
    public HnMineSignAndTaskActivity_ViewBinding(HnMineSignAndTaskActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HnMineSignAndTaskActivity_ViewBinding(final HnMineSignAndTaskActivity activity, View source) {
        this.activity = activity;
        activity.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
        activity.mRecyclerSign = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecyclerSign'", HnMeaRecyclerView.class);
        activity.mTvIntegralNum = Utils.findRequiredViewAsType(source, R.id.mTvIntegralNum, "field 'mTvIntegralNum'", TextView.class);
        activity.mTvNewUser = Utils.findRequiredViewAsType(source, R.id.mTvNewUser, "field 'mTvNewUser'", TextView.class);
        activity.mRecyclerTaskNew = Utils.findRequiredViewAsType(source, R.id.mRecyclerTaskNew, "field 'mRecyclerTaskNew'", HnMeaRecyclerView.class);
        activity.mTvOneDay = Utils.findRequiredViewAsType(source, R.id.mTvOneDay, "field 'mTvOneDay'", TextView.class);
        activity.mRecyclerTaskDay = Utils.findRequiredViewAsType(source, R.id.mRecyclerTaskDay, "field 'mRecyclerTaskDay'", HnMeaRecyclerView.class);
        activity.mIvHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvHeadWear, "field 'mIvHeadWear'", FrescoImageView.class);
        activity.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
        activity.mTvSign = Utils.findRequiredViewAsType(source, R.id.mTvSign, "field 'mTvSign'", TextView.class);
        // The exchange frame is both a field and a click target, so one lookup is cast into the
        // field and also kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.mFlExchange, "field 'mFlExchange' and method 'onViewClicked'");
        activity.mFlExchange = Utils.castView(view, R.id.mFlExchange, "field 'mFlExchange'", FrameLayout.class);
        exchangeView = view;
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // id; the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvFinish, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvIntegralDetail, "method 'onViewClicked'");
        integralDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnMineSignAndTaskActivity activity = this.activity;
        // A second unbind call finds the activity already nulled and throws rather than silently
        // doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;

            activity.mViewTop = null;
            activity.mRecyclerSign = null;
            activity.mTvIntegralNum = null;
            activity.mTvNewUser = null;
            activity.mRecyclerTaskNew = null;
            activity.mTvOneDay = null;
            activity.mRecyclerTaskDay = null;
            activity.mIvHeadWear = null;
            activity.mIvHead = null;
            activity.mTvSign = null;
            activity.mFlExchange = null;
            // Listeners are cleared before the view references are dropped, so the views stop
            // holding anonymous listeners that capture the activity.
            exchangeView.setOnClickListener(null);
            exchangeView = null;
            finishView.setOnClickListener(null);
            finishView = null;
            integralDetailView.setOnClickListener(null);
            integralDetailView = null;
        }
    }
}
