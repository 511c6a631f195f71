/*
 * Binds the title screen's overlay image and recycler from the given root view; unbind nulls both
 * fields, and a second call throws.
 */
package com.bellenor.live.ui.mall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnEditHeadTitleActivity_ViewBinding implements Unbinder {
  private HnEditHeadTitleActivity target;

  @UiThread
  public HnEditHeadTitleActivity_ViewBinding(HnEditHeadTitleActivity target) {
    // The decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnEditHeadTitleActivity_ViewBinding(HnEditHeadTitleActivity target, View source) {
    this.target = target;

    target.mIvHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvHeadWear, "field 'mIvHeadWear'", FrescoImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnEditHeadTitleActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadWear = null;
    target.mRecycler = null;
  }
}
