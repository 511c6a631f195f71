/*
 * Binds the header view holder of the live ranking fragment to its layout. The constructor looks
 * up each of twenty-two header views by id and stores it in the matching public field of the
 * holder, and unbind clears those fields again. The holder's own constructor creates this binding
 * through ButterKnife.bind, so it must run once the header layout has been inflated. Only one
 * unbind call is allowed per binding.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnRankLiveFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, kept so unbind can clear the same fields; set to null in unbind to mark
   * the binding as spent.
   */
  private HnRankLiveFragment.ViewHolder target;

  @UiThread
  public HnRankLiveFragment$ViewHolder_ViewBinding(HnRankLiveFragment.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent from source or the view is not of the given class, so a layout missing any
    // of these ids fails here rather than at first use.
    target.mIvImgTwo = Utils.findRequiredViewAsType(source, R.id.mIvImgTwo, "field 'mIvImgTwo'", FrescoImageView.class);
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.mTvNameTwo, "field 'mTvNameTwo'", TextView.class);
    target.mTvGoTwo = Utils.findRequiredViewAsType(source, R.id.mTvGoTwo, "field 'mTvGoTwo'", TextView.class);
    target.mIvImgOne = Utils.findRequiredViewAsType(source, R.id.mIvImgOne, "field 'mIvImgOne'", FrescoImageView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.mTvNameOne, "field 'mTvNameOne'", TextView.class);
    target.mTvGoOne = Utils.findRequiredViewAsType(source, R.id.mTvGoOne, "field 'mTvGoOne'", TextView.class);
    target.mIvImgThree = Utils.findRequiredViewAsType(source, R.id.mIvImgThree, "field 'mIvImgThree'", FrescoImageView.class);
    target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.mTvNameThree, "field 'mTvNameThree'", TextView.class);
    target.mTvGoThree = Utils.findRequiredViewAsType(source, R.id.mTvGoThree, "field 'mTvGoThree'", TextView.class);
    // The three score views use the skinnable text class rather than plain TextView, so the layout
    // must declare them with that type or the type check fails.
    target.mTvNumTwo = Utils.findRequiredViewAsType(source, R.id.mTvNumTwo, "field 'mTvNumTwo'", HnSkinTextView.class);
    target.mTvNumOne = Utils.findRequiredViewAsType(source, R.id.mTvNumOne, "field 'mTvNumOne'", HnSkinTextView.class);
    target.mTvNumThree = Utils.findRequiredViewAsType(source, R.id.mTvNumThree, "field 'mTvNumThree'", HnSkinTextView.class);
    target.mLlRankTwo = Utils.findRequiredViewAsType(source, R.id.mLlRankTwo, "field 'mLlRankTwo'", LinearLayout.class);
    target.mLlRankOne = Utils.findRequiredViewAsType(source, R.id.mLlRankOne, "field 'mLlRankOne'", LinearLayout.class);
    target.mLlRankThree = Utils.findRequiredViewAsType(source, R.id.mLlRankThree, "field 'mLlRankThree'", LinearLayout.class);
    target.mLlGIFOne = Utils.findRequiredViewAsType(source, R.id.mLlGIFOne, "field 'mLlGIFOne'", LinearLayout.class);
    target.mLlGIFTwo = Utils.findRequiredViewAsType(source, R.id.mLlGIFTwo, "field 'mLlGIFTwo'", LinearLayout.class);
    target.mLlGIFThree = Utils.findRequiredViewAsType(source, R.id.mLlGIFThree, "field 'mLlGIFThree'", LinearLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.mTvEmpty, "field 'mTvEmpty'", TextView.class);
    target.mIvGIFOne = Utils.findRequiredViewAsType(source, R.id.mIvGIFOne, "field 'mIvGIFOne'", FrescoImageView.class);
    target.mIvGIFTwo = Utils.findRequiredViewAsType(source, R.id.mIvGIFTwo, "field 'mIvGIFTwo'", FrescoImageView.class);
    target.mIvGIFThree = Utils.findRequiredViewAsType(source, R.id.mIvGIFThree, "field 'mIvGIFThree'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing means a second unbind call finds
    // null and throws instead of clearing twice.
    HnRankLiveFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the header views be collected even while the holder
    // object stays reachable.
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
    target.mLlGIFOne = null;
    target.mLlGIFTwo = null;
    target.mLlGIFThree = null;
    target.mTvEmpty = null;
    target.mIvGIFOne = null;
    target.mIvGIFTwo = null;
    target.mIvGIFThree = null;
  }
}
