package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;

/**
 * Holds only the root of skeleton_send_gift_row; no children are bound.
 */
public final class SkeletonSendGiftRowBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  private SkeletonSendGiftRowBinding(@b0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static SkeletonSendGiftRowBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true; it also supplies layout params during
   * inflation.
   */
  @b0_2
  public static SkeletonSendGiftRowBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    @b0_2
    View root = inflater.inflate(R.layout.skeleton_send_gift_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkeletonSendGiftRowBinding bind(@b0_2 View rootView) {
    // This layout has no required children, so the null check on the root is the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new SkeletonSendGiftRowBinding((LinearLayout) rootView);
  }
}
