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

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the order refund screen. Every field is set once in bind and never
 * reassigned.
 */
public final class OrderRefundBinding implements c_2 {
  @b0_2
  private final ScrollView root;

  @b0_2
  public final TextView hint;

  @b0_2
  public final ImageView iconView;

  @b0_2
  public final EditText remarkInput;

  @b0_2
  public final FrescoImageView photo;

  @b0_2
  public final LinearLayout priceLayout;

  @b0_2
  public final RelativeLayout nameLayout;

  @b0_2
  public final RelativeLayout reasonLayout;

  @b0_2
  public final TextView coinNameText;

  @b0_2
  public final TextView idText;

  @b0_2
  public final HnSkinTextView nameText;

  @b0_2
  public final TextView reasonText;

  @b0_2
  public final HnSkinTextView refundCoinText;

  @b0_2
  public final TextView refundTypeText;

  @b0_2
  public final TextView remarkCountText;

  @b0_2
  public final TextView skillPriceText;

  @b0_2
  public final TextView submitText;

  /**
   * Private so that instances come only from bind, which has already checked each child for null.
   */
  private OrderRefundBinding(@b0_2 ScrollView root, @b0_2 TextView hint,
      @b0_2 ImageView iconView, @b0_2 EditText remarkInput,
      @b0_2 FrescoImageView photo, @b0_2 LinearLayout priceLayout,
      @b0_2 RelativeLayout nameLayout, @b0_2 RelativeLayout reasonLayout,
      @b0_2 TextView coinNameText, @b0_2 TextView idText,
      @b0_2 HnSkinTextView nameText, @b0_2 TextView reasonText,
      @b0_2 HnSkinTextView refundCoinText, @b0_2 TextView refundTypeText,
      @b0_2 TextView remarkCountText, @b0_2 TextView skillPriceText,
      @b0_2 TextView submitText) {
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
  @b0_2
  public ScrollView getRoot() {
    return root;
  }

  @b0_2
  public static OrderRefundBinding inflate(@b0_2 LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @b0_2
  public static OrderRefundBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching. The parent supplies layout params,
    // and the view is added by hand below, so the inflated layout root is what gets bound rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_order_refund, parent, false);
    // With attachToParent true and a null parent, this throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static OrderRefundBinding bind(@b0_2 View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores its resource id in id before the lookup. On a break, id still holds the id
    // that failed, so the message names the first missing child in this order.
    missingId: {
      id = R.id.hint;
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

      // Reached only when every lookup returned non-null, so no field of the binding is ever null.
      return new OrderRefundBinding((ScrollView) rootView, hint, iconView, remarkInput, photo,
          priceLayout, nameLayout, reasonLayout, coinNameText, idText, nameText, reasonText,
          refundCoinText, refundTypeText, remarkCountText, skillPriceText, submitText);
    }
    // getResourceName throws if the id has no resource name, which would replace the intended
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the layout child by its resource name, for example one ending in
    // "mTvSubmit" when only the submit text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
