/*
 * Binds the layout_userhome_guard_rank_head layout, whose fields come in sets of three suffixed
 * One/Two/Three or 1/2/3, one set per rank slot, plus a level row layout and a divider view.
 * inflate builds the tree and hands it to bind. bind looks up all 23 child views in a fixed order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID. Callers fill the slots through the public fields; the binding sets no content
 * itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuardRankHeadBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; it is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView charmLv1;

  @NonNull
  public final ImageView charmLv2;

  @NonNull
  public final ImageView charmLv3;

  /**
   * Declared in One, Three, Two order here and in the constructor, which follows the order of the
   * ID lookups rather than rank order.
   */
  @NonNull
  public final FrescoImageView imgOne;

  @NonNull
  public final FrescoImageView imgThree;

  @NonNull
  public final FrescoImageView imgTwo;

  @NonNull
  public final FrescoImageView medal1;

  @NonNull
  public final FrescoImageView medal2;

  @NonNull
  public final FrescoImageView medal3;

  @NonNull
  public final ImageView richLv1;

  @NonNull
  public final ImageView richLv2;

  @NonNull
  public final ImageView richLv3;

  @NonNull
  public final LinearLayout lvLayout;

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
   * These three are HnSkinTextView, not plain TextView. The lookup infers its return type from the
   * local variable, so a layout that uses these IDs with another view class throws
   * ClassCastException at the assignment rather than reporting a missing view.
   */
  @NonNull
  public final HnSkinTextView numOne;

  @NonNull
  public final HnSkinTextView numThree;

  @NonNull
  public final HnSkinTextView numTwo;

  /**
   * Typed as plain View, so any view class at this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Every argument is positional and several neighbours share a type, such as imgOne, imgThree and
   * imgTwo. Swapping two of them still compiles and binds the wrong slot, so keep the call in bind
   * in exactly this order.
   */
  private GuardRankHeadBinding(@NonNull LinearLayout root, @NonNull ImageView charmLv1,
      @NonNull ImageView charmLv2, @NonNull ImageView charmLv3,
      @NonNull FrescoImageView imgOne, @NonNull FrescoImageView imgThree,
      @NonNull FrescoImageView imgTwo, @NonNull FrescoImageView medal1,
      @NonNull FrescoImageView medal2, @NonNull FrescoImageView medal3,
      @NonNull ImageView richLv1, @NonNull ImageView richLv2, @NonNull ImageView richLv3,
      @NonNull LinearLayout lvLayout, @NonNull LinearLayout rankOneLayout,
      @NonNull LinearLayout rankThreeLayout, @NonNull LinearLayout rankTwoLayout,
      @NonNull TextView nameOne, @NonNull TextView nameThree, @NonNull TextView nameTwo,
      @NonNull HnSkinTextView numOne, @NonNull HnSkinTextView numThree,
      @NonNull HnSkinTextView numTwo, @NonNull View line) {
    this.root = root;
    this.charmLv1 = charmLv1;
    this.charmLv2 = charmLv2;
    this.charmLv3 = charmLv3;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.medal1 = medal1;
    this.medal2 = medal2;
    this.medal3 = medal3;
    this.richLv1 = richLv1;
    this.richLv2 = richLv2;
    this.richLv3 = richLv3;
    this.lvLayout = lvLayout;
    this.rankOneLayout = rankOneLayout;
    this.rankThreeLayout = rankThreeLayout;
    this.rankTwoLayout = rankTwoLayout;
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
  public static GuardRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params. The explicit
    // addView below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_userhome_guard_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardRankHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The labelled block lets any of the 23 null checks jump straight to the error path. Control
    // leaves the block only through a break, because its last statement returns.
    missingId:
    {
      id = R.id.mIvCharmLv1;
      // findChildViewById searches below rootView, not rootView itself, so an ID placed on the
      // root would count as missing.
      ImageView charmLv1 = ViewBindings.findChildViewById(rootView, id);
      if (charmLv1 == null) {
        break missingId;
      }

      id = R.id.mIvCharmLv2;
      ImageView charmLv2 = ViewBindings.findChildViewById(rootView, id);
      if (charmLv2 == null) {
        break missingId;
      }

      id = R.id.mIvCharmLv3;
      ImageView charmLv3 = ViewBindings.findChildViewById(rootView, id);
      if (charmLv3 == null) {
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

      id = R.id.mIvMedal1;
      FrescoImageView medal1 = ViewBindings.findChildViewById(rootView, id);
      if (medal1 == null) {
        break missingId;
      }

      id = R.id.mIvMedal2;
      FrescoImageView medal2 = ViewBindings.findChildViewById(rootView, id);
      if (medal2 == null) {
        break missingId;
      }

      id = R.id.mIvMedal3;
      FrescoImageView medal3 = ViewBindings.findChildViewById(rootView, id);
      if (medal3 == null) {
        break missingId;
      }

      id = R.id.mIvRichLv1;
      ImageView richLv1 = ViewBindings.findChildViewById(rootView, id);
      if (richLv1 == null) {
        break missingId;
      }

      id = R.id.mIvRichLv2;
      ImageView richLv2 = ViewBindings.findChildViewById(rootView, id);
      if (richLv2 == null) {
        break missingId;
      }

      id = R.id.mIvRichLv3;
      ImageView richLv3 = ViewBindings.findChildViewById(rootView, id);
      if (richLv3 == null) {
        break missingId;
      }

      id = R.id.mLlLv;
      LinearLayout lvLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvLayout == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; all 23
      // lookups have already succeeded by this point.
      return new GuardRankHeadBinding((LinearLayout) rootView, charmLv1, charmLv2, charmLv3,
          imgOne, imgThree, imgTwo, medal1, medal2, medal3, richLv1, richLv2, richLv3, lvLayout,
          rankOneLayout, rankThreeLayout, rankTwoLayout, nameOne, nameThree, nameTwo, numOne,
          numThree, numTwo, line);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into
    // package:id/name form, ending in id/mIvMedal2 if that view was absent, and itself throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
