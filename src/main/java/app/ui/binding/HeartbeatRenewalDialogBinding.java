/*
 * Gives typed access to the views of the dialog_heartbeat_renewal layout under a ConstraintLayout
 * root: a content ConstraintLayout, four image views and two text views. Either inflate method
 * inflates that layout and ends in bind. bind can also wrap a root inflated elsewhere. bind
 * resolves seven ids one after another and builds the binding only when all of them are found.
 * Every field comes from a child lookup, including clContent, which is a separate view from the
 * root returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * 心动续期弹窗
 */
public final class HeartbeatRenewalDialogBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clContent;

  @androidx.annotation.NonNull
  public final ImageView ivCallText;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final ImageView ivConfirm;

  @androidx.annotation.NonNull
  public final ImageView ivConfirmText;

  @androidx.annotation.NonNull
  public final TextView tvDes;

  @androidx.annotation.NonNull
  public final TextView tvPrice;

  /**
   * Private: instances come only from bind, which checks every argument for null first.
   */
  private HeartbeatRenewalDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout clContent, @androidx.annotation.NonNull ImageView ivCallText, @androidx.annotation.NonNull ImageView ivClose,
      @androidx.annotation.NonNull ImageView ivConfirm, @androidx.annotation.NonNull ImageView ivConfirmText, @androidx.annotation.NonNull TextView tvDes,
      @androidx.annotation.NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCallText = ivCallText;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivConfirmText = ivConfirmText;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HeartbeatRenewalDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order cl_content, iv_call_text, iv_close, iv_confirm, iv_confirm_text, tv_des,
      // tv_price decides which id is reported when several are missing.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_call_text;
      ImageView ivCallText = ViewBindings.findChildViewById(rootView, id);
      if (ivCallText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_confirm_text;
      ImageView ivConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new HeartbeatRenewalDialogBinding((ConstraintLayout) rootView, clContent, ivCallText,
          ivClose, ivConfirm, ivConfirmText, tvDes, tvPrice);
    }
    // The message is the fixed prefix followed by the full resource name of the id, for example
    // the entry for iv_close when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static HeartbeatRenewalDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HeartbeatRenewalDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_heartbeat_renewal, parent, false);
    // The view is attached after inflation and before bind, so bind sees a root whose parent is
    // already set; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
