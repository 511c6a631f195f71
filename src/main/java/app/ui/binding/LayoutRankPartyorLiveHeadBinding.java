/*
 * Collects twenty-three child views of the layout_rank_partyor_live_head layout under a
 * LinearLayout root: six FrescoImageView, six LinearLayout, seven TextView, three HnSkinTextView
 * and one View. Most of these views come in sets suffixed One, Two and Three. inflate builds the
 * tree and passes it to bind, which looks up every id in a fixed order and throws on the first one
 * that is absent. The private constructor only stores what bind found, so every field of a
 * returned instance is non-null.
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

public final class LayoutRankPartyorLiveHeadBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout; getRoot returns it, and bind searches beneath it.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * First of three FrescoImageView fields from the mIvGIF ids; in every group of this class the
   * suffixes are kept in the order One, Three, Two.
   */
  @NonNull
  public final FrescoImageView gifOne;

  @NonNull
  public final FrescoImageView gifThree;

  @NonNull
  public final FrescoImageView gifTwo;

  /**
   * A second FrescoImageView set, from the mIvImg ids; it has the same type as the mIvGIF set, so
   * only the id separates the two sets.
   */
  @NonNull
  public final FrescoImageView imgOne;

  @NonNull
  public final FrescoImageView imgThree;

  @NonNull
  public final FrescoImageView imgTwo;

  /**
   * LinearLayout fields from the mLlGIF ids; they share a type with the mLlRank fields below, so
   * mixing the two up still compiles.
   */
  @NonNull
  public final LinearLayout gifOneLayout;

  @NonNull
  public final LinearLayout gifThreeLayout;

  @NonNull
  public final LinearLayout gifTwoLayout;

  /**
   * LinearLayout fields from the mLlRank ids, looked up right after the mLlGIF group.
   */
  @NonNull
  public final LinearLayout rankOneLayout;

  @NonNull
  public final LinearLayout rankThreeLayout;

  @NonNull
  public final LinearLayout rankTwoLayout;

  /**
   * The only TextView without a One, Two or Three suffix, from mTvEmpty; it is still required like
   * every other id.
   */
  @NonNull
  public final TextView empty;

  /**
   * TextView fields from the mTvGo ids; the mTvName fields below are also TextView, so their ids
   * are what tell the two groups apart.
   */
  @NonNull
  public final TextView goOne;

  @NonNull
  public final TextView goThree;

  @NonNull
  public final TextView goTwo;

  @NonNull
  public final TextView nameOne;

  @NonNull
  public final TextView nameThree;

  @NonNull
  public final TextView nameTwo;

  /**
   * HnSkinTextView fields from the mTvNum ids. The generic lookup returns whatever view carries
   * the id, so a different class under these ids fails with ClassCastException on assignment in
   * bind.
   */
  @NonNull
  public final HnSkinTextView numOne;

  @NonNull
  public final HnSkinTextView numThree;

  @NonNull
  public final HnSkinTextView numTwo;

  /**
   * A plain View from mViewLine; any view class with that id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Arguments follow bind's lookup order, grouped by type with suffixes One, Three, Two. Many
   * neighbouring parameters share a type, so swapping two positions still compiles but wires the
   * wrong view to a field.
   */
  private LayoutRankPartyorLiveHeadBinding(@NonNull LinearLayout root,
      @NonNull FrescoImageView gifOne, @NonNull FrescoImageView gifThree,
      @NonNull FrescoImageView gifTwo, @NonNull FrescoImageView imgOne,
      @NonNull FrescoImageView imgThree, @NonNull FrescoImageView imgTwo,
      @NonNull LinearLayout gifOneLayout, @NonNull LinearLayout gifThreeLayout,
      @NonNull LinearLayout gifTwoLayout, @NonNull LinearLayout rankOneLayout,
      @NonNull LinearLayout rankThreeLayout, @NonNull LinearLayout rankTwoLayout,
      @NonNull TextView empty, @NonNull TextView goOne, @NonNull TextView goThree,
      @NonNull TextView goTwo, @NonNull TextView nameOne, @NonNull TextView nameThree,
      @NonNull TextView nameTwo, @NonNull HnSkinTextView numOne,
      @NonNull HnSkinTextView numThree, @NonNull HnSkinTextView numTwo, @NonNull View line) {
    this.root = root;
    this.gifOne = gifOne;
    this.gifThree = gifThree;
    this.gifTwo = gifTwo;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.gifOneLayout = gifOneLayout;
    this.gifThreeLayout = gifThreeLayout;
    this.gifTwoLayout = gifTwoLayout;
    this.rankOneLayout = rankOneLayout;
    this.rankThreeLayout = rankThreeLayout;
    this.rankTwoLayout = rankTwoLayout;
    this.empty = empty;
    this.goOne = goOne;
    this.goThree = goThree;
    this.goTwo = goTwo;
    this.nameOne = nameOne;
    this.nameThree = nameThree;
    this.nameTwo = nameTwo;
    this.numOne = numOne;
    this.numThree = numThree;
    this.numTwo = numTwo;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRankPartyorLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankPartyorLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent only supplies LayoutParams, and any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_rank_partyor_live_head, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankPartyorLiveHeadBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-three lookups follow, and each stores its id first so a break leaves id on the
    // missing view. For instance, if only mTvGoThree is absent, the fourteen earlier lookups
    // succeed, mTvGoThree is reported, and the eight lookups after it never run.
    missingId: {
      id = R.id.mIvGIFOne;
      FrescoImageView gifOne = ViewBindings.findChildViewById(rootView, id);
      if (gifOne == null) {
        break missingId;
      }

      id = R.id.mIvGIFThree;
      FrescoImageView gifThree = ViewBindings.findChildViewById(rootView, id);
      if (gifThree == null) {
        break missingId;
      }

      id = R.id.mIvGIFTwo;
      FrescoImageView gifTwo = ViewBindings.findChildViewById(rootView, id);
      if (gifTwo == null) {
        break missingId;
      }

      id = R.id.mIvImgOne;
      FrescoImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.mIvImgThree;
      FrescoImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.mIvImgTwo;
      FrescoImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      // From here on, the LinearLayout type covers both the mLlGIF and mLlRank ids, so only the id
      // constant keeps the two groups apart.
      id = R.id.mLlGIFOne;
      LinearLayout gifOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifOneLayout == null) {
        break missingId;
      }

      id = R.id.mLlGIFThree;
      LinearLayout gifThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifThreeLayout == null) {
        break missingId;
      }

      id = R.id.mLlGIFTwo;
      LinearLayout gifTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifTwoLayout == null) {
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

      id = R.id.mTvEmpty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.mTvGoOne;
      TextView goOne = ViewBindings.findChildViewById(rootView, id);
      if (goOne == null) {
        break missingId;
      }

      id = R.id.mTvGoThree;
      TextView goThree = ViewBindings.findChildViewById(rootView, id);
      if (goThree == null) {
        break missingId;
      }

      id = R.id.mTvGoTwo;
      TextView goTwo = ViewBindings.findChildViewById(rootView, id);
      if (goTwo == null) {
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

      // The HnSkinTextView type is enforced by the cast on assignment, not by the id search
      // itself.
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

      id = R.id.mViewLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast requires rootView to be a
      // LinearLayout.
      return new LayoutRankPartyorLiveHeadBinding((LinearLayout) rootView, gifOne, gifThree,
          gifTwo, imgOne, imgThree, imgTwo, gifOneLayout, gifThreeLayout, gifTwoLayout,
          rankOneLayout, rankThreeLayout, rankTwoLayout, empty, goOne, goThree, goTwo, nameOne,
          nameThree, nameTwo, numOne, numThree, numTwo, line);
    }
    // Reached through any break; the resource name of id identifies the first view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
