package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.b0_2;
import c.c0_2;
import com.dudubj.gmy.R;
import i0.c_2;

/**
 * Binding whose layout has only a root view; both fields refer to that same root.
 */
public final class TxAdapterRecyclerIndicatorBinding implements c_2 {
  @b0_2
  private final View rootView;

  @b0_2
  public final View rootViewAlias;

  /**
   * rootViewAlias is a second reference to the root, not a separate child view.
   */
  private TxAdapterRecyclerIndicatorBinding(@b0_2 View rootView, @b0_2 View rootViewAlias) {
    this.rootView = rootView;
    this.rootViewAlias = rootViewAlias;
  }

  @Override
  @b0_2
  public View getRoot() {
    return rootView;
  }

  @b0_2
  public static TxAdapterRecyclerIndicatorBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static TxAdapterRecyclerIndicatorBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_recycler_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static TxAdapterRecyclerIndicatorBinding bind(@b0_2 View rootView) {
    // Explicit check because no child lookup would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast does no conversion; rootViewAlias and rootView are always the same object.
    View rootViewAlias = (View) rootView;
    return new TxAdapterRecyclerIndicatorBinding(rootView, rootViewAlias);
  }
}
