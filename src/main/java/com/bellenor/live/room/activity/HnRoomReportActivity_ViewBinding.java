/*
 * Links the five view fields of the activity to their layout views by id. findRequiredViewAsType
 * throws when a view is missing or has the wrong type, and unbind sets the fields back to null.
 */
package com.bellenor.live.room.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class HnRoomReportActivity_ViewBinding implements Unbinder {
  private HnRoomReportActivity target;

  @UiThread
  public HnRoomReportActivity_ViewBinding(HnRoomReportActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnRoomReportActivity_ViewBinding(HnRoomReportActivity target, View source) {
    this.target = target;

    target.mTypeRecycler = Utils.findRequiredViewAsType(source, R.id.mTypeRecycler, "field 'mTypeRecycler'", RecyclerView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", EditText.class);
    target.mImageRecycler = Utils.findRequiredViewAsType(source, R.id.mImageRecycler, "field 'mImageRecycler'", RecyclerView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomReportActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeRecycler = null;
    target.mEtReason = null;
    target.mImageRecycler = null;
    target.mTvCommit = null;
    target.mTvName = null;
  }
}
