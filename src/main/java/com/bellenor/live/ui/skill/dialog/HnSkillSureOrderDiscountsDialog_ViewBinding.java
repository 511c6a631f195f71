/*
 * Binds the list, pull-to-refresh frame and loading layout of an HnSkillSureOrderDiscountsDialog.
 * None of them gets a click handler, so unbind only nulls the three fields and then refuses a
 * second call. All three ids come from the imported R class, and the constructor throws unless the
 * inflated layout holds views with these ids and types.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnSkillSureOrderDiscountsDialog_ViewBinding implements Unbinder {
  private HnSkillSureOrderDiscountsDialog target;

  @UiThread
  public HnSkillSureOrderDiscountsDialog_ViewBinding(HnSkillSureOrderDiscountsDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // mismatch fails at bind time.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillSureOrderDiscountsDialog target = this.target;
    // Throws on a second call instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
