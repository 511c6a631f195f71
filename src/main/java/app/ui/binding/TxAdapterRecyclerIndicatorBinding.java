/*
 * Wraps tx_adapter_recycler_indicator, whose root is bound as a plain View with no child lookups.
 * bind checks for null and stores the same object twice, as rootView and rootViewAlias.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;

public final class TxAdapterRecyclerIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same instance as the private root, exposed publicly so it can be read as a field.
   */
  @NonNull
  public final View rootViewAlias;

  private TxAdapterRecyclerIndicatorBinding(@NonNull View rootView, @NonNull View rootViewAlias) {
    this.rootView = rootView;
    this.rootViewAlias = rootViewAlias;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterRecyclerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterRecyclerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tx_adapter_recycler_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterRecyclerIndicatorBinding bind(@NonNull View rootView) {
    // This check is explicit because no child lookup would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View rootViewAlias = (View) rootView;
    return new TxAdapterRecyclerIndicatorBinding(rootView, rootViewAlias);
  }
}
