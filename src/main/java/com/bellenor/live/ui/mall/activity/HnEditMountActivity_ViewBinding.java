/*
 * Fills the activity's two view fields from its layout and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup throws if its view is
 * missing or has another type.
 */
package com.bellenor.live.ui.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

public class HnEditMountActivity_ViewBinding implements Unbinder {
  private HnEditMountActivity target;

  @UiThread
  public HnEditMountActivity_ViewBinding(HnEditMountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnEditMountActivity_ViewBinding(HnEditMountActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mSVGAImage = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mSVGAImage, "field 'mSVGAImage'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnEditMountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw. After unbind the nulled fields make the
    // activity's null checks on mSVGAImage return early.
    this.target = null;

    target.mRecycler = null;
    target.mSVGAImage = null;
  }
}
