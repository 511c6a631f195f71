/*
 * Connects the five view fields of HnRoomMoreFunDialog to views found by id in the given layout
 * and sets them back to null on unbind. Every lookup is required, so a missing id or a wrong view
 * type throws, naming the field.
 */
package com.bellenor.live.room.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnRoomMoreFunDialog_ViewBinding implements Unbinder {
  private HnRoomMoreFunDialog target;

  @UiThread
  public HnRoomMoreFunDialog_ViewBinding(HnRoomMoreFunDialog target, View source) {
    this.target = target;

    // The field name and the layout id differ here, so renaming either side must keep this
    // mapping.
    target.mRecyclerSound = Utils.findRequiredViewAsType(source, R.id.mRecyclerSoundEff, "field 'mRecyclerSound'", RecyclerView.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    // This id comes from a different R class than the other four, so it must exist in that
    // resource set.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rvBottom, "field 'rvBottom'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomMoreFunDialog target = this.target;
    // Unbinding twice throws, since target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerSound = null;
    target.viewLine1 = null;
    target.mRecycler = null;
    target.rvBottom = null;
    target.viewLine = null;
  }
}
