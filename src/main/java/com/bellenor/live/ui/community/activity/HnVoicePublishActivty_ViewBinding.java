/*
 * Binds the activity's annotated view fields and its click handling. The constructor looks up each
 * view by id under the given root and assigns it to the matching public field. Five views get a
 * debouncing listener that forwards to onViewClicked. The target and those five views are kept so
 * that unbind can detach the listeners and null every field; a second unbind throws.
 */
package com.bellenor.live.ui.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.flowlayout.FlowTagLayout;
import com.hn.library.view.group.HnRelativeLayout;
import com.bellenor.live.R;

public class HnVoicePublishActivty_ViewBinding implements Unbinder {
    private HnVoicePublishActivty target;

    /**
     * Views that carry click listeners, kept only so unbind can detach them.
     */
    private View resetView;
    private View publishView;
    private View recordView;
    private View playView;
    private View refreshView;

    @UiThread
    public HnVoicePublishActivty_ViewBinding(HnVoicePublishActivty target) {
        // Uses the window's decor view as the lookup root, so views anywhere in the activity
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnVoicePublishActivty_ViewBinding(final HnVoicePublishActivty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description in its message when the id is
        // absent or the view has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
        target.mFlowTag = Utils.findRequiredViewAsType(source, R.id.mFlowTag, "field 'mFlowTag'", FlowTagLayout.class);
        // Views that are both fields and click targets are found once, cast, and kept for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.mTvReset, "field 'mTvReset' and method 'onViewClicked'");
        target.mTvReset = Utils.castView(view, R.id.mTvReset, "field 'mTvReset'", TextView.class);
        resetView = view;
        // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
        // debounced, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvPublish, "field 'mTvPublish' and method 'onViewClicked'");
        target.mTvPublish = Utils.castView(view, R.id.mTvPublish, "field 'mTvPublish'", TextView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvLayer2 = Utils.findRequiredViewAsType(source, R.id.mIvLayer2, "field 'mIvLayer2'", ImageView.class);
        target.mIvLayer1 = Utils.findRequiredViewAsType(source, R.id.mIvLayer1, "field 'mIvLayer1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mIvRecord, "field 'mIvRecord' and method 'onViewClicked'");
        target.mIvRecord = Utils.castView(view, R.id.mIvRecord, "field 'mIvRecord'", ImageView.class);
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvPlay, "field 'mIvPlay' and method 'onViewClicked'");
        target.mIvPlay = Utils.castView(view, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.mTvCenter, "field 'mTvCenter'", TextView.class);
        target.mTvTimeLone = Utils.findRequiredViewAsType(source, R.id.mTvTimeLone, "field 'mTvTimeLone'", TextView.class);
        // Looked up with the same R class the activity's annotation uses, so both sides resolve
        // the same id.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.mRlContent, "field 'mRlContent'", HnRelativeLayout.class);
        // mTvRefresh has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.mTvRefresh, "method 'onViewClicked'");
        refreshView = view;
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
        HnVoicePublishActivty target = this.target;
        // A second unbind fails fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard trips on any later call.
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbind.
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mFlowTag = null;
        target.mTvReset = null;
        target.mTvPublish = null;
        target.mIvLayer2 = null;
        target.mIvLayer1 = null;
        target.mIvRecord = null;
        target.mIvPlay = null;
        target.mTvCenter = null;
        target.mTvTimeLone = null;
        target.mLoadingLayout = null;
        target.mRlContent = null;

        // Each anonymous listener captures the target, so removing it cuts the link from the view
        // to the activity.
        resetView.setOnClickListener(null);
        resetView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        playView.setOnClickListener(null);
        playView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
