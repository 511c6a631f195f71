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

import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.dialog_relationship_select_finish; every field is non-null because
 * bind throws before construction if any lookup fails.
 */
public final class RelationshipSelectFinishDialogBinding implements c_2 {
  @c.b0_2
  private final LinearLayout rootView;

  @c.b0_2
  public final FrescoImageView fivGiftLogo;

  @c.b0_2
  public final FrescoImageView fivHeaderLeft;

  @c.b0_2
  public final FrescoImageView fivHeaderRight;

  @c.b0_2
  public final ImageView ivBack;

  @c.b0_2
  public final ImageView ivHeartLeft;

  @c.b0_2
  public final ImageView ivHeartRight;

  @c.b0_2
  public final ImageView ivRelationBorderLeft;

  @c.b0_2
  public final ImageView ivRelationBorderRight;

  @c.b0_2
  public final EditText edSign;

  @c.b0_2
  public final TextView tvNum;

  @c.b0_2
  public final TextView tvRecharge;

  @c.b0_2
  public final TextView tvRelationLvLeft;

  @c.b0_2
  public final TextView tvRelationLvRight;

  @c.b0_2
  public final TextView tvSure;

  @c.b0_2
  public final TextView tvTtCoin;

  @c.b0_2
  public final TextView tvUserHaveCoin;

  private RelationshipSelectFinishDialogBinding(@c.b0_2 LinearLayout rootView,
      @c.b0_2 FrescoImageView fivGiftLogo, @c.b0_2 FrescoImageView fivHeaderLeft,
      @c.b0_2 FrescoImageView fivHeaderRight, @c.b0_2 ImageView ivBack,
      @c.b0_2 ImageView ivHeartLeft, @c.b0_2 ImageView ivHeartRight,
      @c.b0_2 ImageView ivRelationBorderLeft, @c.b0_2 ImageView ivRelationBorderRight,
      @c.b0_2 EditText edSign, @c.b0_2 TextView tvNum, @c.b0_2 TextView tvRecharge,
      @c.b0_2 TextView tvRelationLvLeft, @c.b0_2 TextView tvRelationLvRight,
      @c.b0_2 TextView tvSure, @c.b0_2 TextView tvTtCoin,
      @c.b0_2 TextView tvUserHaveCoin) {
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

  @Override
  @c.b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @c.b0_2
  public static RelationshipSelectFinishDialogBinding inflate(@c.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c.b0_2
  public static RelationshipSelectFinishDialogBinding inflate(@c.b0_2 LayoutInflater inflater,
      @c.c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root is returned as is; attaching is done by
    // addView below only when asked.
    View root = inflater.inflate(R.layout.dialog_relationship_select_finish, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @c.b0_2
  public static RelationshipSelectFinishDialogBinding bind(@c.b0_2 View rootView) {
    int id;
    // The lookups run in a fixed order; the first null found decides which id the error message
    // reports.
    missingId: {
      id = R.id.fivGiftLogo;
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

      // The layout id is ivRelationBordeLeft, without the r, while the field is
      // ivRelationBorderLeft; both names must stay as they are unless the layout changes too.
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

      // Several ids carry an m prefix that the fields drop, for example mEdSign for edSign and
      // mTvNum for tvNum; search the layout by the id, not the field name.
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

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new RelationshipSelectFinishDialogBinding((LinearLayout) rootView, fivGiftLogo,
          fivHeaderLeft, fivHeaderRight, ivBack, ivHeartLeft, ivHeartRight, ivRelationBorderLeft,
          ivRelationBorderRight, edSign, tvNum, tvRecharge, tvRelationLvLeft, tvRelationLvRight,
          tvSure, tvTtCoin, tvUserHaveCoin);
    }
    // Reached only through a break, when id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
