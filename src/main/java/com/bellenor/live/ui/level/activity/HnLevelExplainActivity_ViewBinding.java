/*
 * A ButterKnife Unbinder for the level explanation fragment. The constructor fills its four view
 * fields from the root view. findRequiredViewAsType fails with an exception when an id is missing
 * or has the wrong type. The ids must match the ones in the fragment's @BindView annotations,
 * including the two that come from the other R class.
 */
package com.bellenor.live.ui.level.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnLevelExplainActivity_ViewBinding implements Unbinder {
    private HnLevelExplainActivity target;

    @UiThread
    public HnLevelExplainActivity_ViewBinding(HnLevelExplainActivity target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.tvTitle =  Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.tvTitle, "field 'tvTitle'",TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle,"field 'ivTitle'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnLevelExplainActivity target = this.target;
        // Unbinding works only once. A second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so it stops holding views after unbind.
        target.mTvContent = null;
        target.mRecycler = null;
        target.tvTitle =null;
        target.ivTitle = null;
    }
}
