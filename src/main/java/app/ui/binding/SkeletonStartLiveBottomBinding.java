/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so binding is only a
 * cast of the root. inflate builds the tree and passes its root to bind, which can also take an
 * already inflated view.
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

public final class SkeletonStartLiveBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonStartLiveBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonStartLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonStartLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_start_live_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonStartLiveBottomBinding bind(@NonNull View rootView) {
    // bind looks up no children that would fail first, so a null root is reported here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new SkeletonStartLiveBottomBinding((LinearLayout) rootView);
  }
}
