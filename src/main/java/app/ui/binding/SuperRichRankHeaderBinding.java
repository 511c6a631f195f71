/*
 * Binds a ranking header layout to fifteen typed views. They form an empty-state group (its
 * container, image and text), three background images, and a head image, name text and score text
 * for each of first, second and third place. inflate creates the view and passes it to bind, which
 * looks up each child in a fixed order. bind constructs the binding only when every child is
 * present; otherwise it throws a NullPointerException naming the first missing id. The empty-state
 * views and the ranked slots are all required together, so one layout must contain both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuperRichRankHeaderBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once from a view that bind has checked for null.
   */
  @androidx.annotation.NonNull
  public final FrescoImageView emptyImg;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final ImageView ivHeaderBg1;

  @androidx.annotation.NonNull
  public final ImageView ivHeaderBg2;

  @androidx.annotation.NonNull
  public final ImageView ivHeaderBg3;

  /**
   * A LinearLayout found by id among the children. It is a separate view from the private
   * rootView, although both have the same type.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llEmptyRoot;

  /**
   * The First, Second and Third fields form three parallel slots; the head image, name and score
   * for one slot share the same suffix.
   */
  @androidx.annotation.NonNull
  public final FrescoImageView mIvHeadFirst;

  @androidx.annotation.NonNull
  public final FrescoImageView mIvHeadSecond;

  @androidx.annotation.NonNull
  public final FrescoImageView mIvHeadThird;

  @androidx.annotation.NonNull
  public final TextView tvNameFirst;

  @androidx.annotation.NonNull
  public final TextView tvNameSecond;

  @androidx.annotation.NonNull
  public final TextView tvNameThird;

  @androidx.annotation.NonNull
  public final TextView tvScoreFirst;

  @androidx.annotation.NonNull
  public final TextView tvScoreSecond;

  @androidx.annotation.NonNull
  public final TextView tvScoreThird;

  /**
   * Private and called only from bind, after all fifteen lookups have succeeded. It stores each
   * argument as given.
   */
  private SuperRichRankHeaderBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrescoImageView emptyImg, @androidx.annotation.NonNull TextView emptyText,
      @androidx.annotation.NonNull ImageView ivHeaderBg1, @androidx.annotation.NonNull ImageView ivHeaderBg2,
      @androidx.annotation.NonNull ImageView ivHeaderBg3, @androidx.annotation.NonNull LinearLayout llEmptyRoot,
      @androidx.annotation.NonNull FrescoImageView mIvHeadFirst, @androidx.annotation.NonNull FrescoImageView mIvHeadSecond,
      @androidx.annotation.NonNull FrescoImageView mIvHeadThird, @androidx.annotation.NonNull TextView tvNameFirst,
      @androidx.annotation.NonNull TextView tvNameSecond, @androidx.annotation.NonNull TextView tvNameThird,
      @androidx.annotation.NonNull TextView tvScoreFirst, @androidx.annotation.NonNull TextView tvScoreSecond,
      @androidx.annotation.NonNull TextView tvScoreThird) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.ivHeaderBg1 = ivHeaderBg1;
    this.ivHeaderBg2 = ivHeaderBg2;
    this.ivHeaderBg3 = ivHeaderBg3;
    this.llEmptyRoot = llEmptyRoot;
    this.mIvHeadFirst = mIvHeadFirst;
    this.mIvHeadSecond = mIvHeadSecond;
    this.mIvHeadThird = mIvHeadThird;
    this.tvNameFirst = tvNameFirst;
    this.tvNameSecond = tvNameSecond;
    this.tvNameThird = tvNameThird;
    this.tvScoreFirst = tvScoreFirst;
    this.tvScoreSecond = tvScoreSecond;
    this.tvScoreThird = tvScoreThird;
  }

  /**
   * Returns the LinearLayout root that bind cast and stored.
   */
  @androidx.annotation.NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SuperRichRankHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view to parent only when asked; parent must then be non-null.
   */
  @androidx.annotation.NonNull
  public static SuperRichRankHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_super_rich_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all fifteen children under rootView and a LinearLayout root. The first failed lookup
   * ends the search.
   */
  @androidx.annotation.NonNull
  public static SuperRichRankHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    // Always set just before each lookup, so the error path reports the right id.
    int id;
    // A break from any failed check lands after this block, skipping the constructor call.
    missingId: {
      // Lookups start with the empty-state views and end with the scores. If both empty_img and
      // tvScoreThird are missing, the message names empty_img.
      id = R.id.empty_img;
      FrescoImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg1;
      ImageView ivHeaderBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg1 == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg2;
      ImageView ivHeaderBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg2 == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg3;
      ImageView ivHeaderBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg3 == null) {
        break missingId;
      }

      id = R.id.llEmptyRoot;
      LinearLayout llEmptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyRoot == null) {
        break missingId;
      }

      id = R.id.mIvHeadFirst;
      FrescoImageView mIvHeadFirst = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadFirst == null) {
        break missingId;
      }

      id = R.id.mIvHeadSecond;
      FrescoImageView mIvHeadSecond = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadSecond == null) {
        break missingId;
      }

      id = R.id.mIvHeadThird;
      FrescoImageView mIvHeadThird = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadThird == null) {
        break missingId;
      }

      id = R.id.tvNameFirst;
      TextView tvNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFirst == null) {
        break missingId;
      }

      id = R.id.tvNameSecond;
      TextView tvNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSecond == null) {
        break missingId;
      }

      id = R.id.tvNameThird;
      TextView tvNameThird = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThird == null) {
        break missingId;
      }

      id = R.id.tvScoreFirst;
      TextView tvScoreFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFirst == null) {
        break missingId;
      }

      id = R.id.tvScoreSecond;
      TextView tvScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSecond == null) {
        break missingId;
      }

      id = R.id.tvScoreThird;
      TextView tvScoreThird = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreThird == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only here, after every child has been found.
      return new SuperRichRankHeaderBinding((LinearLayout) rootView, emptyImg, emptyText, ivHeaderBg1, ivHeaderBg2, ivHeaderBg3, llEmptyRoot, mIvHeadFirst, mIvHeadSecond, mIvHeadThird, tvNameFirst, tvNameSecond, tvNameThird, tvScoreFirst, tvScoreSecond, tvScoreThird);
    }
    // Resolves the failed id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to signal a required view absent from the layout, not a failed dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
