/*
 * Wraps the views of R.layout.dialog_payment, whose root is a ConstraintLayout, so callers reach
 * each child through a typed final field instead of calling findViewById again and again. Both
 * inflate methods build the layout and pass its root to bind. bind looks up each required child by
 * id in a fixed order. It then either builds the binding or throws, naming the first id it could
 * not find. An instance exists only after every lookup has succeeded, which is why every field can
 * carry the non-null annotation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentDialogBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which the ViewBinding interface requires; the child
   * fields are public so callers read them directly.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivAlipayCheck;

  @androidx.annotation.NonNull
  public final ImageView ivAlipayIcon;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final ImageView ivWechatCheck;

  @androidx.annotation.NonNull
  public final ImageView ivWechatIcon;

  /**
   * Filled in bind from R.id.mFrame, so when searching the layout for this view use the id mFrame,
   * not the field name.
   */
  @androidx.annotation.NonNull
  public final FrameLayout frame;

  @androidx.annotation.NonNull
  public final RelativeLayout rlAlipay;

  @androidx.annotation.NonNull
  public final RelativeLayout rlWechat;

  @androidx.annotation.NonNull
  public final TextView tvAlipayName;

  @androidx.annotation.NonNull
  public final TextView tvPay;

  @androidx.annotation.NonNull
  public final TextView tvPayTips;

  @androidx.annotation.NonNull
  public final TextView tvPrice;

  @androidx.annotation.NonNull
  public final TextView tvRechargeRate;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final TextView tvVirtualCurrencyNum;

  /**
   * Filled from R.id.tv_wehcat_name, whose spelling differs from the field name; the layout must
   * declare that exact id or bind throws.
   */
  @androidx.annotation.NonNull
  public final TextView tvWechatName;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries R.id.view_line.
   */
  @androidx.annotation.NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, after every child has been found. The argument
   * order must match the call in bind: many parameters share a type, so a swapped pair would still
   * compile but wire the wrong view to a field.
   */
  private PaymentDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView ivAlipayCheck, @androidx.annotation.NonNull ImageView ivAlipayIcon,
      @androidx.annotation.NonNull ImageView ivBack, @androidx.annotation.NonNull ImageView ivClose,
      @androidx.annotation.NonNull ImageView ivWechatCheck, @androidx.annotation.NonNull ImageView ivWechatIcon,
      @androidx.annotation.NonNull FrameLayout frame, @androidx.annotation.NonNull RelativeLayout rlAlipay,
      @androidx.annotation.NonNull RelativeLayout rlWechat, @androidx.annotation.NonNull TextView tvAlipayName,
      @androidx.annotation.NonNull TextView tvPay, @androidx.annotation.NonNull TextView tvPayTips, @androidx.annotation.NonNull TextView tvPrice,
      @androidx.annotation.NonNull TextView tvRechargeRate, @androidx.annotation.NonNull TextView tvTitle,
      @androidx.annotation.NonNull TextView tvVirtualCurrencyNum, @androidx.annotation.NonNull TextView tvWechatName,
      @androidx.annotation.NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivAlipayIcon = ivAlipayIcon;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivWechatCheck = ivWechatCheck;
    this.ivWechatIcon = ivWechatIcon;
    this.frame = frame;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.tvAlipayName = tvAlipayName;
    this.tvPay = tvPay;
    this.tvPayTips = tvPayTips;
    this.tvPrice = tvPrice;
    this.tvRechargeRate = tvRechargeRate;
    this.tvTitle = tvTitle;
    this.tvVirtualCurrencyNum = tvVirtualCurrencyNum;
    this.tvWechatName = tvWechatName;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's own layout_ attributes have no container
   * to be resolved against.
   */
  @androidx.annotation.NonNull
  public static PaymentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PaymentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // bind needs for its cast; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    // addView is called on parent without a null check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's ConstraintLayout root: even with all children present,
   * any other root type makes the final cast throw ClassCastException.
   */
  @androidx.annotation.NonNull
  public static PaymentDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the lookup that failed.
    int id;
    // Each step stores the id before searching and breaks out on null. For example, if iv_back is
    // absent, the two ImageViews found before it are dropped and id still equals R.id.iv_back when
    // the message is built.
    missingId: {
      id = R.id.iv_alipay_check;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; assigning the result to a typed local casts it, so a wrong widget class throws
      // ClassCastException here.
      ImageView ivAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

      id = R.id.iv_alipay_icon;
      ImageView ivAlipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wechat_check;
      ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.iv_wechat_icon;
      ImageView ivWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatIcon == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.tv_alipay_name;
      TextView tvAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge_rate;
      TextView tvRechargeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_virtual_currency_num;
      TextView tvVirtualCurrencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualCurrencyNum == null) {
        break missingId;
      }

      id = R.id.tv_wehcat_name;
      TextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new PaymentDialogBinding((ConstraintLayout) rootView, ivAlipayCheck, ivAlipayIcon,
          ivBack, ivClose, ivWechatCheck, ivWechatIcon, frame, rlAlipay, rlWechat, tvAlipayName,
          tvPay, tvPayTips, tvPrice, tvRechargeRate, tvTitle, tvVirtualCurrencyNum, tvWechatName,
          viewLine);
    }
    // Reached only by a break, which means findChildViewById returned null for id. getResourceName returns the
    // full package:type/entry name, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the non-null return of bind holds for every caller and
    // no partly filled binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
