/*
 * Looks up the feedback screen's views by id, assigns them to its public fields, and routes clicks
 * on the commit view to onViewClicked. unbind undoes this exactly once, clearing the fields and
 * the click listener. A second call throws IllegalStateException.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.group.KeyboardLayout;
import com.bellenor.live.R;

public class HnFeedbackActivity_ViewBinding implements Unbinder {
    private HnFeedbackActivity target;

    private View commitView;

    @UiThread
    public HnFeedbackActivity_ViewBinding(HnFeedbackActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be present in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnFeedbackActivity_ViewBinding(final HnFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails immediately if the id is absent or the view has a different type. The
        // quoted text names the field in that error.
        target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", EditText.class);
        target.mImageRecycler = Utils.findRequiredViewAsType(source, R.id.mImageRecycler, "field 'mImageRecycler'", RecyclerView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
        target.mKeyBoard = Utils.findRequiredViewAsType(source, R.id.mKeyBoard, "field 'mKeyBoard'", KeyboardLayout.class);
        view = Utils.findRequiredView(source, R.id.mTvCommit, "method 'onViewClicked'");
        commitView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not submit the
        // feedback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run; the check makes unbinding one-shot.
        HnFeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtReason = null;
        target.mImageRecycler = null;
        target.mEtPhone = null;
        target.mKeyBoard = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
