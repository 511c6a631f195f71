/*
 * Binds the login screen layout to typed references for its fifteen child views and for its
 * KeyboardLayout root. inflate creates the tree and passes it to bind. bind looks the children up
 * by ID in a fixed order and stops at the first one missing, throwing a NullPointerException with
 * that ID's resource name. The root is stored both as the private value getRoot returns and as the
 * public rootKeyboard field, so both name the same view. Callers reach views only through the
 * returned binding's public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.hn.library.view.edit.HnEditText;
import com.hn.library.view.group.KeyboardLayout;
import com.hn.library.view.image.HnImageView;

/**
 * Holds one reference per bound view. Every field is set once in the private constructor, so a
 * binding can only be obtained from inflate or bind.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final View centerLine;

  @NonNull
  public final HnEditText phoneInput;

  @NonNull
  public final HnEditText passwordInput;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final HnSendVerifyCodeButton sendCodeButton;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final HnImageView sinaIcon;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout thirdPartyLayout;

  /**
   * Refers to the same view as rootLayout; bind sets it from the root rather than finding it by
   * ID.
   */
  @NonNull
  public final KeyboardLayout rootKeyboard;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ShapeTextView loginButton;

  private LoginBinding(@NonNull KeyboardLayout rootLayout, @NonNull CheckBox agreeCheckBox,
      @NonNull View centerLine, @NonNull HnEditText phoneInput,
      @NonNull HnEditText passwordInput, @NonNull AppCompatImageView logoImage,
      @NonNull HnSendVerifyCodeButton sendCodeButton, @NonNull ImageView accountIcon,
      @NonNull ImageView qqIcon, @NonNull HnImageView sinaIcon,
      @NonNull ImageView wxIcon, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout passwordLayout, @NonNull LinearLayout thirdPartyLayout,
      @NonNull KeyboardLayout rootKeyboard, @NonNull TextView hintText,
      @NonNull ShapeTextView loginButton) {
    this.rootLayout = rootLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.centerLine = centerLine;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.logoImage = logoImage;
    this.sendCodeButton = sendCodeButton;
    this.accountIcon = accountIcon;
    this.qqIcon = qqIcon;
    this.sinaIcon = sinaIcon;
    this.wxIcon = wxIcon;
    this.bottomLayout = bottomLayout;
    this.passwordLayout = passwordLayout;
    this.thirdPartyLayout = thirdPartyLayout;
    this.rootKeyboard = rootKeyboard;
    this.hintText = hintText;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while still returning the root itself, which bind then needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true; the one-argument inflate avoids this by passing null
    // and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks start here, so if both the checkbox and a later view are absent, the exception
      // names cbLoginAgree.
      id = R.id.cbLoginAgree;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.centerLine;
      // Bound as a plain View, so any view type with this ID satisfies the lookup.
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.et_phone;
      HnEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      HnEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.mBtnSendCode;
      HnSendVerifyCodeButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.mIvAccount;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.mIvQq;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.mIvSina;
      HnImageView sinaIcon = ViewBindings.findChildViewById(rootView, id);
      if (sinaIcon == null) {
        break missingId;
      }

      id = R.id.mIvWx;
      ImageView wxIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.mLlPaw;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.mLlThird;
      LinearLayout thirdPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyLayout == null) {
        break missingId;
      }

      // Taken from the root directly rather than by ID. This cast throws ClassCastException if the
      // layout's top element is not a KeyboardLayout, and it runs before the last two lookups.
      KeyboardLayout rootKeyboard = (KeyboardLayout) rootView;

      id = R.id.mTvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several parameters
      // share types such as ImageView and LinearLayout and a swap would still compile.
      return new LoginBinding((KeyboardLayout) rootView, agreeCheckBox, centerLine, phoneInput,
          passwordInput, logoImage, sendCodeButton, accountIcon, qqIcon, sinaIcon, wxIcon,
          bottomLayout, passwordLayout, thirdPartyLayout, rootKeyboard, hintText, loginButton);
    }
    // Translates the ID from the failing check into its resource name, for example R.id.mLlThird
    // when only the third-party row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
