/*
 * Binds the voice recording screen's views to the activity's fields and forwards clicks on five
 * views to the activity's single onViewClicked handler. Every lookup is required, so the layout
 * must already be set and must contain each id. unbind may run only once: it nulls the fields and
 * detaches each listener from the views kept for that purpose.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnRecordSoundActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a repeated call.
     */
    private HnRecordSoundActivity activity;
    /**
     * These references are kept only so unbind can clear their listeners; of these views, only
     * mTvPlay also backs an activity field.
     */
    private View playView;
    private View changeView;
    private View recordView;
    private View againView;
    private View submitView;

    @UiThread
    public HnRecordSoundActivity_ViewBinding(HnRecordSoundActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HnRecordSoundActivity_ViewBinding(final HnRecordSoundActivity activity, View source) {
        this.activity = activity;
        activity.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
        activity.mTvTimeLone = Utils.findRequiredViewAsType(source, R.id.mTvTimeLone, "field 'mTvTimeLone'", TextView.class);
        // The play view serves as both a field and a click target, so the one lookup is cast into
        // mTvPlay and also kept in playView.
        View view = Utils.findRequiredView(source, R.id.mTvPlay, "field 'mTvPlay' and method 'onViewClicked'");
        activity.mTvPlay = Utils.castView(view, R.id.mTvPlay, "field 'mTvPlay'", HnSkinTextView.class);
        playView = view;
        // Each listener calls onViewClicked with the clicked view, whose id selects the branch
        // there; the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        activity.mIvLayer2 = Utils.findRequiredViewAsType(source, R.id.mIvLayer2, "field 'mIvLayer2'", ImageView.class);
        activity.mIvLayer1 = Utils.findRequiredViewAsType(source, R.id.mIvLayer1, "field 'mIvLayer1'", ImageView.class);
        activity.mRlRecord = Utils.findRequiredViewAsType(source, R.id.mRlRecord, "field 'mRlRecord'", RelativeLayout.class);
        activity.mRlRecordSuccess = Utils.findRequiredViewAsType(source, R.id.mRlRecordSuccess, "field 'mRlRecordSuccess'", RelativeLayout.class);
        // The loading layout's id is taken from the com.dudubj.gmy R class rather than the app's
        // own R class.
        activity.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
        activity.mLlHint = Utils.findRequiredViewAsType(source, R.id.mLlHint, "field 'mLlHint'", LinearLayout.class);
        activity.mTvBottom = Utils.findRequiredViewAsType(source, R.id.mTvBottom, "field 'mTvBottom'", TextView.class);
        // The change, record, again and submit views have no field in the activity and are looked
        // up only to attach click handling.
        view = Utils.findRequiredView(source, R.id.mTvChange, "method 'onViewClicked'");
        changeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvRecord, "method 'onViewClicked'");
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvAgain, "method 'onViewClicked'");
        againView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvSumbit, "method 'onViewClicked'");
        submitView = view;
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
        HnRecordSoundActivity activity = this.activity;
        // A repeated unbind finds the activity already null and throws instead of clearing twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;

            activity.mTvHint = null;
            activity.mTvTimeLone = null;
            activity.mTvPlay = null;
            activity.mIvLayer2 = null;
            activity.mIvLayer1 = null;
            activity.mRlRecord = null;
            activity.mRlRecordSuccess = null;
            activity.mLoadingLayout = null;
            activity.mLlHint = null;
            activity.mTvBottom = null;
            // Detaching listeners before dropping the references stops the views from holding
            // anonymous listeners that capture the activity.
            playView.setOnClickListener(null);
            playView = null;
            changeView.setOnClickListener(null);
            changeView = null;
            recordView.setOnClickListener(null);
            recordView = null;
            againView.setOnClickListener(null);
            againView = null;
            submitView.setOnClickListener(null);
            submitView = null;
        }
    }
}
