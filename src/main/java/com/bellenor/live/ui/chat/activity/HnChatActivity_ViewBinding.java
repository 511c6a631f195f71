/*
 * Stores HnChatActivity's header views in its fields. It also wires four views (back, report,
 * follow and the user avatar) to the activity's onViewClicked through DebouncingOnClickListener.
 * The four click views are kept in fields of this binder so unbind can detach their listeners.
 * mIvFollow and mIvUserHead are both stored in a field and used as click targets, so they are
 * looked up twice. unbind undoes both steps and may run only once.
 */
package com.bellenor.live.ui.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellenor.live.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.ExpandView;
import com.hn.library.view.edit.HnSkinTextView;

/**
 * Binds the `HnChatActivity` fields and click handlers.
 */
public class HnChatActivity_ViewBinding implements Unbinder {
    private HnChatActivity target;

    /**
     * These hold the views that received listeners. mIvBack and mIvReport are referenced only
     * here, with no field in the activity.
     */
    private View viewMIvBack;
    private View viewMIvReport;
    private View viewMIvFollow;
    private View viewMIvUserHead;

    @UiThread
    public HnChatActivity_ViewBinding(HnChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnChatActivity_ViewBinding(final HnChatActivity target, View source) {
        this.target = target;

        // Reused for each click target before its view is saved in the matching field.
        View view;
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.mIvUserHead, "field 'mIvUserHead'", FrescoImageView.class);
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.mTvTitleName, "field 'mTvTitleName'", HnSkinTextView.class);
        target.mRecyclerSkill = Utils.findRequiredViewAsType(source, R.id.mRecyclerSkill, "field 'mRecyclerSkill'", RecyclerView.class);
        target.mRlUser = Utils.findRequiredViewAsType(source, R.id.mRlUser, "field 'mRlUser'", RelativeLayout.class);
        target.mIvService = Utils.findRequiredViewAsType(source, R.id.mIvService, "field 'mIvService'", ImageView.class);
        target.mTvOnlineType = Utils.findRequiredViewAsType(source, R.id.mTvOnlineType, "field 'mTvOnlineType'", HnSkinTextView.class);
        target.mIvFollow = Utils.findRequiredViewAsType(source, R.id.mIvFollow, "field 'mIvFollow'", ImageView.class);
        target.mTvStar = Utils.findRequiredViewAsType(source, R.id.mTvStar, "field 'mTvStar'", TextView.class);
        target.mTvJob = Utils.findRequiredViewAsType(source, R.id.mTvJob, "field 'mTvJob'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.mTvCity, "field 'mTvCity'", TextView.class);
        target.mTvSexAndAge = Utils.findRequiredViewAsType(source, R.id.mTvSexAndAge, "field 'mTvSexAndAge'", TextView.class);
        target.evUserInfo = Utils.findRequiredViewAsType(source, R.id.evUserInfo, "field 'evUserInfo'", ExpandView.class);
        target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tvExpand, "field 'tvExpand'", TextView.class);

        // The quoted "method 'onViewClicked'" is what the error message names if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onViewClicked'");
        viewMIvBack = view;
        // Butter Knife's debouncing listener ignores a further click on any debounced view until
        // the main thread has run its pending re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four views call the same method, so onViewClicked must branch on the clicked
                // view's id.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.mIvReport, "method 'onViewClicked'");
        viewMIvReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Returns the same view already stored in target.mIvFollow above.
        view = Utils.findRequiredView(source, R.id.mIvFollow, "method 'onViewClicked'");
        viewMIvFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Returns the same view already stored in target.mIvUserHead above.
        view = Utils.findRequiredView(source, R.id.mIvUserHead, "method 'onViewClicked'");
        viewMIvUserHead = view;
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
        HnChatActivity target = this.target;
        // A second unbind throws here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvUserHead = null;
        target.mTvTitleName = null;
        target.mRecyclerSkill = null;
        target.mRlUser = null;
        target.mIvService = null;
        target.mTvOnlineType = null;
        target.mIvFollow = null;
        target.mTvStar = null;
        target.mTvJob = null;
        target.mTvCity = null;
        target.mTvSexAndAge = null;
        target.evUserInfo = null;
        target.tvExpand = null;

        // Removing the listeners stops these views from calling onViewClicked on an activity whose
        // bindings are gone.
        viewMIvBack.setOnClickListener(null);
        viewMIvBack = null;

        viewMIvReport.setOnClickListener(null);
        viewMIvReport = null;

        viewMIvFollow.setOnClickListener(null);
        viewMIvFollow = null;

        viewMIvUserHead.setOnClickListener(null);
        viewMIvUserHead = null;
    }
}
