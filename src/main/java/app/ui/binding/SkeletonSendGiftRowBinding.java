/*
 * Wraps a layout whose root is a LinearLayout and that exposes no child views, so binding only
 * checks and casts the root. The inflate overloads inflate skeleton_send_gift_row and pass its
 * root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SkeletonSendGiftRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonSendGiftRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSendGiftRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSendGiftRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    @NonNull
    View root = inflater.inflate(R.layout.skeleton_send_gift_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSendGiftRowBinding bind(@NonNull View rootView) {
    // This explicit check despite the annotation means a null root fails here with the message
    // rootView, not later at an arbitrary use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout, since there is no other check
    // of its type.
    return new SkeletonSendGiftRowBinding((LinearLayout) rootView);
  }
}
