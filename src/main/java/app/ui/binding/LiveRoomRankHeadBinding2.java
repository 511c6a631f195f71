/*
 * Holds typed references to the views of layout_live_room_rank_head, a LinearLayout root carrying
 * three entries suffixed One, Two and Three. Each entry has an image, a name text, a number text
 * and a containing LinearLayout, and a divider view sits beside them. inflate produces the root,
 * and bind resolves all thirteen child ids in a fixed order, building the holder only when every
 * one is found. The fields are final and set once in the constructor, so a binding always reflects
 * the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

public final class LiveRoomRankHeadBinding2 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvImgOne;

  @NonNull
  public final FrescoImageView mIvImgThree;

  @NonNull
  public final FrescoImageView mIvImgTwo;

  @NonNull
  public final LinearLayout mLlRankOne;

  @NonNull
  public final LinearLayout mLlRankThree;

  @NonNull
  public final LinearLayout mLlRankTwo;

  @NonNull
  public final TextView mTvNameOne;

  @NonNull
  public final TextView mTvNameThree;

  @NonNull
  public final TextView mTvNameTwo;

  @NonNull
  public final HnSkinTextView mTvNumOne;

  @NonNull
  public final HnSkinTextView mTvNumThree;

  @NonNull
  public final HnSkinTextView mTvNumTwo;

  /**
   * Typed as plain View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View mViewLine;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private LiveRoomRankHeadBinding2(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvImgOne, @NonNull FrescoImageView mIvImgThree,
      @NonNull FrescoImageView mIvImgTwo, @NonNull LinearLayout mLlRankOne,
      @NonNull LinearLayout mLlRankThree, @NonNull LinearLayout mLlRankTwo,
      @NonNull TextView mTvNameOne, @NonNull TextView mTvNameThree, @NonNull TextView mTvNameTwo,
      @NonNull HnSkinTextView mTvNumOne, @NonNull HnSkinTextView mTvNumThree,
      @NonNull HnSkinTextView mTvNumTwo, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mIvImgOne = mIvImgOne;
    this.mIvImgThree = mIvImgThree;
    this.mIvImgTwo = mIvImgTwo;
    this.mLlRankOne = mLlRankOne;
    this.mLlRankThree = mLlRankThree;
    this.mLlRankTwo = mLlRankTwo;
    this.mTvNameOne = mTvNameOne;
    this.mTvNameThree = mTvNameThree;
    this.mTvNameTwo = mTvNameTwo;
    this.mTvNumOne = mTvNumOne;
    this.mTvNumThree = mTvNumThree;
    this.mTvNumTwo = mTvNumTwo;
    this.mViewLine = mViewLine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomRankHeadBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root: with a null parent the inflater has no parent to build layout params
    // from, so the caller sets them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRankHeadBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the false flag keeps the return value as the
    // inflated root so that bind gets it. Attaching is then done by hand, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_live_room_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRankHeadBinding2 bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // Lookups run in the order One, Three, Two within each group. If mIvImgThree and mTvNumTwo are
    // both absent, only mIvImgThree is reported and the remaining ids are never searched.
    missingId: {
      FrescoImageView mIvImgOne = ViewBindings.findChildViewById(rootView, R.id.mIvImgOne);
      if (mIvImgOne == null) {
        id = R.id.mIvImgOne;
        break missingId;
      }
      FrescoImageView mIvImgThree = ViewBindings.findChildViewById(rootView, R.id.mIvImgThree);
      if (mIvImgThree == null) {
        id = R.id.mIvImgThree;
        break missingId;
      }
      FrescoImageView mIvImgTwo = ViewBindings.findChildViewById(rootView, R.id.mIvImgTwo);
      if (mIvImgTwo == null) {
        id = R.id.mIvImgTwo;
        break missingId;
      }
      LinearLayout mLlRankOne = ViewBindings.findChildViewById(rootView, R.id.mLlRankOne);
      if (mLlRankOne == null) {
        id = R.id.mLlRankOne;
        break missingId;
      }
      LinearLayout mLlRankThree = ViewBindings.findChildViewById(rootView, R.id.mLlRankThree);
      if (mLlRankThree == null) {
        id = R.id.mLlRankThree;
        break missingId;
      }
      LinearLayout mLlRankTwo = ViewBindings.findChildViewById(rootView, R.id.mLlRankTwo);
      if (mLlRankTwo == null) {
        id = R.id.mLlRankTwo;
        break missingId;
      }
      TextView mTvNameOne = ViewBindings.findChildViewById(rootView, R.id.mTvNameOne);
      if (mTvNameOne == null) {
        id = R.id.mTvNameOne;
        break missingId;
      }
      TextView mTvNameThree = ViewBindings.findChildViewById(rootView, R.id.mTvNameThree);
      if (mTvNameThree == null) {
        id = R.id.mTvNameThree;
        break missingId;
      }
      TextView mTvNameTwo = ViewBindings.findChildViewById(rootView, R.id.mTvNameTwo);
      if (mTvNameTwo == null) {
        id = R.id.mTvNameTwo;
        break missingId;
      }
      HnSkinTextView mTvNumOne = ViewBindings.findChildViewById(rootView, R.id.mTvNumOne);
      if (mTvNumOne == null) {
        id = R.id.mTvNumOne;
        break missingId;
      }
      HnSkinTextView mTvNumThree = ViewBindings.findChildViewById(rootView, R.id.mTvNumThree);
      if (mTvNumThree == null) {
        id = R.id.mTvNumThree;
        break missingId;
      }
      HnSkinTextView mTvNumTwo = ViewBindings.findChildViewById(rootView, R.id.mTvNumTwo);
      if (mTvNumTwo == null) {
        id = R.id.mTvNumTwo;
        break missingId;
      }
      View mViewLine = ViewBindings.findChildViewById(rootView, R.id.mViewLine);
      if (mViewLine == null) {
        id = R.id.mViewLine;
        break missingId;
      }
      // The LinearLayout cast comes after all thirteen lookups, so a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new LiveRoomRankHeadBinding2((LinearLayout) rootView, mIvImgOne, mIvImgThree,
          mIvImgTwo, mLlRankOne, mLlRankThree, mLlRankTwo, mTvNameOne, mTvNameThree, mTvNameTwo,
          mTvNumOne, mTvNumThree, mTvNumTwo, mViewLine);
    }
    // The message carries the qualified resource name, for example package:id/mViewLine, rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
