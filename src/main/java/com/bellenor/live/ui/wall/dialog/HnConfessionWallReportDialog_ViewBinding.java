/*
 * Wires the report dialog to its inflated view: the constructor assigns mRecycler and puts a
 * debouncing click listener on the cancel view that forwards to onViewClicked. unbind is meant to
 * run once per binding; it clears the target, the recycler field and the cancel listener, and a
 * second call throws IllegalStateException.
 */
package com.bellenor.live.ui.wall.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;

public class HnConfessionWallReportDialog_ViewBinding implements Unbinder {
  private HnConfessionWallReportDialog target;

  private View cancelView;

  @UiThread
  public HnConfessionWallReportDialog_ViewBinding(final HnConfessionWallReportDialog target,
      View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvCancel, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener from the same view.
    cancelView = view;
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
    HnConfessionWallReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
