/*
 * Gives typed access to the views of the activity_hn_user_setting_pwd_forget layout: four
 * HnEditText inputs, an HnSendVerifyCodeButton and two TextViews under a LinearLayout root. Both
 * inflate overloads funnel into bind. bind resolves seven ids in a fixed order and either builds a
 * binding from all of them or throws, naming the first id it failed to find.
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
 * A view binding for the layout resource {@code activity_hn_user_setting_pwd_forget.xml}.
 */
public final class ActivityHnUserSettingPwdForgetBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnEditText authCodeInput;

  /**
   * newPwdInput1 and newPwdInput2 come from etNewPwd1 and etNewPwd2; nothing in this class
   * compares their contents.
   */
  @NonNull
  public final HnEditText newPwdInput1;

  @NonNull
  public final HnEditText newPwdInput2;

  @NonNull
  public final HnEditText phoneInput;

  /**
   * Bound to mBtnSendCode; its type comes from the layout, and bind does not check it beyond the
   * assignment.
   */
  @NonNull
  public final HnSendVerifyCodeButton sendCodeButton;

  @NonNull
  public final TextView authCodeText;

  @NonNull
  public final TextView sureText;

  /**
   * Private, so instances come only from bind, which passes the views in this parameter order.
   */
  private ActivityHnUserSettingPwdForgetBinding(@NonNull LinearLayout root,
      @NonNull HnEditText authCodeInput, @NonNull HnEditText newPwdInput1,
      @NonNull HnEditText newPwdInput2, @NonNull HnEditText phoneInput,
      @NonNull HnSendVerifyCodeButton sendCodeButton, @NonNull TextView authCodeText,
      @NonNull TextView sureText) {
    this.root = root;
    this.authCodeInput = authCodeInput;
    this.newPwdInput1 = newPwdInput1;
    this.newPwdInput2 = newPwdInput2;
    this.phoneInput = phoneInput;
    this.sendCodeButton = sendCodeButton;
    this.authCodeText = authCodeText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHnUserSettingPwdForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no layout params are derived for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHnUserSettingPwdForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below and only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hn_user_setting_pwd_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view stays in parent when it was attached above.
    return bind(root);
  }

  @NonNull
  public static ActivityHnUserSettingPwdForgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With etAuthCode present but etNewPwd1 absent, id equals R.id.etNewPwd1 at the break. The
    // message reports that id, and the five later ids are never looked up.
    missingId: {
      id = R.id.etAuthCode;
      HnEditText authCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (authCodeInput == null) {
        break missingId;
      }

      id = R.id.etNewPwd1;
      HnEditText newPwdInput1 = ViewBindings.findChildViewById(rootView, id);
      if (newPwdInput1 == null) {
        break missingId;
      }

      id = R.id.etNewPwd2;
      HnEditText newPwdInput2 = ViewBindings.findChildViewById(rootView, id);
      if (newPwdInput2 == null) {
        break missingId;
      }

      id = R.id.etPhone;
      HnEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.mBtnSendCode;
      HnSendVerifyCodeButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.tvAuthCodeText;
      TextView authCodeText = ViewBindings.findChildViewById(rootView, id);
      if (authCodeText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityHnUserSettingPwdForgetBinding((LinearLayout) rootView, authCodeInput,
          newPwdInput1, newPwdInput2, phoneInput, sendCodeButton, authCodeText, sureText);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
