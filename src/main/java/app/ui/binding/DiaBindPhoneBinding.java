/*
 * Holds the view tree of the activity_dia_bind_phone layout: a RelativeLayout root and eight typed
 * views, namely four text views, an HnEditText, an image view and two relative layouts. inflate
 * builds the tree and delegates to bind. bind looks up seven of the views by id in a fixed order,
 * stops at the first one absent and names it in the thrown exception. The holder only stores
 * references and adds no behaviour to them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;

public final class DiaBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView otherLoginButton;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final HnEditText phoneEditText;

  @NonNull
  public final ImageView backImage;

  /**
   * This is the same object as the root view, since bind takes it from rootView rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView hintBindText;

  private DiaBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView otherLoginButton, @NonNull TextView sendCodeButton,
      @NonNull HnEditText phoneEditText, @NonNull ImageView backImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView skipText,
      @NonNull RelativeLayout rlLayout, @NonNull TextView hintBindText) {
    this.rootView = rootView;
    this.otherLoginButton = otherLoginButton;
    this.sendCodeButton = sendCodeButton;
    this.phoneEditText = phoneEditText;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.skipText = skipText;
    this.rlLayout = rlLayout;
    this.hintBindText = hintBindText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attachment then happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dia_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaBindPhoneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error below.
    int id;
    // Lookups run in this order, so when several views are absent the exception names the earliest
    // one, for example mBtnOtherLogin before mEtPhone.
    missingId: {
      id = R.id.mBtnOtherLogin;
      TextView otherLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginButton == null) {
        break missingId;
      }

      id = R.id.mBtnSendCode;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      HnEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // The content layout is the root itself. findChildViewById searches only below the root, so
      // the root is taken by cast and cannot be reported missing.
      RelativeLayout _contentLayout = (RelativeLayout) rootView;

      id = R.id.mTvSkip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint_bind;
      TextView hintBindText = ViewBindings.findChildViewById(rootView, id);
      if (hintBindText == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new DiaBindPhoneBinding((RelativeLayout) rootView, otherLoginButton, sendCodeButton,
          phoneEditText, backImage, _contentLayout, skipText, rlLayout, hintBindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
