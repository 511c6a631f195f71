/*
 * Wraps the root of the skeleton_recharge_combo_row layout, a LinearLayout with no bound children,
 * so the holder offers only getRoot. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RechargeComboRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RechargeComboRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeComboRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeComboRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.skeleton_recharge_combo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeComboRowBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check and the LinearLayout cast are the only
    // validation. A root of another type throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new RechargeComboRowBinding((LinearLayout) rootView);
  }
}
