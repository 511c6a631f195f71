/*
 * Binds the list, refresh frame and loading layout of HnSkillAuthChooseSkillActivity into its
 * fields, from either the window's decor view or a given root view, and clears them in unbind.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnSkillAuthChooseSkillActivity_ViewBinding implements Unbinder {
  private HnSkillAuthChooseSkillActivity target;

  @UiThread
  public HnSkillAuthChooseSkillActivity_ViewBinding(HnSkillAuthChooseSkillActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnSkillAuthChooseSkillActivity_ViewBinding(HnSkillAuthChooseSkillActivity target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillAuthChooseSkillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once it is unbound.
    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadingLayout = null;
  }
}
