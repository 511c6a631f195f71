/*
 * Binds a layout rooted at a LinearLayout and resolves six required descendants: three HnEditText
 * fields, an HnSendVerifyCodeButton and two TextViews. inflate creates the tree and passes it to
 * bind. bind runs the lookups in field order inside a labeled block. The first missing id leads to
 * an exception naming it, so a returned binding has every field set.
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
import com.hn.library.view.HnSendVerifyCodeButton;
import com.hn.library.view.edit.HnEditText;

/**
 * View binding for {@code R.layout.activity_hn_user_setting_pwd}.
 */
public final class UserSettingPwdBinding implements ViewBinding {
  /**
   * This is the root passed to bind. Unlike the other bindings here, no contentLayout alias of it
   * is kept.
   */
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final HnEditText etAuthCode;
  @NonNull
  public final HnEditText etPwd1;
  @NonNull
  public final HnEditText etPwd2;
  /**
   * The layout id for this field is mBtnSendCode, not a name matching the field, so any search by
   * id must use mBtnSendCode.
   */
  @NonNull
  public final HnSendVerifyCodeButton sendCodeButton;
  @NonNull
  public final TextView tvAuthCodeText;
  @NonNull
  public final TextView tvSure;

  private UserSettingPwdBinding(@NonNull LinearLayout rootLayout,
      @NonNull HnEditText etAuthCode, @NonNull HnEditText etPwd1, @NonNull HnEditText etPwd2,
      @NonNull HnSendVerifyCodeButton sendCodeButton, @NonNull TextView tvAuthCodeText,
      @NonNull TextView tvSure) {
    this.rootLayout = rootLayout;
    this.etAuthCode = etAuthCode;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.sendCodeButton = sendCodeButton;
    this.tvAuthCodeText = tvAuthCodeText;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UserSettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_hn_user_setting_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingPwdBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // rootView is not cast until the constructor call. A root that is not a LinearLayout
      // therefore fails with ClassCastException only after all six lookups succeed.
      id = R.id.etAuthCode;
      HnEditText etAuthCode = ViewBindings.findChildViewById(rootView, R.id.etAuthCode);
      if (etAuthCode == null) {
        break missingId;
      }
      id = R.id.etPwd1;
      HnEditText etPwd1 = ViewBindings.findChildViewById(rootView, R.id.etPwd1);
      if (etPwd1 == null) {
        break missingId;
      }
      id = R.id.etPwd2;
      HnEditText etPwd2 = ViewBindings.findChildViewById(rootView, R.id.etPwd2);
      if (etPwd2 == null) {
        break missingId;
      }
      id = R.id.mBtnSendCode;
      HnSendVerifyCodeButton sendCodeButton =
          ViewBindings.findChildViewById(rootView, R.id.mBtnSendCode);
      if (sendCodeButton == null) {
        break missingId;
      }
      id = R.id.tvAuthCodeText;
      TextView tvAuthCodeText = ViewBindings.findChildViewById(rootView, R.id.tvAuthCodeText);
      if (tvAuthCodeText == null) {
        break missingId;
      }
      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tvSure);
      if (tvSure == null) {
        break missingId;
      }

      // This is reached only when every lookup found a view; the cast here is the only check on
      // the root's type.
      return new UserSettingPwdBinding((LinearLayout) rootView, etAuthCode, etPwd1, etPwd2,
          sendCodeButton, tvAuthCodeText, tvSure);
    }
    // Example: if etPwd2 and tvSure are both missing, the block exits at etPwd2. The message names
    // etPwd2, and tvSure is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
