/*
 * Binds dialog_skill_sure_order_recharge. bind finds eight children under a LinearLayout root: a
 * FrameLayout, a close ImageView, two CheckBoxes and four TextViews. It hands them to the private
 * constructor. The labeled block stops at the first absent id, which becomes the exception
 * message, so a returned binding always has all eight fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class SkillSureOrderRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView closeImage;

  /**
   * aliCheckBox and wxCheckBox are CheckBox views even though their ids start with mTv; the id
   * prefix says nothing about the view type.
   */
  @NonNull
  public final CheckBox aliCheckBox;

  @NonNull
  public final TextView needPriceText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView proportionText;

  @NonNull
  public final CheckBox wxCheckBox;

  /**
   * Called only from bind once all eight lookups succeed. The four TextView parameters can be
   * swapped without a compile error, so their order must match bind's call.
   */
  private SkillSureOrderRechargeDialogBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout frame, @NonNull ImageView closeImage,
      @NonNull CheckBox aliCheckBox, @NonNull TextView needPriceText,
      @NonNull TextView payText, @NonNull TextView priceText,
      @NonNull TextView proportionText, @NonNull CheckBox wxCheckBox) {
    this.root = root;
    this.frame = frame;
    this.closeImage = closeImage;
    this.aliCheckBox = aliCheckBox;
    this.needPriceText = needPriceText;
    this.payText = payText;
    this.priceText = priceText;
    this.proportionText = proportionText;
    this.wxCheckBox = wxCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillSureOrderRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSureOrderRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_skill_sure_order_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSureOrderRechargeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run top to bottom, with id updated before each one. If both mIvClose and
      // mTvPay are absent, the exception names mIvClose and mTvPay is never searched.
      id = R.id.mFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // findChildViewById infers CheckBox from this assignment, so a view of another class under
      // mTvAli throws ClassCastException here rather than the missing-view exception.
      id = R.id.mTvAli;
      CheckBox aliCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (aliCheckBox == null) {
        break missingId;
      }

      id = R.id.mTvNeedPrice;
      TextView needPriceText = ViewBindings.findChildViewById(rootView, id);
      if (needPriceText == null) {
        break missingId;
      }

      id = R.id.mTvPay;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.mTvProportion;
      TextView proportionText = ViewBindings.findChildViewById(rootView, id);
      if (proportionText == null) {
        break missingId;
      }

      id = R.id.mTvWx;
      CheckBox wxCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wxCheckBox == null) {
        break missingId;
      }

      // The root is cast without checking; a root of any class other than LinearLayout throws
      // ClassCastException.
      return new SkillSureOrderRechargeDialogBinding((LinearLayout) rootView, frame, closeImage,
          aliCheckBox, needPriceText, payText, priceText, proportionText, wxCheckBox);
    }
    // getResourceName turns the id left by the failing step into its resource name, so the message
    // says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
