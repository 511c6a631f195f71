/*
 * Wires the views of an HnEggFrenzyDialog layout into the dialog's fields and routes clicks from
 * nine views to its single onViewClicked handler. The constructor looks up each view by id in the
 * given root, casts the views that become dialog fields, and attaches a debouncing click listener
 * to the clickable ones. Each clickable view is also kept here so that unbind can detach its
 * listener later. unbind is meant to run once after the constructor: it nulls the dialog's view
 * fields and removes every listener, and a second call throws IllegalStateException.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.loading.ZLoadingView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnEggFrenzyDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private HnEggFrenzyDialog target;

    /**
     * Clickable views are kept only so unbind can clear their listeners; the hint, log, rank and
     * setting views have no field on the dialog, so these are the only references to them.
     */
    private View viewMIvHint;

    private View viewMIvLog;

    private View viewMIvRank;

    private View viewMIvSetting;

    private View viewMTvAutoHammer;

    private View viewMTvHammerOne;

    private View viewMTvHammerTen;

    private View viewMTvHammerHundred;

    private View viewMTvHammerNum;

    @UiThread
    public HnEggFrenzyDialog_ViewBinding(final HnEggFrenzyDialog target, View source) {
        this.target = target;

        // Reused holder for each lookup that needs both a field cast and a click listener.
        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
        // type; the quoted text names the member in that error.
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.mIvGift, "field 'mIvGift'", FrescoImageView.class);
        target.mSVGAImage = Utils.findRequiredViewAsType(source, R.id.mSVGAImage, "field 'mSVGAImage'", SVGAImageView.class);
        // Lookup and cast are split here because the same view also gets a listener; the
        // description names both the field and the method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.mTvAutoHammer, "field 'mTvAutoHammer' and method 'onViewClicked'");
        target.mTvAutoHammer = Utils.castView(view, R.id.mTvAutoHammer, "field 'mTvAutoHammer'", TextView.class);
        viewMTvAutoHammer = view;
        // Butter Knife's debouncing listener ignores further clicks on any debounced view until
        // the main thread re-enables it after the current click, so rapid taps on a hammer button
        // reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners forward to the same method, so onViewClicked has to tell them
                // apart by the id of the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvHammerOne, "field 'mTvHammerOne' and method 'onViewClicked'");
        target.mTvHammerOne = Utils.castView(view, R.id.mTvHammerOne, "field 'mTvHammerOne'", TextView.class);
        viewMTvHammerOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvHammerTen, "field 'mTvHammerTen' and method 'onViewClicked'");
        target.mTvHammerTen = Utils.castView(view, R.id.mTvHammerTen, "field 'mTvHammerTen'", TextView.class);
        viewMTvHammerTen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvHammerHundred, "field 'mTvHammerHundred' and method 'onViewClicked'");
        target.mTvHammerHundred = Utils.castView(view, R.id.mTvHammerHundred, "field 'mTvHammerHundred'", TextView.class);
        viewMTvHammerHundred = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvHammerNum, "field 'mTvHammerNum' and method 'onViewClicked'");
        target.mTvHammerNum = Utils.castView(view, R.id.mTvHammerNum, "field 'mTvHammerNum'", TextView.class);
        viewMTvHammerNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The loading view is bound as a field only, with no click handling.
        target.mZLoadingView = Utils.findRequiredViewAsType(source, R.id.mZLoadingView, "field 'mZLoadingView'", ZLoadingView.class);
        // These four views are looked up only for their click handling; no dialog field receives
        // them.
        view = Utils.findRequiredView(source, R.id.mIvHint, "method 'onViewClicked'");
        viewMIvHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvLog, "method 'onViewClicked'");
        viewMIvLog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvRank, "method 'onViewClicked'");
        viewMIvRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvSetting, "method 'onViewClicked'");
        viewMIvSetting = view;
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
        HnEggFrenzyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field work marks the binding as released even if a later step
        // throws.
        this.target = null;

        // Nulls the dialog's view references so the dialog no longer holds the layout after
        // teardown.
        target.mIvGift = null;
        target.mSVGAImage = null;
        target.mTvAutoHammer = null;
        target.mTvHammerOne = null;
        target.mTvHammerTen = null;
        target.mTvHammerHundred = null;
        target.mTvHammerNum = null;
        target.mZLoadingView = null;

        // Removing each listener drops the anonymous class's hold on target, and then the view
        // reference here is released as well.
        viewMIvHint.setOnClickListener(null);
        viewMIvHint = null;
        viewMIvLog.setOnClickListener(null);
        viewMIvLog = null;
        viewMIvRank.setOnClickListener(null);
        viewMIvRank = null;
        viewMIvSetting.setOnClickListener(null);
        viewMIvSetting = null;
        viewMTvAutoHammer.setOnClickListener(null);
        viewMTvAutoHammer = null;
        viewMTvHammerOne.setOnClickListener(null);
        viewMTvHammerOne = null;
        viewMTvHammerTen.setOnClickListener(null);
        viewMTvHammerTen = null;
        viewMTvHammerHundred.setOnClickListener(null);
        viewMTvHammerHundred = null;
        viewMTvHammerNum.setOnClickListener(null);
        viewMTvHammerNum = null;
    }
}
