/*
 * Gives typed access to the layout_rank_partyor_head layout through final fields. These cover an
 * empty-state group, a top LinearLayout, and three parallel sets numbered one to three. Each
 * numbered set has a LinearLayout, two FrescoImageViews, a TextView and an HnSkinTextView. Both
 * inflate overloads end in bind, which looks up nineteen ids in a fixed order and throws on the
 * first that is absent. Only when all resolve does it call the private constructor, and callers
 * reach the RelativeLayout root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

/**
 * A view binding for the layout resource {@code layout_rank_partyor_head.xml}.
 */
public final class LayoutRankPartyorHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound to empty_text. With emptyImage (fivEmpty) and emptyView (llEmptyView) it forms the
   * empty-state fields, and the three ids follow different naming styles from each other and from
   * the fields.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrescoImageView emptyImage;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * gifImageOne to gifImageThree come from mIvGIF1 to mIvGIF3. imageOne to imageThree come from
   * mIvImgOne to mIvImgThree, and both sets are FrescoImageView.
   */
  @NonNull
  public final FrescoImageView gifImageOne;

  @NonNull
  public final FrescoImageView gifImageTwo;

  @NonNull
  public final FrescoImageView gifImageThree;

  @NonNull
  public final FrescoImageView imageOne;

  @NonNull
  public final FrescoImageView imageThree;

  @NonNull
  public final FrescoImageView imageTwo;

  @NonNull
  public final LinearLayout rankOneLayout;

  @NonNull
  public final LinearLayout rankThreeLayout;

  @NonNull
  public final LinearLayout rankTwoLayout;

  @NonNull
  public final TextView nameOne;

  @NonNull
  public final TextView nameThree;

  @NonNull
  public final TextView nameTwo;

  /**
   * The number fields use HnSkinTextView while the name fields are plain TextView, so the two
   * cannot be swapped in bind without a cast error.
   */
  @NonNull
  public final HnSkinTextView numOne;

  @NonNull
  public final HnSkinTextView numThree;

  @NonNull
  public final HnSkinTextView numTwo;

  /**
   * Images, layouts, names and numbers arrive in One, Three, Two order, matching bind's lookup
   * order. Swapping two arguments of the same type would still compile but put the wrong view in a
   * field.
   */
  private LayoutRankPartyorHeadBinding(@NonNull RelativeLayout root,
      @NonNull TextView emptyText, @NonNull FrescoImageView emptyImage,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout topLayout,
      @NonNull FrescoImageView gifImageOne, @NonNull FrescoImageView gifImageTwo,
      @NonNull FrescoImageView gifImageThree, @NonNull FrescoImageView imageOne,
      @NonNull FrescoImageView imageThree, @NonNull FrescoImageView imageTwo,
      @NonNull LinearLayout rankOneLayout, @NonNull LinearLayout rankThreeLayout,
      @NonNull LinearLayout rankTwoLayout, @NonNull TextView nameOne,
      @NonNull TextView nameThree, @NonNull TextView nameTwo, @NonNull HnSkinTextView numOne,
      @NonNull HnSkinTextView numThree, @NonNull HnSkinTextView numTwo) {
    this.root = root;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.emptyView = emptyView;
    this.topLayout = topLayout;
    this.gifImageOne = gifImageOne;
    this.gifImageTwo = gifImageTwo;
    this.gifImageThree = gifImageThree;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.rankOneLayout = rankOneLayout;
    this.rankThreeLayout = rankThreeLayout;
    this.rankTwoLayout = rankTwoLayout;
    this.nameOne = nameOne;
    this.nameThree = nameThree;
    this.nameTwo = nameTwo;
    this.numOne = numOne;
    this.numThree = numThree;
    this.numTwo = numTwo;
  }

  /**
   * Returns the root with its RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRankPartyorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes give no layout params and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankPartyorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching follows, and only for a true
    // attachToParent, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_rank_partyor_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent if bind throws, since it was added before the lookups.
    return bind(root);
  }

  @NonNull
  public static LayoutRankPartyorHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If the ten lookups through mIvImgTwo succeed and mLlRankOne fails, id is R.id.mLlRankOne at
    // the break. The message names it and the eight later lookups are skipped.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fivEmpty;
      FrescoImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.mIvGIF1;
      FrescoImageView gifImageOne = ViewBindings.findChildViewById(rootView, id);
      if (gifImageOne == null) {
        break missingId;
      }

      id = R.id.mIvGIF2;
      FrescoImageView gifImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (gifImageTwo == null) {
        break missingId;
      }

      id = R.id.mIvGIF3;
      FrescoImageView gifImageThree = ViewBindings.findChildViewById(rootView, id);
      if (gifImageThree == null) {
        break missingId;
      }

      // The lookups here follow One, Three, Two as well. When several numbered views are missing,
      // the One and Three ids are reported before Two.
      id = R.id.mIvImgOne;
      FrescoImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.mIvImgThree;
      FrescoImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.mIvImgTwo;
      FrescoImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.mLlRankOne;
      LinearLayout rankOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankOneLayout == null) {
        break missingId;
      }

      id = R.id.mLlRankThree;
      LinearLayout rankThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankThreeLayout == null) {
        break missingId;
      }

      id = R.id.mLlRankTwo;
      LinearLayout rankTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankTwoLayout == null) {
        break missingId;
      }

      id = R.id.mTvNameOne;
      TextView nameOne = ViewBindings.findChildViewById(rootView, id);
      if (nameOne == null) {
        break missingId;
      }

      id = R.id.mTvNameThree;
      TextView nameThree = ViewBindings.findChildViewById(rootView, id);
      if (nameThree == null) {
        break missingId;
      }

      id = R.id.mTvNameTwo;
      TextView nameTwo = ViewBindings.findChildViewById(rootView, id);
      if (nameTwo == null) {
        break missingId;
      }

      // The three number views are checked last, so a missing number view is reported only when
      // every other id resolved.
      id = R.id.mTvNumOne;
      HnSkinTextView numOne = ViewBindings.findChildViewById(rootView, id);
      if (numOne == null) {
        break missingId;
      }

      id = R.id.mTvNumThree;
      HnSkinTextView numThree = ViewBindings.findChildViewById(rootView, id);
      if (numThree == null) {
        break missingId;
      }

      id = R.id.mTvNumTwo;
      HnSkinTextView numTwo = ViewBindings.findChildViewById(rootView, id);
      if (numTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires the root to be a
      // RelativeLayout.
      return new LayoutRankPartyorHeadBinding((RelativeLayout) rootView, emptyText, emptyImage,
          emptyView, topLayout, gifImageOne, gifImageTwo, gifImageThree, imageOne, imageThree,
          imageTwo, rankOneLayout, rankThreeLayout, rankTwoLayout, nameOne, nameThree, nameTwo,
          numOne, numThree, numTwo);
    }
    // Reached only through a break; the numeric id still held in id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
