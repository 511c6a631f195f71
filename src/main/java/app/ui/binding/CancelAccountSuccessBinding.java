/*
 * Wraps the cancel-account-success layout, a LinearLayout root with no tracked child views.
 * inflate creates the view tree and passes it to bind, so both entry points end in the same
 * binding object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CancelAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private CancelAccountSuccessBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CancelAccountSuccessBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this check is the only place a null view is rejected. A root
    // that is not a LinearLayout fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CancelAccountSuccessBinding((LinearLayout) rootView);
  }

  @NonNull
  public static CancelAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
