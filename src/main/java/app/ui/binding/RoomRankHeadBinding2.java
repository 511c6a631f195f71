/*
 * Holds the views of the layout_room_rank_head layout, which has three parallel slots named one,
 * two and three, plus a line view. Each slot has a flag icon, image, group, name, number and
 * background view. inflate inflates the layout and passes its root to bind, which looks up every
 * view by resource id, casts the root to FrameLayout and hands all of them to the private
 * constructor, which only stores them. Lookups and arguments go in resource-name order, so the
 * slots appear as one, three, two.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

public final class RoomRankHeadBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView flag1Icon;

  @NonNull
  public final ImageView flag2Icon;

  @NonNull
  public final ImageView flag3Icon;

  @NonNull
  public final FrescoImageView imageOne;

  @NonNull
  public final FrescoImageView imageThree;

  @NonNull
  public final FrescoImageView imageTwo;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, and setting its visibility
   * applies to the views it references. One call can therefore show or hide a slot, if the layout
   * lists that slot's views in the group.
   */
  @NonNull
  public final Group rankOneGroup;

  @NonNull
  public final Group rankThreeGroup;

  @NonNull
  public final Group rankTwoGroup;

  @NonNull
  public final TextView nameOneText;

  @NonNull
  public final TextView nameThreeText;

  @NonNull
  public final TextView nameTwoText;

  @NonNull
  public final HnSkinTextView numOneText;

  @NonNull
  public final HnSkinTextView numThreeText;

  @NonNull
  public final HnSkinTextView numTwoText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View rankBgOneView;

  @NonNull
  public final View rankBgThreeView;

  @NonNull
  public final View rankBgTwoView;

  /**
   * Arguments are positional and several share a type. Swapping, for example, imageThree and
   * imageTwo at the call in bind compiles but wires slot three's image into slot two's field, so
   * keep both orders in step.
   */
  private RoomRankHeadBinding2(@NonNull FrameLayout rootLayout, @NonNull ImageView flag1Icon,
      @NonNull ImageView flag2Icon, @NonNull ImageView flag3Icon,
      @NonNull FrescoImageView imageOne, @NonNull FrescoImageView imageThree,
      @NonNull FrescoImageView imageTwo, @NonNull Group rankOneGroup,
      @NonNull Group rankThreeGroup, @NonNull Group rankTwoGroup,
      @NonNull TextView nameOneText, @NonNull TextView nameThreeText,
      @NonNull TextView nameTwoText, @NonNull HnSkinTextView numOneText,
      @NonNull HnSkinTextView numThreeText, @NonNull HnSkinTextView numTwoText,
      @NonNull View lineView, @NonNull View rankBgOneView,
      @NonNull View rankBgThreeView, @NonNull View rankBgTwoView) {
    this.rootLayout = rootLayout;
    this.flag1Icon = flag1Icon;
    this.flag2Icon = flag2Icon;
    this.flag3Icon = flag3Icon;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.rankOneGroup = rankOneGroup;
    this.rankThreeGroup = rankThreeGroup;
    this.rankTwoGroup = rankTwoGroup;
    this.nameOneText = nameOneText;
    this.nameThreeText = nameThreeText;
    this.nameTwoText = nameTwoText;
    this.numOneText = numOneText;
    this.numThreeText = numThreeText;
    this.numTwoText = numTwoText;
    this.lineView = lineView;
    this.rankBgOneView = rankBgOneView;
    this.rankBgThreeView = rankBgThreeView;
    this.rankBgTwoView = rankBgTwoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RoomRankHeadBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRankHeadBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's FrameLayout root rather than the
    // parent. parent only supplies layout parameters, and the view is added to it below.
    View root = inflater.inflate(R.layout.layout_room_rank_head, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankHeadBinding2 bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that, after a break, the message can name the view
    // that was not found.
    int id;
    // Any null lookup breaks to the throw; leaving normally needs all nineteen lookups to succeed.
    missingId: {
      id = R.id.ivFlag1;
      ImageView flag1Icon = ViewBindings.findChildViewById(rootView, id);
      if (flag1Icon == null) {
        break missingId;
      }

      id = R.id.ivFlag2;
      ImageView flag2Icon = ViewBindings.findChildViewById(rootView, id);
      if (flag2Icon == null) {
        break missingId;
      }

      id = R.id.ivFlag3;
      ImageView flag3Icon = ViewBindings.findChildViewById(rootView, id);
      if (flag3Icon == null) {
        break missingId;
      }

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
      // The view with this id must be a Group; a view of another type with that id fails here with
      // ClassCastException rather than the missing-view message.
      Group rankOneGroup = ViewBindings.findChildViewById(rootView, id);
      if (rankOneGroup == null) {
        break missingId;
      }

      id = R.id.mLlRankThree;
      Group rankThreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rankThreeGroup == null) {
        break missingId;
      }

      id = R.id.mLlRankTwo;
      Group rankTwoGroup = ViewBindings.findChildViewById(rootView, id);
      if (rankTwoGroup == null) {
        break missingId;
      }

      id = R.id.mTvNameOne;
      TextView nameOneText = ViewBindings.findChildViewById(rootView, id);
      if (nameOneText == null) {
        break missingId;
      }

      id = R.id.mTvNameThree;
      TextView nameThreeText = ViewBindings.findChildViewById(rootView, id);
      if (nameThreeText == null) {
        break missingId;
      }

      id = R.id.mTvNameTwo;
      TextView nameTwoText = ViewBindings.findChildViewById(rootView, id);
      if (nameTwoText == null) {
        break missingId;
      }

      id = R.id.mTvNumOne;
      HnSkinTextView numOneText = ViewBindings.findChildViewById(rootView, id);
      if (numOneText == null) {
        break missingId;
      }

      id = R.id.mTvNumThree;
      HnSkinTextView numThreeText = ViewBindings.findChildViewById(rootView, id);
      if (numThreeText == null) {
        break missingId;
      }

      id = R.id.mTvNumTwo;
      HnSkinTextView numTwoText = ViewBindings.findChildViewById(rootView, id);
      if (numTwoText == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.vRankBgOne;
      View rankBgOneView = ViewBindings.findChildViewById(rootView, id);
      if (rankBgOneView == null) {
        break missingId;
      }

      id = R.id.vRankBgThree;
      View rankBgThreeView = ViewBindings.findChildViewById(rootView, id);
      if (rankBgThreeView == null) {
        break missingId;
      }

      id = R.id.vRankBgTwo;
      View rankBgTwoView = ViewBindings.findChildViewById(rootView, id);
      if (rankBgTwoView == null) {
        break missingId;
      }

      // Reached only after all lookups pass; the root is then cast to FrameLayout, so a root of
      // another type fails here with ClassCastException.
      return new RoomRankHeadBinding2((FrameLayout) rootView, flag1Icon, flag2Icon, flag3Icon, imageOne, imageThree, imageTwo, rankOneGroup, rankThreeGroup, rankTwoGroup, nameOneText, nameThreeText, nameTwoText, numOneText, numThreeText, numTwoText, lineView, rankBgOneView, rankBgThreeView, rankBgTwoView);
    }
    // For instance, if ivFlag1 through mIvImgThree exist but mIvImgTwo does not, id is
    // R.id.mIvImgTwo when the break runs, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never see a field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
