/*
 * Binds a layout with a RelativeLayout root and one required ShapeTextView, exposed as
 * loginButton. With only one view to find, bind skips the labeled block and throws directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView loginButton;

  private OtherPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView loginButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated root as the view passed to bind. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_otherphone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPhoneLoginBinding bind(@NonNull View rootView) {
    // The generic lookup casts to ShapeTextView. A view of another class under this id throws
    // ClassCastException.
    ShapeTextView loginButton = ViewBindings.findChildViewById(rootView, R.id.mTvLogin);
    if (loginButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mTvLogin);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast throws.
    return new OtherPhoneLoginBinding((RelativeLayout) rootView, loginButton);
  }
}
