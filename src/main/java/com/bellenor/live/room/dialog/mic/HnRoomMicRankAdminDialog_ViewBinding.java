/*
 * Generated ButterKnife binding: it assigns the dialog's annotated view fields from the inflated
 * layout and wires the quit/clear button to onViewClicked, and unbind undoes both.
 */
package com.bellenor.live.room.dialog.mic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public class HnRoomMicRankAdminDialog_ViewBinding implements Unbinder {
  private HnRoomMicRankAdminDialog target;

  private View mTvQuitOrClearView;

  @UiThread
  public HnRoomMicRankAdminDialog_ViewBinding(final HnRoomMicRankAdminDialog target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a missing id or wrong view type throws at bind time, naming the
    // field.
    target.mTvRankNum = Utils.findRequiredViewAsType(source, R.id.mTvRankNum, "field 'mTvRankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvQuitOrClear, "field 'mTvQuitOrClear' and method 'onViewClicked'");
    target.mTvQuitOrClear = Utils.castView(view, R.id.mTvQuitOrClear, "field 'mTvQuitOrClear'", TextView.class);
    // The view is kept here so unbind can still remove its listener after the target's field is
    // nulled.
    mTvQuitOrClearView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These three ids come from the other R class, matching the R used in the dialog's
    // annotations.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomMicRankAdminDialog target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRankNum = null;
    target.mTvQuitOrClear = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;

    // Removing the listener stops the button from keeping a reference to the dialog.
    mTvQuitOrClearView.setOnClickListener(null);
    mTvQuitOrClearView = null;
  }
}
