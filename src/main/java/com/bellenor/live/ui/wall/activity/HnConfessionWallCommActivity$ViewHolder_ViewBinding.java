/*
 * Binds each view field of the comment screen's header holder to the view with the matching id
 * under a given root view, and clears them all again on unbind. The constructor fills every field
 * at once and fails if any id is missing or holds a view of another type. unbind may then be
 * called only once, because a second call finds the target already cleared and throws.
 */
package com.bellenor.live.ui.wall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnConfessionWallCommActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks the bindings as cleared.
   */
  private HnConfessionWallCommActivity.ViewHolder target;

  @UiThread
  public HnConfessionWallCommActivity$ViewHolder_ViewBinding(HnConfessionWallCommActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and be of the given class. The quoted field name is
    // used in the error raised when it is not.
    target.mIvImag = Utils.findRequiredViewAsType(source, R.id.mIvImag, "field 'mIvImag'", FrescoImageView.class);
    target.mTvZanNum = Utils.findRequiredViewAsType(source, R.id.mTvZanNum, "field 'mTvZanNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvAddressAndTime = Utils.findRequiredViewAsType(source, R.id.mTvAddressAndTime, "field 'mTvAddressAndTime'", HnSkinTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.mTvEmpty, "field 'mTvEmpty'", LinearLayout.class);
    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", FrescoImageView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.mLlHead, "field 'mLlHead'", LinearLayout.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    target.mTvSexAge = Utils.findRequiredViewAsType(source, R.id.mTvSexAge, "field 'mTvSexAge'", HnSkinCenterTextView.class);
    target.mIvRichLv = Utils.findRequiredViewAsType(source, R.id.mIvRichLv, "field 'mIvRichLv'", ImageView.class);
    target.mIvCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv, "field 'mIvCharmLv'", ImageView.class);
    target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.mIvMedal, "field 'mIvMedal'", FrescoImageView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.mRlHead, "field 'mRlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnConfessionWallCommActivity.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that the guard above trips on any later call, even one
    // made partway through.
    this.target = null;

    // Nulling every view reference keeps the holder from pinning the inflated header views after
    // unbinding.
    target.mIvImag = null;
    target.mTvZanNum = null;
    target.mTvName = null;
    target.mTvAddressAndTime = null;
    target.mTvContent = null;
    target.mTvEmpty = null;
    target.empty_img = null;
    target.mLlHead = null;
    target.mIvVip = null;
    target.mTvSexAge = null;
    target.mIvRichLv = null;
    target.mIvCharmLv = null;
    target.mIvMedal = null;
    target.mRlHead = null;
  }
}
