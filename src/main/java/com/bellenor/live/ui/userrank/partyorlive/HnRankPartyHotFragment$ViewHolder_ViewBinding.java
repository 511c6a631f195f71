/*
 * Copies nineteen views out of an inflated header layout into the public fields of
 * HnRankPartyHotFragment.ViewHolder, and later clears them. The constructor looks up each id under
 * the source view and casts it to the field's type. unbind drops the stored target and then nulls
 * every field, so the holder no longer references the views. ButterKnife.bind in the ViewHolder
 * constructor finds this class by the holder's class name, so renaming either side breaks the
 * lookup.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnRankPartyHotFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private HnRankPartyHotFragment.ViewHolder target;

  @UiThread
  public HnRankPartyHotFragment$ViewHolder_ViewBinding(HnRankPartyHotFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a view missing from source, or one of another type, makes the
    // constructor fail. The header layout must therefore contain all nineteen ids with these view
    // types, and the quoted text names the field in that failure message.
    target.mIvImgTwo = Utils.findRequiredViewAsType(source, R.id.mIvImgTwo, "field 'mIvImgTwo'", ImageView.class);
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.mTvNameTwo, "field 'mTvNameTwo'", TextView.class);
    target.mTvGoTwo = Utils.findRequiredViewAsType(source, R.id.mTvGoTwo, "field 'mTvGoTwo'", TextView.class);
    target.mIvImgOne = Utils.findRequiredViewAsType(source, R.id.mIvImgOne, "field 'mIvImgOne'", ImageView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.mTvNameOne, "field 'mTvNameOne'", TextView.class);
    target.mTvGoOne = Utils.findRequiredViewAsType(source, R.id.mTvGoOne, "field 'mTvGoOne'", TextView.class);
    target.mIvImgThree = Utils.findRequiredViewAsType(source, R.id.mIvImgThree, "field 'mIvImgThree'", ImageView.class);
    target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.mTvNameThree, "field 'mTvNameThree'", TextView.class);
    target.mTvGoThree = Utils.findRequiredViewAsType(source, R.id.mTvGoThree, "field 'mTvGoThree'", TextView.class);
    // The three rank-value views are bound as HnSkinTextView and the three GIF views below as
    // FrescoImageView, so the layout must use those classes for these ids.
    target.mTvNumTwo = Utils.findRequiredViewAsType(source, R.id.mTvNumTwo, "field 'mTvNumTwo'", HnSkinTextView.class);
    target.mTvNumOne = Utils.findRequiredViewAsType(source, R.id.mTvNumOne, "field 'mTvNumOne'", HnSkinTextView.class);
    target.mTvNumThree = Utils.findRequiredViewAsType(source, R.id.mTvNumThree, "field 'mTvNumThree'", HnSkinTextView.class);
    target.mLlRankTwo = Utils.findRequiredViewAsType(source, R.id.mLlRankTwo, "field 'mLlRankTwo'", LinearLayout.class);
    target.mLlRankOne = Utils.findRequiredViewAsType(source, R.id.mLlRankOne, "field 'mLlRankOne'", LinearLayout.class);
    target.mLlRankThree = Utils.findRequiredViewAsType(source, R.id.mLlRankThree, "field 'mLlRankThree'", LinearLayout.class);
    target.mIvGIFOne = Utils.findRequiredViewAsType(source, R.id.mIvGIFOne, "field 'mIvGIFOne'", FrescoImageView.class);
    target.mIvGIFTwo = Utils.findRequiredViewAsType(source, R.id.mIvGIFTwo, "field 'mIvGIFTwo'", FrescoImageView.class);
    target.mIvGIFThree = Utils.findRequiredViewAsType(source, R.id.mIvGIFThree, "field 'mIvGIFThree'", FrescoImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.mTvEmpty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRankPartyHotFragment.ViewHolder target = this.target;
    // A second unbind on the same binding throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.mIvImgTwo = null;
    target.mTvNameTwo = null;
    target.mTvGoTwo = null;
    target.mIvImgOne = null;
    target.mTvNameOne = null;
    target.mTvGoOne = null;
    target.mIvImgThree = null;
    target.mTvNameThree = null;
    target.mTvGoThree = null;
    target.mTvNumTwo = null;
    target.mTvNumOne = null;
    target.mTvNumThree = null;
    target.mLlRankTwo = null;
    target.mLlRankOne = null;
    target.mLlRankThree = null;
    target.mIvGIFOne = null;
    target.mIvGIFTwo = null;
    target.mIvGIFThree = null;
    target.mTvEmpty = null;
  }
}
