/*
 * Connects a ViewHolder for the top-three rank header to its views. The constructor looks up each
 * required view in the given root by id and assigns it to the matching holder field. unbind later
 * drops the holder reference and every field, so it must follow construction and may run only once
 * per binding.
 */
package com.bellenor.live.ui.eggfrenzy.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnEggRankFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set by the constructor and cleared by unbind, so null here means the
   * bindings were already released.
   */
  private HnEggRankFragment.ViewHolder viewHolder;

  @UiThread
  public HnEggRankFragment$ViewHolder_ViewBinding(HnEggRankFragment.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a header layout lacking any of these nine ids cannot be bound.
    viewHolder.mIvImgTwo = Utils.findRequiredViewAsType(source, R.id.mIvImgTwo, "field 'mIvImgTwo'", FrescoImageView.class);
    viewHolder.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.mTvNameTwo, "field 'mTvNameTwo'", TextView.class);
    viewHolder.mLlRankTwo = Utils.findRequiredViewAsType(source, R.id.mLlRankTwo, "field 'mLlRankTwo'", LinearLayout.class);
    viewHolder.mIvImgOne = Utils.findRequiredViewAsType(source, R.id.mIvImgOne, "field 'mIvImgOne'", FrescoImageView.class);
    viewHolder.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.mTvNameOne, "field 'mTvNameOne'", TextView.class);
    viewHolder.mLlRankOne = Utils.findRequiredViewAsType(source, R.id.mLlRankOne, "field 'mLlRankOne'", LinearLayout.class);
    viewHolder.mIvImgThree = Utils.findRequiredViewAsType(source, R.id.mIvImgThree, "field 'mIvImgThree'", FrescoImageView.class);
    viewHolder.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.mTvNameThree, "field 'mTvNameThree'", TextView.class);
    viewHolder.mLlRankThree = Utils.findRequiredViewAsType(source, R.id.mLlRankThree, "field 'mLlRankThree'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnEggRankFragment.ViewHolder viewHolder = this.viewHolder;
    // A second call finds the holder already cleared and throws rather than doing nothing.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.mIvImgTwo = null;
    viewHolder.mTvNameTwo = null;
    viewHolder.mLlRankTwo = null;
    viewHolder.mIvImgOne = null;
    viewHolder.mTvNameOne = null;
    viewHolder.mLlRankOne = null;
    viewHolder.mIvImgThree = null;
    viewHolder.mTvNameThree = null;
    viewHolder.mLlRankThree = null;
  }
}
