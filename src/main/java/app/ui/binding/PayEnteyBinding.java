package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

/**
 * Binding with no child fields; it only exposes the LinearLayout root.
 */
public final class PayEnteyBinding implements androidx.viewbinding.ViewBinding {

  @annotation.NonNull2
  private final LinearLayout rootView;

  private PayEnteyBinding(@annotation.NonNull2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @annotation.NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull2
  public static PayEnteyBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull2
  public static PayEnteyBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_entey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull2
  public static PayEnteyBinding bind(@annotation.NonNull2 View rootView) {
    // Explicit null check, since with no lookups nothing else would reject a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new PayEnteyBinding((LinearLayout) rootView);
  }
}
