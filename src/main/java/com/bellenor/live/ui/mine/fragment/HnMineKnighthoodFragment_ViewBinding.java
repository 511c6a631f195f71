/*
 * Connects HnMineKnighthoodFragment to its layout. The constructor looks up each of the fourteen
 * bound views in the source view and assigns it to the matching public field. unbind sets every
 * one of those fields back to null. The binding can be cleared only once.
 */
package com.bellenor.live.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.opensource.svgaplayer.SVGAImageView;

public class HnMineKnighthoodFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private HnMineKnighthoodFragment target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws, naming the field, when an id is
   * absent from the source view or has another type.
   */
  @UiThread
  public HnMineKnighthoodFragment_ViewBinding(HnMineKnighthoodFragment target, View source) {
    this.target = target;

    // mRecycler and loading come from com.dudubj.gmy.R, matching the fragment's @BindView. The
    // rest use com.bellenor.live.R.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
    target.mIvLv = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvLv, "field 'mIvLv'", FrescoImageView.class);
    target.mSVGANobility = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mSVGANobility, "field 'mSVGANobility'", SVGAImageView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvRichNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRichNum, "field 'mTvRichNum'", TextView.class);
    target.mTvLeftLv = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvLeftLv, "field 'mTvLeftLv'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mSeekBar, "field 'mSeekBar'", SeekBar.class);
    target.mTvRightLv = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRightLv, "field 'mTvRightLv'", TextView.class);
    target.mTvNeedRichNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNeedRichNum, "field 'mTvNeedRichNum'", TextView.class);
    target.mTvPrivilegeNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvPrivilegeNum, "field 'mTvPrivilegeNum'", TextView.class);
    target.mTvNeedRichHint = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNeedRichHint, "field 'mTvNeedRichHint'", TextView.class);
    target.mIvAnim = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvAnim, "field 'mIvAnim'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnMineKnighthoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its references to the views.
    target.mRecycler = null;
    target.mLoading = null;
    target.mIvLv = null;
    target.mSVGANobility = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvRichNum = null;
    target.mTvLeftLv = null;
    target.mSeekBar = null;
    target.mTvRightLv = null;
    target.mTvNeedRichNum = null;
    target.mTvPrivilegeNum = null;
    target.mTvNeedRichHint = null;
    target.mIvAnim = null;
  }
}
