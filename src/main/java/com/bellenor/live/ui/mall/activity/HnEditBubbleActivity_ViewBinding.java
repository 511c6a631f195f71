/*
 * View binder for HnEditBubbleActivity. The constructor looks up each view by id in a source view
 * (the window's decor view by default) and assigns it to the activity's public fields; a lookup
 * fails if the view is missing or has the wrong type. unbind sets those fields back to null and
 * can run only once.
 */
package com.bellenor.live.ui.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public class HnEditBubbleActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
     */
    private HnEditBubbleActivity target;

    @UiThread
    public HnEditBubbleActivity_ViewBinding(HnEditBubbleActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnEditBubbleActivity_ViewBinding(HnEditBubbleActivity target, View source) {
        this.target = target;

        // The RecyclerView id comes from com.dudubj.gmy.R and the other ids from
        // com.bellenor.live.R; each findRequiredViewAsType call throws if the view is absent or of
        // another type.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler,
            "field 'mRecycler'", RecyclerView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvState, "field 'mTvState'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvContent, "field 'mTvContent'", TextView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFlContent, "field 'mFlContent'", FrameLayout.class);
        target.mIvLeftTop = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvLeftTop, "field 'mIvLeftTop'", FrescoImageView.class);
        target.mIvRightTop = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvRightTop, "field 'mIvRightTop'", FrescoImageView.class);
        target.mIvLeftBottom = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvLeftBottom, "field 'mIvLeftBottom'", FrescoImageView.class);
        target.mIvRightBottom = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvRightBottom, "field 'mIvRightBottom'", FrescoImageView.class);
        target.mIvBigLeftBottom = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvBigLeftBottom, "field 'mIvBigLeftBottom'", FrescoImageView.class);
        target.mIvBigRightBottom = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvBigRightBottom, "field 'mIvBigRightBottom'", FrescoImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnEditBubbleActivity target = this.target;
        // A second call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binder holds no reference to the activity
        // afterwards.
        this.target = null;

        // Each bound field is nulled so the views are not kept alive through the activity.
        target.mRecycler = null;
        target.mTvState = null;
        target.mTvContent = null;
        target.mFlContent = null;
        target.mIvLeftTop = null;
        target.mIvRightTop = null;
        target.mIvLeftBottom = null;
        target.mIvRightBottom = null;
        target.mIvBigLeftBottom = null;
        target.mIvBigRightBottom = null;
    }
}
