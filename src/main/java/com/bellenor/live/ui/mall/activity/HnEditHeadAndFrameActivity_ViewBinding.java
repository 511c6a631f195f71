/*
 * Finds the activity's required views by id under the given root, assigns them to its fields, and
 * forwards avatar clicks to onViewClicked through a debounced listener. unbind reverses this: it
 * nulls the fields and removes the click listener. A second call to unbind throws.
 */
package com.bellenor.live.ui.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnEditHeadAndFrameActivity_ViewBinding implements Unbinder {
  private HnEditHeadAndFrameActivity target;

  /**
   * Kept so that unbind can remove the click listener after the field is nulled.
   */
  private View headView;

  @UiThread
  public HnEditHeadAndFrameActivity_ViewBinding(HnEditHeadAndFrameActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnEditHeadAndFrameActivity_ViewBinding(final HnEditHeadAndFrameActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mIvHead, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvHeadWear, "field 'mIvHeadWear'", FrescoImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnEditHeadAndFrameActivity target = this.target;
    // A second unbind fails fast instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mIvHeadWear = null;
    target.mRecycler = null;
    target.mTvState = null;

    headView.setOnClickListener(null);
    headView = null;
  }
}
