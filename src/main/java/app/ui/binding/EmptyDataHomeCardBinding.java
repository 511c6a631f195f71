/*
 * Wraps the empty_data_home_card layout, whose root is an HnRelativeLayout, in a typed binding;
 * inflate builds the tree and hands its root to bind, which null-checks and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.hn.library.view.group.HnRelativeLayout;

public final class EmptyDataHomeCardBinding implements ViewBinding {
  @NonNull
  private final HnRelativeLayout rootView;

  @NonNull
  public final HnRelativeLayout rootLayout;

  private EmptyDataHomeCardBinding(@NonNull HnRelativeLayout rootView,
      @NonNull HnRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public HnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.empty_data_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataHomeCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, so rootLayout and getRoot() return the same object; a root
    // of another type throws ClassCastException.
    HnRelativeLayout rootLayout = (HnRelativeLayout) rootView;

    return new EmptyDataHomeCardBinding((HnRelativeLayout) rootView, rootLayout);
  }
}
