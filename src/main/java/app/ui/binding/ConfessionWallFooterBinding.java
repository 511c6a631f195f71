/*
 * Wraps the layout_head_confession_wall_footer layout, whose root LinearLayout is exposed both by
 * getRoot and as the container field. bind does no child lookups, so it never fails over a missing
 * id.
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

public final class ConfessionWallFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a child of it.
   */
  @NonNull
  public final LinearLayout container;

  private ConfessionWallFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfessionWallFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfessionWallFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attaching, which needs a
    // non-null parent, follows.
    View root = inflater.inflate(R.layout.layout_head_confession_wall_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfessionWallFooterBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;

    return new ConfessionWallFooterBinding((LinearLayout) rootView, container);
  }
}
