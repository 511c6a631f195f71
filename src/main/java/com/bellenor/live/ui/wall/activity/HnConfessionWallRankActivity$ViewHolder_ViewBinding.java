/*
 * Binds the top-three header views to the fields of HnConfessionWallRankActivity.ViewHolder and
 * releases them again. The constructor finds each field's view by id inside the given source view
 * and stores it straight into the holder's public fields. unbind nulls those same fields and drops
 * its reference to the holder. Its class name is the nested class's binary name plus
 * "_ViewBinding", which is the name ButterKnife.bind looks up when the holder's constructor calls
 * bind.
 */
package com.bellenor.live.ui.wall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnConfessionWallRankActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private HnConfessionWallRankActivity.ViewHolder target;

  @UiThread
  public HnConfessionWallRankActivity$ViewHolder_ViewBinding(
      HnConfessionWallRankActivity.ViewHolder target, View source) {
    // Kept so that unbind can later clear the same holder's fields.
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source or its view has another type. The header layout must therefore contain all nineteen
    // ids with these view classes.
    target.mIvLeft1 = Utils.findRequiredViewAsType(source, R.id.mIvLeft1, "field 'mIvLeft1'", FrescoImageView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.mIvRight1, "field 'mIvRight1'", FrescoImageView.class);
    target.mTvLoveNum1 = Utils.findRequiredViewAsType(source, R.id.mTvLoveNum1, "field 'mTvLoveNum1'", TextView.class);
    target.mTvLeftName1 = Utils.findRequiredViewAsType(source, R.id.mTvLeftName1, "field 'mTvLeftName1'", TextView.class);
    target.mTvRightName1 = Utils.findRequiredViewAsType(source, R.id.mTvRightName1, "field 'mTvRightName1'", TextView.class);
    target.mIvLeft2 = Utils.findRequiredViewAsType(source, R.id.mIvLeft2, "field 'mIvLeft2'", FrescoImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.mIvRight2, "field 'mIvRight2'", FrescoImageView.class);
    target.mTvLoveNum2 = Utils.findRequiredViewAsType(source, R.id.mTvLoveNum2, "field 'mTvLoveNum2'", TextView.class);
    target.mTvLeftName2 = Utils.findRequiredViewAsType(source, R.id.mTvLeftName2, "field 'mTvLeftName2'", TextView.class);
    target.mTvRightName2 = Utils.findRequiredViewAsType(source, R.id.mTvRightName2, "field 'mTvRightName2'", TextView.class);
    target.mIvLeft3 = Utils.findRequiredViewAsType(source, R.id.mIvLeft3, "field 'mIvLeft3'", FrescoImageView.class);
    target.mIvRight3 = Utils.findRequiredViewAsType(source, R.id.mIvRight3, "field 'mIvRight3'", FrescoImageView.class);
    target.mTvLoveNum3 = Utils.findRequiredViewAsType(source, R.id.mTvLoveNum3, "field 'mTvLoveNum3'", TextView.class);
    target.mTvLeftName3 = Utils.findRequiredViewAsType(source, R.id.mTvLeftName3, "field 'mTvLeftName3'", TextView.class);
    target.mTvRightName3 = Utils.findRequiredViewAsType(source, R.id.mTvRightName3, "field 'mTvRightName3'", TextView.class);
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.mRl3, "field 'mRl3'", RelativeLayout.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.mRl2, "field 'mRl2'", RelativeLayout.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.mRl1, "field 'mRl1'", RelativeLayout.class);
    // The declared class must match the holder's field type. An ImageView here paired with a field
    // of another type would fail at this lookup.
    target.mViewLine = Utils.findRequiredViewAsType(source, R.id.mViewLine, "field 'mViewLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnConfessionWallRankActivity.ViewHolder target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer points at
    // the holder either.
    this.target = null;

    // Clearing the fields lets the header views be collected even while the holder object is still
    // referenced.
    target.mIvLeft1 = null;
    target.mIvRight1 = null;
    target.mTvLoveNum1 = null;
    target.mTvLeftName1 = null;
    target.mTvRightName1 = null;
    target.mIvLeft2 = null;
    target.mIvRight2 = null;
    target.mTvLoveNum2 = null;
    target.mTvLeftName2 = null;
    target.mTvRightName2 = null;
    target.mIvLeft3 = null;
    target.mIvRight3 = null;
    target.mTvLoveNum3 = null;
    target.mTvLeftName3 = null;
    target.mTvRightName3 = null;
    target.mRl3 = null;
    target.mRl2 = null;
    target.mRl1 = null;
    target.mViewLine = null;
  }
}
