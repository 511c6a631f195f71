/*
 * Connects the contribution rank activity to its layout. The constructor looks up each required
 * view by id in source, which defaults to the window's decor view, and stores it in the activity's
 * public fields. unbind clears those fields again. Because unbind also clears target, it works
 * once and any later call throws IllegalStateException.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public class HnSkillContributionRankActivity_ViewBinding implements Unbinder {
  private HnSkillContributionRankActivity target;

  @UiThread
  public HnSkillContributionRankActivity_ViewBinding(HnSkillContributionRankActivity target) {
    // Without an explicit root, views are searched in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnSkillContributionRankActivity_ViewBinding(HnSkillContributionRankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of another type. The field name
    // passed in is used in that failure message.
    target.mTvDot = Utils.findRequiredViewAsType(source, R.id.mTvDot, "field 'mTvDot'", TextView.class);
    target.mTvDotHint = Utils.findRequiredViewAsType(source, R.id.mTvDotHint, "field 'mTvDotHint'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
    target.mTvDotName = Utils.findRequiredViewAsType(source, R.id.mTvDotName, "field 'mTvDotName'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillContributionRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.mTvDot = null;
    target.mTvDotHint = null;
    target.mTvNum = null;
    target.mTvDotName = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadingLayout = null;
  }
}
