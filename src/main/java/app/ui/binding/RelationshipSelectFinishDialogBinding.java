/*
 * Binds the views of R.layout.dialog_relationship_select_finish, whose root is a LinearLayout, to
 * sixteen typed fields. inflate builds the view tree and passes it to bind. bind searches for each
 * child by id in declaration order and constructs the binding only if all sixteen are present;
 * otherwise it throws with the name of the first missing id. Three fields are FrescoImageView, one
 * is an EditText and the rest are ImageView or TextView, so each widget's class in the XML must
 * match the type its lookup casts to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelationshipSelectFinishDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final FrescoImageView fivGiftLogo;

  @androidx.annotation.NonNull
  public final FrescoImageView fivHeaderLeft;

  @androidx.annotation.NonNull
  public final FrescoImageView fivHeaderRight;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final ImageView ivHeartLeft;

  @androidx.annotation.NonNull
  public final ImageView ivHeartRight;

  /**
   * Filled from R.id.ivRelationBordeLeft; the layout must declare that exact id, not one formed
   * from the field name or from its right-hand counterpart R.id.ivRelationBorderRight.
   */
  @androidx.annotation.NonNull
  public final ImageView ivRelationBorderLeft;

  @androidx.annotation.NonNull
  public final ImageView ivRelationBorderRight;

  /**
   * Filled from R.id.mEdSign; the only EditText here, so it is the one child the user can type
   * into.
   */
  @androidx.annotation.NonNull
  public final EditText edSign;

  /**
   * Filled from R.id.mTvNum; the other TextView fields use ids spelled exactly like the field
   * names.
   */
  @androidx.annotation.NonNull
  public final TextView tvNum;

  @androidx.annotation.NonNull
  public final TextView tvRecharge;

  @androidx.annotation.NonNull
  public final TextView tvRelationLvLeft;

  @androidx.annotation.NonNull
  public final TextView tvRelationLvRight;

  @androidx.annotation.NonNull
  public final TextView tvSure;

  @androidx.annotation.NonNull
  public final TextView tvTtCoin;

  @androidx.annotation.NonNull
  public final TextView tvUserHaveCoin;

  /**
   * Private so that bind is the only way in. Adjacent parameters of the same type, such as the six
   * TextViews, would still compile if swapped, so the call in bind must keep this order.
   */
  private RelationshipSelectFinishDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrescoImageView fivGiftLogo, @androidx.annotation.NonNull FrescoImageView fivHeaderLeft,
      @androidx.annotation.NonNull FrescoImageView fivHeaderRight, @androidx.annotation.NonNull ImageView ivBack,
      @androidx.annotation.NonNull ImageView ivHeartLeft, @androidx.annotation.NonNull ImageView ivHeartRight,
      @androidx.annotation.NonNull ImageView ivRelationBorderLeft, @androidx.annotation.NonNull ImageView ivRelationBorderRight,
      @androidx.annotation.NonNull EditText edSign, @androidx.annotation.NonNull TextView tvNum, @androidx.annotation.NonNull TextView tvRecharge,
      @androidx.annotation.NonNull TextView tvRelationLvLeft, @androidx.annotation.NonNull TextView tvRelationLvRight,
      @androidx.annotation.NonNull TextView tvSure, @androidx.annotation.NonNull TextView tvTtCoin,
      @androidx.annotation.NonNull TextView tvUserHaveCoin) {
    this.rootView = rootView;
    this.fivGiftLogo = fivGiftLogo;
    this.fivHeaderLeft = fivHeaderLeft;
    this.fivHeaderRight = fivHeaderRight;
    this.ivBack = ivBack;
    this.ivHeartLeft = ivHeartLeft;
    this.ivHeartRight = ivHeartRight;
    this.ivRelationBorderLeft = ivRelationBorderLeft;
    this.ivRelationBorderRight = ivRelationBorderRight;
    this.edSign = edSign;
    this.tvNum = tvNum;
    this.tvRecharge = tvRecharge;
    this.tvRelationLvLeft = tvRelationLvLeft;
    this.tvRelationLvRight = tvRelationLvRight;
    this.tvSure = tvSure;
    this.tvTtCoin = tvTtCoin;
    this.tvUserHaveCoin = tvUserHaveCoin;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attach; the root's layout_ attributes then have no container to
   * be resolved against.
   */
  @androidx.annotation.NonNull
  public static RelationshipSelectFinishDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RelationshipSelectFinishDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not parent, which is
    // what bind casts to LinearLayout; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.dialog_relationship_select_finish, parent, false);
    // parent is dereferenced here without a check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RelationshipSelectFinishDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id whose view was absent.
    int id;
    // Any null leaves this block at once, so later ids are never searched. With fivHeaderLeft
    // missing, only fivGiftLogo has been looked up and the error names fivHeaderLeft.
    missingId: {
      id = R.id.fivGiftLogo;
      // The assignment casts the found view to FrescoImageView; a view with this id but another
      // class throws ClassCastException here instead of reaching the missing-id path.
      FrescoImageView fivGiftLogo = ViewBindings.findChildViewById(rootView, id);
      if (fivGiftLogo == null) {
        break missingId;
      }

      id = R.id.fivHeaderLeft;
      FrescoImageView fivHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (fivHeaderLeft == null) {
        break missingId;
      }

      id = R.id.fivHeaderRight;
      FrescoImageView fivHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (fivHeaderRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeartLeft;
      ImageView ivHeartLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartLeft == null) {
        break missingId;
      }

      id = R.id.ivHeartRight;
      ImageView ivHeartRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRight == null) {
        break missingId;
      }

      id = R.id.ivRelationBordeLeft;
      ImageView ivRelationBorderLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationBorderLeft == null) {
        break missingId;
      }

      id = R.id.ivRelationBorderRight;
      ImageView ivRelationBorderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationBorderRight == null) {
        break missingId;
      }

      id = R.id.mEdSign;
      EditText edSign = ViewBindings.findChildViewById(rootView, id);
      if (edSign == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRelationLvLeft;
      TextView tvRelationLvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationLvLeft == null) {
        break missingId;
      }

      id = R.id.tvRelationLvRight;
      TextView tvRelationLvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationLvRight == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTtCoin;
      TextView tvTtCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTtCoin == null) {
        break missingId;
      }

      id = R.id.tvUserHaveCoin;
      TextView tvUserHaveCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHaveCoin == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found; the cast also requires the root passed
      // to bind to be a LinearLayout.
      return new RelationshipSelectFinishDialogBinding((LinearLayout) rootView, fivGiftLogo,
          fivHeaderLeft, fivHeaderRight, ivBack, ivHeartLeft, ivHeartRight, ivRelationBorderLeft,
          ivRelationBorderRight, edSign, tvNum, tvRecharge, tvRelationLvLeft, tvRelationLvRight,
          tvSure, tvTtCoin, tvUserHaveCoin);
    }
    // getResourceName gives the full package:type/entry form, so with tvSure absent the message
    // ends in id/tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the non-null return of bind is never broken by a
    // partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
