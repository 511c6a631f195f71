/*
 * Binds the activity_hn_user_setting_pwd_update layout, rooted at a LinearLayout, to three
 * HnEditText fields and two TextViews. inflate builds the tree, optionally adds it to a parent,
 * and calls bind. bind checks five ids in order and throws on the first one that is absent.
 * Because the constructor is only reached after every lookup succeeds, a returned instance always
 * has every field set.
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
import com.hn.library.view.edit.HnEditText;

public final class ActivityHnUserSettingPwdUpdateBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnEditText pwd1;

  @NonNull
  public final HnEditText pwd2;

  @NonNull
  public final HnEditText pwd3;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final TextView sure;

  private ActivityHnUserSettingPwdUpdateBinding(@NonNull LinearLayout root,
      @NonNull HnEditText pwd1, @NonNull HnEditText pwd2, @NonNull HnEditText pwd3,
      @NonNull TextView forgetPwd, @NonNull TextView sure) {
    this.root = root;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.pwd3 = pwd3;
    this.forgetPwd = forgetPwd;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHnUserSettingPwdUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHnUserSettingPwdUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterward, so both attach choices share one
    // path while still using parent for LayoutParams.
    View root = inflater.inflate(R.layout.activity_hn_user_setting_pwd_update, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHnUserSettingPwdUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that a break leaves it on the failing view. For
    // example, if etPwd1 and etPwd2 resolve but etPwd3 does not, the error names etPwd3, and
    // tvForgetPwd and tvSure are never looked up.
    missingId: {
      id = R.id.etPwd1;
      HnEditText pwd1 = ViewBindings.findChildViewById(rootView, id);
      if (pwd1 == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      HnEditText pwd2 = ViewBindings.findChildViewById(rootView, id);
      if (pwd2 == null) {
        break missingId;
      }

      id = R.id.etPwd3;
      HnEditText pwd3 = ViewBindings.findChildViewById(rootView, id);
      if (pwd3 == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the root that was inflated or supplied to be a LinearLayout.
      return new ActivityHnUserSettingPwdUpdateBinding((LinearLayout) rootView, pwd1, pwd2, pwd3,
          forgetPwd, sure);
    }
    // Converts the failing numeric id into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
