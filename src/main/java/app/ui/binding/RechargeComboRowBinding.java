package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import java.util.Objects;

import c.b0_2;
import c.c0_2;
import i0.c_2;

/**
 * Binding for a layout with no looked-up children. Only the root is kept.
 */
public final class RechargeComboRowBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  private RechargeComboRowBinding(@b0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static RechargeComboRowBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RechargeComboRowBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.skeleton_recharge_combo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RechargeComboRowBinding bind(@b0_2 View rootView) {
    // With no child lookups to fail, a null root is reported here by name instead of by a later
    // cast or access.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a LinearLayout throws ClassCastException.
    return new RechargeComboRowBinding((LinearLayout) rootView);
  }
}
