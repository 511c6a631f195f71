/*
 * ButterKnife binding for HnRoomSoundEffectDialog that fills llRoot and mRecycler from the
 * inflated view and routes taps on mSpace to onViewClicked through a debouncing listener. unbind
 * nulls those fields and removes the click listener; a second unbind throws IllegalStateException
 * because the target has already been cleared.
 */
package com.bellenor.live.room.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnRoomSoundEffectDialog_ViewBinding implements Unbinder {
  private HnRoomSoundEffectDialog target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View mSpaceView;

  @UiThread
  public HnRoomSoundEffectDialog_ViewBinding(final HnRoomSoundEffectDialog target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mSpace, "method 'onViewClicked'");
    mSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomSoundEffectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.mRecycler = null;

    mSpaceView.setOnClickListener(null);
    mSpaceView = null;
  }
}
