/*
 * Wraps the LinearLayout root of a recharge combo grid skeleton layout; unlike the other bindings
 * here, it exposes no child views, only the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class RechargeComboGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RechargeComboGridBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeComboGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeComboGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_recharge_combo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeComboGridBinding bind(@NonNull View rootView) {
    // The parameter is only annotated @NonNull, which nothing enforces at runtime, so a null root
    // is rejected explicitly with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any LinearLayout root is accepted, and a root of another type
    // fails the cast.
    return new RechargeComboGridBinding((LinearLayout) rootView);
  }
}
