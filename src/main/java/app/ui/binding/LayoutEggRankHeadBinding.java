/*
 * Binds the layout_egg_rank_head layout, a LinearLayout root holding three rank slots, each made
 * of a LinearLayout, a FrescoImageView and a TextView. bind searches all nine children under the
 * root in a fixed order. It constructs the holder only when each one is found, so callers never
 * see a partly filled instance. The inflate overloads inflate the layout and then run the same
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields come in triples named One, Two and Three, one per rank slot. Within each kind they are
 * declared and passed in One, Three, Two order.
 */
public final class LayoutEggRankHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView imgOne;

  @NonNull
  public final FrescoImageView imgThree;

  @NonNull
  public final FrescoImageView imgTwo;

  @NonNull
  public final LinearLayout rankOne;

  @NonNull
  public final LinearLayout rankThree;

  @NonNull
  public final LinearLayout rankTwo;

  @NonNull
  public final TextView nameOne;

  @NonNull
  public final TextView nameThree;

  @NonNull
  public final TextView nameTwo;

  /**
   * Arguments of the same type are told apart only by position, and the order is One, Three, Two.
   * Swapping two of them in a call still compiles but wires the wrong slot.
   */
  private LayoutEggRankHeadBinding(@NonNull LinearLayout root, @NonNull FrescoImageView imgOne,
      @NonNull FrescoImageView imgThree, @NonNull FrescoImageView imgTwo,
      @NonNull LinearLayout rankOne, @NonNull LinearLayout rankThree,
      @NonNull LinearLayout rankTwo, @NonNull TextView nameOne, @NonNull TextView nameThree,
      @NonNull TextView nameTwo) {
    this.root = root;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.rankOne = rankOne;
    this.rankThree = rankThree;
    this.rankTwo = rankTwo;
    this.nameOne = nameOne;
    this.nameThree = nameThree;
    this.nameTwo = nameTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEggRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEggRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root. attachToParent true adds the view to
    // parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_egg_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEggRankHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search so that a break reports the right view. Example: if mIvImgTwo
    // is absent, mIvImgOne and mIvImgThree have already been found, the six later searches are
    // skipped, and the message names mIvImgTwo.
    missingId: {
      id = R.id.mIvImgOne;
      FrescoImageView imgOne = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.mIvImgThree;
      FrescoImageView imgThree = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.mIvImgTwo;
      FrescoImageView imgTwo = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.mLlRankOne;
      LinearLayout rankOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankOne == null) {
        break missingId;
      }

      id = R.id.mLlRankThree;
      LinearLayout rankThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankThree == null) {
        break missingId;
      }

      id = R.id.mLlRankTwo;
      LinearLayout rankTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankTwo == null) {
        break missingId;
      }

      id = R.id.mTvNameOne;
      TextView nameOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOne == null) {
        break missingId;
      }

      id = R.id.mTvNameThree;
      TextView nameThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameThree == null) {
        break missingId;
      }

      id = R.id.mTvNameTwo;
      TextView nameTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top element throws
      // ClassCastException.
      return new LayoutEggRankHeadBinding((LinearLayout) rootView, imgOne, imgThree, imgTwo,
          rankOne, rankThree, rankTwo, nameOne, nameThree, nameTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
