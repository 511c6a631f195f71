package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.header_real_name_process; it has no child lookups, and layout is the root
 * itself.
 */
public final class RealNameProcessHeaderBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout root;

  @NonNull2
  public final LinearLayout layout;

  private RealNameProcessHeaderBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout layout) {
    this.root = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull2
  public static RealNameProcessHeaderBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RealNameProcessHeaderBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_real_name_process, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RealNameProcessHeaderBinding bind(@NonNull2 View rootView) {
    // This is the only failure path here besides the cast, so a null root throws rather than
    // building a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast fails with ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;

    return new RealNameProcessHeaderBinding((LinearLayout) rootView, layout);
  }
}
