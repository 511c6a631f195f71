/*
 * Binds the playback screen's views and click handlers to an HnPlayBackQnActivity, starting from a
 * root view, and releases them again in unbind. The constructor looks up each view by id and fails
 * at once if a required view is missing or has the wrong type. It stores the typed views on the
 * activity's fields and sends taps on mIvPlay, mIvClose and mIvDown to the activity's single
 * onClick. The three clicked views are also kept here so that unbind can detach their listeners,
 * and unbind may run only once.
 */
package com.bellenor.live.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.bellenor.live.R;

public class HnPlayBackQnActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its "already cleared" marker.
     */
    private HnPlayBackQnActivity target;

    private View playView;
    private View closeView;
    private View downView;

    @UiThread
    public HnPlayBackQnActivity_ViewBinding(HnPlayBackQnActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnPlayBackQnActivity_ViewBinding(final HnPlayBackQnActivity target, View source) {
        this.target = target;

        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoViewQn, "field 'mVideoView'", PLVideoTextureView.class);
        // Throws if the id is absent; the description string only feeds that error message.
        View view = Utils.findRequiredView(source, R.id.mIvPlay, "field 'mIvPlay' and method 'onClick'");
        target.mIvPlay = Utils.castView(view, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
        playView = view;
        // DebouncingOnClickListener ignores further taps until the current click has been handled,
        // so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
        target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loadingPb, "field 'loadingPb'", ProgressBar.class);
        target.mProgressCircle = Utils.findRequiredViewAsType(source, R.id.mProgressCircle, "field 'mProgressCircle'", MagicProgressCircle.class);

        // mIvClose and mIvDown get only a listener; no activity field holds them.
        view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvDown, "method 'onClick'");
        downView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnPlayBackQnActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mIvPlay = null;
        target.mIvImg = null;
        target.loadingPb = null;
        target.mProgressCircle = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listeners.
        playView.setOnClickListener(null);
        playView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        downView.setOnClickListener(null);
        downView = null;
    }
}
