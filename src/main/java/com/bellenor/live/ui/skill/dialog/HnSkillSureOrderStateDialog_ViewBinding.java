/*
 * Binds the state dialog's two text fields and three buttons to views inside a root, sends every
 * button click to onViewClicked, and releases them all in unbind. Each lookup throws when the id
 * is absent or the view has the wrong type. The three button views are kept so unbind can remove
 * their click listeners; a second unbind throws.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnSkillSureOrderStateDialog_ViewBinding implements Unbinder {
    private HnSkillSureOrderStateDialog target;

    private View iknowView;

    private View waitView;

    private View sureView;

    @UiThread
    public HnSkillSureOrderStateDialog_ViewBinding(final HnSkillSureOrderStateDialog target, View source) {
        this.target = target;

        View view;
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", HnSkinTextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
        // The same view serves as both field and click source, so it is found once and then cast
        // to TextView.
        view = Utils.findRequiredView(source, R.id.mIvIknow, "field 'mIvIknow' and method 'onViewClicked'");
        target.mIvIknow = Utils.castView(view, R.id.mIvIknow, "field 'mIvIknow'", TextView.class);
        iknowView = view;
        // Debounced, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvWait, "field 'mIvWait' and method 'onViewClicked'");
        target.mIvWait = Utils.castView(view, R.id.mIvWait, "field 'mIvWait'", TextView.class);
        waitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvSure, "field 'mIvSure' and method 'onViewClicked'");
        target.mIvSure = Utils.castView(view, R.id.mIvSure, "field 'mIvSure'", TextView.class);
        sureView = view;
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
        HnSkillSureOrderStateDialog target = this.target;
        // Guards against a second unbind; the fields were already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvState = null;
        target.mTvHint = null;
        target.mIvIknow = null;
        target.mIvWait = null;
        target.mIvSure = null;

        // Clearing each listener drops the target captured by that anonymous listener.
        iknowView.setOnClickListener(null);
        iknowView = null;
        waitView.setOnClickListener(null);
        waitView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
