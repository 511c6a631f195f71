/*
 * Binds dialog_share. bind finds seven TextView children of a LinearLayout root by id, in a fixed
 * order, and exposes them as public final fields alongside the root. A missing child stops the
 * search at that id and raises NullPointerException naming it. Otherwise the private constructor
 * receives all seven at once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView inviteHintText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final TextView shareUrlText;

  @NonNull
  public final TextView sinaText;

  @NonNull
  public final TextView wxText;

  @NonNull
  public final TextView wxCriText;

  /**
   * All seven children are TextViews, so the compiler cannot catch an argument swap; the parameter
   * order must match the call at the end of bind.
   */
  private ShareDialogBinding(@NonNull LinearLayout root, @NonNull TextView inviteHintText,
      @NonNull TextView qqText, @NonNull TextView qrCodeText, @NonNull TextView shareUrlText,
      @NonNull TextView sinaText, @NonNull TextView wxText, @NonNull TextView wxCriText) {
    this.root = root;
    this.inviteHintText = inviteHintText;
    this.qqText = qqText;
    this.qrCodeText = qrCodeText;
    this.shareUrlText = shareUrlText;
    this.sinaText = sinaText;
    this.wxText = wxText;
    this.wxCriText = wxCriText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the first absent
    // child. For example, if mTvQQ is missing, mTvQRCode and every later id are never looked up.
    missingId: {
      id = R.id.mTvInviteHint;
      TextView inviteHintText = ViewBindings.findChildViewById(rootView, id);
      if (inviteHintText == null) {
        break missingId;
      }

      id = R.id.mTvQQ;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.mTvQRCode;
      TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.mTvShareUrl;
      TextView shareUrlText = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlText == null) {
        break missingId;
      }

      id = R.id.mTvSina;
      TextView sinaText = ViewBindings.findChildViewById(rootView, id);
      if (sinaText == null) {
        break missingId;
      }

      // mTvWx is also looked up by SkillSureOrderRechargeDialogBinding, where it must be a
      // CheckBox. The same id can name different view types in different layouts, and each binding
      // checks only its own layout.
      id = R.id.mTvWx;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      id = R.id.mTvWxCri;
      TextView wxCriText = ViewBindings.findChildViewById(rootView, id);
      if (wxCriText == null) {
        break missingId;
      }

      // The root is cast without a prior check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ShareDialogBinding((LinearLayout) rootView, inviteHintText, qqText, qrCodeText,
          shareUrlText, sinaText, wxText, wxCriText);
    }
    // Only reached through a break; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
