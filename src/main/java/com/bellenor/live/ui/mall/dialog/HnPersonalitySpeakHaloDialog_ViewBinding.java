/*
 * Finds the four views of the halo dialog in the inflated layout, assigns them to the dialog's
 * fields, and sends clicks on the buy layout to onViewClicked; unbind reverses this and may run
 * only once.
 */
package com.bellenor.live.ui.mall.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnPersonalitySpeakHaloDialog_ViewBinding implements Unbinder {
  private HnPersonalitySpeakHaloDialog target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View buyView;

  @UiThread
  public HnPersonalitySpeakHaloDialog_ViewBinding(final HnPersonalitySpeakHaloDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type; the description text appears in the error
    // message.
    target.mSVGAImage = Utils.findRequiredViewAsType(source, R.id.mSVGAImage, "field 'mSVGAImage'", SVGAImageView.class);
    target.mTvPriceAndDay = Utils.findRequiredViewAsType(source, R.id.mTvPriceAndDay, "field 'mTvPriceAndDay'", HnSkinTextView.class);
    view = Utils.findRequiredView(source, R.id.mLlBuy, "field 'mLlBuy' and method 'onViewClicked'");
    target.mLlBuy = Utils.castView(view, R.id.mLlBuy, "field 'mLlBuy'", LinearLayout.class);
    buyView = view;
    // The debouncing listener drops rapid repeated clicks, so the buy request is not sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnPersonalitySpeakHaloDialog target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSVGAImage = null;
    target.mTvPriceAndDay = null;
    target.mLlBuy = null;
    target.mIvHead = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
