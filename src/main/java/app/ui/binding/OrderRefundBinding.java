/*
 * Holds typed references to the views of the activity_order_refund layout, whose root is a
 * ScrollView, so callers reach its sixteen children without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind looks each child up by id in a fixed
 * order, then either builds the holder through the private constructor or throws naming the first
 * missing id. Every field is final and points into that one inflated tree, so the holder stays
 * valid exactly as long as the tree it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding root type from
   * View to ScrollView.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final FrescoImageView photo;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout reasonLayout;

  @NonNull
  public final TextView coinNameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final HnSkinTextView nameText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final HnSkinTextView refundCoinText;

  @NonNull
  public final TextView refundTypeText;

  @NonNull
  public final TextView remarkCountText;

  @NonNull
  public final TextView skillPriceText;

  @NonNull
  public final TextView submitText;

  /**
   * Private, so bind (reached directly or through inflate) is the only way to get an instance, and
   * it passes only views it has already found to be non-null.
   */
  private OrderRefundBinding(@NonNull ScrollView root, @NonNull TextView hint,
      @NonNull ImageView iconView, @NonNull EditText remarkInput,
      @NonNull FrescoImageView photo, @NonNull LinearLayout priceLayout,
      @NonNull RelativeLayout nameLayout, @NonNull RelativeLayout reasonLayout,
      @NonNull TextView coinNameText, @NonNull TextView idText,
      @NonNull HnSkinTextView nameText, @NonNull TextView reasonText,
      @NonNull HnSkinTextView refundCoinText, @NonNull TextView refundTypeText,
      @NonNull TextView remarkCountText, @NonNull TextView skillPriceText,
      @NonNull TextView submitText) {
    this.root = root;
    this.hint = hint;
    this.iconView = iconView;
    this.remarkInput = remarkInput;
    this.photo = photo;
    this.priceLayout = priceLayout;
    this.nameLayout = nameLayout;
    this.reasonLayout = reasonLayout;
    this.coinNameText = coinNameText;
    this.idText = idText;
    this.nameText = nameText;
    this.reasonText = reasonText;
    this.refundCoinText = refundCoinText;
    this.refundTypeText = refundTypeText;
    this.remarkCountText = remarkCountText;
    this.skillPriceText = skillPriceText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static OrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout attributes are not turned into
    // parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by addView below. Passing
    // parent still lets the root's layout attributes produce layout parameters of the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_order_refund, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a lookup fails, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static OrderRefundBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out to the shared throw below while id still holds the id being
    // searched, and reaching the return means all sixteen were found. For example, if both
    // R.id.hint and R.id.mTvSubmit are absent, the search stops at hint because it comes first,
    // and only hint is reported.
    missingId: {
      id = R.id.hint;
      // findChildViewById searches the views under rootView, not rootView itself. The cast throws
      // ClassCastException if a view with this id exists but has another type.
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mEtRemark;
      EditText remarkInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView photo = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.mLlPrice;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.mRlName;
      RelativeLayout nameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.mRlReason;
      RelativeLayout reasonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView coinNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinNameText == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView idText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView nameText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvReason;
      TextView reasonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.mTvRefundCoin;
      HnSkinTextView refundCoinText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (refundCoinText == null) {
        break missingId;
      }

      id = R.id.mTvRefundType;
      TextView refundTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refundTypeText == null) {
        break missingId;
      }

      id = R.id.mTvRemarkNum;
      TextView remarkCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkCountText == null) {
        break missingId;
      }

      id = R.id.mTvSkillPrice;
      TextView skillPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillPriceText == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView submitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only here, so a tree with any other root type fails with
      // ClassCastException, even when every child was found.
      return new OrderRefundBinding((ScrollView) rootView, hint, iconView, remarkInput, photo,
          priceLayout, nameLayout, reasonLayout, coinNameText, idText, nameText, reasonText,
          refundCoinText, refundTypeText, remarkCountText, skillPriceText, submitText);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
