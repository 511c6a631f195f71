/*
 * Binds dialog_recharge_gift_success: a LinearLayout root with ImageViews ivBg and ivClose and a
 * TextView tvMessage. inflate creates the tree and passes its root to bind, which looks up the
 * three children by id in that order before the private constructor stores them; all four
 * references are final and set only there.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RechargeGiftSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  private RechargeGiftSuccessDialogBinding(@NonNull LinearLayout root, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView tvMessage) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargeGiftSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeGiftSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root for bind; parent only lends its type
    // for reading layout attributes, and with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dialog_recharge_gift_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeGiftSuccessDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      // Any TextView subclass under id tvMessage satisfies this generic lookup, while a view that
      // is not a TextView throws ClassCastException at this assignment.
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new RechargeGiftSuccessDialogBinding((LinearLayout) rootView, ivBg, ivClose,
          tvMessage);
    }
    // id holds the last id tried: with ivClose absent, the message names ivClose and tvMessage is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
