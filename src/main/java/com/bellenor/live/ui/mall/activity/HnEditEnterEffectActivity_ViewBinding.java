/*
 * Fills the activity's two view fields by looking up required views by id in a source view, which
 * is the window's decor view by default, and sets them back to null in unbind.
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

public class HnEditEnterEffectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null after it.
   */
  private HnEditEnterEffectActivity target;

  @UiThread
  public HnEditEnterEffectActivity_ViewBinding(HnEditEnterEffectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnEditEnterEffectActivity_ViewBinding(HnEditEnterEffectActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mSVGAImage = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mSVGAImage, "field 'mSVGAImage'", SVGAImageView.class);
  }

  /**
   * Works once: a second call throws IllegalStateException because target has already been
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnEditEnterEffectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSVGAImage = null;
  }
}
