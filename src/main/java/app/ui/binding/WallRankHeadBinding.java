/*
 * Holds typed references to the 22 child views of the layout_wall_rank_head layout, whose root is
 * a LinearLayout. The inflate methods build the tree and call bind. bind checks every child by id
 * in a fixed order and builds the holder only when all are found. Otherwise it throws, naming the
 * first missing id. The fields come in groups of three numbered 1 to 3 (images, rows, names,
 * counts), plus one single line view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WallRankHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * iv1 to iv3 come from the ids iv1, iv2 and iv3.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * leftImage1 to leftImage3 come from mIvLeft1 to mIvLeft3, each cast to FrescoImageView.
   */
  @NonNull
  public final FrescoImageView leftImage1;

  @NonNull
  public final FrescoImageView leftImage2;

  @NonNull
  public final FrescoImageView leftImage3;

  /**
   * rightImage1 to rightImage3 come from mIvRight1 to mIvRight3.
   */
  @NonNull
  public final FrescoImageView rightImage1;

  @NonNull
  public final FrescoImageView rightImage2;

  @NonNull
  public final FrescoImageView rightImage3;

  /**
   * rowLayout1 to rowLayout3 come from mRl1 to mRl3, each cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rowLayout1;

  @NonNull
  public final RelativeLayout rowLayout2;

  @NonNull
  public final RelativeLayout rowLayout3;

  /**
   * leftName1 to leftName3 come from mTvLeftName1 to mTvLeftName3.
   */
  @NonNull
  public final TextView leftName1;

  @NonNull
  public final TextView leftName2;

  @NonNull
  public final TextView leftName3;

  /**
   * loveNum1 to loveNum3 come from mTvLoveNum1 to mTvLoveNum3.
   */
  @NonNull
  public final TextView loveNum1;

  @NonNull
  public final TextView loveNum2;

  @NonNull
  public final TextView loveNum3;

  /**
   * rightName1 to rightName3 come from mTvRightName1 to mTvRightName3.
   */
  @NonNull
  public final TextView rightName1;

  @NonNull
  public final TextView rightName2;

  @NonNull
  public final TextView rightName3;

  /**
   * Taken from mViewLine and cast to ImageView.
   */
  @NonNull
  public final ImageView line;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The arguments follow
   * the same order as the lookups.
   */
  private WallRankHeadBinding(@NonNull LinearLayout root, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull FrescoImageView leftImage1,
      @NonNull FrescoImageView leftImage2, @NonNull FrescoImageView leftImage3,
      @NonNull FrescoImageView rightImage1, @NonNull FrescoImageView rightImage2,
      @NonNull FrescoImageView rightImage3, @NonNull RelativeLayout rowLayout1,
      @NonNull RelativeLayout rowLayout2, @NonNull RelativeLayout rowLayout3,
      @NonNull TextView leftName1, @NonNull TextView leftName2, @NonNull TextView leftName3,
      @NonNull TextView loveNum1, @NonNull TextView loveNum2, @NonNull TextView loveNum3,
      @NonNull TextView rightName1, @NonNull TextView rightName2, @NonNull TextView rightName3,
      @NonNull ImageView line) {
    this.root = root;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.leftImage1 = leftImage1;
    this.leftImage2 = leftImage2;
    this.leftImage3 = leftImage3;
    this.rightImage1 = rightImage1;
    this.rightImage2 = rightImage2;
    this.rightImage3 = rightImage3;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.leftName1 = leftName1;
    this.leftName2 = leftName2;
    this.leftName3 = leftName3;
    this.loveNum1 = loveNum1;
    this.loveNum2 = loveNum2;
    this.loveNum3 = loveNum3;
    this.rightName1 = rightName1;
    this.rightName2 = rightName2;
    this.rightName3 = rightName3;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WallRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the attach happens only on request. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_wall_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallRankHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the field order: iv1 to iv3, left images, right images, row layouts, left
    // names, love counts, right names, then mViewLine. Each break leaves id at the failing lookup.
    // For example, if mRl2 and mTvLoveNum1 were both absent, only mRl2 would be reported, because
    // it comes first.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.mIvLeft1;
      // A view under this id that is not a FrescoImageView causes a ClassCastException, which is
      // different from the missing-view error.
      FrescoImageView leftImage1 = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage1 == null) {
        break missingId;
      }

      id = R.id.mIvLeft2;
      FrescoImageView leftImage2 = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage2 == null) {
        break missingId;
      }

      id = R.id.mIvLeft3;
      FrescoImageView leftImage3 = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage3 == null) {
        break missingId;
      }

      id = R.id.mIvRight1;
      FrescoImageView rightImage1 = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage1 == null) {
        break missingId;
      }

      id = R.id.mIvRight2;
      FrescoImageView rightImage2 = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage2 == null) {
        break missingId;
      }

      id = R.id.mIvRight3;
      FrescoImageView rightImage3 = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage3 == null) {
        break missingId;
      }

      id = R.id.mRl1;
      // The row containers are found by id like any other child. Their children are looked up from
      // rootView, not from these rows.
      RelativeLayout rowLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = R.id.mRl2;
      RelativeLayout rowLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = R.id.mRl3;
      RelativeLayout rowLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout3 == null) {
        break missingId;
      }

      id = R.id.mTvLeftName1;
      TextView leftName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftName1 == null) {
        break missingId;
      }

      id = R.id.mTvLeftName2;
      TextView leftName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftName2 == null) {
        break missingId;
      }

      id = R.id.mTvLeftName3;
      TextView leftName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftName3 == null) {
        break missingId;
      }

      id = R.id.mTvLoveNum1;
      TextView loveNum1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loveNum1 == null) {
        break missingId;
      }

      id = R.id.mTvLoveNum2;
      TextView loveNum2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loveNum2 == null) {
        break missingId;
      }

      id = R.id.mTvLoveNum3;
      TextView loveNum3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loveNum3 == null) {
        break missingId;
      }

      id = R.id.mTvRightName1;
      TextView rightName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightName1 == null) {
        break missingId;
      }

      id = R.id.mTvRightName2;
      TextView rightName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightName2 == null) {
        break missingId;
      }

      id = R.id.mTvRightName3;
      TextView rightName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightName3 == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      // This is the last check. Passing it means all 22 children were found.
      ImageView line = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WallRankHeadBinding((LinearLayout) rootView, iv1, iv2, iv3, leftImage1, leftImage2,
          leftImage3, rightImage1, rightImage2, rightImage3, rowLayout1, rowLayout2, rowLayout3,
          leftName1, leftName2, leftName3, loveNum1, loveNum2, loveNum3, rightName1, rightName2,
          rightName3, line);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
