/*
 * Binds the select activity's title TextView and RecyclerView from a view tree into its public
 * fields, and nulls them again on unbind.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class HnEditInfoSelectActivity_ViewBinding implements Unbinder {
  private HnEditInfoSelectActivity activity;

  @UiThread
  public HnEditInfoSelectActivity_ViewBinding(HnEditInfoSelectActivity activity) {
    // Uses the window's decor view as the root to search for the views.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HnEditInfoSelectActivity_ViewBinding(HnEditInfoSelectActivity activity, View source) {
    this.activity = activity;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is of another
    // type, so a layout change that drops these views fails at bind time.
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The id comes from a different R class than the one imported for the title.
    activity.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnEditInfoSelectActivity target = this.activity;
    // A second unbind throws, since the reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mTvTitle = null;
    target.mRecycler = null;
  }
}
