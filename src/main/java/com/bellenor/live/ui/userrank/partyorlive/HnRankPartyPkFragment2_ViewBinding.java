/*
 * Binds the views of HnRankPartyPkFragment2's layout to its public fields, and clears them again.
 * The constructor looks up each id under source and assigns the view to target. unbind sets each
 * of those fields back to null and drops target, which is why the fragment's bind and refresh
 * methods test these views for null.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.edit.HnSkinTextView;

public class HnRankPartyPkFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private HnRankPartyPkFragment2 target;

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is missing or the view
   * has a different type, so the layout and the field types must match for all twenty lookups.
   */
  @UiThread
  public HnRankPartyPkFragment2_ViewBinding(HnRankPartyPkFragment2 target, View source) {
    this.target = target;

    // The layout's recyclerview id must resolve to a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mSpring = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mSpring'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", HnLoadingLayout.class);
    // These ids come from com.bellenor.live.R, while the first three come from com.dudubj.gmy.R. The
    // fragment's annotations use the same split.
    target.mIvImgTwo = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvImgTwo, "field 'mIvImgTwo'", FrescoImageView.class);
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNameTwo, "field 'mTvNameTwo'", TextView.class);
    target.mIvImgOne = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvImgOne, "field 'mIvImgOne'", FrescoImageView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNameOne, "field 'mTvNameOne'", TextView.class);
    target.mIvImgThree = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvImgThree, "field 'mIvImgThree'", FrescoImageView.class);
    target.mTvNameThree = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNameThree, "field 'mTvNameThree'", TextView.class);
    target.mTvNumTwo = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNumTwo, "field 'mTvNumTwo'", HnSkinTextView.class);
    target.mTvNumOne = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNumOne, "field 'mTvNumOne'", HnSkinTextView.class);
    target.mTvNumThree = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNumThree, "field 'mTvNumThree'", HnSkinTextView.class);
    target.mLlRankTwo = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlRankTwo, "field 'mLlRankTwo'", LinearLayout.class);
    target.mLlRankOne = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlRankOne, "field 'mLlRankOne'", LinearLayout.class);
    target.mLlRankThree = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlRankThree, "field 'mLlRankThree'", LinearLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.fivEmpty = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.fivEmpty, "field 'fivEmpty'", FrescoImageView.class);
    target.mIvGIF1 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvGIF1, "field 'mIvGIF1'", FrescoImageView.class);
    target.mIvGIF2 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvGIF2, "field 'mIvGIF2'", FrescoImageView.class);
    target.mIvGIF3 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvGIF3, "field 'mIvGIF3'", FrescoImageView.class);
  }

  /**
   * target is nulled first, so a second call throws IllegalStateException. Each field assigned in
   * the constructor is nulled here, so a newly bound field needs a line in both places.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnRankPartyPkFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSpring = null;
    target.mLoadingLayout = null;
    target.mIvImgTwo = null;
    target.mTvNameTwo = null;
    target.mIvImgOne = null;
    target.mTvNameOne = null;
    target.mIvImgThree = null;
    target.mTvNameThree = null;
    target.mTvNumTwo = null;
    target.mTvNumOne = null;
    target.mTvNumThree = null;
    target.mLlRankTwo = null;
    target.mLlRankOne = null;
    target.mLlRankThree = null;
    target.llEmptyView = null;
    target.fivEmpty = null;
    target.mIvGIF1 = null;
    target.mIvGIF2 = null;
    target.mIvGIF3 = null;
  }
}
