/*
 * Wraps the activity_hn_login_by_pwd layout, whose root must be a RelativeLayout, and exposes two
 * HnEditText fields, an ImageView, a LinearLayout and three TextViews. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves seven ids one after another and builds
 * the holder only when all of them are present. A missing id stops the search and raises a
 * NullPointerException naming that id, so callers get either a complete binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;

public final class ActivityHnLoginByPwdBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; a layout with any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HnEditText account;

  @NonNull
  public final HnEditText password;

  @NonNull
  public final ImageView eyes;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginByVerify;

  @NonNull
  public final TextView verifyTitle;

  private ActivityHnLoginByPwdBinding(@NonNull RelativeLayout root,
      @NonNull HnEditText account, @NonNull HnEditText password, @NonNull ImageView eyes,
      @NonNull LinearLayout passwordLayout, @NonNull TextView login,
      @NonNull TextView loginByVerify, @NonNull TextView verifyTitle) {
    this.root = root;
    this.account = account;
    this.password = password;
    this.eyes = eyes;
    this.passwordLayout = passwordLayout;
    this.login = login;
    this.loginByVerify = loginByVerify;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHnLoginByPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no container, the root gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHnLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become LayoutParams; attach is false
    // here, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_hn_login_by_pwd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHnLoginByPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and stop at the first absent id, which id still holds when
    // control falls out of the block.
    missingId: {
      id = R.id.etAccount;
      HnEditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.etPwd;
      HnEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.ivEyes;
      ImageView eyes = ViewBindings.findChildViewById(rootView, id);
      if (eyes == null) {
        break missingId;
      }

      id = R.id.mLlPaw;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tvLoginByVerify;
      TextView loginByVerify = ViewBindings.findChildViewById(rootView, id);
      if (loginByVerify == null) {
        break missingId;
      }

      id = R.id.tvVerifyTitle;
      TextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; all seven children have been found
      // non-null by this point.
      return new ActivityHnLoginByPwdBinding((RelativeLayout) rootView, account, password, eyes,
          passwordLayout, login, loginByVerify, verifyTitle);
    }
    // Only reached after a break; the resource name of id points the message at the exact missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
