/*
 * Wraps an empty_data_layout tree whose root is itself the HnLoadingLayout. The binding therefore
 * makes no child lookups, and both of its references point at one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public final class EmptyDataLayoutBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  private EmptyDataLayoutBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check gives a null root a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. There is no missing-id path because
    // nothing is looked up.
    HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

    return new EmptyDataLayoutBinding((HnLoadingLayout) rootView, loadingLayout);
  }
}
